/*
 * Drives the home screen's fifth tab end to end against the Backend rule's stub store. It seeds a
 * logged-in user with one follower, checks the summary header, then taps each entry row and reads
 * the intent that row starts through tap. The team row shows dialogs instead of starting an
 * activity, the conversation row switches the home screen to MessageFragment, and the exit row
 * logs out. nextOfStart then launches from the launcher twice, to show that logging out and
 * logging back in change where the splash's next button leads. Each tap takes one started intent
 * off the shadow, so taps and assertions must stay paired in order.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.BianjiActivity;
import com.example.juyouyipro.view.activity.activityclass.FabuDangQiActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.MyFanDanActivity;
import com.example.juyouyipro.view.activity.activityclass.MySetActivity;
import com.example.juyouyipro.view.activity.activityclass.VipXuFeiActivity;
import com.example.juyouyipro.view.fragment.fragmentclass.MessageFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.MyFragment;
import com.hyphenate.chat.EMClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void summaryEntriesTeamDialogConversationsAndLogOut() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        // cname is written straight onto the stored user before the home screen loads, so the
        // summary must show it exactly as given, trailing comma included.
        me.cname = "歌手,";
        // A second user follows the logged-in one, giving the single follower that the third
        // summary value is expected to count.
        backend.follow(backend.user("13800000002", "李四"), me);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The fragment's contents arrive asynchronously, so the test polls for the name and cname
        // texts before it reads any view.
        tap(home, R.id.ll_five);
        Screens.waitFor(() -> Screens.texts(home).containsAll(Arrays.asList("张三", "歌手,")));
        // get() throws if no MyFragment was added, so the tab tap must have attached it by now.
        View my = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get().getView();
        assertEquals("1", ((TextView) my.findViewById(R.id.tv_value_03)).getText().toString());
        assertEquals("粉丝", ((TextView) my.findViewById(R.id.tv_key_03)).getText().toString());
        assertFalse(my.findViewById(R.id.tv_vip).isShown());

        // The VIP row passes type as an int extra; getIntExtra falls back to 0 when the extra is
        // absent, so reading 1 proves it was set.
        Intent vip = tap(home, R.id.rela_my_chongzhi);
        assertEquals(VipXuFeiActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals(1, vip.getIntExtra("type", 0));
        assertEquals(BianjiActivity.class.getName(), tap(home, R.id.rela_my_ziliao).getComponent().getClassName());
        assertEquals(MyFanDanActivity.class.getName(), tap(home, R.id.rela_my_fadan).getComponent().getClassName());
        assertEquals(MySetActivity.class.getName(), tap(home, R.id.rela_my_set).getComponent().getClassName());
        Intent schedule = tap(home, R.id.tv_fb);
        assertEquals(FabuDangQiActivity.class.getName(), schedule.getComponent().getClassName());
        // With no team yet, teamSign is sent as the string "0".
        assertEquals("0", schedule.getStringExtra("teamSign"));
        Intent page = tap(home, R.id.rela_my_cen);
        assertEquals(MyActivity.class.getName(), page.getComponent().getClassName());
        // The personal page is opened for the logged-in user's own uid.
        assertEquals(me.uid, page.getStringExtra("targetUid"));

        // no team yet: the team dialog, then the create dialog
        assertNull(tap(home, R.id.rela_my_team));
        // The team row started no activity, so the dialog it showed is taken as the latest
        // AlertDialog; clicking its create button makes the create dialog the new latest.
        AlertDialog team = ShadowAlertDialog.getLatestAlertDialog();
        team.findViewById(R.id.tv_create).performClick();
        AlertDialog create = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(create.isShowing() && create.findViewById(R.id.ed_create_name).isShown());
        create.findViewById(R.id.tv_cancel).performClick();

        tap(home, R.id.rela_my_duihua);
        // Exactly one fragment may be visible after the conversation row: each fragment's
        // visibility must equal whether it is the MessageFragment.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            assertEquals(f instanceof MessageFragment, f.isVisible());
        }

        // Going back to the fifth tab puts tv_exit, which sits in MyFragment's view, on screen
        // before it is clicked.
        tap(home, R.id.ll_five);
        tap(home, R.id.tv_exit);
        // Logging out must finish the home activity, set isFrist in the app preferences and leave
        // the chat client with no current user.
        assertTrue(home.isFinishing());
        assertTrue(home.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("isFrist", false));
        assertNull(EMClient.getInstance().getCurrentUser());

        // the next start opens the phone login; once logged in again, the start goes home
        assertEquals(LoginPhoneNumActivity.class.getName(), nextOfStart().getComponent().getClassName());
        // After the Backend rule logs the same phone number in again, the splash's next button
        // must lead to HomeActivity instead of the phone login.
        backend.logIn("13800000001");
        assertEquals(HomeActivity.class.getName(), nextOfStart().getComponent().getClassName());
    }

    /** Starts the app from its launcher and taps "next"; returns the screen that opens. */
    private static Intent nextOfStart() throws ClassNotFoundException {
        // Each call builds a fresh launcher activity, so the started intent is read from this
        // splash instance only.
        Activity splash = Screens.launch();
        splash.findViewById(R.id.tv_splash_next).performClick();
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Clicks the view, lets the main looper run, and returns the activity it started, if any. */
    private static Intent tap(HomeActivity home, int id) throws InterruptedException {
        home.findViewById(id).performClick();
        // A condition that is already true makes waitFor idle the main looper once and return, so
        // work posted by the click runs before the started intent is read.
        Screens.waitFor(() -> true);
        return shadowOf(home).getNextStartedActivity();
    }
}
