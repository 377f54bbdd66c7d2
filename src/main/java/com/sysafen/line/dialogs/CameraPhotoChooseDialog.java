/*
 * Shows a bottom sheet that lets the user take one photo with the camera or pick images from the
 * gallery through PictureSelector. Each chosen image goes through the nested Luban-based
 * compression engine, and the resulting LocalMedia list is passed to an ICallBackListener. The
 * builder-style setters must be called before the view is created, because initView reads the hide
 * flags only once. When one source is hidden, initView opens the other source at once, so the
 * sheet goes straight into the picker. A result makes the dialog dismiss itself, but cancelling
 * the picker leaves the sheet open.
 */
package com.sysafen.line.dialogs;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.GlideEngine;

import com.luck.picture.lib.engine.CompressFileEngine;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.utils.DateUtils;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 相机（相册）选择弹窗
 */
public class CameraPhotoChooseDialog extends BaseDialogFragment implements View.OnClickListener {

    private RelativeLayout rl_close;
    private TextView tv_camera, tv_photo;
    /**
     * Set through setCallBackListener. When it is null, picker results are dropped, but the dialog
     * still dismisses.
     */
    public ICallBackListener mListenr;
    private boolean mIsEnableCrop = false;
    /**
     * These two flags are read once in initView. Setting them after the view exists changes
     * nothing.
     */
    private boolean mIsHideCamera = false;
    private boolean mIsHideGallery = false;

    /**
     * 初始化
     *
     * @param view
     */
    private void initView(View view) {
        rl_close = view.findViewById(R.id.rl_close);
        tv_camera = view.findViewById(R.id.tv_camera);
        tv_photo = view.findViewById(R.id.tv_photo);
        tv_camera.setVisibility(mIsHideCamera ? View.GONE : View.VISIBLE);
        tv_photo.setVisibility(mIsHideGallery ? View.GONE : View.VISIBLE);
        rl_close.setOnClickListener(this);
        tv_camera.setOnClickListener(this);
        tv_photo.setOnClickListener(this);
        // If both flags are set, this branch is checked first, so both entries are hidden and the
        // camera opens.
        if (mIsHideGallery) {
            showPicture(true);
        } else if (mIsHideCamera) {
            showPicture(false);
        }
    }

    /**
     * 能否裁剪
     *
     * @param isEnableCrop
     * @return
     */
    public CameraPhotoChooseDialog isEnableCrop(boolean isEnableCrop) {
        this.mIsEnableCrop = isEnableCrop;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_camera) {
            showPicture(true);
        } else if (v.getId() == R.id.tv_photo) {
            showPicture(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_camera_choose, container, false);
        // Fills the base class's window settings: full screen width, anchored to the bottom, with
        // the popup animation style.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        initView(view);
        return view;
    }

    /**
     * 设置监听
     *
     * @param listenr
     */
    public void setCallBackListener(ICallBackListener listenr) {
        this.mListenr = listenr;
    }

    public CameraPhotoChooseDialog setHideCamera() {
        this.mIsHideCamera = true;
        return this;
    }

    public CameraPhotoChooseDialog setHideGallery() {
        this.mIsHideGallery = true;
        return this;
    }

    /**
     * 显示选择相机 相册
     *
     * @param isCamera
     */
    public void showPicture(boolean isCamera) {
        if (isCamera) {
            // The camera captures images only and runs the capture through the same compression
            // engine as the gallery path.
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setCompressEngine(new ImageFileCompressEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Results reach the listener only when one is set and the list passes CollectionUtils.isNotEmpty.
                    if (mListenr != null && CollectionUtils.isNotEmpty(result)) {
                        mListenr.onCameraListener(result);
                    }
                    // The dialog dismisses on every result, even an empty one.
                    // dismissAllowingStateLoss avoids the exception a plain dismiss throws if the
                    // host's state was already saved while the picker was open.
                    dismissAllowingStateLoss();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // The gallery allows one to nine images, excludes GIFs, and uses Glide to load
            // thumbnails before compressing the chosen files.
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setMinSelectNum(1).setMaxSelectNum(9).isGif(false).setCompressEngine(new ImageFileCompressEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Gallery results go to onGalleryListener, and camera results go to
                    // onCameraListener, so a listener can tell the two sources apart.
                    if (mListenr != null && CollectionUtils.isNotEmpty(result)) {
                        mListenr.onGalleryListener(result);
                    }
                    dismissAllowingStateLoss();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    public interface ICallBackListener {

        /**
         * 相机回调数据
         *
         * @param result
         */
        void onCameraListener(List<LocalMedia> result);

        /**
         * 相册回调数据
         *
         * @param result
         */
        void onGalleryListener(List<LocalMedia> result);
    }

    /**
     * 图片压缩
     */
    public static class ImageFileCompressEngine implements CompressFileEngine {
        /**
         * The private constructor means only the enclosing dialog code creates this engine.
         */
        private ImageFileCompressEngine() {
        }

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {
            // Luban's ignoreBy(100) leaves files below about 100 KB uncompressed; the sources are
            // handed to Luban as given.
            top.zibin.luban.Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // The original extension is kept after a new timestamped name. For example,
                    // "/x/img.png" becomes "CMP_" plus a timestamp plus ".png". A path with no dot
                    // gets ".jpg".
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // A path is compressed when it is a non-http image URL, or when it is not a
                    // GIF. Returning false lets Luban skip that file.
                    return (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) || !PictureMimeType.isUrlHasGif(path);
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    // Each source is reported with its compressed file's absolute path, so
                    // PictureSelector can swap in the smaller file.
                    if (callback != null) {
                        callback.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (callback != null) {
                        // A failed source is still reported, with a null path, so the callback
                        // gets an entry for it rather than waiting.
                        callback.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }
}
