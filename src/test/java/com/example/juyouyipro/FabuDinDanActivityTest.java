/*
 * Publishes an order through the order form against the stub backend. The test first sends the
 * empty form, then fills date, time, place and type through their dialogs, adds price, head count
 * and remark, and sends again. It then checks the single order the server stored and the follow-up
 * screen the confirm dialog leads to. opened is the shared step for every dialog: given the dialog
 * opened before, it returns the next one, so each call must be handed the previous dialog.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.juyouyipro.view.activity.activityclass.FabuDinDanActivity;
import com.example.juyouyipro.view.activity.activityclass.MyFollowActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class FabuDinDanActivityTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * A dialog counts as opened only once it is both new and showing; passing null accepts the
     * first one shown.
     */
    private static Dialog opened(Dialog before) throws InterruptedException {
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void publishedOrderIsStoredAndOfferedToThePeopleIFollow() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FabuDinDanActivity.class);
        FabuDinDanActivity fabu = Robolectric.buildActivity(FabuDinDanActivity.class, intent).setup().get();
        // With nothing filled in, sending stops at the price check and stores nothing.
        Screens.click(fabu.findViewById(R.id.tv_send));
        assertEquals("价格不能为空", ShadowToast.getTextOfLatestToast());

        Screens.click(fabu.findViewById(R.id.ll_date));
        Dialog date = opened(null);
        // Each picker is confirmed with its preset value, which is why the order's date is today
        // and its time is "0".
        Screens.click(((AlertDialog) date).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.click(fabu.findViewById(R.id.ll_time));
        Dialog time = opened(date);
        Screens.click(((AlertDialog) time).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.click(fabu.findViewById(R.id.ll_adress));
        Dialog place = opened(time);
        // The place dialog's confirm is found by its text, 确定, and the place is left at its
        // preset, which the order stores as 北京市.
        Screens.click(Screens.find(place.getWindow().getDecorView(), "确定"));
        Screens.click(fabu.findViewById(R.id.ll_type));
        Dialog type = opened(place);
        RecyclerView subs = type.findViewById(R.id.recy_occTypeTwo);
        // Sub-types load after the dialog opens; three rows must be present before the second one
        // is picked.
        Screens.waitFor(() -> subs.getChildCount() == 3);
        Screens.click(subs.getChildAt(1));
        Screens.click(type.findViewById(R.id.tv_next_occ));
        ((EditText) fabu.findViewById(R.id.ed_price_Min)).setText("100");
        ((EditText) fabu.findViewById(R.id.ed_price_Max)).setText("300");
        ((EditText) fabu.findViewById(R.id.ed_people_num)).setText("2");
        ((EditText) fabu.findViewById(R.id.et_remake)).setText("婚礼");
        Screens.click(fabu.findViewById(R.id.tv_send));

        // The confirm dialog opens after the send, yet the order is already stored before it is
        // answered.
        Dialog confirm = opened(type);
        assertEquals(1, backend.server.store.orders.size());
        Store.Order order = backend.server.store.orders.values().iterator().next();
        assertEquals(me.uid, order.uid);
        assertEquals("1,102,", order.cid);
        assertEquals("主持,活动主持,", order.cname);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), order.date);
        assertEquals("0", order.time);
        assertEquals("北京市", order.province);
        // The min and max fields are joined as "100 - 300".
        assertEquals("100 - 300", order.price);
        assertEquals("2", order.number);
        assertTrue(Screens.find(confirm.getWindow().getDecorView(), "是否发送给我关注的人？") != null);

        // Confirming starts MyFollowActivity with the order's type names and the place as province
        // and city, and closes the form.
        Screens.click(confirm.findViewById(R.id.commom_submit));
        Intent next = shadowOf(fabu).getNextStartedActivity();
        assertEquals(MyFollowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("主持,活动主持,", next.getStringExtra("type"));
        assertEquals("北京市 北京市", next.getStringExtra("city"));
        assertTrue(fabu.isFinishing());
    }
}
