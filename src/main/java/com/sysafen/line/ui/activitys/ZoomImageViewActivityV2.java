/*
 * Shows a swipeable pager of the images passed in the launch intent, keeping only those with a
 * non-empty URL, with a one-based "n/total" indicator and each image's name as a caption. Callers
 * start it through the newInstance overloads, which pack the list, start position and remark into
 * the intent. onCreate then runs initData, initView and initListener in that order, because view
 * setup reads the filtered list and position. Both back paths put the current list into the
 * activity result under "bundle" and finish. The delete handler drops the current image and
 * rebuilds the pager.
 */
package com.sysafen.line.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.sysafen.line.R;
import com.sysafen.line.adapters.ZoomImagePagerAdapterV2;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.utils.CustomClickListener;

import java.util.ArrayList;

public class ZoomImageViewActivityV2 extends FragmentActivity implements CustomClickListener.OnClickListener {

    /**
     * Holds only the images with a non-empty URL. The same instance feeds the pager adapter, the
     * indicator count and the returned result.
     */
    private ArrayList<SelectImageModel> mImgList = new ArrayList<>();

    private String mRemark;
    /**
     * Zero-based index of the page on screen. It starts from the "clickPosition" extra (default 0)
     * and is then updated by page changes and deletes.
     */
    private int mClickPosition;
    protected RelativeLayout rl_title;
    private TextView tv_indicator;
    private TextView tv_back;
    private TextView tv_del;
    private TextView tv_remark;
    private TextView titleBarValue;
    private ImageView back_image_value;
    private ViewPager vp_zoom;
    private ZoomImagePagerAdapterV2 mAdapter;
    public static final int REQUEST_CODE_ZOOM_IMAGE_VIEW = 400;


    /**
     * The position extra is applied as-is to the filtered list. For example, with three models
     * where the second has an empty URL, the list holds two and index 1 means the third original.
     */
    private void initData() {
        mClickPosition = getIntent().getIntExtra("clickPosition", 0);
        Bundle bundle = this.getIntent().getExtras();
        mRemark = bundle.getString("remark", "");
        // The key "bundle" matches the one written by newInstance and the one read back from
        // setResultPhoto.
        ArrayList<SelectImageModel> list = bundle.getParcelableArrayList("bundle");
        for (SelectImageModel temp : list) {
            if (!TextUtils.isEmpty(temp.getUrl())) {
                mImgList.add(temp);
            }
        }
    }

    private void initListener() {
        // 手动返回
        back_image_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResultPhoto();
            }
        });
        // One listener instance serves both text buttons, and onClickListener tells them apart by
        // view id.
        CustomClickListener blueToothOnClickListener = new CustomClickListener();
        blueToothOnClickListener.setOnClickListener(this);
        tv_back.setOnClickListener(blueToothOnClickListener);
        tv_del.setOnClickListener(blueToothOnClickListener);
        vp_zoom.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mClickPosition = position;
                tv_indicator.setText((mClickPosition + 1) + "/" + mImgList.size());
                if (mImgList.get(mClickPosition).getName() != null) {
                    tv_remark.setVisibility(View.VISIBLE);
                    tv_remark.setText(mImgList.get(mClickPosition).getName());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void initView() {
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        tv_indicator = (TextView) findViewById(R.id.tv_indicator);
        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_del = (TextView) findViewById(R.id.tv_del);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        titleBarValue = (TextView) findViewById(R.id.title_bar_value);
        back_image_value = (ImageView) findViewById(R.id.back_image_value);
        vp_zoom = (ViewPager) findViewById(R.id.vp_zoom);
        // The adapter receives the same list instance this activity later edits.
        mAdapter = new ZoomImagePagerAdapterV2(this, mImgList);
        vp_zoom.setAdapter(mAdapter);
        // The page is selected after the adapter is set, since the pager can only move to a page
        // its adapter provides.
        vp_zoom.setCurrentItem(mClickPosition);
        tv_indicator.setText((mClickPosition + 1) + "/" + mImgList.size());
        if (mImgList.get(mClickPosition).getName() != null) {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(mImgList.get(mClickPosition).getName());
        }
        tv_del.setVisibility(View.GONE);
        titleBarValue.setText("材料样例");
    }


    /**
     * 启动本页面
     *
     * @param context      上下文
     * @param imagesBitmap 图片集合
     */
    public static void newInstance(Context context, ArrayList<SelectImageModel> imagesBitmap) {
        // Uses an empty remark and opens on the first image.
        newInstance(context, imagesBitmap, "", 0);
    }

    /**
     * 启动本页面
     *
     * @param context      上下文
     * @param imagesBitmap 图片集合
     * @param clickPosition 点击查看图片的位置
     */
    public static void newInstance(Context context, ArrayList<SelectImageModel> imagesBitmap, int clickPosition) {
        newInstance(context, imagesBitmap, "", clickPosition);
    }

    /**
     * 启动本页面
     *
     * @param context      上下文
     * @param imagesBitmap 图片集合
     * @param remark       备注信息
     * @param clickPosition 点击查看图片的位置
     */
    public static void newInstance(Context context, ArrayList<SelectImageModel> imagesBitmap, String remark, int clickPosition) {
        // Started with startActivity, so no request code is attached.
        Intent intent = new Intent(context, ZoomImageViewActivityV2.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bundle", imagesBitmap);
        intent.putExtras(bundle);
        intent.putExtra("clickPosition", clickPosition);
        intent.putExtra("remark", remark);
        context.startActivity(intent);
    }

    /**
     * Returns mImgList, including any deletions, as a RESULT_OK result and closes the screen.
     */
    private void setResultPhoto() {
        Intent returnIntent = new Intent();
        Bundle returnBundle = new Bundle();
        returnBundle.putParcelableArrayList("bundle", mImgList);
        returnIntent.putExtras(returnBundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResultPhoto();
    }

    @Override
    public void onClickListener(View v) {
        if (v.getId() == R.id.tv_back) {
            setResultPhoto();
        } else if (v.getId() == R.id.tv_del) {
            // Copies every image except the one at mClickPosition.
            ArrayList<SelectImageModel> remaining = new ArrayList<>();
            for (int i = 0; i < mImgList.size(); i++) {
                if (i != mClickPosition) {
                    remaining.add(mImgList.get(i));
                }
            }
            // When the last image is removed, the screen returns an empty list and closes.
            if (CollectionUtils.isEmpty(remaining)) {
                mImgList.clear();
                setResultPhoto();
            } else {
                mImgList.clear();
                mImgList.addAll(remaining);
                // A fresh adapter makes the pager rebuild its pages from the changed list.
                mAdapter = new ZoomImagePagerAdapterV2(this, mImgList);
                vp_zoom.setAdapter(mAdapter);
                // Steps back one page so the neighbour before the deleted image is shown. For
                // example, deleting index 2 of 4 leaves three images and shows index 1 as "2/3".
                // Deleting index 0 stays at 0, which now holds the former second image.
                if (mClickPosition != 0) {
                    mClickPosition --;
                }
                vp_zoom.setCurrentItem(mClickPosition);
                tv_indicator.setText((mClickPosition + 1) + "/" + mImgList.size());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_zoom_image_view_v2);
        // Sets dark status-bar text on white, a black navigation bar, and fitting to system
        // windows.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        // Data must load first, because initView indexes mImgList by mClickPosition and
        // initListener uses the views it finds.
        initData();

        initView();

        initListener();
    }
}
