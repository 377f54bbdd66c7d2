/*
 * Shows a flight-change request's original and new flights, loads fare quotes for the new flight,
 * and carries the chosen quote through the company travel-standard checks into a pre-order that is
 * handed to the confirm screen. initData reads the change model, passenger list, over-standard
 * flags, reason picks and rule JSON from the intent. initView fills both trip sections, builds the
 * adapter from the voluntary, same-airline and government flags, and calls refreshData, which
 * picks one of three quote endpoints. Tapping a quote runs clickNext: it checks the cabin class
 * against the rules, may show a block dialog or a reason dialog, and then calls getPreOrder, which
 * either opens a buy-new-refund-old dialog or goes straight to toPageConfirm. The cabin reason
 * fields and mLastClickQuote are shared between clickNext, the reason dialog, initTravelStandardUI
 * and the outgoing bundle; initListener uses mAdapter and mEmptyView, so it needs initView to have
 * run first.
 */
package com.sysafen.line.ui.activitys.business.order.change;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sysafen.line.R;
import com.sysafen.line.adapters.order.ApplyChangeFlightQuoteAdapter;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.dialogs.order.ChangeNewOldDialog;
import com.sysafen.line.dialogs.order.ChangeRuleDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.flight.CalcRefundModel;
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.model.flight.FlightChangeModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.flight.QuoteModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

public class BApplyChangeFlightQuoteActivityV2 extends BaseActivity {
    //返回
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    //行程标题
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    //行程信息标题栏
    @BindView(R.id.cl_title)
    ConstraintLayout cl_title;
    //行程标题图标
    @BindView(R.id.iv_title)
    ImageView iv_title;
    // 原行程信息
    @BindView(R.id.ll_origin_title)
    LinearLayout ll_origin_title;
    //  原行程日期
    @BindView(R.id.tv_origin_date)
    TextView tv_origin_date;
    //原行程起飞时间
    @BindView(R.id.tv_origin_start_time)
    TextView tv_origin_start_time;
    //原行程到达时间
    @BindView(R.id.tv_origin_end_time)
    TextView tv_origin_end_time;
    //原行程出发地址
    @BindView(R.id.tv_origin_start_address)
    TextView tv_origin_start_address;
    //原行程到达地址
    @BindView(R.id.tv_origin_end_address)
    TextView tv_origin_end_address;
    //原行程跨天标识
    @BindView(R.id.tv_origin_add_day)
    TextView tv_origin_add_day;
    //原行程航司 图标
    @BindView(R.id.iv_origin_air_plane)
    ImageView iv_origin_air_plane;
    //原行程航司 信息
    @BindView(R.id.tv_origin_air_info)
    TextView tv_origin_air_info;
    //原行程耗时
    @BindView(R.id.tv_original_time)
    TextView tv_original_time;
    //原行程是否经停
    @BindView(R.id.tv_origin_pause)
    TextView tv_origin_pause;
    //原行程 经停城市
    @BindView(R.id.tv_origin_pause_city)
    TextView tv_origin_pause_city;
    //原行程是否提供餐食
    @BindView(R.id.iv_origin_food)
    ImageView iv_origin_food;
    //原行程 政府 购买
    @BindView(R.id.tv_origin_gov_buy)
    TextView tv_origin_gov_buy;

    /**
     * 新行程
     */

    //  新行程日期
    @BindView(R.id.tv_new_date)
    TextView tv_new_date;
    //新行程起飞时间
    @BindView(R.id.tv_new_start_time)
    TextView tv_new_start_time;
    //新行程到达时间
    @BindView(R.id.tv_new_end_time)
    TextView tv_new_end_time;
    //新行程出发地址
    @BindView(R.id.tv_new_start_address)
    TextView tv_new_start_address;
    //新行程到达地址
    @BindView(R.id.tv_new_end_address)
    TextView tv_new_end_address;
    //新行程跨天标识
    @BindView(R.id.tv_new_add_day)
    TextView tv_new_add_day;
    //新行程航司 图标
    @BindView(R.id.iv_new_air_plane)
    ImageView iv_new_air_plane;
    //新行程航司 信息
    @BindView(R.id.tv_new_air_info)
    TextView tv_new_air_info;
    //新行程耗时
    @BindView(R.id.tv_new_time)
    TextView tv_new_time;
    //新行程是否经停
    @BindView(R.id.tv_new_pause)
    TextView tv_new_pause;
    //新行程 经停城市
    @BindView(R.id.tv_new_pause_city)
    TextView tv_new_pause_city;
    //新行程是否提供餐食
    @BindView(R.id.iv_new_food)
    ImageView iv_new_food;
    //新行程 政府 购买
    @BindView(R.id.tv_new_gov_buy)
    TextView tv_new_gov_buy;

    /**
     * 改签规则
     */
    //改签规则标题栏
    @BindView(R.id.cl_rule_title)
    ConstraintLayout cl_rule_title;
    //改签方式提示图标
    @BindView(R.id.iv_tv_type_hint)
    ImageView iv_tv_type_hint;
    //改签方式
    @BindView(R.id.tv_type_hint_1)
    TextView tv_type_hint_1;
    //改签方式说明
    @BindView(R.id.tv_type_hint_2)
    TextView tv_type_hint_2;
    //退改规则
    @BindView(R.id.tv_refund_rule)
    TextView tv_refund_rule;
    /**
     * Holds the quote list. Its adapter is mAdapter, and tapping a row passes that row's
     * QuoteModel to clickNext.
     */
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Built once in initView from mIsVoluntary, mIsSameAirLine and mGov, so those flags must be
     * set before it is created. Each quote response replaces its data.
     */
    private ApplyChangeFlightQuoteAdapter mAdapter;
    private FlightModel mOldFlightModel;    //原行程信息
    /**
     * Inflated in initView and installed as the adapter's empty view. A tap on it goes to
     * onClickListener, where the ll_empty_view case reloads the quotes.
     */
    private View mEmptyView;
    private FlightChangeListModel mNewFlightModel;   //新航班信息
    /**
     * Taken from the original flight's id in initView. It stays null when there is no original
     * flight, and it is sent as changeOrderId or id in every change-order request.
     */
    private String mChangeOrderId;  //改签订单id
    private String mReasonStr;      //改签原因
    private String mRemarkStr;      //备注
    private FlightChangeModel mChangeModel; //所有改签相关的信息
    /**
     * Read from the new flight model. When the change is voluntary and this is true, refreshData
     * uses the voluntary quote endpoint whether or not the airline is the same. The value is also
     * passed to ChangeNewOldDialog.
     */
    private boolean mHasChange;
    private boolean mIsVoluntary;   //判断是否是自愿改签
    private boolean mIsSameAirLine; //判断是否同航司
    private boolean mGov;   //是否政企
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    /**
     * Set only in getCalcRefund's success callback, where any value other than HAS_CONFIRM becomes
     * WAIT_CONFIRM. It stays null if the refund calculation was not requested or failed.
     */
    private String mOperation;  //判断操作，是否已经确认过了
    /**
     * Refund amount from getCalcRefund, 0 until that call succeeds. It is shown through
     * ChangeNewOldDialog.
     */
    private int refundFee;  //退票费
    /**
     * This flag and the next two come from the intent and are forwarded unchanged by
     * toPageConfirm. Only the first two add text to the over-standard tip.
     */
    private boolean mIsPreBookOver = false; // 是否提前预订超标
    private boolean mIsPriceOver = false;   // 是否机票价格超标
    private boolean mIsShowLowPrice = false; //是否显示带有最低价的航班
    private FlightTravelStandardRuleVO flightTravelStandardRuleVO; //差标管控
    private List<CommonTravelStandardRuleVO> commonTravelStandardRuleVOList;//差标管控
    /**
     * Replaced in full by onLowestBooking. toPageConfirm forwards it as JSON only when it is not
     * empty.
     */
    private List<TicketOrderEntity> mBookingLowestList = new ArrayList<>();
    /**
     * The price and pre-book reason id/text pairs come from the intent. Each pair is forwarded
     * only when its id is non-empty.
     */
    private String mGoPriceSelectReasonId;          // 低价原因选择id
    private String mGoPriceSelectReasonText;        // 低价原因选择text
    private String mGoPreBookSelectReasonId;        // 提前预订原因选择id
    private String mGoPreBookSelectReasonText;      // 提前预订原因选择text
    /**
     * Parsed from the recommendLowFlight JSON extra. While it is non-null, every clickNext that
     * reaches the booking step also sends it to requestLowestBooking.
     */
    private FlightChangeListModel mRecommendLowFlight;      //推荐的最低价航班
    /**
     * Recreated on each showCabinReasonSelectDialog call. onDestroy dismisses it if it is still
     * attached.
     */
    private CommonCustomViewDialogV3 mCabinReasonDialog;          // 舱等超标原因选择弹窗
    private CommonCustomViewDialogV3 mTravelStandardDialog;       // 差旅标准弹窗
    /**
     * Set by a pick in the reason bottom sheet. Cleared when the reason dialog opens and when the
     * tapped quote is within standard. The text appears in the over-standard tip and both values
     * go into the confirm bundle.
     */
    private String mGoCabinSelectReasonId;          // 舱等超标原因选择id
    private String mGoCabinSelectReasonText;        // 舱等超标原因选择text
    private String TAG = getClass().getSimpleName();
    /**
     * Read by isCabinOver, so the tip reflects the last tapped quote even when that quote was
     * blocked or its reason dialog was closed.
     */
    private QuoteModel mLastClickQuote; // 记录最后一次点击的item，供弹窗回调使用

    @Override
    public void initData() {
        // Reads the keys that toPageConfirm in this class also writes, so this screen and the
        // confirm screen share one set of extra names.
        super.initData();
        Bundle bundle = getIntent().getExtras();
        mChangeModel = (FlightChangeModel) bundle.getSerializable("bundle");
        mNewFlightModel = (FlightChangeListModel) bundle.getSerializable("newFlightData");
        mReasonStr = bundle.getString("reason");
        mRemarkStr = bundle.getString("remark");
        // An unchecked cast of the serialized passenger list. addAll copies its entries into this
        // activity's own list.
        List<PassengersModel> tempList = (List<PassengersModel>) bundle.getSerializable("passenger");
        mPassengerList.addAll(tempList);
        // finish() does not return from this method, so the statements after this if/else still
        // run, and mOldFlightModel and mIsVoluntary keep their defaults.
        if (mChangeModel == null) {
            finish();
        } else {
            mOldFlightModel = mChangeModel.getOldFlightInfo();
            mIsVoluntary = mChangeModel.isVoluntary();
        }
        mHasChange = mNewFlightModel.isHasChange();
        mIsPreBookOver = bundle.getBoolean("isPreBookOver", false); // 是否提前预订超标
        mIsPriceOver = bundle.getBoolean("isPriceOver", false); // 是否机票价格超标
        mIsShowLowPrice = bundle.getBoolean("isShowLowPrice", false);
        mGoPriceSelectReasonId = bundle.getString("mGoPriceSelectReasonId"); //价格低价原因
        mGoPriceSelectReasonText = bundle.getString("mGoPriceSelectReasonText"); //价格低价原因
        mGoPreBookSelectReasonId = bundle.getString("mGoPreBookSelectReasonId"); //提前预订原因
        mGoPreBookSelectReasonText = bundle.getString("mGoPreBookSelectReasonText"); //提前预订原因
        // The two rule objects arrive as JSON strings. A missing or empty string leaves the field
        // null, which turns off every cabin check and makes the travel-standard entry show a toast
        // instead of the dialog.
        String mFlightTravelStandardRuleVO = bundle.getString("flightTravelStandardRuleVO");
        if (!TextUtils.isEmpty(mFlightTravelStandardRuleVO)) {
            flightTravelStandardRuleVO = GsonUtil.stringToObject(mFlightTravelStandardRuleVO, FlightTravelStandardRuleVO.class);
        }
        String commonTravelStandardRuleVOListStr = bundle.getString("commonTravelStandardRuleVOList");
        if (!TextUtils.isEmpty(commonTravelStandardRuleVOListStr)) {
            commonTravelStandardRuleVOList = GsonUtil.stringToListObject(commonTravelStandardRuleVOListStr, CommonTravelStandardRuleVO.class);
        }
        // Parsed the same way as the rule JSON. It is re-serialized for the confirm screen and
        // wrapped in a list for the lowest-price booking request.
        String mRecommendLowFlightStr = bundle.getString("recommendLowFlight");
        if (!TextUtils.isEmpty(mRecommendLowFlightStr)) {
            mRecommendLowFlight = GsonUtil.stringToObject(mRecommendLowFlightStr, FlightChangeListModel.class);
        }
    }

    @Override
    public int setContentViewResId() {
        // Configures the status and navigation bars before returning the layout id that the base
        // class inflates.
        immersionBar.statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_b_apply_change_flight_quote;
    }

    @Override
    public void initView() {
        // Pairs with EventBusUtils.UnRegister in onDestroy. Once registered, onEvent can close
        // this screen.
        EventBusUtils.register(this);
        hideTitle();
        //原行程
        if (mOldFlightModel != null) {
            // The original flight's id is used as the change order id for every quote, refund and
            // pre-order request.
            mChangeOrderId = mOldFlightModel.getId();
            titleBarValue.setText("改签：" + mOldFlightModel.getDepCity() + " - " + mOldFlightModel.getArrCity());
            //日期
            tv_origin_date.setText(mOldFlightModel.getDepDate() + "\t\t" + DateUtils.dateToWeek(mOldFlightModel.getDepDate()));
            //起飞时间
            tv_origin_start_time.setText(mOldFlightModel.getDepTime());
            //到达时间
            tv_origin_end_time.setText(mOldFlightModel.getArrTime());
            //出发地址
            tv_origin_start_address.setText(mOldFlightModel.getDepAirportName() + mOldFlightModel.getDepTerm());
            //到达地址
            tv_origin_end_address.setText(mOldFlightModel.getArrAirportName() + mOldFlightModel.getArrTerm());
            // The airline logo drawable is looked up by name from the converted airline code and
            // set as the view's background.
            iv_origin_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(mOldFlightModel.getAirCode())));
            // Builds airline name plus flight number, two spaces, plane type, then a trailing
            // separator. For example, "AirName", "AB123" and "320" give "AirNameAB123  320  |  ".
            tv_origin_air_info.setText(String.format("%s%s  %s  |  ", mOldFlightModel.getAirName(), mOldFlightModel.getFlightNo(), mOldFlightModel.getPlaneType()));
            // The next-day badge is shown only when Utils.isDayBeforDay returns true for the
            // departure and arrival times. Otherwise it is hidden.
            tv_origin_add_day.setVisibility(Utils.isDayBeforDay(mOldFlightModel.getDepTime(), mOldFlightModel.getArrTime()) ? View.VISIBLE : View.GONE);
            //耗时
            tv_original_time.setText(DateUtils.minutesTohours(mOldFlightModel.getFlyTime()));
            //是否经停
            if (mOldFlightModel.getStop() == 1) {
                tv_origin_pause.setVisibility(View.VISIBLE);
                tv_origin_pause_city.setVisibility(View.VISIBLE);
                tv_origin_pause_city.setText(mOldFlightModel.getStopCities());
            }
            // The meal icon appears for any non-empty meal text. An empty or null meal keeps the
            // layout's default visibility.
            if (!TextUtils.isEmpty(mOldFlightModel.getMeal())) {
                iv_origin_food.setVisibility(View.VISIBLE);
            }
            if (mOldFlightModel.isGov()) {
                tv_origin_gov_buy.setVisibility(View.VISIBLE);
            }
        }
        //新行程
        if (mNewFlightModel != null) {
            // Both flags are captured here because the adapter constructor below needs them, and
            // refreshData and getPreOrder branch on the airline flag.
            mIsSameAirLine = mNewFlightModel.isSameAirLine();
            mGov = mNewFlightModel.isGov();
            //日期
            tv_new_date.setText(mNewFlightModel.getDepDate() + "\t\t" + DateUtils.dateToWeek(mNewFlightModel.getDepDate()));
            //起飞时间
            tv_new_start_time.setText(mNewFlightModel.getDepTime());
            //到达时间
            tv_new_end_time.setText(mNewFlightModel.getArrTime());
            //出发地址
            tv_new_start_address.setText(mNewFlightModel.getDepAirportName() + mNewFlightModel.getDepTerm());
            //到达地址
            tv_new_end_address.setText(mNewFlightModel.getArrAirportName() + mNewFlightModel.getArrTerm());
            iv_new_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(mNewFlightModel.getAirCode())));
            tv_new_air_info.setText(String.format("%s%s  %s  |  ", mNewFlightModel.getAirName(), mNewFlightModel.getFlightNo(), mNewFlightModel.getPlaneType()));
            // Same next-day rule as the original trip, applied to the new flight's times.
            tv_new_add_day.setVisibility(Utils.isDayBeforDay(mNewFlightModel.getDepTime(), mNewFlightModel.getArrTime()) ? View.VISIBLE : View.GONE);
            //耗时
            tv_new_time.setText(DateUtils.minutesTohours(mNewFlightModel.getFlyTime()));
            //是否经停
            if (mNewFlightModel.getStop() == 1) {
                tv_new_pause.setVisibility(View.VISIBLE);
                tv_new_pause_city.setVisibility(View.VISIBLE);
                tv_new_pause_city.setText(mNewFlightModel.getStopCities());
            }
            if (!TextUtils.isEmpty(mNewFlightModel.getMeal())) {
                iv_new_food.setVisibility(View.VISIBLE);
            }
            if (mNewFlightModel.isGov()) {
                tv_new_gov_buy.setVisibility(View.VISIBLE);
            }
        }
        // Voluntary changes get the hint icon and one of two labels: direct change on the original
        // ticket for the same airline, or book a new ticket and then refund the old one.
        // Involuntary changes hide the icon and say the request goes for review.
        if (mIsVoluntary) {
            iv_tv_type_hint.setVisibility(View.VISIBLE);
            if (mNewFlightModel != null && mNewFlightModel.isSameAirLine()) {
                tv_type_hint_1.setText("直接改签");
                tv_type_hint_2.setText("原票改签");
            } else {
                tv_type_hint_1.setText("买新退旧");
                tv_type_hint_2.setText("先订新票后退原票");
            }

        } else {
            iv_tv_type_hint.setVisibility(View.GONE);
            tv_type_hint_1.setText("申请改签");
            tv_type_hint_2.setText("提交审核");
        }
        // Runs before any quote is tapped, so mLastClickQuote is null and only the pre-book and
        // price flags can produce tip text here.
        initTravelStandardUI();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ApplyChangeFlightQuoteAdapter(mIsVoluntary, mIsSameAirLine, mGov);
        // Inflated without a parent, so the adapter decides its layout params when it shows the
        // empty state.
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        rv_list.setAdapter(mAdapter);
        // Starts the first quote request. The same call is repeated when the empty view is tapped.
        refreshData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each view here gets the shared mCustomClickListener, and onClickListener below switches
        // on these view ids.
        back_image_value.setOnClickListener(mCustomClickListener);
        cl_title.setOnClickListener(mCustomClickListener);
        mEmptyView.setOnClickListener(mCustomClickListener);
        cl_rule_title.setOnClickListener(mCustomClickListener);
        tv_refund_rule.setOnClickListener(mCustomClickListener);
        ll_travel_standard.setOnClickListener(mCustomClickListener);
        // Row taps go through clickNext, which may stop at a dialog before any booking request is
        // made.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QuoteModel item = (QuoteModel) adapter.getItem(position);
                clickNext(item);
            }
        });

    }

    /**
     * 点击下一步逻辑
     */
    private void clickNext(QuoteModel item) {
        // Saved before any check so that isCabinOver and the tip see this quote even when the
        // method returns early on a forbidden or reason-required cabin.
        this.mLastClickQuote = item; // 保存引用供弹窗回调使用

        // 自愿改签：检查舱等超标
        if (mIsVoluntary && item != null && flightTravelStandardRuleVO != null) {
            if (flightTravelStandardRuleVO.getCabinControlEnabled() != null && flightTravelStandardRuleVO.getCabinControlEnabled() == 1) {
                // 检查是否超标
                if (isCabinOverItem(item)) {
                    // 超标，根据 cabinOverLimitRule 处理
                    Integer cabinOverLimitRule = flightTravelStandardRuleVO.getCabinOverLimitRule();
                    if (cabinOverLimitRule != null) {
                        // Rule 2 blocks booking: a dialog explains the flight-time threshold and
                        // the method returns without creating a pre-order.
                        if (cabinOverLimitRule == 2) {
                            // 超标禁止预订
                            showCabinForbiddenDialog(item);
                            return;
                        } else if (cabinOverLimitRule == 1) {
                            // 超标需选择原因
                            showCabinReasonSelectDialog(item);
                            return;
                        } else if (cabinOverLimitRule == 0) {
                            // 超标仅高亮提醒，允许直接预订
                        }
                    }
                }
            }
        }
        // 没有超标，清除之前选择的原因
        if (!isCabinOverItem(item)) {
            mGoCabinSelectReasonId = null;
            mGoCabinSelectReasonText = null;
        }
        // 显示差标管控文言
        initTravelStandardUI();
        //获取下单号
        getPreOrder(item);
        // 请求最低价
        if (mRecommendLowFlight != null) {
            // The recommended flight is sent as a one-element JSON array.
            List<FlightChangeListModel> dataList = new ArrayList<>();
            dataList.add(mRecommendLowFlight);
            String data = GsonUtil.objectToString(dataList);
            requestLowestBooking(data);
        }
    }

    /**
     * 显示差标管控文言
     */
    private void initTravelStandardUI() {
        // Involuntary changes hide both the travel-standard entry and the tip, and no
        // over-standard text is built.
        if (!mIsVoluntary) {
            ll_travel_standard.setVisibility(View.GONE);
            tv_over_standard_tip.setVisibility(View.GONE);
            return;
        }
        // 如果有超标，显示超标提示文字
        if (mIsPreBookOver || mIsPriceOver || isCabinOver()) {
            tv_over_standard_tip.setVisibility(View.VISIBLE);
            StringBuilder overstandards = new StringBuilder();
            if (mIsPreBookOver) {
                overstandards.append("本次改签超出提前预订标准");
                if (!TextUtils.isEmpty(mGoPreBookSelectReasonText)) {
                    overstandards.append("（原因：").append(mGoPreBookSelectReasonText).append("）");
                }
                overstandards.append("；");
            }
            if (mIsPriceOver) {
                overstandards.append("本次改签超出最低价管控标准");
                if (!TextUtils.isEmpty(mGoPriceSelectReasonText)) {
                    overstandards.append("（原因：").append(mGoPriceSelectReasonText).append("）");
                }
                overstandards.append("；");
            }
            if (isCabinOver()) {
                overstandards.append("本次改签超出舱等管控标准");
                if (!TextUtils.isEmpty(mGoCabinSelectReasonText)) {
                    overstandards.append("（原因：").append(mGoCabinSelectReasonText).append("）");
                }
                overstandards.append("；");
            }
            tv_over_standard_tip.setText(overstandards.toString());

        } else {
            tv_over_standard_tip.setVisibility(View.GONE);
        }
    }

    /**
     * 判断最后一次点击的报价舱等是否超标
     */
    private boolean isCabinOver() {
        // Applies the same test as isCabinOverItem, but to the last tapped quote. It returns false
        // before any tap.
        if (!mIsVoluntary) {
            return false;
        }
        if (flightTravelStandardRuleVO == null || flightTravelStandardRuleVO.getCabinControlEnabled() == null || flightTravelStandardRuleVO.getCabinControlEnabled() != 1) {
            return false;
        }
        if (mLastClickQuote == null || mNewFlightModel == null) {
            return false;
        }
        int flyTime = mNewFlightModel.getFlyTime();
        String cabinTypeStr = mLastClickQuote.getCabinTypeStr();
        if (TextUtils.isEmpty(cabinTypeStr)) {
            return false;
        }
        // Business class breaches when the flight time is strictly below the business limit, while
        // first class breaches when it is at or below the first-class limit. With both limits at
        // 120 and a 120-minute flight, business is allowed but first class is over. Cabin strings
        // containing neither word never breach.
        if (cabinTypeStr.contains("商务") || cabinTypeStr.contains("公务")) {
            if (flyTime < flightTravelStandardRuleVO.getBusinessFlightLimit()) {
                return true;
            }
        } else if (cabinTypeStr.contains("头等")) {
            if (flyTime <= flightTravelStandardRuleVO.getFirstFlightLimit()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断当前item舱等是否超标
     */
    private boolean isCabinOverItem(QuoteModel model) {
        // Used by clickNext to choose the dialog and by toPageConfirm to set isCabinOver for the
        // quote being confirmed.
        if (!mIsVoluntary) {
            return false;
        }
        if (flightTravelStandardRuleVO == null || flightTravelStandardRuleVO.getCabinControlEnabled() == null || flightTravelStandardRuleVO.getCabinControlEnabled() != 1) {
            return false;
        }
        if (model == null || mNewFlightModel == null) {
            return false;
        }
        // The flight time comes from the new flight, not from the quote, so every quote on the
        // screen is tested against the same duration.
        int flyTime = mNewFlightModel.getFlyTime();
        String cabinTypeStr = model.getCabinTypeStr();
        if (TextUtils.isEmpty(cabinTypeStr)) {
            return false;
        }
        if (cabinTypeStr.contains("商务") || cabinTypeStr.contains("公务")) {
            if (flyTime < flightTravelStandardRuleVO.getBusinessFlightLimit()) {
                return true;
            }
        } else if (cabinTypeStr.contains("头等")) {
            if (flyTime <= flightTravelStandardRuleVO.getFirstFlightLimit()) {
                return true;
            }
        }
        return false;
    }

    //差旅标准入口
    @BindView(R.id.ll_travel_standard)
    LinearLayout ll_travel_standard;
    //超标提示
    @BindView(R.id.tv_over_standard_tip)
    TextView tv_over_standard_tip;

    private void refreshData() {
        // The serialized new flight is the request body for all three quote endpoints.
        String data = GsonUtil.objectToString(mNewFlightModel);
        if (mIsVoluntary) {
            // Voluntary with an existing change, or voluntary on the same airline, uses the
            // voluntary quote list. Voluntary on a different airline calculates the refund and
            // then loads the original-fare quotes. Involuntary uses the plain change quote list.
            if (mHasChange) {
                getQuoteForVoluntary(mChangeOrderId, data);
            } else {
                if (mIsSameAirLine) {
                    //自愿改签且同航司：按自愿改签报价
                    getQuoteForVoluntary(mChangeOrderId, data);
                } else {
                    //自愿改签且不同航司：先计算退票费，再获取原始报价
                    getCalcRefund();
                    // Issued right after getCalcRefund without waiting for it. The refund fee and
                    // operation are read later, when getPreOrder opens ChangeNewOldDialog.
                    getQuoteForOrigin(data);
                }
            }
        } else {
            //非自愿改签报价
            getQuoteForUnVoluntary(mChangeOrderId, data);
        }
    }

    /**
     * 显示航班信息过期、重新搜索弹窗
     */
    private void requestTimeout() {
        // The dialog has no cancel button and no title. Confirming is the only way out, and it
        // triggers the re-search path.
        new CommonAlertDialog().setShowTitle(false).setContent("航班信息可能已过期，请重新搜索").setShowCancel(false).setConfirmStr("重新查询").setConfirmBackground(R.drawable.shape_common_dialog_bottom_btn_white).setConfirmTextColor(getResources().getColor(R.color.color_main)).setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Closes this screen and posts "change_order_time_out" on the event bus for other
                // subscribers.
                finish();
                EventBusUtils.sendMessage("change_order_time_out");
            }
        }).showDialog(getSupportFragmentManager());
    }

    public void getCalcRefund() {
        try {
            HashMap<String, Object> map = new HashMap<>();
            // The refund calculation asks about an APPLY_REFUND operation on the change order,
            // with isBusiness set to true.
            map.put("id", mChangeOrderId);  //订单号
            map.put("operation", "APPLY_REFUND");  //操作
            map.put("isBusiness", true);
            NetManager.getNet().requestCalcRefund(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CalcRefundModel>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            // On failure only the message is shown, and mOperation and refundFee
                            // keep their previous values.
                            onErrorStr(error);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<CalcRefundModel> calcRefundModelBaseApiEntity) {
                            super._onSuccess(calcRefundModelBaseApiEntity);
                            CalcRefundModel data = calcRefundModelBaseApiEntity.getData();
                            if (data != null) {
                                mOperation = data.getOperation();
                                // Any status other than HAS_CONFIRM, including null, is stored as
                                // WAIT_CONFIRM.
                                if (!TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                                    mOperation = "WAIT_CONFIRM";
                                }
                                refundFee = data.getAmount();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    public void getQuoteForVoluntary(String id, String data) {
        try {
            Map<String, Object> map = new HashMap<>();
            // The change order id travels in the parameter map, and the flight JSON is sent as a
            // separate body argument.
            map.put("changeOrderId", id);
            //显示等待dialog
            showLoading("加载中...");
            NetManager.getBNet().requestBChangeQuoteVoluntaryList(map, data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<QuoteModel>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            hideLoading();
                            // 报错302显示重新获取弹窗
                            if (302 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(error);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<QuoteModel>> responseBaseModel) {
                            super._onSuccess(responseBaseModel);
                            hideLoading();
                            List<QuoteModel> data = responseBaseModel.getData();
                            // Replaces the whole list. An empty result shows only mEmptyView,
                            // which can be tapped to retry.
                            mAdapter.setNewData(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    public void getQuoteForOrigin(String data) {
        try {
            //显示等待dialog
            showLoading("加载中...");
            // Unlike the other two quote calls, this one sends no change order id, only the flight
            // JSON.
            NetManager.getBNet().requestBFlightsQuotesForOrigin(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<QuoteModel>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            hideLoading();
                            // 报错302显示重新获取弹窗
                            if (302 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(error);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<QuoteModel>> responseBaseModel) {
                            super._onSuccess(responseBaseModel);
                            hideLoading();
                            List<QuoteModel> data = responseBaseModel.getData();
                            mAdapter.setNewData(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    public void getQuoteForUnVoluntary(String id, String data) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("changeOrderId", id);
            //显示等待dialog
            showLoading("加载中...");
            // The involuntary endpoint uses the same parameter and body shape as the voluntary
            // one.
            NetManager.getBNet().requestBChangeQuoteList(map, data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<QuoteModel>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            hideLoading();
                            // 报错302显示重新获取弹窗
                            if (302 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(error);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<QuoteModel>> responseBaseModel) {
                            super._onSuccess(responseBaseModel);
                            hideLoading();
                            List<QuoteModel> data = responseBaseModel.getData();
                            mAdapter.setNewData(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    public void getPreOrder(QuoteModel item) {
        try {
            Map<String, Object> map = new HashMap<>();
            // The body is a one-element JSON array holding the tapped quote.
            map.put("changeOrderId", mChangeOrderId);
            showLoading("加载中");
            List<QuoteModel> quoteByIdDTOList = new ArrayList<>();
            quoteByIdDTOList.add(item);
            String data = GsonUtil.objectToString(quoteByIdDTOList);
            NetManager.getBNet().requestBBookingOrderId(map, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                @Override
                public void _onError(int code, String error) {
                    super._onError(code, error);
                    hideLoading();
                    // 报错302显示重新获取弹窗
                    if (302 == code) {
                        requestTimeout();
                    } else {
                        onErrorStr(error);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> ticketOrderEntityBaseApiEntity) {
                    super._onSuccess(ticketOrderEntityBaseApiEntity);
                    hideLoading();
                    List<TicketOrderEntity> data = ticketOrderEntityBaseApiEntity.getData();
                    // A null or empty response only hides the loader. Otherwise the first entry
                    // goes to the dialog, and the whole list is forwarded as preOrder.
                    if (CollectionUtils.isNotEmpty(data)) {
                        TicketOrderEntity ticketOrderEntity = data.get(0);
                        // Only voluntary changes on a different airline get the summary dialog. It
                        // uses the passengers, the change state and the fee and operation from
                        // getCalcRefund.
                        if (mIsVoluntary && !mIsSameAirLine) {
                            //显示弹窗提示
                            List<InsuranceEntity> mInsuranceList = new ArrayList<>();
                            // The original order's insurance entries are copied into
                            // InsuranceEntity objects (id, name, price) so the dialog can list
                            // them.
                            if (CollectionUtils.isNotEmpty(mChangeModel.getOldInsuranceList())) {
                                for (InstancesOrderEntity oldInsuranceList : mChangeModel.getOldInsuranceList()) {
                                    InsuranceEntity insuranceEntity = new InsuranceEntity();
                                    insuranceEntity.setId(oldInsuranceList.getId());
                                    insuranceEntity.setName(oldInsuranceList.getInsuranceName());
                                    insuranceEntity.setPrice(oldInsuranceList.getInsurancePrice());
                                    mInsuranceList.add(insuranceEntity);
                                }
                            }
                            ChangeNewOldDialog changeNewOldDialog = new ChangeNewOldDialog();
                            changeNewOldDialog.setChangeData(mChangeModel);
                            changeNewOldDialog.setPassengerList(mPassengerList);
                            changeNewOldDialog.setHasChange(mHasChange);
                            changeNewOldDialog.setOperation(mOperation);
                            changeNewOldDialog.setRefundFee(refundFee);
                            changeNewOldDialog.setPreOrder(ticketOrderEntity);
                            changeNewOldDialog.setInsuranceList(mInsuranceList);
                            changeNewOldDialog.setListener(new ChangeNewOldDialog.ICallBack() {
                                @Override
                                public void onConfirmListener() {
                                    // Confirming the dialog continues with the same quote and
                                    // pre-order list as the direct path.
                                    toPageConfirm(item, data);
                                }
                            });
                            // The local variable still holds a strong reference to the dialog, so
                            // get() returns the dialog just built.
                            WeakReference<ChangeNewOldDialog> newOldDialogWeakReference = new WeakReference<>(changeNewOldDialog);
                            ChangeNewOldDialog changeNewOldDialogTemp = newOldDialogWeakReference.get();
                            changeNewOldDialogTemp.show(getSupportFragmentManager(), "ChangeNewOldDialog");
                        } else {
                            toPageConfirm(item, data);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Errors thrown while building this request are printed only, and no message is shown
            // to the user.
            e.printStackTrace();
        }
    }

    private void toPageConfirm(QuoteModel item, List<TicketOrderEntity> data) {
        Bundle bundle = new Bundle();
        // These keys mirror those read in initData, plus quoteData, preOrder, isCabinOver and
        // bookingLowestList for the confirm screen.
        bundle.putSerializable("bundle", mChangeModel);
        bundle.putSerializable("newFlightData", mNewFlightModel);
        // mPassengerList is an ArrayList, so this cast to Serializable succeeds.
        bundle.putSerializable("passenger", (Serializable) mPassengerList);
        bundle.putSerializable("quoteData", item);
        bundle.putSerializable("preOrder", (Serializable) data);
        bundle.putString("reason", mReasonStr);
        bundle.putString("remark", mRemarkStr);
        bundle.putBoolean("isPreBookOver", mIsPreBookOver); // 是否提前预订超标
        bundle.putBoolean("isPriceOver", mIsPriceOver); // 是否机票价格超标
        bundle.putBoolean("isShowLowPrice", mIsShowLowPrice); // 是否有低价航班
        if (!TextUtils.isEmpty(mGoPriceSelectReasonId)) { //如果低价原因不为空就传
            bundle.putString("mGoPriceSelectReasonId", mGoPriceSelectReasonId);
            bundle.putString("mGoPriceSelectReasonText", mGoPriceSelectReasonText);
        }
        if (!TextUtils.isEmpty(mGoPreBookSelectReasonId)) { //如果提前预订原因不为空就传
            bundle.putString("mGoPreBookSelectReasonId", mGoPreBookSelectReasonId);
            bundle.putString("mGoPreBookSelectReasonText", mGoPreBookSelectReasonText);
        }
        if (mRecommendLowFlight != null) {
            // 转发下去
            String mRecommendLowFlightStr = GsonUtil.objectToString(mRecommendLowFlight);
            bundle.putString("recommendLowFlight", mRecommendLowFlightStr);
        }
        // Recomputed for the quote being confirmed. After the reason dialog, that is the same
        // quote whose reason was just chosen.
        boolean isCabinOver = isCabinOverItem(item);
        bundle.putBoolean("isCabinOver", isCabinOver);
        if (!TextUtils.isEmpty(mGoCabinSelectReasonId)) { //如果舱等超标原因不为空就传
            bundle.putString("mGoCabinSelectReasonId", mGoCabinSelectReasonId);
            bundle.putString("mGoCabinSelectReasonText", mGoCabinSelectReasonText);
        }
        if (flightTravelStandardRuleVO != null) {
            // Rules go back out as JSON strings, the same format initData parses.
            bundle.putString("flightTravelStandardRuleVO", GsonUtil.objectToString(flightTravelStandardRuleVO));
        }
        if (commonTravelStandardRuleVOList != null) {
            bundle.putString("commonTravelStandardRuleVOList", GsonUtil.objectToString(commonTravelStandardRuleVOList));
        }
        // Forwarded only when requestLowestBooking has already filled the list by the time this
        // runs.
        if (CollectionUtils.isNotEmpty(mBookingLowestList)) {
            bundle.putString("bookingLowestList", GsonUtil.objectToString(mBookingLowestList));
        }
        Intent intent = new Intent(mContext, BApplyChangeFlightConfirmActivityV2.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_refund_rule:
                Bundle bundle = new Bundle();
                // Opens the refund and change rule page with type 3 and the new flight model.
                bundle.putInt("type", 3);
                bundle.putSerializable("bundle", mNewFlightModel);
                Intent intent = new Intent(this, RefundChangeRuleActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.cl_title:
                //控制原行程信息展示
                ll_origin_title.setVisibility(ll_origin_title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // 传递当前的显示状态（VISIBLE为true，GONE为false）
                rotateArrow(iv_title, ll_origin_title.getVisibility() == View.VISIBLE);
                break;
            case R.id.ll_empty_view:
                // Re-runs the same endpoint choice as the first load.
                refreshData();
                break;
            case R.id.cl_rule_title:
                // The change-rule dialog exists only for voluntary changes. Taps on an involuntary
                // change do nothing.
                if (mIsVoluntary) {
                    ChangeRuleDialog changeRuleDialog = new ChangeRuleDialog();
                    changeRuleDialog.setSameAirline(mIsSameAirLine);
                    WeakReference<ChangeRuleDialog> changeRuleDialogWeakReference = new WeakReference<>(changeRuleDialog);
                    ChangeRuleDialog changeRuleDialogTemp = changeRuleDialogWeakReference.get();
                    changeRuleDialogTemp.show(getSupportFragmentManager(), "ChangeRuleDialog");
                }
                break;
            case R.id.ll_travel_standard:
                if (flightTravelStandardRuleVO != null) {
                    showTravelStandardDialog(flightTravelStandardRuleVO);
                } else {
                    ToastUtil.showShortToast("未获取到差旅标准");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // 关闭仍在显示的弹窗
        if (mTravelStandardDialog != null && mTravelStandardDialog.isAdded()) {
            mTravelStandardDialog.dismiss();
        }
        if (mCabinReasonDialog != null && mCabinReasonDialog.isAdded()) {
            mCabinReasonDialog.dismiss();
        }
        // 注销 EventBus
        EventBusUtils.UnRegister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Any posted MessageEvent with status "refresh_b_change_order" closes this screen, and all
        // other statuses are ignored.
        if (TextUtils.equals(messageEvent.getStatus(), "refresh_b_change_order")) {
            finish();
        }
    }

    public void onLowestBooking(List<TicketOrderEntity> mLowestList) {
        // Clears and refills the list, so only the latest response is kept.
        mBookingLowestList.clear();
        mBookingLowestList.addAll(mLowestList);
    }

    public void requestLowestBooking(String data) {
        try {
            // Uses getNet rather than getBNet. There is no _onError override, so failures are
            // handled only by ConsumerMy's default.
            NetManager.getNet().requestBooking(data).subscribeOn(Schedulers
                    .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                @Override
                public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                    onLowestBooking(baseApiEntity.getData());
                    hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示禁止预订弹窗
     */
    private void showCabinForbiddenDialog(QuoteModel model) {
        // Returns without a dialog when there are no rules. clickNext only calls this when the
        // rules exist.
        if (flightTravelStandardRuleVO == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("根据单位差标政策，");
        String cabinType = model.getCabinTypeStr();
        // Uses the same thresholds as the cabin test. For example, a business limit of 150 appends
        // "每段飞行时长超过150分钟可预订公务舱". Confirming closes the dialog and leaves the user on the list.
        if (cabinType.contains("商务") || cabinType.contains("公务")) {
            sb.append(String.format("每段飞行时长超过%d分钟可预订公务舱", flightTravelStandardRuleVO.getBusinessFlightLimit()));
        } else if (cabinType.contains("头等")) {
            sb.append(String.format("每段飞行时长超过%d分钟可预订头等舱", flightTravelStandardRuleVO.getFirstFlightLimit()));
        }
        // 显示禁止预订弹窗
        new CommonAlertDialog().setTitle("禁止预订提醒").setContent(sb.toString()).setShowCancel(false).setConfirmStr("知道了").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
            }
        }).showDialog(getSupportFragmentManager());
    }

    /**
     * 显示原因选择列表底部弹窗
     *
     * @param selectedCallback           选择回调 (reasonId, reasonText)
     */
    private void showCabinReasonListBottomDialog(CommonTravelStandardRuleVO commonTravelStandardRuleVO, BiConsumer<String, String> selectedCallback) {
        // Collects selectable reasons from groups whose travel type is 1 and whose control type is
        // cabin control, keeping only items with status 1. A group with three items of status 1, 0
        // and 1 yields two reasons.
        List<CommonTravelStandardRuleVO.OverLimitReasonItemVO> reasonItemList = new ArrayList<>();
        if (commonTravelStandardRuleVO != null && commonTravelStandardRuleVO.getReasonGroupList() != null) {
            for (CommonTravelStandardRuleVO.OverLimitReasonGroupVO overLimitReasonGroupVO : commonTravelStandardRuleVO.getReasonGroupList()) {
                if (overLimitReasonGroupVO == null) {
                    continue;
                }
                // 获取超标原因：出差类型为1且管控类型为舱等管控，只取启用的原因
                if (Integer.valueOf(1).equals(overLimitReasonGroupVO.getTravelType()) && "舱等管控".equals(overLimitReasonGroupVO.getControlType())) {
                    if (overLimitReasonGroupVO.getReasonItemList() != null) {
                        for (CommonTravelStandardRuleVO.OverLimitReasonItemVO reasonItem : overLimitReasonGroupVO.getReasonItemList()) {
                            if (reasonItem != null && Integer.valueOf(1).equals(reasonItem.getStatus())) {
                                reasonItemList.add(reasonItem);
                            }
                        }
                    }
                }
            }
        }
        // With no usable reason the sheet is not shown, so the continue button in the reason
        // dialog stays disabled.
        if (reasonItemList.isEmpty()) {
            ToastUtil.showShortToast("未配置舱等超标可用原因");
            return;
        }
        // 创建底部弹窗
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View bottomSheetView = inflater.inflate(R.layout.sheet_reason_select, null);
        RecyclerView rvList = bottomSheetView.findViewById(R.id.rv_reason_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // 使用 Adapter
        ReasonSelectAdapter adapter = new ReasonSelectAdapter(reasonItemList, (selectModel) -> {
            bottomSheetDialog.dismiss();
            selectedCallback.accept(selectModel.getId(), selectModel.getReasonName());
        });
        rvList.setAdapter(adapter);

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * 显示舱等原因选择弹窗
     */
    private void showCabinReasonSelectDialog(QuoteModel model) {
        // Any reason dialog still attached is dismissed before a new one is built for this quote.
        if (mCabinReasonDialog != null && mCabinReasonDialog.isAdded()) {
            mCabinReasonDialog.dismiss();
        }
        // Reuses the low-price reason layout, with its tip text changed to the cabin-class
        // wording.
        View view = getLayoutInflater().inflate(R.layout.view_low_price_reason_dialog, null, false);
        TextView tvSelectedReason = view.findViewById(R.id.tv_selected_reason);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        LinearLayout llReasonSelector = view.findViewById(R.id.ll_reason_selector);
        TextView btnContinueBook = view.findViewById(R.id.btn_continue_book);
        ImageView ivClose = view.findViewById(R.id.iv_close_customization);
        LinearLayout llTravelStandard = view.findViewById(R.id.ll_travel_standard_customization);
        // 设置提示文字
        tvTips.setText("根据单位规定，您未预订指定舱等，如需预订请选择不符合差标的原因：");
        // 设置默认提示
        mGoCabinSelectReasonId = null;
        mGoCabinSelectReasonText = null;
        tvSelectedReason.setText("请选择原因");
        tvSelectedReason.setTextColor(0xFF999999);
        // Continue stays disabled until the bottom sheet reports a pick.
        btnContinueBook.setEnabled(false);
        // 原因选择按钮点击事件
        llReasonSelector.setOnClickListener(v -> {
            // 显示底部弹窗选择原因
            if (commonTravelStandardRuleVOList != null && !commonTravelStandardRuleVOList.isEmpty()) {
                // Only the first rule object in the list is searched for reasons.
                showCabinReasonListBottomDialog(commonTravelStandardRuleVOList.get(0), (reasonId, reasonText) -> {
                    mGoCabinSelectReasonId = reasonId;
                    mGoCabinSelectReasonText = reasonText;
                    tvSelectedReason.setText(reasonText);
                    tvSelectedReason.setTextColor(0xFF333333);
                    btnContinueBook.setEnabled(true);
                });
            } else {
                ToastUtil.showShortToast("未获取到差标规则");
            }
        });
        // 继续预订按钮
        btnContinueBook.setOnClickListener(v -> {
            // The lambda reads the field at click time, by which point it holds the dialog created
            // below. Refreshing the tip after dismissing shows the chosen reason before the
            // pre-order request starts.
            mCabinReasonDialog.dismiss();
            // 刷新差标文言
            initTravelStandardUI();
            getPreOrder(model);
        });
        // 关闭按钮
        ivClose.setOnClickListener(v -> {
            mCabinReasonDialog.dismiss();
        });
        // 差标标准点击
        llTravelStandard.setOnClickListener(v -> {
            // Opens the standard dialog on top of the reason dialog with the same rule object.
            showTravelStandardDialog(flightTravelStandardRuleVO);
        });
        // Created after the listeners are attached, which works because the listeners read
        // mCabinReasonDialog only when clicked.
        mCabinReasonDialog = new CommonCustomViewDialogV3();
        // 使用setTitle设置标题到标题栏
        mCabinReasonDialog.setTitle("请选择原因");
        mCabinReasonDialog.setCustomView(view);
        // 隐藏标题栏
        mCabinReasonDialog.setTitleVisible(false);
        mCabinReasonDialog.show(getSupportFragmentManager(), "cabinReasonSelectDialog");
    }

    /**
     * 显示差标标准弹窗
     */
    private void showTravelStandardDialog(FlightTravelStandardRuleVO flightTravelStandardRuleVO) {
        // Any earlier standard dialog still attached is dismissed before a new one is built.
        if (mTravelStandardDialog != null && mTravelStandardDialog.isAdded()) {
            mTravelStandardDialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.view_travel_sandard, null, false);
        TextView tvContent = view.findViewById(R.id.tv_standard_content);
        // 构建差标内容
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // 国内机票
        String domestic = "国内机票\n";
        sb.append(domestic);
        // Bolds the heading and its newline, from index 0 to the heading's length.
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, domestic.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (flightTravelStandardRuleVO.getCabinControlEnabled() != null && flightTravelStandardRuleVO.getCabinControlEnabled() == 1) {
            String businessStandard = String.format("、商务舱/公务舱（每段飞行时长大于等于%d分钟以上可订）", flightTravelStandardRuleVO.getBusinessFlightLimit());
            String firstStandard = String.format("、头等舱（每段飞行时长超过%d分钟以上可订）", flightTravelStandardRuleVO.getFirstFlightLimit());
            sb.append("经济舱（不限制飞行时长）");
            sb.append(businessStandard);
            sb.append(firstStandard);
        } else {
            sb.append("未开启");
        }
        // 空行分隔
        sb.append("\n\n");
        // 最低价管控
        String priceControl = "最低价控制";
        sb.append(priceControl).append("\n");
        // The span runs from the length minus the heading and newline to the end. For "最低价控制",
        // five characters plus "\n", it covers the last six characters.
        sb.setSpan(new StyleSpan(Typeface.BOLD), sb.length() - priceControl.length() - 1, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (flightTravelStandardRuleVO.getPriceControlEnabled() != null && flightTravelStandardRuleVO.getPriceControlEnabled() == 1) {
            // The comparison window is split evenly before and after the chosen flight. An
            // interval of 120 gives 60 and 60, and integer division turns 121 into 60 and 60.
            String min = String.format("选定航班前%d分钟后%d分钟内最低价；", flightTravelStandardRuleVO.getPriceCompareInterval() / 2, flightTravelStandardRuleVO.getPriceCompareInterval() / 2);
            Integer priceOverLimitRule = flightTravelStandardRuleVO.getPriceOverLimitRule();
            // Null or 0 means highlight only, 1 means a reason is required and 2 means booking is
            // blocked. Any other value leaves the text ending at the semicolon.
            if (priceOverLimitRule == null || priceOverLimitRule == 0) {
                min += "超标仅高亮提醒";
            } else if (priceOverLimitRule == 1) {
                min += "超标需填写原因预订";
            } else if (priceOverLimitRule == 2) {
                min += "超标不可预订";
            }
            sb.append(min);
        } else {
            sb.append("未开启");
        }
        // 空行分隔
        sb.append("\n\n");
        // 提前预定
        String advance = "提前预订";
        sb.append(advance).append("\n");
        sb.setSpan(new StyleSpan(Typeface.BOLD), sb.length() - advance.length() - 1, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (flightTravelStandardRuleVO.getPrebookControlEnabled() != null && flightTravelStandardRuleVO.getPrebookControlEnabled() == 1) {
            // The pre-book line uses the same three rule values as the price line.
            String pre = String.format("提前%d天预订；", flightTravelStandardRuleVO.getPrebookDays());
            Integer prebookOverLimitRule = flightTravelStandardRuleVO.getPrebookOverLimitRule();
            if (prebookOverLimitRule == null || prebookOverLimitRule == 0) {
                pre += "超标仅高亮提醒";
            } else if (prebookOverLimitRule == 1) {
                pre += "超标需填写原因预订";
            } else if (prebookOverLimitRule == 2) {
                pre += "超标不可预订";
            }
            sb.append(pre);
        } else {
            sb.append("未开启");
        }

        tvContent.setText(sb);
        mTravelStandardDialog = new CommonCustomViewDialogV3();
        mTravelStandardDialog.setTitle("国内机票差旅标准");
        mTravelStandardDialog.setCustomView(view);

        // Caps the dialog at 480dp.
        mTravelStandardDialog.setMaxHeightDp(480);
        mTravelStandardDialog.show(getSupportFragmentManager(), "TravelStandardDialog");
    }

    /**
     * 原因选择列表适配器
     */
    public static class ReasonSelectAdapter extends RecyclerView.Adapter<ReasonSelectAdapter.ViewHolder> {
        private final List<CommonTravelStandardRuleVO.OverLimitReasonItemVO> mDataList;
        private final OnItemClickListener mListener;

        public interface OnItemClickListener {
            void onItemClick(CommonTravelStandardRuleVO.OverLimitReasonItemVO item);
        }

        public ReasonSelectAdapter(List<CommonTravelStandardRuleVO.OverLimitReasonItemVO> list, OnItemClickListener listener) {
            this.mDataList = list;
            this.mListener = listener;
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, so the row keeps layout params from
            // the RecyclerView.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reason_select, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CommonTravelStandardRuleVO.OverLimitReasonItemVO item = mDataList.get(position);
            holder.tvName.setText(item.getReasonName());
            // The listener is checked for null on each tap. A null listener turns the rows into
            // display only.
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(item);
                }
            });
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;

            public ViewHolder(@NonNull View view) {
                super(view);
                // Looks up the text view once per holder, so binding only sets text.
                tvName = view.findViewById(R.id.tv_reason_text);
            }
        }
    }
}
