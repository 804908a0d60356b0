/*
 * Exercises MyActivity, the personal page, in two modes chosen by the targetUid extra. On another
 * user's page the bottom contact bar is visible; on the viewer's own page it is hidden and edit
 * and share are offered. The first test seeds a review, a post and a schedule slot straight into
 * the stub store, visits each tab's fragment through the fragment helper, and checks each action
 * by polling the store or reading the next started intent. The comment helper builds user-kind
 * reviews with fresh ids from the store.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.BianjiActivity;
import com.example.juyouyipro.view.activity.activityclass.ChatActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.ShowImageViewActivity;
import com.example.juyouyipro.view.fragment.ClidFragment.MyDangQiListFragment;
import com.example.juyouyipro.view.fragment.ClidFragment.MyDongtaiClidFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.MyXinXiangFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.MyZiLiaoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void anotherUsersPageShowsTheTabsAndTakesAReviewAFollowALikeAChatAndACall() throws Exception {
        // Records are added to the server's store object directly, before the page opens, so the
        // page's first requests already see them.
        Store store = backend.server.store;
        // me is the signed-in viewer; star is only created, so the page opened below belongs to
        // someone else.
        Store.User me = backend.loggedIn("13800000001", "张三");
        Store.User star = backend.user("13800000002", "李四");
        // The trailing comma is part of the stored value, and the page must show it unchanged, as
        // the containsAll check below requires.
        star.cname = "歌手,";
        // Both images point at a file the stub server serves, so the photo list gets one item and
        // the avatar tap can compare URLs.
        star.uimage = backend.server.baseUrl() + "files/seed-live.png";
        star.headimgurl = star.uimage;
        Store.User critic = backend.user("13800000003", "王五");
        // critic's review of star is the single review the reviews list must show.
        store.comments.add(comment(store, star, critic, "唱得好"));
        Store.Post post = new Store.Post();
        post.nid = store.newId();
        post.uid = star.uid;
        post.writing = "今晚演出";
        post.addtime = Store.now();
        store.posts.put(post.nid, post);
        // A user-kind slot owned by star for today, so the schedule tab lists exactly one month.
        Store.Schedule slot = new Store.Schedule();
        slot.kind = "user";
        slot.owner = star.uid;
        slot.date = Store.dayText(LocalDate.now());
        slot.times = "0";
        slot.schedule = "1";
        slot.remarks = "婚礼";
        store.schedules.add(slot);

        Application app = RuntimeEnvironment.getApplication();
        // The page opens straight after the photos were stored; the server answers before its first frame.
        ActivityController<MyActivity> opening = Robolectric.buildActivity(MyActivity.class,
                new Intent(app, MyActivity.class).putExtra("targetUid", star.uid)).create();
        // The poll runs while the controller has only been created; the rest of the lifecycle
        // follows once the name is shown.
        Screens.waitFor(() -> Screens.texts(opening.get()).contains("李四"));
        MyActivity page = opening.start().resume().visible().get();
        // The role text and all four tab titles must be present.
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("歌手,", "形象", "资料", "档期", "动态")));
        // The contact bar shows because the target is not the viewer.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_bottom).getVisibility());

        // photos and reviews; report a reviewer from the review's menu, as the viewer
        View photos = fragment(page, MyXinXiangFragment.class).getView();
        RecyclerView reviews = photos.findViewById(R.id.rc_pl);
        // Reviews load asynchronously; exactly one row, the seeded one, is expected.
        Screens.waitFor(() -> reviews.getChildCount() == 1);
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.rc_photo)).getAdapter().getItemCount());
        // The row's more button opens a popup window, whose report entry files the report.
        reviews.getChildAt(0).findViewById(R.id.rl_more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rela_jubao).performClick();
        // The store must record a user-kind report of critic made by me.
        Screens.waitFor(() -> store.reported("user", critic.uid, me.uid));

        // info: the phone shows, as the owner's setting allows everyone
        View info = fragment(page, MyZiLiaoFragment.class).getView();
        // The fourth info row must show star's phone number.
        assertEquals(star.tel, ((TextView) info.findViewById(R.id.tv_content_04)).getText().toString());

        // schedule: this month's booked slot
        View schedule = fragment(page, MyDangQiListFragment.class).getView();
        RecyclerView months = schedule.findViewById(R.id.recy_date);
        // One month entry is expected, since the only slot falls in the current month.
        Screens.waitFor(() -> months.getAdapter().getItemCount() == 1);

        // posts: like one, as the viewer
        View posts = fragment(page, MyDongtaiClidFragment.class).getView();
        RecyclerView postList = posts.findViewById(R.id.rc1);
        Screens.waitFor(() -> postList.getChildCount() == 1);
        postList.getChildAt(0).findViewById(R.id.iv_like).performClick();
        // The like must be credited to the viewer, me, on the seeded post.
        Screens.waitFor(() -> store.liked(post.nid, me.uid));

        // write a review
        page.findViewById(R.id.ll_dp).performClick();
        // The review button opens a dialog; the latest dialog is the one just shown.
        Dialog review = ShadowDialog.getLatestDialog();
        ((EditText) review.findViewById(R.id.et_dianping)).setText("准时专业");
        review.findViewById(R.id.tv_dianping).performClick();
        // The new review is appended after the seeded one, so it is at index 1 and must be written
        // by me.
        Screens.waitFor(() -> store.commentsOf("user", star.uid).size() == 2);
        assertEquals(me.uid, store.commentsOf("user", star.uid).get(1).uid);

        // follow
        page.findViewById(R.id.ll_gz).performClick();
        // Following is checked in the store, as me following star.
        Screens.waitFor(() -> store.follows(me.uid, star.uid));

        // chat, call, avatar
        page.findViewById(R.id.ll_duih).performClick();
        // The chat button starts ChatActivity with star's uid in the id extra.
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(star.uid, chat.getStringExtra("id"));
        Screens.waitFor(() -> true);

        // Granting CALL_PHONE beforehand lets the confirmed call start the ACTION_CALL intent the
        // assertions expect.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        page.findViewById(R.id.ll_dhua).performClick();
        // The call button first shows a confirmation dialog; its submit button places the call.
        ShadowDialog.getLatestDialog().findViewById(R.id.commom_submit).performClick();
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call dials star's stored number as a tel URI.
        assertEquals("tel:" + star.tel, call.getDataString());
        Screens.waitFor(() -> true);

        page.findViewById(R.id.iv_header).performClick();
        Intent avatar = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowImageViewActivity.class.getName(), avatar.getComponent().getClassName());
        // The header image opens ShowImageViewActivity with a path list whose first entry is
        // star's avatar URL.
        assertEquals(star.headimgurl, avatar.getStringArrayListExtra("path").get(0));
    }

    @Test
    public void myOwnPageOffersEditAndShareInsteadOfContact() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        Application app = RuntimeEnvironment.getApplication();
        MyActivity page = Robolectric.buildActivity(MyActivity.class,
                new Intent(app, MyActivity.class).putExtra("targetUid", me.uid)).setup().get();
        Screens.waitFor(() -> Screens.texts(page).contains("张三"));
        // With targetUid equal to the signed-in uid, the contact bar is gone.
        assertEquals(View.GONE, page.findViewById(R.id.ll_bottom).getVisibility());
        // WeChat is not installed here: the real SDK declines the share and the page stays.
        page.findViewById(R.id.img_top_01).performClick();
        Screens.waitFor(() -> true);
        page.findViewById(R.id.tv_edit).performClick();
        // The edit button still works after the share attempt and opens BianjiActivity.
        assertEquals(BianjiActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a review of about written by by; kind user and target about.uid are the keys that
     * commentsOf filters on.
     */
    private static Store.Comment comment(Store store, Store.User about, Store.User by, String text) {
        Store.Comment c = new Store.Comment();
        c.id = store.newId();
        c.kind = "user";
        c.target = about.uid;
        c.uid = by.uid;
        c.writing = text;
        c.addtime = Store.now();
        return c;
    }

    /**
     * Returns the first attached fragment whose class is exactly type, so subclasses do not match;
     * an AssertionError names the class when the page has not added it.
     */
    private static Fragment fragment(MyActivity page, Class<? extends Fragment> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return f;
            }
        }
        throw new AssertionError(type + " not shown");
    }
}
