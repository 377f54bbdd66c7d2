/*
 * Base adapter that holds the item list and one item click listener, and passes each bound item to
 * its holder's refreshView. SimpleViewHolder reads mListData and mOnItemClickListener directly
 * when a row is tapped, which is why both fields are open to the package.
 */
package com.sysafen.line.adapters.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list; subclasses create their {@link SimpleViewHolder}s, which draw
 * the items.
 */
public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleViewHolder<T>> {

    protected List<T> mListData = new ArrayList<>();
    /**
     * Package-private so that SimpleViewHolder, in the same package, can call it on a tap.
     */
    OnItemClickListener<T> mOnItemClickListener;

    public List<T> getListData() {
        return mListData;
    }

    public void setListData(List<T> listData) {
        // A null list is replaced by an empty one, so getItemCount and binding never meet null; a
        // non-null list is kept as given, and every row is redrawn.
        mListData = listData == null ? new ArrayList<>() : listData;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<T> holder, int position) {
        holder.refreshView(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }
}
