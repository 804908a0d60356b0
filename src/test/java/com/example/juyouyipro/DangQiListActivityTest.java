/*
 * Tests the list of booked performers reached from the home screen's title button. A helper seeds
 * performers with a category and a Beijing address, and Backend.booked gives each a booking on a
 * date and time slot. The first test filters by time of day, follows a listed user, and checks
 * that opening the user's page shows a VIP dialog until the viewer's expiry lies in the future.
 * The second applies the region, date and category filters one at a time, with the clear button
 * between them so only one filter holds at once.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.DangQiListActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class DangQiListActivityTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * The phone number is "139" plus the current user count, so each seeded user gets a distinct
     * number; with two users stored it is "1392".
     */
    private Store.User performer(String name, String cid, String cname) {
        Store.User u = backend.user("139" + backend.server.store.users.size(), name);
        // The category id is a comma-terminated two-level path such as "1,101,", paired with the
        // name shown for it.
        u.cid = cid;
        u.cname = cname;
        // Every performer starts in 北京市 / 北京市, so the region filter removes only users moved
        // elsewhere.
        u.province = "北京市";
        u.city = "北京市";
        return u;
    }

    @Test
    public void browseFilterByTimeOfDayFollowAndOpenAUserBehindTheVipGate() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        Store.User host = performer("李四", "1,101,", "主持");
        Store.User singer = performer("王五", "2,201,", "歌手");
        LocalDate today = LocalDate.now();
        // The host is booked in slot "0", which the list shows as 上午; the singer gets slot "3", so
        // the time-of-day filter can tell them apart.
        backend.booked("user", host.uid, today, "0", "婚礼");
        backend.booked("user", singer.uid, today, "3", "");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.img_title_right).performClick();
        // The list is built from the intent the title button started, not from a new one.
        DangQiListActivity list = Robolectric.buildActivity(DangQiListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> Screens.texts(list).contains("王五"));
        // A row shows the booking date, the time of day and 已定, for example today's date followed
        // by " 上午 已定".
        assertTrue(Screens.texts(list).contains(Store.dayText(today) + " 上午 已定"));

        // time of day: the wheel starts at 上午 (index 0)
        list.findViewById(R.id.choose_time).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> Screens.texts(list).contains("李四") && !Screens.texts(list).contains("王五"));

        RecyclerView rows = list.findViewById(R.id.rc1);
        // After the filter the first row is the host, the only one left.
        View row = rows.getChildAt(0);
        row.findViewById(R.id.btn_del).performClick();
        // The button text flipping to 取消关注 shows the follow reply has arrived.
        Screens.waitFor(() -> "取消关注".equals(((Button) row.findViewById(R.id.btn_del)).getText().toString()));
        assertTrue(backend.server.store.follows(me.uid, host.uid));

        // a new user is no member: the VIP dialog instead of the page
        row.findViewById(R.id.st).performClick();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // While the VIP dialog shows, no page may have been started.
        assertEquals(null, shadowOf(list).getNextStartedActivity());

        // An expiry one day ahead (86400000 ms) makes the user a member.
        me.expiry = System.currentTimeMillis() + 86400000L;
        row.findViewById(R.id.st).performClick();
        // Peeking leaves the intent queued, so the next line can still take it.
        Screens.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(host.uid, page.getStringExtra("targetUid"));
    }

    @Test
    public void regionDateAndCategoryFiltersNarrowTheListAndClearResetsThem() throws Exception {
        backend.loggedIn("13800000001", "张三");
        Store.User host = performer("李四", "1,101,", "主持");
        Store.User singer = performer("王五", "2,201,", "歌手");
        // The singer is moved to Shanghai and booked tomorrow in slot "1", so the region and date
        // filters each drop the singer and keep the host, while the category filter keeps only the
        // singer.
        singer.province = "上海市";
        singer.city = "上海市";
        LocalDate today = LocalDate.now();
        backend.booked("user", host.uid, today, "0", "");
        backend.booked("user", singer.uid, today.plusDays(1), "1", "");
        // Here the list is built directly, without going through the home screen.
        DangQiListActivity list = Robolectric.buildActivity(DangQiListActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("李四", "王五")));

        // region: the picker starts at 北京市 / 北京市
        list.findViewById(R.id.choose_address).performClick();
        // The region picker's confirm button is found by its text, searching the dialog's whole
        // view tree.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The chosen region is shown on the screen as "北京市 北京市".
        Screens.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("北京市 北京市", "李四"))
                && !Screens.texts(list).contains("王五"));

        // date: the picker starts at today
        list.findViewById(R.id.tv_clear).performClick();
        Screens.waitFor(() -> Screens.texts(list).contains("王五"));
        list.findViewById(R.id.choose_date).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date picker opens at today and the host is booked today, so only the host stays.
        Screens.waitFor(() -> Screens.texts(list).contains("李四") && !Screens.texts(list).contains("王五"));

        // category: 歌手, then 全部 of its second level
        list.findViewById(R.id.tv_clear).performClick();
        Screens.waitFor(() -> Screens.texts(list).contains("王五"));
        list.findViewById(R.id.choose_type).performClick();
        // The category popup's content holds two ListViews, the first and second levels, in that
        // order.
        ViewGroup lists = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView first = (ListView) lists.getChildAt(0);
        ListView second = (ListView) lists.getChildAt(1);
        // More than two first-level entries are needed because index 2 is clicked.
        Screens.waitFor(() -> first.getAdapter().getCount() > 2);
        // The row comes from the adapter's getView, not from the list, so the click only works if
        // that row handles its own clicks.
        first.getAdapter().getView(2, null, first).performClick();
        Screens.waitFor(() -> second.getAdapter().getCount() > 0);
        second.getAdapter().getView(0, null, second).performClick();
        // The category label joins both levels with a dash, as in "歌手-全部".
        Screens.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("歌手-全部", "王五"))
                && !Screens.texts(list).contains("李四"));
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given string, or
     * null if none does; contentEquals compares any CharSequence, including styled text.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
