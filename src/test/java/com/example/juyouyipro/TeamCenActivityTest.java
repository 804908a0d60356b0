/*
 * Builds a full team in the stub store, with an admin, a member, one member review, one admin post
 * and one schedule slot for today, then opens the team home as a third logged-in user. It checks
 * the header, photos and reviews, visits all four tabs, posts a review and follows a review row's
 * menu to a chat with the member. The activity is only created while its data is awaited, and is
 * started and resumed afterwards, so the server's answer arrives before the first frame.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.example.juyouyipro.view.activity.activityclass.ChatActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamCenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class TeamCenActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void teamHomeShowsItsTabsTakesAReviewAndOpensAChat() throws Exception {
        Store store = backend.server.store;
        Store.User admin = backend.loggedIn("13900001001", "王队长");
        Store.User member = backend.loggedIn("13900001002", "李四");
        Store.Team team = backend.team(admin, "星光乐队");
        team.cname = "乐队";
        team.teamsynopsis = "十年婚庆演出";
        String pictures = backend.server.baseUrl() + "files/";
        // Two comma-separated picture URLs with a trailing comma; the photo list must count
        // exactly two, so the empty entry after the last comma yields no photo.
        team.teamimage = pictures + "seed-occ-1.png," + pictures + "seed-occ-2.png,";
        // Adding the member is what puts the member's name on the team home.
        backend.member(team, member);
        Store.Comment review = new Store.Comment();
        review.id = store.newId();
        review.kind = "team";
        review.target = team.teamid;
        review.uid = member.uid;
        review.writing = "配合默契";
        review.addtime = Store.now();
        // The review, post and slot are put into the store before the screen opens, since the
        // screen reads them when it loads.
        store.comments.add(review);
        Store.Post post = new Store.Post();
        post.nid = store.newId();
        post.uid = admin.uid;
        post.teamid = team.teamid;
        post.type = 1;
        post.writing = "今晚演出";
        post.addtime = Store.now();
        store.posts.put(post.nid, post);
        Store.Schedule slot = new Store.Schedule();
        slot.kind = "team";
        slot.owner = team.teamid;
        // dayText writes today's date in the store's form, so the slot shows in the schedule tab;
        // times "2" with schedule "1" must render as the text the third tab waits for.
        slot.date = Store.dayText(LocalDate.now());
        slot.times = "2";
        slot.schedule = "1";
        store.schedules.add(slot);
        // Three users are logged in one after another; the last one is the user the screen acts
        // as, which is why the new review must carry this uid.
        Store.User me = backend.loggedIn("13800000001", "张三");

        // as TeamListActivity opens a team
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamCenActivity.class).putExtra("teamid", team.teamid);
        // the server answers before the screen's first frame
        ActivityController<TeamCenActivity> opening = Robolectric.buildActivity(TeamCenActivity.class, intent).create();
        // Only create has run, yet the team name must already show; the wait idles the looper so
        // the response lands before start, resume and visible.
        Screens.waitFor(() -> Screens.texts(opening.get()).contains("星光乐队"));
        TeamCenActivity screen = opening.start().resume().visible().get();
        RecyclerView photos = screen.findViewById(R.id.rc_photo);
        Screens.waitFor(() -> Screens.texts(screen).contains("配合默契") && photos.getAdapter() != null);
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("星光乐队", "乐队", "十年婚庆演出", "李四")));
        // Exactly the two stored picture URLs reach the photo adapter.
        assertEquals(2, photos.getAdapter().getItemCount());

        TabLayout tabs = screen.findViewById(R.id.tab_my);
        // Tabs 1 to 3 each load their own content: tab 1 is expected to list the admin, tab 2 the
        // schedule slot and tab 3 the admin's post.
        tabs.getTabAt(1).select();
        Screens.waitFor(() -> Screens.texts(screen).contains("王队长"));
        tabs.getTabAt(2).select();
        Screens.waitFor(() -> Screens.texts(screen).contains("下午已定"));
        tabs.getTabAt(3).select();
        Screens.waitFor(() -> Screens.texts(screen).contains("今晚演出"));

        // The review input lives on tab 0, so that tab is selected again first.
        tabs.getTabAt(0).select();
        ((EditText) screen.findViewById(R.id.et_dianping)).setText("很专业");
        screen.findViewById(R.id.tv_dianping).performClick();
        Screens.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // The newly posted review is the one appended last to store.comments.
        Store.Comment mine = store.comments.get(store.comments.size() - 1);
        assertEquals(me.uid, mine.uid);
        assertEquals("很专业", mine.writing);

        RecyclerView reviews = screen.findViewById(R.id.rc_pl);
        // The row at position 0 belongs to the member, as the chat extra checked below shows.
        reviews.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_more).performClick();
        // The row's more button shows a PopupWindow, which is taken from the application shadow as
        // the latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rela_mess).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The id extra carries the uid of the user the chat is with.
        assertEquals(member.uid, chat.getStringExtra("id"));
        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertTrue(Screens.texts(chatScreen).contains("李四"));
    }
}
