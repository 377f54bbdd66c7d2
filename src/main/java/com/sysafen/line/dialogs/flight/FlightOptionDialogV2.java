/*
 * Builds and runs a bottom filter sheet for a flight list: a left column of categories and a right
 * six-column grid of selectable tags, with a row of removable chips showing the current picks.
 * Callers hand in flight data, earlier selections and a listener before the view is created.
 * initView then builds one FlightOptionModelV2 per category, copies back matching earlier
 * selections, and flattens every category's tags into contentList for the grid. The category
 * models and contentList hold the same CustomModel objects, so a toggle made through either is
 * seen by addFlow, removeFlow and the confirm callback. Scrolling the grid highlights the matching
 * category, and tapping a category scrolls the grid to its header.
 */
package com.sysafen.line.dialogs.flight;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.base.SimpleRecyclerAdapter;
import com.sysafen.line.adapters.flight.LeftAdapter;
import com.sysafen.line.adapters.flight.RightAdapter;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightOptionModelV2;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.MyUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.widget.FlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 筛选项对话框
 */
public class FlightOptionDialogV2 extends BaseDialogFragment {
    /**
     * Tags with either text are never shown as chips: NO_LIMIT is the choice that clear reselects,
     * and SLIDE_TIME marks the range-slider rows, which start selected.
     */
    public static final String NO_LIMIT = "不限";
    public static final String SLIDE_TIME = "滑块";
    private FlowLayout flv_label;
    private TextView tv_clear;
    private TextView tv_confirm;
    private ImageView iv_close;
    private RecyclerView rv_category;
    private RecyclerView rv_content;
    private ICallBackListener mListener;
    private List<FlightModel> mFlightList = new ArrayList<>();
    private RightAdapter mContentAdapter;
    private LeftAdapter mCategoryAdapter;
    /**
     * Selections from an earlier use of the dialog, matched to fresh tags by category title and
     * tag text in initView.
     */
    private List<FlightOptionModelV2> mIntentOptionList = new ArrayList<>();
    /**
     * Every category's tags, header rows included, in category order; the grid adapter shows this
     * list, and its items are the same objects held by categoryList.
     */
    List<CustomModel> contentList = new ArrayList<>();
    List<FlightOptionModelV2> categoryList = new ArrayList<>();
    /**
     * Running offset into contentList: each get builder records the value it is given as its
     * category's header index, then advances the field by its own tag count.
     */
    private int selectIndex = 0;
    /**
     * Category to jump to once the view exists; -1 means none.
     */
    private int categoryIndex = -1;

    /**
     * Longest getFlyTime seen by getAirName, handed to the flight-duration slider; stays -1 when
     * there are no flights, because getAirName is then not called.
     */
    private int maxFlightHour = -1;

    /**
     * Raw JSON from setData, parsed again by getConnectCity as international flight records.
     */
    private String mOriginDataStr;
    private boolean mShowConnectCity;

    /**
     * Rebuilds the chip row from scratch: removes every chip, then adds one for each selected tag
     * in every category except NO_LIMIT and slider tags. Tapping a chip clears its tag through
     * removeFlow.
     */
    private void addFlow() {
        flv_label.removeAllViews();
        List<FlightOptionModelV2> leftList = mCategoryAdapter.getListData();
        if (CollectionUtils.isNotEmpty(leftList)) {
            for (FlightOptionModelV2 item : leftList) {
                if (CollectionUtils.isNotEmpty(item.getContentList())) {
                    for (CustomModel tag : item.getContentList()) {
                        String content = tag.getContent();
                        if (tag.isSelect()) {
                            if (!TextUtils.equals(NO_LIMIT, content) && !TextUtils.equals(SLIDE_TIME, content)) {
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_flow_flight_option, null);
                                ViewGroup.MarginLayoutParams margin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // setMargins takes raw pixels, not density-scaled units.
                                margin.setMargins(15, 10, 15, 10);

                                TextView tv = view.findViewById(R.id.tv_flow);
                                tv.setText(content);
                                tv.setTag(content);
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // content is captured per chip, so each chip removes tags
                                        // by its own text.
                                        removeFlow(content);
                                    }
                                });
                                flv_label.addView(view, margin);
                            }
                        }
                    }
                }
            }
        }
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        tv_clear.setOnClickListener(mCustomClickListener);
        tv_confirm.setOnClickListener(mCustomClickListener);
    }

    /**
     * Must run after setData, setOptionList and showConnectCity, since it reads their values once
     * to build the categories.
     */
    private void initView(View view) {
        iv_close = view.findViewById(R.id.iv_close);
        tv_clear = view.findViewById(R.id.tv_clear);
        tv_confirm = view.findViewById(R.id.tv_confirm);

        rv_category = view.findViewById(R.id.rv_category);
        rv_content = view.findViewById(R.id.rv_content);

        flv_label = view.findViewById(R.id.flv_label);

        // Each builder gets the list size as its category index and the running offset as its
        // header's grid index; the field is read before the call advances it. E.g. 精选 starts at 0
        // with 2 tags, so an airline category with 3 carriers (4 tags) starts at 2 and the next
        // category at 6.
        categoryList.add(getSelect(categoryList.size(), selectIndex));

        // Airline and airport categories only appear when there are flights; getAirName must come
        // before getFlightTimeData because it sets maxFlightHour.
        if (CollectionUtils.isNotEmpty(mFlightList)) {
            categoryList.add(getAirName(mFlightList, categoryList.size(), selectIndex));
            if (mShowConnectCity) {
                categoryList.add(getConnectCity(categoryList.size(), selectIndex));
            }
            categoryList.add(getDepAirport(mFlightList, categoryList.size(), selectIndex));
            categoryList.add(getArrAirport(mFlightList, categoryList.size(), selectIndex));
        }

        categoryList.add(getDepTimeData(categoryList.size(), selectIndex));
        categoryList.add(getArrTimeData(categoryList.size(), selectIndex));
        categoryList.add(getConnectTimeData(categoryList.size(), selectIndex));
        categoryList.add(getFlightTimeData(categoryList.size(), selectIndex));

        // Copies earlier selection states onto fresh tags with the same category title and the
        // same text; tags with no match keep their defaults.
        if (CollectionUtils.isNotEmpty(mIntentOptionList)) {
            for (FlightOptionModelV2 optionModel : mIntentOptionList) {
                for (FlightOptionModelV2 item : categoryList) {
                    if (TextUtils.equals(optionModel.getTitle(), item.getTitle())) {
                        List<CustomModel> optionList = optionModel.getContentList();
                        List<CustomModel> chgList = item.getContentList();
                        for (CustomModel option : optionList) {
                            for (CustomModel chg : chgList) {
                                if (TextUtils.equals(option.getContent(), chg.getContent())) {
                                    chg.setSelect(option.isSelect());
                                }
                            }
                        }
                    }
                }
            }
        }

        //合并内容
        if (CollectionUtils.isNotEmpty(categoryList)) {
            for (FlightOptionModelV2 optionModel : categoryList) {
                // addAll puts the same CustomModel references in contentList, so a flag changed
                // from the grid also shows in categoryList.
                contentList.addAll(optionModel.getContentList());
            }
        }

        rv_category.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) rv_category.getItemAnimator()).setSupportsChangeAnimations(false); //防止刷新导致的闪烁
        mCategoryAdapter = new LeftAdapter();
        mCategoryAdapter.setListData(categoryList);
        rv_category.setAdapter(mCategoryAdapter);
        mCategoryAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<FlightOptionModelV2>() {
            @Override
            public void onItemClick(FlightOptionModelV2 item, int position) {
                onClickLeftItem(position);
            }
        });

        // Six columns let rows hold 1, 2 or 3 tags: headers (type 0) and sliders (type 2) take the
        // whole row, time-of-day tags take 2 columns (three per row), and all others take 3 (two
        // per row). The header check runs first, so the 起飞时间 header stays full width despite its
        // title.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (contentList.get(position).getViewType() == 0) {
                    return 6;
                }
                if (contentList.get(position).getViewType() == 2) {
                    return 6;
                }
                if (contentList.get(position).getTitle() != null && (contentList.get(position).getTitle().equals("起飞时间") || contentList.get(position).getTitle().equals("降落时间"))) {
                    return 2;
                }
                return 3;
            }
        });
        rv_content.setLayoutManager(layoutManager);
        mContentAdapter = new RightAdapter();
        mContentAdapter.setListData(contentList);
        mContentAdapter.setmListener(new RightAdapter.ICallBackListener() {
            @Override
            public void onClickSelect(int pos) {
                // Toggles the tag; deselecting goes through removeFlow, which clears every tag
                // with the same text in any category and redraws chips and grid.
                if (contentList.get(pos).isSelect()) {
                    contentList.get(pos).setSelect(false);
                    removeFlow(contentList.get(pos).getContent());
                } else {
                    contentList.get(pos).setSelect(true);
                    addFlow();
                    // The three periods exclude each other; the fixed offsets rely on the builders
                    // placing 上午, 下午, 夜间 next to each other. E.g. picking 下午 at pos clears pos-1
                    // (上午) and pos+1 (夜间). Since removeFlow matches text only, the same periods
                    // under the other time category are cleared too.
                    if (TextUtils.equals("起飞时间", contentList.get(pos).getTitle()) || TextUtils.equals("降落时间", contentList.get(pos).getTitle())) {
                        //点击之后 上下午 上下午夜间互斥，取消与自己时段不同的所有标签
                        if (contentList.get(pos).getContent().equals("上午")) {
                            removeFlow(contentList.get(pos + 1).getContent());
                            contentList.get(pos + 1).setSelect(false);
                            removeFlow(contentList.get(pos + 2).getContent());
                            contentList.get(pos + 2).setSelect(false);
                        } else if (contentList.get(pos).getContent().equals("下午")) {
                            removeFlow(contentList.get(pos - 1).getContent());
                            contentList.get(pos - 1).setSelect(false);
                            removeFlow(contentList.get(pos + 1).getContent());
                            contentList.get(pos + 1).setSelect(false);
                        } else if (contentList.get(pos).getContent().equals("夜间")) {
                            removeFlow(contentList.get(pos - 1).getContent());
                            contentList.get(pos - 1).setSelect(false);
                            removeFlow(contentList.get(pos - 2).getContent());
                            contentList.get(pos - 2).setSelect(false);
                        }
                    }
                }
                // Needed so the select path and the flags changed in the time-of-day branch are
                // drawn.
                mContentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRangeChanged(int position, int leftValue, int rightValue) {
                // Only stores the slider bounds on the tag; no chip or redraw follows.
                contentList.get(position).setStartHour(leftValue);
                contentList.get(position).setEndHour(rightValue);
            }
        });
        rv_content.setAdapter(mContentAdapter);

        // Keeps the left highlight in step with the category at the top of the grid.
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onScrollRightListScrolled();
            }
        });
        addFlow();
        // Applies a category requested through setCategoryIndex before the view existed.
        if (categoryIndex >= 0) {
            onClickLeftItem(categoryIndex);
        }
    }

    /**
     * 左侧item被点击
     */
    private void onClickLeftItem(int position) {
        // Before initView the adapter is null, so an early setCategoryIndex only records the
        // index.
        if (mCategoryAdapter == null) {
            return;
        }
        // A category's selectIndex is its header's index in contentList; offset 0 puts that header
        // at the top of the grid.
        mCategoryAdapter.setSelectedPosition(position);
        ((GridLayoutManager) rv_content.getLayoutManager()).scrollToPositionWithOffset(categoryList.get(position).getSelectIndex(), 0);//在左侧item被点击时，右侧滑动到指定位置
    }

    /**
     * 右侧列表滚动监听
     */
    private void onScrollRightListScrolled() {
        // Reads the category index stored on the first visible tag; a value of -1 leaves the
        // highlight as it is.
        int firstPosition = (((GridLayoutManager) rv_content.getLayoutManager()).findFirstVisibleItemPosition());
        int position = contentList.get(firstPosition).position;
        if (position != -1) {
            MyUtils.moveToMiddle(rv_category, position);
            mCategoryAdapter.setSelectedPosition(position);
        }
    }

    /**
     * Clears by text, not by object: every tag in every category whose content equals tagName is
     * unselected, then chips and grid are redrawn.
     */
    private void removeFlow(String tagName) {
        List<FlightOptionModelV2> leftList = mCategoryAdapter.getListData();
        if (CollectionUtils.isNotEmpty(leftList)) {
            for (FlightOptionModelV2 item : leftList) {
                if (CollectionUtils.isNotEmpty(item.getContentList())) {
                    for (CustomModel tag : item.getContentList()) {
                        if (TextUtils.equals(tag.getContent(), tagName)) {
                            tag.setSelect(false); //设置为未选中
                        }
                    }
                }
            }
        }
        addFlow();
        mContentAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the airline category: a header, then one tag per distinct airline name with a logo
     * looked up from its airline code. Duplicates are found by a linear search of the tags built
     * so far, header included. Also records the longest flight time for the duration slider.
     */
    public FlightOptionModelV2 getAirName(List<FlightModel> flightList, int position, int selectIndex) {
        FlightOptionModelV2 optionModel = new FlightOptionModelV2();
        optionModel.setTitle("航空公司");
        optionModel.setSelectIndex(selectIndex);
        List<CustomModel> list = new ArrayList<>();
        CustomModel header = new CustomModel();
        header.setContent("航空公司");
        header.setTitle("航空公司");
        header.setViewType(0);
        header.setPosition(position);
        list.add(header);
        boolean flag;
        if (CollectionUtils.isNotEmpty(flightList)) {
            for (FlightModel flightModel : flightList) {
                if (flightModel.getFlyTime() > maxFlightHour) {
                    maxFlightHour = flightModel.getFlyTime();
                }//求出该机票列表中最长航线的飞行时间

                flag = false;
                for (CustomModel tag : list) {
                    if (TextUtils.equals(flightModel.getAirName(), tag.getContent())) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    CustomModel model = new CustomModel();
                    model.setContent(flightModel.getAirName());
                    model.setViewType(1);
                    model.setImgRes(Resourceutils.getDrawableID(getActivity(), AirCodeUtils.specialConversion(flightModel.getAirCode())));
                    list.add(model);
                }
            }
        }
        optionModel.setContentList(list);
        // Advances the shared offset so the next category's header index follows this category's
        // last tag.
        this.selectIndex = selectIndex + list.size();
        return optionModel;
    }

    /**
     * Builds the arrival-airport category: a header, then one tag per distinct arrival airport
     * name in HashSet order, which is not the input order.
     */
    public FlightOptionModelV2 getArrAirport(List<FlightModel> flightList, int position, int selectIndex) {
        FlightOptionModelV2 optionModel = new FlightOptionModelV2();
        optionModel.setTitle("降落机场");
        optionModel.setSelectIndex(selectIndex);
        Set<String> arrAirportSet = new HashSet<>();
        if (CollectionUtils.isNotEmpty(flightList)) {
            for (FlightModel flightModel : flightList) {
                if (!arrAirportSet.contains(flightModel.getArrAirportName())) {
                    arrAirportSet.add(flightModel.getArrAirportName());
                }
            }
        }
        List<CustomModel> list = new ArrayList<>();
        CustomModel header = new CustomModel();
        header.setContent("降落机场");
        header.setTitle("降落机场");
        header.setViewType(0);
        header.setPosition(position);
        list.add(header);
        for (String arrAirport : arrAirportSet) {
            CustomModel model = new CustomModel();
            // Names over six characters are split at the midpoint with a line break, e.g. 9
            // characters become 4 then 5; the tag keeps the split text, so restored selections
            // must match that form.
            if (arrAirport.length() > 6) {
                int mid = arrAirport.length() / 2;
                String firstHalf = arrAirport.substring(0, mid);
                String secondHalf = arrAirport.substring(mid);
                arrAirport = firstHalf + "\n" + secondHalf; // 合并后的字符串，中间带有换行符
            }
            model.setContent(arrAirport);
            list.add(model);
        }
        optionModel.setContentList(list);
        this.selectIndex = selectIndex + list.size();
        return optionModel;
    }

    /**
     * Builds the arrival-time category: header, the three periods in the order onClickSelect's
     * offsets assume, then a 0 to 24 slider that starts selected.
     */
    public FlightOptionModelV2 getArrTimeData(int position, int selectIndex) {
        FlightOptionModelV2 optionModel = new FlightOptionModelV2();
        List<CustomModel> list = new ArrayList<>();
        optionModel.setTitle("降落时间");
        optionModel.setSelectIndex(selectIndex);

        CustomModel header = new CustomModel();
        header.setTitle("降落时间");
        header.setViewType(0);
        header.setSelect(false);
        header.setPosition(position);
        list.add(header);

        CustomModel model1 = new CustomModel();
        CustomModel model2 = new CustomModel();
        CustomModel model3 = new CustomModel();
        CustomModel model4 = new CustomModel();
        model1.setContent("上午");
        model1.setTitle("降落时间");
        model1.setPosition(position);

        model2.setContent("下午");
        model2.setTitle("降落时间");
        model2.setPosition(position);

        model3.setContent("夜间");
        model3.setTitle("降落时间");
        model3.setPosition(position);

        model4.setContent("滑块");
        model4.setTitle("降落时间");
        model4.setPosition(position);
        model4.setSelect(true);
        model4.setStartHour(0);
        model4.setEndHour(24);
        model4.setViewType(2);

        list.add(model1);
        list.add(model2);
        list.add(model3);
        list.add(model4);
        optionModel.setContentList(list);
        this.selectIndex = selectIndex + list.size();
        return optionModel;
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    /**
     * Builds the transfer-city category from the raw JSON, one tag per distinct city string among
     * records that have a connection. With no raw JSON it returns only the title and offset, sets
     * no tags, and the running offset does not move.
     */
    public FlightOptionModelV2 getConnectCity(int position, int selectIndex) {
        FlightOptionModelV2 optionModel = new FlightOptionModelV2();
        optionModel.setTitle("中转城市");
        optionModel.setSelectIndex(selectIndex);
        if (!TextUtils.isEmpty(mOriginDataStr)) {
            List<InternationFlightModel> originDataList = GsonUtil.stringToListObject(mOriginDataStr, InternationFlightModel.class);
            Set<String> connectCities = new HashSet<>();
            if (CollectionUtils.isNotEmpty(originDataList)) {
                for (InternationFlightModel item : originDataList) {
                    if (item.isHasConnect() && !connectCities.contains(item.getConnectCities())) {
                        connectCities.add(item.getConnectCities());
                    }
                }
            }
            List<CustomModel> list = new ArrayList<>();
            CustomModel header = new CustomModel();
            header.setContent("中转城市");
            header.setTitle("中转城市");
            header.setViewType(0);
            header.setPosition(position);
            list.add(header);
            for (String connectCity : connectCities) {
                CustomModel model = new CustomModel();
                if (connectCity.length() > 6) {
                    int mid = connectCity.length() / 2;
                    String firstHalf = connectCity.substring(0, mid);
                    String secondHalf = connectCity.substring(mid);
                    connectCity = firstHalf + "\n" + secondHalf; // 合并后的字符串，中间带有换行符
                }
                model.setContent(connectCity);
                list.add(model);
            }
            optionModel.setContentList(list);
            this.selectIndex = selectIndex + list.size();
        }
        return optionModel;
    }

    /**
     * Header plus four fixed transfer-duration tags, none selected.
     */
    public FlightOptionModelV2 getConnectTimeData(int position, int selectIndex) {
        FlightOptionModelV2 optionModel = new FlightOptionModelV2();
        List<CustomModel> list = new ArrayList<>();
        optionModel.setTitle("中转时长");
        optionModel.setSelectIndex(selectIndex);

        CustomModel header = new CustomModel();
        header.setTitle("中转时长");
        header.setViewType(0);
        header.setSelect(false);
        header.setPosition(position);
        list.add(header);

        CustomModel model1 = new CustomModel();
        CustomModel model2 = new CustomModel();
        CustomModel model3 = new CustomModel();
        CustomModel model4 = new CustomModel();
        model1.setContent("0-4 小时");
        model1.setTitle("中转时长");
        model1.setPosition(position);

        model2.setContent("4-8 小时");
        model2.setTitle("中转时长");
        model2.setPosition(position);

        model3.setContent("8-12 小时");
        model3.setTitle("中转时长");
        model3.setPosition(position);

        model4.setContent("12 小时以上");
        model4.setTitle("中转时长");
        model4.setPosition(position);

        list.add(model1);
        list.add(model2);
        list.add(model3);
        list.add(model4);
        optionModel.setContentList(list);
        this.selectIndex = selectIndex + list.size();
        return optionModel;
    }

    /**
     * Same shape as getArrAirport, using departure airport names.
     */
    public FlightOptionModelV2 getDepAirport(List<FlightModel> flightList, int position, int selectIndex) {
        FlightOptionModelV2 optionModel = new FlightOptionModelV2();
        optionModel.setTitle("起飞机场");
        optionModel.setSelectIndex(selectIndex);
        Set<String> depAirportSet = new HashSet<>();
        if (CollectionUtils.isNotEmpty(flightList)) {
            for (FlightModel flightModel : flightList) {
                if (!depAirportSet.contains(flightModel.getDepAirportName())) {
                    depAirportSet.add(flightModel.getDepAirportName());
                }
            }
        }
        List<CustomModel> list = new ArrayList<>();
        CustomModel header = new CustomModel();
        header.setContent("起飞机场");
        header.setTitle("起飞机场");
        header.setViewType(0);
        header.setPosition(position);
        list.add(header);
        for (String depAirport : depAirportSet) {
            CustomModel model = new CustomModel();
            if (depAirport.length() > 6) {
                int mid = depAirport.length() / 2;
                String firstHalf = depAirport.substring(0, mid);
                String secondHalf = depAirport.substring(mid);
                depAirport = firstHalf + "\n" + secondHalf; // 合并后的字符串，中间带有换行符
            }
            model.setContent(depAirport);
            list.add(model);
        }
        optionModel.setContentList(list);
        this.selectIndex = selectIndex + list.size();
        return optionModel;
    }

    /**
     * Same layout as getArrTimeData, except that this header also carries the title as its
     * content.
     */
    public FlightOptionModelV2 getDepTimeData(int position, int selectIndex) {
        FlightOptionModelV2 optionModel = new FlightOptionModelV2();
        List<CustomModel> list = new ArrayList<>();
        optionModel.setTitle("起飞时间");
        optionModel.setSelectIndex(selectIndex);

        CustomModel header = new CustomModel();
        header.setContent("起飞时间");
        header.setTitle("起飞时间");
        header.setViewType(0);
        header.setSelect(false);
        header.setPosition(position);
        list.add(header);

        CustomModel model1 = new CustomModel();
        CustomModel model2 = new CustomModel();
        CustomModel model3 = new CustomModel();
        CustomModel model4 = new CustomModel();
        model1.setContent("上午");
        model1.setTitle("起飞时间");
        model1.setPosition(position);

        model2.setContent("下午");
        model2.setTitle("起飞时间");
        model2.setPosition(position);

        model3.setContent("夜间");
        model3.setTitle("起飞时间");
        model3.setPosition(position);

        model4.setContent("滑块");
        model4.setTitle("起飞时间");
        model4.setPosition(position);
        model4.setSelect(true);
        model4.setStartHour(0);
        model4.setEndHour(24);
        model4.setViewType(2);

        list.add(model1);
        list.add(model2);
        list.add(model3);
        list.add(model4);
        optionModel.setContentList(list);
        this.selectIndex = selectIndex + list.size();
        return optionModel;
    }

    /**
     * Header plus one slider seeded with maxFlightHour, so it must run after getAirName has
     * scanned the flights.
     */
    public FlightOptionModelV2 getFlightTimeData(int position, int selectIndex) {
        FlightOptionModelV2 optionModel = new FlightOptionModelV2();
        List<CustomModel> list = new ArrayList<>();
        optionModel.setTitle("飞行时长");
        optionModel.setSelectIndex(selectIndex);

        CustomModel header = new CustomModel();
        header.setTitle("飞行时长");
        header.setViewType(0);
        header.setSelect(false);
        header.setPosition(position);
        list.add(header);

        CustomModel model4 = new CustomModel();
        model4.setContent("滑块");
        model4.setTitle("飞行时长");
        model4.setPosition(position);
        model4.setSelect(true);
        model4.setViewType(2);
        model4.setMaxFlightHour(maxFlightHour);

        list.add(model4);
        optionModel.setContentList(list);
        this.selectIndex = selectIndex + list.size();
        return optionModel;
    }

    /**
     * Featured category, built first by initView: a header plus a single direct-flights-only tag.
     */
    public FlightOptionModelV2 getSelect(int position, int selectIndex) {
        FlightOptionModelV2 optionModel = new FlightOptionModelV2();
        optionModel.setTitle("精选");
        optionModel.setSelectIndex(selectIndex);
        List<CustomModel> list = new ArrayList<>();

        CustomModel header = new CustomModel();
        header.setContent("精选");
        header.setTitle("精选");
        header.setSelect(false);
        header.setViewType(0);
        header.setPosition(position);
        list.add(header);

        CustomModel directOnly = new CustomModel();
        directOnly.setContent("仅看直飞");
        directOnly.setViewType(1);
        directOnly.setPosition(position);
        list.add(directOnly);

        optionModel.setContentList(list);
        this.selectIndex = selectIndex + list.size();
        return optionModel;
    }

    @Override
    public void onClickListener(View v) {
        if (v.getId() == R.id.iv_close) {
            //关闭窗口
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_clear) {
            //清空所有选择
            flv_label.removeAllViews();
            // Clear unselects every tag, slider rows included, then reselects any tag whose text
            // is NO_LIMIT; chips are removed directly rather than through addFlow.
            List<FlightOptionModelV2> leftList = mCategoryAdapter.getListData();
            if (CollectionUtils.isNotEmpty(leftList)) {
                for (FlightOptionModelV2 item : leftList) {
                    List<CustomModel> rightList = item.getContentList();
                    if (CollectionUtils.isNotEmpty(rightList)) {
                        for (CustomModel tag : rightList) {
                            tag.setSelect(false);
                            if (TextUtils.equals(NO_LIMIT, tag.getContent())) {
                                tag.setSelect(true); //默认是不限
                            }
                        }
                    }
                }
                mCategoryAdapter.notifyDataSetChanged();
                mContentAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.tv_confirm) {
            // Hands back the whole category list with its selection flags, not just the selected
            // tags; the dialog closes even when nothing is sent.
            List<FlightOptionModelV2> leftList = mCategoryAdapter.getListData();
            if (CollectionUtils.isNotEmpty(leftList)) {
                if (mListener != null) {
                    mListener.onSelect(leftList);
                }
            }
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Sets the base dialog's width, gravity and window animation fields before the view is
        // built.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_flight_option_v2, container, false);
        // initView creates the adapters that the clear and confirm handlers wired by initListener
        // depend on.
        initView(view);
        initListener();
        return view;
    }

    /**
     * Stores the index and scrolls now if the view exists; otherwise initView applies it later.
     */
    public void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
        onClickLeftItem(categoryIndex);
    }

    /**
     * Keeps the raw string for getConnectCity and parses it into the flight list; a null or empty
     * string leaves both unchanged.
     */
    public void setData(String originDataStr) {
        if (!TextUtils.isEmpty(originDataStr)) {
            mOriginDataStr = originDataStr;
            List<FlightModel> flightList = GsonUtil.stringToListObject(originDataStr, FlightModel.class);
            setData(flightList);
        }
    }

    /**
     * Replaces the flight list; a null list makes addAll throw.
     */
    public void setData(List<FlightModel> flightList) {
        mFlightList.clear();
        mFlightList.addAll(flightList);
    }

    public void setListener(ICallBackListener listener) {
        this.mListener = listener;
    }

    /**
     * Earlier selections to restore; read only when the view is built.
     */
    public void setOptionList(List<FlightOptionModelV2> optionModelList) {
        mIntentOptionList.clear();
        mIntentOptionList.addAll(optionModelList);
    }

    /**
     * Decides whether initView adds the transfer-city category.
     */
    public void showConnectCity(boolean showConnectCity) {
        mShowConnectCity = showConnectCity;
    }

    /**
     * Receives the category list with selection flags when the user confirms.
     */
    public interface ICallBackListener {
        void onSelect(List<FlightOptionModelV2> selectList);
    }
}
