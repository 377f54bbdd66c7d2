/*
 * Supplies banner pages that each show one BannerModel image. Each holder is a full-size ImageView
 * built in code, and binding loads the model's image URL into it with Glide.
 */
package com.sysafen.line.adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysafen.line.model.mine.BannerModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageIndexAdapter extends BannerAdapter<BannerModel, BannerImageIndexAdapter.BannerViewHolder> {
    public BannerImageIndexAdapter(List<BannerModel> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Centre-crop fills the whole page, trimming whichever side of the image overflows instead
        // of leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerModel data, int position, int size) {
        // Glide.with(holder.itemView) ties the request to that view, and loading into a reused
        // ImageView replaces the request it had before.
        Glide.with(holder.itemView).load(data.getImageUrl()).into(holder.imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
