/*
 * Drives the profile editing screen end to end under Robolectric against the stub backend. Name,
 * age, height and intro are typed in, sex is picked from a dialog, the avatar comes from a faked
 * camera result and the background from a faked gallery result. The occupation is picked over two
 * levels, and traits come back from a separately built SelectTraitsActivity. After saving, the
 * test checks the store's user record and the uploaded avatar's size, then builds a fresh
 * BianjiActivity that must show every saved value. Each dialog or started intent is read right
 * after the click that opens it, so the steps must keep their order.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.BianjiActivity;
import com.example.juyouyipro.view.activity.activityclass.SelectTraitsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import stubserver.Store;

/**
 * Native graphics makes Bitmap creation, scaling and PNG encoding do real pixel work, and the
 * final avatar size check depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BianjiActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void editFieldsPicturesOccupationAndTraitsThenSaveAndReopen() throws Exception {
        // The asserts after saving read fields straight off this object, so the save is expected
        // to update this same store record.
        Store.User me = backend.loggedIn("13800000001", "张三");
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before the screen is built, so permission checks made by
        // the camera and gallery steps pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BianjiActivity edit = Robolectric.buildActivity(BianjiActivity.class).setup().get();
        // Waiting until the loaded name shows keeps the edits below from racing the profile load.
        Screens.waitFor(() -> "张三".equals(text(edit, R.id.tv_name_name)));

        ((TextView) edit.findViewById(R.id.tv_name_name)).setText("张三丰");
        ((TextView) edit.findViewById(R.id.tv_age_num)).setText("30");
        ((TextView) edit.findViewById(R.id.tv_shengao_con)).setText("180");
        ((TextView) edit.findViewById(R.id.tv_jianjie_con)).setText("婚礼主持");
        // The sex field opens a list dialog; item 0 is later stored as "0" and shown as 女 on the
        // reopened screen.
        edit.findViewById(R.id.tv_sex_con).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The condition is already true, so this call is used only for its pause before the next
        // step.
        Screens.waitFor(() -> true);

        // the avatar from the camera: its 60 × 40 shot is cropped to the square the screen asks for
        edit.findViewById(R.id.cir_header).performClick();
        Screens.waitFor(() -> true);
        // The picture dialog's take-photo option starts the camera intent taken off the queue on
        // the next line.
        ShadowDialog.getLatestDialog().findViewById(R.id.dfb_tv_takePic).performClick();
        Intent camera = shadowOf(edit).getNextStartedActivity();
        Bitmap shot = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // Answering with the same intent makes the result look like the reply to the activity's
        // own request; the 60 × 40 thumbnail in "data" is deliberately not square.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        // The toast text is the only sign that the avatar upload finished.
        Screens.waitFor(() -> "上传头像成功".equals(ShadowToast.getTextOfLatestToast()));
        pickFromGallery(edit, R.id.img_camera);
        Screens.waitFor(() -> "上传背景成功".equals(ShadowToast.getTextOfLatestToast()));

        // occupation: level 1 from the spinner (its first entry), level 2 from the grid
        edit.findViewById(R.id.tv_hangye).performClick();
        // The dialog is read only once its second-level grid exists, since the occupation lookup
        // may still be loading.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.recy_occTypeTwo) != null);
        AlertDialog occupation = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView level2 = occupation.findViewById(R.id.recy_occTypeTwo);
        Screens.waitFor(() -> level2.getChildCount() > 0);
        // Only a second-level pick is clicked; the first level stays at the spinner's first entry.
        level2.getChildAt(0).findViewById(R.id.rela_cliditem).performClick();
        String occupationShown = text(edit, R.id.tv_hangye);
        // The shown occupation must be two non-empty parts, each ending in a comma, such as
        // "a,b,"; "a,b" or "a,,b," fail.
        assertTrue(occupationShown.matches("[^,]+,[^,]+,"));
        occupation.findViewById(R.id.tv_next_occ).performClick();
        Screens.waitFor(() -> true);

        // traits, through SelectTraitsActivity and its result
        edit.findViewById(R.id.rela_huyuanTime).performClick();
        Screens.waitFor(() -> true);
        Intent traitsIntent = shadowOf(edit).getNextStartedActivity();
        // The trait row must start SelectTraitsActivity, so the traits screen can be built from
        // this exact intent with its extras.
        assertEquals(SelectTraitsActivity.class.getName(), traitsIntent.getComponent().getClassName());
        SelectTraitsActivity traits = Robolectric.buildActivity(SelectTraitsActivity.class, traitsIntent).setup().get();
        ViewGroup tags = traits.findViewById(R.id.id_flowlayout);
        // At least two tags must exist because two are tapped below.
        Screens.waitFor(() -> tags.getChildCount() > 1);
        tags.getChildAt(0).performClick();
        // Tapping the first two tags is expected to give "幽默,专业", so the trait list order matters.
        tags.getChildAt(1).performClick();
        traits.findViewById(R.id.tv_next).performClick();
        Screens.waitFor(() -> true);
        // The finishing check shows the next button ended the screen, so its result code and
        // intent are ready to be read.
        assertTrue(traits.isFinishing());
        // The two activities are built separately, so the traits result is handed back to the
        // editor by hand.
        shadowOf(edit).receiveResult(traitsIntent, shadowOf(traits).getResultCode(), shadowOf(traits).getResultIntent());
        assertEquals("幽默,专业", text(edit, R.id.tv_gerentedian));

        edit.findViewById(R.id.tv_baocun).performClick();
        Screens.waitFor(() -> "全部资料上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("张三丰", me.cnname);
        assertEquals("0", me.sex);
        assertEquals("幽默,专业", me.trait);
        assertEquals(occupationShown, me.cname);
        // Both pictures must have been uploaded to the stub server's files path rather than kept
        // as local paths.
        assertTrue(me.headimgurl.startsWith(backend.server.baseUrl() + "files/"));
        assertTrue(me.bgimg.startsWith(backend.server.baseUrl() + "files/"));
        // The avatar is downloaded back from the stub server to check its real pixel size.
        BufferedImage avatar = ImageIO.read(new URL(me.headimgurl));
        // The expected side is the shorter screen edge; a 480 × 800 display would give 480, so the
        // 60 × 40 shot must come back as 480 × 480.
        int size = Math.min(app.getResources().getDisplayMetrics().widthPixels, app.getResources().getDisplayMetrics().heightPixels);
        assertEquals(size, avatar.getWidth());
        assertEquals(size, avatar.getHeight());

        // A second editor instance can only show these values by loading them from the server
        // again.
        BianjiActivity again = Robolectric.buildActivity(BianjiActivity.class).setup().get();
        Screens.waitFor(() -> "张三丰".equals(text(again, R.id.tv_name_name)));
        assertEquals("30", text(again, R.id.tv_age_num));
        assertEquals("180", text(again, R.id.tv_shengao_con));
        assertEquals("婚礼主持", text(again, R.id.tv_jianjie_con));
        assertEquals("女", text(again, R.id.tv_sex_con));
        assertEquals(occupationShown, text(again, R.id.tv_hangye));
        assertEquals("幽默,专业", text(again, R.id.tv_gerentedian));
    }

    /** Taps the picture, chooses the gallery and answers the system's picker with a PNG file. */
    private static void pickFromGallery(BianjiActivity edit, int picture) throws Exception {
        edit.findViewById(picture).performClick();
        Screens.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.dfb_tv_gallery).performClick();
        Intent picker = shadowOf(edit).getNextStartedActivity();
        // The file name includes the view id, so the avatar and background picks never share a
        // file.
        File png = new File(edit.getCacheDir(), "picked" + picture + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40 × 40 square bitmap is written as PNG; PNG is lossless, so the quality argument
            // of 100 has no effect.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file comes back as the result's data Uri, as a gallery reply carries it.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /**
     * Any view id that is not a TextView throws a ClassCastException here.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
