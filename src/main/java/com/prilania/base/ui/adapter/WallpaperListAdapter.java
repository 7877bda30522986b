package com.prilania.base.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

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
        com.bumptech.glide.b_2.u(context).q(getItem(position).getPicture()).r0(picture);
    }
}
