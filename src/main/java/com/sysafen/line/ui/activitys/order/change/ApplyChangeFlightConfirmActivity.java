/*
 * Shows the confirmation step of a flight change order and submits it, with payment when a fee
 * applies. initData reads the change order, new flight, passengers and pre-booked orders from the
 * launching intent. initView draws the old and new flights and picks one of three layouts:
 * involuntary, voluntary on the same airline, or voluntary on a different airline. It then starts
 * the fee requests for that case. Each fee callback writes the shared fields mOperation,
 * mChangeFee, mDiffAmount or mRefundFee and calls setBottomInfo to redraw amounts and the button
 * label. The next button opens a confirm dialog, which either submits for review or asks for a pay
 * way before submitParams and submitRequest send the order and hand off to Alipay, WeChat or a
 * success screen.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.OrderBookDialog;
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
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.InsuranceView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

/**
 * 描述：换签机票订单（确认页面）
 */
public class ApplyChangeFlightConfirmActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.cl_title)
    ConstraintLayout cl_title;
    @BindView(R.id.tv_reason_title)
    TextView tv_reason_title;
    @BindView(R.id.tv_reason_hint)
    TextView tv_reason_hint;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_policy_title)
    TextView tv_policy_title;
    @BindView(R.id.tv_policy_content)
    TextView tv_policy_content;
    /**
     * Grid of the passengers being changed; it is filled once from mPassengerList in initView.
     */
    @BindView(R.id.rv_change)
    RecyclerView rv_change;
    @BindView(R.id.tv_new_date)
    TextView tv_new_date;
    @BindView(R.id.tv_new_start_time)
    TextView tv_new_start_time;
    @BindView(R.id.tv_new_air_info)
    TextView tv_new_air_info;
    @BindView(R.id.tv_new_add_day)
    TextView tv_new_add_day;
    @BindView(R.id.tv_new_end_time)
    TextView tv_new_end_time;
    @BindView(R.id.tv_new_start_address)
    TextView tv_new_start_address;
    @BindView(R.id.tv_new_pause)
    TextView tv_new_pause;
    @BindView(R.id.iv_new_food)
    ImageView iv_new_food;
    @BindView(R.id.tv_new_gov_buy)
    TextView tv_new_gov_buy;
    @BindView(R.id.tv_new_end_address)
    TextView tv_new_end_address;
    @BindView(R.id.iv_new_air_plane)
    ImageView iv_new_air_plane;
    @BindView(R.id.tv_new_pause_city)
    TextView tv_new_pause_city;
    @BindView(R.id.tv_new_amount)
    TextView tv_new_amount;
    @BindView(R.id.tv_origin_date)
    TextView tv_origin_date;
    @BindView(R.id.tv_origin_start_time)
    TextView tv_origin_start_time;
    @BindView(R.id.tv_origin_air_info)
    TextView tv_origin_air_info;
    @BindView(R.id.tv_origin_add_day)
    TextView tv_origin_add_day;
    @BindView(R.id.tv_origin_end_time)
    TextView tv_origin_end_time;
    @BindView(R.id.tv_origin_start_address)
    TextView tv_origin_start_address;
    @BindView(R.id.tv_origin_pause)
    TextView tv_origin_pause;
    @BindView(R.id.iv_origin_food)
    ImageView iv_origin_food;
    @BindView(R.id.tv_origin_gov_buy)
    TextView tv_origin_gov_buy;
    @BindView(R.id.tv_origin_end_address)
    TextView tv_origin_end_address;
    @BindView(R.id.iv_origin_air_plane)
    ImageView iv_origin_air_plane;
    @BindView(R.id.tv_origin_pause_city)
    TextView tv_origin_pause_city;
    @BindView(R.id.tv_old_amount)
    TextView tv_old_amount;
    /**
     * The three calc rows show total, change fee and price difference; they keep pending labels
     * until a HAS_CONFIRM fee response arrives.
     */
    @BindView(R.id.tv_calc_total_hint)
    TextView tv_calc_total_hint;
    @BindView(R.id.tv_calc_total)
    TextView tv_calc_total;
    @BindView(R.id.tv_calc_detail)
    TextView tv_calc_detail;
    @BindView(R.id.tv_calc_second_hint)
    TextView tv_calc_second_hint;
    @BindView(R.id.tv_calc_second)
    TextView tv_calc_second;
    @BindView(R.id.tv_calc_third_hint)
    TextView tv_calc_third_hint;
    @BindView(R.id.tv_calc_third)
    TextView tv_calc_third;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.ll_origin_title)
    LinearLayout ll_origin_title;
    /**
     * Shown only for a voluntary change to a different airline.
     */
    @BindView(R.id.ll_diff_air_info)
    LinearLayout ll_diff_air_info;
    /**
     * Shown only for a voluntary change on the same airline.
     */
    @BindView(R.id.ll_same_air_info)
    LinearLayout ll_same_air_info;
    @BindView(R.id.ll_voluntary_info)
    LinearLayout ll_voluntary_info;
    @BindView(R.id.ll_policy_info)
    LinearLayout ll_policy_info;
    @BindView(R.id.fl_insurance)
    FrameLayout fl_insurance;
    /**
     * Besides listing insurances, this view's tag holds the carriage protocol URL written by
     * getProtocolDatas and read when the agreement text is tapped.
     */
    @BindView(R.id.insurance_view)
    InsuranceView insurance_view;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.cl_agreement)
    ConstraintLayout cl_agreement;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    /**
     * Only one of the two bottom bars is visible; initView chooses it from mIsVoluntary.
     */
    @BindView(R.id.ll_bottom_voluntary)
    LinearLayout ll_bottom_voluntary;
    @BindView(R.id.ll_bottom_un_voluntary)
    LinearLayout ll_bottom_un_voluntary;
    @BindView(R.id.tv_refund_rule)
    TextView tv_refund_rule;

    /**
     * Required input. When it is absent, initData finishes the activity and every field derived
     * from it keeps its default.
     */
    private FlightChangeModel mChangeModel; // 改签订单信息
    /**
     * Supplies isSameAirLine and hasChange, and is forwarded to the refund and change rule screen.
     */
    private FlightChangeListModel mNewFlightModel; // 新的航班信息
    /**
     * Taken from mChangeModel; its id becomes mChangeOrderId for every request.
     */
    private FlightModel mOldFlightModel; // 旧的航班信息
    private QuoteModel mQuoteModel; // 报价信息

    private BaseQuickAdapter mAdapter;
    /**
     * Every per-person amount in this class is multiplied by this list's size, so an empty list
     * makes those totals 0.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    /**
     * Preloaded in initData with the first insurance of the original order. calcNewAmount prices
     * only element 0 of this list.
     */
    private List<InsuranceEntity> mSelectInsuranceList = new ArrayList<>(); // 当前选中的保险
    /**
     * Insurances offered by the server, filled by getInsurancesList; the select listener copies
     * all of them into the selection.
     */
    private List<InsuranceEntity> mInsuranceList = new ArrayList<>(); // 保险列表

    private boolean mIsVoluntary; // 是否自愿
    private boolean mHasChange; // 是否已产生改签
    private boolean isSameAirLine; // 是否同航司
    private String mContactName; // 联系人姓名
    private String mContactPhone; // 联系人电话
    private String mChangeOrderId; // 订单id
    /**
     * Shown as the reason text and sent as changeReason.
     */
    private String mReasonStr;

    /**
     * The full list is sent as bookingIds and saved with the pay order; only its first entry is
     * used for pricing and protocol lookup.
     */
    private List<TicketOrderEntity> mPreOrderList; // 预订单列表
    private TicketOrderEntity mPreOrderModel; // 预定单信息
    private String mRemarkStr; // 备注
    /**
     * Only the value HAS_CONFIRM turns on priced totals and payment. getChangeFee or getRefundFee
     * overwrite it, and any other server value is stored as WAIT_CONFIRM.
     */
    private String mOperation = "WAIT_CONFIRM"; // HAS_CONFIRM   WAIT_CONFIRM


    /**
     * Per-passenger refund fee from getRefundFee, subtracted once per passenger in calcOldAmount.
     */
    private int mRefundFee;
    /**
     * Per-passenger value, copied from getChangeFee only when that response says HAS_CONFIRM;
     * otherwise it stays 0.
     */
    private int mChangeFee; // 改签手续费
    /**
     * Per-passenger price difference, set under the same HAS_CONFIRM rule as mChangeFee.
     */
    private int mDiffAmount; // 差价
    private int mTotalAmount;
    /**
     * Set by openThirdPay before leaving for the payment app; onResume uses it once to open the
     * pay status screen, then clears it.
     */
    private PayOrderEntity mPayInfoModel; // 支付信息
    /**
     * Sent with every submit; replaced by the pay way picked in OrderBookDialog.
     */
    private String mPayway = "ALI_PAY";


    /**
     * Reads all inputs from the intent extras. The extras must include a passenger list, since it
     * is added without a null check.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        mChangeModel = (FlightChangeModel) bundle.getSerializable("bundle");
        mNewFlightModel = (FlightChangeListModel) bundle.getSerializable("newFlightData");
        mQuoteModel = (QuoteModel) bundle.getSerializable("quoteData");
        mReasonStr = bundle.getString("reason");
        mRemarkStr = bundle.getString("remark");
        List<PassengersModel> passengers = (List<PassengersModel>) bundle.getSerializable("passenger");
        mPassengerList.addAll(passengers);
        mPreOrderList = (List<TicketOrderEntity>) bundle.getSerializable("preOrder");
        // Only the first pre-booked order becomes mPreOrderModel; with no pre-orders it stays null
        // and every new-ticket amount is 0.
        if (CollectionUtils.isNotEmpty(mPreOrderList))
            mPreOrderModel = mPreOrderList.get(0);

        if (mChangeModel == null) {
            finish();
        } else {
            mOldFlightModel = mChangeModel.getOldFlightInfo();
            mIsVoluntary = mChangeModel.isVoluntary();
            // The already-changed flag comes from the new flight data, not from the change order.
            mHasChange = mNewFlightModel.isHasChange();
            // Only the first insurance of the original order is copied into an InsuranceEntity, so
            // it starts out selected and is priced by calcNewAmount.
            if (CollectionUtils.isNotEmpty(mChangeModel.getOldInsuranceList())) {
                InstancesOrderEntity instanceEntity = mChangeModel.getOldInsuranceList().get(0);
                InsuranceEntity insuranceEntity = new InsuranceEntity();
                insuranceEntity.setId(instanceEntity.getId());
                insuranceEntity.setName(instanceEntity.getInsuranceName());
                insuranceEntity.setPrice(instanceEntity.getInsurancePrice());
                mSelectInsuranceList.add(insuranceEntity);
            }
        }
    }

    /**
     * Binds data to views and selects the layout. It also starts the network fetches, which must
     * come last because they read mChangeOrderId, isSameAirLine and mPreOrderModel set above.
     */
    @Override
    public void initView() {
        hideTitle();
        insurance_view.showSelectInsurance(true);
        // A three-column vertical grid, with a decoration given 3 columns and a spacing value of
        // 15.
        rv_change.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(3, 15, false);
        rv_change.addItemDecoration(decoration);
        (mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                // Selected passengers get the main colour and outline; the others get grey.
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

        if (mOldFlightModel != null) {
            // The change order id comes from the old flight; when the old flight is missing it
            // stays null for every later request.
            mChangeOrderId = mOldFlightModel.getId();
            mContactName = mOldFlightModel.getContactName();
            mContactPhone = mOldFlightModel.getContactPhone();
            et_phone.setText(mContactPhone);
            titleBarValue.setText("改签：" + mOldFlightModel.getDepCity() + " - " + mOldFlightModel.getArrCity());
            // The date and its weekday are separated by two tab characters.
            tv_origin_date.setText(mOldFlightModel.getDepDate() + "\t\t" + DateUtils.dateToWeek(mOldFlightModel.getDepDate()));
            tv_origin_start_time.setText(mOldFlightModel.getDepTime());
            tv_origin_end_time.setText(mOldFlightModel.getArrTime());
            tv_origin_start_address.setText(mOldFlightModel.getDepAirportName() + mOldFlightModel.getDepTerm());
            tv_origin_end_address.setText(mOldFlightModel.getArrAirportName() + mOldFlightModel.getArrTerm());
            iv_origin_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(mOldFlightModel.getAirCode())));
            // Airline name and flight number are joined with no space, then plane type and the
            // flight time converted from minutes by DateUtils.minutesTohours.
            tv_origin_air_info.setText(String.format("%s%s  %s  |  %s  |  ", mOldFlightModel.getAirName(), mOldFlightModel.getFlightNo(), mOldFlightModel.getPlaneType(), DateUtils.minutesTohours(mOldFlightModel.getFlyTime())));
            // The next-day marker follows Utils.isDayBeforDay applied to departure and arrival
            // times.
            tv_origin_add_day.setVisibility(Utils.isDayBeforDay(mOldFlightModel.getDepTime(), mOldFlightModel.getArrTime()) ? View.VISIBLE : View.GONE);
            // Only a stop value of exactly 1 reveals the stop label and its city list; other
            // values leave them at their layout default.
            if (mOldFlightModel.getStop() == 1) {
                tv_origin_pause.setVisibility(View.VISIBLE);
                tv_origin_pause_city.setVisibility(View.VISIBLE);
                tv_origin_pause_city.setText(mOldFlightModel.getStopCities());
            }
            // The meal icon shows whenever the meal text is non-empty.
            if (!TextUtils.isEmpty(mOldFlightModel.getMeal())) {
                iv_origin_food.setVisibility(View.VISIBLE);
            }
            if (mOldFlightModel.isGov()) {
                tv_origin_gov_buy.setVisibility(View.VISIBLE);
            }

        }

        if (mNewFlightModel != null) {
            // Set only here. When the new flight is missing it stays false, and the
            // different-airline path is taken for voluntary changes.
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
        // The involuntary bar is hidden first so only the branch below decides which bar shows.
        ll_bottom_un_voluntary.setVisibility(View.GONE);
        if (mIsVoluntary) {
            ll_bottom_voluntary.setVisibility(View.VISIBLE);
            if (isSameAirLine) {
                /**
                 * 主动改签 不用再选择原因
                 */
                ll_same_air_info.setVisibility(View.VISIBLE);
                tv_reason_title.setText("自愿改签");
                tv_reason_hint.setText("（按航司规则收取手续费）");
                tv_reason.setText(mReasonStr);
                tv_policy_title.setText("不加收任何改签手续费");
                // Labels for the three fee rows that setBottomInfo fills on the same-airline path.
                tv_calc_total_hint.setText("费用总计");
                tv_calc_second_hint.setText("改签手续费");
                tv_calc_third_hint.setText("差价");
            } else {
                /**
                 * 主动 异航司改签，不用选择原因
                 */
                ll_diff_air_info.setVisibility(View.VISIBLE);
                // For a voluntary change to another airline the agreement checkbox appears, and
                // the next button refuses to continue until it is ticked.
                cl_agreement.setVisibility(View.VISIBLE);
                ll_voluntary_info.setVisibility(View.GONE);
                ll_policy_info.setVisibility(View.GONE);
                // Insurance can be picked only on the different-airline path, because a new ticket
                // is bought there.
                fl_insurance.setVisibility(View.VISIBLE);
            }
        } else {
            // The involuntary path sets fixed texts; the code below starts no fee request for it.
            ll_bottom_un_voluntary.setVisibility(View.VISIBLE);
            tv_reason_title.setText("非自愿改签");
            tv_reason_hint.setText("（审核通过后可免费改签一次）");
            tv_reason.setText(mReasonStr);
            tv_policy_title.setText("不加收任何改签手续费");
            tv_policy_content.setText("提交审核，符合规定免费更改一次");

        }


        // Insurances load in every case; their arrival does not redraw the bottom amounts.
        getInsurancesList();

        if (mIsVoluntary) {
            // Same airline: the change fee and difference are quoted against the first pre-order;
            // no request is made without one.
            if (isSameAirLine) {
                if (mPreOrderModel != null)
                    getChangeFee(mPreOrderModel);
            } else {
                // Different airline: the protocol URL is resolved from the pre-order, and the
                // refund fee of the old ticket is requested even without a pre-order.
                if (mPreOrderModel != null)
                    getProtocolDatas(mPreOrderModel.getProtocolUrl(), mPreOrderModel.getAirCode());
                getRefundFee();
            }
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

        // Removing insurance clears the selection, shows the full offer list again with a
        // passenger count of 0, and reprices the new ticket.
        insurance_view.setListener(new InsuranceListener() {
            @Override
            public void onInsuranceDeleteListener() {
                mSelectInsuranceList.clear();
                insurance_view.onInsurances(mInsuranceList);
                insurance_view.passengers(0);
                setBottomInfo();
            }
        });

        insurance_view.setSelectListener(new InsuranceView.ISelectInsuranceListener() {
            @Override
            public void onSelectListener() {
                mSelectInsuranceList.clear();
                mSelectInsuranceList.addAll(mInsuranceList);
                insurance_view.onInsurances(mSelectInsuranceList); // 显示被选中的保险
                insurance_view.passengers(mPassengerList.size());
                setBottomInfo();
            }
        });
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value://返回
                finish();
                break;
            case R.id.cl_title: // 展开/收起原航班信息
                // Toggles the original flight section; the arrow is rotated from the visibility
                // after the toggle.
                ll_origin_title.setVisibility(ll_origin_title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                rotateArrow(iv_title, ll_origin_title.getVisibility() == View.VISIBLE);
                break;
            case R.id.tv_calc_detail: // 明细
                showConfirmDialog();
                break;
            case R.id.btn_next: // 下一步
                // The agreement check applies only to a voluntary change to another airline; in
                // every other case the next button acts like the detail link.
                if (mIsVoluntary && !isSameAirLine && !cb_agreement.isChecked()) {
                    ToastUtil.showShortToast("请阅读并同意航空运输总条件");
                } else {
                    showConfirmDialog();
                }
                break;
            case R.id.tv_agreement: // 公约
                // The protocol URL is the tag set by getProtocolDatas; before that request
                // delivers it, the tag is null.
                new ProxyTipDialog(this).builder().setProtocol((String) insurance_view.getTag()).show();
                break;
            case R.id.tv_refund_rule: // 退改签规则
                Bundle bundle = new Bundle();
                // Type 3 and the new flight are what the rule screen receives for this case.
                bundle.putInt("type", 3);
                bundle.putSerializable("bundle", mNewFlightModel);
                Intent intent = new Intent(this, RefundChangeRuleActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPayInfoModel != null) {
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("TYPE", mPayInfoModel.getPayWay());
            intent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(intent);
        }
        mPayInfoModel = null;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Requests a window without the default title bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }


    @Override
    public int setContentViewResId() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_apply_change_flight_confirm;
    }

    /**
     * Rebuilds the bottom amounts, the policy line and the button label from current state. It
     * starts from pending labels, and a prior change takes precedence over the voluntary and
     * same-airline choices. Called after each fee response and each insurance change.
     */
    private void setBottomInfo() {
        String newAmountStr = "";
        String oldAmountStr = "";
        String policyStr = "提交审核，按航空公司规定收费";
        String totalAmountStr = "费用待确认";
        String changeAmountStr = "待确认";
        String diffAmountStr = "待确认";
        String buttonStr = "提交改签审核";

        // Once a change exists, the new ticket is priced but the old ticket refund always shows as
        // pending.
        if (mHasChange) { // 产生过改签
            buttonStr = "提交改签审核";
            int newAmount = calcNewAmount(mPreOrderModel);
            newAmountStr = StringUtils.formatRMBSymbol(newAmount);
            oldAmountStr = "待确认";
        } else {
            if (mIsVoluntary) {
                if (isSameAirLine) {
                    // Fees show only after HAS_CONFIRM. Example: mChangeFee 50 and mDiffAmount 200
                    // with 2 passengers give change 100, difference 400, total 500, each formatted
                    // by StringUtils.formatRMBSymbol.
                    if (TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                        int totalAmount = calcTotalAmount();
                        totalAmountStr = StringUtils.formatRMBSymbol(totalAmount);
                        changeAmountStr = StringUtils.formatRMBSymbol(calcTotalChangeAmount());
                        diffAmountStr = StringUtils.formatRMBSymbol(calcTotalDiffAmount());
                        buttonStr = "提交改签，支付" + StringUtils.formatRMBSymbol(totalAmount);
                        policyStr = "按航空公司规定收费";
                    } else {
                        buttonStr = "提交改签审核";
                    }
                } else {
                    // The different-airline path has no policy line and shows both the new ticket
                    // cost and the old ticket refund.
                    policyStr = "";
                    int newAmount = calcNewAmount(mPreOrderModel);
                    int oldAmount = calcOldAmount();
                    newAmountStr = StringUtils.formatRMBSymbol(newAmount);
                    oldAmountStr = StringUtils.formatRMBSymbol(oldAmount);

                    // The refund sum appears in the button only after HAS_CONFIRM; otherwise the
                    // old amount row reads as pending.
                    if (TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                        buttonStr = "支付新机票" + newAmountStr + "\n原机票退款" + oldAmountStr + "后续将退回至原账户";
                    } else {
                        buttonStr = "支付新机票" + newAmountStr + "\n原机票退款审核确认后将退回至原账户";
                        oldAmountStr = "待确认";
                    }
                }
            } else {
                // Involuntary changes always show the free-once policy and a review button.
                policyStr = "提交审核，符合规定免费更改一次";
                buttonStr = "提交改签审核";
            }
        }

        tv_calc_total.setText(totalAmountStr);
        tv_calc_second.setText(changeAmountStr);
        tv_calc_third.setText(diffAmountStr);

        tv_new_amount.setText(newAmountStr);
        tv_old_amount.setText(oldAmountStr);

        btn_next.setText(buttonStr);
        tv_policy_content.setText(policyStr);
    }

    /**
     * A voluntary change to another airline gets the new/old comparison dialog with refund and
     * insurance data. All other cases get the fee breakdown dialog.
     */
    private void showConfirmDialog() {
        if (mIsVoluntary && !isSameAirLine) {
            ChangeNewOldDialog changeNewOldDialog = new ChangeNewOldDialog();
            changeNewOldDialog.setChangeData(mChangeModel);
            changeNewOldDialog.setPassengerList(mPassengerList);
            changeNewOldDialog.setHasChange(mHasChange);
            changeNewOldDialog.setOperation(mOperation);
            changeNewOldDialog.setRefundFee(mRefundFee);
            changeNewOldDialog.setPreOrder(mPreOrderModel);
            changeNewOldDialog.setInsuranceList(mSelectInsuranceList);
            changeNewOldDialog.showBottomHint(true);
            changeNewOldDialog.setListener(new ChangeNewOldDialog.ICallBack() {
                @Override
                public void onConfirmListener() {
                    // Confirming here always goes to payment for the new ticket, priced by
                    // calcNewAmount.
                    showSelectPayWay(calcNewAmount(mPreOrderModel));
                }
            });
            WeakReference<ChangeNewOldDialog> pictureWeakReference = new WeakReference<ChangeNewOldDialog>(changeNewOldDialog);
            changeNewOldDialog = pictureWeakReference.get();
            changeNewOldDialog.show(getSupportFragmentManager(), "ChangeNewOldDialog");
        } else {
            ApplyChangeFlightDialog applyChangeFlightDialog = new ApplyChangeFlightDialog();
            applyChangeFlightDialog.setVoluntary(mIsVoluntary);
            applyChangeFlightDialog.setSameAirline(isSameAirLine);
            applyChangeFlightDialog.setHasChange(mHasChange);
            applyChangeFlightDialog.setOperationType(mOperation);
            // Both per-person and all-passenger figures are passed so the dialog can show the
            // breakdown.
            applyChangeFlightDialog.setTotalAmount(calcTotalAmount());
            applyChangeFlightDialog.setTotalChangeAmount(calcTotalChangeAmount());
            applyChangeFlightDialog.setChangeAmount(mChangeFee);
            applyChangeFlightDialog.setTotalDiffAmount(calcTotalDiffAmount());
            applyChangeFlightDialog.setDiffAmount(mDiffAmount);
            // The dialog reuses the current button label, so it reflects the latest setBottomInfo
            // call.
            applyChangeFlightDialog.setSubmitButtonStr(btn_next.getText().toString());
            applyChangeFlightDialog.setPassengerList(mPassengerList);
            applyChangeFlightDialog.setListener(new ApplyChangeFlightDialog.ICallBack() {
                @Override
                public void onConfirmListener() {
                    // A pay way is asked for only on a voluntary same-airline change that is
                    // confirmed and has no prior change. An existing change or any other case
                    // submits at once with the current mPayway.
                    if (mIsVoluntary && isSameAirLine && TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                        if (mHasChange) { // 已经产生改签
                            submitParams();
                        } else {
                            showSelectPayWay(calcTotalAmount());
                        }
                    } else {
                        submitParams();
                    }
                }
            });
            WeakReference<ApplyChangeFlightDialog> pictureWeakReference = new WeakReference<ApplyChangeFlightDialog>(applyChangeFlightDialog);
            applyChangeFlightDialog = pictureWeakReference.get();
            applyChangeFlightDialog.show(getSupportFragmentManager(), "ApplyChangeFlightDialog");
        }
    }

    /**
     * Fetches insurances for flights. An empty or null result leaves both lists and the view
     * unchanged, and errors are shown through onErrorStr.
     */
    private void getInsurancesList() {
        try {
            NetManager.getNet().requestInsurances(Constans.FLIGHT)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> t) {
                            super._onSuccess(t);
                            List<InsuranceEntity> list = t.getData();
                            if (CollectionUtils.isNotEmpty(list)) {
                                mInsuranceList.clear();
                                mInsuranceList.addAll(list);
                                int passengerSize = 0;
                                // With a preselected insurance, the view shows that selection at
                                // the full passenger count; otherwise it shows the offers with a
                                // count of 0.
                                if(CollectionUtils.isNotEmpty(mSelectInsuranceList)) {
                                    passengerSize = mPassengerList.size();
                                    insurance_view.onInsurances(mSelectInsuranceList); // 显示被选中的保险
                                }  else {
                                    insurance_view.onInsurances(mInsuranceList);
                                }

                                insurance_view.passengers(passengerSize);
                            }
                        }

                        @Override
                        public void _onError(int code, String m) {
                            super._onError(code, m);
                            onErrorStr(m);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    // 计算总计
    private int calcTotalAmount() {
        int amount = 0;
        if (isSameAirLine) { // 同航司
            int changeFee = calcTotalChangeAmount();
            int diffAmount = calcTotalDiffAmount();
            amount = changeFee + diffAmount;
        } else { // 不同航司
            if (mPreOrderModel != null) {
                amount = calcNewAmount(mPreOrderModel);
            }
        }
        return amount;
    }

    // 计算改签手续费
    private int calcTotalChangeAmount() {
        int amount = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            amount = mChangeFee * mPassengerList.size();
        }
        return amount;
    }

    // 计算差价
    private int calcTotalDiffAmount() {
        int amount = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            amount = mDiffAmount * mPassengerList.size();
        }
        return amount;
    }

    // 提交入口
    public void submitParams() {
        try {
            List<String> passengerIds = new ArrayList<>();
            for (PassengersModel passengersModel : mPassengerList) {
                passengerIds.add(passengersModel.getId());
            }

            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("changeOrderId", mChangeOrderId); // 	String	改签订单id
            paramsMap.put("mark", mRemarkStr); // 	String	改签备注
            paramsMap.put("changeReason", mReasonStr); // 	String	改签改签原因
            paramsMap.put("isVoluntary", mIsVoluntary); // 	Boolean	是否自愿改签
            paramsMap.put("isSameAirLine", isSameAirLine); // 	Boolean	是否同航司
            paramsMap.put("operation", mOperation); // 	String	当前操作
            // The total is recomputed at submit time, so it includes the latest fees and
            // insurance.
            paramsMap.put("totalAmount", calcTotalAmount()); // 	Integer	费用小计
            paramsMap.put("contactName", mContactName); // 	String	联系人姓名
            // The phone is read from the edit field so user edits are sent; the name still comes
            // from the old flight.
            paramsMap.put("contactPhone", et_phone.getText().toString()); // 	String	联系人电话
            // When the same-airline change already exists, the server is told WAIT_CONFIRM,
            // whatever operation the fee request returned.
            if (isSameAirLine && mHasChange) {
                paramsMap.put("operation", "WAIT_CONFIRM");
            }

            List<String> bookingIds = new ArrayList<>();
            // Every pre-order id is sent, not only the first one used for pricing.
            for (TicketOrderEntity ticketOrderEntity : mPreOrderList) {
                bookingIds.add(ticketOrderEntity.getId());
            }
            paramsMap.put("bookingIds", bookingIds); // [	ArrayList	订单id列表

            List<String> insuranceIds = new ArrayList<>();
            // Ids are sent only when a selection exists and the offered list has loaded; otherwise
            // an empty list is sent. An offered insurance is sent when a selected one has its name,
            // as the preselected one carries the original order's policy id.
            if (CollectionUtils.isNotEmpty(mSelectInsuranceList) && CollectionUtils.isNotEmpty(mInsuranceList)) {
                // Example: offered A with id 1 and B with id 2, selected A with id 9, gives [1].
                // Offered entries that share a name are each added.
                for (InsuranceEntity insuranceEntity : mInsuranceList) {
                    for (InsuranceEntity selected : mSelectInsuranceList) {
                        if (TextUtils.equals(selected.getName(), insuranceEntity.getName())) {
                            insuranceIds.add(insuranceEntity.getId());
                            break;
                        }
                    }
                }
            }
            paramsMap.put("insuranceIds", insuranceIds); // [	ArrayList	已选保险

            // The passenger ids sent are all passengers in mPassengerList.
            List<String> ids = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(mPassengerList)) {
                for (PassengersModel passengersModel : mPassengerList) {
                    ids.add(passengersModel.getId());
                }
            }
            paramsMap.put("passengerIds", ids); // [	ArrayList	退改签乘客
            submitRequest(paramsMap);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Sends the chosen pay way and the map as JSON, then routes the result. An empty payInfo with
     * WX_PAY opens WeChat, an empty payInfo otherwise counts as a finished submit, and a non-empty
     * payInfo opens the third-party payment. A null data object only hides the loading view.
     */
    private void submitRequest(HashMap<String, Object> map) {
        try {
            showLoading("加载中...");
            NetManager.getNet().requestSubmitChange(mPayway, GsonUtil.objectToString(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> t) {
                            super._onSuccess(t);
                            hideLoading();
                            PayOrderEntity payOrderEntity = t.getData();
                            if (payOrderEntity != null) {
                                String payInfo = payOrderEntity.getPayInfo();
                                // The pay order number and the pre-order JSON are saved before
                                // payment starts; that request's result is not waited for.
                                requestSaveRule(payOrderEntity.getPayOrderNo(), GsonUtil.objectToString(mPreOrderList));
                                if(TextUtils.isEmpty(payInfo)) {
                                    if (TextUtils.equals("WX_PAY", payOrderEntity.getPayWay()))
                                        openThirdPay(payOrderEntity);
                                    else
                                      submitSuc();
                                } else
                                    openThirdPay(payOrderEntity);
                            }
                        }

                        @Override
                        public void _onError(int code, String m) {
                            super._onError(code, m);
                            onErrorStr(m);
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开三方支付
     */
    private void openThirdPay(PayOrderEntity t) {
        mPayInfoModel = t;
        if (mPayInfoModel != null) {
            String payWay = mPayInfoModel.getPayWay();
            if (payWay.equals("ALI_PAY")) {
                new AlertIOSDialog(mContext).builder()
                        .setTitle("提示")
                        .setMsg("是否打开支付宝支付？")
                        .setPoBtn("打开", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String payInfo = t.getPayInfo();
                                // The link to open is built from payInfo by
                                // ValueUtils.getAlipayStr.
                                String urlStr = ValueUtils.getAlipayStr(payInfo);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(urlStr);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(content_url);
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    ToastUtil.showShortToast("未安装支付宝");
                                }
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling goes straight to the pay status screen with the
                                // stored pay way.
                                if (mPayInfoModel != null) {
                                    Intent intent = new Intent(mContext, PayStatusActivity.class);
                                    intent.putExtra("TYPE", mPayInfoModel.getPayWay());
                                    intent.putExtra("TRAFFIC", Constans.FLIGHT);
                                    startActivity(intent);
                                }
                            }
                        }).show();
            } else if (payWay.equals("WX_PAY")) {
                requestDeToken(t);
            }
        }
    }

    /**
     * Opens MainActivity with TYPE 100 and POSITION 1; this activity is not finished here.
     */
    private void submitSuc() {
        ToastUtil.showShortToast("提交成功");
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 1);
        startActivity(intent);
    }

    /**
     * Pay ways come from the App instance; with none configured nothing is shown and nothing is
     * submitted.
     */
    private void showSelectPayWay(int totalAmount) {
        App app = (App) getApplicationContext();
        List<String> payWays = app.getPayWyas();
        if (CollectionUtils.isNotEmpty(payWays)) {
            new OrderBookDialog(this).builder()
                    .setCancelable(true)
                    .setPayWays(payWays)
                    .setPrice(totalAmount)
                    .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                        @Override
                        public void onClick(String payWay) {
                            // The chosen pay way is stored before submitParams, because
                            // submitRequest reads mPayway.
                            mPayway = payWay;
                            submitParams();
                        }
                    }).show();

        }
    }

    /**
     * New ticket cost for all passengers. Example: fee items 800 and 50, insurance 30, 2
     * passengers give 1700 plus 60, so 1760. With no pre-order it returns 0 even when insurance is
     * selected.
     */
    private int calcNewAmount(TicketOrderEntity ticketModel) {
        int ticketAmount = 0;
        int insuranceAmount = 0;
        if (ticketModel != null) {
            if (CollectionUtils.isNotEmpty(ticketModel.getFeeItems())) {
                for (TicketOrderEntity.FeeItemsBean feeItemsBean : ticketModel.getFeeItems()) {
                    ticketAmount += (feeItemsBean.getItemPrice() * mPassengerList.size());
                }
            }

            if (CollectionUtils.isNotEmpty(mSelectInsuranceList)) {
                insuranceAmount += (mSelectInsuranceList.get(0).getPrice() * mPassengerList.size());
            }
        }
        return ticketAmount + insuranceAmount;
    }

    /**
     * Old ticket refund for all passengers, and mChangeModel must be set. Example: old fee items
     * total 600 and 2 passengers give 1200; after HAS_CONFIRM with refund fee 100 it is 1200 minus
     * 200, so 1000. An existing change also adds change fees and differences per passenger, and
     * any other state returns 0.
     */
    private int calcOldAmount() {
        int oldAmount = 0;
        if (CollectionUtils.isNotEmpty(mChangeModel.getOldFeeItems())) {
            for (PlaneOrderEntity.RecordsBean.FeeItemsBean feeItemsBean : mChangeModel.getOldFeeItems()) {
                oldAmount += feeItemsBean.getItemPrice();
            }
            oldAmount = oldAmount * mPassengerList.size();
        }
        if (mHasChange) {
            oldAmount = oldAmount - mRefundFee * mPassengerList.size() + mChangeFee * mPassengerList.size() + mDiffAmount * mPassengerList.size();
        } else if (TextUtils.equals(mOperation, "HAS_CONFIRM")) {
            oldAmount = oldAmount - mRefundFee * mPassengerList.size();
        } else {
            oldAmount = 0;
        }
        return oldAmount;
    }

    /**
     * 调起微信支付
     */
    public void requestDeToken(PayOrderEntity t) {
        try {
            showLoading("加载中...");
            NetManager.getNet().requestDeToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity t1) {
                            super._onSuccess(t1);
                            hideLoading();
                            String str = (String) t1.getData();
                            str = str.replaceAll("\"", "");
                            WXUtils.openWXMPPay(str, t.getPayOrderNo());
                        }

                        @Override
                        public void _onError(int code, String m) {
                            super._onError(code, m);
                            hideLoading();
                            onErrorStr(m);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }

    // 获取改签手续费
    private void getChangeFee(TicketOrderEntity preOrder) {
        try {
            showLoading("加载中...");
            NetManager.getNet().requestCalcChange(mChangeOrderId, "APPLY_CHANGE", GsonUtil.objectToString(preOrder))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CalcChangeModel>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<CalcChangeModel> t) {
                            super._onSuccess(t);
                            hideLoading();
                            CalcChangeModel calcChangeModel = t.getData();
                            if (calcChangeModel != null) {
                                mOperation = "WAIT_CONFIRM";
                                if (TextUtils.equals(calcChangeModel.getOperation(), "HAS_CONFIRM")) {
                                    mOperation = calcChangeModel.getOperation();
                                    mChangeFee = calcChangeModel.getChangeFee();
                                    mDiffAmount = calcChangeModel.getDiffAmount();
                                }
                                // The redraw happens only for a non-null response.
                                setBottomInfo();
                            }
                        }

                        @Override
                        public void _onError(int code, String m) {
                            super._onError(code, m);
                            onErrorStr(m);
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Saves the booking rules under the pay order number; both callbacks only call super, so a
     * failure is not shown.
     */
    public void requestSaveRule(String payOrderNo, String bookList) {
        try {
            NetManager.getNet().requestSaveOrderRule(payOrderNo, bookList).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onSuccess(BaseApiEntity t) {
                    super._onSuccess(t);

                }

                @Override
                public void _onError(int code, String m) {
                    super._onError(code, m);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Quotes the refund of the old ticket with operation APPLY_REFUND. Any operation other than
     * HAS_CONFIRM is stored as WAIT_CONFIRM, and the refund amount is taken in either case before
     * the redraw.
     */
    public void getRefundFee() {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", mChangeOrderId);
            map.put("operation", "APPLY_REFUND");
            showLoading("加载中...");
            NetManager.getNet().requestCalcRefund(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CalcRefundModel>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<CalcRefundModel> t) {
                            super._onSuccess(t);
                            hideLoading();
                            CalcRefundModel refundModel = t.getData();
                            if (refundModel != null) {
                                mOperation = refundModel.getOperation();
                                if (!TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                                    mOperation = "WAIT_CONFIRM";
                                }
                                mRefundFee = refundModel.getAmount();
                                setBottomInfo();
                            }

                        }

                        @Override
                        public void _onError(int code, String m) {
                            super._onError(code, m);
                            onErrorStr(m);
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Resolves the protocol URL off the main thread. A given URL is used as is; otherwise the
     * bundled asset list is searched for the first entry matching airCode, and an empty string is
     * emitted when none matches. The result lands in the insurance view's tag, and errors leave
     * the tag unchanged.
     */
    public void getProtocolDatas(String url, String airCode) {
        try {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    if (!TextUtils.isEmpty(url)) {
                        emitter.onNext(url);
                    } else {
                        InputStream inputStream = mContext.getAssets().open("flight_protocol_list.json");
                        if (inputStream != null) {
                            // The buffer is sized by available(), and the bytes are decoded with
                            // the platform default charset.
                            int length = inputStream.available();
                            byte[] bytes = new byte[length];
                            inputStream.read(bytes);
                            inputStream.close();
                            String json = new String(bytes);
                            Gson gson = new Gson();
                            List<ProtocolEntity> list = gson.fromJson(json, new TypeToken<List<ProtocolEntity>>() {
                            }.getType());
                            String url = "";
                            for (ProtocolEntity protocolEntity : list) {
                                if (airCode.equals(protocolEntity.getAirlineCode())) {
                                    url = protocolEntity.getProtocolUrl();
                                    break;
                                }
                            }
                            emitter.onNext(url);

                        }
                    }
                    // Completion is signalled after any emitted value.
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String url) {
                    // Runs on the main thread; the tap handler on tv_agreement reads this tag.
                    insurance_view.setTag(url);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
