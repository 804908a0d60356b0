/*
 * Books slots for the signed-in user in the current month and twelve months ahead, and one slot
 * for that user's team. It then reaches both schedule tabs the way a user would: from
 * HomeActivity's ll_five tab to the personal page, and through team management to the team page.
 * Each screen is built from the intent the previous one started, and tab index 2 is the schedule
 * tab on both pages.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamCenActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamMangerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;

import stubserver.Store;

/** The schedule tabs of the personal page (MyDangQiListFragment) and the team page (TeamDangQiListFragment). */
@RunWith(RobolectricTestRunner.class)
public class MyDangQiListFragmentTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void myPageAndMyTeamPageShowTheBookedSlotsOfThisAndTheNextTwelveMonths() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        Store.Team team = backend.team(me, "红队");
        LocalDate today = LocalDate.now();
        // Twelve months ahead on day 3, the far end of the range; every month has a day 3, so
        // withDayOfMonth cannot throw.
        LocalDate lastMonth = today.plusMonths(12).withDayOfMonth(3);
        // Each booking gives kind, owner, day, time code and remark; the team booking has an empty
        // remark.
        backend.booked("user", me.uid, today, "0", "婚礼");
        backend.booked("user", me.uid, lastMonth, "4", "年会");
        backend.booked("team", team.teamid, lastMonth, "3", "");
        // Month headers are matched as YearMonth strings, year and month joined by a dash.
        String thisMonth = YearMonth.now().toString();
        String month12 = YearMonth.from(lastMonth).toString();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_five).performClick();
        // Waiting for the team line shows the ll_five tab has loaded the profile with its team.
        Screens.waitFor(() -> Screens.texts(home).contains("来自红队团队"));
        home.findViewById(R.id.rela_my_cen).performClick();
        Activity page = Robolectric.buildActivity(MyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Tabs appear only after data arrives, so wait for all four before selecting index 2.
        Screens.waitFor(() -> ((TabLayout) page.findViewById(R.id.tab_my)).getTabCount() == 4);
        ((TabLayout) page.findViewById(R.id.tab_my)).getTabAt(2).select();
        Screens.waitFor(() -> Screens.texts(page).contains(month12));
        // This month's header, the morning and all-day labels, and the day number 3 must all show.
        assertTrue(Screens.texts(page).containsAll(Arrays.asList(thisMonth, "上午已定", "3", "全天已定")));

        // a tap on a slot shows its day and remark
        RecyclerView months = page.findViewById(R.id.recy_date);
        // The second month row holds the later month's slot, the user's 年会 booking, as its first
        // item.
        RecyclerView days = months.getChildAt(1).findViewById(R.id.rc);
        days.getChildAt(0).performClick();
        // The toast joins the slot's day text and its remark with a single space.
        assertEquals(Store.dayText(lastMonth) + " 年会", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.rela_my_team).performClick();
        // The team page is reached through the ll_five tab's team entry, then TeamMangerActivity's
        // rela_01.
        Activity admin = Robolectric.buildActivity(TeamMangerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        admin.findViewById(R.id.rela_01).performClick();
        Activity teamPage = Robolectric.buildActivity(TeamCenActivity.class, shadowOf(admin).getNextStartedActivity()).setup().get();
        ((TabLayout) teamPage.findViewById(R.id.tab_my)).getTabAt(2).select();
        // The team's own booking in the later month shows the evening label.
        Screens.waitFor(() -> Screens.texts(teamPage).containsAll(Arrays.asList(month12, "晚上已定")));
    }
}
