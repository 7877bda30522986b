package com.prilania.base.databinding;

import android.view.View;
import com.videoplayer.PlayerView;

import com.cjyxly.yxlycj.R;

/** Binding of activity_video_play, written by hand: data binding's generator is not served. */
public class ActivityVideoPlayBinding {
    public final PlayerView playerView;

    /**
     * No root is kept, as this screen sets no click listener here.
     */
    public ActivityVideoPlayBinding(View root) {
        playerView = root.findViewById(R.id.player_view);
    }
}
