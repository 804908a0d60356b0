/*
 * Robolectric tests for the team list screen, run against the Backend rule, which seeds users and
 * teams and logs a user in. Each test builds the screen and waits until the expected rows show. It
 * taps a row or its join button, then checks the toast and what reached the backend's store. The
 * first test follows one path: paging, pull-to-refresh, a join request and opening a team. The
 * second test checks that a repeated request and a request from someone already in a team store
 * nothing new.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamCenActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class TeamListActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void homeOpensTheTeamsWhichPageRefreshJoinAndOpen() throws Exception {
        // Phone numbers run from 13900001001 to 13900001012 ("1390000" + 1001 and so on). Twelve
        // teams is more than the ten rows the first page is expected to hold, so a second page of
        // two is needed.
        for (int i = 1; i <= 12; i++) {
            backend.team(backend.loggedIn("1390000" + (1000 + i), "队长" + i), "团队" + i);
        }
        // This user is logged in last, and the assertions below expect the app to act as this
        // user: the stored request carries this name.
        backend.loggedIn("13800000001", "张三");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rela_team).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TeamListActivity.class.getName(), next.getComponent().getClassName());

        TeamListActivity list = Robolectric.buildActivity(TeamListActivity.class, next).setup().get();
        RecyclerView rc = list.findViewById(R.id.rc);
        // The first page should hold ten teams, newest first, so the last team seeded (团队12) must
        // be on it.
        Screens.waitFor(() -> rc.getAdapter().getItemCount() == 10);
        assertTrue(Screens.texts(list).contains("团队12"));
        // A scroll far past the end reaches the last row, after which the list is expected to grow
        // to all twelve teams.
        rc.scrollBy(0, 100000);
        Screens.waitFor(() -> rc.getAdapter().getItemCount() == 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the load-more indicator closes
        rc.scrollToPosition(0);
        // The pull below must start with the list at its top; canScrollVertically(-1) is false
        // once no row lies above.
        Screens.waitFor(() -> !rc.canScrollVertically(-1));
        Screens.pull(list.findViewById(R.id.refreshLayout), 400);
        // A refresh is expected to drop back to the first page of ten, with 团队12 still present.
        Screens.waitFor(() -> rc.getAdapter().getItemCount() == 10 && Screens.texts(list).contains("团队12"));

        // Position 0 is the newest team, 团队12, which the store checks below confirm.
        View row = rc.findViewHolderForAdapterPosition(0).itemView;
        TextView add = row.findViewById(R.id.tv_team_add);
        assertEquals("加入", add.getText().toString());
        add.performClick();
        Screens.waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the first stored application; the asserts tie it to 张三 and to 团队12.
        Store.Application asked = backend.server.store.applications.get(0);
        assertEquals(backend.server.store.user(asked.uid).cnname, "张三");
        assertEquals("团队12", backend.server.store.teams.get(asked.teamid).teamname);

        // A tap on the row itself, not on its button, opens the team home, with the team id passed
        // as a string extra.
        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(TeamCenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(asked.teamid, open.getStringExtra("teamid"));
    }

    @Test
    public void aRepeatedRequestAndAMembersRequestAreRefused() throws Exception {
        Store.Team first = backend.team(backend.loggedIn("13900001001", "队长1"), "团队1");
        Store.Team second = backend.team(backend.loggedIn("13900001002", "队长2"), "团队2");
        Store.User me = backend.loggedIn("13800000001", "张三");
        backend.asked(first, me);
        TeamListActivity list = Robolectric.buildActivity(TeamListActivity.class).setup().get();
        RecyclerView rc = list.findViewById(R.id.rc);
        // Rows are read with getChildAt, so the test waits for laid-out children as well as the
        // adapter count.
        Screens.waitFor(() -> rc.getAdapter().getItemCount() == 2 && rc.getChildCount() == 2);
        // newest first: row 1 is the first team, which shows the pending request as "退出"
        TextView firstAdd = rc.getChildAt(1).findViewById(R.id.tv_team_add);
        assertEquals("退出", firstAdd.getText().toString());
        firstAdd.performClick();
        Screens.waitFor(() -> "已经申请".equals(ShadowToast.getTextOfLatestToast()));

        // Once the user belongs to the first team, a join on the second team (row 0) must be
        // refused.
        backend.member(first, me);
        rc.getChildAt(0).findViewById(R.id.tv_team_add).performClick();
        Screens.waitFor(() -> "已有团队".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal stored anything: there is still one application, and the second team
        // still has one member.
        assertEquals(1, backend.server.store.applications.size());
        assertEquals(1, backend.server.store.teamMembers(second.teamid).size());
    }
}
