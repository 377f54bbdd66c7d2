/*
 * Serves one zoomable page per image for ZoomImageViewActivityV2. Pages are TouchImageViews
 * created when the pager asks for them, loaded from each model's URL and removed from the
 * container on destroy. Because the view is returned as its own key, isViewFromObject matches a
 * page by reference equality.
 */
package com.sysafen.line.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.ui.activitys.ZoomImageViewActivityV2;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.widget.TouchImageView;

import java.util.ArrayList;

public class ZoomImagePagerAdapterV2 extends PagerAdapter {
    private final ArrayList<SelectImageModel> imgList;

    private final ZoomImageViewActivityV2 activity;

    public ZoomImagePagerAdapterV2(ZoomImageViewActivityV2 activity, ArrayList<SelectImageModel> imgList) {
        this.activity = activity;
        // The list reference is kept as given, and getCount reads its size on each call.
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each requested position gets a new view, and the position must index into imgList.
        TouchImageView img =  new TouchImageView(activity);
        GlideUtils.loadImage(imgList.get(position).getUrl(), img);
        container.addView(img);
        return img;
    }


}
