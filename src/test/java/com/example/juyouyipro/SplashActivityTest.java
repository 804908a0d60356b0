/*
 * Launches the app as its icon would, checks that it lands on SplashActivity with the guide text,
 * and follows the next button to the phone login, building that screen from the captured intent to
 * confirm the phone field shows.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherShowsTheGuideAndNextOpensThePhoneLogin() throws Exception {
        Activity splash = Screens.launch();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(Screens.texts(splash).contains("找到身边的艺人与团队"));

        splash.findViewById(R.id.tv_splash_next).performClick();

        // The click only records the start; the login screen is built by hand from the intent
        // taken off the shadow.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginPhoneNumActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginPhoneNumActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.et_phonenumadd).isShown());
    }
}
