package com.prilania.base.ui.adapter;

import android.content.Context;

import com.prilania.base.entitys.WallpaperBean;

import java.util.List;

/** Pager page: binds the picture as the grid does, into the full-page layout it is given. */
public class WPAdapter extends WallpaperListAdapter {
    /**
     * The page layout must hold an iv_pic view, which may be its root.
     */
    public WPAdapter(Context context, List<WallpaperBean> list, int layoutId) {
        super(context, list, layoutId);
    }
}
