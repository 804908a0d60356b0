/*
 * Follows an order owner from MyFanDanActivity to DingDanDetailActivity, where one grab on the
 * order is inspected and then chosen. The order and its grab are seeded through the Backend rule.
 * The test checks the extras of each started intent, then the store's order fields and the hidden
 * confirm button after choosing.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.juyouyipro.view.activity.activityclass.DingDanDetailActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.MyFanDanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyFanDanActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void myOrderOpensItsDetailWhereIChooseTheGrabber() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        // Sets the user's expiry one day, 86,400,000 ms, after now, so it stays in the future for
        // the whole test.
        me.expiry = System.currentTimeMillis() + 86400000L;
        Store.User grabber = backend.user("13800000002", "李四");
        Store.Order order = backend.order(me.uid, "北京市");
        // The grab offers a price of 200, the figure the detail screen must show.
        Store.Grab grab = backend.grab(order, grabber.uid, "200");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFanDanActivity.class);
        MyFanDanActivity mine = Robolectric.buildActivity(MyFanDanActivity.class, intent).setup().get();
        RecyclerView list = mine.findViewById(R.id.rc);
        // The list loads asynchronously; exactly one row, the seeded order, is expected.
        Screens.waitFor(() -> list.getChildCount() == 1);
        assertTrue(Screens.texts(mine).contains("婚礼"));

        Screens.click(list.getChildAt(0));
        Intent next = shadowOf(mine).getNextStartedActivity();
        // Tapping the row starts the detail screen with the order's oid extra.
        assertEquals(order.oid, next.getStringExtra("oid"));
        DingDanDetailActivity detail = Robolectric.buildActivity(DingDanDetailActivity.class, next).setup().get();
        Screens.waitFor(() -> Screens.texts(detail).contains("报价：200"));
        assertTrue(Screens.texts(detail).contains("李四"));

        RecyclerView grabbers = detail.findViewById(R.id.rc);
        Screens.click(grabbers.getChildAt(0).findViewById(R.id.st));
        // The grabber's st control opens that grabber's page; the wait allows the start to come
        // after background work.
        Screens.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(grabber.uid, page.getStringExtra("targetUid"));

        Screens.click(detail.findViewById(R.id.tv_sure));
        Screens.waitFor(() -> "选择成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming stores the grab's pid as the order's chosen entry and sets state to 1.
        assertEquals(grab.pid, order.chosen);
        assertEquals("1", order.state);
        // Once a grabber is chosen, the confirm button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_sure).getVisibility());
    }
}
