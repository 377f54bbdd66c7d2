/*
 * Builds and submits a business flight order from flights the user has already chosen. initData
 * reads the flight list from SPUtils key "flight_data_inner", along with intent extras and
 * app-level employee and company info. initView, which depends on those fields, draws the flight
 * cards and asks the presenter for passengers, insurances, contacts and the airline protocol. Each
 * presenter result comes back through a matching on...Suc or on... callback. Passenger and
 * insurance changes recompute the price through mPresenter.calTotalAmount and updateBottomInfo.
 * Submitting checks the passengers and the contact, then shows a confirm dialog whose onSubmit
 * builds the order JSON and opens BCheckOutActivity. EventBus is registered in initView and
 * unregistered in onDestroy.
 */
package com.sysafen.line.ui.activitys.business.flight;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sysafen.line.R;
import com.sysafen.line.config.enums.BizType;
import com.sysafen.line.contracts.flight.BFlightOrderContract;
import com.sysafen.line.dialogs.ProxyTipDialog;
import com.sysafen.line.dialogs.business.BSelectContactDialog;
import com.sysafen.line.dialogs.business.BSelectPassengerDialog;
import com.sysafen.line.dialogs.flight.FlightOrderConfirmDialog;
import com.sysafen.line.dialogs.flight.FlightPassengerHintDialog;
import com.sysafen.line.dialogs.flight.PreOrderAlertDialog;
import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.MinRefundChangeBaggageDTO;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.flight.BFlightOrderPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.flight.BFlightPassengerView;
import com.sysafen.line.views.flight.FlightFeeItemView;
import com.sysafen.line.views.flight.FlightInfoView;
import com.sysafen.line.views.flight.FlightInsuranceView;
import com.sysafen.line.views.flight.FlightPassengerAddView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BFlightOrderActivity extends BaseMvpActivity<BFlightOrderPresenter> implements BFlightOrderContract.View {

    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_dep_city)
    TextView tv_dep_city;
    @BindView(R.id.tv_arr_city)
    TextView tv_arr_city;
    @BindView(R.id.iv_flight_arrow)
    ImageView iv_flight_arrow;
    @BindView(R.id.flight_view_single)
    FlightInfoView flight_view_single;
    @BindView(R.id.flight_view_return)
    FlightInfoView flight_view_return;
    @BindView(R.id.insurance_view)
    FlightInsuranceView insuranceView;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.fl_insurance)
    FrameLayout fl_insurance;
    @BindView(R.id.fpv_passenger)
    BFlightPassengerView fpv_passenger;
    @BindView(R.id.fpv_passenger_add)
    FlightPassengerAddView fpv_passenger_add;
    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;
    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;

    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.tv_bottom_hint)
    TextView tv_bottom_hint;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.ll_fee_item)
    LinearLayout ll_fee_item;
    @BindView(R.id.iv_detail)
    ImageView iv_detail;

    /*
     * type true  往返 false 单程
     */
    private boolean mReturnWay;
    /**
     * Taken from App in initData; onPassengerSuc reads isAddBooker() from it to decide whether the
     * inline passenger form may appear.
     */
    private EmployeeInfoModel mEmployeeInfo;
    /**
     * Company info from App; getIsBudgetUnit() == 1 switches on budget mode for the passenger
     * view, the select dialog and the payAccount check in submitOrder.
     */
    private CompanyInfoModel mCompanyModel;
    /**
     * Request code that onActivityResult requires before it treats the returned "bundle" extra as
     * a passenger list.
     */
    private final int MY_TRIP_CODE = 1003;
    /**
     * Chosen flight legs in order: index 0 is the outbound leg and index 1 the return leg. Stays
     * null when the stored JSON is empty, which CollectionUtils treats as empty.
     */
    private List<TicketOrderEntity> mTicketOrderList;
    private String mDepCityName, mArrCityName;
    /**
     * Arrival date and time of the last leg, set in setFlightInfo; passed to the select-passenger
     * dialog and folded into passengerMap's "arrDate".
     */
    private String mArrDate, mArrTime;
    /**
     * Null until a contact is picked or delivered through onContactSuc; the submit button refuses
     * to continue while it is null.
     */
    private ContactListModel mContactModel;
    /**
     * Intent flag "gov". When true, only passengers with a deposit bank are preselected, and
     * submitOrder may set payAccount.
     */
    private boolean mGov = false;

    /**
     * Request parameters shared by requestPassengerList and requestAddPassenger. Holds
     * depCityName, arrCityName and gov from initData, plus arrDate from setFlightInfo.
     */
    private Map<String, Object> passengerMap = new HashMap<>();

    /**
     * Filled by onProtocol after getProtocolDatas answers; passed to ProxyTipDialog when the
     * agreement text is tapped.
     */
    private String mProtocolUrl;

    @Override
    public BFlightOrderPresenter bindPresenter() {
        return new BFlightOrderPresenter();
    }

    @Override
    public int setContentViewResId() {
        // 状态栏
        immersionBar.transparentStatusBar().statusBarDarkFont(false).init();
        return R.layout.activity_b_flight_order;
    }

    @Override
    public void initData() {
        super.initData();
        App app = (App)getApplicationContext();
        mEmployeeInfo = app.getEmployeeInfo();
        mCompanyModel =app.getCompanyInfo();

        Intent intent = getIntent();
        mReturnWay = intent.getBooleanExtra("returnWay", false);
        mDepCityName = intent.getStringExtra("depCityName");
        mArrCityName = intent.getStringExtra("arrCityName");
        mGov = intent.getBooleanExtra("gov", false);

        // An empty string leaves mTicketOrderList null rather than an empty list.
        String flightJson = SPUtils.getInstance().getString("flight_data_inner");
        if (!TextUtils.isEmpty(flightJson)) {
            mTicketOrderList = GsonUtil.stringToListObject(flightJson, TicketOrderEntity.class);
        }
        // The "arrDate" key is added later by setFlightInfo, which must run before
        // requestPassengerList uses this map.
        passengerMap.put("depCityName", mDepCityName);
        passengerMap.put("arrCityName", mArrCityName);
        passengerMap.put("gov", mGov);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each of these ids has a case in the switch in onClickListener.
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_contact.setOnClickListener(mCustomClickListener);
        tv_agreement.setOnClickListener(mCustomClickListener);
        ll_fee_item.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        ll_invoice.setOnClickListener(mCustomClickListener);

        fpv_passenger.setListener(new BFlightPassengerView.IListener() {
            @Override
            public void onAdd() {
                // The dialog gets the current selection and the remaining ticket count
                // (getMaxNum), so choices are made against what is already picked. Its callbacks
                // feed deletions, edits and the new selection back into fpv_passenger.
                BSelectPassengerDialog addPassengerDialog = new BSelectPassengerDialog();
                addPassengerDialog.setGov(mGov);
                addPassengerDialog.setBudget(mCompanyModel.getIsBudgetUnit() == 1);
                addPassengerDialog.setDepCity(mDepCityName);
                addPassengerDialog.setArrCity(mArrCityName);
                addPassengerDialog.setArrDate(mArrDate);
                addPassengerDialog.setArrTime(mArrTime);
                addPassengerDialog.setSelectData(fpv_passenger.getPassengerList());
                addPassengerDialog.setRemainTicket(fpv_passenger.getMaxNum());
                addPassengerDialog.setListener(new BSelectPassengerDialog.ICallBackListener() {
                    @Override
                    public void onDeletePassenger(String passengerId) {
                        fpv_passenger.deletePassenger(passengerId);
                    }

                    @Override
                    public void onModifyPassenger(String passengerId) {
                        fpv_passenger.modifyPassenger(passengerId);
                    }

                    @Override
                    public void onSelectPassenger(List<PassengerListModel> datas) {
                        fpv_passenger.setData(datas);
                    }
                });
                addPassengerDialog.showWRDialog(getSupportFragmentManager(), addPassengerDialog);
            }

            @Override
            public void onPassengerChange(int remainQuantity, int insuranceQuantity) {
                fpv_passenger.setRemainQuantity(remainQuantity);
                insuranceView.setQuantity(insuranceQuantity, mReturnWay);

                int totalAmount = mPresenter.calTotalAmount(mTicketOrderList, insuranceView, fpv_passenger);
                updateBottomInfo(totalAmount);
            }
        });

        fpv_passenger_add.setListener(new FlightPassengerAddView.IListener() {
            @Override
            public void onSubmitIDCard(HashMap<String, Object> map, List<CustomModel> passengerList) {
                FlightPassengerHintDialog addPassengerHintDialog = new FlightPassengerHintDialog();
                addPassengerHintDialog.setDataList(passengerList);
                addPassengerHintDialog.setListener(new FlightPassengerHintDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.requestAddPassenger(map, passengerMap);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                addPassengerHintDialog.showWRDialog(getSupportFragmentManager(), addPassengerHintDialog);
            }

            @Override
            public void onSubmitPassport(HashMap<String, Object> map, List<CustomModel> passengerList) {
                FlightPassengerHintDialog addPassengerHintDialog = new FlightPassengerHintDialog();
                addPassengerHintDialog.setDataList(passengerList);
                addPassengerHintDialog.setListener(new FlightPassengerHintDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.requestAddPassenger(map, passengerMap);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                addPassengerHintDialog.showWRDialog(getSupportFragmentManager(), addPassengerHintDialog);
            }
        });
        // onSelect first resets the insurance quantity to the current passenger count so a newly
        // chosen product is priced for every passenger; onDelete only reprices.
        insuranceView.setListener(new FlightInsuranceView.IListener() {
            @Override
            public void onSelect() {
                insuranceView.setQuantity(fpv_passenger.getPassengerQuantity(), mReturnWay);
                int totalAmount = mPresenter.calTotalAmount(mTicketOrderList, insuranceView, fpv_passenger);

                updateBottomInfo(totalAmount);
            }

            @Override
            public void onDelete() {
                int totalAmount = mPresenter.calTotalAmount(mTicketOrderList, insuranceView, fpv_passenger);
                updateBottomInfo(totalAmount);
            }
        });
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        hideTitle();
        int statusHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rl_title_bar.getLayoutParams());
        layoutParams.topMargin = statusHeight;
        rl_title_bar.setLayoutParams(layoutParams);

        tv_dep_city.setText(mDepCityName);
        tv_arr_city.setText(mArrCityName);
        iv_flight_arrow.setBackgroundResource(mReturnWay ? R.drawable.icon_arrow_return_white : R.drawable.icon_arrow_white);

        // Must run before requestPassengerList below because it writes "arrDate" into
        // passengerMap.
        setFlightInfo(mTicketOrderList);

        insuranceView.showSelectInsurance(true);
        fpv_passenger.setGov(mGov);
        fpv_passenger.setBudget(mCompanyModel.getIsBudgetUnit() == 1);
        // The presenter derives the passenger limit from the ticket list, and the passenger view
        // enforces it.
        int maxQuantity = mPresenter.calMaxQuantity(mTicketOrderList);
        fpv_passenger.setMaxNum(maxQuantity);

        mPresenter.requestPassengerList(passengerMap);
        mPresenter.requestInsurances(BizType.FLIGHT.name(), 1);
        mPresenter.requestContactList();

        tv_agreement.setText(Html.fromHtml("点击提交订单表示已阅读并同意<font color=\"#2C85FE\"'>航空运输总条件</font>"));

        // The protocol is looked up from the first leg's protocol URL and airline code; the result
        // arrives in onProtocol.
        if (CollectionUtils.isNotEmpty(mTicketOrderList)) {
            TicketOrderEntity orderEntity = mTicketOrderList.get(0);
            mPresenter.getProtocolDatas(orderEntity.getProtocolUrl(), orderEntity.getAirCode());
        }
    }

    /**
     * Fills the flight cards and records the final arrival. The return card is hidden first and
     * shown only for a round trip with at least two legs. For a round trip with fewer legs,
     * neither card is filled and "arrDate" is not set.
     */
    private void setFlightInfo(List<TicketOrderEntity> datas) {
        flight_view_return.setVisibility(View.GONE);

        if (CollectionUtils.isNotEmpty(datas)) {
            if (mReturnWay) {
                if (datas.size() > 1) {
                    TicketOrderEntity goingOrder = datas.get(0);
                    TicketOrderEntity returnOrder = datas.get(1);

                    flight_view_single.setInfo(goingOrder);
                    flight_view_single.setFlyType("去程");
                    flight_view_single.showRefundRule(true);
                    flight_view_return.setVisibility(View.VISIBLE);
                    flight_view_return.setInfo(returnOrder);
                    flight_view_return.setFlyType("返程");
                    flight_view_return.showRefundRule(true);

                    mArrDate = returnOrder.getArrDate();
                    mArrTime = returnOrder.getArrTime();

                    // With arrTime "18:30" the stored value is the arrival date followed by "
                    // 18:30:00", so seconds are always appended.
                    passengerMap.put("arrDate", mArrDate + " " + mArrTime + ":00");
                }
            } else {
                TicketOrderEntity ticketOrder = datas.get(0);
                flight_view_single.setInfo(ticketOrder);
                flight_view_single.showRefundRule(true);
                // A one-way leg with no stop cities is labelled "直飞", otherwise "经停".
                flight_view_single.setFlyType(TextUtils.isEmpty(ticketOrder.getStopCities()) ? "直飞" : "经停");
                mArrDate = ticketOrder.getArrDate();
                mArrTime = ticketOrder.getArrTime();
                passengerMap.put("arrDate", mArrDate + " " + mArrTime + ":00");
            }
        }
    }

    /**
     * The flight list is passed to the dialog as a JSON string, and only when it is non-empty. The
     * order is placed only after the user confirms inside the dialog, through onSubmit calling
     * submitOrder.
     */
    private void showAnimConfirmDialog() {
        FlightOrderConfirmDialog confirmDialog = new FlightOrderConfirmDialog();
        confirmDialog.setGov(mGov);
        confirmDialog.setPassengerList(fpv_passenger.getPassengerList());
        if (CollectionUtils.isNotEmpty(mTicketOrderList)) {
            String travelViewData = GsonUtil.objectToString(mTicketOrderList);

            confirmDialog.setFlightInfo(travelViewData);
        }

        confirmDialog.setListener(new FlightOrderConfirmDialog.ICallBackListener() {
            @Override
            public void onSubmit() {
                submitOrder();
            }

            @Override
            public void onAnimFinish() {

            }
        });
        confirmDialog.showWRDialog(getSupportFragmentManager(), confirmDialog);
    }

    /**
     * Rechecks the passengers and flights, because this runs from the dialog callback and not
     * straight from the button. Then it collects one product id per leg in list order and has the
     * presenter price and serialize the order.
     */
    private void submitOrder() {
        List<PassengerListModel> passengerList = fpv_passenger.getPassengerList();
        if (CollectionUtils.isEmpty(passengerList)) {
            ToastUtil.showShortToast("请选择乘机人");
            return;
        }

        if (CollectionUtils.isEmpty(mTicketOrderList)) {
            ToastUtil.showShortToast("数据有误，请重新下单");
            return;
        }

        List<String> productIdList = new ArrayList<>();
        for (TicketOrderEntity entity : mTicketOrderList) {
            productIdList.add(entity.getId());

        }

        // True only for a budget-unit company in gov mode when a selected passenger has no deposit
        // bank. For example, two selected passengers, one with an empty bank, gives true.
        boolean payAccount = false;
        if (mCompanyModel.getIsBudgetUnit() == 1) {
            for (PassengerListModel entity : passengerList) {
                if (entity.isSelect()) {
                    if (mGov) {
                        if (TextUtils.isEmpty(entity.getDepositBank())) {
                            payAccount = true;
                        }
                    }
                }
            }
        }

        int totalAmount = mPresenter.calTotalAmount(mTicketOrderList, insuranceView, fpv_passenger);
        String jsonString = mPresenter.convertOrderJson(passengerList, mContactModel, insuranceView, productIdList, payAccount);

        SPUtils cacheUtils = SPUtils.getInstance();
        // The flight list is cached under a separate key before BCheckOutActivity opens with the
        // total and the order JSON.
        cacheUtils.put("B_flight_data_inner", GsonUtil.objectToString(mTicketOrderList));
        BCheckOutActivity.newInstance(this, BCheckOutActivity.FLAG_FLIGHT_INNER, totalAmount, jsonString);
    }

    /**
     * With zero passengers the hint is shown and the amount row is hidden; with one or more it is
     * the reverse. The total is shown as a plain integer.
     */
    private void updateBottomInfo(int totalAmount) {
        tv_bottom_hint.setVisibility(fpv_passenger.getPassengerQuantity() > 0 ? View.GONE : View.VISIBLE);
        ll_amount.setVisibility(fpv_passenger.getPassengerQuantity() > 0 ? View.VISIBLE : View.GONE);
        tv_total_amount.setText(String.valueOf(totalAmount));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a successful result for MY_TRIP_CODE that carries data. An empty "bundle"
        // extra leaves the current selection unchanged.
        if (resultCode == RESULT_OK && requestCode == MY_TRIP_CODE && data != null) {
            String passengerJson = data.getStringExtra("bundle");
            if (!TextUtils.isEmpty(passengerJson)) {
                List<PassengerListModel> passengers = GsonUtil.stringToListObject(passengerJson, PassengerListModel.class);
                fpv_passenger.setData(passengers);
            }
        }
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_contact:
                // Preselects the current contact and uses only the first returned entry. It goes
                // through onContactSuc so a picked contact and a presenter-supplied contact are
                // displayed the same way.
                BSelectContactDialog selectContactDialog = new BSelectContactDialog();
                selectContactDialog.setSelectContact(mContactModel);
                selectContactDialog.setListener(new BSelectContactDialog.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> contactList) {
                        if (CollectionUtils.isNotEmpty(contactList)) {
                            onContactSuc(contactList.get(0));
                        }
                    }
                });
                selectContactDialog.showWRDialog(getSupportFragmentManager(), selectContactDialog);
                break;
            case R.id.tv_agreement:
                new ProxyTipDialog(this).builder().setProtocol(mProtocolUrl).show();
                break;
            // Passengers are checked before the contact, so with neither chosen the passenger
            // toast is the one shown.
            case R.id.btn_submit:
                if (CollectionUtils.isEmpty(fpv_passenger.getPassengerList())) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }

                if (mContactModel == null) {
                    ToastUtil.showShortToast("请选择联系人");
                    return;
                }

                showAnimConfirmDialog();
                break;
            case R.id.ll_fee_item:
                if (CollectionUtils.isEmpty(mTicketOrderList)) {
                    ToastUtil.showShortToast("数据有误，请重新下单");
                    return;
                }
                // The fee breakdown is rebuilt from the current passengers and insurance on each
                // tap. The popup opens above rl_bottom, and rotateArrow is called with false when
                // it shows and true when it dismisses, so iv_detail follows the popup's state.
                List<TicketOrderEntity.FeeItemsBean> feeItemsBeanList = mPresenter.getFeeItemList(mTicketOrderList, insuranceView, fpv_passenger);
                new XPopup.Builder(mContext).dismissOnTouchOutside(true)
                        .atView(rl_bottom)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                rotateArrow(iv_detail, true);
                            }

                            @Override
                            public void onShow(BasePopupView popupView) {
                                super.onShow(popupView);
                                rotateArrow(iv_detail, false);
                            }
                        }).popupPosition(PopupPosition.Top)
                        .asCustom((new FlightFeeItemView(mContext, feeItemsBeanList))).show();
                break;
            case R.id.ll_invoice:
                Intent intent = new Intent(this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 5);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onProtocol(String url) {
        this.mProtocolUrl = url;
    }

    @Override
    public void onRuleInfoSuc(MinRefundChangeBaggageDTO data) {

    }

    @Override
    public void onAddPassengerErr(int errCode, String errMsg) {
        if (errCode == 30801 || errCode == 30802 || errCode == 30803) {
            PreOrderAlertDialog preOrderAlertDialog = new PreOrderAlertDialog();
            preOrderAlertDialog.setType(1);
            preOrderAlertDialog.setListener(new PreOrderAlertDialog.CallBackListener() {
                @Override
                public void onConfirm(String employeeJobNumber, boolean agreeProtocol) {
                }

                @Override
                public void onCancel(String phone, boolean agreeProtocol) {
                }

                @Override
                public void onService() {
                    WXUtils.openService();
                }
            });
            preOrderAlertDialog.showWRDialog(getSupportFragmentManager(), preOrderAlertDialog);

            fpv_passenger_add.startCountTimer();
        } else {
            ToastUtil.showShortToast(errMsg);
        }
    }

    @Override
    public void onLowestBooking(List<TicketOrderEntity> entities) {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onErrorStr(int eventCode, String errorMsg, int requestCode) {
        super.onErrorStr(eventCode, errorMsg, requestCode);
    }

    @Override
    public void onErrorStr(String errorMsg) {
        super.onErrorStr(errorMsg);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        if (TextUtils.equals(event.getStatus(), "order_time_out")) {
            finish();
        }
    }

    @Override
    public void onContactSuc(ContactListModel contactModel) {
        if (contactModel != null) {
            mContactModel = contactModel;
            tv_contact.setText("+" + contactModel.getPhoneCode() + " " + contactModel.getPhone());
        }
    }

    @Override
    public void onPassengerSuc(List<PassengerListModel> passengerList) {
        fpv_passenger_add.setGov(mGov);

        if (CollectionUtils.isEmpty(passengerList)) {
            fpv_passenger.showBtnAdd(false);
            fl_insurance.setVisibility(View.GONE);
            ll_agreement.setVisibility(View.GONE);
            ll_invoice.setVisibility(View.GONE);

            if (mEmployeeInfo.isAddBooker()) {
                fpv_passenger_add.setVisibility(View.VISIBLE);
                fpv_passenger_add.showIDCardView(true);
            }
        } else {
            fpv_passenger.showBtnAdd(true);
            fl_insurance.setVisibility(View.VISIBLE);
            ll_agreement.setVisibility(View.VISIBLE);
            ll_invoice.setVisibility(View.VISIBLE);
            fpv_passenger_add.setVisibility(View.GONE);

            List<PassengerListModel> selectableList = new ArrayList<>();
            for (PassengerListModel passenger : passengerList) {
                //筛选有证件乘机人
                if (CollectionUtils.isNotEmpty(passenger.getCardList())) {
                    boolean canSelect = false;
                    for (PassengerListModel.CardListBean bean : passenger.getCardList()) {
                        // A passenger qualifies with at least one non-hidden card and an empty
                        // tip; a non-empty tip rejects the passenger whatever the cards are.
                        if (!bean.isHide() && TextUtils.isEmpty(passenger.getTip())) {
                            canSelect = true;
                        }
                    }
                    if (canSelect) {
                        selectableList.add(passenger);
                    }
                }
            }

            List<PassengerListModel> limitDatas = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(selectableList)) {
                //政务曾筛选绑定账户的乘机人
                if (mGov) {
                    limitDatas.addAll(CollectionUtils.select(selectableList, new CollectionUtils.Predicate<PassengerListModel>() {
                        @Override
                        public boolean evaluate(PassengerListModel passengerListModel) {
                            return !TextUtils.isEmpty(passengerListModel.getDepositBank());
                        }
                    }));
                } else {
                    limitDatas.addAll(selectableList);
                }
                // Preselection is capped at the first two eligible passengers; for example, five
                // eligible passengers means only the first two are selected.
                if (limitDatas.size() > 2) {
                    limitDatas = limitDatas.subList(0, 2);
                }
            }
            fpv_passenger.setData(limitDatas);
        }
    }

    @Override
    public void onInsurances(List<InsuranceEntity> datas) {
        insuranceView.setData(datas);
    }

    @Override
    public void onCostCenterSuc(List<CostCenterVO> costCenterVOList) {

    }

    @Override
    public void onTenantProjectSuc(List<TenantProjectVO> projectVOS) {

    }

    @Override
    public void onAuditRuleSuc(TravelAuditRuleVO ruleVO) {

    }

    @Override
    public void onBooking(List<TicketOrderEntity> datas) {
    }
}
