/*
 * Base RecyclerView adapter over one layout. onCreateViewHolder inflates mLayoutId into a recy
 * ViewHolder, onBindViewHolder passes the item at each position to the subclass's convert, and a
 * null list counts as empty.
 */
package com.sysafen.line.base.recy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.base.recy.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView adapter over one row layout; subclasses fill a row in convert().
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    private final int mLayoutId;

    /**
     * The arguments come in a different order than the list CommonAdapter's: the layout id comes
     * before the data.
     */
    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only called for positions below getItemCount, so a null list is never read.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
