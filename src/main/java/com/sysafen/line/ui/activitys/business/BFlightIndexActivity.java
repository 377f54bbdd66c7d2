/*
 * Drives a flight search form where the user picks domestic or international mode, one-way or
 * return, government or ordinary purchase, two cities and two dates, and the search button then
 * starts the list screen for the chosen mode. initView fills the cities through initCity and sets
 * the default dates. initListener wires the controls and registers the city picker launcher. State
 * lives in fields and in view tags: one city pair per mode, three mode flags, and yyyy-MM-dd dates
 * kept as tags on the date views while their text shows MM月dd日. Cities chosen in a picker come
 * back through mSelectCityLauncher and are saved to preferences, so initCity restores them on the
 * next launch.
 */
package com.sysafen.line.ui.activitys.business;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CityPickerPlaneActivity;
import com.sysafen.line.ui.activitys.CityPickerV2Activity;
import com.sysafen.line.ui.activitys.business.flight.BFlightListActivity;
import com.sysafen.line.ui.activitys.flight.InternationFlightListActivity;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import java.util.Date;

public class BFlightIndexActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView title_bar_value;

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.rl_ticket_international)
    RelativeLayout rl_ticket_international;

    @BindView(R.id.rl_ticket_inner)
    RelativeLayout rl_ticket_inner;

    @BindView(R.id.tv_single)
    TextView tv_single;

    @BindView(R.id.tv_return)
    TextView tv_return;

    @BindView(R.id.tv_ticket_in)
    TextView tv_ticket_in;

    @BindView(R.id.tv_ticket_out)
    TextView tv_ticket_out;

    @BindView(R.id.iv_ticket_in)
    ImageView iv_ticket_in;

    @BindView(R.id.iv_ticket_out)
    ImageView iv_ticket_out;

    @BindView(R.id.tv_dep_address)
    TextView tv_dep_address;

    @BindView(R.id.tv_arrive_address)
    TextView tv_arrive_address;

    @BindView(R.id.iv_change)
    ImageView iv_change;

    @BindView(R.id.tv_start_date)
    TextView tv_start_date;

    @BindView(R.id.tv_start_week)
    TextView tv_start_week;

    @BindView(R.id.tv_end_date)
    TextView tv_end_date;

    @BindView(R.id.tv_end_week)
    TextView tv_end_week;

    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;

    @BindView(R.id.tv_normal_buy)
    TextView tv_normal_buy;

    @BindView(R.id.tv_buy_hint)
    TextView tv_buy_hint;

    @BindView(R.id.btn_search)
    Button btn_search;

    @BindView(R.id.tv_flight_order)
    TextView tv_flight_order;

    private CityModel mDepCityModel, mArrCityModel; //国内出发与到达城市
    private CityModel mGlobalDepCityModel, mGlobalArrCityModel; //国际出发与到达城市

    /**
     * One launcher serves both the domestic and the international picker; the result handler tells
     * them apart by mInternation, not by which picker ran.
     */
    private ActivityResultLauncher<Intent> mSelectCityLauncher;

    /**
     * When true, the end date views are visible, the dialog selects a range, and search adds
     * returnWayStatus.
     */
    private boolean mIsReturn = false;
    /**
     * Read together with mInternation to choose the hint text, and sent to the list screen as
     * "gov".
     */
    private boolean mGov = true;
    /**
     * Chooses which city pair is shown, swapped, picked and searched, and how the picker result is
     * parsed.
     */
    private boolean mInternation = false;

    //获取日期显示的名称格式
    private String getWeekStr(String date) {
        // Starts from the weekday label from DateUtils and replaces it with 今天, 明天 or 后天 when the
        // date equals the string DateUtils gives for today or for offsets 1 and 2. The match is a
        // plain string compare, so the date must be in yyyy-MM-dd form, like every value stored in
        // the date tags.
        String weekStr = DateUtils.getWeekOfDateStr(date);
        if (date.equals(DateUtils.getFormatToday("yyyy-MM-dd"))) {
            weekStr = "今天";
        } else if (date.equals(DateUtils.getOldDateByDay(new Date(), 1, "yyyy-MM-dd"))) {
            weekStr = "明天";
        } else if (date.equals(DateUtils.getOldDateByDay(new Date(), 2, "yyyy-MM-dd"))) {
            weekStr = "后天";
        }
        return weekStr;
    }

    private void initCity() {
        // These fallback cities are serialized and passed as defaults, so a stored city and a
        // default one both go through the same Gson parse.
        CityModel leftCity = new CityModel("shang hai", "上海", "SHA", false);
        CityModel rightCity = new CityModel("bei jing", "北京", "BJS", false);
        CityModel globalLeftCity = new CityModel("hai kou", "海口", "HAK", false);
        CityModel globalRightCity = new CityModel("zhong guo xiang gang", "中国香港", "HKG", true);

        //国内出发地、目的地
        String depJson = SPUtils.getString(App.getInstance(), "inner_dep_city_model", GsonUtil.objectToString(leftCity));
        String arrJson = SPUtils.getString(App.getInstance(), "inner_arr_city_model", GsonUtil.objectToString(rightCity));
        //国际出发地、目的地
        String globalDepJson = SPUtils.getString(App.getInstance(), "internation_dep_city_model", GsonUtil.objectToString(globalLeftCity));
        String globalArrJson = SPUtils.getString(App.getInstance(), "internation_arr_city_model", GsonUtil.objectToString(globalRightCity));

        // The keys read here are the same ones the picker result callback writes, which is how a
        // city chosen earlier is restored.
        mDepCityModel = GsonUtil.stringToObject(depJson, CityModel.class);
        mArrCityModel = GsonUtil.stringToObject(arrJson, CityModel.class);

        mGlobalDepCityModel = GsonUtil.stringToObject(globalDepJson, CityModel.class);
        mGlobalArrCityModel = GsonUtil.stringToObject(globalArrJson, CityModel.class);

        // Only the domestic pair is shown because mInternation starts false; the international
        // pair appears when rl_ticket_international is tapped.
        tv_dep_address.setText(mDepCityModel.getCityName());
        tv_arrive_address.setText(mArrCityModel.getCityName());
    }

    private void selectFlightDate() {
        String today = DateUtils.getFormatToday("yyyy-MM-dd");
        // The tags, not the displayed text, hold the yyyy-MM-dd values; initView or
        // setFlightDataInfo must have set them, and the dialog gets them as the current selection.
        String startDate = (String) tv_start_date.getTag();
        String endDate = (String) tv_end_date.getTag();
        //日期选择弹框
        DateSelectDialog dialog = new DateSelectDialog();
        dialog.setTicketType(1);
        // Return mode passes both current dates so the dialog can show a range, while one-way
        // passes only the start; today is the lower bound and CalendarUtils.getCurrDate gives the
        // upper one.
        if (mIsReturn) {
            dialog.setSelectType(2);
            dialog.setDataRange(today, CalendarUtils.getCurrDate("yyyy-MM-dd", 20), startDate, endDate);
        } else {
            dialog.setDataRange(today, CalendarUtils.getCurrDate("yyyy-MM-dd", 20), startDate);
            dialog.setSelectType(1);
        }
        dialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onSingleSelect(DateInfo beginDate) {
                // A one-way pick still sets an end date, derived from the new start by
                // getParamsFormatToday with offset 1, so the hidden end fields and the retDate
                // extra stay filled.
                String startDate = beginDate.getDate();
                String endDate = DateUtils.getParamsFormatToday("yyyy-MM-dd", startDate, 1L);
                setFlightDataInfo(startDate, endDate);
            }

            @Override
            public void onDoubleSelect(DateInfo beginDate, DateInfo endDate) {
                // A range pick stores both ends exactly as chosen.
                setFlightDataInfo(beginDate.getDate(), endDate.getDate());
            }
        });
        dialog.showWRDialog(getSupportFragmentManager(), dialog);
    }

    private void setFlightDataInfo(String startDate, String endDate) {
        // Each end updates its text, tag and week label together. Search and the date dialog read
        // only the tags, so leaving out setTag would keep them on the old date while the screen
        // shows the new one.
        String start = DateUtils.stringToDateFormat(startDate, "yyyy-MM-dd", "MM月dd日");
        tv_start_date.setText(start);
        tv_start_date.setTag(startDate);
        tv_start_week.setText(getWeekStr(startDate));

        String end = DateUtils.stringToDateFormat(endDate, "yyyy-MM-dd", "MM月dd日");
        tv_end_date.setText(end);
        tv_end_date.setTag(endDate);
        tv_end_week.setText(getWeekStr(endDate));
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_flight_index;
    }

    @Override
    public void initListener() {
        super.initListener();
        // All controls register the same mCustomClickListener; their actions are keyed by view id
        // in the switch in onClickListener.
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_single.setOnClickListener(mCustomClickListener);
        tv_return.setOnClickListener(mCustomClickListener);
        rl_ticket_inner.setOnClickListener(mCustomClickListener);
        rl_ticket_international.setOnClickListener(mCustomClickListener);
        iv_change.setOnClickListener(mCustomClickListener);
        tv_dep_address.setOnClickListener(mCustomClickListener);
        tv_arrive_address.setOnClickListener(mCustomClickListener);
        tv_start_date.setOnClickListener(mCustomClickListener);
        tv_start_week.setOnClickListener(mCustomClickListener);
        tv_end_date.setOnClickListener(mCustomClickListener);
        tv_end_week.setOnClickListener(mCustomClickListener);
        tv_gov_buy.setOnClickListener(mCustomClickListener);
        tv_normal_buy.setOnClickListener(mCustomClickListener);
        btn_search.setOnClickListener(mCustomClickListener);
        tv_flight_order.setOnClickListener(mCustomClickListener);
        // registerForActivityResult has to run before the activity reaches STARTED, so the
        // launcher is created during setup rather than when a picker is opened.
        mSelectCityLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled pick leaves both city pairs, the labels and the saved
                        // preferences untouched.
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            Intent intent = result.getData();
                            // The flag is read back from the result. A value of 2 updates the
                            // arrival city, and any other value, including the -1 default when the
                            // extra is missing, updates the departure city.
                            int flag = intent.getIntExtra("flag", -1);
                            // The value of mInternation when the result arrives chooses the
                            // parsing: the international branch expects a whole CityModel as JSON
                            // under "data", and the domestic branch expects separate CityName and
                            // CityCode extras.
                            if (mInternation) {
                                //解析返回的国际城市实体类
                                String json = intent.getStringExtra("data");
                                // This model is assigned, displayed and saved as the same JSON
                                // string, so initCity later restores exactly what the picker
                                // returned.
                                CityModel model = GsonUtil.stringToObject(json, CityModel.class);
                                if (flag == 2) {
                                    //选择的到达城市
                                    mGlobalArrCityModel = model;
                                    tv_arrive_address.setText(model.getCityName());
                                    //保存国际到达地
                                    SPUtils.putString(App.getInstance(), "internation_arr_city_model", json);
                                } else {
                                    //选择的出发城市
                                    mGlobalDepCityModel = model;
                                    tv_dep_address.setText(model.getCityName());
                                    //保存国际出发地
                                    SPUtils.putString(App.getInstance(), "internation_dep_city_model", json);
                                }
                            } else {
                                //国内城市名称与城市码
                                String cityName = intent.getStringExtra("CityName");
                                String cityCode = intent.getStringExtra("CityCode");

                                // The domestic model is built fresh with only its name and code
                                // set, so other CityModel fields from the default or from an
                                // earlier pick are not carried over; it is serialized again before
                                // saving.
                                CityModel model = new CityModel();
                                model.setCityName(cityName);
                                model.setCityCode(cityCode);
                                if (flag == 2) {
                                    //选择的到达城市
                                    mArrCityModel = model;
                                    //保存国内到达地
                                    SPUtils.putString(App.getInstance(), "inner_arr_city_model", GsonUtil.objectToString(model));
                                    tv_arrive_address.setText(cityName);
                                } else {
                                    //选择的出发城市
                                    mDepCityModel = model;
                                    //保存国内出发地
                                    SPUtils.putString(App.getInstance(), "inner_dep_city_model", GsonUtil.objectToString(model));
                                    tv_dep_address.setText(cityName);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void initView() {
        hideTitle();
        title_bar_value.setText("机票");
        // The cities are loaded before the dates; the two steps do not depend on each other.
        initCity();
        //设置出发日期与返程日期
        String start = DateUtils.getFormatToday("yyyy-MM-dd", 2L);
        String startDate = DateUtils.stringToDateFormat(start, "yyyy-MM-dd", "MM月dd日");
        tv_start_date.setText(startDate);
        tv_start_date.setTag(start);
        tv_start_week.setText(getWeekStr(start));

        String end = DateUtils.getFormatToday("yyyy-MM-dd", 4L);
        String endDate = DateUtils.stringToDateFormat(end, "yyyy-MM-dd", "MM月dd日");
        tv_end_date.setText(endDate);
        tv_end_date.setTag(end);
        tv_end_week.setText(getWeekStr(end));
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_single:
                // One-way hides the end date views but keeps their tag, so search still sends
                // retDate; the returnWay extra carries the mode.
                mIsReturn = false;
                tv_single.setTextColor(getResources().getColor(R.color.color_text));
                tv_return.setTextColor(getResources().getColor(R.color.color_gray_text));

                tv_single.setBackgroundResource(R.drawable.shape_rectangle_white_5);
                tv_return.setBackgroundResource(0);
                //隐藏返程日期
                tv_end_date.setVisibility(View.GONE);
                tv_end_week.setVisibility(View.GONE);
                break;
            case R.id.tv_return:
                // Showing the end views again reveals whatever end date the tag already holds,
                // including one derived by a one-way pick.
                mIsReturn = true;
                tv_single.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_return.setTextColor(getResources().getColor(R.color.color_text));
                //互斥
                tv_single.setBackgroundResource(0);
                tv_return.setBackgroundResource(R.drawable.shape_rectangle_white_5);
                //显示返程日期
                tv_end_date.setVisibility(View.VISIBLE);
                tv_end_week.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_ticket_inner:
                // Each mode keeps its own city pair. Switching the mode only changes which pair is
                // displayed, and which pair search, swapping and the picker result use.
                mInternation = false;
                //国内行程
                rl_ticket_inner.setBackgroundResource(0);
                // The selected tab loses its background drawable and the other tab gets one; the
                // text size, colour, weight and indicator icons follow the same pattern.
                rl_ticket_international.setBackgroundResource(R.drawable.icon_b_flight_right);
                //UI变化
                tv_ticket_in.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_21));
                tv_ticket_in.setTextColor(getResources().getColor(R.color.color_text));
                tv_ticket_in.setTypeface(null, Typeface.BOLD);

                tv_ticket_out.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_ticket_out.setTextColor(getResources().getColor(R.color.color_white));
                tv_ticket_out.setTypeface(null, Typeface.NORMAL);

                iv_ticket_in.setVisibility(View.VISIBLE);
                iv_ticket_out.setVisibility(View.INVISIBLE);
                //地址
                tv_dep_address.setText(mDepCityModel.getCityName());
                tv_arrive_address.setText(mArrCityModel.getCityName());
                // The hint depends on both toggles. Government purchase shows hint_gov_buy in
                // domestic mode and hint_internation in international mode, and ordinary purchase
                // shows hint_normal_buy in both; the tv_gov_buy and tv_normal_buy cases repeat
                // this table.
                if (mGov) {
                    tv_buy_hint.setText(getResources().getString(R.string.hint_gov_buy));
                } else {
                    tv_buy_hint.setText(getResources().getString(R.string.hint_normal_buy));
                }
                break;
            case R.id.rl_ticket_international:
                //国际机票
                mInternation = true;
                rl_ticket_inner.setBackgroundResource(R.drawable.icon_b_flight_left);
                rl_ticket_international.setBackgroundResource(0);
                //UI变化
                tv_ticket_in.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));
                tv_ticket_in.setTextColor(getResources().getColor(R.color.color_white));
                tv_ticket_in.setTypeface(null, Typeface.NORMAL);

                tv_ticket_out.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_21));
                tv_ticket_out.setTextColor(getResources().getColor(R.color.color_text));
                tv_ticket_out.setTypeface(null, Typeface.BOLD);

                iv_ticket_in.setVisibility(View.INVISIBLE);
                iv_ticket_out.setVisibility(View.VISIBLE);
                //地址
                tv_dep_address.setText(mGlobalDepCityModel.getCityName());
                tv_arrive_address.setText(mGlobalArrCityModel.getCityName());
                if (mGov) {
                    tv_buy_hint.setText(getResources().getString(R.string.hint_internation));
                } else {
                    tv_buy_hint.setText(getResources().getString(R.string.hint_normal_buy));
                }
                break;
            case R.id.iv_change:
                // The swap changes only the active mode's pair, in memory. It is not written to
                // preferences, so initCity restores the last picked cities rather than the swapped
                // order.
                if (mInternation) {
                    //国际城市互换
                    CityModel model = mGlobalDepCityModel;
                    mGlobalDepCityModel = mGlobalArrCityModel;
                    mGlobalArrCityModel = model;
                    tv_dep_address.setText(mGlobalDepCityModel.getCityName());
                    tv_arrive_address.setText(mGlobalArrCityModel.getCityName());
                } else {
                    //国内城市互换
                    CityModel model = mDepCityModel;
                    mDepCityModel = mArrCityModel;
                    mArrCityModel = model;
                    tv_dep_address.setText(mDepCityModel.getCityName());
                    tv_arrive_address.setText(mArrCityModel.getCityName());
                }
                break;
            case R.id.tv_dep_address:
                // 1 and 2 are the flag values that the result callback reads back to tell
                // departure from arrival.
                selectCity(1);
                break;
            case R.id.tv_arrive_address:
                selectCity(2);
                break;
            case R.id.tv_start_date:
            // Tapping any of the four date views opens the same dialog.
            case R.id.tv_start_week:
            case R.id.tv_end_date:
            case R.id.tv_end_week:
                selectFlightDate();
                break;
            case R.id.tv_gov_buy:
                mGov = true;
                tv_gov_buy.setBackgroundResource(R.drawable.shape_index_select_business_left);
                tv_gov_buy.setTextColor(getResources().getColor(R.color.color_white));
                tv_normal_buy.setBackgroundResource(R.drawable.shape_index_un_select_gray_right);
                tv_normal_buy.setTextColor(getResources().getColor(R.color.color_gray_text));
                if (mInternation) {
                    tv_buy_hint.setText(getResources().getString(R.string.hint_internation));
                } else {
                    tv_buy_hint.setText(getResources().getString(R.string.hint_gov_buy));
                }
                break;
            case R.id.tv_normal_buy:
                mGov = false;
                tv_normal_buy.setBackgroundResource(R.drawable.shape_index_select_business_right);
                tv_normal_buy.setTextColor(getResources().getColor(R.color.color_white));
                tv_gov_buy.setBackgroundResource(R.drawable.shape_index_un_select_gray_left);
                tv_gov_buy.setTextColor(getResources().getColor(R.color.color_gray_text));
                tv_buy_hint.setText(getResources().getString(R.string.hint_normal_buy));
                break;
            case R.id.btn_search:
                // Domestic search sends the displayed names. In domestic mode these equal the
                // names of mDepCityModel and mArrCityModel, because every path that changes those
                // models also sets the labels.
                String depCity = tv_dep_address.getText().toString();
                String arrCity = tv_arrive_address.getText().toString();

                String depDate = (String) tv_start_date.getTag();
                String retDate = (String) tv_end_date.getTag();
                Intent searchIntent = null;
                if (mInternation) {
                    //国际机票搜索
                    searchIntent = new Intent(mContext, InternationFlightListActivity.class);
                    // International search sends the whole serialized models instead of the names.
                    searchIntent.putExtra("depCity", GsonUtil.objectToString(mGlobalDepCityModel));
                    searchIntent.putExtra("arrCity", GsonUtil.objectToString(mGlobalArrCityModel));
                } else {
                    searchIntent = new Intent(mContext, BFlightListActivity.class);
                    searchIntent.putExtra("depCityName", depCity);
                    searchIntent.putExtra("arrCityName", arrCity);
                }
                // gov, the two tag dates and returnWay go to both list screens under the same
                // keys.
                searchIntent.putExtra("gov", mGov);
                searchIntent.putExtra("depDate", depDate);
                searchIntent.putExtra("retDate", retDate);
                searchIntent.putExtra("returnWay", mIsReturn);
                // returnWayStatus is added only in return mode; in one-way mode the extra is
                // absent, and the receiver falls back on its own default.
                if (mIsReturn) {
                    searchIntent.putExtra("returnWayStatus", 1);
                }

                startActivity(searchIntent);
                break;
            case R.id.tv_flight_order:
                // The screen closes first and then posts HOME_INDEX_ORDER through EventBusUtils.
                BFlightIndexActivity.this.finish();
                EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                break;
        }
    }

    public void selectCity(int flag) {
        // The picker class follows the current mode, but both pickers return to
        // mSelectCityLauncher, whose callback relies on mInternation having the same value when
        // the result arrives.
        if (mInternation) {
            //国际
            Intent global = new Intent(mContext, CityPickerV2Activity.class);
            global.putExtra("flag", flag);
            global.putExtra("type", 2);
            mSelectCityLauncher.launch(global);
        } else {
            //国内
            Intent city = new Intent(mContext, CityPickerPlaneActivity.class);
            city.putExtra("flag", flag);
            city.putExtra("SEARCH_TYPE", Constans.FLIGHT);
            city.putExtra("CITY_TYPE", "FLIGHT_CITY");
            mSelectCityLauncher.launch(city);
        }
    }

}
