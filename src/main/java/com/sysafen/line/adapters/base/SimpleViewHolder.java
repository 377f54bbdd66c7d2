package com.sysafen.line.adapters.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a {@link SimpleRecyclerAdapter}: a tap on the row goes to the adapter's item click
 * listener; subclasses draw their item in refreshView().
 */
public class SimpleViewHolder<T> extends RecyclerView.ViewHolder {

    protected final SimpleRecyclerAdapter<T> adapter;

    public SimpleViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<T> adapter) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (this.adapter != null && this.adapter.mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                this.adapter.mOnItemClickListener.onItemClick(this.adapter.mListData.get(position), position);
            }
        });
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void refreshView(T data) {
    }
}
