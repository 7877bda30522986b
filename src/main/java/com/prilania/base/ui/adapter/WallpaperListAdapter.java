/*
 * Binds each WallpaperBean's picture into the iv_pic view of the layout the constructor is given.
 * WPAdapter reuses this binding for full-page pager items.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cjyxly.yxlycj.R;
import com.prilania.base.entitys.WallpaperBean;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/** Grid cell: the wallpaper's picture. */
public class WallpaperListAdapter extends BaseRecylerAdapter<WallpaperBean> {
    public WallpaperListAdapter(Context context, List<WallpaperBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView picture = holder.itemView.findViewById(R.id.iv_pic);
        // Glide loads the stored URI, such as an android_asset path, off the main thread and sets
        // the image on the view when done.
        Glide.with(context).load(getItem(position).getPicture()).into(picture);
    }
}
