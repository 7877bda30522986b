/*
 * Stand-in for the outside library's list adapter: a RecyclerView.Adapter over a list, each item
 * inflated from the given layout; a tap on an item reaches the listener with its position and item.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    private final List<T> list = new ArrayList<>();
    private final int layoutId;
    private a_2<T> listener;

    public BaseRecylerAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public interface a_2<T> {
        void a(View view, int position, T item);
    }

    public void setOnItemClickLitener(a_2<T> listener) {
        this.listener = listener;
    }

    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addAllAndClear(List<T> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.a(v, position, getItem(position));
            }
        });
        return holder;
    }
}
