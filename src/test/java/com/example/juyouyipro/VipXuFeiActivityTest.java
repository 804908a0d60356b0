/*
 * Tests the VIP renewal screen from its opening to a member card. It opens with the type extra set
 * to 1, checks the packages and that paying without a method is refused, then checks that the
 * order reaches the store. WeChat's pay result is then fed to the app through the SDK's
 * MMessageActV2 into WXPayEntryActivity. The card with an expiry date appears only after the store
 * user's expiry is set and a success code is reported.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.example.juyouyipro.view.activity.activityclass.VipXuFeiActivity;
import com.example.juyouyipro.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class VipXuFeiActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void packagesAnOrderAndWeChatsPayResultShowTheMemberCardOnlyOncePaid() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        Application app = RuntimeEnvironment.getApplication();
        VipXuFeiActivity vip = Robolectric.buildActivity(VipXuFeiActivity.class,
                new Intent(app, VipXuFeiActivity.class).putExtra("type", 1)).setup().get();
        // The package labels and a price must be shown before any tap.
        Screens.waitFor(() -> Screens.texts(vip).containsAll(Arrays.asList("1个月", "3个月", "12个月", "￥80")));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.iv_no_vip).getVisibility());

        // Submitting before a payment method is picked must only raise the toast.
        vip.findViewById(R.id.tv_up).performClick();
        Screens.waitFor(() -> true);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Picks a method row and ticks the agreement box, so that the next submit creates an
        // order.
        vip.findViewById(R.id.ll_two).performClick();
        Screens.waitFor(() -> true);
        ((CheckBox) vip.findViewById(R.id.rb_selert_pay)).setChecked(true);
        vip.findViewById(R.id.tv_up).performClick();
        Screens.waitFor(() -> backend.server.store.payments.size() == 1);
        // The new order is stored with cid "2" and state "0"; the test checks these values only as
        // they stand.
        Store.Payment order = backend.server.store.payments.get(0);
        assertEquals("2", order.cid);
        assertEquals("0", order.state);
        // WeChat is not installed, so nothing pays: the user is no member.
        Screens.waitFor(() -> true);
        assertFalse(me.member());

        // A cancelled payment leaves the screen as it was.
        weChatReports(app, -2);
        Thread.sleep(300);
        Screens.waitFor(() -> true);
        assertEquals(View.VISIBLE, vip.findViewById(R.id.iv_no_vip).getVisibility());
        assertFalse(Screens.texts(vip).stream().anyMatch(t -> t.endsWith("到期")));

        // Only test code marks a user paid; then WeChat reports the payment to the app's entry.
        me.expiry = System.currentTimeMillis() + 86400000L;
        weChatReports(app, 0);

        // The screen is expected to show the expiry as an ISO date in the system time zone,
        // followed by 到期.
        String end = Instant.ofEpochMilli(me.expiry).atZone(ZoneId.systemDefault()).toLocalDate().toString();
        Screens.waitFor(() -> Screens.texts(vip).contains(end + "到期"));
        assertEquals(View.GONE, vip.findViewById(R.id.iv_no_vip).getVisibility());
        assertTrue(Screens.texts(vip).containsAll(Arrays.asList("张三", "13800000001")));
    }

    /** WeChat hands the app's pay entry a payment result with its errCode; the entry closes at once. */
    private static void weChatReports(Application app, int errCode) {
        // PayResp writes its fields into the bundle the way WeChat delivers them to the app.
        Bundle result = new Bundle();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.toBundle(result);
        result.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = result;
        args.content = "weixin://pay";
        // send returns true when it could start the target activity; Robolectric records that
        // intent instead of launching it.
        assertTrue(MMessageActV2.send(app, args));
        Intent fromWeChat = shadowOf(app).getNextStartedActivity();
        // The entry activity is built from the recorded intent, so its result handling runs as it
        // would when WeChat calls it.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
        assertTrue(entry.isFinishing());
    }
}
