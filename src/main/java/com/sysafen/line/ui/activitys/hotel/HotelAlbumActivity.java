/*
 * Shows a hotel's photos grouped by category. initData parses a JSON string from the intent into
 * mPhotoList. initView then lists one row per category, each holding a two-column grid of that
 * category's photos, and initLabel adds one tappable label per category to a flow layout. Tapping
 * a label highlights it and scrolls the category list to that row. Tapping a photo opens
 * ZoomImageViewActivity with the URLs of its category and the tapped index. The back button and
 * the check-room button both close the screen.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.hotel.HotelImageModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.activitys.ZoomImageViewActivity;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.widget.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HotelAlbumActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.flv_label)
    FlowLayout flv_label;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.btn_check_room)
    Button btn_check_room;

    /**
     * Outer adapter with one item per HotelImageModel category. It is built in initView and given
     * mPhotoList as its data.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * A single decoration instance shared by every category row's inner grid. Each row removes it
     * before adding it again in convert.
     */
    private GridRecyclerViewDecoration mDecoration = new GridRecyclerViewDecoration(2, 10, false);
    /**
     * Categories parsed in initData. The outer list and initLabel both read it, so the labels and
     * the rows line up index for index.
     */
    private List<HotelImageModel> mPhotoList = new ArrayList<>();

    /**
     * 标签列表
     */
    private void initLabel() {
        // With no categories, no labels are added and the flow layout stays empty.
        if (CollectionUtils.isEmpty(mPhotoList)) {
            return;
        }

        for (int i = 0; i < mPhotoList.size(); i++) {
            HotelImageModel model = mPhotoList.get(i);

            // Inflated without a parent because the layout params are built here and supplied at
            // addView. The 10dp top and right margins space the labels apart.
            final View view = LayoutInflater.from(mContext).inflate(R.layout.view_flow_hotel_album_label, null);
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), 0);
            LinearLayout ll_flow = view.findViewById(R.id.ll_flow);
            TextView tv_flow = view.findViewById(R.id.tv_flow);

            int size = 0;
            if (CollectionUtils.isNotEmpty(model.getLinks())) {
                size = model.getLinks().size();
            }
            // The label is the title plus the photo count, e.g. a category with 3 links reads
            // "title (3)". The count stays 0 unless CollectionUtils.isNotEmpty holds for the links.
            tv_flow.setText(model.getTitle() + " (" + size + ")");

            // An effectively final copy of the loop index, captured by the click listener, so each
            // label scrolls to its own category row. For example, the third label scrolls to
            // position 2.
            final int position = i;

            tv_flow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets every label to the gray background and default text colour first, so
                    // that only the tapped label ends up highlighted in cyan below.
                    for (int j = 0; j < flv_label.getChildCount(); j++) {
                        View childView = flv_label.getChildAt(j);
                        TextView textView = childView.findViewById(R.id.tv_flow);
                        childView.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                        textView.setTextColor(getResources().getColor(R.color.color_text));
                    }

                    tv_flow.setTextColor(getResources().getColor(R.color.color_cyan));
                    ll_flow.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_cyan);

                    // The label index equals the category's position in mAdapter, because both
                    // come from mPhotoList in the same order.
                    mRvList.scrollToPosition(position);
                }
            });

            flv_label.addView(view, layoutParams);
        }
    }

    /**
     * 查看图片
     *
     * @param model
     * @param position
     */
    private void toZoomPhoto(HotelImageModel model, int position) {
        // Builds one SelectImageModel per link, in link order, so the position from the inner grid
        // picks the same photo in the zoom view. With no links, an empty list is passed along with
        // that position.
        ArrayList<SelectImageModel> imageList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(model.getLinks())) {
            for (HotelImageModel.LinkBean bean : model.getLinks()) {
                SelectImageModel selectImageModel = new SelectImageModel();
                selectImageModel.setUrl(bean.getUrl());
                imageList.add(selectImageModel);
            }
        }

        ZoomImageViewActivity.newInstance(mContext, imageList, position);
    }

    @Override
    public void initData() {
        super.initData();

        // The extra is read as a String holding JSON for a list of HotelImageModel. When it is
        // null or empty, mPhotoList stays empty and the screen shows no rows or labels.
        String bundle = (String) getIntent().getSerializableExtra("bundle");
        if (!TextUtils.isEmpty(bundle)) {
            List list = GsonUtil.stringToListObject(bundle, HotelImageModel.class);
            mPhotoList.addAll(list);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_check_room.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();

        title_bar_value.setText("相册");

        // Pull-to-refresh and load-more are both switched off, because all data arrives at once
        // through the intent.
        mSrlList.setEnableLoadMore(false);
        mSrlList.setEnableRefresh(false);

        mRvList.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new BaseQuickAdapter<HotelImageModel, BaseViewHolder>(R.layout.item_hotel_album_category) {
            @Override
            public void convert(BaseViewHolder helper, final HotelImageModel item) {
                int size = 0;
                if (CollectionUtils.isNotEmpty(item.getLinks())) {
                    size = item.getLinks().size();
                }

                helper.setText(R.id.tv_name, item.getTitle() + " (" + size + ")");

                RecyclerView rv_list = helper.getView(R.id.rv_list);
                // Rows are recycled, so the shared decoration is removed before it is added again.
                // This keeps the same decoration from being attached more than once to one inner
                // list.
                rv_list.removeItemDecoration(mDecoration);
                rv_list.addItemDecoration(mDecoration);
                rv_list.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                // Each bind creates a new inner adapter and grid manager for the row, so a
                // recycled row shows only the current category's photos.
                BaseQuickAdapter<HotelImageModel.LinkBean, BaseViewHolder> adapter
                        = new BaseQuickAdapter<HotelImageModel.LinkBean, BaseViewHolder>(R.layout.item_hotel_album_photo) {
                    @Override
                    public void convert(BaseViewHolder helper, HotelImageModel.LinkBean item) {
                        ImageView iv_photo = helper.getView(R.id.iv_photo);
                        GlideUtils.loadImage(item.getUrl(), iv_photo);
                    }
                };
                rv_list.setAdapter(adapter);
                adapter.setNewData(item.getLinks());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // item is the category bound to this row, so the zoom view opens on that
                        // category's photos at the tapped index.
                        toZoomPhoto(item, position);
                    }
                });
            }
        };
        mRvList.setAdapter(mAdapter);

        // initData must have filled mPhotoList before this point. Otherwise both the list and the
        // labels built next are empty.
        mAdapter.setNewData(mPhotoList);

        // 标签列表
        initLabel();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);

        int viewId = view.getId();
        // Back and check-room have the same effect: the activity finishes, returning to the screen
        // that started it.
        if (viewId == R.id.back_image_value || viewId == R.id.btn_check_room) {
            finish();
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_hotel_album;
    }
}
