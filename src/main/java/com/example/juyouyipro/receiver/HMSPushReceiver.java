/*
 * Receives the Huawei HMS push token and forwards it to the Hyphenate chat client so the server
 * can push to this device; a null or empty token is only logged as a failure.
 */
package com.example.juyouyipro.receiver;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;

public class HMSPushReceiver extends PushReceiver {

    @Override
    public void onToken(Context context, String token, Bundle extras){
        Log.e("TGA",String.valueOf(token));
        if(token != null && !token.equals("")){

            EMClient.getInstance().sendHMSPushTokenToServer("YOUR_HMS_APP_ID",token);

        }else{
            EMLog.e("HWHMSPush","register huawei hms push token fail!");
        }
    }
}
