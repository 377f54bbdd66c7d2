/*
 * A bottom-sheet dialog for filtering a flight list, with categories on the left, the chosen
 * category's options on the right, and removable chips for active choices. The host calls setData,
 * setOptionList and showConnectCity before the view is created, because initView reads them once
 * to build the categories and restore earlier choices. Category and option taps, chip taps and the
 * clear button all change the isSelect flags on shared FlightOptionModel and CustomModel objects,
 * then redraw. Confirm passes those same category objects to ICallBackListener.onSelect.
 */
package com.sysafen.line.dialogs.flight;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightOptionModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.widget.FlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 筛选机票
 */

public class FlightOptionDialog extends BaseDialogFragment {
    /**
     * The "any" option. Each category builder puts it first and pre-selects it, clear re-selects
     * it, and addFlow never shows it as a chip.
     */
    public static final String NO_LIMIT = "不限";
    private ImageView iv_close;
    private TextView tv_clear;
    private TextView tv_confirm;
    private RecyclerView rv_category;
    private RecyclerView rv_content;
    /**
     * Holds the FlightOptionModel categories. Its data list is the state that clear, confirm,
     * addFlow and removeFlow all read.
     */
    private BaseQuickAdapter mCategoryAdapter;
    /**
     * Shows the option list of the selected category. It holds that category's own contentList, so
     * changing a row's flag here also changes the category data.
     */
    private BaseQuickAdapter mContentAdapter;
    /**
     * Parsed flights. Airline and airport options are built only when this list is non-empty.
     */
    private List<FlightModel> mFlightList = new ArrayList<>();
    /**
     * Earlier selections, applied in initView by matching category title and then option text.
     */
    private List<FlightOptionModel> mIntentOptionList = new ArrayList<>();//用户选中
    private FlowLayout flv_label;
    private boolean mShowConnectCity;
    private ICallBackListener mListener;
    /**
     * Raw JSON from setData(String). getConnectCity parses it again as InternationFlightModel to
     * read connection fields.
     */
    private String mOriginDataStr;

    @Override
    public void onClickListener(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (viewId == R.id.tv_clear) {
            // Chips are removed even when there are no categories; the models are reset only when
            // categories exist.
            flv_label.removeAllViews();
            List<FlightOptionModel> list = mCategoryAdapter.getData();
            if (CollectionUtils.isNotEmpty(list)) {
                for (FlightOptionModel model : list) {
                    List<CustomModel> contentList = model.getContentList();
                    if (CollectionUtils.isNotEmpty(contentList)) {
                        // Every option is cleared and then only the NO_LIMIT entry is re-selected.
                        // Each category ends with exactly its "any" option active.
                        for (CustomModel customModel : contentList) {
                            customModel.setSelect(false);
                            if (TextUtils.equals(NO_LIMIT, customModel.getContent())) {
                                customModel.setSelect(true);
                            }
                        }
                    }
                }
                // Both adapters are refreshed because the right pane shows one category's
                // contentList, and that list is part of the category data.
                mCategoryAdapter.notifyDataSetChanged();
                mContentAdapter.notifyDataSetChanged();
            }
        } else if (viewId == R.id.tv_confirm) {
            List<FlightOptionModel> list = mCategoryAdapter.getData();
            if (CollectionUtils.isNotEmpty(list) && mListener != null) {
                // The listener gets the full category list, "any" entries included. The receiver
                // reads each option's isSelect flag to see what was chosen.
                mListener.onSelect(list);
            }
            dismissAllowingStateLoss();
        }
    }


    public interface ICallBackListener {
        public void onSelect(List<FlightOptionModel> list);
    }

    public void setListener(ICallBackListener l) {
        mListener = l;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super call comes first. Then the inherited width, gravity and animation fields are
        // set, which puts the dialog at the bottom at screen width.
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View contentView = inflater.inflate(R.layout.dialog_flight_option, container, false);
        // initView must run before initListener, which attaches listeners to the views and
        // adapters that initView creates.
        initView(contentView);
        initListener();
        return contentView;
    }

    /**
     * Rebuilds all chips from the current flags. It scans every category, not just the visible
     * one, and adds one chip for each selected option that is not NO_LIMIT.
     */
    private void addFlow() {
        flv_label.removeAllViews();
        List<FlightOptionModel> list = mCategoryAdapter.getData();
        if (CollectionUtils.isNotEmpty(list)) {
            for (FlightOptionModel model : list) {
                if (CollectionUtils.isNotEmpty(model.getContentList())) {
                    for (final CustomModel next : model.getContentList()) {
                        final String content = next.getContent();
                        if (next.isSelect() && !TextUtils.equals(NO_LIMIT, content)) {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_flow_flight_option, null);
                            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Margins are raw pixel values, not dp.
                            lp.setMargins(15, 10, 15, 10);
                            TextView mFlowTextView = (TextView) view.findViewById(R.id.tv_flow);
                            mFlowTextView.setText(content);
                            mFlowTextView.setTag(content);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The chip captures its option text, so a tap clears every
                                    // option with that text.
                                    removeFlow(content);
                                }
                            });
                            flv_label.addView(view, lp);
                        }
                    }
                }
            }
        }
    }


    /**
     * Clears every option whose text equals key, in any category. If an airport name appears under
     * both departure and arrival, both are cleared. NO_LIMIT is not re-selected, so that category
     * is left with nothing selected.
     */
    private void removeFlow(String key) {
        List<FlightOptionModel> list = mCategoryAdapter.getData();
        if (CollectionUtils.isNotEmpty(list)) {
            for (FlightOptionModel model : list) {
                if (CollectionUtils.isNotEmpty(model.getContentList())) {
                    for (CustomModel next : model.getContentList()) {
                        if (TextUtils.equals(next.getContent(), key)) {
                            next.setSelect(false);
                        }
                    }
                }
            }
        }
        // Only the content pane is refreshed; addFlow then rebuilds the chips from the updated
        // flags.
        mContentAdapter.notifyDataSetChanged();
        addFlow();
    }


    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        tv_clear.setOnClickListener(mCustomClickListener);
        tv_confirm.setOnClickListener(mCustomClickListener);
        mCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped category is marked selected. Every category records the tapped
                // position so convert can draw the corners of its neighbours.
                FlightOptionModel model = (FlightOptionModel) adapter.getItem(position);
                List<FlightOptionModel> list = adapter.getData();
                for (FlightOptionModel data : list) {
                    data.setSelect(false);
                    // Example: a tap on position 2 stores selectIndex 2 everywhere. Row 1 then
                    // gets the bottom-right rounded shape and row 3 the top-right one.
                    data.setSelectIndex(position);
                }
                model.setSelect(true);
                adapter.notifyDataSetChanged();
                // Points the right pane at the tapped category's own option list, so later option
                // taps change that category's data in place.
                mContentAdapter.setNewData(model.getContentList());
            }
        });
        mContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice within a category: every option, including NO_LIMIT, is cleared
                // before the tapped one is set. Tapping NO_LIMIT removes that category's chip.
                CustomModel model = (CustomModel) adapter.getItem(position);
                List<CustomModel> list = mContentAdapter.getData();
                if (CollectionUtils.isNotEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        CustomModel data = list.get(i);
                        data.setSelect(false);
                    }
                }
                model.setSelect(true);
                mContentAdapter.notifyDataSetChanged();
                addFlow();
            }
        });
    }


    /**
     * Finds the views, creates both adapters, builds the categories from the preset data, restores
     * earlier selections, and opens the first category.
     */
    private void initView(View view) {
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        tv_clear = (TextView) view.findViewById(R.id.tv_clear);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        rv_category = (RecyclerView) view.findViewById(R.id.rv_category);
        rv_content = (RecyclerView) view.findViewById(R.id.rv_content);
        flv_label = (FlowLayout) view.findViewById(R.id.flv_label);
        rv_category.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCategoryAdapter = new BaseQuickAdapter<FlightOptionModel, BaseViewHolder>(R.layout.item_city_picker_category) {
            @Override
            public void convert(BaseViewHolder helper, FlightOptionModel item) {
                TextView textView = (TextView) helper.getView(R.id.tv_content);
                textView.setText(item.getTitle());
                if (item.isSelect()) {
                    textView.setTextColor(getResources().getColor(R.color.color_main_blue));
                    textView.setTypeface(null, Typeface.BOLD);
                    helper.setBackgroundColor(R.id.fl_content, getResources().getColor(R.color.color_white));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.color_text));
                    textView.setTypeface(null, Typeface.NORMAL);
                    helper.setBackgroundColor(R.id.fl_content, getResources().getColor(R.color.color_gray_bg));
                    // Runs only for unselected rows. The rows directly above and below the
                    // selected one get rounded corners instead of the flat grey background.
                    int top = item.getSelectIndex() - 1;
                    int bottom = item.getSelectIndex() + 1;
                    if (top == helper.getAdapterPosition()) {
                        helper.setBackgroundRes(R.id.fl_content, R.drawable.shape_gray_right_bottom);
                    }
                    if (bottom == helper.getAdapterPosition()) {
                        helper.setBackgroundRes(R.id.fl_content, R.drawable.shape_gray_right_top);
                    }
                }
            }
        };
        rv_category.setAdapter(mCategoryAdapter);
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        mContentAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_flight_option_content) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_title, item.getContent());
                if (item.isSelect()) {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.color_main_blue));
                    helper.setBackgroundRes(R.id.iv_check, R.drawable.icon_check_select);
                } else {
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#5D5D5D"));
                    helper.setBackgroundRes(R.id.iv_check, R.drawable.icon_check_normal);
                }
                // In this adapter library, setGone with false hides the view and true shows it.
                // The airline icon appears only when a resource id above zero was found.
                helper.setGone(R.id.iv_air_plane, false);
                if (item.getImgRes() > 0) {
                    helper.setGone(R.id.iv_air_plane, true);
                    helper.setBackgroundRes(R.id.iv_air_plane, item.getImgRes());
                }
            }
        };
        rv_content.setAdapter(mContentAdapter);
        List<FlightOptionModel> models = new ArrayList<>();
        // Departure time is always added, so models is never empty and the check below always
        // passes.
        models.add(getDepTimeData());
        if (CollectionUtils.isNotEmpty(mFlightList)) {
            models.add(getAirName(mFlightList));//航空公司
            models.add(getDepAirport(mFlightList));//出发机场
            models.add(getArrAirport(mFlightList));//到达机场
            // Connection cities are added only when showConnectCity(true) was called and flight
            // data exists.
            if (mShowConnectCity) {
                models.add(getConnectCity());//中转城市
            }
        }
        //历史选中数据
        if (CollectionUtils.isNotEmpty(mIntentOptionList)) {
            for (FlightOptionModel intentModel : mIntentOptionList) {
                for (FlightOptionModel model : models) {
                    // Categories are matched by title and options by text. Options missing from
                    // the new data are ignored. Matched options copy both true and false, so a
                    // restored category can replace its default NO_LIMIT choice.
                    if (TextUtils.equals(intentModel.getTitle(), model.getTitle())) {
                        List<CustomModel> contentList = intentModel.getContentList();
                        List<CustomModel> modelList = model.getContentList();
                        for (CustomModel intendContentModel : contentList) {
                            for (CustomModel customModel : modelList) {
                                if (TextUtils.equals(intendContentModel.getContent(), customModel.getContent())) {
                                    customModel.setSelect(intendContentModel.isSelect());
                                }
                            }
                        }
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(models)) {
            FlightOptionModel model = models.get(0);
            // selectIndex 0 makes convert round the top-right corner of row 1, under the initially
            // selected first category.
            model.setSelectIndex(0);
            model.setSelect(true);
            mContentAdapter.setNewData(model.getContentList());
        }
        mCategoryAdapter.setNewData(models);
        // Draws chips for the restored selections right away.
        addFlow();
    }


    /**
     * 起飞时间
     */
    public FlightOptionModel getDepTimeData() {
        // Fixed list of four entries: NO_LIMIT (selected) and three time ranges that together
        // cover the day.
        FlightOptionModel model = new FlightOptionModel();
        List<CustomModel> modelList = new ArrayList<>();
        model.setTitle("起飞时间");
        CustomModel one = new CustomModel();
        CustomModel two = new CustomModel();
        CustomModel three = new CustomModel();
        CustomModel four = new CustomModel();
        one.setContent(NO_LIMIT);
        one.setSelect(true);
        two.setContent("00:00-12:00");
        three.setContent("12:00-18:00");
        four.setContent("18:00-24:00");
        modelList.add(one);
        modelList.add(two);
        modelList.add(three);
        modelList.add(four);
        model.setContentList(modelList);
        return model;
    }


    /**
     * 航空公司
     */
    public FlightOptionModel getAirName(List<FlightModel> list) {
        FlightOptionModel model = new FlightOptionModel();
        model.setTitle("航空公司");
        List<CustomModel> modelList = new ArrayList<>();
        CustomModel customModel = new CustomModel();
        customModel.setContent(NO_LIMIT);
        customModel.setSelect(true);
        modelList.add(customModel);
        // Keeps one entry per airline name, in the order of first appearance. Its icon comes from
        // the air code of the first flight with that name.
        if (CollectionUtils.isNotEmpty(list)) {
            for (FlightModel flightModel : list) {
                boolean isNewData = false;
                for (CustomModel item : modelList) {
                    if (TextUtils.equals(flightModel.getAirName(), item.getContent())) {
                        // Despite its name, this flag is true when the name is already listed, and
                        // a listed name is skipped. The scan also compares against NO_LIMIT.
                        isNewData = true;
                    }
                }
                if (!isNewData) {
                    CustomModel airModel = new CustomModel();
                    airModel.setContent(flightModel.getAirName());
                    // The air code is converted and looked up as a drawable name. The resulting id
                    // goes into imgRes, which the content adapter shows only when positive.
                    airModel.setImgRes(Resourceutils.getDrawableID(getActivity(), AirCodeUtils.specialConversion(flightModel.getAirCode())));
                    modelList.add(airModel);
                }
            }
        }
        model.setContentList(modelList);
        return model;
    }


    /**
     * 出发机场集合
     */
    public FlightOptionModel getDepAirport(List<FlightModel> list) {
        FlightOptionModel model = new FlightOptionModel();
        model.setTitle("出发机场");
        // The set removes duplicate names, so options after NO_LIMIT follow HashSet order, not
        // flight order.
        Set<String> set = new HashSet<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (FlightModel flightModel : list) {
                if (!set.contains(flightModel.getDepAirportName())) {
                    set.add(flightModel.getDepAirportName());
                }
            }
        }
        List<CustomModel> modelList = new ArrayList<>();
        CustomModel noLimit = new CustomModel();
        noLimit.setContent(NO_LIMIT);
        noLimit.setSelect(true);
        modelList.add(noLimit);
        for (String content : set) {
            CustomModel item = new CustomModel();
            item.setContent(content);
            modelList.add(item);
        }
        model.setContentList(modelList);
        return model;
    }


    /**
     * 抵达机场集合
     */
    public FlightOptionModel getArrAirport(List<FlightModel> list) {
        FlightOptionModel model = new FlightOptionModel();
        model.setTitle("到达机场");
        // Same dedup as for departure airports, keyed on arrival airport name. Order after
        // NO_LIMIT follows the HashSet.
        Set<String> set = new HashSet<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (FlightModel flightModel : list) {
                if (!set.contains(flightModel.getArrAirportName())) {
                    set.add(flightModel.getArrAirportName());
                }
            }
        }
        List<CustomModel> modelList = new ArrayList<>();
        CustomModel noLimit = new CustomModel();
        noLimit.setContent(NO_LIMIT);
        noLimit.setSelect(true);
        modelList.add(noLimit);
        for (String content : set) {
            CustomModel item = new CustomModel();
            item.setContent(content);
            modelList.add(item);
        }
        model.setContentList(modelList);
        return model;
    }


    /**
     * 中转城市
     */
    public FlightOptionModel getConnectCity() {
        FlightOptionModel model = new FlightOptionModel();
        model.setTitle("中转城市");
        // Without raw JSON the category keeps only its title; no option list is set here.
        if (!TextUtils.isEmpty(mOriginDataStr)) {
            List<InternationFlightModel> flightModelList = GsonUtil.stringToListObject(mOriginDataStr, InternationFlightModel.class);
            Set<String> set = new HashSet<>();
            if (CollectionUtils.isNotEmpty(flightModelList)) {
                for (InternationFlightModel flightModel : flightModelList) {
                    // Only connecting flights count. Each distinct getConnectCities value becomes
                    // one option, whatever the string holds.
                    if (flightModel.isHasConnect()) {
                        if (!set.contains(flightModel.getConnectCities())) {
                            set.add(flightModel.getConnectCities());
                        }
                    }
                }
            }
            List<CustomModel> modelList = new ArrayList<>();
            CustomModel noLimit = new CustomModel();
            noLimit.setContent(NO_LIMIT);
            noLimit.setSelect(true);
            modelList.add(noLimit);
            for (String content : set) {
                CustomModel item = new CustomModel();
                item.setContent(content);
                modelList.add(item);
            }
            model.setContentList(modelList);
        }
        return model;
    }


    /**
     * 机票数据
     */
    public void setData(String data) {
        // A null or empty string is ignored and leaves earlier data in place. Otherwise the raw
        // text is kept for getConnectCity and parsed as FlightModel.
        if (!TextUtils.isEmpty(data)) {
            mOriginDataStr = data;
            setData(GsonUtil.stringToListObject(data, FlightModel.class));
        }
    }

    /**
     * 机票数据
     */
    public void setData(List<FlightModel> list) {
        // Replaces the contents of the final field's list, so initView sees only the latest call.
        mFlightList.clear();
        mFlightList.addAll(list);
    }


    /**
     * 上一次的筛选
     */
    public void setOptionList(List<FlightOptionModel> list) {
        // Replaces the stored earlier selections. Only categories and options whose titles and
        // texts match the rebuilt data are restored.
        mIntentOptionList.clear();
        mIntentOptionList.addAll(list);
    }


    /**
     * 是否显示中转城市
     */
    public void showConnectCity(boolean showConnectCity) {
        // Read once in initView, so it must be set before the view is created.
        mShowConnectCity = showConnectCity;
    }
}
