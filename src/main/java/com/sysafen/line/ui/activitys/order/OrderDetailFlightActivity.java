/*
 * Shows the details of one flight order, which arrives as JSON in the "Json" intent extra.
 * initData parses that JSON into mOrderModel, and initView reads it, so initData has to run first.
 * initView sets up the fee, passenger and insurance lists, fills the header and picks which action
 * buttons to show from the order status, then fires the presenter requests. The results return
 * through the contract callbacks. For global orders, the main flight result triggers a second
 * request, and its answer is built into segment and connection views. Button taps open
 * confirmation dialogs that either call the presenter or start another screen; a successful cancel
 * or delete returns to MainActivity.
 */
package com.sysafen.line.ui.activitys.order;

import android.content.Intent;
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
import com.sysafen.line.contracts.order.OrderDetailFlightContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightChangeDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.mine.OrderDetailFeeItemModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.order.OrderDetailFlightPresenter;
import com.sysafen.line.ui.activitys.CheckOutActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivity;
import com.sysafen.line.ui.activitys.TicketSearchActivity;
import com.sysafen.line.ui.activitys.flight.InternationFlightListActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.ui.activitys.order.change.ApplyChangeFlightActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.FlightInfoView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @ClassName: OrderDetailFlightActivity
 * @Description: 订单详情-机票
 */
public class OrderDetailFlightActivity extends BaseMvpActivity<OrderDetailFlightPresenter> implements OrderDetailFlightContract.View {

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
    @BindView(R.id.tv_origin_change)
    TextView tv_origin_change;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;
    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_refund_rule)
    TextView tv_refund_rule;
    @BindView(R.id.btn_cancel_change)
    Button btn_cancel_change;
    @BindView(R.id.btn_invoice)
    Button btn_invoice;
    @BindView(R.id.btn_change)
    Button btn_change;
    @BindView(R.id.btn_refund)
    Button btn_refund;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btn_again)
    Button btn_again;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.rv_fee)
    RecyclerView rv_fee;
    @BindView(R.id.rv_insurance)
    RecyclerView rv_insurance;
    @BindView(R.id.ll_insurance)
    LinearLayout ll_insurance;
    @BindView(R.id.tv_contact_name)
    TextView tv_contact_name;
    @BindView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    @BindView(R.id.ll_expanse)
    LinearLayout ll_expanse;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    /**
     * Header row that toggles ll_origin_title open and closed and turns iv_title to match.
     */
    @BindView(R.id.cl_title)
    ConstraintLayout cl_title;
    /**
     * Row showing the change summary line; tapping it (or cl_global_old) opens this screen again
     * for the change order once mNewChangeModel is known.
     */
    @BindView(R.id.cl_origin_change)
    ConstraintLayout cl_origin_change;
    @BindView(R.id.cl_global_old)
    ConstraintLayout cl_global_old;
    @BindView(R.id.tv_origin_date)
    TextView tv_origin_date;
    @BindView(R.id.tv_origin_start_time)
    TextView tv_origin_start_time;
    @BindView(R.id.tv_origin_end_time)
    TextView tv_origin_end_time;
    @BindView(R.id.tv_origin_start_address)
    TextView tv_origin_start_address;
    @BindView(R.id.tv_origin_end_address)
    TextView tv_origin_end_address;
    @BindView(R.id.tv_origin_air_info)
    TextView tv_origin_air_info;
    @BindView(R.id.iv_origin_air_plane)
    ImageView iv_origin_air_plane;
    @BindView(R.id.tv_origin_add_day)
    TextView tv_origin_add_day;
    @BindView(R.id.tv_origin_time)
    TextView tv_origin_time;
    @BindView(R.id.tv_origin_pause)
    TextView tv_origin_pause;
    @BindView(R.id.tv_origin_pause_city)
    TextView tv_origin_pause_city;
    @BindView(R.id.iv_origin_food)
    ImageView iv_origin_food;
    @BindView(R.id.tv_origin_gov_buy)
    TextView tv_origin_gov_buy;
    @BindView(R.id.iv_new_air_plane)
    ImageView iv_new_air_plane;
    @BindView(R.id.tv_new_air_info)
    TextView tv_new_air_info;
    @BindView(R.id.tv_new_add_day)
    TextView tv_new_add_day;
    @BindView(R.id.tv_new_end_address)
    TextView tv_new_end_address;
    @BindView(R.id.tv_new_start_address)
    TextView tv_new_start_address;
    @BindView(R.id.tv_new_start_time)
    TextView tv_new_start_time;
    @BindView(R.id.tv_new_time)
    TextView tv_new_time;
    @BindView(R.id.tv_new_pause_city)
    TextView tv_new_pause_city;
    @BindView(R.id.tv_new_pause)
    TextView tv_new_pause;
    @BindView(R.id.tv_new_end_time)
    TextView tv_new_end_time;
    @BindView(R.id.iv_new_food)
    ImageView iv_new_food;
    @BindView(R.id.tv_new_gov_buy)
    TextView tv_new_gov_buy;
    @BindView(R.id.tv_new_date)
    TextView tv_new_date;
    @BindView(R.id.view_flight_line)
    View view_flight_line;
    @BindView(R.id.tv_title_type_new)
    TextView tv_title_type_new;
    @BindView(R.id.tv_internation_flag)
    TextView tv_internation_flag;
    @BindView(R.id.tv_internation_head)
    TextView tv_internation_head;
    @BindView(R.id.ll_internation_head)
    LinearLayout ll_internation_head;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.tv_global_old_date)
    TextView tv_global_old_date;
    /**
     * Section for the flight loaded with isOrigin true; onFlightInfoSuccess makes it visible only
     * when that result arrives.
     */
    @BindView(R.id.ll_origin)
    LinearLayout ll_origin;
    @BindView(R.id.ll_origin_title)
    LinearLayout ll_origin_title;

    /**
     * Built once in initView and fed new data by the presenter callbacks; mFeeAdapter is filled
     * from getFeeList, not straight from a response.
     */
    private BaseQuickAdapter mPassengerAdapter;
    private BaseQuickAdapter mFeeAdapter;
    private BaseQuickAdapter mInsuranceAdapter;

    /**
     * Keeps every passenger list handed to onPassengerSuccess; getFeeList uses its size as the
     * multiplier on each fee line.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    private String mOrderStatus;
    /**
     * Main flight from getFlightInfo(mOrderId, false); stays null until that callback. The
     * refund-rule link and the international header both read it.
     */
    private FlightModel mOrderDetailModel;

    /**
     * Parsed from the intent JSON in initData; nearly every handler and callback reads it, so it
     * must not be null by the time initView runs.
     */
    private PlaneOrderEntity.RecordsBean mOrderModel;
    private String mOrderId;
    /**
     * Order info of the change order, set by onChangeFlightInfoSuc; null until then, so the change
     * rows ignore taps before that callback.
     */
    private PlaneOrderEntity.RecordsBean mNewChangeModel;

    @Override
    public void onClickListener(View v) {
        // The superclass handler runs first; the switch below then routes by view id, and each id
        // must also be registered in initListener.
        super.onClickListener(v);
        Intent intent = null;
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_refund_rule:
                // The rule screen needs the flight model, so the tap does nothing until the main
                // flight info has arrived. Type 2 matches the refund-rule type set on
                // FlightInfoView.
                if (mOrderDetailModel != null) {
                    bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("orderId", String.valueOf(mOrderModel.getId()));
                    bundle.putSerializable("bundle", mOrderDetailModel);
                    intent = new Intent(this, RefundChangeRuleActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.btn_cancel_change:
                showCancelChangeDialog(mOrderModel);
                break;
            case R.id.btn_invoice:
                showInvoiceDialog(mOrderModel);
                break;
            case R.id.btn_change:
                showChangeDialog(mOrderModel);
                break;
            case R.id.btn_refund:
                showRefundDialog(mOrderModel);
                break;
            case R.id.btn_delete:
                showDeleteDialog(mOrderModel);
                break;
            case R.id.btn_again:
                showAgainDialog(mOrderModel);
                break;
            case R.id.btn_cancel:
                // On confirm, cancels through requestCancelPay with the pay order number; a
                // success comes back through cancelOrderSuc, which leaves this screen.
                new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint)).setContent("是否取消订单?")
                        .setConfirmStr("取消订单")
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
                break;
            case R.id.btn_pay:
                // Opens checkout with type 2, the order amount and the whole order serialized back
                // to JSON.
                CheckOutActivity.newInstance(this, 2, mOrderModel.getOrderAmount(), GsonUtil.objectToString(mOrderModel));
                break;
            case R.id.ll_expanse:
                // Collapses or expands the fee list. The arrow gets true when the list is being
                // hidden and false when it is shown.
                if (rv_fee.getVisibility() == View.VISIBLE) {
                    rv_fee.setVisibility(View.GONE);
                    rotateArrow(iv_arrow, true);
                } else {
                    rv_fee.setVisibility(View.VISIBLE);
                    rotateArrow(iv_arrow, false);
                }
                break;
            case R.id.cl_title:
                // Flips ll_origin_title's visibility, then reads it back so the arrow gets true
                // exactly when the section is now visible.
                ll_origin_title.setVisibility(ll_origin_title.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                rotateArrow(iv_title, ll_origin_title.getVisibility() == View.VISIBLE ? true : false);
                break;
            case R.id.cl_origin_change:
            case R.id.cl_global_old:
                // Both rows lead to the change order. Its order info is passed under the same
                // "Json" key that initData reads, so the new screen loads it the same way.
                if (mNewChangeModel != null) {
                    intent = new Intent(mContext, OrderDetailFlightActivity.class);
                    intent.putExtra("Json", GsonUtil.objectToString(mNewChangeModel));
                    mContext.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Asks for confirmation, then sends the same requestCancelPay as the cancel button, using
     * mOrderModel's pay order number; the result also lands in cancelOrderSuc.
     */
    private void showCancelChangeDialog(PlaneOrderEntity.RecordsBean item) {
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint)).setContent("是否取消改签?")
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
     * On confirm, passes the order to ApplyRefundFlightActivity as a JSON string under the
     * "bundle" key.
     */
    private void showRefundDialog(PlaneOrderEntity.RecordsBean item) {
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请退票?").setConfirmStr("申请退票").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(mContext, ApplyRefundFlightActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("bundle", GsonUtil.objectToString(item));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        }).showDialog(getSupportFragmentManager());
    }

    /**
     * On confirm, only opens ApplyInvoiceV2Activity through toPage; this call passes no order
     * data.
     */
    private void showInvoiceDialog(PlaneOrderEntity.RecordsBean item) {
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请开票?").setConfirmStr("申请开票").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                toPage(ApplyInvoiceV2Activity.class);
            }
        }).showDialog(getSupportFragmentManager());
    }

    /**
     * Same shape as the refund dialog: the order goes to ApplyChangeFlightActivity as a JSON
     * string under "bundle".
     */
    private void showChangeDialog(PlaneOrderEntity.RecordsBean item) {
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请改签?").setConfirmStr("申请改签").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(mContext, ApplyChangeFlightActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("bundle", GsonUtil.objectToString(item));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }).showDialog(getSupportFragmentManager());
    }

    /**
     * On confirm, deletes by mOrderId; a success is handled in deleteOrderSuc, which returns to
     * the order list.
     */
    private void showDeleteDialog(PlaneOrderEntity.RecordsBean item) {
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否删除订单?").setConfirmStr("删除订单").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                mPresenter.requestDeleteOrder(String.valueOf(mOrderId));
            }
        }).showDialog(getSupportFragmentManager());
    }

    /**
     * Starts a new search on the same route. Global orders open the international list with
     * CityModel JSON that carries only the city names. Other orders open TicketSearchActivity with
     * plain city-name extras. Both routes get gov and returnWay set to false.
     */
    private void showAgainDialog(PlaneOrderEntity.RecordsBean item) {
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否再次预订?").setConfirmStr("再次预订").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                Intent intent = null;
                if (item.isGlobal()) {
                    CityModel depCityModel = new CityModel();
                    depCityModel.setCityName(item.getDepCity());
                    CityModel arrCityModel = new CityModel();
                    arrCityModel.setCityName(item.getArrCity());
                    intent = new Intent(mContext, InternationFlightListActivity.class);
                    intent.putExtra("depCity", GsonUtil.objectToString(depCityModel));
                    intent.putExtra("arrCity", GsonUtil.objectToString(arrCityModel));
                } else {
                    intent = new Intent(mContext, TicketSearchActivity.class);
                    intent.putExtra("depCityName", item.getDepCity());
                    intent.putExtra("arrCityName", item.getArrCity());
                }
                intent.putExtra("gov", false);
                intent.putExtra("returnWay", false);
                // If compareTime(today, old departure date) returns 1, the search date becomes
                // getFormatToday with offset 2L. Any other result reuses the order's original
                // departure date.
                if (DateUtils.compareTime(DateUtils.getFormatToday("yyyy-MM-dd"), item.getDepDate(), "yyyy-MM-dd") == 1) {
                    intent.putExtra("depDate", DateUtils.getFormatToday("yyyy-MM-dd", 2L));
                } else {
                    intent.putExtra("depDate", item.getDepDate());
                }
                mContext.startActivity(intent);
            }
        }).showDialog(getSupportFragmentManager());
    }

    @Override
    public void initListener() {
        super.initListener();

        // Each view handled in onClickListener's switch is registered here; a view left out of
        // this list never reaches that switch.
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
    public void initData() {
        super.initData();

        // A missing or empty extra, or JSON that does not parse, shows a toast and closes the
        // screen, because everything after this needs mOrderModel.
        String json = getIntent().getStringExtra("Json");
        if (TextUtils.isEmpty(json)) {
            ToastUtil.showShortToast("参数异常");
            finish();
            return;
        }

        mOrderModel = GsonUtil.stringToObject(json, PlaneOrderEntity.RecordsBean.class);
        if (mOrderModel == null) {
            ToastUtil.showShortToast("参数异常");
            finish();
            return;
        }
        // Cached so the dialogs, requests and status branches don't have to read the model again.
        mOrderId = mOrderModel.getId();
        mOrderStatus = mOrderModel.getOrderStatus();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("订单详情");

        rv_fee.setLayoutManager(new LinearLayoutManager(this));
        // Fee rows show title and content; the discount row is shown only when a discount title is
        // set, which getFeeList does only for items with a positive discount.
        mFeeAdapter = new BaseQuickAdapter<OrderDetailFeeItemModel, BaseViewHolder>(R.layout.item_flight_order_detail_fee) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, OrderDetailFeeItemModel o) {
                baseViewHolder.setText(R.id.tv_title, o.getTitle()).setText(R.id.tv_content, o.getContent())
                        .setText(R.id.tv_discount_title, o.getDiscountTitle())
                        .setText(R.id.tv_discount_content, o.getDiscountAmountStr());
                baseViewHolder.setGone(R.id.cl_discount, TextUtils.isEmpty(o.getDiscountTitle()) ? false : true);
            }
        };
        rv_fee.setAdapter(mFeeAdapter);

        rv_passenger.setLayoutManager(new LinearLayoutManager(this));
        // The display name is "lastName firstName" joined by a space, except for IDCARD documents,
        // which use the plain name. For example, lastName ZHANG and firstName SAN give "ZHANG
        // SAN". If both parts are empty, the string is a single space, which trims to empty, so
        // the plain name is used. A missing ticket number shows as "-".
        mPassengerAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_order_detail_passenger) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, PassengersModel passengersModel) {
                String name = TextUtils.isEmpty(passengersModel.getName()) ? "" : passengersModel.getName();
                String englishName = "";
                englishName += TextUtils.isEmpty(passengersModel.getLastName()) ? "" : passengersModel.getLastName();
                englishName += " ";
                englishName += TextUtils.isEmpty(passengersModel.getFirstName()) ? "" : passengersModel.getFirstName();
                if (TextUtils.equals(passengersModel.getIdcType(), "IDCARD")) {
                    englishName = name;
                }
                baseViewHolder.setText(R.id.tv_name, TextUtils.isEmpty(englishName.trim()) ? name : englishName)
                        .setText(R.id.tv_id_card, passengersModel.getIdcNo()).setText(R.id.tv_code_hint, "票号")
                        .setText(R.id.tv_code, TextUtils.isEmpty(passengersModel.getTicketNo()) ? "-" : passengersModel.getTicketNo());
            }
        };
        rv_passenger.setAdapter(mPassengerAdapter);

        rv_insurance.setLayoutManager(new LinearLayoutManager(this));
        // Reuses the passenger row layout with the insured's name and ID, and relabels the code
        // column to show the policy number ("-" when empty).
        mInsuranceAdapter = new BaseQuickAdapter<InstancesOrderEntity, BaseViewHolder>(R.layout.item_order_detail_passenger) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, InstancesOrderEntity passengersModel) {
                baseViewHolder.setText(R.id.tv_name, passengersModel.getInsuredName())
                        .setText(R.id.tv_id_card, passengersModel.getInsuredIdcNo()).setText(R.id.tv_code_hint, "保单号")
                        .setText(R.id.tv_code, TextUtils.isEmpty(passengersModel.getPolicyNo()) ? "-" : passengersModel.getPolicyNo());
            }
        };
        rv_insurance.setAdapter(mInsuranceAdapter);

        // Header and buttons come from the intent data alone, so they are filled before any
        // network answer arrives.
        initOrderInfo();

        // The main flight (isOrigin false) is loaded for this order. Passengers, insurance and
        // change details follow, and each answer comes back in its own callback.
        mPresenter.getFlightInfo(mOrderId, false);
        mPresenter.getPassenger(mOrderId);
        mPresenter.getInsurance(Constans.FLIGHT, mOrderId);
        mPresenter.getFlightInfoForChange(mOrderId);
        // Only when a change order id is present is its flight loaded with isOrigin true, which
        // fills the ll_origin section.
        if (mOrderModel.getChangeOrderId() != null && !TextUtils.isEmpty(mOrderModel.getChangeOrderId())) {
            mPresenter.getFlightInfo(mOrderModel.getChangeOrderId(), true);
        }
    }

    private void initOrderInfo() {
        // Every button starts hidden, and then exactly one status branch turns some of them on.
        // price and priceHint start with the normal amount and label, and some branches replace
        // them before the texts are written at the end.
        String status = Utils.getPayOrderStatus(mContext, mOrderModel.getOrderStatus());
        String orderCode = "订\t单\t号：" + mOrderModel.getPayOrderNo();
        String date = "预订时间：" + mOrderModel.getOrderTime();
        String priceHint = "下单价格：";
        String price = StringUtils.formatRMBSymbol(mOrderModel.getOrderAmount()) ;
        String today = DateUtils.getFormatToday("yyyy-MM-dd");
        String depDate = mOrderModel.getDepDate();
        // compareTime(today, depDate) gates the rebook button: it appears only when this value is
        // negative, in the closed, cancelled, waiting-for-ticket and refunded branches.
        int compareTime = DateUtils.compareTime(today, depDate, "yyyy-MM-dd");

        btn_pay.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_delete.setVisibility(View.GONE);
        btn_again.setVisibility(View.GONE);
        btn_change.setVisibility(View.GONE);
        btn_refund.setVisibility(View.GONE);
        btn_invoice.setVisibility(View.GONE);
        btn_cancel_change.setVisibility(View.GONE);

        if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_PAY.name())) {
            //待支付
            btn_pay.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
            priceHint = "下单价格：";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_CLOSE.name())) {
            // Closed and cancelled orders show the status text in place of an amount. They always
            // offer delete, and they offer rebook only when compareTime is negative, with the
            // rebook button restyled in gray.
            price = ConstantFlight.OrderStatus.HAS_CLOSE.getValue();
            //已关闭
            btn_delete.setVisibility(View.VISIBLE);
            btn_again.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
            btn_again.setTextColor(getResources().getColor(R.color.color_gray_text));
            priceHint = "价\t\t\t\t格：";
            if (compareTime < 0) {
                //再次预订
                btn_again.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_CANCEL.name())) {
            price = ConstantFlight.OrderStatus.HAS_CANCEL.getValue();
            priceHint = "价\t\t\t\t格：";
            btn_delete.setVisibility(View.VISIBLE);
            btn_again.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
            btn_again.setTextColor(getResources().getColor(R.color.color_gray_text));
            if (compareTime < 0) {
                //再次预订
                btn_again.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
            //待出票
            if (compareTime < 0) {
                //再次预订
                btn_again.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_TICKET.name())) {
            //已出票
            btn_change.setVisibility(View.VISIBLE);
            btn_refund.setVisibility(View.VISIBLE);
        } else if (mOrderStatus.equals("改签待支付")) {
            //待支付
            btn_pay.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.CHANGE_REFUNDING.name())
                || TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.REFUNDING.name())
                || TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.REFUNDING_AMT.name())
                || TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.REFUNDING_AMT1.name())) {
            //退票中
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_REFUND.name())) {
            //已退款
            if (compareTime < 0) {
                //再次预订
                btn_again.setVisibility(View.VISIBLE);
            }
            // The invoice button needs both isCanInvoice true and isInvoiced false; the finished
            // branch below uses the same rule.
            if (mOrderModel.isCanInvoice()) {
                if (!mOrderModel.isInvoiced()) {
                    btn_invoice.setVisibility(View.VISIBLE);
                }
            }
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_FINISH.name())) {
            //已完成
            if (mOrderModel.isCanInvoice()) {
                if (!mOrderModel.isInvoiced()) {
                    btn_invoice.setVisibility(View.VISIBLE);
                }
            }
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
            //待确认
            price = ConstantFlight.OrderStatus.WAIT_CONFIRM.getValue();
            priceHint = "价\t\t\t\t格：";
            // While waiting for confirmation, cancel-change appears only if a change order id
            // exists; otherwise no button shows.
            if (mOrderModel.getChangeOrderId() != null && !TextUtils.isEmpty(mOrderModel.getChangeOrderId())) {
                //已申请改签
                btn_cancel_change.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.REFUND_WAIT_CONFIRM.name())) {
            //申请退款
            price = ConstantFlight.OrderStatus.REFUND_WAIT_CONFIRM.getValue();
            priceHint = "价\t\t\t\t格：";
        } else {
            // CHANGE_WAIT_PAY, WAIT_CHANGE and any status not listed above leave all buttons
            // hidden and keep the default price text.
            if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.CHANGE_WAIT_PAY.name())) {
                //待支付差价

            } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_CHANGE.name())) {
            }
        }
        // The texts are written after the branches so that any status-specific price and label
        // replace the defaults.
        tv_status.setText(status);
        tv_order_code.setText(orderCode);
        tv_date.setText(date);
        tv_price_hint.setText(priceHint);
        tv_price.setText(price);
        tv_contact_name.setText(mOrderModel.getContactName());
        tv_contact_phone.setText(mOrderModel.getContactPhone());
    }

    @Override
    public int setContentViewResId() {
        // The system bars are set up here, before the layout id is returned, giving a white status
        // bar with dark icons.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_order_detail_flight;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public OrderDetailFlightPresenter bindPresenter() {
        return new OrderDetailFlightPresenter();
    }

    @Override
    public void onOrderDetailSuc(OrderFlightDetailModel model) {

    }

    @Override
    public void onFlightInfoSuccess(FlightModel orderDetailModel, boolean isOrigin) {
        // A null result is ignored. isOrigin picks the target: true fills the ll_origin detail
        // views, false sets up the main flight area.
        if (orderDetailModel != null) {
            if (isOrigin) {
                ll_origin.setVisibility(View.VISIBLE);
                view_flight_line.setVisibility(View.VISIBLE);
                tv_title_type_new.setVisibility(View.VISIBLE);
                tv_origin_date.setText(orderDetailModel.getDepDate() + "\t\t" + DateUtils.dateToWeek(orderDetailModel.getDepDate()));
                tv_origin_start_time.setText(orderDetailModel.getDepTime());
                tv_origin_end_time.setText(orderDetailModel.getArrTime());
                tv_origin_start_address.setText(orderDetailModel.getDepAirportName() + orderDetailModel.getDepTerm());
                tv_origin_end_address.setText(orderDetailModel.getArrAirportName() + orderDetailModel.getArrTerm());
                iv_origin_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(orderDetailModel.getAirCode())));
                // Airline name, flight number and plane type are run together and followed by a
                // separator, for example "AirX" "X123" "320" gives "AirXX123320  |  ".
                tv_origin_air_info.setText(String.format("%s%s%s  |  ", orderDetailModel.getAirName(), orderDetailModel.getFlightNo(), orderDetailModel.getPlaneType()));
                // The "+day" marker shows when Utils.isDayBeforDay reports that the arrival time
                // falls on a later day than departure.
                tv_origin_add_day.setVisibility(Utils.isDayBeforDay(orderDetailModel.getDepTime(), orderDetailModel.getArrTime()) ? View.VISIBLE : View.GONE);
                tv_origin_time.setText(DateUtils.minutesTohours(orderDetailModel.getFlyTime()));
                // The stop views and stop cities appear only when getStop returns exactly 1; the
                // meal icon appears only when a meal value is present.
                if (orderDetailModel.getStop() == 1) {
                    tv_origin_pause.setVisibility(View.VISIBLE);
                    tv_origin_pause_city.setVisibility(View.VISIBLE);
                    tv_origin_pause_city.setText(orderDetailModel.getStopCities());
                }
                if (!TextUtils.isEmpty(orderDetailModel.getMeal())) {
                    iv_origin_food.setVisibility(View.VISIBLE);
                }
                if (orderDetailModel.isGov()) {
                    tv_origin_gov_buy.setVisibility(View.VISIBLE);
                }
            } else {
                // Stored before the global request, because onInternationFlightInfoSuc builds its
                // header from this field. Domestic orders instead get one FlightInfoView here,
                // with the refund-rule link and the gov flag.
                mOrderDetailModel = orderDetailModel;
                if (mOrderModel.isGlobal()) {
                    mPresenter.getGlobalFlightInfo(mOrderId);
                } else {
                    FlightInfoView flightInfoView = new FlightInfoView(this);
                    flightInfoView.setInfo(GsonUtil.objectToString(orderDetailModel));
                    flightInfoView.showRefundRule(true);
                    flightInfoView.showGovFlag(orderDetailModel.isGov());
                    flightInfoView.setOrderId(String.valueOf(mOrderId));
                    flightInfoView.setRefundRuleType(2);
                    ll_flight_info.addView(flightInfoView);
                }
            }
        }
    }

    @Override
    public void onChangeFlightInfoSuc(final FlightChangeDetailModel orderDetailModel) {
        // The change row is shown for any non-null result. Its summary text and tap target exist
        // only when getOrderInfo returned a model.
        if (orderDetailModel != null) {
            cl_origin_change.setVisibility(View.VISIBLE);
            mNewChangeModel = orderDetailModel.getOrderInfo();

            if (mNewChangeModel != null) {
                String changeText = String.format("%s\t\t%s-%s\t\t%s-%s", mNewChangeModel.getDepDate(), mNewChangeModel.getDepTime(), mNewChangeModel.getArrTime(), mNewChangeModel.getDepCity(), mNewChangeModel.getArrCity());
                tv_origin_change.setText(changeText);
                if (mOrderModel.isGlobal()) {
                    cl_global_old.setVisibility(View.VISIBLE);
                    // For global orders, the old booking is shown as date, weekday and dep-arr
                    // time. If the arrival date differs from the departure date by N days, "+N" is
                    // appended; for example, a two-day gap gives "+2". Math.abs makes the argument
                    // order irrelevant. If either date fails to parse, the text is kept without
                    // the suffix.
                    String globalDate = orderDetailModel.getBookingInfo().getDepDate() + "\t" + DateUtils.dateToWeek(orderDetailModel.getBookingInfo().getDepDate())
                            + "\t" + orderDetailModel.getBookingInfo().getDepTime() + "-" + orderDetailModel.getBookingInfo().getArrTime();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date depDate = dateFormat.parse(orderDetailModel.getBookingInfo().getDepDate());
                        Date arrDate = dateFormat.parse(orderDetailModel.getBookingInfo().getArrDate());
                        int offsetDay = Math.abs(DateUtils.getOffsetDay(arrDate.getTime(), depDate.getTime()));
                        if (offsetDay > 0) {
                            globalDate += "+" + offsetDay;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tv_global_old_date.setText(globalDate);
                }
            }
        }
    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> flightInfoList) {
        // Relies on mOrderDetailModel having been set in onFlightInfoSuccess, which is the call
        // that triggers this request. The header shows date as MM-dd, weekday, route and total
        // flying time.
        ll_internation_head.setVisibility(View.VISIBLE);
        String internationHead = DateUtils.stringToDateFormat(mOrderDetailModel.getDepDate(), "yyyy-MM-dd", "MM-dd")
                + "\t" + DateUtils.dateToWeek(mOrderDetailModel.getDepDate()) + "\t"
                + mOrderDetailModel.getDepCity() + "-" + mOrderDetailModel.getArrCity()
                + "\t共" + DateUtils.minutesTohours(mOrderDetailModel.getFlyTime());
        tv_internation_head.setText(internationHead);

        // A non-empty list is treated as a transfer. Segment views are interleaved with connection
        // views, so three segments give S1, C(1,2), S2, C(2,3), S3, followed by one hint view.
        if (CollectionUtils.isNotEmpty(flightInfoList)) {
            tv_internation_flag.setText("中转");
            for (int i = 0; i < flightInfoList.size(); i++) {
                InternationFlightModel model = flightInfoList.get(i);
                FlightInfoView flightInfoView = new FlightInfoView(this);
                flightInfoView.setInternationInfo(GsonUtil.objectToString(model));
                flightInfoView.setOrderId(String.valueOf(mOrderId));
                flightInfoView.setRefundRuleType(2);
                ll_flight_info.addView(flightInfoView);
                if (i != flightInfoList.size() - 1) {
                    InternationFlightModel nextModel = flightInfoList.get(i + 1);
                    View connectView = getConnectFlightInfoView(model, nextModel);
                    ll_flight_info.addView(connectView);
                }
            }

            View connectHintView = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
            TextView tv_connect_hint_1 = connectHintView.findViewById(R.id.tv_connect_hint_1);
            TextView tv_connect_hint_2 = connectHintView.findViewById(R.id.tv_connect_hint_2);
            // The first six characters of each hint line are coloured with color_main through
            // getSpanText(text, color, 0, 6).
            tv_connect_hint_1.setText(StringUtils.getSpanText(tv_connect_hint_1.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
            tv_connect_hint_2.setText(StringUtils.getSpanText(tv_connect_hint_2.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
            ll_flight_info.addView(connectHintView);
        } else {
            // An empty or null list means a direct flight, drawn as one view from the stored main
            // flight model.
            tv_internation_flag.setText("直达");
            FlightInfoView flightInfoView = new FlightInfoView(this);
            flightInfoView.setInternationInfo(GsonUtil.objectToString(mOrderDetailModel));
            flightInfoView.setOrderId(String.valueOf(mOrderId));
            flightInfoView.setRefundRuleType(2);
            ll_flight_info.addView(flightInfoView);
        }
    }

    /**
     * Builds the layover block between two consecutive segments: the connecting cities, the wait
     * time, a terminal-change flag and a next-day flag.
     */
    private View getConnectFlightInfoView(InternationFlightModel startModel, InternationFlightModel endModel) {
        View connectView = getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
        TextView tv_city = connectView.findViewById(R.id.tv_city);
        TextView tv_time = connectView.findViewById(R.id.tv_time);
        TextView tv_build = connectView.findViewById(R.id.tv_build);
        TextView tv_next_day = connectView.findViewById(R.id.tv_next_day);

        String cities = "";
        // The cities are joined with a leading comma each, and then the first comma is removed;
        // for example ["A","B"] gives ",A,B" and then "A,B". An empty list leaves the text empty.
        if (CollectionUtils.isNotEmpty(startModel.getConnectCityList())) {
            for (String s : startModel.getConnectCityList()) {
                cities += ("," + s);
            }
            cities = cities.replaceFirst(",", "");
        }
        tv_city.setText(cities);

        // The layover runs from the first segment's arrival to the next segment's departure, both
        // parsed as "yyyy-MM-dd HH:mm". For example, 10:00 to 12:30 on the same day is 150
        // minutes, which minutesTohours formats. If parsing fails, tv_time keeps its layout text.
        String startTime = startModel.getArrDate() + " " + startModel.getArrTime();
        String endTime = endModel.getDepDate() + " " + endModel.getDepTime();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date startDate = sdf.parse(startTime);
            Date endDate = sdf.parse(endTime);

            String offsetHint = DateUtils.minutesTohours(Math.abs(DateUtils.getOffsetMinutes(endDate.getTime(), startDate.getTime())));
            tv_time.setText("停留" + offsetHint);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Airport name plus terminal (or nothing when the terminal is empty) is compared as text;
        // any difference between arrival and next departure shows tv_build.
        String startInfo = startModel.getArrAirportName() + (TextUtils.isEmpty(startModel.getArrTerm()) ? "" : startModel.getArrTerm());
        String endInfo = endModel.getDepAirportName() + (TextUtils.isEmpty(endModel.getDepTerm()) ? "" : endModel.getDepTerm());

        //是否换乘航站楼
        boolean isChangeBuild = !TextUtils.equals(startInfo, endInfo);
        if (isChangeBuild) {
            tv_build.setVisibility(View.VISIBLE);
        }

        //是否第二天
        boolean isNextDay = !TextUtils.equals(startModel.getDepDate(), endModel.getDepDate());
        if (isNextDay) {
            tv_next_day.setVisibility(View.VISIBLE);
        }

        return connectView;
    }

    /**
     * Returns to MainActivity with TYPE 100 and POSITION 1, then closes this screen so it is not
     * left in the back stack.
     */
    private void toOrderPage() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void onChangeOrderDetailSuc(OrderFlightDetailModel model) {
    }

    @Override
    public void onPassengerSuccess(List<PassengersModel> passengersList) {
        // The adapter shows only this response, while mPassengerList keeps everything received,
        // and its size feeds the fee counts.
        mPassengerList.addAll(passengersList);
        mPassengerAdapter.setNewData(passengersList);

        // Closed orders keep an empty fee list; every other status rebuilds it now that the
        // passenger count is known.
        if (!TextUtils.equals(mOrderModel.getOrderStatus(), ConstantFlight.OrderStatus.HAS_CLOSE.name()))
            mFeeAdapter.setNewData(getFeeList());
    }

    /**
     * Builds one fee row per fee item of the order. Each amount is shown as a unit price times the
     * passenger count, and with no passengers the count is 0.
     */
    private List<OrderDetailFeeItemModel> getFeeList() {
        int passengerCount = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            passengerCount = mPassengerList.size();
        }
        List<OrderDetailFeeItemModel> feeList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mOrderModel.getFeeItems())) {
            for (PlaneOrderEntity.RecordsBean.FeeItemsBean feeItem : mOrderModel.getFeeItems()) {
                OrderDetailFeeItemModel itemModel = new OrderDetailFeeItemModel();
                String feeTitle = feeItem.getItemName();
                // The item price is cast to int before formatting, so a fraction is dropped; for
                // example, 1200.5 with 2 passengers shows as 1200 x 2.
                String feeContent = StringUtils.formatRMBSymbol((int) feeItem.getItemPrice())
                        + "\tx\t" + passengerCount;

                // While the order waits for confirmation, every item except the one titled "服务费"
                // shows pending text in place of the amount.
                if (TextUtils.equals(mOrderModel.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                    if (!TextUtils.equals(feeTitle, "服务费")) {
                        feeContent = "费用待确认";
                    }
                }

                itemModel.setTitle(feeTitle);
                itemModel.setContent(feeContent);
                // Only a positive discount adds a discount line. The "成人票" item gets its own fixed
                // title, and any other item gets its name plus a suffix. The discount is formatted
                // without the int cast.
                if (feeItem.getItemDiscount() > 0) {
                    if (TextUtils.equals(feeTitle, "成人票")) {
                        itemModel.setDiscountTitle("集采已优惠");
                    } else {
                        itemModel.setDiscountTitle(feeTitle + "优惠");
                    }
                    itemModel.setDiscountAmount(feeItem.getItemDiscount());
                    itemModel.setDiscountAmountStr(StringUtils.formatRMBSymbol(feeItem.getItemDiscount()) + "\tx\t" + passengerCount);
                }
                feeList.add(itemModel);
            }
        }
        return feeList;
    }

    @Override
    public void onInsuranceSuccess(List<InstancesOrderEntity> insuranceList) {
        // The insurance section is shown only for a non-empty list; otherwise the section is left
        // as the layout defines it.
        if (CollectionUtils.isNotEmpty(insuranceList)) {
            ll_insurance.setVisibility(View.VISIBLE);
            mInsuranceAdapter.setNewData(insuranceList);
        }
    }

    @Override
    public void onProtocol(String protocol) {

    }

    @Override
    public void cancelOrderSuc(String str) {
        ToastUtil.showShortToast(str);
        toOrderPage();
    }

    @Override
    public void deleteOrderSuc(String str) {
        ToastUtil.showShortToast(str);
        toOrderPage();
    }
}
