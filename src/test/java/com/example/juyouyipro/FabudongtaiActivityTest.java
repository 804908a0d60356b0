/*
 * Checks the post-publishing screen opened from the feed. One test takes a photo post through
 * gallery permission, image pick, upload, send and feed refresh. The other shows that sending
 * checks for a tag and for non-blank text. open, tag and send are the shared steps; tag and send
 * run the main looper after their tap so the screen's queued work happens before the next
 * assertion. The feed helpers come from DongtaiFragmentTest, and both tests read what was uploaded
 * and posted from the stub backend's store.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.FabudongtaiActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class FabudongtaiActivityTest {
    @Rule
    public final Backend backend = new Backend();

    /** The publish screen as the feed's "发布" opens it, once its tags are shown. */
    private static FabudongtaiActivity open(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.img_photo_dt).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // A post from the feed is opened with teamSign "0".
        assertEquals("0", intent.getStringExtra("teamSign"));
        FabudongtaiActivity publish = Robolectric.buildActivity(FabudongtaiActivity.class, intent).setup().get();
        // The screen is ready once four tag cells are laid out; the tag indexes used below refer
        // to these cells.
        Screens.waitFor(() -> ((RecyclerView) publish.findViewById(R.id.rc)).getChildCount() == 4);
        return publish;
    }

    private static void tag(FabudongtaiActivity publish, int i) {
        ((RecyclerView) publish.findViewById(R.id.rc)).getChildAt(i).performClick();
        // The tap's handling is flushed before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on "发布"; ButterKnife takes clicks again once the main looper runs. */
    private static void send(FabudongtaiActivity publish) {
        publish.findViewById(R.id.tv_up_dtfb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void photoPostIsUploadedSentAndShownInTheFeed() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        HomeActivity home = DongtaiFragmentTest.openFeed();
        FabudongtaiActivity publish = open(home);

        GridView grid = publish.findViewById(R.id.gv);
        grid.getChildAt(0).performClick();
        // The first grid cell opens a chooser dialog whose gallery entry leads to the storage
        // permission request.
        ShadowDialog.getLatestDialog().findViewById(R.id.dfb_tv_gallery).performClick();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // the system's permission request comes first; the user allows it
        ShadowActivity.PermissionsRequest ask = shadowOf(publish).getLastRequestedPermission();
        assertEquals(storage[0], ask.requestedPermissions[0]);
        // Any intent queued before the grant is taken off the queue, so the next read returns the
        // picker.
        shadowOf(publish).getNextStartedActivity();
        shadowOf(publish.getApplication()).grantPermissions(storage);
        // The grant is delivered by hand with the request's own code, as the system would deliver
        // it after the user allows it.
        publish.onRequestPermissionsResult(ask.requestCode, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(publish).getNextStartedActivity();
        assertEquals("image/*", pick.getType());
        // A real 40×30 PNG is written to the cache so that the picked Uri points to a readable
        // image.
        File picture = new File(publish.getCacheDir(), "stage.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Two grid cells after the pick mean the image was added.
        Screens.waitFor(() -> grid.getAdapter().getCount() == 2);
        // The upload is found by the user's uid and must be stored under "news".
        Store.FileEntry upload = backend.server.store.files.values().stream().filter(f -> me.uid.equals(f.uid))
                .findFirst().get();
        assertEquals("news", upload.path);

        ((EditText) publish.findViewById(R.id.et_dtfb)).setText("今晚的舞台");
        tag(publish, 1);
        // No looper idle follows this click; the loop below waits up to 100 × 20 ms, about two
        // seconds, for the post to reach the store.
        publish.findViewById(R.id.tv_up_dtfb).performClick();
        // the answer reaches the screen on the main thread, not on the request's thread
        for (int i = 0; i < 100 && backend.server.store.posts.isEmpty(); i++) {
            Thread.sleep(20);
        }
        // A further 300 ms still leaves the screen open, since the main looper has not run yet;
        // only the wait below lets it close.
        Thread.sleep(300);
        assertFalse(publish.isFinishing());
        Screens.waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Store.Post post = backend.server.store.posts.values().iterator().next();
        assertEquals("今晚的舞台", post.writing);
        // The post's image is the upload's address on the stub server.
        assertEquals(backend.server.baseUrl() + "files/" + upload.name, post.images);
        // Picking tag cell 1 stores tag "2".
        assertEquals("2", post.tag);
        assertEquals(((TextView) publish.findViewById(R.id.tv_address_dtfb)).getText().toString(), post.place);
        assertEquals(0, post.type);

        RecyclerView feed = DongtaiFragmentTest.list(home);
        // A second of looper time passes before the pull, and the feed then shows the single new
        // post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.pull((View) feed.getParent(), 400);
        Screens.waitFor(() -> feed.getAdapter().getItemCount() == 1);
        assertEquals("今晚的舞台", DongtaiFragmentTest.text(DongtaiFragmentTest.row(feed, 0)));
    }

    @Test
    public void sendNeedsATagAndText() throws Exception {
        backend.loggedIn("13800000001", "张三");
        FabudongtaiActivity publish = open(DongtaiFragmentTest.openFeed());
        ((EditText) publish.findViewById(R.id.et_dtfb)).setText("今晚的舞台");
        // Text without a tag is refused first.
        send(publish);
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_dtfb)).setText(" ");
        // A single space counts as empty text once a tag is picked.
        tag(publish, 0);
        send(publish);
        assertEquals("发送文字内容不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refusal stores a post or closes the screen.
        assertTrue(backend.server.store.posts.isEmpty());
        assertFalse(publish.isFinishing());
    }
}
