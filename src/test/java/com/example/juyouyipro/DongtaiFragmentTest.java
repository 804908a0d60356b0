/*
 * Tests the home screen's feed tab: helpers open the feed, get the post list of the shown page,
 * and scroll a row into view so that its holder exists. The first test covers paging in steps of
 * ten, liking, reporting a post and a commenter, opening a post, deleting one's own post,
 * pull-to-refresh, and a page whose view is rebuilt loading from page 1 again. The second checks
 * the VIP gate on a poster's avatar and that the friends and 演出 pages show only the followed
 * user's post. DongtaixiangqingActivityTest reuses these helpers.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.DongtaixiangqingActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class DongtaiFragmentTest {
    @Rule
    public final Backend backend = new Backend();

    /** Home, then the feed tab (tab three), once its tag pages are built. */
    static HomeActivity openFeed() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_three).performClick();
        // A tab count above zero means the tag pages have been built.
        Screens.waitFor(() -> ((TabLayout) home.findViewById(R.id.tab)).getTabCount() > 0);
        return home;
    }

    /** The post list of the feed's shown page. */
    static RecyclerView list(HomeActivity home) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        // The fragment at the current index must already have a view, so this is called only once
        // that page has been shown.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.rc1);
    }

    static View row(RecyclerView list, int i) {
        // Scrolling and then running the main looper lays the row out; without the idle, the
        // holder lookup can return null.
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View row) {
        return ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void feedLoadsMoreLikesReportsDeletesAndOpensAPost() throws Exception {
        // Logging in "李四" first and "张三" last leaves 张三 as the logged-in user, which the delete
        // button on "我的帖子" relies on.
        Store.User other = backend.loggedIn("13800000002", "李四");
        Store.User me = backend.loggedIn("13800000001", "张三");
        Store.Post last = null;
        // Eleven posts by the other user plus one of the viewer's make 12, one more than a first
        // page of 10 and one more than a full page after the delete.
        for (int i = 1; i <= 11; i++) {
            last = backend.post(other, "李四的帖子" + i, "2");
        }
        Store.Post post = last;
        Store.Post mine = backend.post(me, "我的帖子", "1");
        backend.comment(other, post, "沙发");

        HomeActivity home = openFeed();
        TabLayout tab = home.findViewById(R.id.tab);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < tab.getTabCount(); i++) {
            titles.add(tab.getTabAt(i).getText());
        }
        assertEquals("[全部, 好友, 才艺, 演出, 生活, 招募]", titles.toString());
        RecyclerView list = list(home);
        // The first page holds 10 posts; scrolling to row 9 then loads the last 2.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 10);
        row(list, 9);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 12);

        // The feed is newest first, so the viewer's post is row 0 and the other user's eleventh
        // post, the one commented on, is row 1.
        View mineRow = row(list, 0);
        View likedRow = row(list, 1);
        assertEquals("我的帖子", text(mineRow));
        assertEquals(View.VISIBLE, mineRow.findViewById(R.id.tv_delete).getVisibility());
        // Only the viewer's own post shows delete; INVISIBLE hides the button on other posts but
        // keeps its space.
        assertEquals(View.INVISIBLE, likedRow.findViewById(R.id.tv_delete).getVisibility());
        likedRow.findViewById(R.id.iv_like).performClick();
        Screens.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.server.store.liked(post.nid, me.uid));

        likedRow.findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_jubao).performClick();
        // Reporting from the post's menu files a report of kind "news" against the post.
        Screens.waitFor(() -> backend.server.store.reported("news", post.nid, me.uid));
        RecyclerView comments = likedRow.findViewById(R.id.rc_pl);
        // Reporting from the first comment files a "user" report against the commenter, not the
        // post.
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_jubao).performClick();
        Screens.waitFor(() -> backend.server.store.reported("user", other.uid, me.uid));

        likedRow.findViewById(R.id.iv_pl).performClick();
        // The comment icon starts the detail screen with the post's nid as an extra.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DongtaixiangqingActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(post.nid, detail.getStringExtra("nid"));

        mineRow.findViewById(R.id.tv_delete).performClick();
        // Deleting drops the count from 12 to 11 and leaves the other user's eleventh post on top.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertFalse(backend.server.store.posts.containsKey(mine.nid));
        assertEquals("李四的帖子11", text(row(list, 0)));

        backend.post(other, "新帖子", "3");
        // The looper's clock moves on a second before the pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A 400-pixel pull on the list's parent reloads page 1: ten posts with the new post on
        // top.
        Screens.pull((View) list.getParent(), 400);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 10 && "新帖子".equals(text(row(list, 0))));

        // page 2 loaded, then a swipe two pages away and back makes the page's view again: it starts from page 1
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(list, 9);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 12);
        ViewPager pager = home.findViewById(R.id.viewpager);
        Fragment all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        pager.setCurrentItem(2, false); // where a swipe settles
        // With ViewPager's default off-screen limit of one, page 2 is far enough away that page
        // 0's view gets destroyed.
        Screens.waitFor(() -> all.getView() == null);
        pager.setCurrentItem(0, false);
        RecyclerView again = list(home);
        // The rebuilt view loads page 1, so it must show at least ten posts with the newest first.
        Screens.waitFor(() -> again.getAdapter().getItemCount() >= 10);
        assertEquals("新帖子", text(row(again, 0)));
    }

    @Test
    public void posterOpensForMembersOnlyAndPagesKeepToFriendsAndTags() throws Exception {
        Store.User friend = backend.loggedIn("13800000002", "李四");
        Store.User stranger = backend.loggedIn("13800000003", "王五");
        Store.User me = backend.loggedIn("13800000001", "张三");
        // This follow record makes 李四 the viewer's friend; 王五 stays a stranger.
        Store.Follow follow = new Store.Follow();
        follow.myuid = me.uid;
        follow.uid = friend.uid;
        backend.server.store.follows.add(follow);
        backend.post(friend, "朋友的演出", "2");
        // The stranger posts last, so the stranger's post is row 0 of the 全部 page.
        backend.post(stranger, "陌生人的才艺", "1");

        HomeActivity home = openFeed();
        RecyclerView all = list(home);
        Screens.waitFor(() -> all.getAdapter().getItemCount() == 2);
        row(all, 0).findViewById(R.id.iv_header).performClick();
        // Without membership, tapping the avatar shows an alert dialog and starts nothing.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNull(shadowOf(home).getNextStartedActivity());
        // Membership is set on the store's user record, the record the server reads.
        backend.server.store.users.get(me.uid).expiry = System.currentTimeMillis() + 86400000L;
        row(all, 0).findViewById(R.id.iv_header).performClick();
        Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent poster = shadowOf(home).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), poster.getComponent().getClassName());
        // The started page is for the stranger, the author of row 0.
        assertEquals(stranger.uid, poster.getStringExtra("targetUid"));

        TabLayout tab = home.findViewById(R.id.tab);
        // Index 1 is 好友 and index 3 is 演出; on each, only the friend's post may appear, because the
        // stranger is not followed and posted with a different type.
        for (int page : new int[]{1, 3}) {
            tab.getTabAt(page).select();
            RecyclerView list = list(home);
            Screens.waitFor(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("朋友的演出", text(row(list, 0)));
        }
    }
}
