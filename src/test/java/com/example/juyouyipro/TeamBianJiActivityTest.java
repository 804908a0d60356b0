/*
 * Exercises the team edit screen for an admin. One test uploads a header and a background picture,
 * picks an occupation from a dialog, edits the gallery on its own screen and saves, then checks
 * each team field in the store; the other saves a form with only an introduction and expects a
 * refusal. pickFromGallery answers each gallery pick with a temporary PNG file. Robolectric
 * records started activities without running them, so the gallery screen is built from the
 * captured intent and its result is handed back to the edit screen by hand.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.example.juyouyipro.view.activity.activityclass.TeamBianJiActivity;
import com.example.juyouyipro.view.activity.activityclass.XinXiangDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class TeamBianJiActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theAdminUploadsPicturesPicksAnOccupationAndSavesTheTeam() throws Exception {
        Store.Team team = backend.team(backend.loggedIn("13800000001", "张三"), "星光乐队");
        // One stored gallery picture, so the gallery editor starts with two cells: that picture
        // and the cell that adds another.
        team.teamimage = backend.server.baseUrl() + "files/seed-occ-1.png";
        // Storage permission is granted up front so the picture pick proceeds without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as the admin menu's edit row opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamBianJiActivity.class).putExtra("teamid", team.teamid);
        TeamBianJiActivity edit = Robolectric.buildActivity(TeamBianJiActivity.class, intent).setup().get();
        EditText name = edit.findViewById(R.id.et_name);
        // The form fills from the server asynchronously; waiting for the stored name keeps the
        // edits below from being overwritten by that load.
        Screens.waitFor(() -> name.getText().toString().equals("星光乐队"));

        pickFromGallery(edit, edit.findViewById(R.id.cir_header));
        // Each upload has its own success toast, so the background pick starts only after the
        // header upload reports back.
        Screens.waitFor(() -> "上传头像成功".equals(ShadowToast.getTextOfLatestToast()));
        pickFromGallery(edit, edit.findViewById(R.id.bgimg));
        Screens.waitFor(() -> "上传背景成功".equals(ShadowToast.getTextOfLatestToast()));

        edit.findViewById(R.id.rela_my_cen).performClick();
        // rela_my_cen shows the occupation dialog; its second-level list fills later, so the test
        // waits for the dialog and then for its rows.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recy_occTypeTwo) != null);
        RecyclerView occupations = ShadowDialog.getLatestDialog().findViewById(R.id.recy_occTypeTwo);
        Screens.waitFor(() -> occupations.getChildCount() > 0);
        // Choosing the first occupation and pressing next fills cid, which the final check expects
        // as two numbers each followed by a comma, such as "3,12,".
        occupations.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_occ).performClick();
        ((EditText) edit.findViewById(R.id.ed_intrduce)).setText("十年婚庆演出");
        name.setText("星光乐团");

        // the gallery editor: the stored picture, one added, the stored one removed
        Screens.waitFor(() -> true);
        // The always-true wait just before this idles the main looper once, so this click does not
        // land in the same frame as the previous one.
        edit.findViewById(R.id.rela_my_team).performClick();
        Intent toGallery = shadowOf(edit).getNextStartedActivity();
        assertEquals(XinXiangDetailActivity.class.getName(), toGallery.getComponent().getClassName());
        XinXiangDetailActivity gallery = Robolectric.buildActivity(XinXiangDetailActivity.class, toGallery).setup().get();
        GridView grid = gallery.findViewById(R.id.gv);
        Screens.waitFor(() -> grid.getAdapter().getCount() == 2 && grid.getChildCount() == 2);
        // Child 1 is the add cell after the stored picture; a pick there appends a third cell.
        pickFromGallery(gallery, grid.getChildAt(1));
        Screens.waitFor(() -> grid.getAdapter().getCount() == 3 && grid.getChildCount() == 3);
        // Deleting child 0 removes the stored picture, leaving only the upload, which is why
        // teamimage must later start with the upload prefix and hold no comma.
        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        gallery.findViewById(R.id.tv_up).performClick();
        assertTrue(gallery.isFinishing());
        // The gallery's result is delivered to the edit screen by hand; the edit screen then sends
        // the gallery to the server, and the wait watches teamimage change in the store.
        shadowOf(edit).receiveResult(toGallery, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        Screens.waitFor(() -> team.teamimage.startsWith(backend.server.baseUrl() + "files/up"));
        assertTrue(!team.teamimage.contains(","));

        // Idles the looper once more so the save click is not in the same frame as the earlier
        // clicks.
        Screens.waitFor(() -> true);
        edit.findViewById(R.id.tv_baocun).performClick();
        // Saving finishes the screen only after the server has confirmed every change.
        Screens.waitFor(() -> "全部修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.isFinishing());
        assertEquals("星光乐团", team.teamname);
        assertEquals("十年婚庆演出", team.teamsynopsis);
        assertTrue(team.teamimg.startsWith(backend.server.baseUrl() + "files/up"));
        assertTrue(team.teambg.startsWith(backend.server.baseUrl() + "files/up"));
        assertTrue(team.cid.matches("\\d+,\\d+,"));
    }

    @Test
    public void anIncompleteFormIsRefused() throws Exception {
        Store.User admin = backend.loggedIn("13900001001", "王队长");
        Store.Team bare = backend.team(admin, "新团队");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamBianJiActivity.class).putExtra("teamid", bare.teamid);
        TeamBianJiActivity edit = Robolectric.buildActivity(TeamBianJiActivity.class, intent).setup().get();
        Screens.waitFor(() -> Screens.texts(edit).contains("新团队"));
        ((EditText) edit.findViewById(R.id.ed_intrduce)).setText("简介");
        edit.findViewById(R.id.tv_baocun).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // The store's synopsis stays at its initial empty value because nothing was sent.
        assertEquals("", bare.teamsynopsis);

    }

    /** Taps the view, picks "gallery" in the bottom dialog and hands back a small PNG as the gallery would. */
    private static void pickFromGallery(Activity activity, View view) throws Exception {
        // Idles the looper once so this click is not in the same frame as the caller's previous
        // click.
        Screens.waitFor(() -> true);
        view.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dfb_tv_gallery).performClick();
        // The bottom dialog's gallery option starts a pick activity; its intent is captured so the
        // result can be matched to it.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        File png = File.createTempFile("pick", ".png");
        Files.write(png.toPath(), Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0));
        // The bytes are written to a temp file and its file URI comes back as the pick result with
        // RESULT_OK.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }
}
