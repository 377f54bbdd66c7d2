/*
 * Lets a user pick passengers of one train order and submit a refund request for them. On start
 * the order id from the intent goes to the presenter. onTrainDetailSuc stores the order, fills the
 * order and passenger lists and asks the server for a refund quote. showCalcResult merges that
 * quote with the order's per-passenger fee items through calcAmount into the ticket total, the
 * deduction and the planned refund shown in the bottom bar. Ticking or unticking a passenger
 * changes mPassengerList and requests a new quote, so the amounts are recomputed for that list.
 * The submit button, on the page or in the fee dialog, posts the ids, remark and deduction, then
 * on success closes the listed refund screens and opens MainActivity.
 */
package com.sysafen.line.ui.activitys.train;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.adapters.train.RefundTrainListAdapter;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.contracts.order.OrderTrainContract;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.CalcRefundModel;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.train.TrainOrderDto;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.order.OrderTrainPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.flight.global.ApplyRefundFlightActivityFileV2;
import com.sysafen.line.ui.activitys.flight.global.ApplyRefundFlightActivityV2;
import com.sysafen.line.ui.activitys.order.ApplyRefundFlightConfirmActivityV2;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ApplyRefundTrainActivity extends BaseMvpActivity<OrderTrainPresenter> implements OrderTrainContract.View {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    @BindView(R.id.rv_flight_info)
    RecyclerView rv_flight_info;
    @BindView(R.id.tv_refund_detail)
    TextView tv_refund_detail;
    @BindView(R.id.tv_refund_policy)
    TextView tv_refund_policy;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.tv_plan_amount)
    TextView tv_plan_amount;
    @BindView(R.id.tv_reduce_amount)
    TextView tv_reduce_amount;
    @BindView(R.id.tv_refund_product)
    TextView tv_refund_product;
    @BindView(R.id.tv_calc_detail)
    TextView tv_calc_detail;
    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;
    /**
     * Passenger adapter; its data is the order's full passenger list, while selection lives in
     * each item's select flag and in mPassengerList.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Passengers ticked through the checkbox handler in initView, starting empty; calcAmount, the
     * fee dialog and the submitted passengerIds all read this list rather than the adapter data.
     */
    private List<TrainPasgerEntity> mPassengerList = new ArrayList<>();
    private RefundTrainListAdapter mRefundFlightAdapter;
    private String mOrderId;
    private String mResultType;
    /**
     * Planned refund: ticket total minus deduction, written by calcAmount.
     */
    private double mPlanRefundAmount;
    /**
     * Set to the server's amount by showCalcResult, then raised by calcAmount with the selected
     * passengers' service charges.
     */
    private double mRefundAmount;
    /**
     * Sum of every fee item of the selected passengers.
     */
    private double mRefundProduct;
    /**
     * Deduction: server amount per selected passenger plus their service charges.
     */
    private double mReduceAmount;
    private String mRefundHint;
    private CommonCustomViewDialogV2 mFeeItemDialog;
    /**
     * Order from the detail callback; null until then, and calcAmount and getFeeList treat null as
     * nothing to count.
     */
    private TrainOrderDto mTrainOrderDto;

    /**
     * 计算金额
     */
    private void calcAmount(List<TrainPasgerEntity> passengerEntityList) {
        // A missing order, no fee items or no selected passengers zero the three results;
        // mRefundAmount keeps the value showCalcResult gave it.
        if (mTrainOrderDto == null || CollectionUtils.isEmpty(mTrainOrderDto.getFeeItems()) || CollectionUtils.isEmpty(passengerEntityList)) {
            mPlanRefundAmount = 0;
            mRefundProduct = 0;
            mReduceAmount = 0;
        } else {
            // Ids of the selected passengers with nulls dropped; a fee item with a null id fails
            // contains and is skipped, so the equals call after it never sees null.
            Set<String> selectedPeopleList = passengerEntityList.stream().map(TrainPasgerEntity::getIdcNo).filter(Objects::nonNull).collect(Collectors.toSet());
            double refundProduct = 0;
            double reduceAmount = 0;
            double planRefundAmount = 0;
            // Server amount before service charges, needed because mRefundAmount grows inside the
            // loop.
            double baseAmount = mRefundAmount;
            for (TrainPasgerEntity passEntity : passengerEntityList) {
                double sum = 0;
                for (FeeItemModel feeItem : mTrainOrderDto.getFeeItems()) {
                    if (selectedPeopleList.contains(feeItem.getIdNo()) && feeItem.getIdNo().equals(passEntity.getIdcNo())) {
                        // Service charges raise mRefundAmount, which the dialog later shows as the
                        // per-person charge. Example: server amount 20, two passengers each with a
                        // 100 ticket and a 5 SERVICE_CHARGE: mRefundAmount goes 20, 25, 30.
                        if ("SERVICE_CHARGE".equals(feeItem.getFeeCategory())){
                            mRefundAmount  += feeItem.getItemPrice();
                        }
                        // sum keeps the full price, cents included.
                        sum = sum + feeItem.getItemPrice();
                    }
                }
                // Each pass adds the passenger's own sum; the deduction is the server amount per
                // person plus the service charges added so far.
                refundProduct += sum;
                // Only the last pass's values are kept. Continuing the example: after passenger
                // one, product 105 and deduction 2*20+5=45; after passenger two, product 210,
                // deduction 40+10=50, plan 160.
                reduceAmount = passengerEntityList.size() * baseAmount + (mRefundAmount - baseAmount);
                planRefundAmount = refundProduct - reduceAmount;
            }
            mPlanRefundAmount = planRefundAmount;
            mRefundProduct = refundProduct;
            mReduceAmount = reduceAmount;
        }
    }

    /**
     * 获取退改费列表
     */
    private List<CustomModel> getFeeList(TrainOrderDto orderDto, List<TrainPasgerEntity> passengerEntityList) {
        List<CustomModel> result;
        // Empty result for a missing order, no fee items or no selected passengers; otherwise one
        // row per kept fee item, with a placeholder price while the order status is WAIT_CONFIRM.
        if (orderDto == null || CollectionUtils.isEmpty(orderDto.getFeeItems()) || CollectionUtils.isEmpty(passengerEntityList)) {
            result = new ArrayList<>();
        } else {
            Set<String> selectedPeopleList = passengerEntityList.stream().map(TrainPasgerEntity::getIdcNo).filter(Objects::nonNull).collect(Collectors.toSet());
            // One-element array so the lambda can bump a counter; change-fee items are numbered in
            // list order, so two become 改签费1 and 改签费2.
            final int[] changeCount = {1};
            // Keeps only fee items of selected passengers, minus those whose item name marks them
            // as a service fee.
            result = orderDto.getFeeItems().stream()
                    .filter(v -> selectedPeopleList.contains(v.getIdNo()))
                    .filter(v -> !"服务费".equals(v.getItemName()))
                    .map(v -> {
                        CustomModel model = new CustomModel();
                        String title;
                        if ("改签费".equals(v.getItemName())) {
                            title = v.getItemName() + (changeCount[0]++);
                        } else {
                            title = v.getItemName();
                        }
                        // The price is cast to int before formatting, and each item is one
                        // passenger's. Example: 45.8 shows the formatted 45, then "\tx\t1".
                        String status = TextUtils.equals(orderDto.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name()) ? "费用待确认" : (StringUtils.formatRMBSymbol((int) v.getItemPrice()) + "\tx\t1");
                        model.setTitle(title);
                        model.setContent(status);
                        return model;
                    }).collect(Collectors.toList());
        }
        return result;
    }

    /**
     * 下一步
     */
    private void nextClick() {
        // 再次获取最新的乘客数据
        List<TrainPasgerEntity> selectPassengerList = new ArrayList<>();
        // Selection is read from the adapter items' select flags, which the checkbox handler sets
        // together with mPassengerList.
        List<TrainPasgerEntity> allPassengerList = mAdapter.getData();
        for (TrainPasgerEntity passengerEntity : allPassengerList) {
            if (passengerEntity.isSelect()) {
                selectPassengerList.add(passengerEntity);
            }
        }

        // Nothing ticked: only a toast, no request.
        if (CollectionUtils.isEmpty(selectPassengerList)) {
            ToastUtil.showShortToast("请选择退票乘客");
        } else {
            try {
                List<String> passengerIdList = new ArrayList<>();
                // The ids sent come from mPassengerList, the same list the shown amounts were
                // computed from.
                for (TrainPasgerEntity passengerEntity : mPassengerList) {
                    passengerIdList.add(passengerEntity.getId());
                }
                Map<String, Object> map = new HashMap<>();
                map.put("orderId", mOrderId);
                map.put("passengerIds", passengerIdList);
                map.put("mark", et_remark.getText().toString());
                // The deduction, not the planned refund, is sent as refundPrice; under
                // WAIT_CONFIRM it is still the computed number even though the page shows a
                // placeholder.
                map.put("refundPrice", mReduceAmount);

                // Loading is hidden in both callbacks below; refundSuc runs only on _onSuccess.
                showLoading("加载中...");
                NetManager.getNet().requestSubmitTrainRefund(GsonUtil.objectToString(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity>() {
                            @Override
                            public void _onSuccess(BaseApiEntity model) {
                                super._onSuccess(model);
                                hideLoading();
                                refundSuc();
                            }

                            @Override
                            public void _onError(int code, String error) {
                                super._onError(code, error);
                                onErrorStr(error);
                                hideLoading();
                            }
                        });
            } catch (Exception e) {
                // Errors thrown while building or starting the request are shown as the exception
                // message.
                e.printStackTrace();
                onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * 退票成功后操作
     */
    private void refundSuc() {
        ToastUtil.showShortToast("退票申请成功");
        // Closes the flight refund screens by their simple class names through the application
        // object, then opens MainActivity with TYPE 100 and POSITION 3.
        App app = (App) getApplicationContext();
        app.finishActivity(ApplyRefundFlightActivityV2.class.getSimpleName(),
                ApplyRefundFlightActivityFileV2.class.getSimpleName(),
                ApplyRefundFlightConfirmActivityV2.class.getSimpleName());
        Intent newIntent = new Intent(mContext, MainActivity.class);
        newIntent.putExtra("TYPE", 100);
        newIntent.putExtra("POSITION", 3);
        startActivity(newIntent);
    }

    /**
     * 展示退票计算结果
     */
    private void showCalcResult(CalcRefundModel model) {
        // A null quote leaves the bottom bar and amounts unchanged.
        if (model != null) {
            cl_bottom.setVisibility(View.VISIBLE);
            mResultType = model.getOperation();
            // Reset before calcAmount, which adds service charges on top; without the reset each
            // new quote would add them again.
            mRefundAmount = model.getAmount();
            calcAmount(mPassengerList);
            // WAIT_CONFIRM puts placeholders in place of the plan and deduction; the ticket total
            // is shown in both cases.
            if (TextUtils.equals(mResultType, "WAIT_CONFIRM")) {
                tv_plan_amount.setText("费用待确认");
                tv_reduce_amount.setText("待确认");
            } else {
                tv_plan_amount.setText(StringUtils.formatRMBSymbol(mPlanRefundAmount));
                tv_reduce_amount.setText(StringUtils.formatRMBSymbol(mReduceAmount));
            }
            tv_refund_product.setText(StringUtils.formatRMBSymbol(mRefundProduct));
        }
    }

    /**
     * 显示退款明细
     */
    private void showFeeIemDialog() {
        View view = getLayoutInflater().inflate(R.layout.view_refund_detail, null, false);
        // Views of the dialog layout; several share names with the page's bound fields and shadow
        // them in this method, so the texts set here go to the dialog only.
        Button btn_next = view.findViewById(R.id.btn_next);

        TextView tv_plan_amount = view.findViewById(R.id.tv_plan_amount);
        TextView tv_reduce_charge = view.findViewById(R.id.tv_reduce_charge);
        TextView tv_reduce_amount = view.findViewById(R.id.tv_reduce_amount);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        ImageView iv_tips = view.findViewById(R.id.iv_tips);

        RecyclerView rv_fee = view.findViewById(R.id.rv_fee);
        rv_fee.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter feeItemAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent());
            }
        };
        rv_fee.setAdapter(feeItemAdapter);
        // Rows come from getFeeList for the current selection.
        feeItemAdapter.setNewData(getFeeList(mTrainOrderDto, mPassengerList));
        feeItemAdapter.notifyDataSetChanged();
        if (TextUtils.equals(mResultType, "WAIT_CONFIRM")) {
            tv_plan_amount.setText("费用待确认");
            tv_reduce_amount.setText("待确认");
            tv_reduce_charge.setText("待确认");
        } else {
            tv_plan_amount.setText(StringUtils.formatRMBSymbol(mPlanRefundAmount));
            tv_reduce_amount.setText(StringUtils.formatRMBSymbol(mReduceAmount));
            // mRefundAmount here already includes the service charges calcAmount added. Example:
            // server 20 plus two charges of 5 gives 30, shown formatted and followed by x2 for two
            // passengers.
            tv_reduce_charge.setText(StringUtils.formatRMBSymbol(mRefundAmount) + "x" + mPassengerList.size());
        }

        // One passenger hides the tip icon; more than one names the first and the count; an empty
        // selection changes neither view.
        if (mPassengerList.size() == 1) {
            iv_tips.setVisibility(View.GONE);
        } else if (mPassengerList.size() > 1) {
            tv_tips.setText("退票手续费(" + mPassengerList.get(0).getName() + "等" + mPassengerList.size() + "人)");
            iv_tips.setVisibility(View.VISIBLE);
        }
        // The dialog's button submits through nextClick, like the page button.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextClick();
            }
        });

        // A new dialog is built on every open and replaces the reference in mFeeItemDialog.
        mFeeItemDialog = new CommonCustomViewDialogV2();
        mFeeItemDialog.setTitle("退款明细");
        mFeeItemDialog.setCustomView(view);
        new WeakReference<>(mFeeItemDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Only onTrainDetailSuc does work among these contract callbacks; the others are empty here.
     */
    @Override
    public void onTrainListSuc(BaseApiEntity<BaseListEntity<TrainOrderDto>> data) {

    }

    @Override
    public void onTrainDetailSuc(TrainOrderDto data) {
        // Stored first because the quote requested below reaches calcAmount, which reads this
        // order.
        mTrainOrderDto = data;
        List<TrainOrderDto> tOrderList = new ArrayList<>();
        tOrderList.add(mTrainOrderDto);
        // The order list adapter gets a one-element list holding just this order.
        mRefundFlightAdapter.setNewData(tOrderList);
        // mPassengerList is not touched here, so until a checkbox is ticked the quote's amounts
        // come out as zero.
        mAdapter.setNewData(mTrainOrderDto.getPassengerList());
        getCalcRefund(mOrderId);
    }

    @Override
    public void onPayInfoSuc(PayOrderEntity data) {
    }

    @Override
    public void onDeTokenSuc(String tokenString, PayOrderEntity entity) {
    }

    @Override
    public void cancelOrderSuc(String message) {
    }

    @Override
    public void operationSuc() {
    }

    /**
     * Asks the server for an APPLY_REFUND quote of the whole order with isBusiness false; no
     * passenger list is sent, the selection enters only through calcAmount in showCalcResult.
     * Called after the detail loads and after every checkbox tap.
     */
    public void getCalcRefund(String orderId) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("id", orderId);
            map.put("operation", "APPLY_REFUND");
            map.put("isBusiness", false);
            NetManager.getNet().requestCalcRefundTrain(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CalcRefundModel>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<CalcRefundModel> modelBaseApiEntity) {
                            super._onSuccess(modelBaseApiEntity);
                            hideLoading();
                            showCalcResult(modelBaseApiEntity.getData());
                        }

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            // On error the previous amounts stay on screen.
                            onErrorStr(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    @Override
    public OrderTrainPresenter bindPresenter() {
        return new OrderTrainPresenter();
    }

    @Override
    public void initListener() {
        // These four views are the ones onClickListener switches on.
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        tv_refund_detail.setOnClickListener(mCustomClickListener);
        tv_calc_detail.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请退票");
        rv_passenger.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<TrainPasgerEntity, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger_v2) {

            @Override
            public void convert(BaseViewHolder helper, TrainPasgerEntity item) {
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                CheckBox cb_passenger = helper.getView(R.id.cb_passenger);
                // The checkbox is hidden when exactly one passenger is in mPassengerList at bind
                // time.
                if (1 == mPassengerList.size()) {
                    cb_passenger.setVisibility(View.GONE);
                } else {
                    cb_passenger.setVisibility(View.VISIBLE);
                }
                // A fresh listener is set at each bind, holding the row's current item. Ticking
                // sets the flag and appends to mPassengerList, unticking clears it and removes the
                // item, then a new quote is requested so the amounts follow the selection.
                cb_passenger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cb_passenger.isChecked()) {
                            item.setSelect(true);
                            mPassengerList.add(item);
                        } else {
                            item.setSelect(false);
                            mPassengerList.remove(item);
                        }
                        getCalcRefund(mOrderId);
                    }
                });
            }
        };
        // Both lists show view_empty while they have no data.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_passenger.setAdapter(mAdapter);

        rv_flight_info.setLayoutManager(new LinearLayoutManager(this));
        mRefundFlightAdapter = new RefundTrainListAdapter();
        mRefundFlightAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_flight_info.setAdapter(mRefundFlightAdapter);
        // Order rows accept clicks but do nothing with them.
        mRefundFlightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // The id is kept for getCalcRefund and the submit payload; String.valueOf turns a missing
        // extra into the text null.
        mOrderId = getIntent().getStringExtra("orderId");
        mPresenter.requestOrderDetail(String.valueOf(mOrderId));
    }

    @Override
    public int setContentViewResId() {
        // Status and navigation bar styling is applied before the layout id is returned.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc)
                .navigationBarColor(R.color.white)
                .init();
        return R.layout.activity_apply_refund_train;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Asks for a window without the system title bar; the page sets its own title in
        // titleBarValue.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public boolean isRealVisible() {
        return false;
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        // Back finishes the page, next submits, the refund rule link opens AboutActKt with
        // ABOUT_TYPE 999, a title and the rule page address, and the calc detail link opens the
        // fee dialog.
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_next:
                nextClick();
                break;

            case R.id.tv_refund_detail:
                Intent intent = new Intent(this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 999);
                intent.putExtra("title", "退改说明");
                intent.putExtra("url", "https://gateway.example/static/train_rule.html");
                startActivity(intent);
                break;

            case R.id.tv_calc_detail:
                showFeeIemDialog();
                break;
            default:
                break;
        }
    }
}
