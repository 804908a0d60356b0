/*
 * Starts the app as a logged-in user from the splash screen and checks that it reaches home, that
 * each of the five bottom tabs shows exactly its own fragment, and that the user check starts no
 * other screen.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.fragment.fragmentclass.DongtaiFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.FocusFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.HomeFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.MessageFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.MyFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void loggedInUserGoesHomeAndEveryTabOpens() throws Exception {
        backend.loggedIn("13800000001", "张三");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_splash_next).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // tabs and pages are matched by index, so both arrays must keep the same length and order.
        int[] tabs = {R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five};
        Class<?>[] pages = {HomeFragment.class, MessageFragment.class, DongtaiFragment.class, FocusFragment.class,
                MyFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            Screens.waitFor(() -> true);
            int visible = 0;
            // Counting the shown fragments of the tab's class, rather than finding one, also
            // catches a second copy or a hidden one.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == pages[i] && f.getView().isShown()) {
                    visible++;
                }
            }
            assertEquals(1, visible);
        }
        // a complete, known user stays home: the user check sends it nowhere
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
