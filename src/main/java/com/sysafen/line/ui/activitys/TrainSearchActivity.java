/*
 * Shows the trains found between two cities on a chosen date and lets the user re-sort them, pick
 * another date, or open a train's seat screen. initView reads the cities, date and optional order
 * JSON from the intent, sets the date tabs through the presenter, and builds an adapter over the
 * shared datas list. Results come back through onSucsTrain or the onErrorStr overloads, which
 * replace the list or show the empty-state layout. changeCondit sorts datas in place. A new date
 * from the calendar dialog or a tab shows a "querying" placeholder and then calls requestTrain
 * again.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.contracts.TrainSearchContract;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainSearchPresenter;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class TrainSearchActivity extends BaseMvpActivity<TrainSearchPresenter> implements TrainSearchContract.View, SelDateDialog.OnDateSelectedListener {
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.title_rel)
    LinearLayout titleRel;
    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.change_value)
    TextView changeValue;
    @BindView(R.id.shaixuan_value)
    TextView shaixuanValue;
    @BindView(R.id.jiage_value)
    TextView jiageValue;
    @BindView(R.id.jiage_img_value)
    ImageView jiageImgValue;
    @BindView(R.id.shijian_value)
    TextView shijianValue;
    @BindView(R.id.shijian_img_value)
    ImageView shijianImgValue;
    //出发城市value
    @BindView(R.id.start_addr_value)
    TextView startAddrValue;
    //到达城市value
    @BindView(R.id.end_addr_value)
    TextView endAddrValue;

    private String TAG = this.getClass().getSimpleName();
    private String depCityName;
    /**
     * Current departure date; replaced by both the dialog and the tab bar, and sent with every
     * request and to the seat screen.
     */
    private String depDate;
    private String arrCityName;

    /**
     * The adapter holds this exact list, so it is only cleared, refilled and sorted in place,
     * never reassigned.
     */
    private List<TrainEntity> datas = new LinkedList<>();
    private CommonAdapter<TrainEntity> adapter;
    /**
     * Serialized copy of the last non-empty result; set to an empty string when nothing was found.
     */
    private String json;

    /**
     * Filter codes, exposed to the presenter through the three getters below and passed to
     * filterDatas.
     */
    private final int COMPREHENSIVE = 1;    //综合筛选
    private final int START_TIME = 2;       //时间筛选
    private final int TIME_CONSUMING = 3;   //耗时筛选

    private SelDateDialog selDateDialog;
    /**
     * Ensures the city pair is saved to the search history once per activity instance, on the
     * first non-empty result.
     */
    private boolean saveSearchRecord = false;
    /**
     * When this is non-empty, the screen shows the change label instead of the title row and
     * forwards the value to the seat screen.
     */
    private String trainOrderJson;


    @Override
    public int getCOMPREHENSIVE() {
        return this.COMPREHENSIVE;
    }

    @Override
    public int getSTART_TIME() {
        return this.START_TIME;
    }

    @Override
    public int getTIME_CONSUMING() {
        return this.TIME_CONSUMING;
    }

    @Override
    public void initView() {
        hideTitle();
        // Both pull gestures are disabled and pure scroll mode is on, so the layout only scrolls
        // its content.
        swiperefresh.setEnableLoadmore(false);
        swiperefresh.setEnableRefresh(false);
        swiperefresh.setEnablePureScrollMode(true);

        Intent intent = getIntent();
        depCityName = intent.getStringExtra("depCityName");
        arrCityName = intent.getStringExtra("arrCityName");
        depDate = intent.getStringExtra("depDate");
        trainOrderJson = intent.getStringExtra("Json");
        // TextUtils.isEmpty treats a missing extra (null) and "" alike, so either one gives the
        // normal title row.
        if (!TextUtils.isEmpty(trainOrderJson)) {
            titleRel.setVisibility(View.GONE);
            changeValue.setVisibility(View.VISIBLE);
        } else {
            titleRel.setVisibility(View.VISIBLE);
            changeValue.setVisibility(View.GONE);
        }
        startAddrValue.setText(depCityName);
        endAddrValue.setText(arrCityName);
        // The presenter builds the date tabs around the incoming departure date.
        mPresenter.initTableLayout(tableLayout, depDate);
        // Rows are recycled, so convert sets a fresh click listener on every call, and each
        // listener captures the item for its own position.
        adapter = new CommonAdapter<TrainEntity>(this, datas, R.layout.item_train) {
            @Override
            public void convert(ViewHolder holder, final TrainEntity item, int position) {
                mPresenter.initConvertView(holder, item, position);
                //跳转到座位界面
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(TrainSearchActivity.this, TrainSeatctActivity.class);
                        // The train is passed as JSON together with the current depDate;
                        // trainOrderJson is forwarded even when null.
                        intent.putExtra("Json", GsonUtil.objectToString(item));
                        intent.putExtra("DepDate", depDate);
                        intent.putExtra("TRAIN_ORDER_JSON", trainOrderJson);
                        startActivity(intent);
                    }
                });
            }
        };
        listview.setAdapter(adapter);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_train_search;
    }

    @Override
    public TrainSearchPresenter bindPresenter() {
        return new TrainSearchPresenter();
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features must be requested before any content is added to the window.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @OnClick({R.id.back_image_value, R.id.cal_value, R.id.no_data_layout, R.id.jiage_rel, R.id.shijian_rel, R.id.shaixuan_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                //返回
                finish();
                break;
            case R.id.cal_value:
                //选择时间
                dismissDialog();
                String currDate = CalendarUtils.getCurrDate("yyyy-MM-dd");
                // The selectable range starts at today's date and ends at the date getCurrDate
                // gives for an offset of 20.
                selDateDialog = new SelDateDialog(this, this).builder().setData(currDate, CalendarUtils.getCurrDate("yyyy-MM-dd", 20));
                selDateDialog.show();

                break;
            case R.id.no_data_layout:
                //重新加载
                mPresenter.requestTrain(depCityName, arrCityName, depDate);
                break;
            case R.id.jiage_rel:
                //价格
                mPresenter.filterDatas(START_TIME, shaixuanValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
                break;
            case R.id.shijian_rel:
                //时间
                mPresenter.filterDatas(TIME_CONSUMING, shaixuanValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
                break;
            case R.id.shaixuan_rel:
                //综合筛选
                mPresenter.filterDatas(COMPREHENSIVE, shaixuanValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
                break;
            default:
                break;
        }
    }

    private void dismissDialog() {
        if (selDateDialog != null && selDateDialog.isShow()) {
            selDateDialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so the next calendar tap
        // always builds a new one.
        selDateDialog = null;
    }

    @Override
    public void onSucsTrain(List<TrainEntity> trainEntities) {
        // Code 0 matches none of the three filter codes; it goes to the presenter before the new
        // results replace the list.
        mPresenter.filterDatas(0, shaixuanValue, jiageValue, jiageImgValue, shijianValue, shijianImgValue);
        datas.clear();
        json = "";
        // A null list and an empty list both lead to the no-data message.
        if (trainEntities != null && trainEntities.size() > 0) {
            datas.addAll(trainEntities);
            json = GsonUtil.objectToString(trainEntities);
            swiperefresh.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            // The history record is written only on the first non-empty result, however many later
            // date changes succeed.
            if (!saveSearchRecord) {
                saveSearchRecord(depCityName, arrCityName, "TRAIN_CITY", "TRAIN_CITY_USED");
                saveSearchRecord = true;
            }
        } else {
            json = "";
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataText.setText("暂无火车行程记录");
        }
        // Notifying after both branches means an empty result also clears the rows from the
        // previous search.
        adapter.notifyDataSetChanged();
        listview.smoothScrollToPosition(0);
    }

    @Override
    public void onErrorStr(String s) {
        // The base handling runs first here, while the three-argument overload below updates the
        // views before calling super.
        super.onErrorStr(s);
        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText(s);
    }

    @Override
    public void onErrorStr(int code, String s, int flag) {
        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText(s);
        super.onErrorStr(code, s, flag);
    }

    @Override
    public void changeCondit(int type, String status) {
        if (type == START_TIME) {
            // An empty list returns early, without notifying the adapter or scrolling.
            if (datas == null || datas.size() <= 0) return;
            if (datas != null && datas.size() > 0) {
                Collections.sort(datas, new Comparator<TrainEntity>() {
                    @Override
                    public int compare(TrainEntity trainEntity, TrainEntity t1) {
                        // Both start times get today's date as a prefix, so only the time of day
                        // counts; e.g. "08:15" and "21:40" become "yyyy-MM-dd 08:15" and
                        // "yyyy-MM-dd 21:40". The value "Top" sorts earliest first and any other
                        // value sorts latest first; status must not be null.
                        String currDate = DateUtils.getFormatToday("yyyy-MM-dd");
                        String d1 = String.format("%s %s", currDate, trainEntity.getStartTime());
                        String d2 = String.format("%s %s", currDate, t1.getStartTime());
                        long time1 = DateUtils.stringToDate(d1, "yyyy-MM-dd HH:mm").getTime();
                        long time2 = DateUtils.stringToDate(d2, "yyyy-MM-dd HH:mm").getTime();
                        // Equal times return 0, so the stable sort keeps such trains in their
                        // prior order.
                        if (time1 == time2)
                            return 0;
                        if (status.equals("Top"))
                            return time1 > time2 ? 1 : -1;
                        else
                            return time1 <= time2 ? 1 : -1;
                    }
                });
                adapter.notifyDataSetChanged();
                listview.smoothScrollToPosition(0);
            }
        } else if (type == TIME_CONSUMING) {
            if (datas == null || datas.size() <= 0) return;
            if (datas != null && datas.size() > 0) {
                Collections.sort(datas, new Comparator<TrainEntity>() {
                    @Override
                    public int compare(TrainEntity trainEntity, TrainEntity t1) {
                        // Durations are turned into minutes for comparison; e.g. h1=150 and h2=90
                        // with "Top" returns 1, putting the 90-minute train first. Any other
                        // status value puts the longest first.
                        int h1 = DateUtils.HHMMToMinute(trainEntity.getTakeTime());
                        int h2 = DateUtils.HHMMToMinute(t1.getTakeTime());
                        if (h1 == h2)
                            return 0;
                        if (status.equals("Top"))
                            return h1 - h2 > 0 ? 1 : -1;
                        else
                            return (h1 - h2 <= 0 ? 1 : -1);
                    }
                });
                adapter.notifyDataSetChanged();
                listview.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before the base teardown so it does not outlive the activity's
        // window.
        dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onDateSelect(@NonNull DateInfo dateInfo) {
        // The dialog calls back here, so selDateDialog is the one currently showing.
        selDateDialog.dismiss();
        noDataLayout.setVisibility(View.VISIBLE);
        swiperefresh.setVisibility(View.GONE);
        noDataText.setText("正在查询...");
        depDate = dateInfo.getDate();
        // The tabs are moved to the picked date before the new request is sent.
        mPresenter.changeStatus(depDate, tableLayout);
        mPresenter.requestTrain(depCityName, arrCityName, depDate);
    }

    @Override
    public void onTabSelected(String date) {
        // The list stays hidden behind the "querying" text until onSucsTrain or an onErrorStr
        // overload replaces it.
        depDate = date;
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText("正在查询...");
        mPresenter.requestTrain(depCityName, arrCityName, depDate);
    }
}
