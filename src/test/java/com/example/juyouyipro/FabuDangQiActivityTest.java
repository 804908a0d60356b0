/*
 * Drives the day-schedule publishing screen end to end against the stub backend. A logged-in user
 * with one team first marks a slot on today for themselves from their own tab. They then mark a
 * slot for the team from the team admin menu. After each step the test checks the toast, the
 * schedules the server stored and what the reopened day sheet shows. openDay turns a date into a
 * tap on the calendar's month grid and returns the sheet it opens, and booked flattens every
 * stored booking into one string, so each assertion also covers the earlier bookings.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.FabuDangQiActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamMangerActivity;
import com.haibin.calendarview.CalendarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import cn.jake.share.frdialog.dialog.FRDialog;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class FabuDangQiActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void publishADayForMeFromMyTabAndForMyTeamFromTheAdminMenu() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        Store.Team team = backend.team(me, "红队");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_five).performClick();
        // The tab must show the team made above before the test goes on to publish.
        Screens.waitFor(() -> Screens.texts(home).contains("来自红队团队"));
        LocalDate today = LocalDate.now();

        home.findViewById(R.id.tv_fb).performClick();
        // Building the screen from the intent the tap queued, not from a bare one, passes on
        // whatever the tab put in it; the team launch below does the same from the admin menu.
        FabuDangQiActivity mine = Robolectric.buildActivity(FabuDangQiActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Dialog day = openDay(mine, today);
        // Slot 2 is picked and given a remark before tv_up sends it; the stored row below expects
        // exactly this slot number and remark.
        day.findViewById(R.id.rela_shw_select_2).performClick();
        ((TextView) day.findViewById(R.id.tv_time_2)).setText("婚礼");
        day.findViewById(R.id.tv_up).performClick();
        Screens.waitFor(() -> !day.isShowing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Only one booking exists so far, owned by the user's uid.
        assertEquals("user " + me.uid + " 2 婚礼", booked());
        // Reopening the same day reads the booking back: slot 2's label now reads 下午 and the
        // remark is still filled in.
        Dialog again = openDay(mine, today);
        assertEquals("下午", ((TextView) again.findViewById(R.id.tv_shw_left_2)).getText().toString());
        assertEquals("婚礼", ((TextView) again.findViewById(R.id.tv_time_2)).getText().toString());
        // Closing the sheet means the next openDay sees a fresh dialog rather than this one.
        again.findViewById(R.id.img_cancel).performClick();

        home.findViewById(R.id.rela_my_team).performClick();
        Activity admin = Robolectric.buildActivity(TeamMangerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        admin.findViewById(R.id.rela_06).performClick();
        FabuDangQiActivity ours = Robolectric.buildActivity(FabuDangQiActivity.class,
                shadowOf(admin).getNextStartedActivity()).setup().get();
        Dialog teamDay = openDay(ours, today);
        // On the team's screen slot 2 still reads 有空, so the user's own booking does not carry
        // over to the team.
        assertEquals("有空", ((TextView) teamDay.findViewById(R.id.tv_shw_left_2)).getText().toString());
        teamDay.findViewById(R.id.rela_shw_select_4).performClick();
        // No remark is typed here, so the team row ends with a space and an empty remark.
        teamDay.findViewById(R.id.tv_up).performClick();
        Screens.waitFor(() -> !teamDay.isShowing());
        // booked lists rows in store order, so the user's earlier row comes first.
        assertEquals("user " + me.uid + " 2 婚礼,team " + team.teamid + " 4 ", booked());
        Dialog teamAgain = openDay(ours, today);
        assertEquals("全天", ((TextView) teamAgain.findViewById(R.id.tv_shw_left_4)).getText().toString());
    }

    /** The booked slots the server stored: kind, owner, slot and remark. */
    private String booked() {
        List<String> out = new ArrayList<>();
        for (Store.Schedule s : backend.server.store.schedules) {
            // Only schedules whose schedule field is "1" count; for the two bookings here the
            // result is "user <uid> 2 婚礼,team <teamid> 4 ".
            if (s.schedule.equals("1")) {
                out.add(s.kind + " " + s.owner + " " + s.times + " " + s.remarks);
            }
        }
        return String.join(",", out);
    }

    /** Taps a day of the shown month on the calendar and waits for that day's sheet. */
    private static Dialog openDay(FabuDangQiActivity activity, LocalDate day) throws InterruptedException {
        // The dialog shown before the tap is kept so the wait below can tell a newly opened sheet
        // from an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        // Child 1 of the CalendarView is taken as the month grid that receives the taps.
        View month = ((CalendarView) activity.findViewById(R.id.calendarView)).getChildAt(1);
        // getValue runs Monday 1 to Sunday 7, so % 7 gives Sunday 0 as the first column; for a
        // month starting on Wednesday (3), day 15 lands in cell 3 + 15 - 1 = 17, column 17 % 7 =
        // 3, row 17 / 7 = 2.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // Each cell is aimed at its centre, with seven equal columns across and six equal rows
        // down; cell 17 gives x = 3.5 × width / 7 and y = 2.5 × height / 6.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * month.getHeight() / 6f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same time and point make a tap rather than a drag.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // Only a new FRDialog counts, so any other dialog shown meanwhile is not taken for the day
        // sheet.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof FRDialog);
        return ShadowDialog.getLatestDialog();
    }
}
