/*
 * Checks a chat message end to end across two users on one device. The first user sends from
 * ChatActivity; then HomeActivity, running as the second user, lists the conversation on its
 * ll_two tab and reopens it. Both users exist in the store and in the IM client. The current
 * EMClient login decides who sends and who receives, so the logout and login calls must run in the
 * order shown. The private first helper finds controls in screens whose ids the test does not use.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.example.juyouyipro.view.activity.activityclass.ChatActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void messageSentInChatShowsUnderTheSendersNameInTheOtherUsersConversationsAndOpensTheChat() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        Store.User other = backend.loggedIn("13800000002", "李四"); // this device is now the other user's
        // Each user needs an IM account with the fixed password before it can log in; a
        // HyphenateException from createAccount is taken to mean the account already exists.
        for (Store.User u : new Store.User[]{me, other}) {
            try {
                EMClient.getInstance().createAccount(u.uid, "123456"); // as the login screen does
            } catch (HyphenateException alreadyMade) {
                // IM accounts outlive a test
            }
        }
        // The IM session is switched to me by hand while the app's own login stays with other, so
        // the chat below sends as me.
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(me.uid, "123456", null);
        // the name that messages carry, as me's My tab stores it
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("hx_name", "张三").commit();

        // me opens the chat as a personal page does ("id", "name") and sends
        Intent toOther = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("id", other.uid).putExtra("name", other.cnname);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toOther).setup().get();
        // The chat title must show the recipient name passed in the name extra.
        assertTrue(Screens.texts(chat).contains("李四"));
        // nanoTime makes the text unique, because IM history persists between tests and an older
        // identical message could otherwise satisfy the waits.
        String text = "明晚有空吗" + System.nanoTime();
        // The first EditText and the first Button in the view tree serve as the input and send
        // controls.
        first(chat.getWindow().getDecorView(), EditText.class).setText(text);
        first(chat.getWindow().getDecorView(), Button.class).performClick();
        // The chat shows a sent message as the sender's uid, a colon and a space, then the text.
        Screens.waitFor(() -> Screens.texts(chat).contains(me.uid + ": " + text));

        // the other user logs in (home logs into IM) and opens tab two
        EMClient.getInstance().logout(true, null);
        // Building HomeActivity logs the device's user, other, into IM, which the assertion after
        // the tab click confirms.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_two).performClick();
        Screens.waitFor(() -> true);
        assertEquals(other.uid, EMClient.getInstance().getCurrentUser());
        ListView conversations = home.findViewById(R.id.lv_message);
        int row = 0;
        // The row label is the hx_name the message carried, a full-width colon and the text, so
        // the list shows the sender's stored name rather than the uid; a missing row makes getItem
        // run off the end and fail the test.
        while (!conversations.getAdapter().getItem(row).equals("张三：" + text)) {
            row++; // past the end: the conversation is not listed
        }
        shadowOf(conversations).performItemClick(row);
        // Tapping the row must start a chat whose id extra is the sender's uid.
        Intent back = shadowOf(home).getNextStartedActivity();
        assertEquals(me.uid, back.getStringExtra("id"));
        ChatActivity reply = Robolectric.buildActivity(ChatActivity.class, back).setup().get();
        // The reopened chat is titled with the sender's name and loads the earlier message from IM
        // history.
        assertTrue(Screens.texts(reply).contains("张三"));
        Screens.waitFor(() -> Screens.texts(reply).contains(me.uid + ": " + text));
    }

    /**
     * Depth-first search that returns the view itself if it matches, otherwise the first match
     * among its children in index order, or null when there is none; callers use the result
     * directly, so a missing control fails the test with an exception.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
