/*
 * Shows one business flight order. It reads the order id from the launching intent, asks the
 * presenter for the order, its insurance, passengers, flight legs and change details, and fills
 * the screen as each callback arrives. onOrderDetailSuc stores the order in mOrderModel before it
 * starts the passenger, flight and change requests, so those later callbacks and every action
 * button rely on mOrderModel already being set. initOrderInfo maps the order status to a price
 * label and a set of visible buttons, and each button opens a confirmation dialog that either
 * calls the presenter or starts another screen. Payment is split between onPayInfoSuc, which hands
 * off to Alipay by URI or to WeChat after a token request, and onResume, which opens the pay
 * result page once when the user returns. International orders add one step: the flight callback
 * stores mOrderDetailModel, then segment data is requested and drawn as legs joined by transfer
 * views.
 */
package com.sysafen.line.ui.activitys.business.order;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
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
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.contracts.order.BOrderDetailFlightContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.entitys.TravelAuditWholeDetailVO;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.FlightChangeDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.order.BOrderDetailFlightPresenter;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivity;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.business.flight.BCheckOutActivity;
import com.sysafen.line.ui.activitys.business.flight.BFlightListActivity;
import com.sysafen.line.ui.activitys.flight.InternationFlightListActivity;
import com.sysafen.line.ui.activitys.business.order.change.BApplyChangeFlightActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.FlightInfoView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * description: 商务-机票订单详情
 */
public class BOrderDetailFlightActivity extends BaseMvpActivity<BOrderDetailFlightPresenter> implements BOrderDetailFlightContract.View {

    /**
     * Views bound by ButterKnife. This first group is the title bar and the order header: status,
     * order number, booking time, price label, price and contact.
     */
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;
    @BindView(R.id.tv_contact_name)
    TextView tv_contact_name;
    @BindView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    /**
     * Container that receives FlightInfoView instances, transfer views and the transfer hint, all
     * added at runtime by onFlightInfoSuccess and onInternationFlightInfoSuc.
     */
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    /**
     * Fee list. Tapping ll_expanse shows or hides it and turns iv_arrow to match.
     */
    @BindView(R.id.rv_fee)
    RecyclerView rv_fee;
    @BindView(R.id.ll_expanse)
    LinearLayout ll_expanse;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;

    /**
     * Action buttons. initOrderInfo hides all of these, together with btn_cancel_change, and then
     * shows only those the current status allows.
     */
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btn_again)
    Button btn_again;
    @BindView(R.id.btn_change)
    Button btn_change;
    @BindView(R.id.btn_refund)
    Button btn_refund;
    @BindView(R.id.btn_invoice)
    Button btn_invoice;
    /**
     * Tapping cl_title shows or hides ll_origin_title and rotates iv_title to match.
     */
    @BindView(R.id.cl_title)
    ConstraintLayout cl_title;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.ll_origin_title)
    LinearLayout ll_origin_title;
    /**
     * Original flight panel for a change order. onFlightInfoSuccess fills it when called with
     * isOrigin set to true.
     */
    @BindView(R.id.ll_origin)
    LinearLayout ll_origin;
    @BindView(R.id.view_flight_line)
    View view_flight_line;
    @BindView(R.id.tv_title_type_new)
    TextView tv_title_type_new;
    @BindView(R.id.tv_origin_date)
    TextView tv_origin_date;
    @BindView(R.id.tv_origin_start_time)
    TextView tv_origin_start_time;
    @BindView(R.id.tv_origin_start_address)
    TextView tv_origin_start_address;
    @BindView(R.id.tv_origin_end_time)
    TextView tv_origin_end_time;
    @BindView(R.id.tv_origin_end_address)
    TextView tv_origin_end_address;
    @BindView(R.id.iv_origin_air_plane)
    ImageView iv_origin_air_plane;
    @BindView(R.id.tv_origin_air_info)
    TextView tv_origin_air_info;
    @BindView(R.id.tv_origin_add_day)
    TextView tv_origin_add_day;
    @BindView(R.id.tv_origin_time)
    TextView tv_origin_time;
    @BindView(R.id.tv_origin_pause)
    TextView tv_origin_pause;
    @BindView(R.id.tv_origin_pause_city)
    TextView tv_origin_pause_city;
    @BindView(R.id.tv_origin_gov_buy)
    TextView tv_origin_gov_buy;
    @BindView(R.id.iv_origin_food)
    ImageView iv_origin_food;
    /**
     * Summary rows for the change order. Tapping either one reopens this activity on the order
     * held in mNewChangeModel.
     */
    @BindView(R.id.cl_origin_change)
    ConstraintLayout cl_origin_change;
    @BindView(R.id.tv_origin_change)
    TextView tv_origin_change;
    @BindView(R.id.cl_global_old)
    ConstraintLayout cl_global_old;
    @BindView(R.id.tv_global_old_date)
    TextView tv_global_old_date;
    @BindView(R.id.tv_new_date)
    TextView tv_new_date;
    @BindView(R.id.tv_new_start_time)
    TextView tv_new_start_time;
    @BindView(R.id.tv_new_end_time)
    TextView tv_new_end_time;
    @BindView(R.id.tv_new_start_address)
    TextView tv_new_start_address;
    @BindView(R.id.tv_new_end_address)
    TextView tv_new_end_address;
    @BindView(R.id.iv_new_air_plane)
    ImageView iv_new_air_plane;
    @BindView(R.id.tv_new_air_info)
    TextView tv_new_air_info;
    @BindView(R.id.tv_new_add_day)
    TextView tv_new_add_day;
    @BindView(R.id.tv_new_time)
    TextView tv_new_time;
    @BindView(R.id.tv_new_gov_buy)
    TextView tv_new_gov_buy;
    @BindView(R.id.iv_new_food)
    ImageView iv_new_food;
    @BindView(R.id.tv_refund_rule)
    TextView tv_refund_rule;
    @BindView(R.id.btn_cancel_change)
    Button btn_cancel_change;
    /**
     * International header and transfer/direct flag, written by onInternationFlightInfoSuc.
     */
    @BindView(R.id.ll_internation_head)
    LinearLayout ll_internation_head;
    @BindView(R.id.tv_internation_head)
    TextView tv_internation_head;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;
    @BindView(R.id.tv_internation_flag)
    TextView tv_internation_flag;
    /**
     * Insurance section. onInsuranceSuccess makes it visible only when it gets a non-empty list.
     */
    @BindView(R.id.ll_insurance)
    LinearLayout ll_insurance;
    @BindView(R.id.rv_insurance)
    RecyclerView rv_insurance;
    @BindView(R.id.tv_new_pause)
    TextView tv_new_pause;
    @BindView(R.id.tv_new_pause_city)
    TextView tv_new_pause_city;

    /**
     * Adapters created in initView. Callbacks replace their data with setNewData.
     */
    private BaseQuickAdapter mFeeAdapter;
    private BaseQuickAdapter mPassengerAdapter;
    private BaseQuickAdapter mInsuranceAdapter;
    /**
     * Passengers appended by onPassengerSuccess. getFeeList uses its size as the multiplier shown
     * on each fee line.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    /**
     * Order id from the "id" extra. It keys the order, insurance, passenger, flight, change,
     * delete and refund calls.
     */
    private String mOrderId;
    /**
     * Order detail stored by onOrderDetailSuc. It is null before then, and the click handlers,
     * getFeeList and the flight callbacks read it without a null check.
     */
    private OrderFlightDetailModel mOrderModel;
    /**
     * Pay info stored by onPayInfoSuc so that onResume can open the result page after the user
     * comes back from the payment app.
     */
    private PayOrderEntity mPayInfoModel;
    /**
     * Change order record from onChangeFlightInfoSuc. When it is non-null, tapping the change rows
     * opens its detail.
     */
    private PlaneOrderEntity.RecordsBean mNewChangeModel;
    /**
     * This order's flight, stored when onFlightInfoSuccess gets isOrigin false.
     * onInternationFlightInfoSuc and the refund rule link read it.
     */
    private FlightModel mOrderDetailModel;
    private OrderBookDialog mOrderBookDialog;

    /**
     * Starts this screen with the order id under "id", the same key that initData reads back.
     */
    public static void newInstance(Context context, String id) {
        Intent intent = new Intent(context, BOrderDetailFlightActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // An empty or missing id shows a toast and finishes the activity, because every request
        // needs this id.
        mOrderId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.showShortToast("订单有误");
            this.finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each view registered here is handled by its id in onClickListener. A view registered
        // without a matching case there falls to the default branch and does nothing.
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_expanse.setOnClickListener(mCustomClickListener);
        cl_title.setOnClickListener(mCustomClickListener);
        cl_origin_change.setOnClickListener(mCustomClickListener);
        cl_global_old.setOnClickListener(mCustomClickListener);
        tv_refund_rule.setOnClickListener(mCustomClickListener);
        btn_cancel_change.setOnClickListener(mCustomClickListener);

        btn_invoice.setOnClickListener(mCustomClickListener);
        btn_change.setOnClickListener(mCustomClickListener);
        btn_refund.setOnClickListener(mCustomClickListener);
        btn_delete.setOnClickListener(mCustomClickListener);
        btn_again.setOnClickListener(mCustomClickListener);
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_pay.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        // The layout's own title bar, titleBarValue, shows the heading instead.
        hideTitle();
        titleBarValue.setText("订单详情");

        rv_fee.setLayoutManager(new LinearLayoutManager(this));
        // Fee rows bind a title and content that getFeeList has already formatted.
        mFeeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent());
            }
        };
        rv_fee.setAdapter(mFeeAdapter);

        rv_passenger.setLayoutManager(new LinearLayoutManager(this));
        mPassengerAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_order_detail_passenger) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                // Builds the display name. For example, lastName "LAST" and firstName "FIRST" give
                // "LAST FIRST". An IDCARD document uses the plain name instead. If both English
                // parts are empty, engName is a single space, which trims to empty, so the plain
                // name is shown.
                String name = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
                String engName = (TextUtils.isEmpty(item.getLastName()) ? "" : item.getLastName()) + " " + (TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName());
                if (TextUtils.equals(item.getIdcType(), "IDCARD")) {
                    engName = name;
                }
                helper.setText(R.id.tv_name, !TextUtils.isEmpty(engName.trim()) ? engName : name)
                        .setText(R.id.tv_id_card, item.getIdcNo())
                        .setText(R.id.tv_code_hint, "票号")
                        .setText(R.id.tv_code, TextUtils.isEmpty(item.getTicketNo()) ? "-" : item.getTicketNo());
            }
        };
        rv_passenger.setAdapter(mPassengerAdapter);

        rv_insurance.setLayoutManager(new LinearLayoutManager(this));
        // Insurance rows reuse the passenger row layout. Only the code label changes to the policy
        // number hint, with "-" when there is no policy number.
        mInsuranceAdapter = new BaseQuickAdapter<InstancesOrderEntity, BaseViewHolder>(R.layout.item_order_detail_passenger) {
            @Override
            public void convert(BaseViewHolder helper, InstancesOrderEntity item) {
                helper.setText(R.id.tv_name, item.getInsuredName())
                        .setText(R.id.tv_id_card, item.getInsuredIdcNo())
                        .setText(R.id.tv_code_hint, "保单号")
                        .setText(R.id.tv_code, TextUtils.isEmpty(item.getPolicyNo()) ? "-" : item.getPolicyNo());
            }
        };
        rv_insurance.setAdapter(mInsuranceAdapter);

        //请求订单详情
        mPresenter.getOrderInfo(mOrderId);
        // The insurance request only takes the flight constant and mOrderId. onInsuranceSuccess
        // does not read mOrderModel, so it does not have to wait for the order detail.
        mPresenter.getInsurance(Constans.FLIGHT, mOrderId);
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        // Dispatches on the view id of the views registered in initListener. Most cases use
        // mOrderModel, so they assume the order detail has already loaded.
        switch (view.getId()) {
            case R.id.back_image_value:
                this.finish();
                break;
            case R.id.btn_cancel:
                //取消订单
                CommonAlertDialog cancelOrderDialog = new CommonAlertDialog();
                cancelOrderDialog.setTitle(getResources().getString(R.string.alert_hint))
                        .setContent("是否取消订单?")
                        .setConfirmStr("取消订单")
                        .setListener(new CommonAlertDialog.CallBackListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                // Cancelling sends the pay order number from mOrderModel, not
                                // mOrderId. cancelOrderSuc then returns to the order list.
                                mPresenter.requestCancelPay(mOrderModel.getPayOrderNo());
                            }
                        })
                        .showDialog(getSupportFragmentManager());
                break;
            case R.id.btn_refund:
                showRefundDialog(mOrderModel);
                break;
            case R.id.btn_change:
                showChangeDialog(mOrderModel);
                break;
            case R.id.btn_again:
                //再次预订
                showAgainDialog(mOrderModel);
                break;
            case R.id.btn_delete:
                //删除订单
                showDeleteDialog(mOrderModel);
                break;
            case R.id.btn_pay:
                //支付
                BCheckOutActivity.newInstance(BOrderDetailFlightActivity.this, 2, mOrderModel.getOrderAmount(), GsonUtil.objectToString(mOrderModel));
                break;
            case R.id.btn_invoice:
                //申请发票
                showInvoiceDialog(mOrderModel);
                break;
            case R.id.ll_expanse:
                // Switches the fee list between visible and gone. rotateArrow gets true when the
                // list is being hidden and false when it is being shown.
                if (rv_fee.getVisibility() == View.VISIBLE) {
                    rv_fee.setVisibility(View.GONE);
                    rotateArrow(iv_arrow, true);
                } else {
                    rv_fee.setVisibility(View.VISIBLE);
                    rotateArrow(iv_arrow, false);
                }
                break;
            case R.id.cl_title:
                // Switches the visibility first, then passes the new state to rotateArrow, so the
                // arrow always follows the panel.
                ll_origin_title.setVisibility(ll_origin_title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                rotateArrow(iv_title, ll_origin_title.getVisibility() == View.VISIBLE);
                break;
            case R.id.btn_cancel_change:
                showCancelChangeDialog(mOrderModel);
                break;
            case R.id.tv_refund_rule:
                //退改签规则
                if (mOrderDetailModel != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("orderId", String.valueOf(mOrderModel.getId()));
                    bundle.putBoolean("isBusiness", true);
                    bundle.putSerializable("bundle", mOrderDetailModel);
                    Intent intent = new Intent(BOrderDetailFlightActivity.this, RefundChangeRuleActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.cl_origin_change:
            case R.id.cl_global_old:
                //查看改签单
                if (mNewChangeModel != null) {
                    Intent intent = new Intent(mContext, BOrderDetailFlightActivity.class);
                    intent.putExtra("id", mNewChangeModel.getId());
                    mContext.startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Confirming opens ApplyInvoiceV2Activity through toPage, passing only the class and nothing
     * from this order.
     */
    private void showInvoiceDialog(OrderFlightDetailModel data) {
        CommonAlertDialog payDialog = new CommonAlertDialog();
        payDialog.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请开票?")
                .setConfirmStr("申请开票")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        toPage(ApplyInvoiceV2Activity.class);
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Rebooking starts a flight search for the same route. Domestic orders go to
     * BFlightListActivity with plain city names. International orders go to
     * InternationFlightListActivity with JSON CityModel objects that have only the city name set.
     */
    private void showAgainDialog(OrderFlightDetailModel data) {
        CommonAlertDialog payDialog = new CommonAlertDialog();
        payDialog.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否再次预订?")
                .setConfirmStr("再次预订")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = null;
                        if (!data.isGlobal()) {
                            intent = new Intent(mContext, BFlightListActivity.class);
                            intent.putExtra("depCityName", data.getDepCity());
                            intent.putExtra("arrCityName", data.getArrCity());
                        } else {
                            CityModel depCityModel = new CityModel();
                            depCityModel.setCityName(data.getDepCity());
                            CityModel arrCityModel = new CityModel();
                            arrCityModel.setCityName(data.getArrCity());
                            intent = new Intent(mContext, InternationFlightListActivity.class);
                            intent.putExtra("depCity", GsonUtil.objectToString(depCityModel));
                            intent.putExtra("arrCity", GsonUtil.objectToString(arrCityModel));
                        }
                        // Both search screens get the same gov flag and departure date, with
                        // returnWay false so the search is one-way.
                        intent.putExtra("gov", data.isGov());
                        intent.putExtra("depDate", data.getDepDate());
                        intent.putExtra("returnWay", false);
                        mContext.startActivity(intent);
                    }
                })
                .showDialog(getSupportFragmentManager());
    }


    /**
     * Cancelling a change also goes through requestCancelPay with the pay order number from
     * mOrderModel. cancelOrderSuc handles the result and returns to the list.
     */
    private void showCancelChangeDialog(OrderFlightDetailModel data) {
        CommonAlertDialog payDialog = new CommonAlertDialog();
        payDialog.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否取消改签?")
                .setConfirmStr("取消改签")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.requestCancelPay(mOrderModel.getPayOrderNo());
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Deletion is keyed by mOrderId. deleteOrderSuc shows the message and returns to the order
     * list.
     */
    private void showDeleteDialog(OrderFlightDetailModel data) {
        CommonAlertDialog payDialog = new CommonAlertDialog();
        payDialog.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否删除订单?")
                .setConfirmStr("删除订单")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.requestDeleteOrder(String.valueOf(mOrderId));
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Confirming opens BApplyRefundFlightActivity with this order's id under "id".
     */
    private void showRefundDialog(OrderFlightDetailModel data) {
        CommonAlertDialog payDialog = new CommonAlertDialog();
        payDialog.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请退票?")
                .setConfirmStr("申请退票")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(mContext, BApplyRefundFlightActivity.class);
                        intent.putExtra("id", mOrderId);
                        mContext.startActivity(intent);
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Confirming opens BApplyChangeFlightActivity with this order's id under "id".
     */
    private void showChangeDialog(OrderFlightDetailModel data) {
        CommonAlertDialog payDialog = new CommonAlertDialog();
        payDialog.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请改签?")
                .setConfirmStr("申请改签")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(mContext, BApplyChangeFlightActivity.class);
                        intent.putExtra("id", mOrderId);
                        startActivity(intent);
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    //回到订单列表页
    private void toOrderPage() {
        // MainBusinessActivity gets TYPE 100 and POSITION 1. finish() then removes this detail
        // page, so Back does not return to an order that was just cancelled or deleted.
        Intent intent = new Intent(this, MainBusinessActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void cancelOrderSuc(String msg) {
        ToastUtil.showShortToast(msg);
        toOrderPage();
    }

    @Override
    public void deleteOrderSuc(String msg) {
        ToastUtil.showShortToast(msg);
        toOrderPage();
    }


    @Override
    public int setContentViewResId() {
        // The status bar is styled through immersionBar before the layout id is returned: dark
        // icons on white, a black navigation bar, and content that fits the system windows.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_order_detail_flight;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android only accepts window features requested before content is added, so the no-title
        // feature is requested here.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public BOrderDetailFlightPresenter bindPresenter() {
        return new BOrderDetailFlightPresenter();
    }

    @Override
    public void onPayInfoSuc(PayOrderEntity data) {
        mPayInfoModel = data;
        if (data != null) {
            String payWay = data.getPayWay();
            if (payWay.equals("ALI_PAY")) {
                new AlertIOSDialog(mContext).builder()
                        .setTitle("提示")
                        .setMsg("是否打开支付宝支付？")
                        .setPoBtn("打开", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The pay info is converted with ValueUtils.getAlipayStr and
                                // opened as an ACTION_VIEW URI. If parsing throws, the intent is
                                // sent with a null data URI.
                                String aliPayInfo = data.getPayInfo();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri uri = null;
                                try {
                                    uri = Uri.parse(ValueUtils.getAlipayStr(aliPayInfo));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                // When no app handles the URI, the user sees "Alipay not
                                // installed" instead of a crash.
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

                            }
                        })
                        .show();
            } else if (payWay.equals("WX_PAY")) {
                // Starts the WeChat path. onDeTokenSuc receives the token together with this same
                // pay entity.
                mPresenter.requestDeToken(data);
            }
        }
    }


    @Override
    public void onDeTokenSuc(String token, PayOrderEntity data) {
        // Double quotes are stripped from the token before it is passed with the pay order number
        // to WXUtils.openWXMPPay.
        WXUtils.openWXMPPay(token.replaceAll("\"",""), data.getPayOrderNo());
    }

    @Override
    public void onResume() {
        super.onResume();
        //支付返回后跳转到支付结果页
        if (mPayInfoModel != null) {
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("TYPE", mPayInfoModel.getPayWay());
            intent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(intent);
        }
        mPayInfoModel = null;
    }

    @Override
    public void onRemindAuditSuc() {
    }

    @Override
    public void onTravelAuditWholeDetailSuc(TravelAuditWholeDetailVO data) {
    }

    @Override
    public void onOrderDetailSuc(OrderFlightDetailModel data) {
        mOrderModel = data;
        initOrderInfo(data);
        mPresenter.getPassenger(mOrderId);
        //获取航班信息
        mPresenter.getFlightInfo(mOrderId, false);
        //获取改签信息
        mPresenter.getFlightInfoForChange(mOrderId);
    }

    /**
     * Fills the header and chooses the buttons. The price label starts as a plain price hint and
     * becomes the order-price hint for most statuses. Some statuses replace the amount with the
     * status text.
     */
    private void initOrderInfo(OrderFlightDetailModel data) {
        String orderStatus = data.getOrderStatus();
        String orderStatusStr = Utils.getPayOrderStatus(mContext, orderStatus);
        String orderNo = "订\t单\t号：" + data.getPayOrderNo();
        String orderCreatDate = "预订时间：" + data.getOrderTime();
        String orderPrice = StringUtils.formatRMBSymbol(data.getOrderAmount());
        String priceHint = "价\t\t\t\t格：";
        // compareTime compares today with the departure date in yyyy-MM-dd format. Every "book
        // again" branch below shows btn_again only when the result is negative.
        int date = DateUtils.compareTime(DateUtils.getFormatToday("yyyy-MM-dd"), data.getDepDate(), "yyyy-MM-dd");

        // All buttons are reset first, so each status shows exactly its own set even if this
        // method runs again.
        btn_pay.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_delete.setVisibility(View.GONE);
        btn_again.setVisibility(View.GONE);
        btn_change.setVisibility(View.GONE);
        btn_refund.setVisibility(View.GONE);
        btn_invoice.setVisibility(View.GONE);
        btn_cancel_change.setVisibility(View.GONE);

        // Awaiting payment shows pay and cancel. Pay leads to checkout, and cancel calls
        // requestCancelPay.
        if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.WAIT_PAY.name())) {
            //待支付
            btn_pay.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
            priceHint = "下单价格：";
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.HAS_CLOSE.name())) {
            // A closed order shows its status value instead of an amount. Delete is offered, and
            // "book again" is styled gray and shown only when compareTime is negative. The
            // cancelled branch below does the same.
            orderPrice = ConstantFlight.OrderStatus.HAS_CLOSE.getValue();
            //已关闭
            btn_delete.setVisibility(View.VISIBLE);
            btn_again.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
            btn_again.setTextColor(getResources().getColor(R.color.color_gray_text));
            if (date < 0) {
                btn_again.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.HAS_CANCEL.name())) {
            orderPrice = ConstantFlight.OrderStatus.HAS_CANCEL.getValue();
            btn_delete.setVisibility(View.VISIBLE);
            btn_again.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);//已取消
            btn_again.setTextColor(getResources().getColor(R.color.color_gray_text));
            if (date < 0) {
                btn_again.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
            priceHint = "下单价格：";
            //待出票
            if (date < 0) {
                btn_again.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.HAS_TICKET.name())) {
            //已出票
            priceHint = "下单价格：";
            // An issued ticket is the only status that offers both change and refund.
            btn_change.setVisibility(View.VISIBLE);
            btn_refund.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("改签待支付")) {
            //改签待支付
            priceHint = "下单价格：";
            btn_pay.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.CHANGE_REFUNDING.name())
                || TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.REFUNDING.name())
                || TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.REFUNDING_AMT.name())
                || TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.REFUNDING_AMT1.name())) {
            priceHint = "下单价格：";
            //退票中/改签-退票中

        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.HAS_REFUND.name())) {
            //已退票
            priceHint = "下单价格：";
            if (date < 0) {
                btn_again.setVisibility(View.VISIBLE);
            }
            // An invoice can be requested only when the order allows one and has not been invoiced
            // yet. The finished branch uses the same test.
            if (data.isCanInvoice() && !data.isInvoiced()) {
                btn_invoice.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.HAS_FINISH.name())) {
            //已完成
            priceHint = "下单价格：";
            if (data.isCanInvoice() && !data.isInvoiced()) {
                btn_invoice.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
            //待确认
            orderPrice = ConstantFlight.OrderStatus.WAIT_CONFIRM.getValue();
            // Awaiting confirmation shows its status value as the price. Cancel change appears
            // only on a change order, meaning changeOrderId is non-null and non-empty.
            if (data.getChangeOrderId() != null && !data.getChangeOrderId().isEmpty()) {
                btn_cancel_change.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.REFUND_WAIT_CONFIRM.name())) {
            //退款待确认
            orderPrice = ConstantFlight.OrderStatus.REFUND_WAIT_CONFIRM.getValue();
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.CHANGE_WAIT_PAY.name())) {
            //改签待支付
            priceHint = "下单价格：";
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.WAIT_CHANGE.name())) {
            //待改签
            priceHint = "下单价格：";
        } else {
            priceHint = "下单价格：";
        }


        // The header is written once, after the status branches have settled the price text and
        // label.
        tv_status.setText(orderStatusStr);
        tv_order_code.setText(orderNo);
        tv_date.setText(orderCreatDate);
        tv_price_hint.setText(priceHint);
        tv_price.setText(orderPrice);
        tv_contact_name.setText(data.getContactName());
        tv_contact_phone.setText(data.getContactPhone());

        //改签单，获取原单航班信息
        if (data.getChangeOrderId() != null && !data.getChangeOrderId().isEmpty()) {
            // A change order also loads its original order's flight, with isOrigin true, so that
            // onFlightInfoSuccess fills the original flight panel instead of ll_flight_info.
            mPresenter.getFlightInfo(data.getChangeOrderId(), true);
        }
    }

    @Override
    public void onPassengerSuccess(List<PassengersModel> data) {
        mPassengerList.addAll(data);
        mPassengerAdapter.setNewData(data);
        if (!TextUtils.equals(mOrderModel.getOrderStatus(), ConstantFlight.OrderStatus.HAS_CLOSE.name())) {
            mFeeAdapter.setNewData(getFeeList());
        }
    }

    @Override
    public void onInsuranceSuccess(List<InstancesOrderEntity> data) {
        if (CollectionUtils.isNotEmpty(data)) {
            ll_insurance.setVisibility(View.VISIBLE);
            mInsuranceAdapter.setNewData(data);
        }
    }

    /**
     * Builds one row per fee item: the item name and its price multiplied by the passenger count.
     * With no passengers, the count is 0. A null or empty fee item list gives an empty list.
     */
    private List<CustomModel> getFeeList() {
        int num = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            num = mPassengerList.size();
        }
        List<CustomModel> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mOrderModel.getFeeItems())) {
            for (FeeItemModel model : mOrderModel.getFeeItems()) {
                CustomModel customModel = new CustomModel();
                String title = model.getItemName();
                // The cast to int truncates the price. For example, 120.7 becomes 120, and with 2
                // passengers the content is the formatted 120, a tab, "x", a tab and 2.
                String content = StringUtils.formatRMBSymbol((int) model.getItemPrice()) + "\tx\t" + num;
                // While the order awaits confirmation, every item except the service fee shows
                // "fee pending confirmation" instead of a price.
                if (TextUtils.equals(mOrderModel.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                    if (!TextUtils.equals(title, "服务费")) {
                        content = "费用待确认";
                    }
                }
                customModel.setTitle(title);
                customModel.setContent(content);
                list.add(customModel);
            }
        }
        return list;
    }

    @Override
    public void onFlightInfoSuccess(FlightModel data, boolean isOrigin) {
        if (data != null) {
            if (isOrigin) {
                //原单
                ll_origin.setVisibility(View.VISIBLE);
                view_flight_line.setVisibility(View.VISIBLE);
                tv_title_type_new.setVisibility(View.VISIBLE);
                // The date is followed by its weekday, separated by two tabs.
                tv_origin_date.setText(data.getDepDate() + "\t\t" + DateUtils.dateToWeek(data.getDepDate()));
                tv_origin_start_time.setText(data.getDepTime());
                tv_origin_end_time.setText(data.getArrTime());
                tv_origin_start_address.setText(data.getDepAirportName() + data.getDepTerm());
                tv_origin_end_address.setText(data.getArrAirportName() + data.getArrTerm());

                // The airline logo comes from a drawable looked up by the converted airline code.
                iv_origin_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(data.getAirCode())));
                tv_origin_air_info.setText(String.format("%s%s%s  |  ", data.getAirName(), data.getFlightNo(), data.getPlaneType()));
                // The extra-day marker appears when Utils.isDayBeforDay reports that the arrival
                // time falls on a later day than the departure.
                tv_origin_add_day.setVisibility(Utils.isDayBeforDay(data.getDepTime(), data.getArrTime()) ? View.VISIBLE : View.GONE);
                tv_origin_time.setText(DateUtils.minutesTohours(data.getFlyTime()));
                // The stop label and stop cities appear only when the stop count is exactly 1.
                // Other values leave them as the layout sets them.
                if (data.getStop() == 1) {
                    tv_origin_pause.setVisibility(View.VISIBLE);
                    tv_origin_pause_city.setVisibility(View.VISIBLE);
                    tv_origin_pause_city.setText(data.getStopCities());
                }
                if (!TextUtils.isEmpty(data.getMeal())) {
                    iv_origin_food.setVisibility(View.VISIBLE);
                }
                if (data.isGov()) {
                    tv_origin_gov_buy.setVisibility(View.VISIBLE);
                }
            } else {
                // Stored before any branch runs, so the refund rule link and
                // onInternationFlightInfoSuc can use it.
                mOrderDetailModel = data;
                // International orders defer drawing until the segments arrive. Domestic orders
                // add one FlightInfoView built from the model's JSON, with the refund rule shown,
                // rule type 2 and the business flag set.
                if (mOrderModel.isGlobal()) {
                    //国际请求国际段
                    mPresenter.getGlobalFlightInfo(mOrderId);
                } else {
                    FlightInfoView flightInfoView = new FlightInfoView(this);
                    flightInfoView.setInfo(GsonUtil.objectToString(data));
                    flightInfoView.showRefundRule(true);
                    flightInfoView.setOrderId(String.valueOf(mOrderId));
                    flightInfoView.setRefundRuleType(2);
                    flightInfoView.setIsBusiness(true);
                    ll_flight_info.addView(flightInfoView);
                }
            }
        }
    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> data) {
        ll_internation_head.setVisibility(View.VISIBLE);
        String date = DateUtils.stringToDateFormat(mOrderDetailModel.getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t" + DateUtils.dateToWeek(mOrderDetailModel.getDepDate());
        String flyCity = mOrderDetailModel.getDepCity() + "-" + mOrderDetailModel.getArrCity();
        String flyTime = DateUtils.minutesTohours(mOrderDetailModel.getFlyTime());
        tv_internation_head.setText(date + "\t" + flyCity + "\t共" + flyTime);
        tv_gov_buy.setVisibility(mOrderDetailModel.isGov() ? View.VISIBLE : View.GONE);
        // A non-empty list means a transfer trip. Each segment gets a FlightInfoView, and a
        // connection view goes between each consecutive pair, so 3 segments give 2 connection
        // views. A transfer hint view goes last.
        if (CollectionUtils.isNotEmpty(data)) {
            tv_internation_flag.setText("中转");
            for (int i = 0; i < data.size(); i++) {
                InternationFlightModel internationFlightModel = data.get(i);
                FlightInfoView flightInfoView = new FlightInfoView(this);
                flightInfoView.setInternationInfo(GsonUtil.objectToString(internationFlightModel));
                flightInfoView.setOrderId(String.valueOf(mOrderId));
                flightInfoView.setRefundRuleType(2);
                ll_flight_info.addView(flightInfoView);
                if (i != data.size() - 1) {
                    InternationFlightModel next = data.get(i + 1);
                    ll_flight_info.addView(getConnectFlightInfoView(internationFlightModel, next));
                }
            }
            // The two hint lines are inflated without a parent. getSpanText colors the range from
            // 0 to 6 of each line's layout text in the main color.
            View view = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
            TextView tv_connect_hint_1 = view.findViewById(R.id.tv_connect_hint_1);
            TextView tv_connect_hint_2 = view.findViewById(R.id.tv_connect_hint_2);
            tv_connect_hint_1.setText(StringUtils.getSpanText(tv_connect_hint_1.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
            tv_connect_hint_2.setText(StringUtils.getSpanText(tv_connect_hint_2.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
            ll_flight_info.addView(view);
        } else {
            // An empty or null list means a direct flight, drawn from mOrderDetailModel itself as
            // a single international FlightInfoView.
            tv_internation_flag.setText("直达");
            FlightInfoView flightInfoView = new FlightInfoView(this);
            flightInfoView.setInternationInfo(GsonUtil.objectToString(mOrderDetailModel));
            flightInfoView.setOrderId(String.valueOf(mOrderId));
            flightInfoView.setRefundRuleType(2);
            flightInfoView.setIsBusiness(true);
            ll_flight_info.addView(flightInfoView);
        }

    }

    /**
     * Builds the view between two consecutive segments: the connecting cities, the stay time, and
     * two markers, one for a change of airport or terminal and one for a change of departure date.
     */
    private View getConnectFlightInfoView(InternationFlightModel internationFlightModel, InternationFlightModel next) {
        View inflate = this.getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
        TextView tv_city = inflate.findViewById(R.id.tv_city);
        TextView tv_time = inflate.findViewById(R.id.tv_time);
        TextView tv_build = inflate.findViewById(R.id.tv_build);
        TextView tv_next_day = inflate.findViewById(R.id.tv_next_day);
        String cityText = "";
        // The cities are joined with commas by adding a comma before each and then dropping the
        // first one. For example, ["A","B"] gives ",A,B" and then "A,B".
        if (CollectionUtils.isNotEmpty(internationFlightModel.getConnectCityList())) {
            for (String connectCity : internationFlightModel.getConnectCityList()) {
                cityText += "," + connectCity;
            }
            cityText = cityText.replaceFirst(",", "");
        }
        tv_city.setText(cityText);
        String arrDateTime = internationFlightModel.getArrDate() + " " + internationFlightModel.getArrTime();
        String depDateTime = next.getDepDate() + " " + next.getDepTime();
        // Arrival and the next departure are parsed as "yyyy-MM-dd HH:mm". If either fails to
        // parse, the stay text is left unset.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date arrDate = sdf.parse(arrDateTime);
            Date depDate = sdf.parse(depDateTime);
            // The absolute value keeps the stay positive whatever argument order getOffsetMinutes
            // expects. For example, arriving at 10:30 and leaving at 13:15 gives 165 minutes.
            long offsetMinutes = DateUtils.getOffsetMinutes(depDate.getTime(), arrDate.getTime());
            tv_time.setText("停留" + DateUtils.minutesTohours(Math.abs(offsetMinutes)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Airport name plus terminal, with an empty terminal treated as "", is compared across the
        // two segments. Arriving at T1 and leaving from T2 of the same airport differs, so
        // tv_build is shown.
        if (!TextUtils.equals(internationFlightModel.getArrAirportName() + (TextUtils.isEmpty(internationFlightModel.getArrTerm()) ? "" : internationFlightModel.getArrTerm()),
                next.getDepAirportName() + (TextUtils.isEmpty(next.getDepTerm()) ? "" : next.getDepTerm()))
        ) {
            tv_build.setVisibility(View.VISIBLE);
        }
        // tv_next_day is shown when the two segments depart on different dates.
        if (!TextUtils.equals(internationFlightModel.getDepDate(), next.getDepDate())) {
            tv_next_day.setVisibility(View.VISIBLE);
        }
        return inflate;
    }

    @Override
    public void onChangeFlightInfoSuc(FlightChangeDetailModel data) {
        if (data != null) {
            //改签
            cl_origin_change.setVisibility(View.VISIBLE);
            mNewChangeModel = data.getOrderInfo();
            if (mNewChangeModel != null) {
                String date = mNewChangeModel.getDepDate();
                String startTime = mNewChangeModel.getDepTime();
                String endTime = mNewChangeModel.getArrTime();
                String city = mNewChangeModel.getDepCity() + "-" + mNewChangeModel.getArrCity();
                // The summary reads as the date, the departure and arrival times joined by "-",
                // and the route, separated by double tabs.
                String origin = String.format("%s\t\t%s-%s\t\t%s", date, startTime, endTime, city);
                tv_origin_change.setText(origin);

                // International orders also show a row built from the change data's booking info:
                // the date, its weekday and the time range.
                if (mOrderModel.isGlobal()) {
                    cl_global_old.setVisibility(View.VISIBLE);
                    date = data.getBookingInfo().getDepDate();
                    date += "\t" + DateUtils.dateToWeek(date);
                    startTime = data.getBookingInfo().getDepTime();
                    endTime = data.getBookingInfo().getArrTime();
                    date += "\t" + startTime + "-" + endTime;
                    int offsetDay = 0;
                    // Dates are parsed as "yyyy-MM-dd". If either fails to parse, the day suffix
                    // is skipped and the row keeps the date and times.
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date depDate = sdf.parse(data.getBookingInfo().getDepDate());
                        Date arrDate = sdf.parse(data.getBookingInfo().getArrDate());
                        long offsetDays = DateUtils.getOffsetDay(arrDate.getTime(), depDate.getTime());
                        // The absolute day difference is appended only when it is positive. For
                        // example, a departure and arrival one day apart add "+1".
                        offsetDay = Math.abs((int) offsetDays);
                        if (offsetDay > 0) {
                            date += "+" + offsetDay;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tv_global_old_date.setText(date);
                }
            }
        }
    }


}
