/*
 * Walks from the industry grid to one sub-industry's user list against a store seeded with twelve
 * users in one category, one user in another and the logged-in user. The test checks the
 * category's sub-names and that only matching users are listed, ten at a time. It also covers
 * following and unfollowing from a row and load more at the list's end. row finds a laid-out cell
 * by its name text.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.HangyeTypeActivity;
import com.example.juyouyipro.view.activity.activityclass.TypeListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class HangyeTypeActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void industryOpensItsUsersWhoCanBeFollowedAndLoadedMore() throws Exception {
        for (int i = 10; i < 22; i++) {
            // Phones run from 13800000010 to 13800000021, so a listed name maps back to its phone.
            backend.loggedIn("138000000" + i, "歌手" + i).cid = "2,201,";
        }
        backend.loggedIn("13900000000", "主持人").cid = "1,101,";
        // me is made last, after all the seeded users.
        Store.User me = backend.loggedIn("13800000001", "张三");

        HangyeTypeActivity hangye = Robolectric.buildActivity(HangyeTypeActivity.class).setup().get();
        RecyclerView grid = hangye.findViewById(R.id.recy_hangye);
        Screens.waitFor(() -> row(grid, "歌手") != null);
        assertTrue(Screens.texts(hangye).contains("流行歌手/民族歌手/驻唱歌手"));
        row(grid, "歌手").performClick();
        AlertDialog subs = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the sub-industry list opens the type list.
        subs.getListView().performItemClick(null, 0, 0);
        Intent open = shadowOf(hangye).getNextStartedActivity();
        assertEquals(TypeListActivity.class.getName(), open.getComponent().getClassName());

        TypeListActivity typeList = Robolectric.buildActivity(TypeListActivity.class, open).setup().get();
        RecyclerView list = typeList.findViewById(R.id.recy_xuqiuList);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // The user in the other category is not shown.
        assertFalse(Screens.texts(typeList).contains("主持人"));

        String name = ((TextView) list.getChildAt(0).findViewById(R.id.tv_name_fujinRecy)).getText().toString();
        // substring(2) drops the two-character name prefix, so 歌手15 gives 15 and the phone
        // 13800000015.
        String uid = backend.server.store.userByTel("138000000" + name.substring(2)).uid;
        RecyclerView.Adapter<?> shown = list.getAdapter();
        list.getChildAt(0).findViewById(R.id.img_cehua).performClick();
        // The screen reloads by setting a new adapter, so a changed adapter marks the refresh
        // after the follow.
        Screens.waitFor(() -> backend.server.store.follows(me.uid, uid) && list.getAdapter() != shown);

        // load more at the list's end asks for the first 20
        RecyclerView.Adapter<?> before = list.getAdapter();
        // Scrolling far past the end reaches the last row, and two seconds of looper time run what
        // the scroll queued.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.waitFor(() -> list.getAdapter() != before);
        // All twelve now sit in one list, and the followed user is still first.
        assertEquals(12, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals(name, ((TextView) first.itemView.findViewById(R.id.tv_name_fujinRecy)).getText().toString());
        first.itemView.findViewById(R.id.img_cehua).performClick();
        Screens.waitFor(() -> !backend.server.store.follows(me.uid, uid));
    }

    /** The cell or row of a list whose name is this text, or null. */
    private static View row(RecyclerView list, String name) {
        // Only laid-out children are checked, so a row scrolled off screen gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (((TextView) child.findViewById(R.id.tv_name_fujinRecy)).getText().toString().equals(name)) {
                return child;
            }
        }
        return null;
    }
}
