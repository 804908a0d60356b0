/*
 * Checks how the application hands a push registration token to the IM client. The token broadcast
 * at startup is stored. A later broadcast with an empty token leaves it unchanged and logs a
 * failure under the HWHMSPush tag.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private static final String REGISTRATION = "com.huawei.android.push.intent.REGISTRATION";

    @Test
    public void startHandsThePushTokenToTheImAndAnEmptyTokenIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        // Clears any token left by another test, so the later equality shows this run's broadcast
        // was applied.
        EMClient.getInstance().sendHMSPushTokenToServer("", "left by another test");
        String token = null;
        // The token comes from the last registration broadcast sent so far; if none was sent,
        // token stays null and the length check throws.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (REGISTRATION.equals(sent.getAction())) {
                token = sent.getStringExtra("device_token");
            }
        }
        // Idling the main looper delivers the pending broadcast to its receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(token.length() > 0);
        assertEquals(token, EMClient.getInstance().getPushToken());

        // The empty-token broadcast is limited to this app's package.
        app.sendBroadcast(new Intent(REGISTRATION).setPackage(app.getPackageName()).putExtra("device_token", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(token, EMClient.getInstance().getPushToken());
        assertEquals("register huawei hms push token fail!", ShadowLog.getLogsForTag("HWHMSPush").get(0).msg);
    }
}
