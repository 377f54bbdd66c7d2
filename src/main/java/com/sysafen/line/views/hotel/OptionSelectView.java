/*
 * A FrameLayout filter panel for hotel lists shows a list of filter categories beside a
 * three-column grid of options for the selected category, with reset and confirm buttons.
 * setOptionModel stores the HotelOptionModel and builds the category list from its non-empty
 * groups. Choosing a category looks up the matching field of the model by name in its JSON form
 * and shows those options. Option taps toggle entries in mSelectMap, keyed by category name, which
 * is the lasting record of choices because option objects are rebuilt on each category switch.
 * Confirm passes mSelectMap to the listener, and reset discards it.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.hotel.HotelOptionModel;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酒店筛选选项
 */
public class OptionSelectView extends FrameLayout implements View.OnClickListener{

    private ICallBackListener mListener;
    /**
     * Every option list comes from this model; selectCategory reads it, so setOptionModel must set
     * it before categories are chosen.
     */
    private HotelOptionModel mHotelOptionModel;
    private BaseQuickAdapter mContentAdapter;
    private BaseQuickAdapter mCategoryAdapter;
    /**
     * Holds the selected options for each category. The key is the model's JSON field name, such
     * as RATING, and the value is a list of maps holding an int "code" and a "name". An option
     * counts as selected when both match. reset replaces this map rather than clearing it.
     */
    private Map<String, List<Map<String, Object>>> mSelectMap = new HashMap<>();

    public OptionSelectView(Context context) {
        this(context,null);
    }

    public OptionSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OptionSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_hotel_option_select, null);
        LinearLayout ll_content = contentView.findViewById(R.id.ll_content);
        Button btn_reset = contentView.findViewById(R.id.btn_reset);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);
        View view_bg = contentView.findViewById(R.id.view_bg);
        ll_content.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        view_bg.setOnClickListener(this);

        //初始化酒店分类
        RecyclerView rv_category = contentView.findViewById(R.id.rv_category);
        LinearLayoutManager ll = new LinearLayoutManager(getContext());
        rv_category.setLayoutManager(ll);
        // A category row shows getContent and is styled as the selected tab (bold blue text on
        // white) or as unselected (normal text on gray).
        mCategoryAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_city_picker_category) {

            @Override
            protected void convert(BaseViewHolder helper, CustomModel item) {
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getContent());
                if(item.isSelect()) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_main_blue_2));
                    tv_content.setTypeface(null, Typeface.BOLD);
                    helper.setBackgroundColor(R.id.fl_content,getResources().getColor(R.color.color_white));
                } else {
                    tv_content.setTextColor(getResources().getColor(R.color.color_text));
                    tv_content.setTypeface(null, Typeface.NORMAL);
                    helper.setBackgroundColor(R.id.fl_content,getResources().getColor(R.color.color_gray_bg));
                }
            }
        };
        rv_category.setAdapter(mCategoryAdapter);
        mCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel model = (CustomModel) adapter.getItem(position);
                List<CustomModel> dataList = adapter.getData();
                // Single choice: every category is cleared before the tapped one is marked, and
                // then the option grid is rebuilt for it.
                for(CustomModel cur : dataList) {
                    cur.setSelect(false);
                }
                model.setSelect(true);
                adapter.notifyDataSetChanged();
                //刷新选择数据
                selectCategory(model);
            }
        });

        //初始化酒店筛选选项
        RecyclerView rv_content = contentView.findViewById(R.id.rv_content);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        rv_content.setLayoutManager(gridLayoutManager);
        rv_content.addItemDecoration(new GridRecyclerViewDecoration(3, 6, false));
        // Option cells reflect each item's select flag, which selectCategory sets from mSelectMap
        // and selectContent toggles.
        mContentAdapter = new BaseQuickAdapter<HotelOptionModel.itemAreaModel, BaseViewHolder>(R.layout.item_hotel_option_type) {

            @Override
            protected void convert(BaseViewHolder helper, HotelOptionModel.itemAreaModel item) {
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getName());

                if(item.isSelect()) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_main_blue_2));
                    tv_content.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_blue);
                } else {
                    tv_content.setTextColor(getResources().getColor(R.color.color_text));
                    tv_content.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                }
            }
        };
        rv_content.setAdapter(mContentAdapter);
        mContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotelOptionModel.itemAreaModel model = (HotelOptionModel.itemAreaModel) adapter.getItem(position);
                selectContent(model);
            }
        });

        this.addView(contentView);
    }

    //初始化类别
    private void initCategory(HotelOptionModel dbModel) {
        // Both lists are emptied first, so a null model leaves the panel blank.
        mCategoryAdapter.setNewData(null);
        mContentAdapter.setNewData(null);
        if(dbModel != null) {
            List<CustomModel> dataList = new ArrayList<>();
            // Categories appear in this fixed order, each added only when CollectionUtils.isNotEmpty accepts its list.
            if(CollectionUtils.isNotEmpty(dbModel.getHOT_FILTER())) {
                dataList.add(new CustomModel("HOT_FILTER","热门筛选"));
            }
            if(CollectionUtils.isNotEmpty(dbModel.getBED_BREAKFAST())) {
                dataList.add(new CustomModel("BED_BREAKFAST","床型餐食"));
            }
            if(CollectionUtils.isNotEmpty(dbModel.getRATING())) {
                dataList.add(new CustomModel("RATING","评分"));
            }
            if(CollectionUtils.isNotEmpty(dbModel.getSERVICE_FACILITY())) {
                dataList.add(new CustomModel("SERVICE_FACILITY","设施服务"));
            }
            if(CollectionUtils.isNotEmpty(dbModel.getTHEME_TYPE())) {
                dataList.add(new CustomModel("THEME_TYPE","类型主题"));
            }
            if(CollectionUtils.isNotEmpty(dbModel.getBRAND())) {
                dataList.add(new CustomModel("BRAND","品牌"));
            }
            //默认选择第一个，并刷新选项
            if(CollectionUtils.isNotEmpty(dataList)) {
                // selectCategory runs before the category list reaches the adapter. It fills the
                // option grid from mHotelOptionModel, which setOptionModel assigns before calling
                // here.
                CustomModel model = dataList.get(0);
                model.setSelect(true);
                selectCategory(model);
            }
            mCategoryAdapter.setNewData(dataList);
        }
    }

    private void reset() {
        // A new map drops every selection, and the first category is then reselected so its
        // options are rebuilt with nothing marked. An empty category list leaves the option grid
        // as it was.
        mSelectMap = new HashMap<>();
        List<CustomModel> categoryList = mCategoryAdapter.getData();
        if(CollectionUtils.isNotEmpty(categoryList)) {
            for (int i = 0; i < categoryList.size(); i++) {
                CustomModel model = categoryList.get(i);
                model.setSelect(false);
                // Every row is cleared and only index 0 is marked again, matching the default
                // chosen in initCategory.
                if(i == 0) {
                    model.setSelect(true);
                    selectCategory(model);
                }
            }
            mCategoryAdapter.notifyDataSetChanged();
        }
    }

    //选择类别
    private void selectCategory(CustomModel model) {
        // Cleared first, so the grid stays empty when the model is null, when no field matches, or
        // when parsing throws.
        mContentAdapter.setNewData(null);
        if(mHotelOptionModel != null) {
            try {
                // The model is serialized, and each top-level key is compared with the category's
                // getTitle, so category titles must equal the JSON field names GsonUtil produces.
                // The matched field's array is parsed into new itemAreaModel objects on every
                // call, so select flags are restored from mSelectMap rather than kept on the
                // items.
                JSONObject jsonObject = new JSONObject(GsonUtil.objectToString(mHotelOptionModel));
                Iterator<String> iter = jsonObject.keys();
                while(iter.hasNext()){
                    String key = iter.next();
                    if(TextUtils.equals(model.getTitle(),key)) {
                        List<HotelOptionModel.itemAreaModel> datasList = GsonUtil.stringToListObject(jsonObject.getString(key), HotelOptionModel.itemAreaModel.class);
                        if(CollectionUtils.isNotEmpty(datasList)) {
                            for (HotelOptionModel.itemAreaModel itemModel : datasList) {
                                itemModel.setSelect(false);
                                // Each item is tagged with its category key so that selectContent
                                // can file it under the right mSelectMap entry.
                                itemModel.setCategory(key);

                                //检查是否有选择
                                if(mSelectMap.containsKey(key)) {
                                    List<Map<String, Object>> selOptionList = mSelectMap.get(key);
                                    for (Map<String, Object> selOptionMap : selOptionList) {
                                        int code = (int) selOptionMap.get("code");
                                        String name = selOptionMap.get("name").toString();
                                        // Example: with mSelectMap holding RATING → [{code 4, name
                                        // A}], only the RATING item whose code is 4 and whose name
                                        // is A comes back selected; the same code with another
                                        // name does not.
                                        if(itemModel.getCode() == code && TextUtils.equals(itemModel.getName(),name)) {
                                            itemModel.setSelect(true);
                                        }
                                    }
                                }
                            }
                        }
                        mContentAdapter.setNewData(datasList);
                        // Stops at the first matching key; the remaining keys are not examined.
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //设置内容数据
    private void selectContent(HotelOptionModel.itemAreaModel model) {
        // Flips the item's flag, then records the change in mSelectMap, matching by code and name.
        boolean isSelect = model.isSelect();
        model.setSelect(!isSelect);

        //记录选择的数据
        String category = model.getCategory();
        Map<String,Object> dataMap = new HashMap<>();
        dataMap.put("code",model.getCode());
        dataMap.put("name",model.getName());
        // Trace: the first tap on an item in a category with no entry creates the list [{code,
        // name}]. A second tap finds the pair and removes it, leaving the key with an empty list,
        // which is still present in what confirm delivers. A third tap appends the pair again.
        if(mSelectMap.containsKey(category)) {
            List<Map<String, Object>> selOptionList = mSelectMap.get(category);
            if(selOptionList != null) {
                Iterator<Map<String, Object>> iter = selOptionList.iterator();
                boolean isNewOption = true;
                while(iter.hasNext()) {
                    Map<String, Object> selOptionMap = iter.next();
                    int code = (int) selOptionMap.get("code");
                    String name = selOptionMap.get("name").toString();
                    if(model.getCode() == code && TextUtils.equals(model.getName(),name)) {
                        iter.remove();
                        isNewOption = false;
                    }
                }
                if(isNewOption) {  //不存在，则添加
                    selOptionList.add(dataMap);
                }
            }
        } else {
            List<Map<String,Object>> dataList = new ArrayList<>();
            dataList.add(dataMap);
            mSelectMap.put(category,dataList);
        }
        // Redraws the grid from the toggled flags; the map is not read here.
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_bg:
                if(mListener != null) {
                    mListener.onClose();
                }
                break;
            case R.id.btn_reset:
                reset();
                break;
            case R.id.btn_confirm:
                if(mListener != null) {
                    // Passes the map object itself, so later option taps keep editing that same
                    // object until reset puts a new map in place.
                    mListener.onSelectOption(mSelectMap);
                }
                break;
        }
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    public void setOptionModel(HotelOptionModel model) {
        // The model is stored first because initCategory's default selection reads
        // mHotelOptionModel.
        mHotelOptionModel = model;
        initCategory(mHotelOptionModel);
    }

    /**
     * The host gets onClose for a background tap, and onSelectOption for confirm with the
     * category-to-selections map.
     */
    public interface ICallBackListener{
        void onClose();
        void onSelectOption(Map<String, List<Map<String,Object>>> optionSelectMap);
    }
}
