/*
 * An area filter panel fed by one HotelAreaModel. Categories are offered only for the groups of
 * that model whose lists are not empty. Clicking a category serialises the model to JSON and reads
 * the array stored under the key equal to the category title, then shows it as the content list. A
 * single chosen area is kept as code, name and category key, with code -1 meaning nothing is
 * chosen. Confirm turns that choice into a filter map keyed by the category and passes it to the
 * listener.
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
import com.sysafen.line.model.hotel.HotelAreaModel;
import com.sysafen.line.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DistanceSelectView extends FrameLayout implements View.OnClickListener {

    /**
     * Category rows carry the model's JSON keys as titles, which selectArea uses for its lookup.
     */
    private BaseQuickAdapter mCategoryAdapter;
    private BaseQuickAdapter mContentAdapter;
    /**
     * -1 marks no choice: confirm checks for it and reset restores it, so an area whose own code
     * is -1 would count as unchosen.
     */
    private int mLocationCode = -1;
    /**
     * Set together with mLocationCategory on each content click. It stays null until the first
     * click, and reset sets it to "".
     */
    private String mLocationDes;
    private String mLocationCategory;

    public DistanceSelectView(Context context) {
        this(context, null);
    }

    public DistanceSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistanceSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Both lists are emptied first, so a null model leaves the panel blank. The category order is
     * fixed and no category is preselected, so the content list stays empty until a category is
     * clicked. The chosen area fields are not cleared here and survive a new model.
     */
    private void initCategory(HotelAreaModel areaModel) {
        mCategoryAdapter.setNewData(null);
        mContentAdapter.setNewData(null);
        if (areaModel != null) {
            List<CustomModel> list = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(areaModel.getDISTANCE())) {
                list.add(new CustomModel("DISTANCE", "距市中心"));
            }
            if (CollectionUtils.isNotEmpty(areaModel.getHOT_SPOTS())) {
                list.add(new CustomModel("HOT_SPOTS", "热门"));
            }
            if (CollectionUtils.isNotEmpty(areaModel.getADMINISTRATIVE_DISTRICT())) {
                list.add(new CustomModel("ADMINISTRATIVE_DISTRICT", "行政区"));
            }
            if (CollectionUtils.isNotEmpty(areaModel.getBIZ_ZONE())) {
                list.add(new CustomModel("BIZ_ZONE", "商业区"));
            }
            if (CollectionUtils.isNotEmpty(areaModel.getHOSPITAL_AROUND())) {
                list.add(new CustomModel("HOSPITAL_AROUND", "医院周边"));
            }
            if (CollectionUtils.isNotEmpty(areaModel.getCOLLEGE_AROUND())) {
                list.add(new CustomModel("COLLEGE_AROUND", "大学周边"));
            }
            if (CollectionUtils.isNotEmpty(areaModel.getAIRPORT_STATION())) {
                list.add(new CustomModel("AIRPORT_STATION", "机场车站"));
            }
            mCategoryAdapter.setNewData(list);
        }
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_hotel_distance_select, null);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        Button btn_reset = view.findViewById(R.id.btn_reset);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        View view_bg = view.findViewById(R.id.view_bg);
        ll_content.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        view_bg.setOnClickListener(this);

        RecyclerView rv_category = view.findViewById(R.id.rv_category);
        rv_category.setLayoutManager(new LinearLayoutManager(getContext()));
        mCategoryAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_city_picker_category) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getContent());
                if (item.isSelect()) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_main_blue));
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
                // Single choice: all flags are cleared, the clicked category is marked, and its
                // areas are loaded.
                CustomModel model = (CustomModel) adapter.getItem(position);
                for (CustomModel item : (List<CustomModel>) adapter.getData()) {
                    item.setSelect(false);
                }
                model.setSelect(true);
                adapter.notifyDataSetChanged();

                selectArea(model);
            }
        });

        RecyclerView rv_content = view.findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentAdapter = new BaseQuickAdapter<HotelAreaModel.itemAreaModel, BaseViewHolder>(R.layout.item_hotel_distance_type) {
            @Override
            public void convert(BaseViewHolder helper, HotelAreaModel.itemAreaModel item) {
                // Rows are matched on code alone. An area in another category that has the same
                // code is also drawn as chosen.
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getName());
                if (item.getCode() == mLocationCode) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_main_blue));
                    helper.setBackgroundRes(R.id.iv_select, R.drawable.icon_check_select);
                } else {
                    tv_content.setTextColor(getResources().getColor(R.color.color_text));
                    helper.setBackgroundRes(R.id.iv_select, R.drawable.icon_check_normal);
                }
            }
        };
        rv_content.setAdapter(mContentAdapter);
        mContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only records the choice and redraws the checks; the listener hears nothing until
                // confirm.
                HotelAreaModel.itemAreaModel item = (HotelAreaModel.itemAreaModel) adapter.getItem(position);
                mLocationCode = item.getCode();
                mLocationDes = item.getName();
                mLocationCategory = item.getCategory();

                adapter.notifyDataSetChanged();
            }
        });
        addView(view);
    }

    /**
     * Only the content rows are rebound. The category highlight and the loaded list stay, and the
     * name and key become "" rather than null.
     */
    private void reset() {
        mLocationCode = -1;
        mLocationDes = "";
        mLocationCategory = "";
        mContentAdapter.notifyDataSetChanged();
    }

    /**
     * The content list is emptied first, so a missing key or a JSON error leaves it empty. For an
     * array value, getString returns its JSON text, which is parsed back into area objects.
     */
    private void selectArea(CustomModel category) {
        mContentAdapter.setNewData(null);
        if (mHotelAreaModel != null) {
            try {
                // The category title matches the JSON key of the area list in the model
                JSONObject object = new JSONObject(GsonUtil.objectToString(mHotelAreaModel));
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (TextUtils.equals(category.getTitle(), key)) {
                        String areaJson = object.getString(key);
                        List<HotelAreaModel.itemAreaModel> list = GsonUtil.stringToListObject(areaJson, HotelAreaModel.itemAreaModel.class);
                        if (CollectionUtils.isNotEmpty(list)){
                            // Tags each area with its key so that confirm knows which filter the
                            // choice belongs to. For example, the title "BIZ_ZONE" loads that
                            // array and every item gets the category "BIZ_ZONE".
                            for (HotelAreaModel.itemAreaModel model : list) {
                                model.setCategory(key);
                            }
                        }
                        mContentAdapter.setNewData(list);
                        break;
                    }
                }
            } catch (JSONException e) {
                // The error is only printed; the list cleared above stays empty.
                e.printStackTrace();
            }
        }
    }

    private ICallBackListener mListener;

    private HotelAreaModel mHotelAreaModel;

    /**
     * The field is stored before initCategory runs, and selectArea reads it on later category
     * clicks.
     */
    public void setAreaModel(HotelAreaModel areaModel) {
        mHotelAreaModel = areaModel;
        initCategory(areaModel);
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            if (mListener != null) {
                // Example: choosing an area with code 12 and name N under "HOT_SPOTS" sends
                // {HOT_SPOTS:[{code:12, name:"N"}]} and "N". With nothing chosen the map is empty,
                // and the area text is null before any choice or "" after reset.
                Map<String, Object> filterMap = new HashMap<>();
                if (mLocationCode != -1) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", mLocationCode);
                    map.put("name", mLocationDes);
                    list.add(map);
                    filterMap.put(mLocationCategory, list);
                }
                mListener.onSelectDistance(filterMap, mLocationDes);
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
     * onClose fires on a background tap; onSelectDistance fires on confirm with the filter map and
     * the chosen name.
     */
    public interface ICallBackListener {

        void onClose();

        void onSelectDistance(Map<String, Object> filterMap, String area);
    }
}
