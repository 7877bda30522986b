/*
 * Binds the wallpaper pager screen. The pager and the favourite icon are kept as fields, while
 * back, save, the set-wallpaper icon and label, and the favourite icon all report to one listener.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.cjyxly.yxlycj.R;

/** Binding of activity_wallpaper_show, written by hand: data binding's generator is not served. */
public class ActivityWallpaperShowBinding {
    private final View root;
    public final ViewPager2 viewPager;
    public final ImageView shoucang;

    public ActivityWallpaperShowBinding(View root) {
        this.root = root;
        viewPager = root.findViewById(R.id.view_pager);
        shoucang = root.findViewById(R.id.shoucang);
    }

    /**
     * shoucang is both a field, whose image the screen swaps to show the page's favourite state,
     * and a click target. The listener must therefore tell all five views apart by id.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.ic_back).setOnClickListener(listener);
        root.findViewById(R.id.ic_save).setOnClickListener(listener);
        root.findViewById(R.id.setting_wall).setOnClickListener(listener);
        root.findViewById(R.id.tv_setting).setOnClickListener(listener);
        root.findViewById(R.id.shoucang).setOnClickListener(listener);
    }
}
