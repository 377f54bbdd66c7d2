/*
 * Confirms a flight change request before it is submitted. initData reads the change context from
 * the intent extras, and initView draws the old and new flight cards and the passenger grid.
 * initView then picks one of three layouts: voluntary on the same airline, voluntary on a
 * different airline, or involuntary. For voluntary changes it asks the server for the change fee
 * or for the refund fee and the protocol link, and each reply updates mOperation and the fee
 * fields before setBottomInfo redraws the bottom bar. The next button opens a confirm dialog whose
 * confirm path ends in submitParams and submitRequest, which lead either to checkout or back to
 * the main screen.
 */
package com.sysafen.line.ui.activitys.business.order.change;

import android.content.Intent;
import android.content.res.AssetManager;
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
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.ProxyTipDialog;
import com.sysafen.line.dialogs.order.ApplyChangeFlightDialog;
import com.sysafen.line.dialogs.order.ChangeNewOldDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

/**
 * 申请改签
 */
public class BApplyChangeFlightConfirmActivityV2 extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.cl_title)
    ConstraintLayout cl_title;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.tv_origin_air_info)
    TextView tv_origin_air_info;
    @BindView(R.id.tv_origin_start_time)
    TextView tv_origin_start_time;
    @BindView(R.id.tv_origin_start_address)
    TextView tv_origin_start_address;
    @BindView(R.id.tv_origin_end_time)
    TextView tv_origin_end_time;
    @BindView(R.id.tv_origin_end_address)
    TextView tv_origin_end_address;
    @BindView(R.id.tv_origin_date)
    TextView tv_origin_date;
    @BindView(R.id.iv_origin_air_plane)
    ImageView iv_origin_air_plane;
    @BindView(R.id.tv_origin_add_day)
    TextView tv_origin_add_day;
    @BindView(R.id.tv_origin_pause)
    TextView tv_origin_pause;
    @BindView(R.id.tv_origin_pause_city)
    TextView tv_origin_pause_city;
    @BindView(R.id.iv_origin_food)
    ImageView iv_origin_food;
    @BindView(R.id.tv_origin_gov_buy)
    TextView tv_origin_gov_buy;
    @BindView(R.id.ll_origin_title)
    LinearLayout ll_origin_title;
    @BindView(R.id.tv_new_air_info)
    TextView tv_new_air_info;
    @BindView(R.id.tv_new_start_time)
    TextView tv_new_start_time;
    @BindView(R.id.tv_new_start_address)
    TextView tv_new_start_address;
    @BindView(R.id.tv_new_end_time)
    TextView tv_new_end_time;
    @BindView(R.id.tv_new_end_address)
    TextView tv_new_end_address;
    @BindView(R.id.tv_new_date)
    TextView tv_new_date;
    @BindView(R.id.iv_new_air_plane)
    ImageView iv_new_air_plane;
    @BindView(R.id.tv_new_add_day)
    TextView tv_new_add_day;
    @BindView(R.id.tv_new_pause)
    TextView tv_new_pause;
    @BindView(R.id.tv_new_pause_city)
    TextView tv_new_pause_city;
    @BindView(R.id.iv_new_food)
    ImageView iv_new_food;
    @BindView(R.id.tv_new_gov_buy)
    TextView tv_new_gov_buy;

    //改签
    @BindView(R.id.ll_same_air_info)
    LinearLayout ll_same_air_info;
    /**
     * Grid of the passengers being changed, filled from mPassengerList in initView.
     */
    @BindView(R.id.rv_change)
    RecyclerView rv_change;
    /**
     * Prefilled with the old order's contact phone, and read again in submitParams, so whatever
     * the user types is what gets submitted as contactPhone.
     */
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_reason_hint)
    TextView tv_reason_hint;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.ll_voluntary_info)
    LinearLayout ll_voluntary_info;
    @BindView(R.id.tv_reason_title)
    TextView tv_reason_title;
    @BindView(R.id.ll_diff_air_info)
    LinearLayout ll_diff_air_info;
    /**
     * Checked only in the voluntary different-airline case, the only layout where cl_agreement is
     * made visible.
     */
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.cl_agreement)
    ConstraintLayout cl_agreement;
    @BindView(R.id.ll_policy_info)
    LinearLayout ll_policy_info;
    @BindView(R.id.fl_insurance)
    FrameLayout fl_insurance;
    @BindView(R.id.tv_over_standard_tip)
    TextView tv_over_standard_tip;
    @BindView(R.id.tv_refund_rule)
    TextView tv_refund_rule;

    /**
     * Its text is set by setBottomInfo and reused as the submit label of ApplyChangeFlightDialog,
     * so the dialog repeats whatever amount the bar shows.
     */
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_calc_detail)
    TextView tv_calc_detail;

    @BindView(R.id.tv_policy_content)
    TextView tv_policy_content;
    @BindView(R.id.tv_policy_title)
    TextView tv_policy_title;

    @BindView(R.id.tv_calc_total)
    TextView tv_calc_total;
    @BindView(R.id.tv_calc_second)
    TextView tv_calc_second;
    @BindView(R.id.tv_calc_third)
    TextView tv_calc_third;
    @BindView(R.id.tv_new_amount)
    TextView tv_new_amount;

    @BindView(R.id.tv_old_amount)
    TextView tv_old_amount;

    /**
     * Besides listing insurance, this view carries the airline protocol URL in its tag, written by
     * getProtocolDatas and read by the tv_agreement click.
     */
    @BindView(R.id.insurance_view)
    InsuranceView insurance_view;
    @BindView(R.id.tv_calc_total_hint)
    TextView tv_calc_total_hint;
    @BindView(R.id.tv_calc_second_hint)
    TextView tv_calc_second_hint;
    @BindView(R.id.tv_calc_third_hint)
    TextView tv_calc_third_hint;

    @BindView(R.id.ll_bottom_voluntary)
    LinearLayout ll_bottom_voluntary;
    @BindView(R.id.ll_bottom_un_voluntary)
    LinearLayout ll_bottom_un_voluntary;

    /**
     * In the shown code this only ever holds "WAIT_CONFIRM" or "HAS_CONFIRM", because both fee
     * replies map every other server value to "WAIT_CONFIRM". "HAS_CONFIRM" is what lets
     * setBottomInfo, calcOldAmount and the confirm dialogs show final amounts instead of pending
     * text.
     */
    private String mOperation = "WAIT_CONFIRM";
    /**
     * Copied from mChangeModel in initData; it picks the layout, the fee request and the confirm
     * dialog.
     */
    private boolean mIsVoluntary;
    //自愿改签 差旅偏好
    private FlightTravelStandardRuleVO flightTravelStandardRuleVO;
    private List<CommonTravelStandardRuleVO> commonTravelStandardRuleVOList;

    /**
     * Adapter for rv_change, created in initView over mPassengerList.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Passengers being changed; its size multiplies every per-passenger amount in the calc
     * methods, so an empty list turns all totals into 0.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    private FlightChangeModel mChangeModel;
    /**
     * Selected insurance. Only element 0 is priced in calcNewAmount and mapped to an id in
     * submitParams, even though the select listener copies the whole offered list in.
     */
    private List<InsuranceEntity> mSelectInsuranceList = new ArrayList<>();
    /**
     * Insurance offered by the server. It is replaced only when getInsurancesList gets a non-empty
     * reply.
     */
    private List<InsuranceEntity> mInsuranceList = new ArrayList<>();
    private FlightChangeListModel mNewFlightModel;
    private PayOrderEntity mPayInfoModel;
    private String mChangeOrderId;
    private String mReasonStr;
    private String mRemarkStr;
    private String mPayway = "ALI_PAY";
    /**
     * Per-passenger price difference, set only when getChangeFee returns HAS_CONFIRM, and
     * otherwise 0.
     */
    private int mDiffAmount;
    /**
     * Per-passenger change fee, set under the same HAS_CONFIRM condition as mDiffAmount.
     */
    private int mChangeFee;
    private int mTotalAmount;
    /**
     * Per-passenger refund fee from getRefundFee; calcOldAmount subtracts it once per passenger.
     */
    private int mRefundFee;
    /**
     * Read from mNewFlightModel. When true, setBottomInfo always shows the review wording,
     * whatever the voluntary flag says.
     */
    private boolean mHasChange;
    private String mContactName;
    private String mContactPhone;
    private TicketOrderEntity mPreOrderModel;
    private FlightModel mOldFlightModel;
    private QuoteModel mQuoteModel;
    /**
     * Pre-booked new tickets passed in by the caller. Element 0 is priced, and the whole list is
     * sent as bookingIds and saved through requestSaveRule.
     */
    private List<TicketOrderEntity> mPreOrderList;
    /**
     * Assigned in initView from mNewFlightModel. It stays false when that model is null.
     */
    private boolean isSameAirLine;

    /**
     * Travel-standard flags and chosen reasons passed in by the caller. They drive the
     * over-standard tip, the warning before submission and the extra submit parameters.
     */
    private boolean mIsPreBookOver = false;
    private boolean mIsPriceOver = false;
    private boolean mIsShowLowPrice = false;
    private List<TicketOrderEntity> mBookingLowestList = new ArrayList<>();
    private String mGoPriceSelectReasonId;
    private String mGoPriceSelectReasonText;
    private String mGoPreBookSelectReasonId;
    private String mGoPreBookSelectReasonText;
    private String mGoCabinSelectReasonId;
    private String mGoCabinSelectReasonText;


    /**
     * Copies every extra into fields. The passenger extra must be present because addAll is given
     * the deserialized list directly, and newFlightData must be present whenever the change model
     * is, because it is read without a check.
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

        mPassengerList.addAll((List<PassengersModel>) bundle.getSerializable("passenger"));
        mPreOrderList = (List<TicketOrderEntity>) bundle.getSerializable("preOrder");
        // Only the first pre-order becomes mPreOrderModel, the ticket whose fee items make up the
        // new-ticket amount.
        if (CollectionUtils.isNotEmpty(mPreOrderList)) {
            mPreOrderModel = mPreOrderList.get(0);
        }
        mIsPreBookOver = bundle.getBoolean("isPreBookOver", false);
        mIsPriceOver = bundle.getBoolean("isPriceOver", false);
        mIsShowLowPrice = bundle.getBoolean("isShowLowPrice", false);
        mGoPriceSelectReasonId = bundle.getString("mGoPriceSelectReasonId");
        mGoPriceSelectReasonText = bundle.getString("mGoPriceSelectReasonText");
        mGoPreBookSelectReasonId = bundle.getString("mGoPreBookSelectReasonId");
        mGoPreBookSelectReasonText = bundle.getString("mGoPreBookSelectReasonText");
        mGoCabinSelectReasonId = bundle.getString("mGoCabinSelectReasonId");
        mGoCabinSelectReasonText = bundle.getString("mGoCabinSelectReasonText");
        // These three extras arrive as JSON strings and are parsed with GsonUtil. Absent or empty
        // strings leave the fields at their defaults: null for the two rule objects and an empty
        // list for mBookingLowestList.
        String travelJson = bundle.getString("flightTravelStandardRuleVO");
        if (!TextUtils.isEmpty(travelJson)) {
            flightTravelStandardRuleVO = GsonUtil.stringToObject(travelJson, FlightTravelStandardRuleVO.class);
        }
        String commonListJson = bundle.getString("commonTravelStandardRuleVOList");
        if (!TextUtils.isEmpty(commonListJson)) {
            commonTravelStandardRuleVOList = GsonUtil.stringToListObject(commonListJson, CommonTravelStandardRuleVO.class);
        }
        String bookingLowestListJson = bundle.getString("bookingLowestList");
        if (!TextUtils.isEmpty(bookingLowestListJson)) {
            mBookingLowestList = GsonUtil.stringToListObject(bookingLowestListJson, TicketOrderEntity.class);
        }
        // Without the change model there is no old flight to show, so the activity closes.
        if (null == mChangeModel) {
            finish();
        } else {
            mOldFlightModel = mChangeModel.getOldFlightInfo();
            //是否自愿改签
            mIsVoluntary = mChangeModel.isVoluntary();
            mHasChange = mNewFlightModel.isHasChange();
            // The old order's first insurance becomes the preselected one. Its id, name and price
            // are copied so that getInsurancesList shows it with the passenger count and
            // calcNewAmount charges its price.
            if (CollectionUtils.isNotEmpty(mChangeModel.getOldInsuranceList())) {
                InstancesOrderEntity entity = mChangeModel.getOldInsuranceList().get(0);
                InsuranceEntity insuranceEntity = new InsuranceEntity();
                insuranceEntity.setId(entity.getId());
                insuranceEntity.setName(entity.getInsuranceName());
                insuranceEntity.setPrice(entity.getInsurancePrice());
                mSelectInsuranceList.add(insuranceEntity);
            }
        }
    }

    /**
     * The two insurance listeners keep mSelectInsuranceList in step with the view and then call
     * setBottomInfo, so the new-ticket amount shown includes or drops insurance at once.
     */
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
                // On delete, the offered list is shown with 0 passengers and the selection is
                // emptied, so calcNewAmount adds nothing for insurance.
                mSelectInsuranceList.clear();
                insurance_view.onInsurances(mInsuranceList);
                insurance_view.passengers(0);
                setBottomInfo();
            }
        });
        insurance_view.setSelectListener(new InsuranceView.ISelectInsuranceListener() {
            @Override
            public void onSelectListener() {
                // On select, the whole offered list becomes the selection, but only its first
                // entry is charged. For example, two passengers with a first price of 30 add 60 to
                // the new amount.
                mSelectInsuranceList.clear();
                mSelectInsuranceList.addAll(mInsuranceList);
                insurance_view.onInsurances(mSelectInsuranceList);
                insurance_view.passengers(mPassengerList.size());
                setBottomInfo();
            }
        });
    }

    /**
     * Handles the clicks registered in initListener; ids not listed fall through with no action
     * beyond the base class.
     */
    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.cl_title:
                // Toggles the original-flight card, and the arrow rotation follows the visibility
                // after the toggle.
                ll_origin_title.setVisibility(ll_origin_title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                rotateArrow(iv_title, ll_origin_title.getVisibility() == View.VISIBLE);
                break;
            case R.id.btn_next:

                // The agreement check applies only to voluntary different-airline changes.
                // tv_calc_detail opens the same dialog without this check.
                if (mIsVoluntary && !isSameAirLine && !cb_agreement.isChecked()) {
                    ToastUtil.showShortToast("请阅读并同意航空运输总条件");
                    return;
                }
                showConfirmDialog();
                break;
            case R.id.tv_calc_detail:
                showConfirmDialog();
                break;
            case R.id.tv_agreement:
                ProxyTipDialog dialog = new ProxyTipDialog(this).builder();
                // The tag holds the protocol URL once getProtocolDatas has delivered it, and is
                // null before that.
                dialog.setProtocol((String) insurance_view.getTag());
                dialog.show();
                break;
            case R.id.tv_refund_rule:
                Bundle bundle = new Bundle();
                // Opens the rule screen with type 3 for the new flight, in business mode.
                bundle.putInt("type", 3);
                bundle.putBoolean("isBusiness", true);
                bundle.putSerializable("bundle", mNewFlightModel);
                Intent intent = new Intent(this, RefundChangeRuleActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Picks the dialog by case. A voluntary different-airline change gets the old-versus-new
     * comparison with the refund fee and pre-order, and its confirm submits through
     * showSelectPayWay without the travel-standard warning. Every other case gets the fee
     * breakdown dialog, filled from the calc methods.
     */
    private void showConfirmDialog() {
        if (mIsVoluntary && !isSameAirLine) {
            ChangeNewOldDialog dialog = new ChangeNewOldDialog();
            dialog.setChangeData(mChangeModel);
            dialog.setPassengerList(mPassengerList);
            dialog.setHasChange(mHasChange);
            dialog.setOperation(mOperation);
            dialog.setRefundFee(mRefundFee);
            dialog.setPreOrder(mPreOrderModel);
            dialog.setInsuranceList(mSelectInsuranceList);
            dialog.showBottomHint(true);
            dialog.setListener(new ChangeNewOldDialog.ICallBack() {
                @Override
                public void onConfirmListener() {
                    showSelectPayWay(calcNewAmount(mPreOrderModel));
                }
            });
            WeakReference<ChangeNewOldDialog> mRInitiateOrderDialog;
            mRInitiateOrderDialog = new WeakReference<>(dialog);
            mRInitiateOrderDialog.get().show(getSupportFragmentManager(), "ChangeNewOldDialog");
        } else {
            ApplyChangeFlightDialog dialog = new ApplyChangeFlightDialog();
            dialog.setVoluntary(mIsVoluntary);
            dialog.setSameAirline(isSameAirLine);
            dialog.setHasChange(mHasChange);
            dialog.setOperationType(mOperation);
            dialog.setTotalAmount(calcTotalAmount());
            dialog.setTotalChangeAmount(calcTotalChangeAmount());
            dialog.setChangeAmount(mChangeFee);
            dialog.setTotalDiffAmount(calcTotalDiffAmount());
            dialog.setDiffAmount(mDiffAmount);
            dialog.setSubmitButtonStr(btn_next.getText().toString());
            dialog.setPassengerList(mPassengerList);
            dialog.setListener(new ApplyChangeFlightDialog.ICallBack() {
                @Override
                public void onConfirmListener() {
                    // A confirmed voluntary same-airline change with no hasChange flag submits
                    // directly. Every other confirm first goes through
                    // checkTravelStandardThenSubmit.
                    if (mIsVoluntary && isSameAirLine && TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                        if (mHasChange) {
                            checkTravelStandardThenSubmit();
                        } else {
                            int totalAmount = calcTotalAmount();
                            showSelectPayWay(totalAmount);
                        }
                    } else {
                        checkTravelStandardThenSubmit();
                    }
                }
            });
            WeakReference<ApplyChangeFlightDialog> mRInitiateOrderDialog;
            mRInitiateOrderDialog = new WeakReference<>(dialog);
            mRInitiateOrderDialog.get().show(getSupportFragmentManager(), "ApplyChangeFlightDialog");
        }

    }

    /**
     * With neither travel-standard flag set, it submits at once. Otherwise a warning dialog
     * appears, and cancelling it leaves the screen as it was.
     */
    private void checkTravelStandardThenSubmit() {
        if (!mIsPreBookOver && !mIsPriceOver) {
            submitParams();
            return;
        }
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setTitle("差旅超标提醒")
                .setContent("本次改签已超出单位差旅标准，超标原因将提交给公司审核，是否继续？")
                .setCancelStr("再想想")
                .setConfirmStr("继续提交")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        submitParams();
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Returns the sum of every fee item price times the passenger count, plus the first selected
     * insurance price times the count. For example, items 800 and 50, two passengers and insurance
     * 30 give 1700 + 60 = 1760. A null order gives 0, with no insurance added.
     */
    private int calcNewAmount(TicketOrderEntity orderEntity) {
        int totalAmount = 0;
        int totalTicketPrice = 0;
        int totalInsurancePrice = 0;
        if (orderEntity != null) {
            if (CollectionUtils.isNotEmpty(orderEntity.getFeeItems())) {
                for (TicketOrderEntity.FeeItemsBean feeItemsBean : orderEntity.getFeeItems()) {
                    totalTicketPrice += feeItemsBean.getItemPrice() * mPassengerList.size();
                }
            }
            if (CollectionUtils.isNotEmpty(mSelectInsuranceList)) {
                totalInsurancePrice += mSelectInsuranceList.get(0).getPrice() * mPassengerList.size();
            }
        }
        totalAmount += totalTicketPrice;
        totalAmount += totalInsurancePrice;
        return totalAmount;
    }

    /**
     * Gives 0 when the passenger list does not pass the CollectionUtils.isNotEmpty check. Otherwise it is the
     * per-passenger difference times the count.
     */
    private int calcTotalDiffAmount() {
        return CollectionUtils.isNotEmpty(mPassengerList) ? mDiffAmount * mPassengerList.size() : 0;
    }

    /**
     * Gives 0 when the passenger list does not pass the CollectionUtils.isNotEmpty check. Otherwise it is the
     * per-passenger change fee times the count.
     */
    private int calcTotalChangeAmount() {
        return CollectionUtils.isNotEmpty(mPassengerList) ? mChangeFee * mPassengerList.size() : 0;
    }

    /**
     * Old fare per passenger is the sum of the old fee items, times the passenger count. With
     * mHasChange, the refund fee is subtracted and the change fee and difference added, each per
     * passenger. Otherwise HAS_CONFIRM gives the fare minus the refund fee, and WAIT_CONFIRM gives
     * 0.
     */
    private int calcOldAmount() {
        int totalTicketPrice = 0;
        int oldAmount = 0;
        if (CollectionUtils.isNotEmpty(mChangeModel.getOldFeeItems())) {
            for (PlaneOrderEntity.RecordsBean.FeeItemsBean feeItemsBean : mChangeModel.getOldFeeItems()) {
                totalTicketPrice += feeItemsBean.getItemPrice();
            }
            oldAmount = totalTicketPrice * mPassengerList.size();
        }
        if (mHasChange) {
            return oldAmount - mRefundFee * mPassengerList.size() + mChangeFee * mPassengerList.size() + mDiffAmount * mPassengerList.size();
        } else {
            // For example, old items totalling 1000, two passengers and a refund fee of 200 return
            // 2000 - 400 = 1600. Nothing clamps the result, so a refund fee larger than the fare
            // gives a negative amount.
            if (TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                return oldAmount - mRefundFee * mPassengerList.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Same airline: change fee plus difference for all passengers, so fee 50, difference 100 and
     * three passengers give 450. Different airline: the new-ticket total, or 0 without a
     * pre-order.
     */
    private int calcTotalAmount() {
        if (isSameAirLine) {
            return calcTotalChangeAmount() + calcTotalDiffAmount();
        } else {
            return mPreOrderModel != null ? calcNewAmount(mPreOrderModel) : 0;
        }
    }

    /**
     * Redraws the bottom bar and button from the current fields. It is called after each fee reply
     * and each insurance change. Labels not set by the chosen branch keep the pending defaults, so
     * the same-airline totals read as pending until the server confirms.
     */
    private void setBottomInfo() {
        String payAmount = "";
        String totalAmount = "费用待确认";
        String changeAmount = "待确认";
        String diffAmount = "待确认";
        String btnStr;
        String tipStr = "提交审核，按航空公司规定收费";
        String oldReturnStr = "";
        // With a pending change, the new-ticket price is shown but the refund stays pending, and
        // the button asks for review.
        if (mHasChange) {
            payAmount = StringUtils.formatRMBSymbol(calcNewAmount(mPreOrderModel));
            oldReturnStr = "待确认";
            btnStr = "提交改签审核";
        } else {
            if (mIsVoluntary) {
                // Different airline: in the HAS_CONFIRM case, the button text carries both the
                // new-ticket payment and the old-ticket refund. Before that, only the payment is
                // shown and the refund label reads pending.
                if (!isSameAirLine) {
                    int newAmount = calcNewAmount(mPreOrderModel);
                    int oldAmount = calcOldAmount();
                    payAmount = StringUtils.formatRMBSymbol(newAmount);
                    oldReturnStr = StringUtils.formatRMBSymbol(oldAmount);
                    tipStr = "";
                    if (TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                        btnStr = "支付新机票" + payAmount + "\n原机票退款" + oldReturnStr + "后续将退回至原账户";
                    } else {
                        btnStr = "支付新机票" + payAmount + "\n原机票退款审核确认后将退回至原账户";
                        oldReturnStr = "待确认";
                    }
                } else {
                    // Same airline: amounts appear only once the change fee is confirmed, and the
                    // button then names the total to pay.
                    if (TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                        int totalChangeAmount = calcTotalAmount();
                        totalAmount = StringUtils.formatRMBSymbol(totalChangeAmount);
                        changeAmount = StringUtils.formatRMBSymbol(calcTotalChangeAmount());
                        diffAmount = StringUtils.formatRMBSymbol(calcTotalDiffAmount());
                        btnStr = "提交改签，支付" + StringUtils.formatRMBSymbol(totalChangeAmount);
                        tipStr = "按航空公司规定收费";
                    } else {
                        btnStr = "提交改签审核";
                    }
                }
            } else {
                // Involuntary changes never show amounts, only the free-change review wording.
                btnStr = "提交改签审核";
                tipStr = "提交审核，符合规定免费更改一次";
            }
        }
        //总计
        tv_calc_total.setText(totalAmount);
        tv_calc_second.setText(changeAmount);
        tv_calc_third.setText(diffAmount);
        //新机票
        tv_new_amount.setText(payAmount);
        tv_old_amount.setText(oldReturnStr);
        //规则内信息
        btn_next.setText(btnStr);
        tv_policy_content.setText(tipStr);

    }


    /**
     * Opens the pay status screen when a pay result is held, then clears it so that later resumes
     * do not open the screen again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != mPayInfoModel) {
            Intent stateIntent = new Intent(this, PayStatusActivity.class);
            stateIntent.putExtra("TYPE", mPayInfoModel.getPayWay());
            stateIntent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(stateIntent);
        }
        mPayInfoModel = null;
    }

    /**
     * Submits directly through submitParams.
     */
    private void showSelectPayWay(int amount) {
        submitParams();
    }

    @Override
    public int setContentViewResId() {
        // The status bar style is set before the layout id is handed back to the base class.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_apply_change_flight_confirm;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Builds the screen from the fields set in initData, then starts the server calls that fill in
     * fees, insurance and the protocol link.
     */
    @Override
    public void initView() {
        hideTitle();
        insurance_view.showSelectInsurance(true);
        rv_change.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(3, 15, false);
        rv_change.addItemDecoration(decoration);
        // A selected passenger is drawn with the main color and border, and any other passenger in
        // gray.
        mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger) {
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
        };
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_change.setAdapter(mAdapter);
        mAdapter.setNewData(mPassengerList);
        // Keeps the old order's id and contact details; getChangeFee, getRefundFee and
        // submitParams use the id as changeOrderId.
        if (null != mOldFlightModel) {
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
            tv_origin_air_info.setText(String.format("%s  %s  |  %s  |  ",
                    mOldFlightModel.getAirName() + mOldFlightModel.getFlightNo(), mOldFlightModel.getPlaneType(), DateUtils.minutesTohours(mOldFlightModel.getFlyTime())));
            // Visibility of the extra-day label comes from Utils.isDayBeforDay on the departure
            // and arrival times.
            tv_origin_add_day.setVisibility(Utils.isDayBeforDay(mOldFlightModel.getDepTime(), mOldFlightModel.getArrTime()) ? View.VISIBLE : View.GONE);
            // Only a stop value of exactly 1 shows the stop label and city.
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
        if (null != mNewFlightModel) {
            // Set here, before the layout branching and fee requests below that depend on it.
            isSameAirLine = mNewFlightModel.isSameAirLine();
            tv_new_date.setText(mNewFlightModel.getDepDate() + "\t\t" + DateUtils.dateToWeek(mNewFlightModel.getDepDate()));
            tv_new_start_time.setText(mNewFlightModel.getDepTime());
            tv_new_end_time.setText(mNewFlightModel.getArrTime());
            tv_new_start_address.setText(mNewFlightModel.getDepAirportName() + mNewFlightModel.getDepTerm());
            tv_new_end_address.setText(mNewFlightModel.getArrAirportName() + mNewFlightModel.getArrTerm());
            iv_new_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(mNewFlightModel.getAirCode())));
            tv_new_air_info.setText(String.format("%s  %s  |  %s  |  ",
                    mNewFlightModel.getAirName() + mNewFlightModel.getFlightNo(), mNewFlightModel.getPlaneType(), DateUtils.minutesTohours(mNewFlightModel.getFlyTime())));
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

        // Exactly one bottom bar is shown: the voluntary one or the involuntary one.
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
                // A different airline means a new ticket, so the agreement, insurance and
                // comparison sections replace the reason and policy rows.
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
        initTravelStandardUI();
        //获取保险列表
        String odType = BizType.FLIGHT.name();
        // Insurance is fetched for every case, for segment 1 of a flight.
        getInsurancesList(odType, 1);
        // Fee requests depend on the case. Same airline asks only for the change fee, and only
        // with a pre-order. Different airline asks for the protocol link when there is a pre-order
        // and always for the refund fee. Involuntary changes make no fee request.
        if (mIsVoluntary) {
            if (isSameAirLine) {
                if (null != mPreOrderModel) {
                    getChangeFee(mPreOrderModel);
                }
            } else {
                if (null != mPreOrderModel) {
                    getProtocolDatas(mPreOrderModel.getProtocolUrl(), mPreOrderModel.getAirCode());
                }
                getRefundFee();
            }
        }

    }

    /**
     * The tip shows only for voluntary changes with at least one travel-standard flag set. Each
     * flagged item adds its label, followed by its reason in brackets when reason text exists,
     * then a separator. With both flags set, the pre-booking part comes first.
     */
    private void initTravelStandardUI() {
        if (tv_over_standard_tip == null) {
            return;
        }
        if (!mIsVoluntary) {
            tv_over_standard_tip.setVisibility(View.GONE);
            return;
        }
        if (!mIsPreBookOver && !mIsPriceOver) {
            tv_over_standard_tip.setVisibility(View.GONE);
            return;
        }
        tv_over_standard_tip.setVisibility(View.VISIBLE);
        StringBuilder tips = new StringBuilder("本次改签已超出单位差旅标准，请确认；");
        if (mIsPreBookOver) {
            tips.append("提前预订超标");
            if (!TextUtils.isEmpty(mGoPreBookSelectReasonText)) {
                tips.append("（").append(mGoPreBookSelectReasonText).append("）");
            }
            tips.append("；");
        }
        if (mIsPriceOver) {
            tips.append("最低价超标");
            if (!TextUtils.isEmpty(mGoPriceSelectReasonText)) {
                tips.append("（").append(mGoPriceSelectReasonText).append("）");
            }
            tips.append("；");
        }
        tv_over_standard_tip.setText(tips.toString());
    }

    /**
     * Keys for a flag are added only when that flag is true, while showLowPriceTip is always sent.
     * submitParams merges this map last, so its keys overwrite any earlier keys with the same
     * name.
     */
    private Map<String, Object> buildTravelStandardParams() {
        Map<String, Object> map = new HashMap<>();
        if (mIsPreBookOver) {
            map.put("prebookOverLimit", true);
            map.put("prebookOverReasonId", mGoPreBookSelectReasonId);
            map.put("prebookOverReasonText", mGoPreBookSelectReasonText);
        }
        if (mIsPriceOver) {
            map.put("priceOverLimit", true);
            map.put("priceOverReasonId", mGoPriceSelectReasonId);
            map.put("priceOverReasonText", mGoPriceSelectReasonText);
        }
        map.put("showLowPriceTip", mIsShowLowPrice);
        return map;
    }

    //改签费
    private void getChangeFee(TicketOrderEntity orderEntity) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("changeOrderId", mChangeOrderId);
            map.put("operation", "APPLY_CHANGE");
            showLoading("加载中...");
            NetManager.getBNet().requestBCalcChange(map, GsonUtil.objectToString(orderEntity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CalcChangeModel>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<CalcChangeModel> entity) {
                            super._onSuccess(entity);
                            hideLoading();
                            CalcChangeModel data = entity.getData();
                            if (null != data) {
                                mOperation = "WAIT_CONFIRM";
                                if (TextUtils.equals(data.getOperation(), "HAS_CONFIRM")) {
                                    mOperation = data.getOperation();
                                    mChangeFee = data.getChangeFee();
                                    mDiffAmount = data.getDiffAmount();
                                }
                                setBottomInfo();
                            }
                        }

                        @Override
                        public void _onError(int errorCode, String errorMessage) {
                            super._onError(errorCode, errorMessage);
                            onErrorStr(errorMessage);
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Only a non-empty reply replaces the offered list. A preselected insurance is shown with the
     * passenger count; otherwise the offered list is shown with 0 passengers. The bottom bar is
     * not redrawn here.
     */
    private void getInsurancesList(String odType, Integer segmentNo) {
        try {
            NetManager.getBNet().requestBInsurances(odType, segmentNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> entity) {
                            super._onSuccess(entity);
                            List<InsuranceEntity> modelList = entity.getData();
                            if (CollectionUtils.isNotEmpty(modelList)) {
                                mInsuranceList.clear();
                                mInsuranceList.addAll(modelList);
                                int passenger = 0;
                                if (CollectionUtils.isNotEmpty(mSelectInsuranceList)) {
                                    passenger = mPassengerList.size();
                                    insurance_view.onInsurances(mSelectInsuranceList);
                                } else {
                                    insurance_view.onInsurances(mInsuranceList);
                                }
                                insurance_view.passengers(passenger);
                            }

                        }

                        @Override
                        public void _onError(int errorCode, String errorMessage) {
                            super._onError(errorCode, errorMessage);
                            onErrorStr(errorMessage);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Asks for the refund of the old order with APPLY_REFUND. The reply's operation is mapped to
     * WAIT_CONFIRM unless it is HAS_CONFIRM, and its amount is kept as the per-passenger refund
     * fee used by calcOldAmount.
     */
    public void getRefundFee() {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", mChangeOrderId);
            map.put("operation", "APPLY_REFUND");
            map.put("isBusiness", true);
            showLoading("加载中...");
            NetManager.getNet().requestCalcRefund(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CalcRefundModel>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<CalcRefundModel> entity) {
                            super._onSuccess(entity);
                            hideLoading();
                            CalcRefundModel data = entity.getData();
                            if (null != data) {
                                mOperation = data.getOperation();
                                if (!TextUtils.equals(mOperation, "HAS_CONFIRM")) {
                                    mOperation = "WAIT_CONFIRM";
                                }
                                mRefundFee = data.getAmount();
                                setBottomInfo();
                            }
                        }

                        @Override
                        public void _onError(int errorCode, String errorMessage) {
                            super._onError(errorCode, errorMessage);
                            onErrorStr(errorMessage);
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * get protocol
     *
     * @param protocolUrl 显示连接
     * @param proxy       航空公司二字码
     */
    public void getProtocolDatas(String protocolUrl, String proxy) {
        try {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    if (!TextUtils.isEmpty(protocolUrl)) {
                        emitter.onNext(protocolUrl);
                        emitter.onComplete();
                        return;
                    }
                    AssetManager am = mContext.getAssets();
                    InputStream is = am.open("flight_protocol_list.json");
                    if (is != null) {
                        int lenght = is.available();
                        byte[] buffer = new byte[lenght];
                        is.read(buffer);
                        is.close();
                        String result = new String(buffer);
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ProtocolEntity>>() {
                        }.getType();
                        List<ProtocolEntity> list = gson.fromJson(result, type);
                        String url = "";
                        for (ProtocolEntity entity : list) {
                            if (proxy.equals(entity.getAirlineCode())) {
                                url = entity.getProtocolUrl();
                                break;
                            }
                        }
                        emitter.onNext(url);
                    }
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            insurance_view.setTag(s);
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

    //提交改签申请
    public void submitParams() {
        try {
            List<String> orderIds = new ArrayList<>();
            for (PassengersModel item : mPassengerList) {
                orderIds.add(item.getId());
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("changeOrderId", mChangeOrderId);
            map.put("mark", mRemarkStr);
            map.put("changeReason", mReasonStr);
            map.put("isVoluntary", mIsVoluntary);
            map.put("isSameAirLine", isSameAirLine);
            map.put("operation", mOperation);
            map.put("totalAmount", calcTotalAmount());
            map.put("contactName", mContactName);
            map.put("contactPhone", et_phone.getText().toString());
            // approvalOrder is true only for official travel with invoice type 1 and at least one
            // non-empty reason text for price, cabin or pre-booking.
            map.put("approvalOrder", mChangeModel.isOfficialTravel() && 1 == mChangeModel.getInvoiceType() && (!TextUtils.isEmpty(mGoPriceSelectReasonText) || !TextUtils.isEmpty(mGoCabinSelectReasonText) || !TextUtils.isEmpty(mGoPreBookSelectReasonText)));
            // Same airline with a pending change always submits as WAIT_CONFIRM, overriding the
            // operation put above.
            if (isSameAirLine && mHasChange) {
                map.put("operation", "WAIT_CONFIRM");
            }
            List<String> bookIds = new LinkedList<>();
            if (CollectionUtils.isNotEmpty(mBookingLowestList)) {
                for (TicketOrderEntity orderModel : mBookingLowestList) {
                    bookIds.add(orderModel.getId());
                }
            }
            List<String> bookingIds = new ArrayList<>();
            // A null pre-order list throws here; the catch reports the message and nothing is
            // sent.
            for (TicketOrderEntity orderModel : mPreOrderList) {
                bookingIds.add(orderModel.getId());
            }
            map.put("bookingIds", bookingIds);

            //保险数据
            List<String> insuranceIds = new ArrayList<>();
            // Only the offered insurance that calcNewAmount prices, the first selected one, is sent,
            // found by its name (one carried over from the old order has its policy's id). An empty
            // selection sends an empty list.
            if (CollectionUtils.isNotEmpty(mSelectInsuranceList) && CollectionUtils.isNotEmpty(mInsuranceList)) {
                for (InsuranceEntity entity : mInsuranceList) {
                    if (TextUtils.equals(entity.getName(), mSelectInsuranceList.get(0).getName())) {
                        insuranceIds.add(entity.getId());
                    }
                }
            }
            map.put("insuranceIds", insuranceIds);
            List<String> passengerIds = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(mPassengerList)) {
                for (PassengersModel entity : mPassengerList) {
                    passengerIds.add(entity.getId());
                }
            }
            map.put("passengerIds", passengerIds);
            // Travel-standard keys are merged in last, just before sending.
            map.putAll(buildTravelStandardParams());
            submitRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Sends the map with payWay, which holds ALI_PAY because mPayway is never reassigned. On
     * reply, the rule save is fired first. A WAIT_PAY status stores the new flight in SPUtils,
     * opens checkout with type 3, closes this screen and posts a refresh event. Any other status
     * goes to submitSuc. Null data does nothing further.
     */
    private void submitRequest(HashMap<String, Object> params) {
        try {
            HashMap<String, Object> payParams = new HashMap<>();
            payParams.put("payWay", mPayway);
            showLoading("加载中...");
            NetManager.getBNet().requestBSubmitChange(payParams, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> entity) {
                            super._onSuccess(entity);
                            hideLoading();
                            PayOrderEntity data = entity.getData();
                            if (null != data) {
                                data.getPayInfo();
                                requestSaveRule(data.getPayOrderNo(), GsonUtil.objectToString(mPreOrderList));
                                if (TextUtils.equals(data.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_PAY.name())) {
                                    SPUtils.getInstance().put("B_flight_data_inner", GsonUtil.objectToString(mNewFlightModel));
                                    BCheckOutActivity.newInstance(BApplyChangeFlightConfirmActivityV2.this, 3, data.getPayAmount(), GsonUtil.objectToString(data));
                                    finish();
                                    EventBusUtils.sendMessage("refresh_b_change_order");
                                } else {
                                    submitSuc();
                                }
                            }
                        }

                        @Override
                        public void _onError(int errorCode, String errorMessage) {
                            super._onError(errorCode, errorMessage);
                            onErrorStr(errorMessage);
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the pre-order rules under the pay order number; the result is not used by this screen.
     */
    public void requestSaveRule(String payOrderNo, String ruleListStr) {
        try {
            NetManager.getNet().requestSaveOrderRule(payOrderNo, ruleListStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity baseBean) {
                            super._onSuccess(baseBean);
                        }

                        @Override
                        public void _onError(int errorCode, String errorMessage) {
                            super._onError(errorCode, errorMessage);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the main business screen with TYPE 100 and POSITION 1; this activity is not finished
     * here.
     */
    private void submitSuc() {
        ToastUtil.showShortToast("提交成功");
        Intent intent = new Intent(mContext, MainBusinessActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 1);
        startActivity(intent);
    }

    /**
     * 微信组件支付获取DeToken
     */
    public void requestDeToken(PayOrderEntity data) {
        try {
            showLoading("加载中...");
            NetManager.getBNet().requestBDeToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity baseBean) {
                            super._onSuccess(baseBean);
                            hideLoading();
                            WXUtils.openWXMPPay(((String) baseBean.getData()).replaceAll("\"", ""), data.getPayOrderNo());
                        }

                        @Override
                        public void _onError(int errorCode, String errorMessage) {
                            super._onError(errorCode, errorMessage);
                            hideLoading();
                            onErrorStr(errorMessage);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }
}
