/*
 * Order-filling screen for a flight booking that collects passengers, a contact and optional
 * insurance, keeps a running total, and hands off to checkout. initData reads the route and
 * round-trip flag from the intent and the chosen flights from SPUtils, and initView relies on
 * those fields when it draws the flight cards and starts the profile, passenger, insurance,
 * contact, protocol and booking requests. The presenter replies through the contract callbacks
 * below, and each reply updates only the views and fields it affects. Any change to passengers,
 * insurance or the user profile recomputes the total through the same presenter call. Submitting
 * shows a confirmation dialog, then stores the flight data under SPUtils keys and opens
 * CheckOutActivity.
 */
package com.sysafen.line.ui.activitys;

import android.app.Activity;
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
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TicketOrderContract;
import com.sysafen.line.dialogs.ProxyTipDialog;
import com.sysafen.line.dialogs.flight.FlightOrderConfirmDialog;
import com.sysafen.line.dialogs.flight.FlightPassengerHintDialog;
import com.sysafen.line.dialogs.flight.PreOrderAlertDialog;
import com.sysafen.line.dialogs.flight.SelectContactDialog;
import com.sysafen.line.dialogs.flight.SelectPassengerDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.TicketOrderPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.flight.FlightFeeItemView;
import com.sysafen.line.views.flight.FlightInfoView;
import com.sysafen.line.views.flight.FlightInsuranceView;
import com.sysafen.line.views.flight.FlightPassengerAddView;
import com.sysafen.line.views.flight.FlightPassengerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 机票-订单详情
 */
public class TicketOrderActivity extends BaseMvpActivity<TicketOrderPresenter> implements TicketOrderContract.View {
    /**
     * Views are injected by ButterKnife from ids in activity_ticket_order; most are only wired to
     * clicks or shown and hidden.
     */
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.iv_detail)
    ImageView iv_detail;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.tv_arr_city)
    TextView tv_arr_city;
    @BindView(R.id.tv_dep_city)
    TextView tv_dep_city;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_bottom_hint)
    TextView tv_bottom_hint;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.ll_fee_item)
    LinearLayout ll_fee_item;
    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;
    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Shows the only leg of a one-way trip or the outbound leg of a round trip.
     */
    @BindView(R.id.flight_view_single)
    FlightInfoView flight_view_single;
    /**
     * Second flight card, visible only when a round trip has both legs.
     */
    @BindView(R.id.flight_view_return)
    FlightInfoView flight_view_return;
    /**
     * Holds the insurance choice; the presenter reads it when computing the total and the fee
     * list.
     */
    @BindView(R.id.insurance_view)
    FlightInsuranceView insuranceView;
    @BindView(R.id.fpv_passenger_add)
    FlightPassengerAddView fpv_passenger_add;
    /**
     * Holds the selected passengers; its list, count and maximum feed the total, the dialogs and
     * submission.
     */
    @BindView(R.id.fpv_passenger)
    FlightPassengerView fpv_passenger;
    @BindView(R.id.fl_insurance)
    FrameLayout fl_insurance;
    @BindView(R.id.iv_flight_arrow)
    ImageView iv_flight_arrow;

    /**
     * When true, mTicketOrderList is expected to hold the outbound leg at index 0 and the return
     * leg at index 1.
     */
    private boolean mReturnWay;
    private String mDepCityName;
    private String mArrCityName;
    /**
     * Parsed from the SPUtils key "flight_data_inner"; stays null when that stored string is
     * empty, so callers check it with CollectionUtils first.
     */
    private List<TicketOrderEntity> mTicketOrderList;
    /**
     * Arrival date and time of the last leg, passed to the passenger dialog and combined into
     * passengerMap under "arrDate".
     */
    private String mArrDate;
    private String mArrTime;

    /**
     * Null until a contact is loaded or picked; the submit button refuses to continue while it is
     * null.
     */
    private ContactListModel mContactModel;
    /**
     * Request code that onActivityResult matches before reading a returned passenger list.
     */
    private final int MY_TRIP_CODE = 1003;
    private boolean mGov = false;
    /**
     * Starts true, so isAllGov answers false until the profile reply sets a different value.
     */
    private boolean mNewGuest = true;
    /**
     * Starts false; its negation decides whether insurance is preselected.
     */
    private boolean mIsInsuranceBlack = false;
    /**
     * Shared request parameters for loading and adding passengers, holding depCityName,
     * arrCityName, gov and arrDate once they are known.
     */
    private Map<String, Object> passengerMap = new HashMap<>();
    /**
     * Flights returned by requestBooking for the quoted offers; onBooking replaces its contents,
     * and submitOrder uses its ids when every passenger qualifies.
     */
    private List<TicketOrderEntity> mBookingGovList = new ArrayList<>();
    /**
     * Set by onProtocol; null until that reply arrives, and passed as is to the agreement dialog.
     */
    private String mProtocolUrl;

    /**
     * Returns true only when the user is not a new guest, at least one passenger is selected, and
     * every selected passenger has a non-empty deposit bank; for example two passengers where one
     * bank is empty gives false.
     */
    private boolean isAllGov() {
        if (mNewGuest) {
            return  false;
        }

        boolean isGovAll = true;
        List<PassengerListModel> passengerList = fpv_passenger.getPassengerList();
        if (!CollectionUtils.isEmpty(passengerList)) {
            for (PassengerListModel passengerListModel : passengerList) {
                if (TextUtils.isEmpty(passengerListModel.getDepositBank())) {
                    isGovAll = false;
                }
            }
        } else {
            isGovAll = false;
        }
        return isGovAll;

    }

    private void setFlightInfo(List<TicketOrderEntity> ticketOrderEntityList){
        // Hiding the return card first stops a previous round-trip card from staying on screen
        // when the list is empty or too short.
        flight_view_return.setVisibility(View.GONE);
        if (!CollectionUtils.isNotEmpty(ticketOrderEntityList)) {
            return ;
        }

        // A round trip with fewer than two entries updates neither card and leaves the arrival
        // fields unchanged.
        if (mReturnWay) {
            if (ticketOrderEntityList.size() > 1) {
                TicketOrderEntity goEntity = ticketOrderEntityList.get(0);
                TicketOrderEntity returnEntity = ticketOrderEntityList.get(1);

                flight_view_single.setShowDiscount(true);
                flight_view_single.setInfo(goEntity);
                flight_view_single.setFlyType("去程");
                flight_view_single.showRefundRule(true);

                flight_view_return.setVisibility(View.VISIBLE);
                flight_view_return.setShowDiscount(true);
                flight_view_return.setInfo(returnEntity);
                flight_view_return.setFlyType("返程");
                flight_view_return.showRefundRule(true);

                // For a round trip the arrival of the return leg is used, since it ends the whole
                // journey.
                mArrDate = returnEntity.getArrDate();
                mArrTime = returnEntity.getArrTime();
                // Stored as the date, a space, the time and ":00" appended as seconds.
                passengerMap.put("arrDate", mArrDate + " " + mArrTime + ":00");
            }
        } else {
            TicketOrderEntity entity = ticketOrderEntityList.get(0);
            flight_view_single.setShowDiscount(true);
            flight_view_single.setInfo(entity);
            flight_view_single.showRefundRule(true);
            // A one-way leg is labelled as direct when it has no stop cities and as a stopover
            // otherwise.
            flight_view_single.setFlyType(TextUtils.isEmpty(entity.getStopCities()) ? "直飞" : "经停");

            mArrDate = entity.getArrDate();
            mArrTime = entity.getArrTime();
            passengerMap.put("arrDate", mArrDate + " " + mArrTime + ":00");
        }
    }

    private void showAnimConfirmDialog() {
        // Passes the gov flag, the current passengers and the flights as a JSON string; the
        // flights are skipped when the list is empty.
        FlightOrderConfirmDialog confirmDialog = new FlightOrderConfirmDialog();
        confirmDialog.setGov(mGov);
        confirmDialog.setPassengerList(fpv_passenger.getPassengerList());
        if (CollectionUtils.isNotEmpty(mTicketOrderList)) {
            confirmDialog.setFlightInfo(GsonUtil.objectToString(mTicketOrderList));
        }

        confirmDialog.setListener(new FlightOrderConfirmDialog.ICallBackListener() {
            @Override
            public void onAnimFinish() {

            }

            @Override
            public void onSubmit() {
                // Only the dialog's submit callback continues to submitOrder; its animation
                // callback does nothing.
                submitOrder();
            }
        });

        confirmDialog.showWRDialog(getSupportFragmentManager(), confirmDialog);
    }

    private void submitOrder() {
        // Passengers and flights are checked again here because this runs from the dialog
        // callback, after the click checks.
        List<PassengerListModel> passengerList = fpv_passenger.getPassengerList();
        if (CollectionUtils.isEmpty(passengerList)) {
            ToastUtil.showShortToast("请选择乘机人");
            return ;
        }

        if (CollectionUtils.isEmpty(mTicketOrderList)) {
            ToastUtil.showShortToast("数据有误，请重新下单");
            return ;
        }

        // Both conditions must hold for the ids to come from the booking list; otherwise they come
        // from the flights loaded in initData, keeping list order.
        boolean allGov = isAllGov() && CollectionUtils.isNotEmpty(mBookingGovList);
        List<String> flightIdList = new ArrayList<>();
        if (allGov) {
            for (TicketOrderEntity entity : mBookingGovList) {
                flightIdList.add(entity.getId());
            }
        } else {
            for (TicketOrderEntity entity : mTicketOrderList) {
                flightIdList.add(entity.getId());
            }
        }

        // Stored under fixed SPUtils keys; "flight_data_inner" is the same key initData reads the
        // flights from.
        SPUtils.getInstance().put("flight_data_inner_gov", allGov);
        // The same presenter call used for the on-screen total, so the amount sent on matches what
        // the user saw.
        int totalAmount = mPresenter.calTotalAmount(mTicketOrderList, mBookingGovList, insuranceView, fpv_passenger, mNewGuest);
        String jsonStr = mPresenter.convertOrderJson(passengerList, mContactModel, insuranceView, flightIdList);
        SPUtils.getInstance().put("flight_data_inner", GsonUtil.objectToString(mTicketOrderList));
        SPUtils.getInstance().put("flight_data_inner_gov_booking", GsonUtil.objectToString(mBookingGovList));
        // Passes 1, the integer total and the order JSON built by the presenter to the checkout
        // screen.
        CheckOutActivity.newInstance(this, 1, totalAmount, jsonStr);
    }

    private void updateBottomInfo(int totalAmount) {
        // The hint shows only while no passenger is selected, and the total is shown as a plain
        // integer string.
        tv_bottom_hint.setVisibility(fpv_passenger.getPassengerQuantity() > 0 ? View.GONE : View.VISIBLE);
        tv_total_amount.setText(String.valueOf(totalAmount));
    }

    @Override
    public int setContentViewResId() {
        // Makes the status bar transparent with light icons before the layout id is returned;
        // initView then pushes the title bar below it.
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return R.layout.activity_ticket_order;
    }

    @Override
    public TicketOrderPresenter bindPresenter() {
        return new TicketOrderPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Missing extras leave both flags false and the city names null.
        mReturnWay = intent.getBooleanExtra("returnWay", false);
        mDepCityName = intent.getStringExtra("depCityName");
        mArrCityName = intent.getStringExtra("arrCityName");
        mGov = intent.getBooleanExtra("gov", false);

        // The chosen flights come from SPUtils rather than the intent, under the key submitOrder
        // writes back to.
        String stringExtra = SPUtils.getInstance().getString("flight_data_inner");
        if (!TextUtils.isEmpty(stringExtra)) {
            mTicketOrderList = GsonUtil.stringToListObject(stringExtra, TicketOrderEntity.class);
        }

        // Seeds the shared request parameters; "arrDate" is added later by setFlightInfo.
        passengerMap.put("depCityName", mDepCityName);
        passengerMap.put("arrCityName", mArrCityName);
        passengerMap.put("gov", mGov);
    }

    @Override
    public void initListener() {
        super.initListener();

        // Every click goes through mCustomClickListener and ends in onClickListener, which
        // switches on the view id.
        back_image_value.setOnClickListener(this.mCustomClickListener);
        ll_contact.setOnClickListener(this.mCustomClickListener);
        tv_agreement.setOnClickListener(mCustomClickListener);
        ll_fee_item.setOnClickListener(this.mCustomClickListener);
        btn_submit.setOnClickListener(this.mCustomClickListener);
        ll_invoice.setOnClickListener(this.mCustomClickListener);
        fpv_passenger.setListener(new FlightPassengerView.IListener() {
            @Override
            public void onPassengerChange(int remainNum, int ticketNum) {
                // On each selection change, updates the remaining count, sizes the insurance by
                // ticket number and trip type, refreshes the total and redraws the flight cards,
                // which also rewrites "arrDate".
                fpv_passenger.setRemainQuantity(remainNum);
                insuranceView.setQuantity(ticketNum, mReturnWay);

                int totalAmount = mPresenter.calTotalAmount(mTicketOrderList, mBookingGovList, insuranceView, fpv_passenger, mNewGuest);
                updateBottomInfo(totalAmount);
                setFlightInfo(mTicketOrderList);
            }

            @Override
            public void onAdd() {
                // The picker gets the current selection and the maximum ticket number, and its
                // select, delete and modify callbacks are passed straight to the passenger view.
                SelectPassengerDialog dialog = new SelectPassengerDialog();
                dialog.setGov(mGov);
                dialog.setDepCity(mDepCityName);
                dialog.setArrCity(mArrCityName);
                dialog.setArrDate(mArrDate);
                dialog.setArrTime(mArrTime);
                dialog.setSelectData(fpv_passenger.getPassengerList());
                dialog.setRemainTicket(fpv_passenger.getMaxNum());
                dialog.setListener(new SelectPassengerDialog.ICallBackListener() {
                    @Override
                    public void onSelectPassenger(List<PassengerListModel> list) {
                        fpv_passenger.setData(list);
                    }

                    @Override
                    public void onDeletePassenger(String id) {
                        fpv_passenger.deletePassenger(id);
                    }

                    @Override
                    public void onModifyPassenger(String id) {
                        fpv_passenger.modifyPassenger(id);
                    }
                });
                dialog.showWRDialog(getSupportFragmentManager(), dialog);
            }
        });

        fpv_passenger_add.setListener(new FlightPassengerAddView.IListener() {
            // Identity card and passport entries both go through the same hint dialog; only
            // confirming sends the entered params together with the shared passengerMap, and
            // cancelling does nothing.
            @Override
            public void onSubmitIDCard(final HashMap<String, Object> params, List<CustomModel> list) {
                FlightPassengerHintDialog confirmDialog = new FlightPassengerHintDialog();
                confirmDialog.setDataList(list);
                confirmDialog.setListener(new FlightPassengerHintDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.requestAddPassenger(params, passengerMap);
                    }
                });
                confirmDialog.showWRDialog(getSupportFragmentManager(), confirmDialog);
            }

            @Override
            public void onSubmitPassport(final HashMap<String, Object> params, List<CustomModel> list) {
                FlightPassengerHintDialog confirmDialog = new FlightPassengerHintDialog();
                confirmDialog.setDataList(list);
                confirmDialog.setListener(new FlightPassengerHintDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.requestAddPassenger(params, passengerMap);
                    }
                });
                confirmDialog.showWRDialog(getSupportFragmentManager(), confirmDialog);
            }
        });

        insuranceView.setListener(new FlightInsuranceView.IListener() {
            // Selecting insurance first sizes it to the current passenger count and then
            // recomputes the total; deleting only recomputes.
            @Override
            public void onSelect() {
                int ticketNum = fpv_passenger.getPassengerQuantity();
                insuranceView.setQuantity(ticketNum, mReturnWay);

                int totalAmount = mPresenter.calTotalAmount(mTicketOrderList, mBookingGovList, insuranceView, fpv_passenger, mNewGuest);
                updateBottomInfo(totalAmount);
            }

            @Override
            public void onDelete() {
                int totalAmount = mPresenter.calTotalAmount(mTicketOrderList, mBookingGovList, insuranceView, fpv_passenger, mNewGuest);
                updateBottomInfo(totalAmount);
            }
        });
    }

    @Override
    public void initView() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();

        // Because the status bar is transparent, the title bar gets a top margin equal to its
        // height, set on a copy of its current layout params.
        int statusBar = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rl_title_bar.getLayoutParams());
        layoutParams.topMargin = statusBar;
        rl_title_bar.setLayoutParams(layoutParams);

        tv_dep_city.setText(mDepCityName);
        tv_arr_city.setText(mArrCityName);
        // Shows a round-trip arrow or a one-way arrow to match the trip.
        iv_flight_arrow.setBackgroundResource(mReturnWay ? R.drawable.icon_arrow_return_white : R.drawable.icon_arrow_white);

        setFlightInfo(mTicketOrderList);
        insuranceView.showSelectInsurance(true);

        fpv_passenger.setGov(mGov);
        // The presenter derives the purchasable ticket limit from the flights, and the passenger
        // view enforces it.
        fpv_passenger.setMaxNum(mPresenter.calMaxQuantity(mTicketOrderList)); // 设置最大可购买机票数量

        // Starts the profile, passenger, insurance and contact requests together; their replies
        // can arrive in any order, and each recalculates only what it affects.
        requestMine();
        mPresenter.requestPassengerList(passengerMap);
        mPresenter.requestInsurances(Constans.FLIGHT);
        mPresenter.requestContactList();
        tv_agreement.setText(Html.fromHtml("点击提交订单表示已阅读并同意<font color=\"#2C85FE\"'>航空运输总条件</font>"));
        // The protocol is looked up from the first flight's protocol URL and airline code, and the
        // reply comes back through onProtocol.
        if (CollectionUtils.isNotEmpty(mTicketOrderList)) {
            TicketOrderEntity entity = mTicketOrderList.get(0);
            mPresenter.getProtocolDatas(entity.getProtocolUrl(), entity.getAirCode());
        }

        // Stored quote offers are each marked as gov before being sent to requestBooking; the
        // reply fills mBookingGovList through onBooking.
        String stringExtra = SPUtils.getInstance().getString("flight_data_inner_quote");
        if (!TextUtils.isEmpty(stringExtra)) {
            List<TicketOfferEntity> offerEntityList = GsonUtil.stringToListObject(stringExtra, TicketOfferEntity.class);
            for (TicketOfferEntity entity : offerEntityList) {
                entity.setGov(true);
            }
            mPresenter.requestBooking(GsonUtil.objectToString(offerEntityList));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with MY_TRIP_CODE and a non-empty "bundle" extra replaces the
        // selected passengers.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MY_TRIP_CODE) {
                if (data != null) {
                    String jsonStr = data.getStringExtra("bundle");
                    if (!TextUtils.isEmpty(jsonStr)) {
                        List<PassengerListModel> arrayList = GsonUtil.stringToListObject(jsonStr, PassengerListModel.class);
                        fpv_passenger.setData(arrayList);
                    }
                }
            }
        }
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;

            case R.id.ll_contact:
                // The dialog opens with the current contact preselected, and only the first
                // contact returned is applied through onContactSuc.
                SelectContactDialog contactDialog = new SelectContactDialog();
                contactDialog.setSelectContact(mContactModel);
                contactDialog.setListener(new SelectContactDialog.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> list) {
                        if (CollectionUtils.isNotEmpty(list)) {
                            onContactSuc(list.get(0));
                        }
                    }
                });
                contactDialog.showWRDialog(getSupportFragmentManager(), contactDialog);
                break;

            case R.id.ll_fee_item:
                // Without flights there is nothing to list, so a toast is shown and no popup
                // opens.
                if (CollectionUtils.isEmpty(mTicketOrderList)) {
                    ToastUtil.showShortToast("数据有误，请重新下单");
                    return ;
                }

                List<TicketOrderEntity> finalDataList = new ArrayList<>();
                finalDataList.addAll(mTicketOrderList);
                List<TicketOrderEntity.FeeItemsBean> itemsBeanList = mPresenter.getFeeItemList(mTicketOrderList, insuranceView, fpv_passenger);
                // The fee breakdown pops up above the bottom bar and rotates the detail arrow when
                // it shows and again when it is dismissed.
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(true)
                        .atView(rl_bottom)
                        .popupPosition(PopupPosition.Top)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                super.onShow(popupView);
                                rotateArrow(iv_detail, false);
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                rotateArrow(iv_detail, true);
                            }
                        })
                        .asCustom(new FlightFeeItemView(mContext, itemsBeanList))
                        .show();
                break;

            case R.id.ll_invoice:
                // Opens the about screen with ABOUT_TYPE 5 for the invoice entry.
                Intent intent = new Intent(this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 5);
                startActivity(intent);
                break;

            case R.id.btn_submit:
                // A passenger and a contact are both required before the confirmation dialog; the
                // order itself is built later in submitOrder.
                List<PassengerListModel> passengerList = fpv_passenger.getPassengerList();
                if (CollectionUtils.isEmpty(passengerList)) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return ;
                }

                if (mContactModel == null) {
                    ToastUtil.showShortToast("请选择联系人");
                    return;
                }

                for (PassengerListModel model : passengerList) {
                    TextUtils.isEmpty(model.getDepositBank());
                }

                showAnimConfirmDialog();
                break;

            case R.id.tv_agreement:
                // Shows the agreement using mProtocolUrl, which is still null if onProtocol has
                // not yet arrived.
                new ProxyTipDialog(this)
                        .builder()
                        .setProtocol(mProtocolUrl)
                        .show();
                break;
        }
    }

    @Override
    public void onErrorStr(String message) {
        super.onErrorStr(message);
    }

    @Override
    public void onErrorStr(int requestCode, String message, int code) {
        super.onErrorStr(requestCode, message, code);
    }

    @Override
    public void onInsurances(List<InsuranceEntity> list) {
        // The second argument is the negated blacklist flag; if the profile has not returned yet
        // it is true, and requestMine later corrects it with refreshSelectStatus.
        insuranceView.setData(list, !mIsInsuranceBlack);
    }

    @Override
    public void onPassengerSuc(List<PassengerListModel> list) {
        fpv_passenger_add.setGov(mGov);
        // With no saved passengers the inline add form replaces the picker button, and insurance,
        // agreement and invoice stay hidden until passengers exist.
        if (CollectionUtils.isEmpty(list)) {
            fpv_passenger.showBtnAdd(false); // 隐藏选择乘机人按钮
            fpv_passenger_add.setVisibility(View.VISIBLE);
            fpv_passenger_add.showIDCardView(true);
            fl_insurance.setVisibility(View.GONE);
            ll_agreement.setVisibility(View.GONE);
            ll_invoice.setVisibility(View.GONE);
        } else {
            fpv_passenger.showBtnAdd(true); // 展示选择乘机人按钮
            fl_insurance.setVisibility(View.VISIBLE);
            ll_agreement.setVisibility(View.VISIBLE);
            ll_invoice.setVisibility(View.VISIBLE);
            fpv_passenger_add.setVisibility(View.GONE);

            List<PassengerListModel> infoCheckList = new ArrayList<>();
            List<PassengerListModel> finalList = new ArrayList<>();
            // A saved passenger is preselected when it has a card list with at least one card not
            // marked hidden and its tip is empty; a passenger with a non-empty tip is never
            // picked.
            for (PassengerListModel passengerListModel : list) {
                List<PassengerListModel.CardListBean> cardList = passengerListModel.getCardList();
                if (CollectionUtils.isNotEmpty(cardList)) {
                    boolean need = false;
                    for (PassengerListModel.CardListBean cardListBean : cardList) {
                        if (!cardListBean.isHide() && TextUtils.isEmpty(passengerListModel.getTip())) {
                            need = true;
                        }
                    }

                    if (need) {
                        infoCheckList.add(passengerListModel);
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(infoCheckList)) {
                // In gov mode only qualifying passengers with a deposit bank are kept; otherwise
                // all qualifying ones are.
                if (mGov) {
                    Collection<PassengerListModel> govList = CollectionUtils.select(infoCheckList, new CollectionUtils.Predicate<PassengerListModel>() {
                        @Override
                        public boolean evaluate(PassengerListModel passengerListModel) {
                            return !TextUtils.isEmpty(passengerListModel.getDepositBank());
                        }
                    });
                    finalList.addAll(govList);

                } else {
                    finalList.addAll(infoCheckList);
                }

                // At most two are preselected in list order, so five qualifying passengers leave
                // the first two.
                if (finalList.size() > 2) {
                    finalList = finalList.subList(0, 2);
                }
            }
            // Called even with an empty list, which leaves no passengers preselected.
            fpv_passenger.setData(finalList);
        }
    }

    @Override
    public void onContactSuc(ContactListModel list) {
        // A null reply is ignored; otherwise the contact is kept and shown as "+", the phone code,
        // a space and the number.
        if (list != null) {
            mContactModel = list;
            tv_contact.setText("+" + list.getPhoneCode() + " " + list.getPhone());
        }
    }

    /**
     * 获取用户信息
     */
    public void requestMine(){
        // Fetches the profile on an io thread and handles it on the main thread; the catch covers
        // only exceptions thrown while building the chain and reports them through onErrorStr.
        try {
            NetManager.getNet().requestMine(new HashMap<String, Object>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>(){
                        @Override
                        public void _onSuccess(BaseApiEntity<PersonDetEntity> apiEntity) {
                            super._onSuccess(apiEntity);
                            PersonDetEntity entity = apiEntity.getData();
                            if (entity != null) {
                                // The profile sets the new-guest flag used by isAllGov and the
                                // pricing, and the blacklist flag that drives insurance
                                // preselection, then the total is recomputed.
                                mNewGuest = entity.isNewGuest();
                                mIsInsuranceBlack = entity.isInsuranceBlack();
                                insuranceView.refreshSelectStatus(!mIsInsuranceBlack);
                                int totalAmount = mPresenter.calTotalAmount(mTicketOrderList, mBookingGovList, insuranceView, fpv_passenger, mNewGuest);
                                updateBottomInfo(totalAmount);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super so no event reaches the activity once it is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Only the "order_time_out" status closes the screen; other statuses are ignored.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        String status = event.getStatus();
        if (TextUtils.equals(status, "order_time_out")) {
            finish();
        }
    }

    @Override
    public void onBooking(List<TicketOrderEntity> list) {
        // Clears and refills the same list object instead of replacing the field.
        mBookingGovList.clear();
        mBookingGovList.addAll(list);
    }

    @Override
    public void onAddPassengerErr(int code, String message) {
        // These three codes show the pre-order alert of type 1, whose service action opens
        // WXUtils.openService and whose cancel and confirm do nothing, and start the add form's
        // countdown; any other code is shown as a toast.
        if (code == 30801 || code == 30802 || code == 30803) {
            PreOrderAlertDialog preOrderAlertDialog = new PreOrderAlertDialog();
            preOrderAlertDialog.setType(1);
            preOrderAlertDialog.setListener(new PreOrderAlertDialog.CallBackListener() {
                @Override
                public void onService() {
                    WXUtils.openService();
                }

                @Override
                public void onCancel(String reserveDate, boolean isSub) {

                }

                @Override
                public void onConfirm(String reserveDate, boolean isSub) {

                }
            });
            preOrderAlertDialog.showWRDialog(getSupportFragmentManager(), preOrderAlertDialog);
            fpv_passenger_add.startCountTimer();
        } else {
            ToastUtil.showShortToast(message);
        }
    }

    @Override
    public void onProtocol(String protocolUrl) {
        // Kept for the agreement dialog opened from tv_agreement.
        mProtocolUrl = protocolUrl;
    }

}
