/*
 * Exercises the follow tab's three lists, following, fans and friends, against a store seeded with
 * one mutual friend, ten numbered fans and one more fan. The test checks paging of the fans list,
 * following a fan back, the member gate on opening a friend's page, lifting that gate by setting
 * an expiry, and unfollowing from the following list. list finds a sub-page's list by its fragment
 * class inside the tab fragments, and text reads one cell from a laid-out row.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.fragment.ClidFragment.AttentedClidFragment;
import com.example.juyouyipro.view.fragment.ClidFragment.FocusClidFragment;
import com.example.juyouyipro.view.fragment.ClidFragment.FriendClidFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class FocusFragmentTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void followingFansAndFriendsWithPagingFollowUnfollowAndTheVipGate() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        Store.User friend = backend.user("13800000002", "李四");
        backend.follow(me, friend);
        backend.follow(friend, me);
        // The ten numbered fans are added here and 王五 below, who follows last.
        for (int i = 0; i < 10; i++) {
            backend.follow(backend.user("1390000000" + i, "粉丝" + i), me);
        }
        Store.User fan = backend.user("13800000003", "王五");
        backend.follow(fan, me);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_four).performClick();
        Screens.waitFor(() -> true);
        RecyclerView following = list(home, AttentedClidFragment.class);
        // Only 李四 is followed at first.
        Screens.waitFor(() -> following.getChildCount() == 1);
        assertEquals("李四", text(following, 0, R.id.tv_name));
        assertEquals("取消关注", text(following, 0, R.id.tv_cancel_focus));

        home.findViewById(R.id.rela_fans_center).performClick();
        RecyclerView fans = list(home, FocusClidFragment.class);
        // The fans list pages ten at a time; scrolling to row 9 loads the rest, 12 in all: the
        // friend, the ten numbered fans and 王五.
        Screens.waitFor(() -> fans.getAdapter().getItemCount() == 10);
        fans.scrollToPosition(9);
        Screens.waitFor(() -> fans.getAdapter().getItemCount() == 12);
        fans.scrollToPosition(0);
        // 王五, the last to follow, comes back as row 0 with a follow button.
        Screens.waitFor(() -> "王五".equals(text(fans, 0, R.id.tv_name)));
        assertEquals("关注用户", text(fans, 0, R.id.tv_cancel_focus));
        fans.getChildAt(0).findViewById(R.id.tv_cancel_focus).performClick();
        Screens.waitFor(() -> backend.server.store.follows(me.uid, fan.uid));
        // After the follow back the list is back to its first ten, and row 0 now offers unfollow.
        Screens.waitFor(() -> fans.getAdapter().getItemCount() == 10 && "取消关注".equals(text(fans, 0, R.id.tv_cancel_focus)));

        home.findViewById(R.id.rela_friends_center).performClick();
        Screens.waitFor(() -> true);
        RecyclerView friends = list(home, FriendClidFragment.class);
        Screens.waitFor(() -> friends.getChildCount() == 1);
        // A pull refresh brings a second row now that 王五 and the user follow each other; row 1 is
        // 李四.
        Screens.pull((View) friends.getParent(), 400);
        Screens.waitFor(() -> friends.getChildCount() == 2);
        assertEquals("李四", text(friends, 1, R.id.tv_name));
        friends.getChildAt(1).performClick();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("开通会员后才能使用此功能", shadowOf(gate).getMessage().toString());

        // Setting the stored user's expiry one day (86400000 ms) ahead lifts the gate for the next
        // tap.
        backend.server.store.users.get(me.uid).expiry = System.currentTimeMillis() + 86400000L;
        friends.getChildAt(1).performClick();
        Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(friend.uid, page.getStringExtra("targetUid"));

        home.findViewById(R.id.rela_focus_center).performClick();
        Screens.waitFor(() -> true);
        RecyclerView again = list(home, AttentedClidFragment.class);
        // Two users are followed now, 李四 and 王五; unfollowing row 1 removes the follow of 李四.
        Screens.waitFor(() -> again.getChildCount() == 2);
        again.getChildAt(1).findViewById(R.id.tv_cancel_focus).performClick();
        Screens.waitFor(() -> !backend.server.store.follows(me.uid, friend.uid));
    }

    /**
     * Looks one level into each tab's child fragments for an exact class match, so subclasses do
     * not count, and throws if the page is not attached.
     */
    private static RecyclerView list(HomeActivity home, Class<? extends Fragment> page) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f.getClass() == page) {
                    return f.getView().findViewById(R.id.rc);
                }
            }
        }
        throw new AssertionError(page + " not shown");
    }

    /**
     * row is a child index among the laid-out views, not an adapter position, so it only reaches
     * rows on screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        View cell = list.getChildAt(row);
        return ((TextView) cell.findViewById(id)).getText().toString();
    }
}
