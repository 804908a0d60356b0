// Stand-in for TakePhoto (com.jph.takephoto): written from this app's calls only.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.PermissionManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Capture through MediaStore.ACTION_IMAGE_CAPTURE into the given Uri (see shareable), gallery through
 * ACTION_PICK (ACTION_GET_CONTENT when nothing handles it). A content Uri is copied to a file in the cache dir.
 * A capture with CropOptions is centre-cropped to their aspect and scaled to their size. Compression runs on
 * the calling (main) thread, so no progress dialog is shown.
 */
public class TakePhotoImpl implements TakePhoto {
    private static final int RC_CAPTURE = 10861;
    private static final int RC_GALLERY = 10862;
    private static final String KEY_OUTPUT_URI = "takephoto_output_uri";

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outputUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private PermissionManager.TPermissionType permissionType;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outputUri = savedInstanceState.getParcelable(KEY_OUTPUT_URI);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUTPUT_URI, outputUri);
    }

    @Override
    public void permissionNotify(PermissionManager.TPermissionType type) {
        permissionType = type;
    }

    /** A pick waits (or stops) while its permissions are not granted; a grant repeats the call. */
    private boolean blocked() {
        return permissionType != null && permissionType != PermissionManager.TPermissionType.GRANTED
                && permissionType != PermissionManager.TPermissionType.NOT_NEED;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        if (blocked()) {
            return;
        }
        cropOptions = options;
        outputUri = outPutUri;
        if ("file".equals(outPutUri.getScheme())) {
            File parent = new File(outPutUri.getPath()).getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri target = shareable(outPutUri);
        if (target != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        start(intent, RC_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        if (blocked()) {
            return;
        }
        cropOptions = null;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        start(intent, RC_GALLERY);
    }

    /**
     * The Uri to give the camera. From Android 7 a file Uri may not leave the app: it becomes a content
     * Uri when the app declares a FileProvider with authority "<package>.fileprovider" covering the
     * file; without one, null (the camera then returns only a thumbnail, saved into the file).
     */
    private Uri shareable(Uri uri) {
        if (!"file".equals(uri.getScheme()) || Build.VERSION.SDK_INT < 24) {
            return uri;
        }
        String authority = activity.getPackageName() + ".fileprovider";
        if (activity.getPackageManager().resolveContentProvider(authority, 0) == null) {
            return null;
        }
        try {
            return FileProvider.getUriForFile(activity, authority, new File(uri.getPath()));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), "没有找到可用的应用");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        boolean capture = requestCode == RC_CAPTURE;
        Uri uri = capture ? outputUri : data == null ? null : data.getData();
        if (uri == null) {
            listener.takeFail(TResult.of(null), "没有获取到图片");
            return;
        }
        TImage image;
        boolean ownFile;
        try {
            if (capture && data != null && "file".equals(uri.getScheme()) && data.getParcelableExtra("data") instanceof Bitmap) {
                saveThumbnail((Bitmap) data.getParcelableExtra("data"), new File(uri.getPath()));
            }
            ownFile = capture || !"file".equals(uri.getScheme());
            image = TImage.of(toFile(uri), capture ? TImage.FromType.CAMERA : TImage.FromType.OTHER);
            if (cropOptions != null) {
                crop(image.getOriginalPath(), cropOptions);
            }
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), "没有获取到图片");
            return;
        }
        if (compressConfig != null) {
            try {
                compress(image, ownFile && !compressConfig.isEnableReserveRaw());
            } catch (IOException e) {
                listener.takeFail(TResult.of(image), "图片压缩失败");
                return;
            }
        }
        listener.takeSuccess(TResult.of(image));
    }

    /** Writes the camera's thumbnail (sent when it got no output Uri) into the capture file, unless that file was filled. */
    private void saveThumbnail(Bitmap thumbnail, File file) throws IOException {
        if (file.isFile() && file.length() > 0) {
            return;
        }
        try (OutputStream os = new FileOutputStream(file)) {
            thumbnail.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, os);
        }
    }

    /** Cuts the middle of the picture to the aspect of outputX × outputY, scales it to that size and writes it back. */
    private void crop(String path, CropOptions options) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        // Only outputX and outputY are read here and the cut is made without the user. The library
        // instead hands the crop options to a crop screen where the user picks the area.
        int x = options.getOutputX(), y = options.getOutputY();
        int width = Math.min(bitmap.getWidth(), Math.round(bitmap.getHeight() * x / (float) y));
        int height = Math.min(bitmap.getHeight(), Math.round(bitmap.getWidth() * y / (float) x));
        Bitmap part = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        Bitmap cropped = Bitmap.createScaledBitmap(part, x, y, true);
        try (OutputStream os = new FileOutputStream(path)) {
            cropped.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, os);
        }
    }

    /** The file behind a Uri; a content Uri is copied into the cache dir. */
    private String toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File f = new File(uri.getPath());
            if (!f.isFile() || f.length() == 0) {
                throw new IOException("no file " + f);
            }
            return f.getPath();
        }
        ContentResolver resolver = activity.getContentResolver();
        String type;
        try {
            type = resolver.getType(uri);
        } catch (RuntimeException e) {
            type = null;
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File out = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        }
        return out.getPath();
    }

    /**
     * Scales the longer side down to maxPixel and writes a JPEG of at most maxSize bytes (lowering the
     * quality) into the cache dir. A file already within both limits is its own compressed file.
     */
    private void compress(TImage image, boolean deleteRaw) throws IOException {
        String path = image.getOriginalPath();
        File raw = new File(path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int maxPixel = compressConfig.getMaxPixel();
        int maxSize = compressConfig.getMaxSize();
        if (raw.length() <= maxSize && longer <= maxPixel) {
            image.setCompressPath(path);
            return;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (longer / (opts.inSampleSize * 2) >= maxPixel) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        float scale = maxPixel / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > maxSize && quality > 0);
        bitmap.recycle();
        File out = new File(activity.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        image.setCompressPath(out.getPath());
        if (deleteRaw) {
            raw.delete();
        }
    }
}
