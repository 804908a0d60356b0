// Stand-in for HMS push (com.huawei.hms): a device push service; tokens come from HMSAgent in this process.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        onToken(context, intent.getStringExtra("device_token"), extras == null ? new Bundle() : extras);
    }

    public abstract void onToken(Context context, String token, Bundle extras);
}
