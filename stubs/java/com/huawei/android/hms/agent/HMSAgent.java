// Stand-in for the HMS agent (com.huawei.android.hms.agent) of HMS push: hands this device's token to the app's PushReceiver.
package com.huawei.android.hms.agent;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import java.util.UUID;

public class HMSAgent {
    private static volatile Application application;

    public static void init(Application app) {
        application = app;
    }

    public static class Push {
        public static final String ACTION_REGISTRATION = "com.huawei.android.push.intent.REGISTRATION";
        // One token per process, standing for this device.
        private static final String TOKEN = UUID.randomUUID().toString().replace("-", "");

        /** Broadcasts the token to the app's own receiver (extra "device_token"). */
        public static void getToken() {
            Application app = application;
            if (app == null) {
                Log.e("HMSAgent", "getToken before init");
                return;
            }
            Intent intent = new Intent(ACTION_REGISTRATION);
            intent.setPackage(app.getPackageName());
            intent.putExtra("device_token", TOKEN);
            app.sendBroadcast(intent);
        }
    }
}
