/*
 * Binds each GameMessageBean to a row built from the layout passed to the constructor, which must
 * contain tv_title and iv_pic. The title is set as text and the stored picture string is loaded by
 * Glide.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cjyxly.yxlycj.R;
import com.prilania.base.entitys.GameMessageBean;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/** News row: the message's picture and title. */
public class MessageMoreAdapter extends BaseRecylerAdapter<GameMessageBean> {
    public MessageMoreAdapter(Context context, List<GameMessageBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The views are looked up on every bind, so a recycled row gets the new message's title
        // and picture.
        GameMessageBean message = getItem(position);
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        ImageView picture = holder.itemView.findViewById(R.id.iv_pic);
        title.setText(message.getTitle());
        // Glide loads asynchronously into the view. A new request for a reused view replaces the
        // earlier one, so a stale picture does not land in it.
        Glide.with(context).load(message.getPciture()).into(picture);
    }
}
