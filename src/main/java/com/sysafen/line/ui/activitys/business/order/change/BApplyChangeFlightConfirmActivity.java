/*
 * Shows the confirmation step for changing a business flight order, comparing the old and new
 * flight and working out what the change costs. initData reads the models, passengers, reason,
 * remark and pre-booking records from the launching intent, and initView renders both flights and
 * starts the fee requests that fit the voluntary and same-airline case. The network callbacks and
 * insurance listeners write shared fields (mOperation, mChangeFee, mDiffAmount, mRefundFee, the
 * insurance lists) and then call setBottomInfo, which rebuilds the amounts and button text from
 * those fields. The next button opens a confirmation dialog whose confirm path builds the request
 * in submitParams and posts it in submitRequest, which leads to checkout or back to the main
 * business screen.
 */
package com.sysafen.line.ui.activitys.business.order.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.config.enums.BizType;
import com.sysafen.line.dialogs.ProxyTipDialog;
import com.sysafen.line.dialogs.order.ApplyChangeFlightDialog;
import com.sysafen.line.dialogs.order.ChangeNewOldDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.entitys.ProtocolEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.interfaces.InsuranceListener;
import com.sysafen.line.model.flight.CalcChangeModel;
import com.sysafen.line.model.flight.CalcRefundModel;
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.model.flight.FlightChangeModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.flight.QuoteModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivity;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.business.flight.BCheckOutActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.InsuranceView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class BApplyChangeFlightConfirmActivity extends BaseActivity {

    //返回
    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    //标题
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    //改签详情
    @BindView(R.id.cl_title)
    ConstraintLayout cl_title;

    /**
     * Arrow next to the change-detail header. onClickListener rotates it whenever the
     * original-flight section is shown or hidden.
     */
    @BindView(R.id.iv_title)
    ImageView iv_title;

    //原订单标题
    @BindView(R.id.ll_origin_title)
    LinearLayout ll_origin_title;

    //出行日期
    @BindView(R.id.tv_origin_date)
    TextView tv_origin_date;

    //开始时间
    @BindView(R.id.tv_origin_start_time)
    TextView tv_origin_start_time;

    //结束时间
    @BindView(R.id.tv_origin_end_time)
    TextView tv_origin_end_time;

    //跨天标识
    @BindView(R.id.tv_origin_add_day)
    TextView tv_origin_add_day;

    //开始地点
    @BindView(R.id.tv_origin_start_address)
    TextView tv_origin_start_address;

    //结束地点
    @BindView(R.id.tv_origin_end_address)
    TextView tv_origin_end_address;

    //经停
    @BindView(R.id.tv_origin_pause)
    TextView tv_origin_pause;

    //经停城市
    @BindView(R.id.tv_origin_pause_city)
    TextView tv_origin_pause_city;

    //航司logo
    @BindView(R.id.iv_origin_air_plane)
    ImageView iv_origin_air_plane;

    //航司信息
    @BindView(R.id.tv_origin_air_info)
    TextView tv_origin_air_info;

    //餐食标识
    @BindView(R.id.iv_origin_food)
    ImageView iv_origin_food;

    //政府订座标识
    @BindView(R.id.tv_origin_gov_buy)
    TextView tv_origin_gov_buy;

    //出行日期
    @BindView(R.id.tv_new_date)
    TextView tv_new_date;

    //开始时间
    @BindView(R.id.tv_new_start_time)
    TextView tv_new_start_time;

    //结束时间
    @BindView(R.id.tv_new_end_time)
    TextView tv_new_end_time;

    //新增一天
    @BindView(R.id.tv_new_add_day)
    TextView tv_new_add_day;

    //开始地点
    @BindView(R.id.tv_new_start_address)
    TextView tv_new_start_address;

    //结束地点
    @BindView(R.id.tv_new_end_address)
    TextView tv_new_end_address;

    //经停
    @BindView(R.id.tv_new_pause)
    TextView tv_new_pause;

    //经停城市
    @BindView(R.id.tv_new_pause_city)
    TextView tv_new_pause_city;

    //航司logo
    @BindView(R.id.iv_new_air_plane)
    ImageView iv_new_air_plane;

    //航司信息
    @BindView(R.id.tv_new_air_info)
    TextView tv_new_air_info;

    //餐食标识
    @BindView(R.id.iv_new_food)
    ImageView iv_new_food;

    //政府订座标识
    @BindView(R.id.tv_new_gov_buy)
    TextView tv_new_gov_buy;

    /**
     * Becomes visible only for a voluntary change on the same airline.
     */
    @BindView(R.id.ll_same_air_info)
    LinearLayout ll_same_air_info;

    /**
     * Shows the change reason passed in as the "reason" extra, for the same-airline voluntary case
     * and the involuntary case.
     */
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    @BindView(R.id.tv_reason_hint)
    TextView tv_reason_hint;

    @BindView(R.id.tv_reason_title)
    TextView tv_reason_title;

    /**
     * Becomes visible only for a voluntary change to a different airline, together with the
     * agreement row and the insurance frame.
     */
    @BindView(R.id.ll_diff_air_info)
    LinearLayout ll_diff_air_info;

    /**
     * Prefilled with the old order's contact phone. submitParams sends whatever text it holds at
     * submit time, so user edits are what reach the server.
     */
    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.fl_insurance)
    FrameLayout fl_insurance;

    /**
     * Also used as a holder: getProtocolDatas stores the airline protocol URL in its tag, and the
     * tv_agreement click reads that tag back.
     */
    @BindView(R.id.insurance_view)
    InsuranceView insurance_view;

    @BindView(R.id.ll_voluntary_info)
    LinearLayout ll_voluntary_info;

    @BindView(R.id.ll_policy_info)
    LinearLayout ll_policy_info;

    @BindView(R.id.tv_policy_title)
    TextView tv_policy_title;

    @BindView(R.id.tv_policy_content)
    TextView tv_policy_content;

    /**
     * Bottom fee block for voluntary changes. The three tv_calc_* pairs inside it are set by
     * initView (labels) and setBottomInfo (values).
     */
    @BindView(R.id.ll_bottom_voluntary)
    LinearLayout ll_bottom_voluntary;

    /**
     * Total cost text. It stays at the "费用待确认" placeholder until a same-airline change fee comes
     * back confirmed.
     */
    @BindView(R.id.tv_calc_total)
    TextView tv_calc_total;

    @BindView(R.id.tv_calc_total_hint)
    TextView tv_calc_total_hint;

    @BindView(R.id.tv_calc_second)
    TextView tv_calc_second;

    @BindView(R.id.tv_calc_second_hint)
    TextView tv_calc_second_hint;

    @BindView(R.id.tv_calc_third)
    TextView tv_calc_third;

    @BindView(R.id.tv_calc_third_hint)
    TextView tv_calc_third_hint;

    @BindView(R.id.tv_calc_detail)
    TextView tv_calc_detail;

    /**
     * Bottom block that holds the new and old ticket amounts. initView hides it first and shows it
     * only for involuntary changes.
     */
    @BindView(R.id.ll_bottom_un_voluntary)
    LinearLayout ll_bottom_un_voluntary;

    /**
     * New-ticket amount from calcNewAmount, set in the mHasChange case and the cross-airline case.
     */
    @BindView(R.id.tv_new_amount)
    TextView tv_new_amount;

    /**
     * Old-ticket refund amount from calcOldAmount. It shows "待确认" until the refund is confirmed.
     */
    @BindView(R.id.tv_old_amount)
    TextView tv_old_amount;

    /**
     * Three-column grid listing the passengers being changed.
     */
    @BindView(R.id.rv_change)
    RecyclerView rv_change;

    /**
     * Its text is set by setBottomInfo and is also passed to ApplyChangeFlightDialog as that
     * dialog's submit label.
     */
    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.cl_agreement)
    ConstraintLayout cl_agreement;

    /**
     * Must be checked before a voluntary cross-airline change can open its confirmation dialog.
     */
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;

    @BindView(R.id.tv_agreement)
    TextView tv_agreement;

    @BindView(R.id.tv_refund_rule)
    TextView tv_refund_rule;

    private BaseQuickAdapter mAdapter;

    /**
     * Change context from the "bundle" extra. A null value makes initData finish the activity, so
     * the later methods that read it can assume it is present.
     */
    private FlightChangeModel mChangeModel;
    /**
     * New flight chosen for the change. It supplies isSameAirLine and mHasChange, and
     * submitRequest stores it for the checkout screen.
     */
    private FlightChangeListModel mNewFlightModel;
    private QuoteModel mQuoteModel;
    /**
     * Id of the order being changed, taken from the old flight. It is the key for the refund-fee
     * request, the change-fee request and the submit request.
     */
    private String mChangeOrderId;
    private String mReasonStr;
    private String mContactName;
    private String mContactPhone;
    private String mRemarkStr;
    /**
     * First entry of mPreOrderList, or null when that list is empty or missing. It is the ticket
     * whose fee items price the new booking.
     */
    private TicketOrderEntity mPreOrderModel;
    private FlightModel mOldFlightModel;

    /**
     * Whether the change is voluntary. Together with isSameAirLine and mHasChange it picks which
     * dialog, bottom text and fee requests apply.
     */
    private boolean mIsVoluntary;
    private boolean mHasChange;
    private int mTotalAmount;
    /**
     * Per-passenger change fee, set only when getChangeFee gets a HAS_CONFIRM response. It stays 0
     * before that.
     */
    private int mChangeFee;
    /**
     * Per-passenger refund fee from getRefundFee. calcOldAmount multiplies it by the passenger
     * count.
     */
    private int mRefundFee;
    /**
     * Per-passenger fare difference, set only when getChangeFee gets a HAS_CONFIRM response.
     */
    private int mDiffAmount;
    private boolean isSameAirLine;
    /**
     * Either "WAIT_CONFIRM" or "HAS_CONFIRM" after a fee response is handled. It decides whether
     * real amounts or placeholders are shown, which dialog branch submits, and it is sent in the
     * submit body.
     */
    private String mOperation = "WAIT_CONFIRM";
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    /**
     * Insurances the user has selected. initData may seed it with the old order's first policy,
     * and the insurance view listeners replace it.
     */
    private List<InsuranceEntity> mSelectInsuranceList = new ArrayList<>();
    /**
     * Insurances offered by the server. Only a non-empty response from getInsurancesList replaces
     * it.
     */
    private List<InsuranceEntity> mInsuranceList = new ArrayList<>();
    private List<TicketOrderEntity> mPreOrderList;//预定记录列表
    private PayOrderEntity mPayInfoModel;
    /**
     * Sent as the "payWay" parameter alongside every submit request.
     */
    private String mPayway = "ALI_PAY";

    @Override
    public int setContentViewResId() {
        // The status and navigation bar colours are configured here, before the layout id is
        // returned.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_apply_change_flight_confirm;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * The "bundle", "newFlightData" and "passenger" extras are effectively required. A null
     * passenger list makes addAll throw, and mNewFlightModel is read without a null check once
     * mChangeModel is known to be non-null.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        mChangeModel = (FlightChangeModel) extras.getSerializable("bundle");
        mNewFlightModel = (FlightChangeListModel) extras.getSerializable("newFlightData");
        mQuoteModel = (QuoteModel) extras.getSerializable("quoteData");
        mReasonStr = extras.getString("reason");
        mRemarkStr = extras.getString("remark");
        List<PassengersModel> passengers = (List<PassengersModel>) extras.getSerializable("passenger");
        mPassengerList.addAll(passengers);
        mPreOrderList = (List<TicketOrderEntity>) extras.getSerializable("preOrder");
        if (CollectionUtils.isNotEmpty(mPreOrderList)) {
            mPreOrderModel = mPreOrderList.get(0);
        }
        // This check runs before any field is derived from mChangeModel, so a missing change model
        // ends the screen instead of failing later.
        if (mChangeModel == null) {
            finish();
            return;
        }
        mOldFlightModel = mChangeModel.getOldFlightInfo();
        mIsVoluntary = mChangeModel.isVoluntary();
        mHasChange = mNewFlightModel.isHasChange();

        // Only the first old insurance is carried over. It becomes a new InsuranceEntity built
        // from the old policy's id, name and price, and starts out as the current selection.
        if (CollectionUtils.isNotEmpty(mChangeModel.getOldInsuranceList())) {
            InstancesOrderEntity instancesOrderEntity = mChangeModel.getOldInsuranceList().get(0);
            InsuranceEntity insuranceEntity = new InsuranceEntity();
            insuranceEntity.setId(instancesOrderEntity.getId());
            insuranceEntity.setName(instancesOrderEntity.getInsuranceName());
            insuranceEntity.setPrice(instancesOrderEntity.getInsurancePrice());
            mSelectInsuranceList.add(insuranceEntity);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        cl_title.setOnClickListener(mCustomClickListener);
        tv_calc_detail.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        tv_agreement.setOnClickListener(mCustomClickListener);
        tv_refund_rule.setOnClickListener(mCustomClickListener);
        insurance_view.setListener(new InsuranceListener() {
            @Override
            public void onInsuranceDeleteListener() {
                // Removing insurance clears the selection and shows the full offered list with a
                // passenger count of 0. setBottomInfo then recomputes the new amount without any
                // premium.
                mSelectInsuranceList.clear();

                insurance_view.onInsurances(mInsuranceList);
                insurance_view.passengers(0);
                setBottomInfo();
            }
        });
        insurance_view.setSelectListener(new InsuranceView.ISelectInsuranceListener() {
            @Override
            public void onSelectListener() {
                // Selecting insurance makes every offered insurance the selection. calcNewAmount
                // still charges only the first one, so with 2 passengers and a first premium of 30
                // it adds 60.
                mSelectInsuranceList.clear();
                mSelectInsuranceList.addAll(mInsuranceList);

                insurance_view.onInsurances(mSelectInsuranceList);
                insurance_view.passengers(mPassengerList.size());
                setBottomInfo();
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        insurance_view.showSelectInsurance(true);
        rv_change.setLayoutManager(new GridLayoutManager(BApplyChangeFlightConfirmActivity.this, 3, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(3, 15, false);
        rv_change.addItemDecoration(decoration);
        (mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                if (item.isSelect()) {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.color_main));
                    tv_name.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_main);
                } else {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    tv_name.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
                }
            }
        }).setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_change.setAdapter(mAdapter);
        mAdapter.setNewData(mPassengerList);

        // The change order id and contact details come from the old flight. If it is null they
        // stay null and are sent as null by submitParams.
        if (mOldFlightModel != null) {
            mChangeOrderId = mOldFlightModel.getId();
            mContactName = mOldFlightModel.getContactName();
            mContactPhone = mOldFlightModel.getContactPhone();
            et_phone.setText(mContactPhone);
            titleBarValue.setText("改签：" + mOldFlightModel.getDepCity() + " - " + mOldFlightModel.getArrCity());

            tv_origin_date.setText(mOldFlightModel.getDepDate() + "\t\t" + DateUtils.dateToWeek(mOldFlightModel.getDepDate()));
            tv_origin_start_time.setText(mOldFlightModel.getDepTime());
            tv_origin_end_time.setText(mOldFlightModel.getArrTime());
            tv_origin_start_address.setText(mOldFlightModel.getDepAirportName() + mOldFlightModel.getDepTerm());
            tv_origin_end_address.setText(mOldFlightModel.getArrAirportName() + mOldFlightModel.getArrTerm());
            iv_origin_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(mOldFlightModel.getAirCode())));
            tv_origin_air_info.setText(String.format("%s%s  %s  |  %s  |  ", mOldFlightModel.getAirName(), mOldFlightModel.getFlightNo(), mOldFlightModel.getPlaneType(), DateUtils.minutesTohours(mOldFlightModel.getFlyTime())));
            // Shows the next-day marker when isDayBeforDay reports that the arrival time falls on
            // a later day than the departure time.
            tv_origin_add_day.setVisibility(Utils.isDayBeforDay(mOldFlightModel.getDepTime(), mOldFlightModel.getArrTime()) ? View.VISIBLE : View.GONE);
            // Only a stop value of exactly 1 reveals the stopover row and its cities. Any other
            // value leaves them at their layout visibility.
            if (mOldFlightModel.getStop() == 1) {
                tv_origin_pause.setVisibility(View.VISIBLE);
                tv_origin_pause_city.setVisibility(View.VISIBLE);
                tv_origin_pause_city.setText(mOldFlightModel.getStopCities());
            }
            if (!TextUtils.isEmpty(mOldFlightModel.getMeal())) {
                iv_origin_food.setVisibility(View.VISIBLE);
            }
            if (mOldFlightModel.isGov()) {
                tv_origin_gov_buy.setVisibility(View.VISIBLE);
            }
        }

        if (mNewFlightModel != null) {
            // Comes from the new flight model. It stays false when that model is null, which sends
            // a voluntary change down the cross-airline branches.
            isSameAirLine = mNewFlightModel.isSameAirLine();

            tv_new_date.setText(mNewFlightModel.getDepDate() + "\t\t" + DateUtils.dateToWeek(mNewFlightModel.getDepDate()));
            tv_new_start_time.setText(mNewFlightModel.getDepTime());
            tv_new_end_time.setText(mNewFlightModel.getArrTime());
            tv_new_start_address.setText(mNewFlightModel.getDepAirportName() + mNewFlightModel.getDepTerm());
            tv_new_end_address.setText(mNewFlightModel.getArrAirportName() + mNewFlightModel.getArrTerm());
            iv_new_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(mNewFlightModel.getAirCode())));
            tv_new_air_info.setText(String.format("%s%s  %s  |  %s  |  ", mNewFlightModel.getAirName(), mNewFlightModel.getFlightNo(), mNewFlightModel.getPlaneType(), DateUtils.minutesTohours(mNewFlightModel.getFlyTime())));
            tv_new_add_day.setVisibility(Utils.isDayBeforDay(mNewFlightModel.getDepTime(), mNewFlightModel.getArrTime()) ? View.VISIBLE : View.GONE);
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

        // Exactly one bottom block is visible afterwards: the voluntary one, or for involuntary
        // changes the un-voluntary one.
        ll_bottom_un_voluntary.setVisibility(View.GONE);
        if (mIsVoluntary) {
            ll_bottom_voluntary.setVisibility(View.VISIBLE);
            if (isSameAirLine) {
                ll_same_air_info.setVisibility(View.VISIBLE);
                tv_reason_title.setText("自愿改签");
                tv_reason_hint.setText("（按航司规则收取手续费）");
                tv_reason.setText(mReasonStr);
                tv_policy_title.setText("不加收任何改签手续费");
                tv_calc_total_hint.setText("费用总计");
                tv_calc_second_hint.setText("改签手续费");
                tv_calc_third_hint.setText("差价");
            } else {
                // A cross-airline voluntary change shows the agreement and insurance rows and
                // hides the voluntary fee and policy sections.
                ll_diff_air_info.setVisibility(View.VISIBLE);
                cl_agreement.setVisibility(View.VISIBLE);
                ll_voluntary_info.setVisibility(View.GONE);
                ll_policy_info.setVisibility(View.GONE);

                fl_insurance.setVisibility(View.VISIBLE);
            }
        } else {
            ll_bottom_un_voluntary.setVisibility(View.VISIBLE);
            tv_reason_title.setText("非自愿改签");
            tv_reason_hint.setText("（审核通过后可免费改签一次）");
            tv_reason.setText(mReasonStr);
            tv_policy_title.setText("不加收任何改签手续费");
            tv_policy_content.setText("提交审核，符合规定免费更改一次");
        }

        // The insurance list is fetched in every case, with product type FLIGHT and select type 1.
        getInsurancesList(BizType.FLIGHT.name(), 1);
        // Fee requests depend on the case. A same-airline voluntary change asks for the change fee
        // (only when a pre-order exists). A cross-airline one loads the protocol URL and the
        // refund fee. An involuntary change makes no fee request.
        if (mIsVoluntary) {
            if (isSameAirLine) {
                if (mPreOrderModel != null) {
                    getChangeFee(mPreOrderModel);
                }
            } else {
                if (mPreOrderModel != null) {
                    getProtocolDatas(mPreOrderModel.getProtocolUrl(), mPreOrderModel.getAirCode());
                }
                getRefundFee();
            }
        }
    }

    //获取当前订单退订的手续费
    public void getRefundFee() {
        // Posts the order id with operation APPLY_REFUND and isBusiness true. A loading indicator
        // stays up until success or error. An exception thrown while building the call is reported
        // through onErrorStr.
        try {
            HashMap<String, Object> mHashMap = new HashMap<>();
            mHashMap.put("id", mChangeOrderId);
            mHashMap.put("operation", "APPLY_REFUND");
            mHashMap.put("isBusiness", true);

            showLoading("加载中...");
            NetManager.getNet().requestCalcRefund(mHashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<CalcRefundModel>>() {

                @Override
                public void _onError(int status, String mMessage) {
                    super._onError(status, mMessage);
                    onErrorStr(mMessage);
                    hideLoading();
                }

                @Override
                public void _onSuccess(BaseApiEntity<CalcRefundModel> baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                    hideLoading();
                    CalcRefundModel mRefundModel = baseApiEntity.getData();
                    if (mRefundModel != null) {
                        // Any operation other than HAS_CONFIRM, including null, is stored as
                        // WAIT_CONFIRM. This keeps mOperation within the two values the rest of
                        // the screen compares against.
                        mOperation = mRefundModel.getOperation();
                        if (!TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                            mOperation = "WAIT_CONFIRM";
                        }
                        // Stored per passenger. setBottomInfo then refreshes the old-ticket refund
                        // amount and the button text.
                        mRefundFee = mRefundModel.getAmount();

                        setBottomInfo();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    //获取保险列表
    private void getInsurancesList(String productType, Integer flightSelectType) {
        // Runs without a loading indicator. A null or empty response leaves the offered list and
        // the insurance view unchanged, and a successful one does not call setBottomInfo.
        try {
            NetManager.getBNet().requestBInsurances(productType, flightSelectType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {

                @Override
                public void _onError(int status, String mMessage) {
                    super._onError(status, mMessage);
                    onErrorStr(mMessage);
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                    List<InsuranceEntity> data = baseApiEntity.getData();
                    int passengersCount = 0;

                    if (CollectionUtils.isNotEmpty(data)) {
                        mInsuranceList.clear();
                        mInsuranceList.addAll(data);

                        // When a selection already exists (carried over from the old order), the
                        // view shows that selection with the passenger count. Otherwise it shows
                        // the offered list with a count of 0.
                        if (CollectionUtils.isNotEmpty(mSelectInsuranceList)) {
                            passengersCount = mPassengerList.size();
                            insurance_view.onInsurances(mSelectInsuranceList);
                        } else {
                            insurance_view.onInsurances(mInsuranceList);
                        }
                        insurance_view.passengers(passengersCount);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }


    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.cl_title:
                // Toggles the original-flight section. The arrow rotation is based on the
                // visibility after the toggle.
                ll_origin_title.setVisibility(ll_origin_title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                rotateArrow(iv_title, ll_origin_title.getVisibility() == View.VISIBLE);
                break;
            case R.id.tv_calc_detail:
                showConfirmDialog();
                break;
            case R.id.btn_next:
                // The agreement checkbox only gates the voluntary cross-airline case. Involuntary
                // or same-airline changes open the dialog directly.
                if (!mIsVoluntary || isSameAirLine || cb_agreement.isChecked()) {
                    showConfirmDialog();
                } else {
                    ToastUtil.showShortToast("请阅读并同意航空运输总条件");
                }
                break;
            case R.id.tv_agreement:
                // Reads the protocol URL left in the insurance view's tag by getProtocolDatas. It
                // is null if that load never ran or has not finished.
                String mProxyStr = (String) insurance_view.getTag();
                ProxyTipDialog mProxyTipDialog = new ProxyTipDialog(this);
                mProxyTipDialog.builder().setProtocol(mProxyStr).show();
                break;
            case R.id.tv_refund_rule:
                // Opens the rule screen with type 3, in business mode, for the new flight.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putBoolean("isBusiness", true);
                bundle.putSerializable("bundle", mNewFlightModel);
                Intent intent = new Intent(BApplyChangeFlightConfirmActivity.this, RefundChangeRuleActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the pay status screen once for a stored pay record and then clears it, so later
        // resumes do not open it again.
        if (mPayInfoModel != null) {
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("TYPE", mPayInfoModel.getPayWay());
            intent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(intent);
        }
        mPayInfoModel = null;
    }

    private void submitSuc() {
        ToastUtil.showShortToast("提交成功");
        // Opens the main business screen with TYPE 100 and POSITION 1 after a submit that does not
        // need payment. This activity is not finished here.
        Intent mIntent = new Intent(mContext, MainBusinessActivity.class);
        mIntent.putExtra("TYPE", 100);
        mIntent.putExtra("POSITION", 1);
        startActivity(mIntent);
    }

    //显示确认提示框
    private void showConfirmDialog() {
        // A voluntary cross-airline change uses ChangeNewOldDialog, which receives the raw models
        // and fees. Every other case uses ApplyChangeFlightDialog, which receives precomputed
        // totals.
        if (mIsVoluntary && !isSameAirLine) {
            ChangeNewOldDialog mDialog = new ChangeNewOldDialog();
            mDialog.setChangeData(mChangeModel);
            mDialog.setPassengerList(mPassengerList);
            mDialog.setHasChange(mHasChange);
            mDialog.setOperation(mOperation);
            mDialog.setRefundFee(mRefundFee);
            mDialog.setPreOrder(mPreOrderModel);
            mDialog.setInsuranceList(mSelectInsuranceList);
            mDialog.showBottomHint(true);
            mDialog.setListener(new ChangeNewOldDialog.ICallBack() {
                @Override
                public void onConfirmListener() {
                    // Confirming goes through showSelectPayWay with the new-ticket amount. That
                    // method goes straight to submitParams.
                    showSelectPayWay(calcNewAmount(mPreOrderModel));
                }
            });
            WeakReference reference = new WeakReference(mDialog);
            ((ChangeNewOldDialog) reference.get()).show(getSupportFragmentManager(), "ChangeNewOldDialog");
        } else {
            ApplyChangeFlightDialog mDialog = new ApplyChangeFlightDialog();
            mDialog.setVoluntary(mIsVoluntary);
            mDialog.setSameAirline(isSameAirLine);
            mDialog.setHasChange(mHasChange);
            mDialog.setOperationType(mOperation);
            mDialog.setTotalAmount(calcTotalAmount());
            mDialog.setTotalChangeAmount(calcTotalChangeAmount());
            mDialog.setChangeAmount(mChangeFee);
            mDialog.setTotalDiffAmount(calcTotalDiffAmount());
            mDialog.setDiffAmount(mDiffAmount);
            mDialog.setSubmitButtonStr(btn_next.getText().toString());
            mDialog.setPassengerList(mPassengerList);
            mDialog.setListener(new ApplyChangeFlightDialog.ICallBack() {
                @Override
                public void onConfirmListener() {
                    // A voluntary same-airline change with a confirmed fee and no mHasChange goes
                    // through showSelectPayWay. Every other case calls submitParams directly, and
                    // both routes end in submitParams.
                    if (mIsVoluntary && isSameAirLine && TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                        if (mHasChange) {
                            submitParams();
                        } else {
                            showSelectPayWay(calcTotalAmount());
                        }
                    } else {
                        submitParams();
                    }
                }
            });
            WeakReference reference = new WeakReference(mDialog);
            ((ApplyChangeFlightDialog) reference.get()).show(getSupportFragmentManager(), "ApplyChangeFlightDialog");
        }
    }

    private void showSelectPayWay(int amount) {
        submitParams();
    }


    //计算出的总费用
    private void setBottomInfo() {
        // Starts from placeholder texts and overwrites them by case: mHasChange takes precedence,
        // then voluntary same-airline, then voluntary cross-airline, then involuntary. All seven
        // views are written every time, so stale values never remain.
        String policyText = "提交审核，按航空公司规定收费";
        String totalText = "费用待确认";
        String diffText = "待确认";
        String changeText = "待确认";
        String btnText = "";
        String newAmountText = "";
        String oldAmountText = "";

        if (mHasChange) {
            btnText = "提交改签审核";
            newAmountText = StringUtils.formatRMBSymbol(calcNewAmount(mPreOrderModel));
            oldAmountText = "待确认";
        } else if (mIsVoluntary) {
            if (isSameAirLine) {
                // Example: 2 passengers, change fee 50, difference 120. The total is 100 + 240 =
                // 340, and the button asks to pay 340.
                if (TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                    int totalAmount = calcTotalAmount();
                    totalText = StringUtils.formatRMBSymbol(totalAmount);
                    btnText = "提交改签，支付" + StringUtils.formatRMBSymbol(totalAmount);
                    changeText = StringUtils.formatRMBSymbol(calcTotalChangeAmount());
                    policyText = "按航空公司规定收费";
                    diffText = StringUtils.formatRMBSymbol(calcTotalDiffAmount());
                } else {
                    btnText = "提交改签审核";
                }
            } else {
                // The cross-airline button shows the new-ticket price. It also states the
                // old-ticket refund only once the refund is confirmed, otherwise the old amount
                // reads "待确认".
                int newAmount = calcNewAmount(mPreOrderModel);
                int oldAmount = calcOldAmount();
                newAmountText = StringUtils.formatRMBSymbol(newAmount);
                oldAmountText = StringUtils.formatRMBSymbol(oldAmount);
                if (TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                    btnText = "支付新机票" + newAmountText + "\n原机票退款" + oldAmountText + "后续将退回至原账户";
                } else {
                    btnText = "支付新机票" + newAmountText + "\n原机票退款审核确认后将退回至原账户";
                    oldAmountText = "待确认";
                }
                policyText = "";
            }
        } else {
            policyText = "提交审核，符合规定免费更改一次";
            btnText = "提交改签审核";
        }
        tv_calc_total.setText(totalText);
        tv_calc_second.setText(changeText);
        tv_calc_third.setText(diffText);
        tv_new_amount.setText(newAmountText);
        tv_old_amount.setText(oldAmountText);
        btn_next.setText(btnText);
        tv_policy_content.setText(policyText);
    }

    //原订单费 - 退单手续费 + 改签手续费 + 差价
    private int calcOldAmount() {
        // Sums the old order's fee items and multiplies by the passenger count. mChangeModel is
        // non-null here because initData finishes the screen otherwise.
        int totalAmount = 0;
        if (CollectionUtils.isNotEmpty(mChangeModel.getOldFeeItems())) {
            for (PlaneOrderEntity.RecordsBean.FeeItemsBean feeItemsBean : mChangeModel.getOldFeeItems()) {
                totalAmount += feeItemsBean.getItemPrice();
            }
            totalAmount = totalAmount * mPassengerList.size();
        }

        // Example: items 500 + 50 with 2 passengers gives 1100. With HAS_CONFIRM and a refund fee
        // of 100 the result is 1100 - 200 = 900. Without mHasChange and without confirmation the
        // result is 0.
        if (mHasChange) {
            totalAmount = totalAmount - mRefundFee * mPassengerList.size() + mChangeFee * mPassengerList.size() + mDiffAmount * mPassengerList.size();
        } else {
            if (TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                totalAmount = totalAmount - mRefundFee * mPassengerList.size();
            } else {
                totalAmount = 0;
            }
        }
        return totalAmount;
    }

    /**
     * Emits the protocol URL on an io thread. A non-empty protocolUrl is used as is; otherwise the
     * bundled flight_protocol_list.json asset is parsed and the first entry whose airline code
     * equals proxy is used. When nothing matches it emits an empty string.
     */
    public void getProtocolDatas(String protocolUrl, String proxy) {
        try {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    if (!TextUtils.isEmpty(protocolUrl)) {
                        e.onNext(protocolUrl);
                    } else {
                        InputStream inputStream = mContext.getAssets().open("flight_protocol_list.json");
                        if (inputStream != null) {
                            int size = inputStream.available();
                            byte[] buffer = new byte[size];
                            inputStream.read(buffer);
                            inputStream.close();
                            String result = new String(buffer);
                            Gson gson = new Gson();
                            String itemUrl = "";
                            //解析为List,其中泛型的声明必须要和Json中的一致
                            List<ProtocolEntity> list = gson.fromJson(result, new TypeToken<List<ProtocolEntity>>() {
                            }.getType());
                            for (ProtocolEntity protocolEntity : list) {
                                if (proxy.equals(protocolEntity.getAirlineCode())) {
                                    itemUrl = protocolEntity.getProtocolUrl();
                                    break;
                                }
                            }
                            e.onNext(itemUrl);
                        }
                    }
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(String url) {
                            // Runs on the main thread, so setting the tag on the view here is
                            // allowed.
                            insurance_view.setTag(url);
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //同航司为改签手续费加差价，否则为新订单费用
    private int calcTotalAmount() {
        // Same airline: total change fee plus total difference. Otherwise the new-ticket amount,
        // or 0 when there is no pre-order.
        int total = 0;
        if (isSameAirLine) {
            total = calcTotalChangeAmount() + calcTotalDiffAmount();
        } else {
            if (mPreOrderModel != null) {
                total = calcNewAmount(mPreOrderModel);
            }
        }
        return total;
    }

    //改签手续费
    private int calcTotalChangeAmount() {
        // Per-passenger change fee times the passenger count, and 0 when there are no passengers.
        int total = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            total = mChangeFee * mPassengerList.size();
        }
        return total;
    }

    //差价
    private int calcTotalDiffAmount() {
        // Per-passenger difference times the passenger count, for example 120 × 3 = 360.
        int total = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            total = mDiffAmount * mPassengerList.size();
        }
        return total;
    }

    //根据订单计算价格
    private int calcNewAmount(TicketOrderEntity item) {
        int total = 0;
        int ticketTotal = 0;
        int insuranceTotal = 0;
        if (item != null) {
            if (CollectionUtils.isNotEmpty(item.getFeeItems())) {
                // Example: items 800 and 50 with 2 passengers give 1700. A first insurance of 30
                // adds 60, for a total of 1760.
                for (TicketOrderEntity.FeeItemsBean feeItemsBean : item.getFeeItems()) {
                    ticketTotal = (int) (ticketTotal + feeItemsBean.getItemPrice() * mPassengerList.size());
                }
            }
            if (CollectionUtils.isNotEmpty(mSelectInsuranceList)) {
                for (InsuranceEntity entity : mSelectInsuranceList) {
                    insuranceTotal = (int) (insuranceTotal + entity.getPrice() * mPassengerList.size());
                    // Stops after the first selected insurance, so only one premium per passenger
                    // is charged.
                    break;
                }
            }
        }
        total = ticketTotal + insuranceTotal;
        return total;
    }

    //获取改签手续费及差价
    private void getChangeFee(TicketOrderEntity change) {
        try {
            Map<String, Object> bodyParams;
            bodyParams = new HashMap<>();
            bodyParams.put("changeOrderId", mChangeOrderId);
            bodyParams.put("operation", "APPLY_CHANGE");

            showLoading("加载中...");
            NetManager.getBNet().requestBCalcChange(bodyParams, GsonUtil.objectToString(change)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<CalcChangeModel>>() {

                @Override
                public void _onError(int status, String mMessage) {
                    super._onError(status, mMessage);
                    onErrorStr(mMessage);
                    hideLoading();
                }

                @Override
                public void _onSuccess(BaseApiEntity<CalcChangeModel> baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                    hideLoading();
                    CalcChangeModel change = baseApiEntity.getData();
                    if (change != null) {
                        // The operation is reset to WAIT_CONFIRM on every response. The fee and
                        // difference change only on HAS_CONFIRM, so an unconfirmed reply keeps the
                        // previous values (0 initially).
                        mOperation = "WAIT_CONFIRM";
                        if (TextUtils.equals(change.getOperation(), "HAS_CONFIRM")) {
                            mOperation = change.getOperation();
                            mChangeFee = change.getChangeFee();
                            mDiffAmount = change.getDiffAmount();
                        }
                        setBottomInfo();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    //提交参数
    public void submitParams() {
        try {
            List<String> passengerIds = new ArrayList<>();
            for (PassengersModel itemPassenger : mPassengerList) {
                passengerIds.add(itemPassenger.getId());
            }

            HashMap<String, Object> mHashMap = new HashMap<>();
            mHashMap.put("changeOrderId", mChangeOrderId);
            mHashMap.put("mark", mRemarkStr);
            mHashMap.put("changeReason", mReasonStr);
            mHashMap.put("isVoluntary", mIsVoluntary);
            mHashMap.put("isSameAirLine", isSameAirLine);
            mHashMap.put("operation", mOperation);
            mHashMap.put("totalAmount", calcTotalAmount());
            mHashMap.put("contactName", mContactName);
            mHashMap.put("contactPhone", et_phone.getText().toString());

            // A second put on the same key replaces the earlier operation. A same-airline change
            // with mHasChange is always submitted as WAIT_CONFIRM.
            if (isSameAirLine) {
                if (mHasChange) {
                    mHashMap.put("operation", "WAIT_CONFIRM");
                }
            }

            List<String> bookingIds = new ArrayList<>();
            for (TicketOrderEntity entity : mPreOrderList) {
                bookingIds.add(entity.getId());
            }
            mHashMap.put("bookingIds", bookingIds);


            List<String> insuranceIds = new ArrayList<>();
            // Insurance ids are sent only while a selection exists. They are taken from the
            // offered list mInsuranceList, those whose name a selected one has (one carried over
            // from the old order has its policy's id).
            if (CollectionUtils.isNotEmpty(mSelectInsuranceList)) {
                if (CollectionUtils.isNotEmpty(mInsuranceList)) {
                    for (InsuranceEntity insuranceEntity : mInsuranceList) {
                        for (InsuranceEntity selected : mSelectInsuranceList) {
                            if (TextUtils.equals(selected.getName(), insuranceEntity.getName())) {
                                insuranceIds.add(insuranceEntity.getId());
                                break;
                            }
                        }
                    }
                }
            }
            mHashMap.put("insuranceIds", insuranceIds);

            // Passenger ids are sent in the order of mPassengerList.
            List<String> passengerIds_ = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(mPassengerList)) {
                for (PassengersModel mPassenger : mPassengerList) {
                    passengerIds_.add(mPassenger.getId());
                }
            }
            mHashMap.put("passengerIds", passengerIds_);

            submitRequest(mHashMap);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * The pay way goes in a separate parameter map from the body. A loading indicator stays up
     * until the call ends, and an exception while building the call is only printed.
     */
    private void submitRequest(HashMap<String, Object> mHashMap) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("payWay", mPayway);

            showLoading("加载中...");
            NetManager.getBNet().requestBSubmitChange(map, mHashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {

                @Override
                public void _onError(int status, String mMessage) {
                    super._onError(status, mMessage);
                    onErrorStr(mMessage);
                    hideLoading();
                }

                @Override
                public void _onSuccess(BaseApiEntity<PayOrderEntity> baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                    hideLoading();
                    PayOrderEntity payModel = baseApiEntity.getData();
                    if (payModel != null) {
                        payModel.getPayInfo();
                        // Saves the pre-order list against the returned pay order number. This
                        // call does not wait for that save to finish.
                        requestSaveRule(payModel.getPayOrderNo(), GsonUtil.objectToString(mPreOrderList));
                        // An order in WAIT_PAY stores the new flight as JSON under
                        // "B_flight_data_inner" and opens checkout with type 3 and the pay amount.
                        // It then finishes this screen and broadcasts "refresh_b_change_order".
                        // Any other status goes to submitSuc.
                        if (TextUtils.equals(payModel.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_PAY.name())) {
                            SPUtils.getInstance().put("B_flight_data_inner", GsonUtil.objectToString(mNewFlightModel));
                            BCheckOutActivity.newInstance(BApplyChangeFlightConfirmActivity.this, 3, payModel.getPayAmount(), GsonUtil.objectToString(payModel));
                            finish();
                            EventBusUtils.sendMessage("refresh_b_change_order");
                        } else {
                            submitSuc();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //微信获取token
    public void requestDeToken(PayOrderEntity payModel) {
        // Fetches a token and strips its double quotes. It then passes the token and the pay order
        // number to WXUtils.openWXMPPay.
        try {
            showLoading("加载中...");
            NetManager.getBNet().requestBDeToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {

                @Override
                public void _onError(int status, String mMessage) {
                    super._onError(status, mMessage);
                    hideLoading();
                    onErrorStr(mMessage);
                }

                @Override
                public void _onSuccess(BaseApiEntity baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                    hideLoading();
                    String token = ((String) baseApiEntity.getData()).replaceAll("\"", "");
                    WXUtils.openWXMPPay(token, payModel.getPayOrderNo());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }


    /**
     * Both callbacks only run ConsumerMy's base handling, so neither the caller nor the user sees
     * the outcome.
     */
    public void requestSaveRule(String orderNo, String params) {
        try {
            NetManager.getNet().requestSaveOrderRule(orderNo, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {

                @Override
                public void _onError(int status, String mMessage) {
                    super._onError(status, mMessage);
                }

                @Override
                public void _onSuccess(BaseApiEntity baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
