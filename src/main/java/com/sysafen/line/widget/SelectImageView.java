/*
 * Shows a horizontal strip of picked images backed by one list of SelectImageModel entries, in
 * which an entry with an empty url is the tappable add slot. Tapping an add slot opens
 * CameraPhotoChooseDialog. The dialog's callback writes the chosen file's path into that slot
 * through setPhotoResult, then appends a fresh add slot while the list is below maxPhotoNum.
 * Deleting an entry brings an add slot back when the list drops to one under the limit, and
 * tapping a filled entry opens ZoomImageViewActivity on the whole list. The crop, hide and limit
 * setters only store values that later taps read, and setEidt reaches the adapter only on the next
 * setPhotoResult, setImageList or reset.
 */
package com.sysafen.line.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.sysafen.line.R;
import com.sysafen.line.adapters.SelectImageAdapter;
import com.sysafen.line.dialogs.CameraPhotoChooseDialog;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.ui.activitys.ZoomImageViewActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectImageView extends LinearLayout {

    private RecyclerView rv_select_image;
    private SelectImageAdapter mSelectImageAdapter;
    /**
     * The list the adapter shows, owned by this view. It is only ever cleared and refilled, never
     * reassigned, so it stays an ArrayList and the zoom call can cast it.
     */
    private List<SelectImageModel> localImageList = new ArrayList<>();
    /**
     * A new dialog is built on every add tap, so this field holds only the most recent one.
     */
    private CameraPhotoChooseDialog cameraPhotoChooseDialog;
    /**
     * Upper bound on the list size, counting the add slot. With the default of 1 the view holds a
     * single image, and filling it leaves no add slot.
     */
    private int maxPhotoNum = 1;
    /**
     * Set when the picker dialog opens and cleared when setPhotoResult stores a result; an empty
     * selection returns before clearing it.
     */
    private boolean isUse = false;
    /**
     * When false, add and delete taps are ignored, but tapping a filled image still opens the zoom
     * viewer.
     */
    private boolean isEdit = true;
    private boolean mIsEnableCrop = false;
    private boolean mIsHideCamera = false;
    private boolean mIsHideGallery = false;

    public SelectImageView(Context context) {
        super(context);
        initView(context);
    }

    public SelectImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout into this view and wires the adapter's child-click handler. It then
     * seeds the list with one add slot, so a fresh view always has something to tap.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_select_image, this, true);

        rv_select_image = findViewById(R.id.rv_select_image);
        rv_select_image.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mSelectImageAdapter = new SelectImageAdapter();
        rv_select_image.setAdapter(mSelectImageAdapter);
        mSelectImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Only an empty-url entry opens the picker. The final position is captured by the
                // callback, so the result fills the slot that was tapped.
                if (view.getId() == R.id.iv_add) {
                    if (isEdit && TextUtils.isEmpty(localImageList.get(position).getUrl())) {
                        isUse = true;
                        cameraPhotoChooseDialog = new CameraPhotoChooseDialog();
                        cameraPhotoChooseDialog.isEnableCrop(mIsEnableCrop);
                        if (mIsHideCamera) {
                            cameraPhotoChooseDialog.setHideCamera();
                        }
                        if (mIsHideGallery) {
                            cameraPhotoChooseDialog.setHideGallery();
                        }
                        cameraPhotoChooseDialog.setCallBackListener(new CameraPhotoChooseDialog.ICallBackListener() {
                            @Override
                            public void onCameraListener(List<LocalMedia> selectList) {
                                setPhotoResult(909, selectList, position);
                            }

                            @Override
                            public void onGalleryListener(List<LocalMedia> selectList) {
                                setPhotoResult(188, selectList, position);
                            }
                        });
                        // The context is cast to FragmentActivity, so hosting this view in any
                        // other context throws ClassCastException here.
                        cameraPhotoChooseDialog.show(((FragmentActivity) getContext())
                                .getSupportFragmentManager(), "photoDialog");
                    }
                } else if (view.getId() == R.id.iv_del) {
                    if (isEdit) {
                        // Example with maxPhotoNum 3 and [a, b, c]: removing b leaves [a, c], the
                        // size 2 equals 3 - 1, and no url is empty, so an add slot is appended,
                        // giving [a, c, empty]. With [a, empty], removing a leaves [empty]; the
                        // size 1 is not 2, so nothing is added.
                        localImageList.remove(position);
                        if (localImageList.size() == (maxPhotoNum - 1)) {
                            boolean showAddSign = true;
                            // Looks for an existing add slot so that a second one is never
                            // appended.
                            for (int i = 0; i < localImageList.size(); i++) {
                                if (TextUtils.isEmpty(localImageList.get(i).getUrl())) {
                                    showAddSign = false;
                                }
                            }
                            if (showAddSign) {
                                SelectImageModel selectImageModel = new SelectImageModel();
                                selectImageModel.setUrl("");
                                localImageList.add(selectImageModel);
                            }
                        }
                        mSelectImageAdapter.setNewData(localImageList);
                    }
                } else if (view.getId() == R.id.iv_repair) {
                    // Opens the viewer at the tapped index; the list handed over still contains
                    // the add slot if one is present.
                    if (CollectionUtils.isNotEmpty(localImageList) && !TextUtils.isEmpty(localImageList.get(position).getUrl())) {
                        ZoomImageViewActivity.newInstance((Activity) getContext(), (ArrayList<SelectImageModel>) localImageList, position);
                    }
                }
            }
        });

        post(new Runnable() {
            @Override
            public void run() {

            }
        });

        // An entry with an empty url acts as the "add" slot
        SelectImageModel selectImageModel = new SelectImageModel();
        selectImageModel.setUrl("");
        localImageList.add(selectImageModel);
        mSelectImageAdapter.setEidt(isEdit);
        mSelectImageAdapter.setNewData(localImageList);
    }

    /**
     * Only the first picked item is used: its compressed path, or its real path when the
     * compressed one is empty, becomes the url of the entry at position. Example with maxPhotoNum
     * 2 and [empty]: the slot becomes the photo, the size 1 is below 2, so an add slot follows,
     * giving [photo, empty]. Picking again fills index 1, and at size 2 no slot is added.
     */
    public void setPhotoResult(int requestCode, List<LocalMedia> selectList, int position) {
        if (CollectionUtils.isEmpty(selectList)) {
            return;
        }
        String source = selectList.get(0).getCompressPath();
        if (TextUtils.isEmpty(source)) {
            source = selectList.get(0).getRealPath();
        }

        localImageList.get(position).setUrl(source);

        if (localImageList.size() < maxPhotoNum) {
            SelectImageModel selectImageModel = new SelectImageModel();
            selectImageModel.setUrl("");
            localImageList.add(selectImageModel);
        }
        mSelectImageAdapter.setEidt(isEdit);
        mSelectImageAdapter.setNewData(localImageList);
        isUse = false;
    }

    public void isEnableCrop(boolean mIsEnableCrop) {
        this.mIsEnableCrop = mIsEnableCrop;
    }

    /**
     * The current list is not trimmed or padded here; the new limit is read on the next pick or
     * delete.
     */
    public void setMaxPhotoNum(int maxPhotoNum) {
        this.maxPhotoNum = maxPhotoNum;
    }

    public void setEidt(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Copies the entries into the owned list instead of keeping the caller's list. No add slot is
     * appended, so one appears only if imageList contains an entry with an empty url.
     */
    public void setImageList(List<SelectImageModel> imageList) {
        localImageList.clear();
        localImageList.addAll(imageList);
        mSelectImageAdapter.setEidt(isEdit);
        mSelectImageAdapter.setNewData(localImageList);
    }

    public void setAddHint(String addHint) {
        mSelectImageAdapter.setHint(addHint);
    }

    /**
     * Returns the live list, including any add slot, so callers collecting images must skip
     * entries whose url is empty.
     */
    public List<SelectImageModel> getImageList() {
        return localImageList;
    }

    public boolean getIsUse() {
        return isUse;
    }

    /**
     * Reports empty when the first entry has no url, which means no image is held as long as add
     * slots sit at the end. An empty list makes get(0) throw, and the catch reports that as empty
     * too.
     */
    public boolean isEmpty() {
        try {
            if (TextUtils.isEmpty(localImageList.get(0).getUrl())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Returns to the initial state of a single add slot.
     */
    public void reset() {
        localImageList.clear();
        SelectImageModel selectImageModel = new SelectImageModel();
        selectImageModel.setUrl("");
        localImageList.add(selectImageModel);
        mSelectImageAdapter.setEidt(isEdit);
        mSelectImageAdapter.setNewData(localImageList);
    }

    /**
     * One-way, because no call turns the camera option back on; the flag applies to dialogs opened
     * afterwards.
     */
    public void setHideCamera() {
        mIsHideCamera = true;
    }

    public void setHideGallery() {
        mIsHideGallery = true;
    }
}
