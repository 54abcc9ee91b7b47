/* Stand-in for EasyPhotos (not served by any registry): the invisible fragment that opens the album or camera for result
 * and turns the result into Photo objects. */
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.AlbumActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("deprecation")
public class PickResultFragment extends Fragment {
    static final String TAG = "easyphotos_pick";
    private static final int REQUEST_CODE = 0x3E51;

    private AlbumBuilder.Mode mode;
    private int count;
    private String authority;
    private SelectCallback callback;
    private File cameraFile;
    private boolean launched;

    void configure(AlbumBuilder.Mode mode, int count, String authority, SelectCallback callback) {
        this.mode = mode;
        this.count = count;
        this.authority = authority;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (launched || callback == null) {
            return;
        }
        launched = true;
        if (mode == AlbumBuilder.Mode.CAMERA) {
            openCamera();
        } else {
            Intent intent = new Intent(getActivity(), AlbumActivity.class);
            intent.putExtra(AlbumActivity.EXTRA_COUNT, count);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    private void openCamera() {
        Activity activity = getActivity();
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "Pictures");
        }
        dir.mkdirs();
        cameraFile = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        Uri output;
        try {
            output = TextUtils.isEmpty(authority) ? Uri.fromFile(cameraFile)
                    : FileProvider.getUriForFile(activity, authority, cameraFile);
        } catch (IllegalArgumentException e) {
            output = Uri.fromFile(cameraFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, "没有可用的相机", Toast.LENGTH_SHORT).show();
            done();
            return;
        }
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> paths = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK) {
            if (mode == AlbumBuilder.Mode.CAMERA) {
                if (cameraFile != null && cameraFile.length() > 0) {
                    paths.add(cameraFile.getAbsolutePath());
                }
            } else if (data != null && data.getStringArrayListExtra(AlbumActivity.EXTRA_PATHS) != null) {
                paths.addAll(data.getStringArrayListExtra(AlbumActivity.EXTRA_PATHS));
            }
        } else if (cameraFile != null) {
            cameraFile.delete();
        }
        SelectCallback cb = callback;
        done();
        if (!paths.isEmpty() && cb != null) {
            ArrayList<Photo> photos = new ArrayList<>();
            ArrayList<String> result = new ArrayList<>();
            for (String path : paths) {
                photos.add(toPhoto(new File(path)));
                result.add(path);
            }
            cb.onResult(photos, result, false);
        }
    }

    private void done() {
        callback = null;
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** A Photo for a file on the device, with its picture size read from the file header. */
    public static Photo toPhoto(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new Photo(file.getName(), file.getAbsolutePath(), file.lastModified(),
                Math.max(0, options.outWidth), Math.max(0, options.outHeight), file.length(), 0, mimeType(file.getName()));
    }

    static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type != null) {
            return type;
        }
        switch (ext) {
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "bmp":
                return "image/bmp";
            default:
                return "image/jpeg";
        }
    }
}
