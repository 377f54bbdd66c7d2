/*
 * Lists trains between two cities for a departure date, and lets the user switch dates, sort,
 * filter, expand a row to load its stops, and open order confirmation. The cities and date come
 * from Intent extras, and train lists arrive from the presenter in onSucsTrain, which resets
 * originalDatas and filteredDatas and then sorts. Tag clicks in the filter dialog write filterMap,
 * doFilter narrows originalDatas into filteredDatas, and sortAndUpdateList copies filteredDatas,
 * orders it by currentSortType and hands it to the adapter. Filtering and sorting both run on
 * workExecutor's single thread, so their tasks run one at a time in submission order and post
 * their UI updates back with runOnUiThread.
 */
package com.sysafen.line.ui.activitys.train;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.train.TrainListAdapter;
import com.sysafen.line.contracts.TrainSearchContractV2;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.PriceDto;
import com.sysafen.line.entitys.TrainEntityV2;
import com.sysafen.line.entitys.TrainStopRootDto;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainSearchPresenterV2;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.DateSelectViewV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TrainSearchActivityV2 extends BaseMvpActivity<TrainSearchPresenterV2> implements TrainSearchContractV2.View {

    @BindView(R.id.date_view)
    DateSelectViewV2 date_view;
    @BindView(R.id.ll_start_time)
    LinearLayout ll_start_time;
    @BindView(R.id.iv_start_time)
    ImageView iv_start_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.v_start_time_selected)
    View v_start_time_selected;
    @BindView(R.id.ll_time_consume)
    LinearLayout ll_time_consume;
    @BindView(R.id.iv_time_consume)
    ImageView iv_time_consume;
    @BindView(R.id.tv_time_consume)
    TextView tv_time_consume;
    @BindView(R.id.v_time_consume_selected)
    View v_time_consume_selected;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.v_price_selected)
    View v_price_selected;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.tv_filter)
    TextView tv_filter;
    @BindView(R.id.v_filter_selected)
    View v_filter_selected;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.tv_start_address)
    TextView tv_start_address;
    @BindView(R.id.tv_end_address)
    TextView tv_end_address;
    @BindView(R.id.sv_content)
    NestedScrollView sv_content;

    private TrainListAdapter mAdapter;
    /**
     * Static, so the value is shared by every instance of this activity; initView sets it from the
     * Intent, each date picked in the strip replaces it, and it is sent with the train, detail and
     * order-confirm requests.
     */
    public static String mDepDate;

    /**
     * One worker thread, so a sort submitted after a filter always sees the filteredDatas that
     * filter wrote.
     */
    private final ExecutorService workExecutor = Executors.newSingleThreadExecutor();
    /**
     * Latest list from the presenter; doFilter always starts from this list and never from
     * filteredDatas, so changing the filters does not compound earlier results.
     */
    private List<TrainEntityV2> originalDatas = new ArrayList<>();
    /**
     * Output of the filter step and input of the sort step; sortAndUpdateList copies it rather
     * than sorting it in place.
     */
    private List<TrainEntityV2> filteredDatas = new ArrayList<>();

    /**
     * Row whose stop details were last requested; it stays -1 until a row is expanded, and a newer
     * expand overwrites it even if an older response has not arrived yet.
     */
    private int currentClickPosition = -1;
    private static final int REQUEST_CODE_LOGIN = 1001;
    /**
     * Train kept across a login round trip; onActivityResult opens order confirmation for it on
     * success and then clears it.
     */
    private TrainEntityV2 mPendingTrainItem;
    private SelDateDialog selDateDialog;
    private String depCityName;
    private String arrCityName;
    private String trainOrderJson;

    // 筛选弹窗
    private Dialog filterDialog;
    // 筛选条件缓存
    private final HashMap<String, Boolean> filterMap = new HashMap<>();
    // 排序方式：1耗时 2发车时间 3价格
    private int currentSortType = 2;

    @Override
    public int setContentViewResId() {
        // 沉浸式状态栏设置
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();

        return R.layout.activity_train_search_v2;
    }

    @Override
    public void setFeature() {
        // The no-title feature is requested here because Android only accepts window feature
        // requests before content is set.
        super.setFeature();
        //无title
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public TrainSearchPresenterV2 bindPresenter() {
        return new TrainSearchPresenterV2();
    }

    @Override
    public void initView() {
        hideTitle();
        Intent intent = getIntent();
        depCityName = intent.getStringExtra("depCityName");
        arrCityName = intent.getStringExtra("arrCityName");
        mDepDate = intent.getStringExtra("depDate");
        trainOrderJson = intent.getStringExtra("Json");

        tv_start_address.setText(depCityName);
        tv_end_address.setText(arrCityName);

        // The date strip is built from the incoming date with a count of 7 and marks that date as
        // the selected one.
        List<CalendarEntity> calandarList = CalendarUtils.getCalendarToDay(mDepDate, 7);
        date_view.setNewData(calandarList, mDepDate);

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so that sv_content does the scrolling, which is why
        // sortAndUpdateList scrolls sv_content, not the RecyclerView, back to the top.
        mRvList.setNestedScrollingEnabled(false);
        mAdapter = new TrainListAdapter();
        mAdapter.setCallBackListener(new TrainListAdapter.ICallBackListener() {
            @Override
            public void click(TrainEntityV2 item) {
                toOrderConfirm(item);
            }
        });
        mAdapter.setOnItemExpandListener((position, item) -> {
            currentClickPosition = position;
            // The position is saved first so that onSucsTrainStation knows which row to fill; the
            // date is sent with its hyphens removed.
            mPresenter.requestTrainDetail(item.getTrainNo(), mDepDate.replace("-", ""));
        });
        mRvList.setAdapter(mAdapter);
        ll_empty_view.setVisibility(View.GONE);

        // 初始化时，默认选中“发车时间”排序
        updateSortTab(2);

    }

    @Override
    public void initListener() {
        date_view.setCallBackListener(new DateSelectViewV2.ICallBack() {
            @Override
            public void onSelectCalendar(DateInfo info) {
                // Picking from the calendar only rebuilds the strip from the picked date; it does
                // not change mDepDate or reload, which happens in onSelectDate.
                String depDate = info.getDate();
                List<CalendarEntity> list = CalendarUtils.getCalendarToDay(depDate, 7);
                date_view.setNewData(list, depDate);
            }

            @Override
            public void onSelectDate(String s) {
                // The new date replaces the shared mDepDate before the reload, so the request,
                // later detail expansions and order confirmation all use it.
                mDepDate = s;
                refreshData();
            }
        });
    }

    @Override
    public void onTabSelected(String keyWord) {
    }

    @Override
    public void changeCondit(int type, String conditStr) {
    }

    @OnClick({R.id.back_image_value, R.id.ll_start_time, R.id.ll_time_consume, R.id.ll_filter, R.id.ll_price})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_start_time:
                // Each sort tab stores its type, highlights itself and re-sorts filteredDatas
                // without refetching or refiltering.
                currentSortType = 2;
                updateSortTab(2);
                sortAndUpdateList();
                break;
            case R.id.ll_time_consume:
                currentSortType = 1;
                updateSortTab(1);
                sortAndUpdateList();
                break;
            case R.id.ll_filter:
                showFilterDialog();
                break;
            case R.id.ll_price:
                currentSortType = 3;
                updateSortTab(3);
                sortAndUpdateList();
                break;

        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Reloads trains for the current cities and mDepDate with null as the last argument; the
        // results come back through onSucsTrain.
        mPresenter.requestTrain(depCityName, arrCityName, mDepDate, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold, so a cancelled login or any other request code leaves
        // mPendingTrainItem in place.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK && mPendingTrainItem != null) {
            toOrderConfirm(mPendingTrainItem);
            mPendingTrainItem = null;
        }
    }

    @Override
    public void onSucsTrain(List<TrainEntityV2> mList) {
        // originalDatas takes the list as is, null included. On null, filteredDatas becomes
        // empty. New data resets filteredDatas to the full list and does not re-apply
        // filterMap until the next confirm.
        originalDatas = mList;
        if (mList != null) {
            // 初始化过滤结果为原始数据
            filteredDatas = new ArrayList<>(mList);
        } else {
            filteredDatas = new ArrayList<>();
        }
        // 刷新UI
        runOnUiThread(() -> {
            // The empty-state update and the sort are posted to the UI thread because they touch
            // widgets; the sort itself then moves its work back onto workExecutor.
            updateEmptyStatus();
            sortAndUpdateList();
        });
    }

    @Override
    public void onSucsTrainStation(TrainStopRootDto mTrainStopRootDto) {
        if (mTrainStopRootDto != null) {
            runOnUiThread(() -> {
                // Uses currentClickPosition, so the stops are attached to the most recently
                // expanded row.
                mAdapter.refreshStationData(currentClickPosition, mTrainStopRootDto);
            });
        } else {
            // A null result only shows a toast and leaves the adapter unchanged.
            ToastUtil.showShortToast("\u672a\u67e5\u8be2\u5230\u7ad9\u70b9\u4fe1\u606f");
        }
    }

    @Override
    public void onErrorStr(String error) {
        super.onErrorStr(error);
    }

    /**
     * 跳转订单确认页
     */
    private void toOrderConfirm(TrainEntityV2 item) {
        Intent intent = new Intent(this, TrainOrderConfirmActivity.class);
        intent.putExtra("train_entity", item);
        intent.putExtra("dep_date", mDepDate);
        intent.putExtra("dep_city", depCityName);
        intent.putExtra("arr_city", arrCityName);
        startActivity(intent);
    }

    // ====================== 核心：筛选功能 ======================
    private void showFilterDialog() {
        if (filterDialog == null) {
            // Built once and reused, so the tag selections shown when the dialog reopens still
            // match filterMap.
            filterDialog = new Dialog(this, R.style.BottomDialogStyle);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_train_filter, null);
            initFilterDialog(dialogView);
            filterDialog.setContentView(dialogView);

            Window window = filterDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
                window.setWindowAnimations(R.style.BottomDialogAnim);
            }
        }
        // updateSortTab(0) only moves the highlight; currentSortType is untouched, so the list
        // keeps its existing order.
        filterDialog.show();
        // 打开筛选弹窗时，设置“筛选”选中状态
        updateSortTab(0);
    }

    /**
     * 初始化筛选弹窗
     */
    private void initFilterDialog(View view) {
        // 取消
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> filterDialog.dismiss());
        // 清除
        view.findViewById(R.id.tv_clear).setOnClickListener(v -> clearAllFilterTags(view));
        // 确认
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Filtering runs before the dismiss. Cancel only dismisses, and because tag clicks
            // write filterMap at once, selections made before cancelling still apply at the next
            // confirm.
            doFilter();
            filterDialog.dismiss();
        });
        // 初始化所有标签
        initFilterTags(view);
    }

    /**
     * 初始化所有筛选标签
     */
    private void initFilterTags(View view) {
        int[] tagIds = {
                R.id.tag_gd, R.id.tag_pt, R.id.tag_has_ticket,
                R.id.tag_edz, R.id.tag_ydz, R.id.tag_swz,
                R.id.tag_yz, R.id.tag_yw, R.id.tag_rw,
                R.id.tag_wz, R.id.tag_tzd, R.id.tag_gjrw,
                R.id.tag_dep_0_8, R.id.tag_dep_8_14, R.id.tag_dep_14_19, R.id.tag_dep_19_24,
                R.id.tag_arr_0_8, R.id.tag_arr_8_14, R.id.tag_arr_14_19, R.id.tag_arr_19_24
        };

        // The same id list appears in clearAllFilterTags; a tag added here must also be added
        // there, or clearing will leave it highlighted.
        for (int id : tagIds) {
            TextView tag = view.findViewById(id);
            String keyPrefix = isArrTag(id) ? "arr_" : "";
            // The filterMap key is the tag's visible text, prefixed with "arr_" for arrival tags,
            // so the keys read in doFilter and the range checks must match each label exactly.
            // Deselecting removes the key.
            tag.setOnClickListener(v -> {
                // The tag's own selected state drives the toggle, so selection, style and
                // filterMap change together on each click.
                boolean newState = !tag.isSelected();
                tag.setSelected(newState);
                // 修改选中样式
                if (newState) {
                    tag.setBackgroundResource(R.drawable.bg_filter_tag_selected);
                    tag.setTextColor(getResources().getColor(R.color.color_238cfc));
                } else {
                    tag.setBackgroundResource(R.drawable.bg_filter_tag_normal);
                    tag.setTextColor(getResources().getColor(R.color.color_333333));
                }
                // 更新筛选条件
                String key = keyPrefix + tag.getText().toString();
                if (newState) filterMap.put(key, true); else filterMap.remove(key);
            });
        }
    }

    private boolean isArrTag(int id) {
        return id == R.id.tag_arr_0_8 || id == R.id.tag_arr_8_14
                || id == R.id.tag_arr_14_19 || id == R.id.tag_arr_19_24;
    }

    /**
     * 清空所有筛选条件
     */
    private void clearAllFilterTags(View view) {
        // Clearing resets the map and the tag styles but does not refilter; the list changes only
        // when confirm runs doFilter.
        filterMap.clear();
        int[] tagIds = {
                R.id.tag_gd, R.id.tag_pt, R.id.tag_has_ticket,
                R.id.tag_edz, R.id.tag_ydz, R.id.tag_swz,
                R.id.tag_yz, R.id.tag_yw, R.id.tag_rw,
                R.id.tag_wz, R.id.tag_tzd, R.id.tag_gjrw,
                R.id.tag_dep_0_8, R.id.tag_dep_8_14, R.id.tag_dep_14_19, R.id.tag_dep_19_24,
                R.id.tag_arr_0_8, R.id.tag_arr_8_14, R.id.tag_arr_14_19, R.id.tag_arr_19_24
        };
        for (int id : tagIds) {
            TextView tag = view.findViewById(id);
            tag.setSelected(false);
            tag.setBackgroundResource(R.drawable.bg_filter_tag_normal);
            tag.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * 执行筛选（多条件组合）
     */
    private void doFilter() {
        // 无原始数据时直接在主线程清空列表，不开子线程
        if (CollectionUtils.isEmpty(originalDatas)) {
            // With no source data the list is simply emptied on the UI thread and nothing is
            // queued.
            runOnUiThread(() -> {
                filteredDatas = new ArrayList<>();
                mAdapter.setNewData(filteredDatas);
                updateEmptyStatus();
            });
            return;
        }

        // 子线程筛选
        workExecutor.execute(() -> {
            List<TrainEntityV2> newList = new ArrayList<>();
            for (TrainEntityV2 train : originalDatas) {
                // Every check below can set match to false but none sets it back, so a train must
                // pass every active condition; the time checks are skipped once match is false.
                boolean match = true;

                // 1. 车次类型
                if (filterMap.getOrDefault("\u9ad8\u94c1/\u52a8\u8f66", false)) {
                    String no = train.getTrainNo();
                    // A train number counts as this group when it starts with G, D or C, so "G123"
                    // passes this check and "K45" fails it.
                    boolean isGD = no.startsWith("G") || no.startsWith("D") || no.startsWith("C");
                    if (!isGD) match = false;
                }
                if (filterMap.getOrDefault("\u666e\u901a\u8f66", false)) {
                    String no = train.getTrainNo();
                    // This check is the exact inverse of the one above, so when both train-type
                    // keys are selected no train matches and the fallback below shows the whole
                    // list.
                    boolean isPT = !no.startsWith("G") && !no.startsWith("D") && !no.startsWith("C");
                    if (!isPT) match = false;
                }

                // 2. 只看有票
                if (filterMap.getOrDefault("\u53ea\u770b\u6709\u7968", false)) {
                    // hasValidTicket needs at least one price entry whose remaining count contains
                    // one of two marker strings.
                    if (!hasValidTicket(train)) match = false;
                }

                // 3. 出发时间筛选
                if (match) {
                    String depTime = train.getFromTime();
                    if (!isDepTimeInRange(depTime)) match = false;
                }

                // 4. 到达时间筛选
                if (match) {
                    String arrTime = train.getToTime();
                    if (!isArrTimeInRange(arrTime)) match = false;
                }

                if (match) {
                    newList.add(train);
                }
            }

            // 筛选结果为空时显示全部原始数据
            if (newList.isEmpty()) newList.addAll(originalDatas);
            // filteredDatas is written here on the worker thread, and the sort queued next on the
            // same executor reads it.
            filteredDatas = newList;

            // UI更新统一在主线程
            runOnUiThread(() -> {
                // The sort is queued on workExecutor, so the adapter receives the new order
                // shortly after updateEmptyStatus has run.
                sortAndUpdateList();
                updateEmptyStatus();
            });
        });
    }

    // ====================== 排序逻辑 ======================
    /**
     * 排序并刷新列表
     */
    private void sortAndUpdateList() {
        // With nothing to sort, no work is submitted and the adapter is cleared.
        if (CollectionUtils.isEmpty(filteredDatas)) {
            mAdapter.setNewData(new ArrayList<>());
            return;
        }

        workExecutor.execute(() -> {
            // The copy is taken when the task runs, so currentSortType and filteredDatas are read
            // at that moment rather than when the tab was clicked.
            List<TrainEntityV2> sortList = new ArrayList<>(filteredDatas);
            switch (currentSortType) {
                case 1: // 耗时
                    // getLastTimeMinutes turns a duration such as "05:12" into 312; unparseable
                    // values become 99999 and sort last.
                    Collections.sort(sortList, Comparator.comparingInt(this::getLastTimeMinutes));
                    break;
                case 2: // 发车时间
                    // Departure times compare as digits with the colon removed, so "08:30" becomes
                    // 830 and "14:05" becomes 1405; unparseable times become 99999 and go last.
                    Collections.sort(sortList, Comparator.comparingInt(t -> getTimeInt(t.getFromTime())));
                    break;
                case 3: // 价格（从低到高）
                    // Sorts by each train's cheapest positive price; trains with no usable price
                    // get 99999 and land at the end.
                    Collections.sort(sortList, Comparator.comparingDouble(this::getTrainMinPrice));
                    break;
            }

            runOnUiThread(() -> {
                mAdapter.setNewData(sortList);
                // Scrolling sv_content to the top brings the first train of the new order into
                // view.
                sv_content.smoothScrollTo(0, 0);
            });
        });
    }

    /**
     * 更新排序/筛选标签的选中状态
     */
    private void updateSortTab(int type) {
        // 先重置所有选中状态
        v_filter_selected.setVisibility(View.GONE);
        v_time_consume_selected.setVisibility(View.GONE);
        v_start_time_selected.setVisibility(View.GONE);
        v_price_selected.setVisibility(View.GONE);
        tv_filter.setTextColor(getResources().getColor(R.color.color_ff666666));
        tv_time_consume.setTextColor(getResources().getColor(R.color.color_ff666666));
        tv_start_time.setTextColor(getResources().getColor(R.color.color_ff666666));
        tv_price.setTextColor(getResources().getColor(R.color.color_ff666666));

        // 重置所有图标状态（筛选 + 耗时 + 发车时间 + 价格）
        iv_filter.setImageResource(R.drawable.ic_filter_gray);
        iv_time_consume.setImageResource(R.drawable.ic_time_gray);
        iv_start_time.setImageResource(R.drawable.ic_clock_gray);
        iv_price.setImageResource(R.drawable.ic_price_gray);

        // 设置当前选中标签
        switch (type) {
            // Type 0 is used only by the filter dialog; any type outside 0 to 3 leaves every tab
            // gray.
            case 0: // 筛选
                v_filter_selected.setVisibility(View.VISIBLE); // 显示筛选下划线
                tv_filter.setTextColor(getResources().getColor(R.color.color_238cfc)); // 文字变蓝
                iv_filter.setImageResource(R.drawable.ic_filter_blue); // 图标变蓝
                break;
            case 1: // 耗时
                v_time_consume_selected.setVisibility(View.VISIBLE);
                tv_time_consume.setTextColor(getResources().getColor(R.color.color_238cfc));
                iv_time_consume.setImageResource(R.drawable.ic_time_blue);
                break;
            case 2: // 发车时间
                v_start_time_selected.setVisibility(View.VISIBLE);
                tv_start_time.setTextColor(getResources().getColor(R.color.color_238cfc));
                iv_start_time.setImageResource(R.drawable.ic_clock_blue);
                break;
            case 3: // 价格
                v_price_selected.setVisibility(View.VISIBLE);
                tv_price.setTextColor(getResources().getColor(R.color.color_238cfc));
                iv_price.setImageResource(R.drawable.ic_price_blue);
                break;
        }
    }

    // ====================== 工具方法 ======================
    private int getHour(String timeStr) {
        // Returns the number before the first colon, so "07:45" gives 7; null or non-numeric input
        // gives 99, which is outside every hour range checked below.
        try {
            String[] sp = timeStr.split(":");
            return Integer.parseInt(sp[0]);
        } catch (Exception e) {
            return 99;
        }
    }

    private int getTimeInt(String timeStr) {
        try {
            return Integer.parseInt(timeStr.replace(":", ""));
        } catch (Exception e) {
            return 99999;
        }
    }

    /**
     * Needs hours and minutes separated by a colon; a missing minutes part throws and gives 99999.
     */
    private int getLastTimeMinutes(TrainEntityV2 train) {
        try {
            String[] sp = train.getLast().split(":");
            return Integer.parseInt(sp[0]) * 60 + Integer.parseInt(sp[1]);
        } catch (Exception e) {
            return 99999;
        }
    }

    /**
     * Starts at 99999 and keeps the smallest price above zero; zero, negative or unparseable
     * prices such as "0" or "abc" are skipped and never lower it.
     */
    private double getTrainMinPrice(TrainEntityV2 item) {
        double min = 99999;
        if (!CollectionUtils.isEmpty(item.getPriceDtoList())) {
            for (PriceDto price : item.getPriceDtoList()) {
                try {
                    double p = Double.parseDouble(price.getPrice());
                    if (p > 0) min = Math.min(min, p);
                } catch (Exception ignored) {}
            }
        }
        return min;
    }

    /**
     * A null or empty price list means no ticket, and the first matching entry returns true.
     */
    private boolean hasValidTicket(TrainEntityV2 train) {
        if (CollectionUtils.isEmpty(train.getPriceDtoList())) return false;
        for (PriceDto price : train.getPriceDtoList()) {
            String num = price.getRemainingNum();
            if (num != null && (num.contains("\u6709") || num.contains("\u5f20"))) {
                return true;
            }
        }
        return false;
    }

    // 出发时间筛选
    private boolean isDepTimeInRange(String depTime) {
        // Selected ranges are OR'ed: with 08:00-14:00 and 19:00-24:00 selected, a 20:10 departure
        // (hour 20) passes and a 15:00 departure fails. The containsKey fallback works because
        // filterMap only ever holds true values and deselecting removes the key.
        int hour = getHour(depTime);
        if (filterMap.getOrDefault("00:00-08:00", false) && hour >= 0 && hour < 8) return true;
        if (filterMap.getOrDefault("08:00-14:00", false) && hour >= 8 && hour < 14) return true;
        if (filterMap.getOrDefault("14:00-19:00", false) && hour >= 14 && hour < 19) return true;
        if (filterMap.getOrDefault("19:00-24:00", false) && hour >= 19 && hour < 24) return true;
        // 未设置时间段条件时全部通过
        return !filterMap.containsKey("00:00-08:00") && !filterMap.containsKey("08:00-14:00")
                && !filterMap.containsKey("14:00-19:00") && !filterMap.containsKey("19:00-24:00");
    }

    // 到达时间筛选
    private boolean isArrTimeInRange(String arrTime) {
        // Follows the same rules as isDepTimeInRange, but checks the arr_-prefixed keys against
        // the arrival time.
        int hour = getHour(arrTime);
        if (filterMap.getOrDefault("arr_00:00-08:00", false) && hour >= 0 && hour < 8) return true;
        if (filterMap.getOrDefault("arr_08:00-14:00", false) && hour >= 8 && hour < 14) return true;
        if (filterMap.getOrDefault("arr_14:00-19:00", false) && hour >= 14 && hour < 19) return true;
        if (filterMap.getOrDefault("arr_19:00-24:00", false) && hour >= 19 && hour < 24) return true;
        return !filterMap.containsKey("arr_00:00-08:00") && !filterMap.containsKey("arr_08:00-14:00")
                && !filterMap.containsKey("arr_14:00-19:00") && !filterMap.containsKey("arr_19:00-24:00");
    }

    /**
     * 更新空数据状态
     */
    private void updateEmptyStatus() {
        // Both outcomes keep sv_content visible and ll_empty_view hidden, so an empty result shows
        // an empty list area.
        if (CollectionUtils.isEmpty(filteredDatas)) {
            ll_empty_view.setVisibility(View.GONE);
            sv_content.setVisibility(View.VISIBLE);
        } else {
            ll_empty_view.setVisibility(View.GONE);
            sv_content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        if (selDateDialog != null) selDateDialog.dismiss();
        if (filterDialog != null) filterDialog.dismiss();
        // shutdown stops new submissions but lets filter or sort tasks already queued finish; the
        // dialogs are dismissed first so their windows close with the activity.
        if (!workExecutor.isShutdown()) workExecutor.shutdown();
        super.onDestroy();
    }
}
