/*
 * Finds the picture view of a wallpaper detail layout once, when built from its root, and wires
 * the back and save buttons to a single listener.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;

import com.cjyxly.yxlycj.R;

/** Binding of activity_hot_wallpaper_more, written by hand: data binding's generator is not served. */
public class ActivityHotWallpaperMoreBinding {
    private final View root;
    public final ImageView wallpaperPic;

    public ActivityHotWallpaperMoreBinding(View root) {
        this.root = root;
        wallpaperPic = root.findViewById(R.id.wallpaper_pic);
    }

    /**
     * Both buttons share one listener, so the screen tells them apart by view id. The views are
     * looked up on each call.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.iv_title_back).setOnClickListener(listener);
        root.findViewById(R.id.ic_save).setOnClickListener(listener);
    }
}
