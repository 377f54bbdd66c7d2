/*
 * Shows the refund detail screen for a flight order and lets the user look at its flight legs, its
 * refund fees and its refund progress. initData reads the order model, the passenger list, the
 * reason, the remark and a JSON photo list from the starting Intent. initView then reads those
 * fields to fill the passenger grid, the order and insurance amounts, the status texts and two
 * four-step progress indicators, so initData must run before initView. Taps go through
 * onClickListener, which opens a flight-info dialog, opens a refund breakdown dialog fed by
 * mFundDetailList, reopens the upload screen, or folds and unfolds the step panels. loopUpload and
 * uploadFile form a chain that sends files one at a time and, once the list is drained, shows a
 * success toast and opens MainActivity.
 */
package com.sysafen.line.ui.activitys.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.FundDetailDtoV3;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.flight.global.ApplyRefundFlightActivityFileV2;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.flight.VerticalStepIndicator;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 申请取消 机票订单的 详情
 */
public class ApplyRefundFlightDetailActivityV2 extends BaseActivity {

    @BindView(R.id.tv_flight)
    TextView tv_flight;

    @BindView(R.id.tv_refund_time)
    TextView tv_refund_time;

    @BindView(R.id.tv_insurance_amount)
    TextView tv_insurance_amount;

    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;

    @BindView(R.id.tv_reason)
    TextView tv_reason;

    @BindView(R.id.tv_contact_phone)
    TextView tv_contact_phone;

    /**
     * Two-column grid of passenger names. It is filled from mPassengerList in initView and has an
     * empty view for when no passengers are set.
     */
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;


    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;


    /**
     * Top-right area of the title bar. A tap on it opens customer service through
     * WXUtils.openService.
     */
    @BindView(R.id.right_title_value)
    LinearLayout right_title_value;

    /**
     * Shown only while the refund is still in progress. A tap on it reopens the upload screen, and
     * only does so when mFundDetailList is set.
     */
    @BindView(R.id.btn_reload)
    Button btn_reload;

    @BindView(R.id.tv_flight_refund_status)
    TextView tv_flight_refund_status;

    @BindView(R.id.tv_insurance_refund_status)
    TextView tv_insurance_refund_status;

    /**
     * Progress of the ticket refund. initView sets it to 4 steps and picks the current step from
     * the order status.
     */
    @BindView(R.id.stepIndicator)
    VerticalStepIndicator stepIndicator;

    /**
     * Progress of the insurance refund. It gets the same four steps and step texts as
     * stepIndicator, and stays hidden until its expand label is tapped.
     */
    @BindView(R.id.stepIndicator_insurance)
    VerticalStepIndicator stepIndicator_insurance;

    @BindView(R.id.tv_refund_item)
    TextView tv_refund_item;


    @BindView(R.id.tv_global_cancel_tips)
    TextView tv_global_cancel_tips;

    /**
     * Block with the in-progress refund tips. It is hidden once the order is refunded or
     * cancelled, and when the refund type is 1.
     */
    @BindView(R.id.ll_refund_info)
    LinearLayout ll_refund_info;

    @BindView(R.id.tv_refund_tips)
    TextView tv_refund_tips;

    @BindView(R.id.rl_refund_info)
    RelativeLayout rl_refund_info;

    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;

    @BindView(R.id.ll_flight)
    LinearLayout ll_flight;

    @BindView(R.id.tv_flight_expand)
    TextView tv_flight_expand;

    @BindView(R.id.iv_flight_expand)
    ImageView iv_flight_expand;

    @BindView(R.id.tv_insurance_expand)
    TextView tv_insurance_expand;

    @BindView(R.id.iv_insurance_expand)
    ImageView iv_insurance_expand;

    /**
     * Insurance section. It is made visible only when the order has a fee item in the INSURANCE
     * category.
     */
    @BindView(R.id.ll_insurance_info)
    LinearLayout ll_insurance_info;


    /**
     * Adapter for rv_passenger, created in initView. Its convert method builds each passenger's
     * display name.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Order detail taken from the Intent extra "bundle". Almost every method reads it, and
     * initView skips all of its filling when it is null.
     */
    private OrderFlightDetailModel mFlightDetailModel;

    /*乘机人*/
    private List<PassengersModel> mPassengerList = new ArrayList<>();

    /*是否自愿退票*/
    private boolean mIsVoluntary;

    /**
     * Reason text from the Intent. It is shown in tv_reason unless the order status is HAS_CANCEL.
     */
    private String mReason;

    private String mRemark;


    /*退款明细*/
    private CommonCustomViewDialogV2 mFeeItemDialog;

    /**
     * Photos parsed from the "photoList" JSON extra. The list stays empty when that extra is
     * missing or blank.
     */
    private List<SelectImageModel> mPhotoList = new ArrayList<>();

    /**
     * Starts true to match a flight step panel that is unfolded when the screen opens.
     * setFlightExpand flips it on every tap.
     */
    private boolean isFlightExpand = true;

    /**
     * Contact phone and name copied from the order model. initView joins them with a tab in
     * tv_contact_phone.
     */
    private String mPhone;

    private String mContact;
    /**
     * Dialog that shows the outbound and return flight details. A new one is built on each tap of
     * ll_flight.
     */
    private CommonCustomViewDialogV2 mFlightInfoDialog;

    /**
     * Starts false, so the first tap on the insurance label unfolds the insurance steps.
     */
    private boolean isInsuranceExpand = false;

    /**
     * Refund record. It feeds the fee breakdown dialog, the step times in setRefundInfo, and the
     * extras sent by the reload button. While it is null, the dialog shows "待确认" placeholders and
     * the reload tap does nothing.
     */
    private FundDetailDtoV3 mFundDetailList;

    /**
     * Order id used as bizId in every file upload. It stays null when no order model was passed.
     */
    private String mOrderId;

    @Override
    public void initData() {
        super.initData();
        // The starting Intent must carry extras, because they are read here without a null check.
        Bundle mBundle = getIntent().getExtras();
        // Extras are read in two ways, from the Bundle and straight from the Intent, and both read
        // the same extras.
        mFlightDetailModel = (OrderFlightDetailModel) mBundle.getSerializable("bundle");
        mIsVoluntary = mBundle.getBoolean("voluntary");
        mReason = getIntent().getStringExtra("reason");
        mRemark = getIntent().getStringExtra("remark");
        // The "passenger" extra must hold a non-null list, because addAll is called on it
        // directly.
        List<PassengersModel> passengersModels = (List<PassengersModel>) mBundle.getSerializable("passenger");
        mPassengerList.addAll(passengersModels);

        // Contact fields and the order id are only copied when the order model came through.
        // Otherwise they stay null.
        if (mFlightDetailModel != null) {
            mPhone = mFlightDetailModel.getContactPhone();
            mContact = mFlightDetailModel.getContactName();
            mOrderId = mFlightDetailModel.getId();
        }
        String photo = getIntent().getStringExtra("photoList");

        // A blank or missing photo extra skips the JSON parse, and mPhotoList stays empty.
        if (!TextUtils.isEmpty(photo)) {
            List<SelectImageModel> mlistPhoto = GsonUtil.stringToListObject(photo, SelectImageModel.class);
            mPhotoList.addAll(mlistPhoto);
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        // Every tappable view shares mCustomClickListener, and onClickListener below switches on
        // the ids of exactly these views.
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_flight_expand.setOnClickListener(mCustomClickListener);
        tv_insurance_expand.setOnClickListener(mCustomClickListener);
        btn_reload.setOnClickListener(mCustomClickListener);
        right_title_value.setOnClickListener(mCustomClickListener);
        tv_refund_item.setOnClickListener(mCustomClickListener);
        ll_flight.setOnClickListener(mCustomClickListener);
    }


    @Override
    public void initView() {
        // The base title bar is hidden, and the layout's own title bar (titleBarValue,
        // back_image_value) is used instead.
        hideTitle();
        titleBarValue.setText("退款详情");
        rv_passenger.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        // The decoration is built with the same span count of 2 as the grid manager above, so the
        // spacing matches the two columns.
        GridRecyclerViewDecoration mGridDecoration = new GridRecyclerViewDecoration(2, 0, false);
        rv_passenger.addItemDecoration(mGridDecoration);
        mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger_v2) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                // The Latin "LAST/FIRST" name is preferred, but ID-card passengers and passengers
                // without a Latin name fall back to the Chinese name. For example, lastName
                // "ZHANG", firstName "SAN", name "张三" and type PASSPORT give "ZHANG/SAN"; the same
                // names with type IDCARD give "张三".
                String psName = "";
                String nameZH = "";
                if (TextUtils.isEmpty(item.getName())) {
                    nameZH = "";
                } else {
                    nameZH = item.getName();
                }

                // A missing first name still leaves the slash, so lastName "ZHANG" with no first
                // name gives "ZHANG/".
                if (!TextUtils.isEmpty(item.getLastName())) {
                    psName = item.getLastName() + "/" + (TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName());
                }

                if (TextUtils.equals(item.getIdcType(), "IDCARD")) {
                    psName = nameZH;
                }
                // An empty last name leaves psName as "", so the trimmed check drops to the
                // Chinese name. The name can still come out as "" when both are empty.
                if (TextUtils.isEmpty(psName.trim())) {
                    psName = nameZH;
                }
                TextView tv_name = helper.getView(R.id.tv_name);
                CheckBox checkBox = helper.getView(R.id.cb_passenger);
                // The shared item layout has a selection checkbox. This screen only lists
                // passengers, so the checkbox is hidden.
                checkBox.setVisibility(View.GONE);
                tv_name.setText(psName);
            }
        };
        // BaseQuickAdapter shows this view whenever its data list is empty, which also covers the
        // case where no order model was passed.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_passenger.setAdapter(mAdapter);

        if (mFlightDetailModel != null) {
            mAdapter.setNewData(mPassengerList);
            // The tab puts the contact name and phone on one line, for example "李四\t13800000000".
            // A missing value shows as "null".
            tv_contact_phone.setText(mContact + "\t" + mPhone);

            if (mIsVoluntary) {
                tv_reason.setText(mReason);
            } else {
                tv_reason.setText(mReason);
            }

            // Only ITINERARY fees are summed into the order amount. An INSURANCE fee sets the
            // insurance label instead. For example, fees ITINERARY 500, ITINERARY 300 and
            // INSURANCE 30 give an order amount of 800 and an insurance label of "￥30".
            int orderAmount = 0;
            // The category is compared with equals called on its own value, so every fee item must
            // have a non-null category.
            for (FeeItemModel model : mFlightDetailModel.getFeeItems()) {
                if (model.getFeeCategory().equals("ITINERARY")) {
                    orderAmount += model.getItemPrice();
                } else if (model.getFeeCategory().equals("INSURANCE")) {
                    // If there are several INSURANCE items, each one overwrites the label, so the
                    // last one is shown.
                    tv_insurance_amount.setText("￥" + model.getItemPrice());
                    ll_insurance_info.setVisibility(View.VISIBLE);
                }
            }
            tv_order_amount.setText(StringUtils.formatRMBSymbolZero(orderAmount));

            // Both indicators use the four steps listed below. They are set to step 4 when the
            // order is refunded or cancelled, and to step 2 otherwise.
            stepIndicator.setTotalSteps(4);
            stepIndicator_insurance.setTotalSteps(4);

            // HAS_REFUND and HAS_CANCEL both count as a finished refund. That hides the tips and
            // the reload button and shows the order amount as the refunded total.
            if (mFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_REFUND.name())
                    || mFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CANCEL.name())) {
                stepIndicator.setCurrentStep(4);
                stepIndicator_insurance.setCurrentStep(4);
                tv_flight_refund_status.setText("退款完成");
                tv_insurance_refund_status.setText("退款完成");
                tv_status.setText("退款已完成");
                tv_price_hint.setText("已退金额");
                tv_global_cancel_tips.setVisibility(View.VISIBLE);
                ll_refund_info.setVisibility(View.GONE);
                btn_reload.setVisibility(View.GONE);
                // tv_price is only set in this branch. For an in-progress refund it keeps its
                // layout text until setRefundInfo fills it from the fund list.
                tv_price.setText(StringUtils.formatRMBSymbolZero(mFlightDetailModel.getOrderAmount()));
            } else {
                // An in-progress refund is shown at step 2, the review step, with the refund tips
                // and the reload button visible.
                stepIndicator.setCurrentStep(2);
                stepIndicator_insurance.setCurrentStep(2);
                tv_flight_refund_status.setText("处理中");
                tv_insurance_refund_status.setText("处理中");
                tv_global_cancel_tips.setVisibility(View.GONE);
                ll_refund_info.setVisibility(View.VISIBLE);
                btn_reload.setVisibility(View.VISIBLE);
            }

            // This runs after tv_reason was set from mReason, so a cancelled order always shows
            // the automatic-cancel text instead of the user's reason.
            if (mFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CANCEL.name())) {
                tv_reason.setText("订单占座失败自动取消");
            }

            // These step texts start without times. setRefundInfo rebuilds the same four steps
            // with the update time and the estimated arrival time.
            List<VerticalStepIndicator.StepData> stepDatas = new ArrayList<>();
            stepDatas.add(new VerticalStepIndicator.StepData("提交退票申请", ""));
            stepDatas.add(new VerticalStepIndicator.StepData("平台受理审核中", ""));
            stepDatas.add(new VerticalStepIndicator.StepData("退票审核完成，操作退款中，请耐心等待", ""));
            stepDatas.add(new VerticalStepIndicator.StepData("退款至原支付渠道", ""));
            stepIndicator.setStepData(stepDatas);


            // The insurance indicator gets its own list with the same four texts, so each
            // indicator holds separate data.
            List<VerticalStepIndicator.StepData> insuranceStepDatas = new ArrayList<>();
            insuranceStepDatas.add(new VerticalStepIndicator.StepData("提交退票申请", ""));
            insuranceStepDatas.add(new VerticalStepIndicator.StepData("平台受理审核中", ""));
            insuranceStepDatas.add(new VerticalStepIndicator.StepData("退票审核完成，操作退款中，请耐心等待", ""));
            insuranceStepDatas.add(new VerticalStepIndicator.StepData("退款至原支付渠道", ""));
            stepIndicator_insurance.setStepData(insuranceStepDatas);
        }
    }


    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // The ids match the views registered in initListener. Any other id does nothing.
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_flight:
                // A non-empty sub-list is treated as a two-leg order: the first entry is shown as
                // the outbound leg and the second as the return, so the sub-list is expected to
                // hold both.
                if (mFlightDetailModel.getSubList() != null && !mFlightDetailModel.getSubList().isEmpty()) {
                    List<OrderFlightDetailModel> list = mFlightDetailModel.getSubList();
                    showFightInfoDialog(list.get(0), list.get(1));
                } else {
                    // An order without sub-orders is shown as a single outbound leg, and the
                    // return block of the dialog stays hidden.
                    showFightInfoDialog(mFlightDetailModel, null);
                }
                break;
            case R.id.tv_refund_item:
                // The field is passed as-is, so a null refund record opens the dialog with every
                // amount set to "待确认".
                showFeeIemDialog(mFundDetailList);
                break;
            case R.id.right_title_value:
                // 右上角客服点击
                WXUtils.openService();
                break;
            case R.id.btn_reload:
                // This reopens the upload screen with uploadType 2 and the order id. It also
                // passes the refund way, the refund type and the already uploaded files taken from
                // mFundDetailList, so without that record there is nothing to reopen.
                if (mFundDetailList == null) {
                    break;
                }
                Intent intent = new Intent(this, ApplyRefundFlightActivityFileV2.class);
                Bundle bundle = new Bundle();
                // uploadType 2 is the value this screen sends when reopening the upload flow for
                // an existing order id.
                bundle.putInt("uploadType", 2);
                bundle.putString("orderId", mFlightDetailModel.getId());
                bundle.putInt("wayType", mFundDetailList.getRefundWay());
                bundle.putInt("reasonType", mFundDetailList.getRefundType());
                // The cast to Serializable lets the file list go into the Bundle. The receiving
                // screen reads it under the key "fileList".
                bundle.putSerializable("fileList", (Serializable) mFundDetailList.getFileList());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_flight_expand:
                setFlightExpand();
                break;
            case R.id.tv_insurance_expand:
                setInsuranceExpand();
                break;
            default:
                break;
        }
    }

    /**
     * Flips the flight step panel. The panel is hidden when the flag was true and shown when it
     * was false; the flag is then flipped, and the label and arrow follow the new flag ("收起" with
     * an up arrow while unfolded).
     */
    private void setFlightExpand() {
        stepIndicator.setVisibility(isFlightExpand ? View.GONE : View.VISIBLE);
        isFlightExpand = !isFlightExpand;
        tv_flight_expand.setText(isFlightExpand ? "收起" : "展开");//更改展开文字
        // The arrow is set as a background resource, so the image follows the same expanded state
        // as the label text.
        iv_flight_expand.setBackgroundResource(!isFlightExpand ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
    }

    /**
     * Same toggle as setFlightExpand, but the flag starts false, so the first tap shows the
     * insurance steps and changes the label to "收起详情".
     */
    private void setInsuranceExpand() {
        stepIndicator_insurance.setVisibility(isInsuranceExpand ? View.GONE : View.VISIBLE);
        isInsuranceExpand = !isInsuranceExpand;
        tv_insurance_expand.setText(isInsuranceExpand ? "收起详情" : "展开详情");//更改展开文字
        iv_insurance_expand.setBackgroundResource(!isInsuranceExpand ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
    }


    /**
     * 退款进度、退款说明
     */
    private void setRefundInfo() {
        // Refund fees from the fund list are added into this BigDecimal, starting at zero.
        BigDecimal bigDecimal = new BigDecimal(0);
        // The size check protects the loop from an empty fund list. The null check protects it
        // from a missing refund record.
        if (mFundDetailList != null && mFundDetailList.getFundList().size() > 0) {
            for (int i = 0; i < mFundDetailList.getFundList().size(); i++) {
                bigDecimal = bigDecimal.add(mFundDetailList.getFundList().get(i).getRefundFee());
                // Only the REFUND_FLIGHT_ORDER entry sets the refunded price. If several entries
                // have that type, the last one wins.
                if (mFundDetailList.getFundList().get(i).getRefundType().equals("REFUND_FLIGHT_ORDER")) {
                    tv_price.setText(StringUtils.formatRMBSymbolZero(mFundDetailList.getFundList().get(i).getRefundAmount().doubleValue()));
                }
            }
        }
        // The first two steps show the record's update time, or "-" when there is no record.
        String updateTime;
        if (mFundDetailList != null) {
            updateTime = mFundDetailList.getUpdateTime();
        } else {
            updateTime = "-";
        }
        String arriveTime;
        // An arrival estimate is only made once the order is HAS_REFUND. Every other status shows
        // "-" for the last two steps.
        if (mFundDetailList != null
                && mFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_REFUND.name())) {
            Calendar calendar = Calendar.getInstance();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                // The create time is parsed in yyyy-MM-dd HH:mm form. If the parse fails, the
                // calendar keeps the current time, so the estimate becomes now plus three days.
                calendar.setTime(format.parse(mFundDetailList.getCreateTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The estimate is the create time plus 3 days, formatted with Chinese year, month,
            // day, hour and minute markers.
            calendar.add(Calendar.DAY_OF_YEAR, 3);
            arriveTime = new SimpleDateFormat("yyyy年MM月dd日 HH时:mm分").format(calendar.getTime());
        } else {
            arriveTime = "-";
        }

        List<VerticalStepIndicator.StepData> stepDatas = new ArrayList<>();
        stepDatas.add(new VerticalStepIndicator.StepData("提交退票申请", updateTime));
        stepDatas.add(new VerticalStepIndicator.StepData("平台受理审核中", updateTime));
        stepDatas.add(new VerticalStepIndicator.StepData("退票审核完成，操作退款中，请耐心等待", arriveTime));
        // The placeholder "-" is shown bare. A real time is wrapped in the "预计到账时间 … (以实际时间为准)"
        // wording.
        if (arriveTime.equals("-")) {
            stepDatas.add(new VerticalStepIndicator.StepData("退款至原支付渠道", arriveTime));
        } else {
            stepDatas.add(new VerticalStepIndicator.StepData("退款至原支付渠道", "预计到账时间" + arriveTime + "(以实际时间为准)"));
        }
        stepIndicator.setStepData(stepDatas);

        // The insurance steps repeat the flight steps with the same times, so both panels show the
        // same progress.
        List<VerticalStepIndicator.StepData> insuranceStepDatas = new ArrayList<>();
        insuranceStepDatas.add(new VerticalStepIndicator.StepData("提交退票申请", updateTime));
        insuranceStepDatas.add(new VerticalStepIndicator.StepData("平台受理审核中", updateTime));
        insuranceStepDatas.add(new VerticalStepIndicator.StepData("退票审核完成，操作退款中，请耐心等待", arriveTime));
        if (arriveTime.equals("-")) {
            insuranceStepDatas.add(new VerticalStepIndicator.StepData("退款至原支付渠道", arriveTime));
        } else {
            insuranceStepDatas.add(new VerticalStepIndicator.StepData("退款至原支付渠道", "预计到账时间" + arriveTime + "(以实际时间为准)"));
        }
        stepIndicator_insurance.setStepData(insuranceStepDatas);

        // From here on mFundDetailList is used directly, so this part needs a non-null record. The
        // checks above only choose the "-" placeholders.
        tv_reason.setText(mFundDetailList.getRefundReason());

        List<OrderListFlightModel> orderList = mFundDetailList.getOrderList();
        String flightText = "";
        // Each leg becomes "departure⇀arrival", and the legs are joined with "、". For example, two
        // legs A→B and B→C give "A⇀B、B⇀C".
        if (orderList != null) {
            flightText = "" + mFundDetailList.getOrderList().stream()
                    .map(model -> model.getDepCity() + "⇀" + model.getArrCity())
                    .collect(Collectors.joining("、"));
        }
        // Connecting legs are appended straight after the direct legs with no separator between
        // the two groups.
        if (mFundDetailList.getConnectList() != null) {
            flightText = flightText + mFundDetailList.getConnectList().stream()
                    .map(booking -> booking.getDepCityName() + "⇀" + booking.getArrCityName())
                    .collect(Collectors.joining("、"));
        }
        tv_flight.setText(flightText);

        // The latest refund date is the update time plus 10 days. A failed parse leaves the
        // current time as the base.
        Calendar calendar = Calendar.getInstance();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            calendar.setTime(format.parse(mFundDetailList.getUpdateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DAY_OF_YEAR, 10);
        String refundTime = new SimpleDateFormat("yyyy年MM月dd日 HH时:mm分").format(calendar.getTime());
        tv_refund_time.setText("审核通过预计最晚" + refundTime + "前退款完成。");

        // The refund type chooses the tip block. Type 1 shows the cancel tips and hides the refund
        // info and reload button. Types 2 to 4 show the refund info with an orange-highlighted
        // message. Any other value leaves visibility as it was.
        if (1 == mFundDetailList.getRefundType()) {
            tv_global_cancel_tips.setVisibility(View.VISIBLE);
            ll_refund_info.setVisibility(View.GONE);
            btn_reload.setVisibility(View.GONE);
        } else if (2 == mFundDetailList.getRefundType()) {
            tv_global_cancel_tips.setVisibility(View.GONE);
            ll_refund_info.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder("客服正在加速核实退款金额，将不会取消机位，若审核不通过将拒绝退票申请，可退金额将电话告知您，请耐心等待。");
            // The orange span runs from index 13 up to but not including 20, which covers the
            // seven characters right after the first full-width comma.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 13, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_refund_tips.setText(builder);
        } else if (3 == mFundDetailList.getRefundType()) {
            tv_global_cancel_tips.setVisibility(View.GONE);
            ll_refund_info.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder("客服正在加速核实退款金额，客票将取消机位无法再使用，中途无法撤销退票申请，若审核不通过将按照航司规则转为自愿原因退票，可退金额将电话告知您，请耐心等待。\n");
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 13, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_refund_tips.setText(builder);
        } else if (4 == mFundDetailList.getRefundType()) {
            tv_global_cancel_tips.setVisibility(View.GONE);
            ll_refund_info.setVisibility(View.VISIBLE);
            // For type 4 the refund way decides the text: way 1 reuses the type 2 message, and any
            // other way reuses the type 3 message.
            if (1 == mFundDetailList.getRefundWay()) {
                SpannableStringBuilder builder = new SpannableStringBuilder("客服正在加速核实退款金额，将不会取消机位，若审核不通过将拒绝退票申请，可退金额将电话告知您，请耐心等待。");
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 13, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_tips.setText(builder);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder("客服正在加速核实退款金额，客票将取消机位无法再使用，中途无法撤销退票申请，若审核不通过将按照航司规则转为自愿原因退票，可退金额将电话告知您，请耐心等待。\n");
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 13, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_tips.setText(builder);
            }
        }
    }


    /**
     * Builds the "退款明细" dialog. Placeholder texts are set first from the order's change id and the
     * voluntary flag, then replaced by amounts from the fund list when it has positive fees. The
     * parameter hides the field of the same name.
     */
    private void showFeeIemDialog(FundDetailDtoV3 mFundDetailList) {
        View mView = getLayoutInflater().inflate(R.layout.view_refund_detail, null, false);
        Button btn_next = mView.findViewById(R.id.btn_next);
        TextView tv_plan_amount = mView.findViewById(R.id.tv_plan_amount);
        TextView tv_reduce_charge = mView.findViewById(R.id.tv_reduce_charge);
        TextView tv_reduce_amount = mView.findViewById(R.id.tv_reduce_amount);
        RelativeLayout rl_insurance = mView.findViewById(R.id.rl_insurance);
        // The shared refund detail layout has a next button, which this read-only view hides.
        btn_next.setVisibility(View.GONE);

        // A non-empty change order id forces "费用待确认" and a plain-colored "待确认", whatever the
        // voluntary flag says.
        if (mFlightDetailModel.getChangeOrderId() != null && !TextUtils.isEmpty(mFlightDetailModel.getChangeOrderId())) {
            tv_plan_amount.setText("费用待确认");
            tv_reduce_amount.setText("待确认");
            tv_reduce_amount.setTextColor(getResources().getColor(R.color.color_text));
        } else {
            // An involuntary refund marks both plan and deduction as pending. A voluntary one only
            // marks the plan amount, and keeps the layout's deduction text.
            if (!mIsVoluntary) {
                tv_plan_amount.setText("费用待确认");
                tv_reduce_amount.setText("待确认");
            } else {
                tv_plan_amount.setText("待确认");
            }
        }
        // The refund fees of all fund entries are summed. For example, fees 20 and 15 give 35,
        // which is shown as both the deduction and the charge, while a REFUND_FLIGHT_ORDER
        // refundAmount of 465 becomes the plan amount.
        BigDecimal bigDecimal = new BigDecimal(0);
        if (mFundDetailList != null && mFundDetailList.getFundList().size() > 0) {
            for (int i = 0; i < mFundDetailList.getFundList().size(); i++) {
                bigDecimal = bigDecimal.add(mFundDetailList.getFundList().get(i).getRefundFee());
                if (mFundDetailList.getFundList().get(i).getRefundType().equals("REFUND_FLIGHT_ORDER")) {
                    tv_plan_amount.setText(StringUtils.formatRMBSymbolZero(mFundDetailList.getFundList().get(i).getRefundAmount().doubleValue()));
                }
            }
            // A fee total of zero or less resets all three labels to "待确认", including a plan
            // amount the loop may have just set.
            if (bigDecimal.compareTo(new BigDecimal(0)) > 0) {
                tv_reduce_amount.setText(StringUtils.formatRMBSymbolZero(bigDecimal.doubleValue()));
                tv_reduce_charge.setText(StringUtils.formatRMBSymbolZero(bigDecimal.doubleValue()));
            } else {
                tv_reduce_amount.setText("待确认");
                tv_reduce_charge.setText("待确认");
                tv_plan_amount.setText("待确认");
            }
        } else {
            tv_reduce_charge.setText("待确认");
            tv_plan_amount.setText("待确认");
            tv_reduce_amount.setText("待确认");
        }

        // A new dialog is built on each tap, and the field keeps the latest one.
        mFeeItemDialog = new CommonCustomViewDialogV2();
        mFeeItemDialog.setTitle("退款明细");
        mFeeItemDialog.setCustomView(mView);
        // The field still holds the dialog strongly, so get() returns it right away. The show tag
        // is the same one the flight info dialog uses.
        WeakReference weakReference = new WeakReference(mFeeItemDialog);
        ((CommonCustomViewDialogV2) weakReference.get()).show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }


    /**
     * 国际 去程/返程 航班信息
     */
    @SuppressLint("SetTextI18n")
    private void showFightInfoDialog(OrderFlightDetailModel mGoFlightModel, OrderFlightDetailModel mBackFlightModel) {
        // The outbound block is filled from the order model. If the order has connecting flights
        // and more than one segment, segment 0 overwrites that block and segment 1 fills the
        // connect block. The same steps then fill the return block when a return model is given.
        View mView = getLayoutInflater().inflate(R.layout.view_internation_go_flight_info_v2, null, false);
        View it_view = mView.findViewById(R.id.view_connect);
        View conn_view = mView.findViewById(R.id.view_connect_connect);

        View it_view_back = mView.findViewById(R.id.view_connect_back);
        View conn_view_back = mView.findViewById(R.id.view_connect_connect_back);

        TextView tv_flight_info = mView.findViewById(R.id.tv_flight_info);
        TextView tv_dep_time = mView.findViewById(R.id.tv_dep_time);

        TextView tv_arrive_time = mView.findViewById(R.id.tv_arrive_time);
        TextView tv_dep_address = mView.findViewById(R.id.tv_dep_address);
        TextView tv_arrive_address = mView.findViewById(R.id.tv_arrive_address);

        TextView tv_flight_time = mView.findViewById(R.id.tv_flight_time);
        ImageView iv_air_plane = mView.findViewById(R.id.iv_air_plane);
        TextView tv_plane_type = mView.findViewById(R.id.tv_plane_type);

        TextView tv_air_plane = mView.findViewById(R.id.tv_air_plane);
        TextView tv_plane_code = mView.findViewById(R.id.tv_plane_code);
        TextView tv_pause_city = mView.findViewById(R.id.tv_pause_city);
        TextView tv_pause_city_left = mView.findViewById(R.id.tv_pause_city_left);
        RelativeLayout rl_connect = mView.findViewById(R.id.rl_connect);

        TextView tv_flight_info_connect = mView.findViewById(R.id.tv_flight_info_connect);
        TextView tv_dep_time_connect = mView.findViewById(R.id.tv_dep_time_connect);
        TextView tv_arrive_time_connect = mView.findViewById(R.id.tv_arrive_time_connect);
        TextView tv_dep_address_connect = mView.findViewById(R.id.tv_dep_address_connect);
        TextView tv_arrive_address_connect = mView.findViewById(R.id.tv_arrive_address_connect);
        TextView tv_flight_time_connect = mView.findViewById(R.id.tv_flight_time_connect);
        ImageView iv_air_plane_connect = mView.findViewById(R.id.iv_air_plane_connect);
        TextView tv_plane_type_connect = mView.findViewById(R.id.tv_plane_type_connect);
        TextView tv_air_plane_connect = mView.findViewById(R.id.tv_air_plane_connect);
        TextView tv_plane_code_connect = mView.findViewById(R.id.tv_plane_code_connect);
        TextView tv_pause_city_connect = mView.findViewById(R.id.tv_pause_city_connect);
        TextView tv_pause_city_left_connect = mView.findViewById(R.id.tv_pause_city_left_connect);

        // The header reads "MM-dd weekday departure-arrival", with the date converted from
        // yyyy-MM-dd form.
        tv_flight_info.setText(DateUtils.stringToDateFormat(mGoFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd")
                + " " + DateUtils.getWeekOfDateStr(mGoFlightModel.getDepDate()) + " " + mGoFlightModel.getDepCity() + "-" + mGoFlightModel.getArrCity());

        tv_dep_time.setText(mGoFlightModel.getDepTime());
        tv_arrive_time.setText(mGoFlightModel.getArrTime());
        tv_dep_address.setText(mGoFlightModel.getBookingInfo().getDepAirportName());
        tv_arrive_address.setText(mGoFlightModel.getBookingInfo().getArrAirportName());

        tv_flight_time.setText("飞" + DateUtils.minutesTohours(mGoFlightModel.getBookingInfo().getFlyTime()));

        // The airline logo is looked up as a drawable from the converted air code. An empty code
        // clears the background with resource 0.
        String airCode = mGoFlightModel.getBookingInfo().getAirCode();
        if (!TextUtils.isEmpty(airCode)) {
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
        } else {
            iv_air_plane.setBackgroundResource(0);
        }

        // The size note is wrapped in parentheses only when present, so a plane type with size "大"
        // becomes "type(大)" and one without stays bare.
        String sizeText = "";
        if (!TextUtils.isEmpty(mGoFlightModel.getBookingInfo().getSizeCn())) {
            sizeText = "(" + mGoFlightModel.getBookingInfo().getSizeCn() + ")";
        }
        tv_plane_type.setText(mGoFlightModel.getBookingInfo().getPlaneType() + sizeText);
        tv_air_plane.setText(mGoFlightModel.getAirName());
        tv_plane_code.setText(mGoFlightModel.getFlightNo());
        // A stop flag of exactly 1 shows both stop labels. Any other value hides them.
        tv_pause_city.setVisibility(mGoFlightModel.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);
        tv_pause_city_left.setVisibility(mGoFlightModel.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);

        String pauseCity = "";
        // Stop cities are joined one per line. For example, the list [A, B] builds ",A,B", then
        // "A,B" after the first comma is removed, then "A\nB".
        if (mGoFlightModel.getBookingInfo().getStop() == 1) {
            it_view.setVisibility(View.VISIBLE);
            if (CollectionUtils.isNotEmpty(mGoFlightModel.getStopCityList())) {
                for (String s : mGoFlightModel.getStopCityList()) {
                    pauseCity = pauseCity + "," + s;
                }
                pauseCity = pauseCity.replaceFirst(",", "").replaceAll(",", "\n");
            }

            // When the list gives nothing, the single stopCities string from the booking info is
            // used as it is.
            if (TextUtils.isEmpty(pauseCity) && !TextUtils.isEmpty(mGoFlightModel.getBookingInfo().getStopCities())) {
                pauseCity = mGoFlightModel.getBookingInfo().getStopCities();
            }
        }
        tv_pause_city.setText("经停 " + pauseCity);
        tv_arrive_address.setText(mGoFlightModel.getBookingInfo().getArrAirportName());

        // A connecting order shows the connect block even when it has one segment or fewer, and in
        // that case the block keeps its layout text.
        if (mGoFlightModel.isHasConnect()) {
            rl_connect.setVisibility(View.VISIBLE);
            if (mGoFlightModel.getConnectFlight().size() > 1) {
                // The first connecting segment replaces everything just written into the outbound
                // block, because it describes the first flight of the trip.
                ConnectFlightBooking booking = mGoFlightModel.getConnectFlight().get(0);

                tv_flight_info.setText(DateUtils.stringToDateFormat(booking.getDepDate(), "yyyy-MM-dd", "MM-dd")
                        + " " + DateUtils.getWeekOfDateStr(booking.getDepDate()) + " " + booking.getDepCityName() + "-" + booking.getArrCityName());

                tv_dep_time.setText(booking.getDepTime());
                tv_arrive_time.setText(booking.getArrTime());
                tv_dep_address.setText(booking.getDepAirportName());
                tv_arrive_address.setText(booking.getArrAirportName());

                tv_flight_time.setText("飞" + DateUtils.minutesTohours(booking.getFlyTime()));

                String segmentAirCode = booking.getAirCode();
                if (!TextUtils.isEmpty(segmentAirCode)) {
                    iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(segmentAirCode)));
                } else {
                    iv_air_plane.setBackgroundResource(0);
                }

                String segmentSizeText = "";
                if (!TextUtils.isEmpty(booking.getSizeCn())) {
                    segmentSizeText = "(" + booking.getSizeCn() + ")";
                }
                tv_plane_type.setText(booking.getPlaneType() + segmentSizeText);
                tv_air_plane.setText(booking.getAirName());
                tv_plane_code.setText(booking.getFlightNo());
                tv_pause_city.setVisibility(booking.getStop() == 1 ? View.VISIBLE : View.GONE);
                String pauseCity1 = "";
                if (booking.getStop() == 1) {
                    it_view.setVisibility(View.VISIBLE);

                    if (CollectionUtils.isNotEmpty(booking.getStopCityList())) {
                        for (String s : booking.getStopCityList()) {
                            pauseCity1 = pauseCity1 + "," + s;
                        }
                        pauseCity1 = pauseCity1.replaceFirst(",", "").replaceAll(",", "\n");
                    }
                    if (TextUtils.isEmpty(pauseCity1) && !TextUtils.isEmpty(booking.getStopCities())) {
                        pauseCity1 = booking.getStopCities();
                    }
                }
                tv_pause_city.setText("经停 " + pauseCity1);
                tv_arrive_address.setText(booking.getArrAirportName());


                // The second segment fills the separate connect block. Only indexes 0 and 1 are
                // read, so any further segments are not shown.
                ConnectFlightBooking bookingConnect = mGoFlightModel.getConnectFlight().get(1);

                tv_flight_info_connect.setText(DateUtils.stringToDateFormat(bookingConnect.getDepDate(), "yyyy-MM-dd", "MM-dd")
                        + " " + DateUtils.getWeekOfDateStr(bookingConnect.getDepDate()) + " " + bookingConnect.getDepCityName() + "-" + bookingConnect.getArrCityName());

                tv_dep_time_connect.setText(bookingConnect.getDepTime());
                tv_arrive_time_connect.setText(bookingConnect.getArrTime());
                tv_dep_address_connect.setText(bookingConnect.getDepAirportName());
                tv_arrive_address_connect.setText(bookingConnect.getArrAirportName());

                tv_flight_time_connect.setText("飞" + DateUtils.minutesTohours(bookingConnect.getFlyTime()));

                String connectAirCode = bookingConnect.getAirCode();
                if (!TextUtils.isEmpty(connectAirCode)) {
                    iv_air_plane_connect.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(connectAirCode)));
                } else {
                    iv_air_plane_connect.setBackgroundResource(0);
                }

                String connectSizeText = "";
                if (!TextUtils.isEmpty(bookingConnect.getSizeCn())) {
                    connectSizeText = "(" + bookingConnect.getSizeCn() + ")";
                }
                tv_plane_type_connect.setText(bookingConnect.getPlaneType() + connectSizeText);
                tv_air_plane_connect.setText(bookingConnect.getAirName());
                tv_plane_code_connect.setText(bookingConnect.getFlightNo());
                tv_pause_city_connect.setVisibility(bookingConnect.getStop() == 1 ? View.VISIBLE : View.GONE);
                tv_pause_city_left_connect.setVisibility(bookingConnect.getStop() == 1 ? View.VISIBLE : View.GONE);

                String pauseCity2 = "";
                if (bookingConnect.getStop() == 1) {
                    conn_view.setVisibility(View.VISIBLE);
                    if (CollectionUtils.isNotEmpty(bookingConnect.getStopCityList())) {
                        for (String s : bookingConnect.getStopCityList()) {
                            pauseCity2 = pauseCity2 + "," + s;
                        }
                        pauseCity2 = pauseCity2.replaceFirst(",", "").replaceAll(",", "\n");
                    }
                    if (TextUtils.isEmpty(pauseCity2) && !TextUtils.isEmpty(bookingConnect.getStopCities())) {
                        pauseCity2 = bookingConnect.getStopCities();
                    }
                }

                // The connect stop label gets the bare city list, with no "经停 " prefix as used for
                // the outbound block.
                tv_pause_city_connect.setText(pauseCity2);

                tv_arrive_address_connect.setText(bookingConnect.getArrAirportName());
            }
        }


        //返程
        if (mBackFlightModel != null) {
            // The return block stays hidden unless a return model is passed, which only happens
            // for orders with sub-orders.
            RelativeLayout rl_back = mView.findViewById(R.id.rl_back);
            rl_back.setVisibility(View.VISIBLE);
            TextView tv_flight_info_back = mView.findViewById(R.id.tv_flight_info_back);
            TextView tv_dep_time_back = mView.findViewById(R.id.tv_dep_time_back);

            TextView tv_arrive_time_back = mView.findViewById(R.id.tv_arrive_time_back);
            TextView tv_dep_address_back = mView.findViewById(R.id.tv_dep_address_back);
            TextView tv_arrive_address_back = mView.findViewById(R.id.tv_arrive_address_back);

            TextView tv_flight_time_back = mView.findViewById(R.id.tv_flight_time_back);
            ImageView iv_air_plane_back = mView.findViewById(R.id.iv_air_plane_back);
            TextView tv_plane_type_back = mView.findViewById(R.id.tv_plane_type_back);

            TextView tv_air_plane_back = mView.findViewById(R.id.tv_air_plane_back);
            TextView tv_plane_code_back = mView.findViewById(R.id.tv_plane_code_back);
            TextView tv_pause_city_back = mView.findViewById(R.id.tv_pause_city_back);
            TextView tv_pause_city_left_back = mView.findViewById(R.id.tv_pause_city_left_back);
            RelativeLayout rl_connect_back = mView.findViewById(R.id.rl_connect_back);

            TextView tv_flight_info_connect_back = mView.findViewById(R.id.tv_flight_info_connect_back);
            TextView tv_dep_time_connect_back = mView.findViewById(R.id.tv_dep_time_connect_back);
            TextView tv_arrive_time_connect_back = mView.findViewById(R.id.tv_arrive_time_connect_back);
            TextView tv_dep_address_connect_back = mView.findViewById(R.id.tv_dep_address_connect_back);
            TextView tv_arrive_address_connect_back = mView.findViewById(R.id.tv_arrive_address_connect_back);
            TextView tv_flight_time_connect_back = mView.findViewById(R.id.tv_flight_time_connect_back);
            ImageView iv_air_plane_connect_back = mView.findViewById(R.id.iv_air_plane_connect_back);
            TextView tv_plane_type_connect_back = mView.findViewById(R.id.tv_plane_type_connect_back);
            TextView tv_air_plane_connect_back = mView.findViewById(R.id.tv_air_plane_connect_back);
            TextView tv_plane_code_connect_back = mView.findViewById(R.id.tv_plane_code_connect_back);
            TextView tv_pause_city_connect_back = mView.findViewById(R.id.tv_pause_city_connect_back);
            TextView tv_pause_city_left_connect_back = mView.findViewById(R.id.tv_pause_city_left_connect_back);
            //返程初始化
            tv_flight_info_back.setText(DateUtils.stringToDateFormat(mBackFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd")
                    + " " + DateUtils.getWeekOfDateStr(mBackFlightModel.getDepDate()) + " " + mBackFlightModel.getDepCity() + "-" + mBackFlightModel.getArrCity());

            tv_dep_time_back.setText(mBackFlightModel.getDepTime());
            tv_arrive_time_back.setText(mBackFlightModel.getArrTime());
            tv_dep_address_back.setText(mBackFlightModel.getBookingInfo().getDepAirportName());
            tv_arrive_address_back.setText(mBackFlightModel.getBookingInfo().getArrAirportName());

            tv_flight_time_back.setText("飞" + DateUtils.minutesTohours(mBackFlightModel.getBookingInfo().getFlyTime()));

            String backAirCode = mBackFlightModel.getBookingInfo().getAirCode();
            if (!TextUtils.isEmpty(backAirCode)) {
                iv_air_plane_back.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(backAirCode)));
            } else {
                iv_air_plane_back.setBackgroundResource(0);
            }

            // sizeText still holds the outbound leg's size text, so it is reset here. Without
            // the reset, the outbound size could show on the return row.
            sizeText = "";
            if (!TextUtils.isEmpty(mBackFlightModel.getBookingInfo().getSizeCn())) {
                sizeText = "(" + mBackFlightModel.getBookingInfo().getSizeCn() + ")";
            }
            tv_plane_type_back.setText(mBackFlightModel.getBookingInfo().getPlaneType() + sizeText);
            tv_air_plane_back.setText(mBackFlightModel.getAirName());
            tv_plane_code_back.setText(mBackFlightModel.getFlightNo());
            tv_pause_city_back.setVisibility(mBackFlightModel.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);
            tv_pause_city_left_back.setVisibility(mBackFlightModel.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);

            // The return stop cities are built the same way as the outbound ones: list entries
            // joined one per line, falling back to stopCities.
            String pauseCity1 = "";
            if (mBackFlightModel.getBookingInfo().getStop() == 1) {
                it_view_back.setVisibility(View.VISIBLE);

                if (CollectionUtils.isNotEmpty(mBackFlightModel.getStopCityList())) {
                    for (String s : mBackFlightModel.getStopCityList()) {
                        pauseCity1 = pauseCity1 + "," + s;
                    }
                    pauseCity1 = pauseCity1.replaceFirst(",", "").replaceAll(",", "\n");
                }
                if (TextUtils.isEmpty(pauseCity1) && !TextUtils.isEmpty(mBackFlightModel.getBookingInfo().getStopCities())) {
                    pauseCity1 = mBackFlightModel.getBookingInfo().getStopCities();
                }
            }
            tv_pause_city_back.setText(pauseCity1);
            tv_arrive_address_back.setText(mBackFlightModel.getBookingInfo().getArrAirportName());


            // Return connections follow the outbound rule: more than one segment overwrites the
            // return block with segment 0 and fills the return connect block with segment 1.
            if (mBackFlightModel.isHasConnect()) {
                rl_connect_back.setVisibility(View.VISIBLE);
                if (mBackFlightModel.getConnectFlight().size() > 1) {
                    ConnectFlightBooking booking = mBackFlightModel.getConnectFlight().get(0);

                    tv_flight_info_back.setText(DateUtils.stringToDateFormat(booking.getDepDate(), "yyyy-MM-dd", "MM-dd")
                            + " " + DateUtils.getWeekOfDateStr(booking.getDepDate()) + " " + booking.getDepCityName() + "-" + booking.getArrCityName());

                    tv_dep_time_back.setText(booking.getDepTime());
                    tv_arrive_time_back.setText(booking.getArrTime());
                    tv_dep_address_back.setText(booking.getDepAirportName());
                    tv_arrive_address_back.setText(booking.getArrAirportName());

                    tv_flight_time_back.setText("飞" + DateUtils.minutesTohours(booking.getFlyTime()));

                    String segmentAirCode = booking.getAirCode();
                    if (!TextUtils.isEmpty(segmentAirCode)) {
                        iv_air_plane_back.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(segmentAirCode)));
                    } else {
                        iv_air_plane_back.setBackgroundResource(0);
                    }

                    String segmentSizeText = "";
                    if (!TextUtils.isEmpty(booking.getSizeCn())) {
                        segmentSizeText = "(" + booking.getSizeCn() + ")";
                    }
                    tv_plane_type_back.setText(booking.getPlaneType() + segmentSizeText);
                    tv_air_plane_back.setText(booking.getAirName());
                    tv_plane_code_back.setText(booking.getFlightNo());
                    tv_pause_city_back.setVisibility(booking.getStop() == 1 ? View.VISIBLE : View.GONE);
                    tv_pause_city_left_back.setVisibility(booking.getStop() == 1 ? View.VISIBLE : View.GONE);

                    String pauseCity2 = "";
                    if (booking.getStop() == 1) {
                        it_view_back.setVisibility(View.VISIBLE);

                        if (CollectionUtils.isNotEmpty(booking.getStopCityList())) {
                            for (String s : booking.getStopCityList()) {
                                pauseCity2 = pauseCity2 + "," + s;
                            }
                            pauseCity2 = pauseCity2.replaceFirst(",", "").replaceAll(",", "\n");
                        }
                        if (TextUtils.isEmpty(pauseCity2) && !TextUtils.isEmpty(booking.getStopCities())) {
                            pauseCity2 = booking.getStopCities();
                        }
                    }
                    tv_pause_city_back.setText(pauseCity2);
                    tv_arrive_address_back.setText(booking.getArrAirportName());


                    // Only segment 1 is read for the return connect block, so the trip is treated
                    // as two flights at most.
                    ConnectFlightBooking bookingConnect = mBackFlightModel.getConnectFlight().get(1);

                    tv_flight_info_connect_back.setText(DateUtils.stringToDateFormat(bookingConnect.getDepDate(), "yyyy-MM-dd", "MM-dd")
                            + " " + DateUtils.getWeekOfDateStr(bookingConnect.getDepDate()) + " " + bookingConnect.getDepCityName() + "-" + bookingConnect.getArrCityName());

                    tv_dep_time_connect_back.setText(bookingConnect.getDepTime());
                    tv_arrive_time_connect_back.setText(bookingConnect.getArrTime());
                    tv_dep_address_connect_back.setText(bookingConnect.getDepAirportName());
                    tv_arrive_address_connect_back.setText(bookingConnect.getArrAirportName());

                    tv_flight_time_connect_back.setText("飞" + DateUtils.minutesTohours(bookingConnect.getFlyTime()));

                    String connectAirCode = bookingConnect.getAirCode();
                    if (!TextUtils.isEmpty(connectAirCode)) {
                        iv_air_plane_connect_back.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(connectAirCode)));
                    } else {
                        iv_air_plane_connect_back.setBackgroundResource(0);
                    }

                    String connectSizeText = "";
                    if (!TextUtils.isEmpty(bookingConnect.getSizeCn())) {
                        connectSizeText = "(" + bookingConnect.getSizeCn() + ")";
                    }
                    tv_plane_type_connect_back.setText(bookingConnect.getPlaneType() + connectSizeText);
                    tv_air_plane_connect_back.setText(bookingConnect.getAirName());
                    tv_plane_code_connect_back.setText(bookingConnect.getFlightNo());
                    tv_pause_city_connect_back.setVisibility(bookingConnect.getStop() == 1 ? View.VISIBLE : View.GONE);
                    tv_pause_city_left_connect_back.setVisibility(bookingConnect.getStop() == 1 ? View.VISIBLE : View.GONE);

                    String pauseCity3 = "";
                    if (bookingConnect.getStop() == 1) {
                        conn_view_back.setVisibility(View.VISIBLE);

                        if (CollectionUtils.isNotEmpty(bookingConnect.getStopCityList())) {
                            for (String s : bookingConnect.getStopCityList()) {
                                pauseCity3 = pauseCity3 + "," + s;
                            }
                            pauseCity3 = pauseCity3.replaceFirst(",", "").replaceAll(",", "\n");
                        }
                        if (TextUtils.isEmpty(pauseCity3) && !TextUtils.isEmpty(bookingConnect.getStopCities())) {
                            pauseCity3 = bookingConnect.getStopCities();
                        }
                    }
                    tv_pause_city_connect_back.setText(pauseCity3);
                    tv_arrive_address_connect_back.setText(bookingConnect.getArrAirportName());
                }
            }
        }

        // The dialog is rebuilt on every tap of ll_flight. It uses the same show tag as the fee
        // dialog.
        mFlightInfoDialog = new CommonCustomViewDialogV2();
        mFlightInfoDialog.setTitle("航班信息");
        mFlightInfoDialog.setCustomView(mView);
        WeakReference weakReference1 = new WeakReference(mFlightInfoDialog);
        ((CommonCustomViewDialogV2) weakReference1.get()).show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }


    @Override
    public void onResume() {
        mFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CANCEL.name());
        super.onResume();
    }


    @Override
    public int setContentViewResId() {
        // The status bar and navigation bar are styled through immersionBar before the layout id
        // is returned.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_apply_refund_flight_detail_v2;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android only accepts window feature requests before content is added, so this is done in
        // the feature hook.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }


    /**
     * Uploads the head of the list. Each success calls back here with the remaining files, and an
     * empty list ends the chain. For example, [f1, f2, f3] uploads f1, then [f2, f3], then [f3],
     * and then [] hides the loading view and reports success.
     */
    private void loopUpload(String sts, List<File> files) {
        if (CollectionUtils.isNotEmpty(files)) {
            uploadFile(sts, files.get(0), files);
        } else {
            hideLoading();

            //退票申请成功
            refundSuc();
        }
    }


    /**
     * Reports a successful refund with a toast and opens MainActivity with TYPE 100 and POSITION
     * 1. This activity is not finished here.
     */
    private void refundSuc() {
        ToastUtil.showShortToast("退票申请成功");

        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 1);
        startActivity(intent);
    }


    public void uploadFile(String sts, final File file, List<File> path) {
        // A null file shows a toast and stops the chain without reaching refundSuc, so later files
        // are not sent.
        if (file == null) {
            ToastUtil.showShortToast("图片有误，请重新选择");
            return;
        }
        // Loading is shown again for every file. It is hidden on error or once the list is empty.
        showLoading("加载中...");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Each file is sent as a form-data part along with the sts token, the order id and the
        // fixed business type REFUND.
        RequestBody filecontent = RequestBody.create(MediaType.parse ("multipart/form-data"), file);
        builder.addFormDataPart("sts", sts);
        // String.valueOf turns a missing order id into the text "null" rather than leaving the
        // field out.
        builder.addFormDataPart("bizId", String.valueOf(mOrderId));
        builder.addFormDataPart("bizType", "REFUND");

        builder.addFormDataPart("file", file.getName(), filecontent);

        List<MultipartBody.Part> parts = builder.build().parts();
        try {
            // The upload runs on the IO scheduler, and the result is delivered on the main thread,
            // so the callbacks can touch views.
            NetManager.getNet().upLoadFile(parts, "").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity result) {
                            super._onSuccess(result);
                            // The list handed on is path without its first entry. This relies on
                            // the file just sent being at index 0, as loopUpload passes it.
                            List<File> restFiles = new ArrayList<>();
                            for (int i = 0; i < path.size(); i++) {
                                if (i != 0) {
                                    restFiles.add(path.get(i));
                                }
                            }


                            // Recursing through loopUpload keeps the uploads one after another:
                            // the next file only starts after the server accepts the previous one.
                            loopUpload(sts, restFiles);
                        }


                        @Override
                        public void _onError(int code, String err) {
                            // An error hides loading, shows the server message and ends the chain,
                            // so the files left in the list are not uploaded.
                            super._onError(code, err);
                            hideLoading();
                            ToastUtil.showShortToast(err);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
