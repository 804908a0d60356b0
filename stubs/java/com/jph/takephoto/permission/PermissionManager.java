// Stand-in for TakePhoto (com.jph.takephoto): written from this app's calls only.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Runtime permissions of the picks: camera and storage for a capture, storage for the gallery. */
public class PermissionManager {
    public enum TPermissionType {
        WAIT, GRANTED, DENIED, ONLY_CAMERA_DENIED, ONLY_STORAGE_DENIED, NOT_NEED
    }

    private static final int REQUEST_CODE = 2000;

    /** NOT_NEED for calls other than picks; GRANTED; or WAIT after asking for the missing permissions. */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String[] needed;
        // Only these two pick names are guarded here. The library also asks before its other pick
        // methods, such as onPickFromCapture, which in this class fall through to NOT_NEED and run
        // without any permission check.
        if ("onPickFromCaptureWithCrop".equals(method.getName())) {
            needed = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else if ("onPickFromGallery".equals(method.getName())) {
            needed = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String p : needed) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    /** The outcome of the request made by checkPermission (NOT_NEED for another request). */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        if (permissions.length == 0) {
            return TPermissionType.DENIED;
        }
        boolean camera = true;
        boolean storage = true;
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            if (Manifest.permission.CAMERA.equals(permissions[i])) {
                camera = false;
            } else {
                storage = false;
            }
        }
        if (camera && storage) {
            return TPermissionType.GRANTED;
        }
        if (!camera && !storage) {
            return TPermissionType.DENIED;
        }
        return camera ? TPermissionType.ONLY_STORAGE_DENIED : TPermissionType.ONLY_CAMERA_DENIED;
    }

    /** GRANTED repeats the waiting call on the proxy; a denial is reported through takeFail. */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        switch (type) {
            case GRANTED:
                if (invokeParam != null) {
                    try {
                        invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException(e);
                    }
                }
                break;
            case DENIED:
                listener.takeFail(TResult.of(null), "没有获取到相机和存储权限");
                break;
            case ONLY_CAMERA_DENIED:
                listener.takeFail(TResult.of(null), "没有获取到相机权限");
                break;
            case ONLY_STORAGE_DENIED:
                listener.takeFail(TResult.of(null), "没有获取到存储权限");
                break;
            default:
                break;
        }
    }
}
