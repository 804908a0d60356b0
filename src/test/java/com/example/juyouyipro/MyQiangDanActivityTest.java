/*
 * Checks the list of orders the logged-in user has grabbed. Another user posts three orders; the
 * logged-in user grabs two of them and is chosen on one, so only those two rows must appear. The
 * test then reads each row's place text, date text and state badge.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.juyouyipro.view.activity.activityclass.MyQiangDanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyQiangDanActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void listsMyGrabsWithTheOneIWasChosenForMarked() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "李四");
        Store.User poster = backend.user("13800000002", "张三");
        Store.Order chosen = backend.order(poster.uid, "北京市");
        // This order gets no grab from the logged-in user, so it must stay out of the list.
        backend.order(poster.uid, "上海市");
        Store.Order open = backend.order(poster.uid, "广东省");
        // The grab's pid becomes the order's chosen grab and state is set to "1"; together these
        // mark the row that shows the iv_state badge.
        chosen.chosen = backend.grab(chosen, me.uid, "200").pid;
        chosen.state = "1";
        backend.grab(open, me.uid, "300");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyQiangDanActivity.class);
        MyQiangDanActivity grabs = Robolectric.buildActivity(MyQiangDanActivity.class, intent).setup().get();
        RecyclerView list = grabs.findViewById(R.id.recy_xuqiuList);
        // Rows arrive after a server round trip, so the test polls the child count instead of
        // asserting at once.
        Screens.waitFor(() -> list.getChildCount() == 2);

        // newest grab first; the date shown in the standard form, the time of day by its name
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertTrue(Screens.find(first, "广东省") != null);
        assertTrue(Screens.find(first, "2026-12-17 全天") != null);
        // The order with no chosen grab hides the badge (GONE), while the chosen order shows it.
        assertEquals(View.GONE, first.findViewById(R.id.iv_state).getVisibility());
        assertTrue(Screens.find(second, "北京市") != null);
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_state).getVisibility());
    }
}
