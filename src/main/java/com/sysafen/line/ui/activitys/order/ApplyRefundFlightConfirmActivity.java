/*
 * Shows the confirmation step of a flight refund request and submits it. initData reads the
 * flight, the order record, the passengers, the voluntary flag, the reason, the remark and a photo
 * list from the launching intent. initView draws the flight (domestic from the flight model,
 * international after fetching its segments) and starts a refund trial calculation. That
 * calculation sets mResultType and mRefundAmount, which later drive the dialog text and the submit
 * request; until it returns they hold null and 0. Confirming the dialog submits the refund; for
 * involuntary refunds with photos it then fetches an STS value and uploads the photos one by one
 * before going to MainActivity.
 */
package com.sysafen.line.ui.activitys.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.order.ApplyRefundFlightDialog;
import com.sysafen.line.dialogs.order.ApplyRefundFlightUnVoluntaryDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.flight.CalcRefundModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.views.FlightInfoView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.schedulers.Schedulers;

/**
 * 申请退票确认
 */
public class ApplyRefundFlightConfirmActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    @BindView(R.id.tv_internation_head)
    TextView tv_internation_head;
    @BindView(R.id.tv_internation_flag)
    TextView tv_internation_flag;

    @BindView(R.id.ll_internation_head)
    LinearLayout ll_internation_head;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.tv_calc_detail)
    TextView tv_calc_detail;

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_reason_title)
    TextView tv_reason_title;
    @BindView(R.id.tv_reason_hint)
    TextView tv_reason_hint;
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    @BindView(R.id.tv_refund_policy)
    TextView tv_refund_policy;
    @BindView(R.id.tv_plan_amount)
    TextView tv_plan_amount;
    @BindView(R.id.tv_refund_product)
    TextView tv_refund_product;
    @BindView(R.id.tv_reduce_amount)
    TextView tv_reduce_amount;

    @BindView(R.id.iv_clear_phone)
    ImageView iv_clear_phone;
    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Grid adapter that shows one name chip per passenger, styled by each passenger's isSelect
     * flag.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Filled once from the intent; its size multiplies every fee in calcAmount, and all of its ids
     * are sent on submit.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    /**
     * Parsed from the "photoList" JSON extra; only involuntary submits use it, uploading the local
     * path each entry's getUrl returns.
     */
    private List<SelectImageModel> mPhotoList = new ArrayList<>();

    //选的飞机航班信息
    private FlightModel mFlightModel;
    //申请退票信息
    private PlaneOrderEntity.RecordsBean mDataListModel;
    //是否自愿
    private boolean mIsVoluntary;
    /**
     * Taken from the order record and shown in et_phone; submit reads the field's current text
     * rather than this value.
     */
    private String mPhone;
    //退票原因
    private String mReason;
    //退票备注
    private String mRemark;
    //订单id
    private String mOrderId;
    //预计退款金额
    private int mPlanRefundAmount;
    //退票产品
    private int mRefundProduct;
    //退票手续费
    private int mRefundAmount;
    //酌减
    private int mReduceAmount;
    //退票结果
    private String mResultType;
    //退票结果描述
    private String mRefundHint;

    /**
     * Sets a dark status bar font, a white status bar and a black navigation bar before handing
     * back the layout id.
     */
    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_apply_refund_flight_confirm;
    }

    @Override
    public void setFeature() {
        // Calls the base setup first, then asks for a window without a title bar.
        super.setFeature();
        // Android applies window features only if they are requested before the content view is
        // added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        // Expects extras "bundle" (flight model), "dataListModel" (order record), "passenger"
        // (list) and "voluntary"; reason and remark come as plain string extras.
        Bundle bundle = getIntent().getExtras();
        mFlightModel = (FlightModel) bundle.getSerializable("bundle");
        mDataListModel = (PlaneOrderEntity.RecordsBean) bundle.getSerializable("dataListModel");

        List<PassengersModel> passengerList = (List<PassengersModel>) bundle.getSerializable("passenger");
        // The "passenger" extra must be present, because addAll on a null list throws.
        mPassengerList.addAll(passengerList);
        mIsVoluntary = bundle.getBoolean("voluntary");
        mReason = getIntent().getStringExtra("reason");
        mRemark = getIntent().getStringExtra("remark");

        // Phone and order id come only from the order record; without it both stay null.
        if (mDataListModel != null) {
            mPhone = mDataListModel.getContactPhone();
            mOrderId = mDataListModel.getId();
        }

        String photoListStr = getIntent().getStringExtra("photoList");
        // A missing or empty photo string leaves mPhotoList empty, which later skips the upload
        // step.
        if (!TextUtils.isEmpty(photoListStr)) {
            List<SelectImageModel> photoList = GsonUtil.stringToListObject(photoListStr, SelectImageModel.class);
            mPhotoList.addAll(photoList);
        }

    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请退票");
        // Three equal columns; the decoration is built with the same span count of 3 and a spacing
        // value of 15.
        rv_passenger.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(3, 15, false);
        rv_passenger.addItemDecoration(decoration);
        (mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger) {
            @Override
            public void convert(BaseViewHolder holder, PassengersModel item) {
                TextView tv_name = holder.getView(R.id.tv_name);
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
        rv_passenger.setAdapter(mAdapter);

        // Without a flight model nothing below runs: the passenger grid shows only its empty view
        // and no trial calculation is made.
        if (mFlightModel != null) {
            //国际航班
            if (mDataListModel.isGlobal()) {
                // International orders add their flight views later, when the segment request
                // returns.
                getGlobalFlightInfo(mOrderId);
            } else {
                // Domestic orders build a single FlightInfoView from the serialized flight model,
                // using refund rule type 2.
                FlightInfoView mFlightInfoView = new FlightInfoView(this);
                mFlightInfoView.setInfo(GsonUtil.objectToString(mFlightModel));
                mFlightInfoView.setOrderId(String.valueOf(mOrderId));
                mFlightInfoView.setRefundRuleType(2);
                // Appends the cabin label between tab and bar separators to the existing plane
                // text.
                mFlightInfoView.getTvAirPlane().append("\t" + ValueUtils.getCabinStr(mFlightModel.getCabinType()) + "\t|\t");
                // The refund rule link appears only when the flight has no change order id.
                if (TextUtils.isEmpty(mFlightModel.getChangeOrderId())) {
                    mFlightInfoView.showRefundRule(true);
                }
                ll_flight_info.addView(mFlightInfoView);
            }

            mAdapter.setNewData(mPassengerList);

            // For involuntary refunds this number can be edited and is sent as contactPhone; for
            // voluntary ones the field is locked.
            et_phone.setText(mPhone);

            // Voluntary refunds lock the phone and hide its clear button; involuntary ones keep it
            // editable and set the free-after-review policy text.
            if (mIsVoluntary) {
                et_phone.setEnabled(false);
                et_phone.setClickable(false);
                iv_clear_phone.setVisibility(View.GONE);
                tv_reason_title.setText("自愿退票");
                tv_reason_hint.setText("（按航司规则收取手续费）");
                tv_reason.setText(mReason);
            } else {
                et_phone.setEnabled(true);
                et_phone.setClickable(true);
                iv_clear_phone.setVisibility(View.VISIBLE);
                tv_reason_title.setText("非自愿退票");
                tv_reason_hint.setText("（审核通过后可全额退款）");
                tv_reason.setText(mReason);
                tv_refund_policy.setText("提交申请，经审核通过后可免费退");
            }


            // Runs last; showCalcResult may replace the policy text set above, for example for
            // voluntary or international orders.
            getCalcRefund(mOrderId);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        iv_clear_phone.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        tv_calc_detail.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);

        // The next button and the calculation detail link open the same confirmation dialog.
        switch (v.getId()) {
            case R.id.btn_next:
            case R.id.tv_calc_detail:
                showConfirmDialog();
                break;
            case R.id.back_image_value:
                finish();
                break;
            case R.id.iv_clear_phone:
                et_phone.getText().clear();
                break;

        }
    }

    /**
     * 申请退票弹窗
     */
    private void showConfirmDialog() {
        //自愿
        if (mIsVoluntary) {
            // The voluntary dialog gets the amounts as the text already on screen, so it repeats
            // whatever showCalcResult wrote there, pending labels included.
            ApplyRefundFlightDialog mDialog = new ApplyRefundFlightDialog();
            mDialog.setVoluntary(mIsVoluntary);
            mDialog.setPLanAmountStr(tv_plan_amount.getText().toString());
            mDialog.setRefundProductStr(tv_refund_product.getText().toString());
            mDialog.setReduceAmountStr(tv_reduce_amount.getText().toString());

            mDialog.setRefundProductList(mDataListModel.getFeeItems());
            mDialog.setPassengerList(mPassengerList);
            mDialog.setHint(mRefundHint);

            String procedureStr = "待确认";
            // The per-person fee times the head count appears only when the trial result is not
            // WAIT_CONFIRM and there is no change order id. With a fee of 50 and two passengers,
            // the text is the formatted 50 followed by "/人 x 2".
            if (mIsVoluntary && !TextUtils.equals(mResultType, "WAIT_CONFIRM") && TextUtils.isEmpty(mFlightModel.getChangeOrderId())) {
                procedureStr = StringUtils.formatRMBSymbol(mRefundAmount) + "/人\tx\t" + mPassengerList.size();
            }
            mDialog.setProcedureStr(procedureStr);

            mDialog.setListener(new ApplyRefundFlightDialog.ICallBack() {
                @Override
                public void onConfirmListener() {
                    // The voluntary path always passes false; isCont only reaches the request for
                    // involuntary refunds anyway.
                    submitRefund(false);
                }
            });
            // The local mDialog still holds a strong reference, so get() returns the same dialog
            // here.
            WeakReference mWeakDialog = new WeakReference(mDialog);
            ApplyRefundFlightDialog _mDialog = (ApplyRefundFlightDialog) mWeakDialog.get();
            _mDialog.show(getSupportFragmentManager(), "ApplyRefundFlightDialog");
        }
        //非自愿
        else {
            // The involuntary dialog receives the raw integer amounts, the trial result type and
            // the change order id, and formats them itself.
            ApplyRefundFlightUnVoluntaryDialog mDialog = new ApplyRefundFlightUnVoluntaryDialog();
            mDialog.setWaitConfirm(mResultType);
            mDialog.setPLanAmount(mPlanRefundAmount);
            mDialog.setRefundProduct(mRefundProduct);
            mDialog.setReduceAmount(mReduceAmount);
            mDialog.setChangeOrderId(mFlightModel.getChangeOrderId());

            // The text always names the per-person fee, with no head count and no check of the
            // result type.
            String procedureStr = "退票手续费" + StringUtils.formatRMBSymbol(mRefundAmount) + "/人";
            mDialog.setProcedureStr(procedureStr);

            mDialog.setListener(new ApplyRefundFlightUnVoluntaryDialog.ICallBack() {
                @Override
                public void onConfirmListener(boolean isCont) {
                    // Passes the dialog's isCont choice straight on to the submit request.
                    submitRefund(isCont);
                }
            });
            WeakReference mWeakDialog = new WeakReference(mDialog);
            ApplyRefundFlightUnVoluntaryDialog _mDialog = (ApplyRefundFlightUnVoluntaryDialog) mWeakDialog.get();
            // Shown under the same fragment tag as the voluntary dialog.
            _mDialog.show(getSupportFragmentManager(), "ApplyRefundFlightDialog");
        }
    }

    /**
     * 试算退票
     *
     * @param refundId
     */
    public void getCalcRefund(String refundId) {
        try {
            // The trial request sends the order id with the fixed operation APPLY_REFUND.
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("id", refundId);
            paramMap.put("operation", "APPLY_REFUND");

            showLoading("加载中...");
            // Runs the request on the IO scheduler and delivers callbacks on the main thread, so
            // they can update views directly.
            NetManager.getNet().requestCalcRefund(paramMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CalcRefundModel>>() {
                        @Override
                        public void _onError(int code, String errorStr) {
                            super._onError(code, errorStr);
                            // On failure the error text is shown and the fee fields keep their
                            // defaults, so a later submit sends a null operation and a fee of 0.
                            onErrorStr(errorStr);
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<CalcRefundModel> model) {
                            super._onSuccess(model);
                            hideLoading();
                            // A null data payload is ignored by showCalcResult, which leaves the
                            // screen unchanged.
                            showCalcResult(model.getData());
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }

    /**
     * 展示 试算结果
     *
     * @param calcRefundModel
     */
    private void showCalcResult(CalcRefundModel calcRefundModel) {
        // A null result leaves every field and label as it was.
        if (calcRefundModel != null) {
            //退票结果
            mResultType = calcRefundModel.getOperation();
            // Set before calcAmount runs, because calcAmount multiplies this per-person fee by the
            // passenger count.
            mRefundAmount = calcRefundModel.getAmount();
            //预计退款金额
            calcAmount();

            // This is the default hint. The voluntary HAS_CONFIRM case without a change order, and
            // the involuntary branch, replace it below.
            mRefundHint = "提交退票将为您核实退票手续费并联系您，确认退票后<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font><br>原机票退款预计在确认后<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。";

            //自愿
            if (mIsVoluntary) {


                // Voluntary HAS_CONFIRM shows the per-person fee unless there is a change order.
                // Any other voluntary result shows a review message that depends on whether a
                // change order id is present.
                if (TextUtils.equals(mResultType, "HAS_CONFIRM")) {

                    if (!TextUtils.isEmpty(mFlightModel.getChangeOrderId())) {
                        tv_refund_policy.setText("提交审核，按航空公司规定收费");
                        mRefundHint = "提交退票将为您核实退票手续费并联系您，确认退票后<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font><br>原机票退款预计在确认后<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。";
                    } else {
                        tv_refund_policy.setText("退票手续费\t\t" + StringUtils.formatRMBSymbol(mRefundAmount) + "/人");
                        mRefundHint = "退票提交后，<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font>请谨慎操作。<br>若退票申请通过，预计在<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。";
                    }

                } else {
                    if (!TextUtils.isEmpty(mFlightModel.getChangeOrderId())) {
                        tv_refund_policy.setText("提交审核，根据航司退订退款");
                    } else {
                        tv_refund_policy.setText("提交审核，按航空公司规定收费");
                    }
                }
            } else {
                mRefundHint = "退票提交后，<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font>请谨慎操作。<br>若退票申请通过，预计在<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。<br>若审核不通过会有客服联系您，请确保预留联系人手机号能联系到您。";
            }

            //国际航班
            if (mDataListModel.isGlobal()) {
                // Comes after the branches above, so international orders always end up with this
                // policy text whatever was set before.
                tv_refund_policy.setText("提交审核，请注意接听确认电话");
            }

            // Change orders always show the pending labels. Otherwise real amounts appear only for
            // voluntary refunds whose result is not WAIT_CONFIRM; involuntary refunds always show
            // pending.
            if (!TextUtils.isEmpty(mFlightModel.getChangeOrderId())) {
                tv_plan_amount.setText("费用待确认");
                tv_reduce_amount.setText("待确认");
                tv_reduce_amount.setTextColor(getResources().getColor(R.color.color_text));
            } else {
                if (mIsVoluntary && !TextUtils.equals(mResultType, "WAIT_CONFIRM")) {
                    tv_plan_amount.setText(StringUtils.formatRMBSymbol(mPlanRefundAmount));
                    tv_reduce_amount.setText(StringUtils.formatRMBSymbol(mReduceAmount));
                    tv_reduce_amount.setTextColor(getResources().getColor(R.color.color_red));
                } else {
                    tv_plan_amount.setText("费用待确认");
                    tv_reduce_amount.setText("待确认");
                    tv_reduce_amount.setTextColor(getResources().getColor(R.color.color_text));
                }
            }
            // The refund product total is shown in every case, even when the other amounts are
            // pending.
            tv_refund_product.setText(StringUtils.formatRMBSymbol(mRefundProduct));
        }
    }

    /**
     * 计算退票金额
     */
    private void calcAmount() {
        // All three stay 0 when there is no order record or it has no fee items. Example: items of
        // 30 and 20, a fee of 40 and two passengers give a product total of 100, a deduction of 80
        // and a planned refund of 20.
        int planAmount = 0;
        int refundProductAmount = 0;
        int reAmount = 0;

        if (mDataListModel != null && CollectionUtils.isNotEmpty(mDataListModel.getFeeItems())) {
            int refundPrice = 0;
            for (PlaneOrderEntity.RecordsBean.FeeItemsBean feeItemsBean : mDataListModel.getFeeItems()) {
                // The int cast drops any fractional part of the running sum at each step.
                refundPrice = (int) (refundPrice + feeItemsBean.getItemPrice());
            }
            //退票产品费用
            refundProductAmount = refundPrice * mPassengerList.size();
            //扣除的手续费
            reAmount = mRefundAmount * mPassengerList.size();
            // The planned refund goes negative whenever the fees deducted exceed the refund
            // product total.
            planAmount = refundProductAmount - reAmount;
        }

        //预计退款费用
        mPlanRefundAmount = planAmount;
        //申请退票产品费用
        mRefundProduct = refundProductAmount;
        //手续费
        mReduceAmount = reAmount;
    }

    /**
     * 计算退票产品费用
     */
    private int calcRefundProduct() {
        // Returns the same product total that calcAmount stores, without changing any field; 0
        // when there is no record or no fee items.
        int refundPrice = 0;
        if (mDataListModel != null && CollectionUtils.isNotEmpty(mDataListModel.getFeeItems())) {

            for (PlaneOrderEntity.RecordsBean.FeeItemsBean feeItemsBean : mDataListModel.getFeeItems()) {
                refundPrice = (int) (refundPrice + feeItemsBean.getItemPrice());
            }
            refundPrice = refundPrice * mPassengerList.size();
        }
        return refundPrice;
    }

    /**
     * 获取国际机票信息
     *
     * @param refundId
     */
    public void getGlobalFlightInfo(String refundId) {
        try {
            showLoading("加载中...");
            // Fetches the order's international segments; the result reaches
            // onInternationFlightInfoSuc as a list of InternationFlightModel.
            NetManager.getNet().requestOrderGlobalFlightInfo(refundId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<Object>>>() {
                        @Override
                        public void _onError(int code, String errorStr) {
                            super._onError(code, errorStr);
                            onErrorStr(errorStr);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<Object>> model) {
                            super._onSuccess(model);
                            hideLoading();

                            List<InternationFlightModel> internationFlightList = new ArrayList<>();
                            // Each element is a generic object that fastjson converts into a
                            // JSONObject so it can be changed before parsing.
                            List<Object> list = model.getData();
                            if (CollectionUtils.isNotEmpty(list)) {
                                for (Object object : list) {
                                    try {
                                        JSONObject jsonObject = (JSONObject) com.alibaba.fastjson.JSON.toJSON(object);

                                        // Replaces the nested "id" object with the string stored
                                        // under its own "id" key, so the model parses a plain
                                        // string id.
                                        jsonObject.put("id", String.valueOf(jsonObject.getJSONObject("id").getString("id")));

                                        InternationFlightModel infoModel =
                                                GsonUtil.stringToObject(jsonObject.toString(), InternationFlightModel.class);
                                        internationFlightList.add(infoModel);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }
                            }
                            // An empty list is passed on as well, and onInternationFlightInfoSuc
                            // then shows the order as a direct flight.
                            onInternationFlightInfoSuc(internationFlightList);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }

    public void onInternationFlightInfoSuc(List<InternationFlightModel> data) {
        ll_internation_head.setVisibility(View.VISIBLE);
        // Header text: the departure date changed from yyyy-MM-dd to MM-dd, the weekday, departure
        // and arrival cities, and the total flying time from minutesTohours.
        String head = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd")
                + "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity()
                + "-" + mFlightModel.getArrCity()
                + "\t" + "共" + DateUtils.minutesTohours(mFlightModel.getFlyTime());
        tv_internation_head.setText(head);
        // The gov purchase tag shows only when the flight model reports isGov.
        tv_gov_buy.setVisibility(mFlightModel.isGov() ? View.VISIBLE : View.GONE);

        // A non-empty list is shown as a connecting trip. For three segments the order is: view,
        // connection, view, connection, view, then the hint block.
        if (CollectionUtils.isNotEmpty(data)) {

            tv_internation_flag.setText("中转");
            for (int i = 0; i < data.size(); i++) {

                InternationFlightModel model = data.get(i);
                FlightInfoView mFlightInfoView = new FlightInfoView(this);
                mFlightInfoView.setInternationInfo(GsonUtil.objectToString(model));
                mFlightInfoView.showRefundRule(true);
                mFlightInfoView.setOrderId(String.valueOf(mOrderId));
                mFlightInfoView.setRefundRuleType(2);
                ll_flight_info.addView(mFlightInfoView);

                // The last segment has no next segment, so no connection view follows it.
                if (i != data.size() - 1) {
                    InternationFlightModel nextModel = data.get(i + 1);
                    ll_flight_info.addView(getConnectFlightInfoView(model, nextModel));
                }
            }

            //退票提示
            View internationHintView = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
            TextView tv_connect_hint_1 = (TextView) internationHintView.findViewById(R.id.tv_connect_hint_1);
            TextView tv_connect_hint_2 = (TextView) internationHintView.findViewById(R.id.tv_connect_hint_2);

            // Colours the first six characters of each hint in the main colour, keeping the text
            // that the layout supplies.
            tv_connect_hint_1.setText(StringUtils.getSpanText(tv_connect_hint_1.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
            tv_connect_hint_2.setText(StringUtils.getSpanText(tv_connect_hint_2.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));

            ll_flight_info.addView(internationHintView);
        } else {
            // With no segments, one view is built from the main flight model and labelled as a
            // direct flight.
            tv_internation_flag.setText("直达");

            FlightInfoView mFlightInfoView = new FlightInfoView(this);
            mFlightInfoView.setInternationInfo(GsonUtil.objectToString(mFlightModel));
            mFlightInfoView.showRefundRule(true);
            mFlightInfoView.setOrderId(String.valueOf(mOrderId));
            mFlightInfoView.setRefundRuleType(2);
            ll_flight_info.addView(mFlightInfoView);
        }
    }

    /**
     * Builds the stopover row between two consecutive segments: connect cities, layover length,
     * and markers for an airport or terminal change and for a date change.
     */
    private View getConnectFlightInfoView(InternationFlightModel model, InternationFlightModel nextModel) {
        View connectView = getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
        TextView tv_city = (TextView) connectView.findViewById(R.id.tv_city);
        TextView tv_time = (TextView) connectView.findViewById(R.id.tv_time);
        TextView tv_build = (TextView) connectView.findViewById(R.id.tv_build);
        TextView tv_next_day = (TextView) connectView.findViewById(R.id.tv_next_day);

        String cityStr = "";
        if (CollectionUtils.isNotEmpty(model.getConnectCityList())) {
            for (Object str : model.getConnectCityList()) {
                cityStr += "," + (String) str;
            }
            // Each city is added with a leading comma, and the first comma is then removed: cities
            // A and B become ",A,B" and then "A,B".
            cityStr = cityStr.replaceFirst(",", "");
        }
        tv_city.setText(cityStr);

        // The layover runs from this segment's arrival to the next segment's departure, both
        // parsed as "yyyy-MM-dd HH:mm".
        String arrTime = model.getArrDate() + " " + model.getArrTime();
        String depTime = nextModel.getDepDate() + " " + nextModel.getDepTime();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date arrDate = simpleDateFormat.parse(arrTime);
            Date depDate = simpleDateFormat.parse(depTime);
            // The absolute value keeps the duration positive whichever order getOffsetMinutes
            // subtracts in. If parsing fails, the time text keeps its layout default.
            tv_time.setText("停留" + DateUtils.minutesTohours(Math.abs(DateUtils.getOffsetMinutes(depDate.getTime(), arrDate.getTime()))));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String arrAirportStr = model.getArrAirportName() + (TextUtils.isEmpty(model.getArrTerm()) ? "" : model.getArrTerm());
        String depAirportStr = nextModel.getDepAirportName() + (TextUtils.isEmpty(nextModel.getDepTerm()) ? "" : nextModel.getDepTerm());

        // Airport name plus terminal is compared on both sides; any difference shows the change
        // marker. These markers are only ever made visible here.
        if (!TextUtils.equals(arrAirportStr, depAirportStr)) {
            tv_build.setVisibility(View.VISIBLE);
        }

        // The next-day marker compares the two segments' departure dates, not the arrival date
        // with the next departure.
        if (!TextUtils.equals(model.getDepDate(), nextModel.getDepDate())) {
            tv_next_day.setVisibility(View.VISIBLE);
        }

        return connectView;
    }

    /**
     * 提交退票
     *
     * @param isCont 非自愿退票时提交的 isCont 参数
     */
    public void submitRefund(boolean isCont) {
        try {
            // Every passenger in the list is sent, whatever its isSelect state.
            List passengerIds = new ArrayList();
            for (PassengersModel model : mPassengerList) {
                passengerIds.add(model.getId());
            }

            HashMap<String, Object> paramMap = new HashMap<>();
            // Sends the operation returned by the trial calculation, which is null if that call
            // has not succeeded.
            paramMap.put("operation", mResultType);
            paramMap.put("passengerIds", passengerIds);
            paramMap.put("refundReason", mReason);
            // The per-person fee from the trial is sent, not the fee multiplied by the head count.
            paramMap.put("refundPrice", mRefundAmount);
            paramMap.put("mark", mRemark);


            // The edited contact phone and the dialog's isCont value are added only for
            // involuntary refunds.
            if (!mIsVoluntary) {
                paramMap.put("contactPhone", et_phone.getText().toString());
                paramMap.put("isCont", isCont);
            }

            showLoading("加载中...");
            // The parameter map is sent as a JSON string together with the order id.
            NetManager.getNet().requestSubmitRefund(mOrderId, GsonUtil.objectToString(paramMap))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errorStr) {
                            super._onError(code, errorStr);
                            onErrorStr(errorStr);
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity model) {
                            super._onSuccess(model);
                            hideLoading();

                            // A voluntary refund ends here. An involuntary one goes on to the
                            // photo upload only when photos were chosen.
                            if (mIsVoluntary) {
                                refundSuc();
                            } else {
                                if (CollectionUtils.isNotEmpty(mPhotoList)) {
                                    getSts();
                                }
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }

    /**
     * Fetches the STS value that every photo upload form needs; a failure stops here after the
     * base handling.
     */
    public void getSts() {
        try {
            NetManager.getNet().requestSts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errorStr) {
                            super._onError(code, errorStr);

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity model) {
                            super._onSuccess(model);
                            // Expects the payload to be a string and removes every double quote
                            // from it.
                            String sts = ((String) model.getData()).replaceAll("\"", "");

                            List<File> photoFileList = new ArrayList<>();
                            for (SelectImageModel imageModel : mPhotoList) {
                                // Only entries with a non-empty path become files; if none remain,
                                // loopUpload finishes at once.
                                if (!TextUtils.isEmpty(imageModel.getUrl())) {
                                    photoFileList.add(new File(imageModel.getUrl()));
                                }
                            }

                            loopUpload(sts, photoFileList);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uploads the files one at a time: each successful upload calls this again with the rest of
     * the list. Three files mean four calls, the last with an empty list, which hides the loading
     * view and calls refundSuc.
     */
    private void loopUpload(String sts, List<File> photoFileList) {
        if (CollectionUtils.isNotEmpty(photoFileList)) {
            File file = photoFileList.get(0);
            uploadFile(sts, file, photoFileList);
        } else {
            hideLoading();
            refundSuc();
        }
    }

    public void uploadFile(String sts, File file, List<File> photoFileList) {
        // A null file stops the chain with a toast, so the rest are not uploaded and refundSuc is
        // not reached.
        if (file == null) {
            ToastUtil.showShortToast("图片有误，请重新选择");
            return;
        }
        // The loading view is shown again for each file and hidden only at the end of the chain or
        // on an error.
        showLoading("加载中...");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The form carries the STS value, the order id as bizId, bizType REFUND and the file
        // itself.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("sts", sts);
        builder.addFormDataPart("bizId", String.valueOf(mOrderId));
        builder.addFormDataPart("bizType", "REFUND");
        builder.addFormDataPart("file", file.getName(), body);
        List<MultipartBody.Part> parts = builder.build().parts();

        try {
            NetManager.getNet().upLoadFile(parts, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errorStr) {
                            super._onError(code, errorStr);
                            hideLoading();
                            // An upload error hides the loading view, shows the message and stops
                            // the chain; later files are not sent.
                            ToastUtil.showShortToast(errorStr);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity model) {
                            super._onSuccess(model);
                            // Builds the rest of the list by skipping index 0; the list passed in
                            // is left unchanged.
                            List<File> photoList = new ArrayList<>();
                            for (int i = 0; i < photoFileList.size(); i++) {
                                if (i != 0) {
                                    photoList.add(photoFileList.get(i));
                                }
                            }

                            loopUpload(sts, photoList);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the success toast and opens MainActivity with the extras TYPE=100 and POSITION=1.
     */
    private void refundSuc() {
        ToastUtil.showShortToast("退票申请成功");

        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("TYPE",100);
        intent.putExtra("POSITION",1);
        startActivity(intent);
    }
}
