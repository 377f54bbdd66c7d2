/*
 * Fills a category header row by putting the CustomModel's title into the single tv_title view.
 * The view is found once in the constructor and rewritten on every bind, so a recycled holder
 * always shows its current model's title.
 */
package com.sysafen.line.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.adapters.base.SimpleRecyclerAdapter;
import com.sysafen.line.adapters.base.SimpleViewHolder;
import com.sysafen.line.model.CustomModel;

/**
 * 大类适配器的holder
 */
public class RightBigSortViewHolder extends SimpleViewHolder<CustomModel> {
    private final TextView tvTitle;

    public RightBigSortViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<CustomModel> adapter) {
        super(itemView, adapter);
        tvTitle = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void refreshView(CustomModel bean) {
        tvTitle.setText(bean.getTitle());
    }
}
