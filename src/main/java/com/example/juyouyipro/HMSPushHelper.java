package com.example.juyouyipro;

import android.app.Application;

import com.huawei.android.hms.agent.HMSAgent;

/**
 * Connects the push service and asks it for this device's token, which HMSPushReceiver receives.
 */
public class HMSPushHelper {
    private static final HMSPushHelper instance = new HMSPushHelper();

    public static HMSPushHelper getInstance() {
        return instance;
    }

    public void initHMSAgent(Application application) {
        HMSAgent.init(application);
        HMSAgent.Push.getToken();
    }
}
