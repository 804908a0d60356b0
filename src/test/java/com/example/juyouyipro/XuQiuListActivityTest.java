/*
 * Tests the order hall screen, opened as the home page opens it, against orders seeded in the
 * backend. The openHall helper builds the hall; regionList finds the order list inside the region
 * page fragment. One test has a paid user grab an order with a price, report it and open the
 * poster's profile, checking the store after each step. The other has a user with no membership
 * get the VIP prompt, and then uses the province and city picker to cut the list to one order.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.XuQiuListActivity;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.AllRegionsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class XuQiuListActivityTest {
    @Rule
    public final Backend backend = new Backend();

    /** The hall as the home page opens it. */
    private XuQiuListActivity openHall() {
        // The intent carries no extras, as when the hall is opened from home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XuQiuListActivity.class);
        return Robolectric.buildActivity(XuQiuListActivity.class, intent).setup().get();
    }

    /** The order list of the region page. */
    private static RecyclerView regionList(XuQiuListActivity hall) {
        // Looks through the fragments the activity holds for the region page. It fails with a
        // clear AssertionError, rather than a null view, when that page is absent.
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllRegionsFragment) {
                return f.getView().findViewById(R.id.rc);
            }
        }
        throw new AssertionError("no region page");
    }

    @Test
    public void paidUserGrabsWithAPriceReportsAndOpensThePoster() throws Exception {
        Store.User poster = backend.user("13800000002", "张三");
        Store.Order order = backend.order(poster.uid, "北京市");
        Store.User me = backend.loggedIn("13800000001", "李四");
        // An expiry one day ahead makes this user a paid member; the second test sets none and
        // gets the VIP prompt instead.
        me.expiry = System.currentTimeMillis() + 86400000L;
        XuQiuListActivity hall = openHall();
        RecyclerView list = regionList(hall);
        Screens.waitFor(() -> list.getChildCount() == 1);
        View card = list.getChildAt(0);
        assertTrue(Screens.texts(hall).contains("张三"));

        Screens.click(card.findViewById(R.id.rela_qiandan));
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog quote = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) quote.findViewById(R.id.ed_jiage)).setText("200");
        Screens.click(quote.findViewById(R.id.tv_queding));
        Screens.waitFor(() -> "抢单成功".equals(ShadowToast.getTextOfLatestToast()));
        // Takes the first grab stored for the order; it must be this user's.
        Store.Grab grab = backend.server.store.grabsOf(order.oid).get(0);
        assertEquals(me.uid, grab.uid);
        assertEquals("200", grab.money);

        Screens.click(card.findViewById(R.id.rela_jubao));
        Screens.waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // The report is stored under the kind "order", with the order id and the reporting user.
        assertTrue(backend.server.store.reported("order", order.oid, me.uid));

        Screens.click(card.findViewById(R.id.cir_header));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // return it below.
        Screens.waitFor(() -> shadowOf(hall).peekNextStartedActivity() != null);
        Intent next = shadowOf(hall).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), next.getComponent().getClassName());
        // The avatar opens the poster's profile, not the viewer's, through the targetUid extra.
        assertEquals(poster.uid, next.getStringExtra("targetUid"));
    }

    @Test
    public void newUserIsAskedToJoinVipAndTheRegionPickerFilters() throws Exception {
        // Two orders in different cities, so that the region filter has something to remove.
        Store.User poster = backend.user("13800000002", "张三");
        backend.order(poster.uid, "北京市");
        backend.order(poster.uid, "上海市");
        backend.loggedIn("13800000001", "李四");
        XuQiuListActivity hall = openHall();
        RecyclerView list = regionList(hall);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2);

        Screens.click(list.getChildAt(0).findViewById(R.id.rela_qiandan));
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("开通会员后才能使用此功能", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The VIP prompt blocks the grab: no grab reaches the store.
        assertTrue(backend.server.store.grabs.isEmpty());

        // the first tap on the region tab opens the province / city picker
        Screens.click(hall.findViewById(R.id.tv_all_diqu));
        Dialog picker = ShadowDialog.getLatestDialog();
        View shanghai = Screens.find(picker.getWindow().getDecorView(), "上海市");
        ListView provinces = (ListView) shanghai.getParent();
        // indexOfChild counts only the visible rows, so the first visible position is added to get
        // the adapter position. For example, the third child with row 5 at the top is position 7.
        provinces.performItemClick(shanghai, provinces.getFirstVisiblePosition() + provinces.indexOfChild(shanghai), 0);
        Screens.click(Screens.find(picker.getWindow().getDecorView(), "确定"));
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A row in the filtered list shows the province and city joined by a space.
        assertTrue(Screens.find(list, "上海市 上海市") != null);
    }
}
