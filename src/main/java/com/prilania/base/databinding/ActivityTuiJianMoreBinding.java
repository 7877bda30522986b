package com.prilania.base.databinding;

import android.view.View;

/** Binding of activity_tui_jian_more, which shows the same views as ActivityHotWallpaperMoreBinding's layout. */
public class ActivityTuiJianMoreBinding extends ActivityHotWallpaperMoreBinding {
    /**
     * activity_tui_jian_more needs wallpaper_pic, iv_title_back and ic_save, which the parent
     * looks up.
     */
    public ActivityTuiJianMoreBinding(View root) {
        super(root);
    }
}
