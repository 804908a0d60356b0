/*
 * Checks that MyFollowActivity sends an order summary over IM only to the followed users who were
 * ticked. Follows are seeded straight into the store. imLogin switches the IM session between
 * users, and lastFrom reads the newest text from a given peer within the current session.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.example.juyouyipro.view.activity.activityclass.MyFollowActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {
    @Rule
    public final Backend backend = new Backend();

    /** Signs uid in to the IM stand-in with the app's password. */
    private static void imLogin(String uid) {
        // Ends the current IM session so the login below switches users.
        EMClient.getInstance().logout(true, null);
        try {
            // A HyphenateException here is taken to mean the account already exists; login goes
            // ahead either way.
            EMClient.getInstance().createAccount(uid, "123456");
        } catch (HyphenateException alreadyThere) {
            // made by an earlier test
        }
        EMClient.getInstance().login(uid, "123456", null);
    }

    /**
     * Returns null when the current IM user has no conversation with peer, otherwise the text body
     * of its last message.
     */
    private static String lastFrom(String peer) {
        EMConversation c = EMClient.getInstance().chatManager().getConversation(peer);
        return c == null ? null : ((EMTextMessageBody) c.getLastMessage().getBody()).getMessage();
    }

    /**
     * Adds a follow record with me as follower and other as followed, stamped with the store's
     * current time.
     */
    private void follow(Store.User me, Store.User other) {
        Store.Follow f = new Store.Follow();
        f.myuid = me.uid;
        f.uid = other.uid;
        f.addtime = Store.now();
        backend.server.store.follows.add(f);
    }

    @Test
    public void sendsTheOrderToTheTickedPeopleOverIm() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        Store.User ticked = backend.user("13800000002", "李四");
        Store.User other = backend.user("13800000003", "王五");
        follow(me, ticked);
        follow(me, other);
        // me must be the IM user so the summaries are sent from me.
        imLogin(me.uid);
        // the extras the publish screen puts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFollowActivity.class)
                .putExtra("type", "主持,婚礼主持,").putExtra("time", "2026/12/17").putExtra("city", "北京市 北京市")
                .putExtra("price", "100 - 300").putExtra("remake", "婚礼");
        MyFollowActivity screen = Robolectric.buildActivity(MyFollowActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc1);
        // Both followed users must be listed before any box is ticked.
        Screens.waitFor(() -> list.getChildCount() == 2);

        // Confirming with nobody ticked shows a prompt and keeps the screen open.
        Screens.click(screen.findViewById(R.id.bottom_yes));
        assertEquals("请选择发送的人", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Only the row showing 李四's name has its checkbox ticked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.find(list.getChildAt(i), "李四") != null) {
                Screens.click(list.getChildAt(i).findViewById(R.id.cb));
            }
        }
        Screens.click(screen.findViewById(R.id.bottom_yes));
        // With someone ticked, confirming sends and finishes the screen.
        assertTrue(screen.isFinishing());
        // The summary is a fixed opening line, the type extra as given, then labelled time,
        // region, price and remark lines, all separated by CRLF.
        String sent = "我刚刚发布了订单，快来抢单哦！\r\n主持,婚礼主持,\r\n时间：2026/12/17\r\n地区：北京市 北京市\r\n"
                + "价格：100 - 300\r\n备注：婚礼";
        // Each recipient is checked by logging into IM as that user and reading the last message
        // from me.
        imLogin(ticked.uid);
        assertEquals(sent, lastFrom(me.uid));
        imLogin(other.uid);
        // The unticked user's last message from me must not be the summary; a missing conversation
        // also passes, since lastFrom then returns null.
        assertFalse(sent.equals(lastFrom(me.uid)));
    }
}
