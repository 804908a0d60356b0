/*
 * Tests the post detail screen, reached the way the app reaches it: from the feed's comment icon.
 * openPost seeds an author's post with one image and one comment, and fills the fields the tests
 * read later. The first test, as a member, likes, comments, reports and follows through the more
 * menu, opens a chat with the author and opens the photo viewer. The second checks that commenting
 * shows a dialog to non-members and rejects blank text.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.juyouyipro.view.activity.activityclass.ChatActivity;
import com.example.juyouyipro.view.activity.activityclass.DongtaixiangqingActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.ShowImageViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class DongtaixiangqingActivityTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * The seeded author, viewer and post are set by openPost and read by the assertions after it.
     */
    private Store.User author;
    private Store.User me;
    private Store.Post post;

    private DongtaixiangqingActivity openPost() throws InterruptedException {
        // The author logs in first and the viewer last, so the viewer is the logged-in user on the
        // detail screen.
        author = backend.loggedIn("13800000002", "李四");
        me = backend.loggedIn("13800000001", "张三");
        post = backend.post(author, "周末演出", "2");
        // The image URL points at a file on the stub server, so the photo row can load it.
        post.images = backend.server.baseUrl() + "files/seed-occ-1.png";
        backend.comment(author, post, "欢迎来看");
        HomeActivity home = DongtaiFragmentTest.openFeed();
        RecyclerView list = DongtaiFragmentTest.list(home);
        // The feed holds only this one post, so row 0 is it.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        DongtaiFragmentTest.row(list, 0).findViewById(R.id.iv_pl).performClick();
        DongtaixiangqingActivity detail = Robolectric.buildActivity(DongtaixiangqingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Both the post text and its seeded comment must show before the test acts.
        Screens.waitFor(() -> Screens.texts(detail).containsAll(Arrays.asList("周末演出", "欢迎来看")));
        return detail;
    }

    /**
     * Opens the more popup and clicks the given item in it.
     */
    private void menu(DongtaixiangqingActivity detail, int item) {
        detail.findViewById(R.id.rl_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item)
                .performClick();
        // ButterKnife takes clicks again once the main looper runs
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postShowsCommentsAndIsLikedCommentedReportedAndItsAuthorFollowedAndChatted() throws Exception {
        DongtaixiangqingActivity detail = openPost();
        // The viewer is made a member first, since commenting is gated on membership.
        backend.server.store.users.get(me.uid).expiry = System.currentTimeMillis() + 86400000L;

        detail.findViewById(R.id.iv_like).performClick();
        Screens.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.server.store.liked(post.nid, me.uid));

        ((EditText) detail.findViewById(R.id.et_content)).setText("一定到场");
        detail.findViewById(R.id.tv_send_pl).performClick();
        RecyclerView comments = detail.findViewById(R.id.rc_pl);
        // Two comments means the seeded one plus the one just sent.
        Screens.waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertTrue(Screens.texts(detail).contains("一定到场"));
        // The new comment is second in the store's list and belongs to the viewer.
        assertEquals(me.uid, backend.server.store.commentsOf("news", post.nid).get(1).uid);

        menu(detail, R.id.rela_jubao);
        Screens.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.server.store.reported("news", post.nid, me.uid));
        menu(detail, R.id.rela_guanzhu);
        Screens.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.server.store.follows(me.uid, author.uid));
        menu(detail, R.id.rela_mess);
        // The chat intent carries the author's uid as "id" and the author's name as "name".
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(author.uid, chat.getStringExtra("id"));
        assertEquals("李四", chat.getStringExtra("name"));

        RecyclerView photos = detail.findViewById(R.id.rc_photo);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo).performClick();
        Intent show = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowImageViewActivity.class.getName(), show.getComponent().getClassName());
        // The viewer gets a one-element list holding the post's image URL as "path".
        assertEquals(Collections.singletonList(post.images), show.getStringArrayListExtra("path"));
    }

    @Test
    public void commentNeedsMembershipAndText() throws Exception {
        DongtaixiangqingActivity detail = openPost();
        ((EditText) detail.findViewById(R.id.et_content)).setText("一定到场");
        detail.findViewById(R.id.tv_send_pl).performClick();
        // As a non-member, sending shows an alert dialog instead of posting.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        backend.server.store.users.get(me.uid).expiry = System.currentTimeMillis() + 86400000L;
        ((EditText) detail.findViewById(R.id.et_content)).setText("  ");
        detail.findViewById(R.id.tv_send_pl).performClick();
        Screens.waitFor(() -> "发送内容为空！".equals(ShadowToast.getTextOfLatestToast()));
        // Only the seeded comment is stored, so neither failed send reached the server.
        assertEquals(1, backend.server.store.commentsOf("news", post.nid).size());
    }
}
