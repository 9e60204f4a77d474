/*
 * Launch screen that implements the AdActivity hooks: AdUtils gets this activity and its image
 * view, and toMain and toWeb are the two ways to leave the screen.
 */
package com.pro.module.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.pro.module.R;
import com.pro.module.ad.AdActivity;
import com.pro.module.ad.AdUtils;
import com.pro.module.base.BaseActivity;

/**
 * The launcher: shows the launch image that AdUtils may fill, then lets AdUtils pick where to go.
 */
public class LaunchActivity extends BaseActivity implements AdActivity {
    private ImageView launch_iv;

    @Override
    public void initView() {
        launch_iv = findViewById(R.id.launch_iv);
        AdUtils.showLaun(this);
        // Posting on the view runs the second AdUtils call on the main thread 1500 ms after setup.
        launch_iv.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdUtils.showStart(LaunchActivity.this);
            }
        }, 1500);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public ImageView getLaunView() {
        return launch_iv;
    }

    @Override
    public void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the launch screen, so Back from the main screen does not return to it.
        finish();
    }

    @Override
    public void toWeb(String url) {
        // Opens the link in whatever app handles ACTION_VIEW; this activity stays open.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch;
    }
}
