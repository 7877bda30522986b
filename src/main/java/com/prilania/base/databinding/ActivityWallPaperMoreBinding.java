package com.prilania.base.databinding;

import android.view.View;

/** Binding of activity_wall_paper_more, which shows the same views as ActivityHotWallpaperMoreBinding's layout. */
public class ActivityWallPaperMoreBinding extends ActivityHotWallpaperMoreBinding {
    /**
     * activity_wall_paper_more needs wallpaper_pic, iv_title_back and ic_save, which the parent
     * looks up.
     */
    public ActivityWallPaperMoreBinding(View root) {
        super(root);
    }
}
