/*
 * Loads remote images with Glide, either as a small Bitmap fetched synchronously or asynchronously
 * into an ImageView. The ImageView loaders skip the memory cache but keep everything on disk, so
 * repeated loads come from disk or the network. They show one placeholder drawable while loading,
 * on error and for a null URL. The round variant adds a center crop followed by rounded corners,
 * and its two-argument overload supplies a default radius.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sysafen.line.R;

import java.util.concurrent.Future;

public class GlideUtils {

    /**
     * Blocks the calling thread on the Future until Glide has decoded the image at a 52 by 52
     * pixel target. Any failure of the request or of the wait is caught and yields null, so
     * callers must handle a null Bitmap.
     */
    public static Bitmap getBitmap(String imgUrl, Context context) {
        final Bitmap[] bitmap = {null};
        Future<Bitmap> ft = Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .placeholder(R.drawable.shape_rectangle_gray_10)
                .error(R.drawable.shape_rectangle_gray_10)
                .override(52, 52)
                .submit();
        try {
            bitmap[0] = ft.get();
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
        return bitmap[0];
    }

    /**
     * 加载图片
     */
    public static void loadImage(String headUrl, ImageView view) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true) //阻止内存加载
                .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸
                .placeholder(R.drawable.shape_rectangle_gray_10) //图片加载出来前，显示的图片
                .error(R.drawable.shape_rectangle_gray_10)//图片加载失败后，显示的图片
                .fallback(R.drawable.shape_rectangle_gray_10);//url为空的时候,显示的图片
        // Exceptions thrown while starting the request, for example from Glide.with on the view's
        // context, are printed and leave the view as it was; failures during the load itself show
        // the error drawable instead.
        try {
            Glide.with(view.getContext())
                    .load(headUrl)
                    .dontAnimate()
                    .apply(options)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundImage(String headUrl, ImageView view) {
        // The default radius of 24 goes to RoundedCorners, which measures it in pixels, not dp.
        loadRoundImage(headUrl, view, 24);
    }

    public static void loadRoundImage(String headUrl, ImageView view, int cornerRadius) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true) //阻止内存加载
                .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸
                .placeholder(R.drawable.shape_rectangle_gray_10) //图片加载出来前，显示的图片
                .error(R.drawable.shape_rectangle_gray_10)//图片加载失败后，显示的图片
                .fallback(R.drawable.shape_rectangle_gray_10);//url为空的时候,显示的图片

        try {
            // CenterCrop runs before RoundedCorners, so the bitmap is first cropped to the view's
            // shape and then has its corners rounded; in the other order the crop could cut the
            // rounded corners away.
            Glide.with(view.getContext())
                    .load(headUrl)
                    .dontAnimate()
                    .apply(options).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadius)))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
