package com.dratemex.console.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dratemex.model.AdsImgModel;
import com.dratemex.model.AdsModel;
import com.dratemex.mvp.plugin.ads.act.AdsPluginActivity;
import com.orhanobut.hawk.Hawk;

/**
 * The caller's part of the ad splash: caches the ad given by the extras "time" (seconds), "jump" (its link)
 * and "images" (comma-separated picture addresses) where the ad screen reads it, then opens that screen.
 */
public class AdsSplash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsModel ads = new AdsModel();
        ads.setAdsTime(Integer.parseInt(getIntent().getStringExtra("time")));
        ads.setJumpUrl(getIntent().getStringExtra("jump"));
        for (String image : getIntent().getStringExtra("images").split(",")) {
            AdsImgModel img = new AdsImgModel();
            img.setImgUrl(image);
            img.setJumpUrl(ads.getJumpUrl());
            ads.getImgList().add(img);
        }
        Hawk.put(AdsModel.KEY_CACHE, ads);
        startActivity(new Intent(this, AdsPluginActivity.class));
        finish();
    }
}
