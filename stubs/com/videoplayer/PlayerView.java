/*
 * Stand-in for the outside video player view of activity_video_play; hands on to Android's VideoView.
 * It has no fullscreen mode, so it never takes a back press.
 */
package com.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class PlayerView extends VideoView {
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void K(String url, int screen, String title) {
        setVideoPath(url);
        start();
    }

    public boolean b() {
        return false;
    }

    public void F() {
        pause();
    }
}
