/*
 * Covers the home screen's lists and cards against a seeded store. The first test fixes the device
 * location and geocoder, then checks paging, pull refresh, follow toggling, the second list's job
 * and region filters and the nearby list's distance filter. The second test covers the demand
 * cards' member gate, reporting and grabbing. The third covers the nearby list without a location
 * and the redirects for an incomplete or unknown user. user seeds other users with a job and a
 * place, while card, popup, click and sentTo are the shared lookups and taps.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.ZhuCeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final Backend backend = new Backend();

    /** The device's geocoding service: every position lies in one district. */
    @Implements(Geocoder.class)
    public static class TianheGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Every lookup gives the same single district whatever the coordinates or limit.
            Address place = new Address(Locale.CHINA);
            place.setAdminArea("广东省");
            place.setLocality("广州市");
            place.setSubLocality("天河区");
            return Collections.singletonList(place);
        }
    }

    @Test
    @Config(shadows = TianheGeocoder.class)
    public void listsRefreshLoadMoreFilterAndFollow() throws Exception {
        // 12 users: even ones hosts, odd ones singers; the first three in Beijing, two of them near the device
        Store.User[] users = new Store.User[12];
        for (int i = 0; i < users.length; i++) {
            users[i] = user("用户" + i, i % 2 == 0 ? "1,101," : "2,201,", i < 3 ? "北京市" : "广东省");
            // Only users 0 and 1 get coordinates, 23.13 and 23.14 north at 113.26 east; the rest
            // have none.
            users[i].lat = i < 2 ? 23.13 + i * 0.01 : null;
            users[i].lng = i < 2 ? 113.26 : null;
        }
        Store.User me = backend.loggedIn("13800000001", "张三");
        Application app = RuntimeEnvironment.getApplication();
        // Location permission and a last known GPS fix at 23.12, 113.26 give the screen a position
        // 0.01° and 0.02° of latitude from the two placed users, about 1.1 km and 2.2 km.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.12);
        here.setLongitude(113.26);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The three values saved after start join to the one district the shadow geocoder returns.
        assertEquals("广东省广州市天河区", CommonUtils.getValue(app, "province", "")
                + CommonUtils.getValue(app, "city", "") + CommonUtils.getValue(app, "dist", ""));
        RecyclerView rc1 = home.findViewById(R.id.rc1);
        // The first page holds ten rows, and scrolling to row 9 loads the remaining two of the
        // twelve seeded users.
        Screens.waitFor(() -> rc1.getAdapter().getItemCount() == 10);

        rc1.scrollToPosition(9);
        Screens.waitFor(() -> rc1.getAdapter().getItemCount() == 12);
        rc1.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the scroll back and a second of looper time, the pull refresh drops the list back
        // to its first page.
        Screens.pull(home.findViewById(R.id.refreshLayout), 590);
        Screens.waitFor(() -> rc1.getAdapter().getItemCount() == 10);

        // Row 0 is users[11], the last seeded user, as the follow check below shows.
        Button follow = rc1.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_del);
        follow.performClick();
        Screens.waitFor(() -> "取消关注".equals(follow.getText().toString()));
        assertTrue(backend.server.store.follows(me.uid, users[11].uid));
        follow.performClick();
        Screens.waitFor(() -> "立即关注".equals(follow.getText().toString()));
        assertFalse(backend.server.store.follows(me.uid, users[11].uid));

        home.findViewById(R.id.rela_xitong).performClick();
        RecyclerView rc2 = home.findViewById(R.id.rc2);
        Screens.waitFor(() -> rc2.getAdapter().getItemCount() == 10);
        View menu = popup(home, R.id.img_dian_xitong);
        menu.findViewById(R.id.rtv_fenlei_xitong).performClick();
        View jobs = shadowOf(app).getLatestPopupWindow().getContentView();
        click(jobs, "歌手");
        click(jobs, "流行歌手");
        // Filtering to 流行歌手 keeps the six odd-numbered users: 1, 3, 5, 7, 9 and 11.
        Screens.waitFor(() -> rc2.getAdapter().getItemCount() == 6);
        popup(home, R.id.img_dian_xitong).findViewById(R.id.rtv_diqu_xitong).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(picker, "广东省");
        click(picker, "确定");
        // Adding 广东省 drops user 1, the only singer in 北京市, which leaves five.
        Screens.waitFor(() -> rc2.getAdapter().getItemCount() == 5);
        // No host job is on screen, so the job filter still holds after the region is added.
        assertFalse(Screens.texts(home).contains("婚礼主持"));

        home.findViewById(R.id.rela_fujin).performClick();
        Screens.waitFor(() -> rc1.getAdapter().getItemCount() == 10);
        popup(home, R.id.img_dian_fujin).findViewById(R.id.rtv_fenlei_fj).performClick();
        // The distance filter keeps only the two placed users, shown at 1.1km and 2.2km as worked
        // out above.
        Screens.waitFor(() -> Screens.texts(home).contains("2.2km"));
        assertEquals(2, rc1.getAdapter().getItemCount());
        assertTrue(Screens.texts(home).contains("1.1km"));
    }

    @Test
    public void demandCardsGrabBehindTheVipGateAndReport() throws Exception {
        Store.User poster = user("李四", "1,101,", "广东省");
        // The other user and the logged-in user each have an order, so two cards show.
        Store.Order theirs = backend.order(poster.uid, "广东省");
        Store.User me = backend.loggedIn("13800000001", "张三");
        Store.Order mine = backend.order(me.uid, "广东省");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager cards = home.findViewById(R.id.vp);
        Screens.waitFor(() -> cards.getChildCount() == 2);
        View their = card(cards, "李四");

        their.findViewById(R.id.rela_qiandan).performClick();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Without an expiry the grab is held at the member gate.
        assertEquals("开通会员后才能使用此功能", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        their.findViewById(R.id.rela_jubao).performClick();
        // A first report is stored; a second one from the same user is refused with its own toast.
        Screens.waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.server.store.reported("order", theirs.oid, me.uid));
        their.findViewById(R.id.rela_jubao).performClick();
        Screens.waitFor(() -> "已经举报过".equals(ShadowToast.getTextOfLatestToast()));
        card(cards, "张三").findViewById(R.id.rela_jubao).performClick();
        // Reporting one's own order fails and stores nothing.
        Screens.waitFor(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(backend.server.store.reported("order", mine.oid, me.uid));

        // An expiry one day (86400000 ms) ahead lets the grab reach the bid dialog.
        me.expiry = System.currentTimeMillis() + 86400000L;
        their.findViewById(R.id.rela_qiandan).performClick();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ed_jiage) != null);
        AlertDialog bid = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) bid.findViewById(R.id.ed_jiage)).setText("450");
        bid.findViewById(R.id.tv_queding).performClick();
        Screens.waitFor(() -> "抢单成功".equals(ShadowToast.getTextOfLatestToast()));
        Store.Grab grab = backend.server.store.grabsOf(theirs.oid).get(0);
        // The grab stores the bidder and the typed price, 450.
        assertEquals(me.uid + " 450", grab.uid + " " + grab.money);

        their.findViewById(R.id.cir_header).performClick();
        Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(poster.uid, page.getStringExtra("targetUid"));
    }

    @Test
    public void withoutLocationNearbySaysSoAndUnfinishedOrUnknownUsersAreSentBack() throws Exception {
        user("李四", "1,101,", "广东省");
        Store.User me = backend.loggedIn("13800000001", "张三");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView rc1 = home.findViewById(R.id.rc1);
        TextView message = home.findViewById(R.id.tv_show);
        // This test sets no permission or fix, so the nearby filter has no position to work from.
        Screens.waitFor(() -> rc1.getChildCount() == 1);
        popup(home, R.id.img_dian_fujin).findViewById(R.id.rtv_fenlei_fj).performClick();
        Screens.waitFor(() -> rc1.getChildCount() == 0);
        // The nearby filter empties the list and shows the message in its place.
        assertTrue(message.isShown() && message.getText().toString().contains("才可见附近的人"));
        home.findViewById(R.id.rela_fujin).performClick();
        Screens.waitFor(() -> rc1.getChildCount() == 1);
        assertFalse(message.isShown());
        // A complete, known user is sent nowhere.
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        // An emptied cid sends a freshly started home to ZhuCeActivity, and a user removed from
        // the store sends it to LoginPhoneNumActivity.
        me.cid = "";
        assertEquals(ZhuCeActivity.class.getName(), sentTo());
        backend.server.store.users.remove(me.uid);
        assertEquals(LoginPhoneNumActivity.class.getName(), sentTo());
    }

    /** The screen a newly started home sends the user to after checking them with the server. */
    private static String sentTo() throws InterruptedException {
        // A new home is built on each call, so the check runs again against the store as it is
        // now.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private Store.User user(String name, String cid, String province) {
        // Each phone is "139" plus the store's current user count, so every new user gets a
        // different one; with three stored users the next phone is 1393.
        Store.User u = backend.user("139" + backend.server.store.users.size(), name);
        u.cid = cid;
        // cname follows the start of the cid: "1," gives 婚礼主持, and anything else gives 流行歌手.
        u.cname = cid.startsWith("1,") ? "婚礼主持" : "流行歌手";
        u.province = province;
        // Only 广东省 gets a city of its own, 广州市; any other province is also used as its city.
        u.city = province.equals("广东省") ? "广州市" : province;
        return u;
    }

    private static View card(ViewPager cards, String poster) {
        // Only cards the ViewPager has laid out are searched, and a missing poster fails the test.
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            if (poster.equals(((TextView) card.findViewById(R.id.stv_name)).getText().toString())) {
                return card;
            }
        }
        throw new AssertionError("no card of " + poster);
    }

    /** Taps the "…" button of a list tab and returns the menu it opens. */
    private static View popup(HomeActivity home, int button) throws InterruptedException {
        Screens.waitFor(() -> true);
        home.findViewById(button).performClick();
        // The menu is the application's latest popup, so the tap must open one.
        return shadowOf(home.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Waits for a row with this text under root and taps it. */
    private static void click(View root, String text) throws InterruptedException {
        // A one-slot array lets the lambda hand the found view out.
        View[] found = new View[1];
        Screens.waitFor(() -> (found[0] = Screens.find(root, text)) != null);
        View row = found[0];
        // A list row without its own listener gets an item click on its AdapterView, with the
        // position used as both position and id, as a real tap on the list would produce; any
        // other view gets a plain click.
        if (!row.hasOnClickListeners() && row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, position);
        } else {
            row.performClick();
        }
        Screens.waitFor(() -> true);
    }
}
