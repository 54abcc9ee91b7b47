package com.dratemex.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.Base64;
import android.view.SurfaceHolder;

import org.xutils.common.util.LogUtil;

import java.io.ByteArrayOutputStream;

/**
 * Takes one picture with the front camera without any camera screen, previewing into the given
 * surface, and hands it over as Base64 JPEG text. On any failure the callback gets "".
 */
@SuppressWarnings("deprecation")
public class CameraUtils {

    /** Longest side of the picture handed over, in pixels. */
    private static final int MAX_SIDE = 800;

    public interface OnPictureCallback {
        /** The picture as Base64 JPEG text on one line, or "" when none could be taken. */
        void onPicture(String base64);
    }

    private CameraUtils() {
    }

    public static void takePicture(Activity activity, SurfaceHolder holder, OnPictureCallback callback) {
        Camera camera = null;
        try {
            int cameraId = findFrontCamera();
            camera = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
            if (camera == null) {
                deliver(callback, "");
                return;
            }
            if (holder != null) {
                camera.setPreviewDisplay(holder);
            }
            camera.startPreview();
            final Camera opened = camera;
            camera.takePicture(null, null, (data, cam) -> {
                String base64 = "";
                try {
                    base64 = toBase64(data);
                } catch (Exception e) {
                    LogUtil.e("picture encode failed: " + e.getMessage());
                } finally {
                    release(opened);
                }
                deliver(callback, base64);
            });
        } catch (Exception e) {
            LogUtil.e("take picture failed: " + e.getMessage());
            release(camera);
            deliver(callback, "");
        }
    }

    private static int findFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return -1;
    }

    private static String toBase64(byte[] jpeg) {
        if (jpeg == null || jpeg.length == 0) {
            return "";
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            return Base64.encodeToString(jpeg, Base64.NO_WRAP);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(w, h));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(w * scale), Math.round(h * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private static void release(Camera camera) {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception ignored) {
            }
            camera.release();
        }
    }

    private static void deliver(OnPictureCallback callback, String base64) {
        if (callback != null) {
            callback.onPicture(base64);
        }
    }
}
