package com.example.juyouyipro;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Iterator;
import java.util.List;

public class MyApplication extends Application {
    private static MyApplication instance=null;

    public static IWXAPI api;

    /**
     * The instance field is assigned in onCreate; a call before that returns a new object
     * that no context is attached to.
     */
    public  static  MyApplication getInstance(){
        if(instance==null){
            instance=new MyApplication();
        }
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The static api stays null until onCreate runs, so code running before the application is
        // created cannot use it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        inithuanxingSDK();
        // HMS push is set up only in the main process. The app's other processes skip it.
        if (EaseUI.getInstance().isMainProcess(this)){
          HMSPushHelper.getInstance().initHMSAgent(this);
        }

        ARouter.init(this);
    }

    private void inithuanxingSDK() {
        EMOptions options = new EMOptions();
        //default false,  Set to true, that means it is to automatically accept a group invitation
        options.setAcceptInvitationAlways(false);
        // Sets the automatic message attachments are downloaded, the default is true
        options.setAutoTransferMessageAttachments(true);
        // Sets whether the image is automatically downloaded, the default is true
        options.setAutoDownloadThumbnail(true);
        options.setMipushConfig("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        // Despite its name, myPid holds a process name. It is null when no running process has
        // this pid.
        String myPid = getAppName(Process.myPid());
        // only initialize the SDK in the main process
        if (myPid != null && myPid.equalsIgnoreCase(getPackageName())){

            EMClient.getInstance().init(this, options);

            EaseUI.getInstance().init(this, options);
            // true is to print out the log, in the formal development process, you need to set false to print out the log can be.
            EMClient.getInstance().setDebugMode(true);
        }


    }
    /**
     * Searches the running app processes for pid and returns its name, or null when none matches.
     */
    private String getAppName(int pid) {
        String processName = null;
        ActivityManager am = (ActivityManager) this
                .getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i
                    .next());
            try {
                if (info.pid == pid) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }
}
