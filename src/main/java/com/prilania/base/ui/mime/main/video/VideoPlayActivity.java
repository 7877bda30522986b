/*
 * Full-screen screen that takes the "url" string extra from its Intent and passes it to the
 * layout's playerView through playerView.K. The same view is consulted on every back press and is
 * told about every pause. Click and event hooks from the base class are left empty.
 */
package com.prilania.base.ui.mime.main.video;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.cjyxly.yxlycj.R;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.b_2;
import com.prilania.base.databinding.ActivityVideoPlayBinding;

public class VideoPlayActivity extends WrapperBaseActivity<ActivityVideoPlayBinding, b_2> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
        // setStatusBarColor exists only from API 21 (Lollipop), hence the check. LAYOUT_FULLSCREEN
        // with LAYOUT_STABLE lets the content extend under the status bar, and the transparent
        // colour lets that content show through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {
        // getStringExtra yields null when the caller supplied no "url" extra, and that null is
        // passed on unchanged.
        String url = getIntent().getStringExtra("url");

        binding.playerView.K(url,1,"");
    }

    @Override
    public void onBackPressed() {
        // A true result from playerView.b() consumes the back press and keeps the activity open.
        // Only false reaches the default handling, which finishes the activity.
        if (binding.playerView.b()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs after the framework's own pause handling, each time the activity leaves the
        // foreground.
        binding.playerView.F();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

    }
}
