/*
 * A pop-up filter panel with three linked lists: categories built from a HotelCityHotModel list,
 * the items of the chosen category, and a fixed row of distance chips. State is shared between
 * them through mClickHotModel (the chosen item) and the isSelect flags on the chip models, and
 * tv_address mirrors both as item name plus chip label. setDataList must run before any category
 * or item appears. Confirm hands the chosen item, a filter map under the "DISTANCE" key and the
 * combined text to the listener; reset clears the selection, and tapping the background asks the
 * listener to close.
 */
package com.sysafen.line.views.hotel;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.hotel.HotelCityHotModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistanceSelectV2View extends FrameLayout implements View.OnClickListener {

    /**
     * Live summary of the current choice, written by chip and item clicks and cleared by reset.
     */
    private TextView tv_address;
    private BaseQuickAdapter mCategoryAdapter;
    /**
     * Holds the item list of whichever category was last selected; selectHotType swaps its data.
     */
    private BaseQuickAdapter mContentAdapter;
    private BaseQuickAdapter mDistanceAdapter;

    public DistanceSelectV2View(Context context) {
        this(context, null);
    }

    public DistanceSelectV2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistanceSelectV2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs only through setDataList, after initView has created the adapters. When the CollectionUtils.isEmpty check
     * returns early, the adapters are left untouched, so the previous categories stay on screen.
     */
    private void initCategory(List<HotelCityHotModel> dataList) {
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        // One category per model: the item type becomes the title that selectHotType matches on,
        // and the item type text becomes the label; marking index 0 makes the list open with the
        // first category highlighted.
        List<CustomModel> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            HotelCityHotModel model = dataList.get(i);
            CustomModel customModel = new CustomModel(model.getItemType(), model.getItemTypeTxt());
            if (i == 0) {
                customModel.setSelect(true);
            }
            list.add(customModel);
        }
        if (CollectionUtils.isNotEmpty(list)) {
            // Fills the item list for the first category; this works because setDataList stores
            // mHotelCityHotList before calling here.
            selectHotType(list.get(0));
        }
        mCategoryAdapter.setNewData(list);
    }

    private void initDistanceView(View parentView) {
        RecyclerView rv_distance = parentView.findViewById(R.id.rv_distance);
        rv_distance.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Selected chips get blue bold text and a stroked background, the rest gray; both branches
        // set every attribute because recycled holders keep the previous state.
        mDistanceAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_hotel_distance_type_1) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getContent());
                if (item.isSelect()) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_main_blue));
                    tv_content.setTypeface(null, Typeface.BOLD);
                    helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_rectangle_white_5_stroke_blue);
                } else {
                    tv_content.setTextColor(getResources().getColor(R.color.color_text));
                    tv_content.setTypeface(null, Typeface.NORMAL);
                    helper.setBackgroundColor(R.id.tv_content, getResources().getColor(R.color.color_gray_bg));
                }
            }
        };
        rv_distance.setAdapter(mDistanceAdapter);
        mDistanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel model = (CustomModel) adapter.getItem(position);
                for (CustomModel item : (List<CustomModel>) adapter.getData()) {
                    item.setSelect(false);
                }
                model.setSelect(true);
                String text = model.getContent();
                if (mClickHotModel != null) {
                    text = mClickHotModel.getItemName() + text;
                }
                tv_address.setText(text);
                // Rebinds every chip so the old highlight is removed as well as the new one drawn.
                adapter.notifyDataSetChanged();
            }
        });
        // Titles are the codes sent as "code" on confirm, contents the labels. None starts
        // selected, so confirming without a chip click sends an empty filter map.
        List<CustomModel> distanceList = new ArrayList<>();
        distanceList.add(new CustomModel("1", "1公里内"));
        distanceList.add(new CustomModel("2", "2公里内"));
        distanceList.add(new CustomModel("4", "4公里内"));
        distanceList.add(new CustomModel("8", "8公里内"));
        distanceList.add(new CustomModel("10", "10公里内"));
        mDistanceAdapter.setNewData(distanceList);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_hotel_distance_select, null);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        tv_address = view.findViewById(R.id.tv_address);
        Button btn_reset = view.findViewById(R.id.btn_reset);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        View view_bg = view.findViewById(R.id.view_bg);
        // ll_content has no branch in onClick, so a click on it does nothing beyond being consumed
        // there.
        ll_content.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        view_bg.setOnClickListener(this);

        initDistanceView(view);

        RecyclerView rv_category = view.findViewById(R.id.rv_category);
        rv_category.setLayoutManager(new LinearLayoutManager(getContext()));
        mCategoryAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_city_picker_category) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getContent());
                if (item.isSelect()) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_main_blue_2));
                    tv_content.setTypeface(null, Typeface.BOLD);
                    helper.setBackgroundColor(R.id.fl_content, getResources().getColor(R.color.color_white));
                } else {
                    tv_content.setTextColor(getResources().getColor(R.color.color_text));
                    tv_content.setTypeface(null, Typeface.NORMAL);
                    helper.setBackgroundColor(R.id.fl_content, getResources().getColor(R.color.color_gray_bg));
                }
            }
        };
        rv_category.setAdapter(mCategoryAdapter);
        mCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel model = (CustomModel) adapter.getItem(position);
                for (CustomModel item : (List<CustomModel>) adapter.getData()) {
                    item.setSelect(false);
                }
                model.setSelect(true);
                adapter.notifyDataSetChanged();

                selectHotType(model);
            }
        });

        RecyclerView rv_content = view.findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentAdapter = new BaseQuickAdapter<HotelCityHotModel.ListBean, BaseViewHolder>(R.layout.item_hotel_distance_type) {
            @Override
            public void convert(BaseViewHolder helper, HotelCityHotModel.ListBean item) {
                // Each bind first resets the text colour and icon, then highlights the row whose
                // id equals the chosen item's id. TextUtils.equals treats two null ids as equal.
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getItemName());
                tv_content.setTextColor(getResources().getColor(R.color.color_text));
                helper.setBackgroundRes(R.id.iv_select, R.drawable.icon_check_normal);
                if (mClickHotModel != null) {
                    if (TextUtils.equals(mClickHotModel.getItemId(), item.getItemId())) {
                        tv_content.setTextColor(getResources().getColor(R.color.color_main_blue_2));
                        helper.setBackgroundRes(R.id.iv_select, R.drawable.icon_check_select);
                    }
                }
            }
        };
        rv_content.setAdapter(mContentAdapter);
        mContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the item. The summary is rewritten only when a chip is selected, as name
                // plus label; with no chip the old text stays.
                HotelCityHotModel.ListBean item = (HotelCityHotModel.ListBean) adapter.getItem(position);
                mClickHotModel = item;
                List<CustomModel> data = mDistanceAdapter.getData();
                for (CustomModel model : data) {
                    if (model.isSelect()) {
                        tv_address.setText(item.getItemName() + model.getContent());
                    }
                }
                // Rebinds all rows so that only the newly chosen item shows the check icon.
                adapter.notifyDataSetChanged();
            }
        });
        addView(view);
    }

    /**
     * Clears the summary, the chosen item and every chip flag; the category selection and the
     * current item list are kept.
     */
    private void reset() {
        tv_address.setText("");
        mClickHotModel = null;
        mContentAdapter.notifyDataSetChanged();
        List<CustomModel> data = mDistanceAdapter.getData();
        for (CustomModel model : data) {
            model.setSelect(false);
        }
        mDistanceAdapter.notifyDataSetChanged();
    }

    /**
     * Finds the first model whose item type equals the category title and shows its list. With no
     * match, or before setDataList, the item list keeps its old data.
     */
    private void selectHotType(CustomModel category) {
        if (CollectionUtils.isEmpty(mHotelCityHotList)) {
            return;
        }
        for (HotelCityHotModel model : mHotelCityHotList) {
            if (TextUtils.equals(category.getTitle(), model.getItemType())) {
                mContentAdapter.setNewData(model.getList());
                break;
            }
        }
    }

    private ICallBackListener mListener;

    private List<HotelCityHotModel> mHotelCityHotList;
    /**
     * The item chosen in the middle list, or null; read by the row binder, the chip click handler
     * and confirm.
     */
    private HotelCityHotModel.ListBean mClickHotModel;

    /**
     * The field must be assigned before initCategory, because initCategory's call to selectHotType
     * reads it.
     */
    public void setDataList(List<HotelCityHotModel> datalist) {
        mHotelCityHotList = datalist;
        initCategory(datalist);
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Confirm and background clicks are ignored while no listener is set; reset works either
        // way.
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            if (mListener != null) {
                // The area text is the item name plus the label of the selected chip. At most one
                // chip is flagged, so "DISTANCE" maps to a one-entry list. Example: item "X" and
                // the 4 km chip give area "X4公里内" and {DISTANCE:[{code:"4", name:"4公里内"}]}. With
                // neither chosen, the callback gets a null item, an empty map and "".
                String area = "";
                if (mClickHotModel != null) {
                    area += mClickHotModel.getItemName();
                }
                Map<String, Object> filterMap = new HashMap<>();
                List<CustomModel> data = mDistanceAdapter.getData();
                for (CustomModel model : data) {
                    if (model.isSelect()) {
                        area += model.getContent();
                        List<Map<String, Object>> list = new ArrayList<>();
                        Map<String, Object> map = new HashMap<>();
                        map.put("code", model.getTitle());
                        map.put("name", model.getContent());
                        list.add(map);
                        filterMap.put("DISTANCE", list);
                    }
                }
                mListener.onSelectDistance(mClickHotModel, filterMap, area);
            }
        } else if (id == R.id.btn_reset) {
            reset();
        } else if (id == R.id.view_bg) {
            if (mListener != null) {
                mListener.onClose();
            }
        }
    }

    /**
     * onClose fires on a background tap; onSelectDistance fires on confirm with the chosen item
     * (possibly null), the filter map and the summary text.
     */
    public interface ICallBackListener {

        void onClose();

        void onSelectDistance(HotelCityHotModel.ListBean itemModel, Map<String, Object> filterMap, String area);
    }
}
