package com.dratemex.console.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.dratemex.mvp.plugin.packs.ImageLocalLoadViewPagerPluginActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The caller's part of the picture pager: the pictures on the device named by the extra "images"
 * (comma-separated) are handed in as base64; "index" is the page to open at.
 */
public class PicturePager extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] images = getIntent().getStringExtra("images").split(",");
        try {
            for (int i = 0; i < images.length; i++) {
                images[i] = Base64.encodeToString(Files.readAllBytes(new File(images[i]).toPath()), Base64.NO_WRAP);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String index = getIntent().getStringExtra("index");
        startActivity(new Intent(this, ImageLocalLoadViewPagerPluginActivity.class).putExtra("image", images)
                .putExtra("index", index == null ? 0 : Integer.parseInt(index)));
        finish();
    }
}
