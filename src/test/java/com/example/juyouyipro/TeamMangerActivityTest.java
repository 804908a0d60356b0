/*
 * One test walks from home's fifth tab through the team management menu. It checks that each of
 * the six menu rows starts the expected screen with the expected extras. It then builds two of
 * those screens from the captured intents: the team home on its members tab, and the post screen,
 * whose upload is checked in the backend's store.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.example.juyouyipro.view.activity.activityclass.FabuDangQiActivity;
import com.example.juyouyipro.view.activity.activityclass.FabudongtaiActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.ShenQingActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamBianJiActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamCenActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamMangerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class TeamMangerActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void myTeamRowOpensTheAdminMenuWhoseRowsOpenTheirScreens() throws Exception {
        // 张三 owns the team and is the logged-in user, so the home page should show the team.
        Store.Team team = backend.team(backend.loggedIn("13800000001", "张三"), "星光乐队");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_five).performClick();
        // Waiting for the team's caption ensures the team has loaded before the my-team row is
        // tapped.
        Screens.waitFor(() -> Screens.texts(home).contains("来自星光乐队团队"));
        home.findViewById(R.id.rela_my_team).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TeamMangerActivity.class.getName(), next.getComponent().getClassName());
        TeamMangerActivity menu = Robolectric.buildActivity(TeamMangerActivity.class, next).setup().get();

        // rows and screens are parallel arrays: row i must open screens[i].
        int[] rows = {R.id.rela_01, R.id.rela_02, R.id.rela_03, R.id.rela_04, R.id.rela_05, R.id.rela_06};
        Class<?>[] screens = {TeamCenActivity.class, TeamCenActivity.class, ShenQingActivity.class,
                TeamBianJiActivity.class, FabudongtaiActivity.class, FabuDangQiActivity.class};
        // The intents are kept so that later steps can build the members screen (index 1) and the
        // post screen (index 4) from them.
        Intent[] opened = new Intent[rows.length];
        for (int i = 0; i < rows.length; i++) {
            Screens.waitFor(() -> true); // butterknife takes one click per frame
            menu.findViewById(rows[i]).performClick();
            opened[i] = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened[i].getComponent().getClassName());
            // Rows 0 to 3 carry the team id and no teamSign; rows 4 and 5 carry teamSign "1" and
            // no team id. For example, i = 4 (FabudongtaiActivity) expects a null teamid and "1".
            assertEquals(i < 4 ? team.teamid : null, opened[i].getStringExtra("teamid"));
            assertEquals(i < 4 ? null : "1", opened[i].getStringExtra("teamSign"));
        }
        // the members row opens the team home on its members tab
        TeamCenActivity members = Robolectric.buildActivity(TeamCenActivity.class, opened[1]).setup().get();
        ViewPager pager = members.findViewById(R.id.viewpager);
        // The members row's intent opens the pager on page 1, not page 0.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, members.findViewById(R.id.rl_dingping).getVisibility());
        // The owner shows up in the loaded member list.
        Screens.waitFor(() -> Screens.texts(members).contains("张三"));

        // a team post in photo mode goes out with the team id, as type 1
        FabudongtaiActivity publish = Robolectric.buildActivity(FabudongtaiActivity.class, opened[4]).setup().get();
        RecyclerView tags = publish.findViewById(R.id.rc);
        // The tag list is expected to hold four entries; the second is tapped.
        Screens.waitFor(() -> tags.getChildCount() == 4);
        Screens.click(tags.getChildAt(1));
        ((EditText) publish.findViewById(R.id.et_dtfb)).setText("乐队排练");
        publish.findViewById(R.id.tv_up_dtfb).performClick();
        // The screen finishing is the sign that the publish call has returned.
        Screens.waitFor(publish::isFinishing);
        // Takes whichever post the store yields first; the asserts below expect it to be the one
        // just published.
        Store.Post post = backend.server.store.posts.values().iterator().next();
        assertEquals("乐队排练", post.writing);
        assertEquals(team.teamid, post.teamid);
        assertEquals(1, post.type);
    }
}
