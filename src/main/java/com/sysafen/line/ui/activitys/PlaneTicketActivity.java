/*
 * Implements the flight-ticket search screen, which runs in a domestic or an international mode
 * chosen by the launching intent. The user picks departure and arrival cities through a
 * city-picker activity, picks one-way or return, and picks dates through a date dialog. It also
 * sets a government-consumption flag and can start the unit-sign flow after a login check. City
 * choices are saved to SharedPreferences as JSON and restored on the next start. Dates are held as
 * yyyy-MM-dd strings in the date views' tags, and the search button reads those tags, the city
 * data and the flag into the intent for the result list.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.PlaneTicketContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.PlaneTicketPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.flight.global.InternationFlightListActivityV2;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.activitys.mine.setting.UnitSignActivity;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 机票
 */
public class PlaneTicketActivity extends BaseMvpActivity<PlaneTicketPresenter> implements PlaneTicketContract.View {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;//标题

    @BindView(R.id.one_way_value)
    TextView oneWayValue;//航班单程名字
    @BindView(R.id.one_way_line)
    View oneWayLine;//单程下横线
    @BindView(R.id.return_value)
    TextView returnValue;//航班往返名字
    @BindView(R.id.return_line)
    View returnLine;//往返下横线

    @BindView(R.id.businiss_rel)
    RelativeLayout businissRel;//商旅布局
    @BindView(R.id.is_gwy)
    ImageView isGwy;//党政消
    @BindView(R.id.start_addr_value)
    TextView startAddrValue;//出发地详细
    @BindView(R.id.start_end_tag)
    ImageView start_end_tag;//出发地到目的地的切换
    @BindView(R.id.end_addr_value)
    TextView endAddrValue;//目的地详细
    @BindView(R.id.start_time_value)
    TextView startTimeValue;//开始时间详细
    @BindView(R.id.start_week_value)
    TextView startWeekValue;//开始星期名字
    @BindView(R.id.end_time_value)
    TextView endTimeValue;//返回时间详细
    @BindView(R.id.en_week_value)
    TextView enWeekValue;//返回星期名字

    @BindView(R.id.tv_normal_buy)
    TextView tv_normal_buy;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;
    @BindView(R.id.tv_buy_hint)
    TextView tv_buy_hint;

    @BindView(R.id.login_btn_value)
    Button loginBtnValue;//开始查询

    /**
     * Only onAnimationEnd flips this flag; nothing in this class reads it.
     */
    private boolean isSwapped = false;//换位子

    /**
     * Set only when the search button is pressed, from whether the return-week view is visible, so
     * the one-way/return tabs decide it indirectly.
     */
    private boolean returnWay = false;//是否往返

    /**
     * Holds at most one open date dialog; each date click calls dismissDialog first, so a new
     * dialog replaces the old one.
     */
    private SelDateDialog selDateDialog;

    private boolean mInternation = false;// false国内，true国际

    /**
     * Domestic and international selections are kept apart so switching mode never shows the other
     * mode's cities; the search intent uses the two global models in international mode and the
     * displayed texts in domestic mode.
     */
    private CityModel mDepCityModel, mArrCityModel, mGlobalDepCityModel, mGlobalArrCityModel;

    @Override
    public void initData() {
        super.initData();

        // Defaults to domestic when the extra is absent; initView, initCity, the city picker
        // result and the search all branch on this value.
        mInternation = getIntent().getBooleanExtra("flag", false);
    }

    /**
     * Registered in initListener; the Activity Result API needs the launcher registered before the
     * activity reaches STARTED, so selectCity may only launch it after that.
     */
    private ActivityResultLauncher<Intent> mSelectCityLauncher;

    @Override
    public PlaneTicketPresenter bindPresenter() {
        return new PlaneTicketPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();

        mSelectCityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            // The picker echoes back the flag sent by selectCity: 2 means arrival,
                            // and any other value, including the -1 default, is treated as
                            // departure.
                            int flag = data.getIntExtra("flag", -1);
                            if (mInternation) {
                                // International pickers return a whole CityModel as JSON; the same
                                // string is parsed here and stored unchanged, so initCity can
                                // parse it again later.
                                String retStr = data.getStringExtra("data");
                                CityModel mCityModel = GsonUtil.stringToObject(retStr, CityModel.class);
                                if (flag == 2) {
                                    mGlobalArrCityModel = mCityModel;
                                    endAddrValue.setText(mGlobalArrCityModel.getCityName());
                                    SPUtils.putString(App.getInstance(), "internation_arr_city_model", retStr);
                                } else {
                                    mGlobalDepCityModel = mCityModel;
                                    startAddrValue.setText(mGlobalDepCityModel.getCityName());
                                    SPUtils.putString(App.getInstance(), "internation_dep_city_model", retStr);
                                }
                            } else {
                                // Domestic pickers return only a name and a code, so a CityModel
                                // is built from them and serialised before being saved.
                                String cityName = data.getStringExtra("CityName");
                                String cityCode = data.getStringExtra("CityCode");
                                CityModel mCityModel = new CityModel();
                                mCityModel.setCityName(cityName);
                                mCityModel.setCityCode(cityCode);
                                if (flag == 2) {
                                    mArrCityModel = mCityModel;
                                    SPUtils.putString(App.getInstance(), "inner_arr_city_model", GsonUtil.objectToString(mCityModel));
                                    endAddrValue.setText(cityName);
                                } else {
                                    mDepCityModel = mCityModel;
                                    SPUtils.putString(App.getInstance(), "inner_dep_city_model", GsonUtil.objectToString(mCityModel));
                                    startAddrValue.setText(cityName);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void initView() {
        hideTitle();

        if (mInternation) {
            titleBarValue.setText(R.string.international_flight);
        } else {
            titleBarValue.setText(R.string.plane_ticket_str);
        }

        initCity();

        // Starts in one-way state: one-way tab bold with its underline shown, and the return date
        // and week hidden. This matches the one_way_rel click branch.
        oneWayValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        oneWayLine.setVisibility(View.VISIBLE);

        returnValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        returnLine.setVisibility(View.INVISIBLE);

        endTimeValue.setVisibility(View.GONE);//返回时间
        enWeekValue.setVisibility(View.GONE);//返回星期

        // The tag keeps the yyyy-MM-dd form that the dialogs and the search read, while the text
        // shows the MM月dd日 form. Departure uses offset 2 and return offset 4, so the default
        // return comes two offset units after departure.
        String startDate = DateUtils.getFormatToday("yyyy-MM-dd", 2L);
        String show_st_date = DateUtils.stringToDateFormat(startDate, "yyyy-MM-dd", "MM月dd日");
        String show_st_week = DateUtils.getWeekOfDateStr(startDate);

        startTimeValue.setText(show_st_date);
        startTimeValue.setTag(startDate);
        startWeekValue.setText(show_st_week);

        String endDate = DateUtils.getFormatToday("yyyy-MM-dd", 4L);
        String show_en_date = DateUtils.stringToDateFormat(endDate, "yyyy-MM-dd", "MM月dd日");
        String show_en_week = DateUtils.getWeekOfDateStr(endDate);

        endTimeValue.setText(show_en_date);
        endTimeValue.setTag(endDate);
        enWeekValue.setText(show_en_week);

        // The swap arrow is hidden in international mode, so it can only be used on domestic
        // searches.
        if (mInternation) {
            start_end_tag.setVisibility(View.INVISIBLE);
        }
    }

    //初始化出发地，目的地
    private void initCity() {
        String depDefault = "shang hai";
        String depDefaultCn = "上海";
        String arrDefault = "bei jing";
        String arrDefaultCn = "北京";

        String internaDepDefault = "hai kou";
        String internaDepDefaultCn = "海口";
        String internaArrDefault = "zhong guo xiang gang";
        String internaArrDefaultCn = "中国香港";

        // Built-in defaults, serialised to JSON and passed as the preference fallback, so a first
        // launch parses these and later launches parse whatever the result callback saved.
        CityModel mDef_DepCity = new CityModel(depDefault, depDefaultCn, "SHA", false);
        CityModel mDef_ArrCity = new CityModel(arrDefault, arrDefaultCn, "BJS", false);

        CityModel mInter_DepCity = new CityModel(internaDepDefault, internaDepDefaultCn, "HAK", false);
        CityModel mInter_ArrCity = new CityModel(internaArrDefault, internaArrDefaultCn, "HKG", true);

        String INNER_DEP_CITY_MODEL = SPUtils.getString(App.getInstance(), "inner_dep_city_model", GsonUtil.objectToString(mDef_DepCity));
        String INNER_ARR_CITY_MODEL = SPUtils.getString(App.getInstance(), "inner_arr_city_model", GsonUtil.objectToString(mDef_ArrCity));
        String INTERNATION_DEP_CITY_MODEL = SPUtils.getString(App.getInstance(), "internation_dep_city_model", GsonUtil.objectToString(mInter_DepCity));
        String INTERNATION_ARR_CITY_MODEL = SPUtils.getString(App.getInstance(), "internation_arr_city_model", GsonUtil.objectToString(mInter_ArrCity));

        // All four models are loaded whichever mode is active, but only the current mode's pair is
        // shown below.
        mDepCityModel = GsonUtil.stringToObject(INNER_DEP_CITY_MODEL, CityModel.class);
        mArrCityModel = GsonUtil.stringToObject(INNER_ARR_CITY_MODEL, CityModel.class);

        mGlobalDepCityModel = GsonUtil.stringToObject(INTERNATION_DEP_CITY_MODEL, CityModel.class);
        mGlobalArrCityModel = GsonUtil.stringToObject(INTERNATION_ARR_CITY_MODEL, CityModel.class);

        if (mInternation) {
            startAddrValue.setText(mGlobalDepCityModel.getCityName());
            endAddrValue.setText(mGlobalArrCityModel.getCityName());
        } else {
            startAddrValue.setText(mDepCityModel.getCityName());
            endAddrValue.setText(mArrCityModel.getCityName());
        }
    }


    @OnClick({R.id.back_image_value, R.id.one_way_rel, R.id.return_rel, R.id.start_addr_value,
            R.id.start_end_tag, R.id.end_addr_value, R.id.start_time_value,
            R.id.start_week_value, R.id.end_time_value, R.id.en_week_value, R.id.is_gwy
            , R.id.tv_normal_buy, R.id.tv_gov_buy, R.id.login_btn_value})
    public void onClick(View view) {
        // Only the search branch assigns this; the other branches start activities through helpers
        // or change views in place.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.back_image_value:// 返回
                finish();
                break;
            case R.id.one_way_rel:
                oneWayValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                oneWayLine.setVisibility(View.VISIBLE);

                returnValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                returnLine.setVisibility(View.INVISIBLE);

                endTimeValue.setVisibility(View.GONE);//返回时间
                enWeekValue.setVisibility(View.GONE);//返回星期
                break;
            case R.id.return_rel:
                oneWayValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                oneWayLine.setVisibility(View.INVISIBLE);

                returnValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                returnLine.setVisibility(View.VISIBLE);

                endTimeValue.setVisibility(View.VISIBLE);//返回时间
                enWeekValue.setVisibility(View.VISIBLE);//返回星期
                break;
            case R.id.start_addr_value:// 选择出发地
                selectCity(1);
                break;
            case R.id.start_end_tag:// 出发地目的地切换
                // Exchanges the two displayed city names. The domestic search sends these texts as
                // depCityName and arrCityName, so the exchange carries into that search.
                String dep = startAddrValue.getText().toString();
                String arr = endAddrValue.getText().toString();
                startAddrValue.setText(arr);
                endAddrValue.setText(dep);
                break;
            case R.id.end_addr_value:// 选择目的地
                selectCity(2);
                break;
            case R.id.start_time_value:
            case R.id.start_week_value:
                dismissDialog();

                // The current departure tag is passed to the dialog, together with today's date
                // and the value CalendarUtils gives for offset 20.
                String val = (String) startTimeValue.getTag();
                selDateDialog = new SelDateDialog(this,
                        new SelDateDialog.OnDateSelectedListener() {
                            @Override
                            public void onDateSelect(@NonNull DateInfo info) {
                                // Choosing a departure also resets the return date to two days
                                // after it, even when return mode is hidden, so retDate always
                                // holds a value.
                                String startDate = info.getDate();
                                String week = DateUtils.dateToWeek(startDate);
                                String show_date = DateUtils.stringToDateFormat(startDate, "yyyy-MM-dd", "MM月dd日");
                                startWeekValue.setText(week);
                                startTimeValue.setTag(startDate);
                                startTimeValue.setText(show_date);

                                // 返回日期默认为出发日期后两天
                                String endTodayYear = DateUtils.getParamsFormatToday("yyyy-MM-dd", startDate, 2L);

                                String show_ed_date = DateUtils.stringToDateFormat(endTodayYear, "yyyy-MM-dd", "MM月dd日");
                                String show_ed_week = DateUtils.getWeekOfDateStr(endTodayYear);

                                endTimeValue.setText(show_ed_date);
                                endTimeValue.setTag(endTodayYear);
                                enWeekValue.setText(show_ed_week);

                                // Closes the dialog 300 ms after the pick; dismissDialog checks
                                // isShow and clears the field.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissDialog();
                                    }
                                }, 300);
                            }
                        });
                selDateDialog = selDateDialog.builder().setData(CalendarUtils.getCurrDate("yyyy-MM-dd"), CalendarUtils.getCurrDate("yyyy-MM-dd", 20), val);
                selDateDialog.show();
                break;
            case R.id.end_time_value:
            case R.id.en_week_value:
                dismissDialog();

                // The departure tag is the first argument to setData here, in place of today's
                // date used for the departure dialog.
                String st_val = (String) startTimeValue.getTag();
                String en_val = (String) endTimeValue.getTag();

                selDateDialog = new SelDateDialog(this, new SelDateDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelect(@NonNull DateInfo info) {
                        String date = info.getDate();
                        String startDate = (String) startTimeValue.getTag();
                        String en_week = DateUtils.dateToWeek(date);

                        String show_en_date = DateUtils.stringToDateFormat(date, "yyyy-MM-dd", "MM月dd日");
                        // The tag takes the picked yyyy-MM-dd string and the text takes its
                        // display form, as in the departure dialog.
                        endTimeValue.setTag(info.getDate());
                        enWeekValue.setText(en_week);
                        endTimeValue.setText(show_en_date);

                        // 返回日期不晚于出发日期时，出发日期同步为返回日期
                        int comparType = DateUtils.compareTime(date, startDate, "yyyy-MM-dd");
                        // compareTime on the return and departure dates: a return on the same day
                        // gives 0 and an earlier one gives a negative value, and either moves the
                        // departure to the return date; only a later return leaves the departure
                        // as it was.
                        if (comparType <= 0) {
                            startWeekValue.setText(en_week);
                            startTimeValue.setTag(date);
                            startTimeValue.setText(show_en_date);
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        }, 300);
                    }
                });
                selDateDialog = selDateDialog.builder().setData(st_val, CalendarUtils.getCurrDate("yyyy-MM-dd", 20), en_val);
                selDateDialog.show();
                break;
            case R.id.is_gwy:// 是否选择政府消费
                // Toggles the radio icon first, based on the old value, then flips the flag, so
                // icon and flag stay in step.
                if (gov) {
                    isGwy.setImageResource(R.drawable.radio_nor);
                } else {
                    isGwy.setImageResource(R.drawable.radio_check);
                }
                gov = !gov;
                break;
            case R.id.tv_normal_buy:// 普通购票
                // This clears the government flag and its icon.
                gov = false;
                isGwy.setImageResource(R.drawable.radio_nor);
                break;
            case R.id.tv_gov_buy:// 单位签约
                // Leads to the unit-sign page only after login and a profile check; see
                // clickUnitSign.
                clickUnitSign();
                break;
            case R.id.login_btn_value:// 搜索机票
                String depCityName = startAddrValue.getText().toString();
                String arrCityName = endAddrValue.getText().toString();
                String depDateValue = (String) startTimeValue.getTag();
                String arrDateValue = (String) endTimeValue.getTag();

                // The return-week view is VISIBLE only after the return tab is chosen and GONE
                // after the one-way tab, so its visibility stands for the trip type.
                returnWay = enWeekValue.getVisibility() == View.VISIBLE ? true : false;

                // International searches pass full CityModel JSON; domestic searches pass only the
                // displayed names.
                if (mInternation) {
                    intent = new Intent(this, InternationFlightListActivityV2.class);
                    intent.putExtra("depCity", GsonUtil.objectToString(mGlobalDepCityModel));
                    intent.putExtra("arrCity", GsonUtil.objectToString(mGlobalArrCityModel));
                } else {
                    intent = new Intent(this, TicketSearchActivity.class);
                    intent.putExtra("depCityName", depCityName);
                    intent.putExtra("arrCityName", arrCityName);
                }
                // gov, depDate, retDate and returnWay are sent in both modes; retDate is sent even
                // for one-way, and returnWayStatus 1 is added only for return trips.
                intent.putExtra("gov", gov);
                intent.putExtra("depDate", depDateValue);
                intent.putExtra("retDate", arrDateValue);
                intent.putExtra("returnWay", returnWay);
                if (returnWay) {
                    intent.putExtra("returnWayStatus", 1);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Returns whether the user is logged in. When not, it also shows an alert whose confirm button
     * opens LoginActivity, and the caller stops; cancelling does nothing.
     */
    private boolean loginVerify() {
        App mApplication = (App) getApplicationContext();
        if (!mApplication.isLogin()) {
            (new CommonAlertDialog()).setTitle(getString(R.string.alert_hint)).setContent("如需继续操作，请登录").setConfirmStr("登录").setListener(new CommonAlertDialog.CallBackListener() {
                @Override
                public void onConfirm() {
                    toPage(LoginActivity.class);
                }

                @Override
                public void onCancel() {

                }
            }).showDialog(getSupportFragmentManager());
        }
        // isLogin is read again here rather than cached, so the result reflects the state at
        // return time.
        return mApplication.isLogin();
    }

    /**
     * Boxed Boolean starting false; changed by the is_gwy, tv_normal_buy and tv_gov_buy clicks and
     * sent as the gov extra.
     */
    private Boolean gov = false;

    private void clickUnitSign() {
        if (!loginVerify()) {
            return;
        }
        // Entering unit-sign clears the government flag and its icon before the network call,
        // whatever the call returns.
        gov = false;
        isGwy.setImageResource(R.drawable.radio_nor);
        try {
            // Fetches the user's profile on the io scheduler and handles it on the main thread,
            // because the success branch opens a page or shows a toast.
            NetManager.getNet().requestMine(new HashMap<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                @Override
                public void _onError(int code, String message) {
                    super._onError(code, message);
                    onErrorStr(message);
                }

                @Override
                public void _onSuccess(BaseApiEntity<PersonDetEntity> pdetEntityData) {
                    super._onSuccess(pdetEntityData);
                    // An empty credit code means the unit has not signed, so the sign page opens;
                    // otherwise a toast reports that signing is done.
                    String creditCode = pdetEntityData.getData().getCreditCode();
                    if (TextUtils.isEmpty(creditCode)) {
                        toPage(UnitSignActivity.class);
                    } else {
                        ToastUtil.showShortToast("您已完成签约");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * flag 1 selects the departure city and 2 the arrival city. The picker returns it so the
     * launcher callback knows which field to fill.
     */
    public void selectCity(int flag) {
        try {
            // International mode opens CityPickerV2Activity with the international type; domestic
            // mode opens CityPickerPlaneActivity with the flight search type and city type.
            if (mInternation) {
                Intent intent = new Intent(this, CityPickerV2Activity.class);
                intent.putExtra("flag", flag);
                intent.putExtra("type", CityPickerV2Activity.INTENT_TYPE_INTERNATION);
                mSelectCityLauncher.launch(intent);
            } else {
                Intent intent = new Intent(mContext, CityPickerPlaneActivity.class);
                intent.putExtra("flag", flag);
                intent.putExtra("SEARCH_TYPE", Constans.FLIGHT);
                intent.putExtra("CITY_TYPE", "FLIGHT_CITY");
                mSelectCityLauncher.launch(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setContentViewResId() {
        // The status bar and navigation bar style is applied here, before the layout id is
        // returned for inflation.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();

        return R.layout.activity_plane_ticket;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window title; the screen draws its own title bar through titleBarValue.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationEnd() {
        // Flips isSwapped at the end of every animation.
        isSwapped = isSwapped ? false : true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes any date dialog still showing so it does not outlive the activity.
        dismissDialog();
    }

    private void dismissDialog() {
        // Checks both null and isShow so it can run safely whether or not a dialog exists. The
        // field is cleared in every case, so a later call does nothing.
        if (null != selDateDialog && selDateDialog.isShow()) {
            selDateDialog.dismiss();
        }
        selDateDialog = null;
    }
}
