/*
 * Registers a new phone number through three dialogs on the registration screen, then checks the
 * stored user and the IM login that home performs. Native graphics mode makes bitmap decoding and
 * scaling work on real pixels, so the served avatar's size can be measured. The test grants the
 * storage permission and answers the gallery request by hand, since Robolectric only records those
 * intents.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.ZhuCeActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZhuCeActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void newUserRegistersWithAvatarAndOccupationThenGoesHome() throws Exception {
        String tel = "13800000005";
        // logIn gives the intent the app starts for this phone number; the test builds the
        // registration screen from it.
        Intent register = backend.logIn(tel);
        ZhuCeActivity zhuCe = Robolectric.buildActivity(ZhuCeActivity.class, register).setup().get();

        // step 1: name and phone (prefilled with the login phone)
        Dialog step1 = ShadowDialog.getLatestDialog();
        // The phone field is prefilled with the number used to log in.
        assertEquals(tel, ((EditText) step1.findViewById(R.id.et_phNum)).getText().toString());
        ((EditText) step1.findViewById(R.id.et_name_zhuce)).setText("李四");
        step1.findViewById(R.id.tv_next_upheader).performClick();

        // step 2: the avatar from the gallery, after the storage permission is granted; the screen asks for at most 800 pixels
        Dialog step2 = ShadowDialog.getLatestDialog();
        step2.findViewById(R.id.circle_header).performClick();
        // The avatar tap opens a chooser dialog, and its gallery option first asks for the storage
        // permission.
        ShadowDialog.getLatestDialog().findViewById(R.id.dfb_tv_gallery).performClick();
        ShadowActivity screen = shadowOf(zhuCe);
        ShadowActivity.IntentForResult permission = screen.getNextStartedActivityForResult();
        String[] asked = permission.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(zhuCe.getApplication()).grantPermissions(asked);
        // An int array of zeros is all PERMISSION_GRANTED, which is 0 on Android. The callback is
        // made by hand because Robolectric only records the request.
        zhuCe.onRequestPermissionsResult(permission.requestCode, asked, new int[asked.length]);
        ShadowActivity.IntentForResult gallery = screen.getNextStartedActivityForResult();
        File picture = new File(zhuCe.getCacheDir(), "me.png");
        // A 1600 by 800 picture, twice the 800 pixel limit in width, so the scaling can be checked
        // below.
        ImageIO.write(new BufferedImage(1600, 800, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Returns the file's Uri as the gallery's result, which the screen reads as the chosen
        // picture.
        screen.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        step2.findViewById(R.id.tv_next_upheader).performClick();

        // step 3: occupation level 1 (spinner), level 2 (grid), then done
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != step2
                && ShadowDialog.getLatestDialog().findViewById(R.id.spinner_oneOcc) != null);
        Dialog step3 = ShadowDialog.getLatestDialog();
        RecyclerView grid = step3.findViewById(R.id.recy_occTypeTwo);
        // With the default level one, the grid starts with 婚礼主持; choosing spinner entry 1 reloads
        // it, starting with 流行歌手.
        Screens.waitFor(() -> grid.getChildCount() > 0 && "婚礼主持".equals(firstText(grid)));
        ((AppCompatSpinner) step3.findViewById(R.id.spinner_oneOcc)).setSelection(1);
        Screens.waitFor(() -> grid.getChildCount() > 0 && "流行歌手".equals(firstText(grid)));
        grid.getChildAt(0).performClick();
        step3.findViewById(R.id.tv_next_occ).performClick();
        Screens.waitFor(zhuCe::isFinishing);
        Intent home = screen.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        Store.User user = backend.server.store.userByTel(tel);
        assertEquals("李四", user.cnname);
        // Both lists end in a comma and hold level one followed by level two, for the choices made
        // above.
        assertEquals("2,201,", user.cid);
        assertEquals("歌手,流行歌手,", user.cname);
        BufferedImage served = ImageIO.read(new URL(user.headimgurl));
        // 1600 by 800 scaled to fit 800 pixels keeps its 2:1 ratio, giving 800 by 400.
        assertEquals(800, served.getWidth());
        assertEquals(400, served.getHeight());

        // home logs into the IM account that registration made (uid / "123456")
        EMClient.getInstance().logout(true, null);
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        assertEquals(user.uid, EMClient.getInstance().getCurrentUser());
    }

    /**
     * Reads the label of the grid's first cell, which shows which level-one choice the grid holds.
     */
    private static String firstText(RecyclerView grid) {
        return ((TextView) grid.getChildAt(0).findViewById(R.id.tv_erji)).getText().toString();
    }
}
