/*
 * Binds image slots for a picker grid. A slot whose model has an empty URL shows an add icon and
 * an optional hint. A slot with a URL loads the image and shows a delete icon. Taps on the add,
 * delete and image views are reported through the adapter's child click listener.
 */
package com.sysafen.line.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.utils.GlideUtils;

public class SelectImageAdapter extends BaseQuickAdapter<SelectImageModel, BaseViewHolder> {
    private int itemWidth;
    private String mHint;

    public SelectImageAdapter() {
        super(R.layout.item_select_image);
    }

    private boolean isEdit = true;

    public void setEidt(boolean edit) {
        isEdit = edit;
    }

    public void setHint(String mHint) {
        this.mHint = mHint;
    }


    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SelectImageModel model) {
        // Each cell is sized to 100 dp square before its content is bound.
        ViewGroup.LayoutParams layoutParams = holder.getConvertView().getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(100);
        layoutParams.height = SizeUtils.dp2px(100);

        holder.getConvertView().setLayoutParams(layoutParams);

        ImageView iv_add = holder.getView(R.id.iv_add);
        ImageView iv_del = holder.getView(R.id.iv_del);
        ImageView iv_repair = holder.getView(R.id.iv_repair);
        TextView tv_hint = holder.getView(R.id.tv_hint);
        // Hidden first because holders are recycled. It reappears only for an empty slot with a
        // non-empty hint.
        tv_hint.setVisibility(View.GONE);
        if (TextUtils.isEmpty(model.getUrl())) {
            iv_add.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.GONE);
            // Clears any image left on this recycled holder by an earlier bind.
            iv_repair.setImageBitmap(null);

            if (!TextUtils.isEmpty(mHint)) {
                tv_hint.setVisibility(View.VISIBLE);
                tv_hint.setText(mHint);
            }
        } else {
            iv_add.setVisibility(View.GONE);
            iv_del.setVisibility(View.VISIBLE);

            GlideUtils.loadImage(model.getUrl(), iv_repair);

            // The delete icon's final visibility comes from isEdit through setGone, applied after
            // the visible state set above.
            if (isEdit) {
                holder.setGone(R.id.iv_del, true);
            } else {
                holder.setGone(R.id.iv_del, false);
            }

        }
        holder.addOnClickListener(R.id.iv_add);
        holder.addOnClickListener(R.id.iv_del);
        holder.addOnClickListener(R.id.iv_repair);
    }
}
