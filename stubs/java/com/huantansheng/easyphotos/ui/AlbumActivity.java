/* Stand-in for EasyPhotos' album screen (not served by any registry): a plain list of the pictures in the device's
 * picture folders, of which the user ticks up to the given count. */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Lists pictures (jpg, jpeg, png, gif, webp, bmp) found in the public Pictures and DCIM folders
 * (and one level of their sub-folders) and in this app's own external Pictures folder, newest
 * first. "完成" returns RESULT_OK with the ticked paths in {@link #EXTRA_PATHS}.
 */
public class AlbumActivity extends Activity {
    public static final String EXTRA_COUNT = "easyphotos_count";
    public static final String EXTRA_PATHS = "easyphotos_paths";
    private static final String[] EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};

    private final List<File> files = new ArrayList<>();
    private ListView listView;
    private Button doneButton;
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count = Math.max(1, getIntent().getIntExtra(EXTRA_COUNT, 1));
        setTitle("选择图片");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView hint = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        hint.setPadding(pad, pad, pad, pad);
        listView = new ListView(this);
        doneButton = new Button(this);
        root.addView(hint, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        collect();
        List<String> names = new ArrayList<>();
        for (File f : files) {
            names.add(f.getParentFile().getName() + "/" + f.getName());
        }
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (checkedPaths().size() > count) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, String.format(Locale.CHINA, "最多选择%d张", count), Toast.LENGTH_SHORT).show();
            }
            showCount();
        });
        hint.setText(files.isEmpty() ? "没有找到图片" : String.format(Locale.CHINA, "选择图片（最多%d张）", count));
        doneButton.setOnClickListener(v -> {
            ArrayList<String> paths = checkedPaths();
            if (paths.isEmpty()) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_PATHS, paths));
            finish();
        });
        showCount();
    }

    private void showCount() {
        doneButton.setText(String.format(Locale.CHINA, "完成(%d/%d)", checkedPaths().size(), count));
    }

    private ArrayList<String> checkedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < files.size(); i++) {
            if (checked != null && checked.get(i)) {
                paths.add(files.get(i).getAbsolutePath());
            }
        }
        return paths;
    }

    private void collect() {
        List<File> roots = new ArrayList<>();
        roots.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        roots.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        roots.add(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        for (File dir : roots) {
            scan(dir, 1);
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
    }

    private void scan(File dir, int depth) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.isDirectory()) {
                if (depth > 0) {
                    scan(f, depth - 1);
                }
            } else if (isPicture(f) && !files.contains(f)) {
                files.add(f);
            }
        }
    }

    private static boolean isPicture(File f) {
        String name = f.getName().toLowerCase(Locale.US);
        for (String ext : EXTENSIONS) {
            if (name.endsWith(ext)) {
                return f.length() > 0;
            }
        }
        return false;
    }
}
