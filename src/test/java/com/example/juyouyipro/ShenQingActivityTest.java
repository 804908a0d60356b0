/*
 * Follows an admin approving a join request. The applicant asks to join a team, the admin is
 * logged in after the applicant, and the request screen is opened for that team. Clicking pass on
 * the single row must put the applicant in the team, mark the request with state "1" and remove
 * the row.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.example.juyouyipro.view.activity.activityclass.ShenQingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class ShenQingActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theAdminApprovesAJoinRequestAndTheApplicantJoins() throws Exception {
        Store.User applicant = backend.loggedIn("13900001002", "李四");
        Store.Team team = backend.team(backend.loggedIn("13800000001", "张三"), "星光乐队");
        Store.Application asked = backend.asked(team, applicant);
        ShenQingActivity screen = open(team);
        RecyclerView list = screen.findViewById(R.id.recy_shenqing);
        // open has already waited for exactly one laid-out row, so child 0 is the request.
        list.getChildAt(0).findViewById(R.id.tv_pass).performClick();
        Screens.waitFor(() -> "已通过".equals(ShadowToast.getTextOfLatestToast()));
        // The store's membership record for the applicant must now point at the approved team.
        assertEquals(team.teamid, backend.server.store.membership(applicant.uid).teamid);
        assertEquals("1", asked.state);
        // The row leaves the adapter after the list reloads, which can come after the toast, so
        // this is polled too.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(!Screens.texts(screen).contains("李四"));
    }

    /** The join requests as the admin menu's row opens them, once the one request shows. */
    private static ShenQingActivity open(Store.Team team) throws Exception {
        // The teamid extra selects the team whose requests are loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShenQingActivity.class).putExtra("teamid", team.teamid);
        ShenQingActivity screen = Robolectric.buildActivity(ShenQingActivity.class, intent).setup().get();
        // Both the applicant's name and a child count of one are awaited, so callers can index the
        // first child directly.
        Screens.waitFor(() -> Screens.texts(screen).contains("李四")
                && ((RecyclerView) screen.findViewById(R.id.recy_shenqing)).getChildCount() == 1);
        return screen;
    }
}
