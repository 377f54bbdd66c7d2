/*
 * Runs the booking review screen for a domestic flight order, one way or round trip, whose tickets
 * are read from shared preferences. initView fires parallel requests whose callbacks fill
 * passengers, contacts, insurance, rules, cost centers, projects and pay methods that later clicks
 * read. Submitting passes the checks in onClickListener, a confirm dialog and submitOrder, which
 * filters pay methods by voucher type before the booking call. The result leads to checkout, the
 * order list, or, for official travel with voucher type 1 and any price, pre-booking or cabin
 * reason text, an approval dialog whose self-select levels collect approvers through a paged
 * employee picker before doSubmitOrderAudit.
 */
package com.sysafen.line.ui.activitys.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.sysafen.line.R;
import com.sysafen.line.adapters.business.SingleSelectAdapter;
import com.sysafen.line.adapters.business.TravelCheckPlanAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.flight.BFlightOrderContract;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomCenterDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.dialogs.ProxyTipDialog;
import com.sysafen.line.dialogs.business.BSelectPassengerDialog;
import com.sysafen.line.dialogs.flight.BFlightOrderConfirmDialog;
import com.sysafen.line.dialogs.flight.FlightPassengerHintDialog;
import com.sysafen.line.dialogs.flight.PreOrderAlertDialog;
import com.sysafen.line.dialogs.flight.SelectContactDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.MinRefundChangeBaggageDTO;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TravelApplyPlanVO;
import com.sysafen.line.entitys.TravelApplyUserVO;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditRuleNodeVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.flight.BFlightOrderPresenter;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivity;
import com.sysafen.line.ui.activitys.business.flight.BCheckOutActivityV3;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyListActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.flight.BFlightInfoView;
import com.sysafen.line.views.flight.BFlightPassengerAddView;
import com.sysafen.line.views.flight.BFlightPassengerView;
import com.sysafen.line.views.flight.FlightFeeItemView;
import com.sysafen.line.views.flight.FlightInsuranceView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Acts as the View of BFlightOrderContract. The presenter created in bindPresenter runs most data
 * requests and answers through the callbacks below. Booking, pay methods, the order audit rule,
 * the employee list and audit submission are called directly through NetManager, with results
 * observed on the main thread.
 */
public class BTicketOrderActivity extends BaseMvpActivity<BFlightOrderPresenter> implements BFlightOrderContract.View {
    /**
     * Audit mode for which the approver picker allows several users at once; a node whose audit
     * mode is null is treated as multi-select as well.
     */
    public static final int AUDIT_MODE_COUNTERSIGN = 2;
    /**
     * Auditor type marking a node whose approvers the initiator picks. Such nodes are tappable in
     * the audit info dialog, and each must have at least one approver before the audit is sent.
     */
    public static final int AUDITOR_TYPE_SELF_SELECT = 5;

    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.flight_view_single)
    BFlightInfoView flight_view_single;
    @BindView(R.id.flight_view_return)
    BFlightInfoView flight_view_return;
    @BindView(R.id.fpv_passenger)
    BFlightPassengerView fpv_passenger;
    @BindView(R.id.fpv_passenger_add)
    BFlightPassengerAddView fpv_passenger_add;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.insurance_view)
    FlightInsuranceView insuranceView;
    @BindView(R.id.tv_bottom_hint)
    TextView tv_bottom_hint;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.iv_detail)
    ImageView iv_detail;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.ll_refund_rule)
    LinearLayout ll_refund_rule;

    @BindView(R.id.tv_refund_rule_info)
    TextView tv_refund_rule_info;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_apply)
    TextView tv_apply;

    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;
    @BindView(R.id.ll_project)
    LinearLayout ll_project;
    @BindView(R.id.ll_cost)
    LinearLayout ll_cost;
    @BindView(R.id.ll_apply)
    LinearLayout ll_apply;
    @BindView(R.id.ll_fee_item)
    LinearLayout ll_fee_item;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;

    @BindView(R.id.ll_invoice_bg)
    LinearLayout ll_invoice_bg;
    @BindView(R.id.ll_cost_project)
    LinearLayout ll_cost_project;
    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;
    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;

    @BindView(R.id.fl_insurance)
    FrameLayout fl_insurance;


    /**
     * True for a round trip. setFlightInfo then expects at least two ticket entries, going first
     * and return second, and the flag is passed to insuranceView.setQuantity.
     */
    private boolean mReturnWay;
    private int returnWayStatus;
    /**
     * Business trip flag from the intent. When false, the apply, invoice, cost and project rows
     * are hidden, their clicks return early, the voucher type becomes 2, and submitOrder drops
     * BALANCE_PAY and CREDIT_PAY.
     */
    private boolean officialTravel;
    /**
     * Parsed from the JSON intent extra. Only its id is sent with the order, and that id is null
     * when the extra is missing or empty.
     */
    private FlightTravelStandardRuleVO flightTravelStandardRuleVO;
    private String mFlightTravelStandardRuleVOStr;
    private int mSelectInvoiceType; //1 统一开票  2不需要报销凭证 3数电票（行程单） 4数电票（普通发票）
    /**
     * City names come from the intent. Arrival date and time are set by setFlightInfo from the
     * last leg and handed to the passenger picker.
     */
    private String mDepCityName, mArrCityName, mArrDate, mArrTime;
    private ContactListModel mContactModel;
    private BookOrderDialog mBookOrderDialog;
    /**
     * Before any of these dialogs is shown, an instance still attached from an earlier open is
     * dismissed and then replaced, so at most one of each kind is showing.
     */
    private CommonCustomViewDialogV2 mInvoiceSelectDialog, mProjectSelectDialog, mCostCenterSelectDialog, mCityDialog;
    private CommonCustomCenterDialog mTripMismatchDialog;
    private String mProtocolUrl;
    /**
     * Hold what the user picked in the apply list, cost center and project dialogs. The ids go
     * into the order JSON, and mSelectApplyId also goes into the audit request. A null apply id
     * blocks submission when an application is required and urgent booking is off.
     */
    private String mSelectApplyId, mSelectProjectId,
            mSelectProjectName, mSelectCostId,
            mSelectCostName;


    /**
     * Reasons chosen on earlier screens for the going and return legs, covering price, pre-booking
     * and cabin. On an official trip with voucher type 1, any non-empty text sets hasReason and
     * sends the booked order to approval instead of payment.
     */
    private String mGoPriceSelectReasonId;
    private String mGoPriceSelectReasonText;
    private String mReturnPriceSelectReasonId;
    private String mReturnPriceSelectReasonText;
    private String mGoPreBookSelectReasonId;
    private String mGoPreBookSelectReasonText;
    private String mReturnPreBookSelectReasonId;
    private String mReturnPreBookSelectReasonText;
    private String mGoCabinSelectReasonId;
    private String mGoCabinSelectReasonText;
    private String mReturnCabinSelectReasonId;
    private String mReturnCabinSelectReasonText;





    /**
     * Request code whose OK result carries a passenger list as JSON under the key bundle; that
     * list replaces the passengers shown.
     */
    private final int MY_TRIP_CODE = 1003;
    private boolean mGov = false;
    private boolean mNewGuest = true; //是否新用户
    private List<TicketOrderEntity> mTicketOrderList;
    /**
     * Extra fields sent with every add-passenger request: city names, the gov flag and, once
     * setFlightInfo runs, arrDate built as date, a space, time and ':00'.
     */
    private Map<String, Object> passengerMap = new HashMap<>();
    /**
     * Filled by onLowestBooking from the lowest-quote request and passed unchanged into the order
     * JSON.
     */
    private List<TicketOrderEntity> mBookingLowestList = new ArrayList<TicketOrderEntity>();
    /**
     * Set when the apply list returns a position that is not above zero. It lifts the application
     * requirement at submit time and is cleared when a real application is chosen.
     */
    private boolean urgentBooking = false;
    /**
     * Replaced wholesale by onCostCenterSuc and onTenantProjectSuc with the first page of at most
     * 100 entries. The pickers filter these lists locally.
     */
    private List<CostCenterVO> centerVOList = new ArrayList<>();
    private List<TenantProjectVO> tenantProjectVOList = new ArrayList<>();
    /**
     * Working copy of the pay methods. submitOrder rebuilds it from mServerPayWays and filters it,
     * and the booking success handler reads the filtered result to choose between checkout and the
     * order list.
     */
    private List<String> payWays = new ArrayList<>();
    /**
     * Pay methods as returned by the server. payWays is rebuilt from it on each submission.
     */
    private final List<String> mServerPayWays = new ArrayList<>();
    /**
     * Rule from requestOrderAuditRule whose order node list drives the approval dialog. If the
     * rule is null or the list is empty, the audit is sent at once with no approvers.
     */
    private TravelAuditRuleVO mOrderAuditRule;
    /**
     * Rule delivered to onAuditRuleSuc. A trip check flag of 1 shows the apply row, makes an
     * application mandatory and turns on the trip match check when an application is picked.
     */
    private TravelAuditRuleVO mTrafficAuditRuleVO;
    /**
     * Approvers chosen for each approval level. onAuditorConfirmClick fills it; the rebuilt audit
     * dialog and doSubmitOrderAudit read it; it is cleared after a successful audit and on
     * destroy.
     */
    private final Map<Integer, List<TravelApplyUserVO>> mSelectedAuditorMap = new HashMap<>();
    /**
     * Level the auditor picker is working on, set together with mCurSelectNode when a self-select
     * row is tapped.
     */
    private int mCurAuditorLevel = 1;
    /**
     * Business order ids from the booking result, held until the approval dialog is confirmed.
     */
    private List<String> mPendingBizOrderIds;
    private TravelAuditRuleNodeVO mCurSelectNode;
    private CommonCustomViewDialogV2 mAuditInfoDialog;
    private CommonCustomViewDialogV3 mAuditorSelectDialog;
    /**
     * Paging state of the auditor picker. It holds the keyword filter and the next page to load.
     * It also holds an in-flight flag that stops the scroll listener from stacking requests,
     * whether the last page was full, and a counter that lets only the newest response apply.
     */
    private BaseQuickAdapter<EmployeeInfoModel, BaseViewHolder> mAuditorAdapter;
    private String mAuditorKeyword = "";
    private int mAuditorPageNo = 1;
    private boolean mAuditorLoading = false;
    private boolean mAuditorHasMore = true;
    private int mAuditorRequestSeq;
    /**
     * User ids ticked in the open auditor picker, seeded from the level's saved approvers. They
     * are kept apart from the adapter items so ticks survive paging and search.
     */
    private final Set<String> mAuditorSelectedIds = new HashSet<>();
    private String TAG = getClass().getSimpleName();
    /**
     * Reads every booking input before the views are built. The ticket list comes from the shared
     * preferences key flight_data_inner, so mTicketOrderList stays null when nothing is stored
     * there. The voucher type starts at 1, and applyOfficialTravelUi later switches it to 2 for
     * private trips.
     */
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        mReturnWay = intent.getBooleanExtra("returnWay", false);
        officialTravel = intent.getBooleanExtra("officialTravel", false);

        mDepCityName = intent.getStringExtra("depCityName");
        mArrCityName = intent.getStringExtra("arrCityName");


        mGoPriceSelectReasonId = intent.getStringExtra("mGoPriceSelectReasonId");  // 去程
        mGoPriceSelectReasonText = intent.getStringExtra("mGoPriceSelectReasonText");

        mReturnPriceSelectReasonId = intent.getStringExtra("mReturnPriceSelectReasonId"); // 返程
        mReturnPriceSelectReasonText = intent.getStringExtra("mReturnPriceSelectReasonText");

        mGoPreBookSelectReasonId = intent.getStringExtra("mGoPreBookSelectReasonId");
        mGoPreBookSelectReasonText = intent.getStringExtra("mGoPreBookSelectReasonText");

        mReturnPreBookSelectReasonId = intent.getStringExtra("mReturnPreBookSelectReasonId");
        mReturnPreBookSelectReasonText = intent.getStringExtra("mReturnPreBookSelectReasonText");

        mGoCabinSelectReasonId = intent.getStringExtra("mGoCabinSelectReasonId");
        mGoCabinSelectReasonText = intent.getStringExtra("mGoCabinSelectReasonText");

        mReturnCabinSelectReasonId = intent.getStringExtra("mReturnCabinSelectReasonId");
        mReturnCabinSelectReasonText = intent.getStringExtra("mReturnCabinSelectReasonText");

        this.mGov = intent.getBooleanExtra("gov", false);
        String flightData = SPUtils.getInstance().getString("flight_data_inner");
        if (!TextUtils.isEmpty(flightData)) {
            mTicketOrderList = GsonUtil.stringToListObject(flightData, TicketOrderEntity.class);
        }
        mFlightTravelStandardRuleVOStr = intent.getStringExtra("flightTravelStandardRuleVO");
        if (!TextUtils.isEmpty(mFlightTravelStandardRuleVOStr)) {
            flightTravelStandardRuleVO = GsonUtil.stringToObject(mFlightTravelStandardRuleVOStr, FlightTravelStandardRuleVO.class);
        }
        passengerMap.put("depCityName", mDepCityName);
        passengerMap.put("arrCityName", mArrCityName);
        passengerMap.put("gov", mGov);
        mSelectInvoiceType = 1;
    }

    @Override
    public void initView() {
        // Registers for MessageEvent so an order_time_out broadcast closes this screen; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();

        //支持状态栏沉浸
        int sb = BarUtils.getStatusBarHeight();
        // The top margin equals the status bar height in pixels; the bar's other layout params are
        // copied from its current ones.
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(rl_title_bar.getLayoutParams());
        relParams.topMargin = sb;
        rl_title_bar.setLayoutParams(relParams);

        if(officialTravel){
            tv_title.setText("核对资料预订（因公）");
        }
        else{
            tv_title.setText("核对资料预订（因私）");
        }
        //设置行程信息
        setFlightInfo(mTicketOrderList);

        insuranceView.showSelectInsurance(true);
        fpv_passenger.setGov(mGov);
        // Caps how many passengers can be chosen, using the presenter's calculation over the
        // ticket list; the passenger view later reports this maximum in onPassengerChange.
        fpv_passenger.setMaxNum(mPresenter.calMaxQuantity(mTicketOrderList));
        //请求接口
        requestMine();
        mPresenter.requestInsurances(Constans.FLIGHT, 1); //请求保险
        mPresenter.requestContactList(); //请求联系人
        mPresenter.requestRuleInfo(GsonUtil.objectToString(mTicketOrderList.get(0))); //判定退改规则
        mPresenter.requestTravelAuditRuleMine();
        mPresenter.requestCostCenterList(1, 100);
        mPresenter.requestTenantProjectList(1, 100);
        // Fetches the audit rule directly through NetManager and stores it as mOrderAuditRule for
        // the approval dialog. The presenter call above instead feeds onAuditRuleSuc.
        requestOrderAuditRule();

        tv_agreement.setText(Html.fromHtml("点击提交订单表示已阅读并同意<font color=\"#2C85FE\"'>航空运输总条件</font>"));
        // The protocol URL is requested for the first ticket's airline and arrives in onProtocol;
        // the agreement dialog reads it when tv_agreement is tapped.
        if (CollectionUtils.isNotEmpty(mTicketOrderList)) {
            TicketOrderEntity or = mTicketOrderList.get(0);
            mPresenter.getProtocolDatas(or.getProtocolUrl(), or.getAirCode());
        }

        // Lowest-quote flights saved under flight_data_inner_quote_lowest are sent back to get a
        // lowest booking list, which onLowestBooking keeps for the order JSON. Nothing is
        // requested when the key is empty.
        String flightQuoteData = SPUtils.getInstance().getString("flight_data_inner_quote_lowest");
        if (!TextUtils.isEmpty(flightQuoteData)) {
            List<FlightModel> flightModelList = GsonUtil.stringToListObject(flightQuoteData, FlightModel.class);
            mPresenter.requestLowestBooking(GsonUtil.objectToString(flightModelList));
        }
        // Pay methods must arrive before submission; until they do, submitOrder finds none and
        // shows a toast.
        requestPayWays();
        // Runs after initData has set voucher type 1, so for private trips its switch to type 2 is
        // the value that holds.
        applyOfficialTravelUi();
    }

    @Override
    public BFlightOrderPresenter bindPresenter() {
        return new BFlightOrderPresenter();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_ticket_order_b;
    }

    @Override
    public void onErrorStr(int resultCode, String errMsg, int aCodeType) {
        super.onErrorStr(resultCode, errMsg, aCodeType);
    }

    @Override
    public void onErrorStr(String errMsg) {
        super.onErrorStr(errMsg);
    }

    /**
     * The switch in onClickListener handles the ids of the views registered here; the passenger,
     * add-passenger and insurance views report through their own listeners.
     */
    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_contact.setOnClickListener(mCustomClickListener);
        tv_agreement.setOnClickListener(mCustomClickListener);
        ll_fee_item.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        ll_invoice.setOnClickListener(mCustomClickListener);
        ll_apply.setOnClickListener(mCustomClickListener);
        ll_cost.setOnClickListener(mCustomClickListener);
        ll_project.setOnClickListener(mCustomClickListener);
        ll_refund_rule.setOnClickListener(mCustomClickListener);


        //乘机人加回调
        BFlightPassengerView.IListener passengerViewInterface = new BFlightPassengerView.IListener() {

            // Opens the passenger picker seeded with the current passengers, cities, arrival time
            // and remaining ticket count; its callbacks forward selection, deletion and edits to
            // the passenger view.
            @Override
            public void onAdd() {
                BSelectPassengerDialog selectPassengerDialog = new BSelectPassengerDialog();
                selectPassengerDialog.setGov(mGov);
                selectPassengerDialog.setDepCity(mDepCityName);
                selectPassengerDialog.setArrCity(mArrCityName);
                selectPassengerDialog.setArrDate(mArrDate);
                selectPassengerDialog.setArrTime(mArrTime);
                selectPassengerDialog.setSelectData(fpv_passenger.getPassengerList());
                selectPassengerDialog.setRemainTicket(fpv_passenger.getMaxNum());
                selectPassengerDialog.setListener(new BSelectPassengerDialog.ICallBackListener() {
                    @Override
                    public void onSelectPassenger(List<PassengerListModel> data) {
                        fpv_passenger.setData(data);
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
                selectPassengerDialog.showWRDialog(getSupportFragmentManager(), selectPassengerDialog);
            }

            // Keeps everything that depends on headcount in step. It sets the insurance quantity,
            // recomputes the total from tickets, insurance and passengers, refreshes the bottom
            // bar and redraws the flight cards.
            @Override
            public void onPassengerChange(int max, int current) { //人员变化重新设置数量
                fpv_passenger.setRemainQuantity(max);
                insuranceView.setQuantity(current, mReturnWay);
                int amount = mPresenter.calTotalAmount(mTicketOrderList, insuranceView, fpv_passenger);
                updateBottomInfo(amount);

                setFlightInfo(mTicketOrderList);
            }
        };
        fpv_passenger.setListener(passengerViewInterface);

        //乘机人添加回调
        BFlightPassengerAddView.IListener passengerAddViewInterface = new BFlightPassengerAddView.IListener() {

            // Shows the entered ID card data for confirmation. Only onConfirm sends
            // requestAddPassenger with passengerMap, and failures come back through
            // onAddPassengerErr.
            @Override
            public void onSubmitIDCard(final HashMap<String, Object> params, List<CustomModel> listModel) {
                FlightPassengerHintDialog fpd = new FlightPassengerHintDialog();
                fpd.setDataList(listModel);
                fpd.setListener(new FlightPassengerHintDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.requestAddPassenger(params, passengerMap);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                fpd.showWRDialog(getSupportFragmentManager(), fpd);
            }

            // Same confirmation flow as the ID card path, used for passport data.
            @Override
            public void onSubmitPassport(final HashMap<String, Object> params, List<CustomModel> listModel) {
                FlightPassengerHintDialog fpd = new FlightPassengerHintDialog();
                fpd.setDataList(listModel);
                fpd.setListener(new FlightPassengerHintDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.requestAddPassenger(params, passengerMap);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                fpd.showWRDialog(getSupportFragmentManager(), fpd);
            }
        };
        fpv_passenger_add.setListener(passengerAddViewInterface);

        //保险回调
        FlightInsuranceView.IListener insuranceViewInterface = new FlightInsuranceView.IListener() {

            // Removing insurance only needs a new total. Selecting one first resets the insurance
            // quantity to the current passenger count.
            @Override
            public void onDelete() {
                int amount = mPresenter.calTotalAmount(mTicketOrderList, insuranceView, fpv_passenger);
                updateBottomInfo(amount);
            }

            @Override
            public void onSelect() {
                insuranceView.setQuantity(fpv_passenger.getPassengerQuantity(), mReturnWay);
                int amount = mPresenter.calTotalAmount(mTicketOrderList, insuranceView, fpv_passenger);
                updateBottomInfo(amount);
            }
        };
        insuranceView.setListener(insuranceViewInterface);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_contact: //选择联系人
                SelectContactDialog scd = new SelectContactDialog();
                scd.setSelectContact(mContactModel);
                scd.setmIsBusiness(true);
                scd.setListener(new SelectContactDialog.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> data) {
                        if (CollectionUtils.isNotEmpty(data)) {
                            onContactSuc(data.get(0));
                        }
                    }
                });
                scd.showWRDialog(getSupportFragmentManager(), scd);
                break;
            case R.id.ll_refund_rule: // 退改规则
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                // Only the first ticket is passed to the refund rule screen, as a Serializable
                // with type 1.
                bundle.putSerializable("bundle",mTicketOrderList.get(0));
                Intent intent = new Intent(mContext, RefundChangeRuleActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_agreement:
                new ProxyTipDialog(this).builder().setProtocol(mProtocolUrl).show();
                break;
            case R.id.ll_fee_item: //明细
                // The fee breakdown comes from the presenter for the current tickets, insurance
                // and passengers. The popup opens above the bottom bar and flips the detail arrow
                // on show and on dismiss.
                if (CollectionUtils.isEmpty(mTicketOrderList)) {
                    ToastUtil.showShortToast("数据有误，请重新下单");
                    return;
                }
                List<TicketOrderEntity> list = new ArrayList<>();
                list.addAll(mTicketOrderList);
                List<TicketOrderEntity.FeeItemsBean> data = mPresenter.getFeeItemList(mTicketOrderList, insuranceView, fpv_passenger);
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(true)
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
                        })
                        .popupPosition(PopupPosition.Top)
                        .asCustom(new FlightFeeItemView(mContext, data))
                        .show();

                break;
            case R.id.ll_apply: //选择申请单
                // The apply, invoice, cost and project rows act only on official trips. The apply
                // list result returns under request code 2001 to onActivityResult.
                if (!officialTravel) return;
                intent = new Intent(BTicketOrderActivity.this, TravelApplyListActivity.class);
                startActivityForResult(intent, 2001);
                break;
            case R.id.ll_invoice://选择报销凭证
                if (!officialTravel) return;
                showInvoiceSelectDialog();
                break;
            case R.id.ll_cost://选择成本中心
                if (!officialTravel) return;
                showSelectCostCenterDialog();
                break;
            case R.id.ll_project://选择项目
                if (!officialTravel) return;
                showSelectProjectDialog();
                break;
            case R.id.btn_submit: //提交订单
                // Checks run in this order and stop at the first failure. An application is needed
                // when isApplyRequired is true, urgent booking is off and no application id is
                // set. Then at least one passenger is needed, then a contact. Passing all of them
                // opens the confirm dialog, whose submit calls submitOrder.
                if (officialTravel && isApplyRequired() && !urgentBooking && mSelectApplyId == null) {
                    ToastUtil.showShortToast("请选择出差申请单");
                    return;
                }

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
        }
    }


    /**
     * Fills the flight cards and the arrival fields used by the passenger picker and the
     * add-passenger request. For a round trip, the return card shows only when there are at least
     * two tickets, and arrival is read from the second; with fewer, neither card is filled. One
     * way labels the leg direct or with stops by whether stopCities is empty. Example: arrival
     * time 18:30 gives arrDate as the date followed by ' 18:30:00'.
     */
    private void setFlightInfo(List<TicketOrderEntity> ticketOrderList) {
        flight_view_return.setVisibility(View.GONE);
        if (CollectionUtils.isNotEmpty(ticketOrderList)) {
            if (mReturnWay) {
                if (ticketOrderList.size() > 1) {
                    TicketOrderEntity goingOrder = ticketOrderList.get(0);
                    TicketOrderEntity returnOrder = ticketOrderList.get(1);
                    flight_view_single.setShowDiscount(true);
                    flight_view_single.setInfo(goingOrder);
                    flight_view_single.setFlyType("去程");
                    flight_view_single.showRefundRule(true);
                    flight_view_return.setVisibility(View.VISIBLE);
                    flight_view_return.setShowDiscount(true);
                    flight_view_return.setInfo(returnOrder);
                    flight_view_return.setFlyType("返程");
                    flight_view_return.showRefundRule(true);

                    mArrDate = returnOrder.getArrDate();
                    mArrTime = returnOrder.getArrTime();
                    passengerMap.put("arrDate", mArrDate + " " + mArrTime + ":00");
                }
            } else {
                TicketOrderEntity bean = ticketOrderList.get(0);
                flight_view_single.setShowDiscount(true);
                flight_view_single.setInfo(bean);
                flight_view_single.showRefundRule(true);
                String stopCities = bean.getStopCities();
                flight_view_single.setFlyType(TextUtils.isEmpty(stopCities) ? "直飞" : "经停");

                mArrDate = bean.getArrDate();
                mArrTime = bean.getArrTime();
                passengerMap.put("arrDate", mArrDate + " " + mArrTime + ":00");
            }
        }
    }

    //下单
    private void submitOrder() {
        // Builds the order JSON and picks the pay method. hasReason is true only on an official
        // trip with voucher type 1 that has at least one non-empty reason text; in every other
        // case it stays false.
        List<PassengerListModel> passengerList = fpv_passenger.getPassengerList();
        if (CollectionUtils.isEmpty(passengerList)) {
            ToastUtil.showShortToast("请选择乘机人");
            return;
        }

        List<String> ticketIds = new ArrayList<>();
        for (TicketOrderEntity e : mTicketOrderList) {
            ticketIds.add(e.getId());
        }
        //需要标准规则的id
        String ruleId = flightTravelStandardRuleVO != null ? flightTravelStandardRuleVO.getId() : null;

        boolean hasReason = false;
        //申请单的公务的
        if (officialTravel && 1 == mSelectInvoiceType) {
            if (!TextUtils.isEmpty(mGoPriceSelectReasonText)
                    || !TextUtils.isEmpty(mGoCabinSelectReasonText)
                    || !TextUtils.isEmpty(mGoPreBookSelectReasonText)
                    || !TextUtils.isEmpty(mReturnPriceSelectReasonText)
                    || !TextUtils.isEmpty(mReturnCabinSelectReasonText)
                    || !TextUtils.isEmpty(mReturnPreBookSelectReasonText)) {
                hasReason = true;
            } else {
                hasReason = false;
            }
        }
        String ticketJson = mPresenter.convertOrderJson(passengerList, mContactModel, insuranceView, ticketIds, officialTravel, mSelectCostId, mSelectProjectId, mSelectInvoiceType, ruleId, mSelectApplyId, hasReason, urgentBooking, mBookingLowestList);
        // payWays is refilled from the server list each time, so filtering from an earlier attempt
        // never piles up. An official trip with voucher type 1 drops WX_PAY and ALI_PAY; every
        // other case drops BALANCE_PAY and CREDIT_PAY. The first entry left is used. Example: a
        // server list of BALANCE_PAY, WX_PAY, ALI_PAY gives BALANCE_PAY for official type 1 and
        // WX_PAY otherwise.
        payWays.clear();
        payWays.addAll(mServerPayWays);
        if (officialTravel) {
            if (1 == mSelectInvoiceType) {//对公
                payWays.remove("WX_PAY");
                payWays.remove("ALI_PAY");
            } else {
                payWays.remove("BALANCE_PAY");
                payWays.remove("CREDIT_PAY");
            }

        }else{
            payWays.remove("BALANCE_PAY");
            payWays.remove("CREDIT_PAY");
        }
        // The list is also empty when the pay method request has not returned yet or has failed.
        if (payWays.isEmpty()){
            showToast("无可用支付方式");
            return;
        }
        String payWay = payWays.get(0);
        submitOrder(payWay, ticketJson);
    }

    //判断是否需要提示行程不符
      @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean checkTripIsMatch(TravelApplyVO travelApplyVO) {
        if (CollectionUtils.isEmpty(mTicketOrderList)) return false;
        if (CollectionUtils.isEmpty(travelApplyVO.getPlanList())) return false;
        TravelApplyPlanVO travelApplyPlanVO = travelApplyVO.getPlanList().get(0);

        TicketOrderEntity ticketOrderEntity = mTicketOrderList.get(0);
        if (!TextUtils.equals(ticketOrderEntity.getDepCityName(), travelApplyPlanVO.getDepartCity()))
            return false;
        if (!TextUtils.equals(ticketOrderEntity.getArrCityName(), travelApplyPlanVO.getArriveCity()))
            return false;

        String startDate = travelApplyVO.getStartDate();
        String endDate = travelApplyVO.getEndDate();
        if (TextUtils.isEmpty(endDate)) {
            endDate = startDate;
        }
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) return false;
        LocalDate startLd, endLd;
        try {
            startLd = LocalDate.parse(startDate);
            endLd = LocalDate.parse(endDate);
        } catch (DateTimeParseException e) {
            return false;
        }
        for (TicketOrderEntity ticketOrderEntityTmp : mTicketOrderList) {
            String depDate = ticketOrderEntityTmp.getDepDate();
            if (TextUtils.isEmpty(depDate)) return false;
            LocalDate depLd;
            try {
                depLd = LocalDate.parse(depDate);
            } catch (DateTimeParseException e) {
                return false;
            }
            // Bounds are inclusive: an application running from day 10 to day 12 accepts
            // departures on days 10, 11 and 12, and a departure on day 13 fails.
            if (depLd.isBefore(startLd) || depLd.isAfter(endLd)) {
                return false;
            }
        }
        List<PassengerListModel> passengers = fpv_passenger.getPassengerList();
        List<TravelApplyUserVO> users = travelApplyVO.getUserList();
        if (CollectionUtils.isEmpty(passengers) || CollectionUtils.isEmpty(users)) return false;
        List<String> passenger = new ArrayList<>();
        for (PassengerListModel p : passengers) {
            passenger.add(p.getName());
        }
        List<String> user = new ArrayList<>();
        for (TravelApplyUserVO u : users) {
            user.add(u.getUserName());
        }
        // Names are compared as collections that count duplicates, so order does not matter but
        // any extra or missing name fails. Passengers A, B against applicants B, A match; A
        // against A, B does not.
        if (CollectionUtils.isEqualCollection(passenger, user)) return true;
        return false;
    }

    /**
     * Shows the passengers and the flight JSON for a last check. Only its onSubmit leads to
     * submitOrder, so the checks in onClickListener have already passed by then.
     */
    private void showAnimConfirmDialog() {
        BFlightOrderConfirmDialog animConfirmDialog = new BFlightOrderConfirmDialog();
        animConfirmDialog.setGov(mGov);
        animConfirmDialog.setPassengerList(fpv_passenger.getPassengerList());
        if (CollectionUtils.isNotEmpty(mTicketOrderList)) {
            animConfirmDialog.setFlightInfo(GsonUtil.objectToString(mTicketOrderList));
        }
        animConfirmDialog.setListener(new BFlightOrderConfirmDialog.ICallBackListener() {
            @Override
            public void onAnimFinish() {
            }

            @Override
            public void onSubmit() {
                submitOrder();
            }
        });
        animConfirmDialog.showWRDialog(getSupportFragmentManager(), animConfirmDialog);
    }

    @Override
    public void onBooking(List<TicketOrderEntity> orderEntities) {
    }

    /**
     * Codes 30801, 30802 and 30803 get an alert offering a customer service link through
     * WXUtils.openService and start the add view's count timer; every other code only toasts the
     * message.
     */
    @Override
    public void onAddPassengerErr(int code, String msg) {
        if (code != 30801 && code != 30802 && code != 30803) {
            ToastUtil.showShortToast(msg);
        } else {
            // 特定错误码弹出提示，可联系客服
            PreOrderAlertDialog alertDialog = new PreOrderAlertDialog();
            alertDialog.setType(1);
            alertDialog.setListener(new PreOrderAlertDialog.CallBackListener() {
                @Override
                public void onCancel(String reason, boolean checked) {
                }

                @Override
                public void onConfirm(String reason, boolean checked) {
                }

                @Override
                public void onService() {
                    WXUtils.openService();
                }
            });
            alertDialog.showWRDialog(getSupportFragmentManager(), alertDialog);
            fpv_passenger_add.startCountTimer();
        }
    }

    /**
     * 展示发票选择弹框
     */
    private void showInvoiceSelectDialog() {
        // Offers four voucher types, each wired to both its row and its radio button with the same
        // effect. Types 1 and 2 apply at once and set the pay label to company account or personal
        // payment. Types 3 and 4 first close the list and warn that the company cannot pay for
        // that voucher; the type changes only on confirm, and cancelling keeps the previous one.
        // The pay label is display only, because submitOrder filters pay methods by
        // mSelectInvoiceType.
        if (mInvoiceSelectDialog != null && mInvoiceSelectDialog.isAdded()) {
            mInvoiceSelectDialog.dismiss();
        }

        View invoiceSelectView = LayoutInflater.from(mContext).inflate(R.layout.dialog_invoice_type_select, null, false);
        LinearLayout ll_item1 = (LinearLayout) invoiceSelectView.findViewById(R.id.ll_item1);
        LinearLayout ll_item2 = (LinearLayout) invoiceSelectView.findViewById(R.id.ll_item2);
        LinearLayout ll_item3 = (LinearLayout) invoiceSelectView.findViewById(R.id.ll_item3);
        LinearLayout ll_item4 = (LinearLayout) invoiceSelectView.findViewById(R.id.ll_item4);
        RadioButton rb_item1 = (RadioButton) invoiceSelectView.findViewById(R.id.rb_item1);
        RadioButton rb_item2 = (RadioButton) invoiceSelectView.findViewById(R.id.rb_item2);
        RadioButton rb_item3 = (RadioButton) invoiceSelectView.findViewById(R.id.rb_item3);
        RadioButton rb_item4 = (RadioButton) invoiceSelectView.findViewById(R.id.rb_item4);

        rb_item1 .setOnClickListener(v -> {
            mSelectInvoiceType = 1;
            tv_invoice.setText("统一开票（预订人无需关注报销凭证）");
            mInvoiceSelectDialog.dismiss();
            tv_pay_way.setText("单位账户");
        });
        rb_item2 .setOnClickListener(v -> {
            mSelectInvoiceType = 2;
            tv_invoice.setText("不需要报销凭证");
            mInvoiceSelectDialog.dismiss();
            tv_pay_way.setText("个人支付");
        });
        rb_item3 .setOnClickListener(v -> {
            mInvoiceSelectDialog.dismiss();
            new CommonAlertDialog()
                    .setContent("按照贵单位差旅政策，该报销凭证不允许单位支付，将为您切换成个人支付")
                    .setCancelStr("返回")
                    .setConfirmStr("确认提交")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onConfirm() {
                            mSelectInvoiceType = 3;
                            tv_invoice.setText("单独发送—数电票（航空运输电子客票行程单）");
                            mInvoiceSelectDialog.dismiss();
                            tv_pay_way.setText("个人支付");
                        }
                        @Override
                        public void onCancel() {
                        }
                    })
                    .showDialog(getSupportFragmentManager());
        });
        rb_item4 .setOnClickListener(v -> {
            mInvoiceSelectDialog.dismiss();
            new CommonAlertDialog()
                    .setContent("按照贵单位差旅政策，该报销凭证不允许单位支付，将为您切换成个人支付")
                    .setCancelStr("返回")
                    .setConfirmStr("确认提交")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onConfirm() {
                            mSelectInvoiceType = 4;
                            tv_invoice.setText("单独发送—数电票（普通发票）");
                            mInvoiceSelectDialog.dismiss();
                            tv_pay_way.setText("个人支付");
                        }
                        @Override
                        public void onCancel() {
                        }
                    })
                    .showDialog(getSupportFragmentManager());
        });
        ll_item1 .setOnClickListener(v -> {
            mSelectInvoiceType = 1;
            tv_invoice.setText("统一开票（预订人无需关注报销凭证）");
            mInvoiceSelectDialog.dismiss();
            tv_pay_way.setText("单位账户");
        });
        ll_item2 .setOnClickListener(v -> {
            mSelectInvoiceType = 2;
            tv_invoice.setText("不需要报销凭证");
            mInvoiceSelectDialog.dismiss();
            tv_pay_way.setText("个人支付");
        });
        ll_item3 .setOnClickListener(v -> {
            mInvoiceSelectDialog.dismiss();
            new CommonAlertDialog()
                    .setContent("按照贵单位差旅政策，该报销凭证不允许单位支付，将为您切换成个人支付")
                    .setCancelStr("返回")
                    .setConfirmStr("确认提交")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onConfirm() {
                            mSelectInvoiceType = 3;
                            tv_invoice.setText("单独发送—数电票（航空运输电子客票行程单）");
                            mInvoiceSelectDialog.dismiss();
                            tv_pay_way.setText("个人支付");
                        }
                        @Override
                        public void onCancel() {
                        }
                    })
                    .showDialog(getSupportFragmentManager());
        });
        ll_item4 .setOnClickListener(v -> {
            mInvoiceSelectDialog.dismiss();
            new CommonAlertDialog()
                    .setContent("按照贵单位差旅政策，该报销凭证不允许单位支付，将为您切换成个人支付")
                    .setCancelStr("返回")
                    .setConfirmStr("确认提交")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onConfirm() {
                            mSelectInvoiceType = 4;
                            tv_invoice.setText("单独发送—数电票（普通发票）");
                            mInvoiceSelectDialog.dismiss();
                            tv_pay_way.setText("个人支付");
                        }
                        @Override
                        public void onCancel() {
                        }
                    })
                    .showDialog(getSupportFragmentManager());
        });

        mInvoiceSelectDialog = new CommonCustomViewDialogV2();
        mInvoiceSelectDialog.setTitle("报销凭证");
        mInvoiceSelectDialog.setCustomView(invoiceSelectView);
        mInvoiceSelectDialog.show(getSupportFragmentManager(), "InvoiceSelectDialog");
    }

    /**
     * 展示选择项目弹窗
     */
    private void showSelectProjectDialog() {
        // Lets the user pick one project from tenantProjectVOList with a local search. The
        // previously chosen id is preselected. Confirm stores the id and name only when a valid
        // row is selected, and cancel leaves the old choice.
        if (mProjectSelectDialog != null && mProjectSelectDialog.isAdded()) {
            mProjectSelectDialog.dismiss();
        }

        View projectSelectView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_project, null, false);
        TextView tv_cancel = projectSelectView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = projectSelectView.findViewById(R.id.tv_confirm);
        RecyclerView rv_list = projectSelectView.findViewById(R.id.rv_list);
        EditText et_search = projectSelectView.findViewById(R.id.et_search);

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        SingleSelectAdapter<TenantProjectVO> adapter = new SingleSelectAdapter<>(new ArrayList<>());
        rv_list.setAdapter(adapter);

        adapter.setNewData(new ArrayList<>(tenantProjectVOList));
        int initialPosition = -1;
        // The row whose id equals mSelectProjectId is preselected; -1 means nothing is selected.
        for (int i = 0; i < tenantProjectVOList.size(); i++) {
            if (tenantProjectVOList.get(i).getId().equals(mSelectProjectId)) {
                initialPosition = i;
                break;
            }
        }
        adapter.setSelectPos(initialPosition);
        adapter.setListener(position -> {
            adapter.setSelectPos(position);
        });

        tv_cancel.setOnClickListener(v -> {
            if (mProjectSelectDialog != null) mProjectSelectDialog.dismiss();
        });

        tv_confirm.setOnClickListener(v -> {
            int position = adapter.getSelectPos();
            if (position >= 0 && position < adapter.getData().size()) {
                TenantProjectVO selectedVO = adapter.getData().get(position);
                mSelectProjectId = selectedVO.getId();
                mSelectProjectName = selectedVO.getProjectName();
                tv_project.setText(mSelectProjectName);
            }
            if (mProjectSelectDialog != null) mProjectSelectDialog.dismiss();
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search is a case-sensitive substring match on the project name, and an empty
                // keyword restores the full list. The selected item follows through indexOf on the
                // new list. If the filter hides it, the selection becomes -1, and clearing the
                // search later does not bring it back, so confirm then keeps the earlier project.
                String keyword = s.toString().trim();
                List<TenantProjectVO> filteredList = new ArrayList<>();
                if (TextUtils.isEmpty(keyword)) {
                    filteredList.addAll(tenantProjectVOList);
                } else {
                    for (TenantProjectVO item : tenantProjectVOList) {
                        if (item.getProjectName() != null && item.getProjectName().contains(keyword)) {
                            filteredList.add(item);
                        }
                    }
                }
                int selectPos = adapter.getSelectPos();
                TenantProjectVO selectedVO = selectPos >= 0 && selectPos < adapter.getData().size() ? adapter.getData().get(selectPos) : null;
                adapter.setNewData(filteredList);
                adapter.setSelectPos(filteredList.indexOf(selectedVO));
            }
        });

        mProjectSelectDialog = new CommonCustomViewDialogV2();
        mProjectSelectDialog.setTitle("选择项目");
        mProjectSelectDialog.setCustomView(projectSelectView);
        mProjectSelectDialog.setTitleVisible(false);
        mProjectSelectDialog.show(getSupportFragmentManager(), "ProjectSelectDialog");
    }

    /**
     * 展示选择成本中心弹窗
     */
    private void showSelectCostCenterDialog() {
        // Same flow as the project picker, over centerVOList. It matches on the cost center name
        // and stores the id and name into mSelectCostId and mSelectCostName.
        if (mCostCenterSelectDialog != null && mCostCenterSelectDialog.isAdded()) {
            mCostCenterSelectDialog.dismiss();
        }

        View costCenterSelectView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_cost_center, null, false);
        TextView tv_cancel = costCenterSelectView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = costCenterSelectView.findViewById(R.id.tv_confirm);
        RecyclerView rv_list = costCenterSelectView.findViewById(R.id.rv_list);
        EditText et_search = costCenterSelectView.findViewById(R.id.et_search);

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        SingleSelectAdapter<CostCenterVO> adapter = new SingleSelectAdapter<>(new ArrayList<>());
        rv_list.setAdapter(adapter);

        adapter.setNewData(new ArrayList<>(centerVOList));
        int initialPosition = -1;
        for (int i = 0; i < centerVOList.size(); i++) {
            if (centerVOList.get(i).getId().equals(mSelectCostId)) {
                initialPosition = i;
                break;
            }
        }
        adapter.setSelectPos(initialPosition);
        adapter.setListener(position -> {
            adapter.setSelectPos(position);
        });

        tv_cancel.setOnClickListener(v -> {
            if (mCostCenterSelectDialog != null) mCostCenterSelectDialog.dismiss();
        });

        tv_confirm.setOnClickListener(v -> {
            int position = adapter.getSelectPos();
            if (position >= 0 && position < adapter.getData().size()) {
                CostCenterVO selectedVO = adapter.getData().get(position);
                mSelectCostId = selectedVO.getId();
                mSelectCostName = selectedVO.getCostCenterName();
                tv_cost.setText(mSelectCostName);
            }
            if (mCostCenterSelectDialog != null) mCostCenterSelectDialog.dismiss();
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                List<CostCenterVO> filteredList = new ArrayList<>();
                if (TextUtils.isEmpty(keyword)) {
                    filteredList.addAll(centerVOList);
                } else {
                    for (CostCenterVO item : centerVOList) {
                        if (item.getCostCenterName() != null && item.getCostCenterName().contains(keyword)) {
                            filteredList.add(item);
                        }
                    }
                }
                int selectPos = adapter.getSelectPos();
                CostCenterVO selectedVO = selectPos >= 0 && selectPos < adapter.getData().size() ? adapter.getData().get(selectPos) : null;
                adapter.setNewData(filteredList);
                adapter.setSelectPos(filteredList.indexOf(selectedVO));
            }
        });

        mCostCenterSelectDialog = new CommonCustomViewDialogV2();
        mCostCenterSelectDialog.setTitle("选择成本中心");
        mCostCenterSelectDialog.setCustomView(costCenterSelectView);
        mCostCenterSelectDialog.setTitleVisible(false);
        mCostCenterSelectDialog.show(getSupportFragmentManager(), "CostCenterSelectDialog");
    }

    /**
     * Stores the rule whose order node list drives approval. On error mOrderAuditRule stays null,
     * and the audit later goes out with no approvers.
     */
    public void requestOrderAuditRule() {
        try {
            NetManager.getBNet()
                    .requestTravelAuditRuleMine()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TravelAuditRuleVO>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<TravelAuditRuleVO> t) {
                            super._onSuccess(t);
                            mOrderAuditRule = t.getData();
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Results go to onPayWayListSuc. On error no methods are stored, and every submission then
     * stops with the no-pay-method toast.
     */
    public void requestPayWays(){
        try {
            NetManager.getBNet()
                    .requestPayWays(null, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> t) {
                            super._onSuccess(t);
                            onPayWayListSuc(t.getData());
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request 2001 comes back with TravelApplyListActivity.RESULT_SELECT_OK, which is checked in
     * the branch taken when the result is not RESULT_OK. A selectPosition above zero is a real
     * application; zero, or the default -1 when the extra is missing, means urgent booking.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (reqCode == MY_TRIP_CODE) {
                if (data != null) {
                    String bundle = data.getStringExtra("bundle");
                    if (!TextUtils.isEmpty(bundle)) {
                        List<PassengerListModel> dataList = GsonUtil.stringToListObject(bundle, PassengerListModel.class);
                        fpv_passenger.setData(dataList);
                    }
                }
            }
        }else if (reqCode == 2001 && resultCode == TravelApplyListActivity.RESULT_SELECT_OK) {
            if (data != null) {
                TravelApplyVO travelApplyVO = (TravelApplyVO) data.getSerializableExtra("selectTravelApply");
                if (data.getIntExtra("selectPosition", -1) > 0) {
                    // With trip check on, an application that fails checkTripIsMatch is not
                    // applied, and neither is any application on devices below API 26. The
                    // mismatch dialog shows instead, and the earlier application and urgent flag
                    // stay as they were.
                    if ( mTrafficAuditRuleVO != null
                            && mTrafficAuditRuleVO.getTripCheckFlag() != null
                            && mTrafficAuditRuleVO.getTripCheckFlag() == 1) {
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !checkTripIsMatch(travelApplyVO)){
                            showTripMismatchDialog(travelApplyVO);
                            return;
                        }
                    }
                    mSelectApplyId = travelApplyVO.getId();
                    tv_apply.setText(travelApplyVO.getReason());
                    urgentBooking = false;

                } else {
                    tv_apply.setText("紧急预订");
                    urgentBooking = true;
                }
            }
        }
    }

    /**
     * Lays out the booked passengers, cities and first departure date beside the application's
     * applicants, date range and flight plans, so the user can see what differs. Tapping a plan's
     * city opens its full city text. The back button only closes the dialog and changes no state.
     */
    private void showTripMismatchDialog(TravelApplyVO travelApplyVO) {
        if (mTripMismatchDialog != null && mTripMismatchDialog.isAdded()) {
            mTripMismatchDialog.dismiss();
        }
        View tripMismatchView = LayoutInflater.from(mContext).inflate(R.layout.dialog_travel_check_mismatch, null, false);
        TextView tvPrePassenger = tripMismatchView.findViewById(R.id.tv_pre_passenger);
        TextView tvPreDep = tripMismatchView.findViewById(R.id.tv_pre_dep);
        TextView tvPreArr = tripMismatchView.findViewById(R.id.tv_pre_arr);
        TextView tvPreDate = tripMismatchView.findViewById(R.id.tv_pre_date);
        TextView tvApplyTitle = tripMismatchView.findViewById(R.id.tv_apply_title);
        RecyclerView rvApplyPlan = tripMismatchView.findViewById(R.id.rv_apply_plan);
        TextView tvApplyDateRange = tripMismatchView.findViewById(R.id.tv_apply_date_range);
        TextView tvApplyBookType = tripMismatchView.findViewById(R.id.tv_apply_book_type);
        TextView tvApplyPassenger = tripMismatchView.findViewById(R.id.tv_apply_passenger);
        tvApplyBookType.setText("国内机票");
        StringBuilder sb = new StringBuilder();
        if (CollectionUtils.isNotEmpty(travelApplyVO.getUserList())) {
            for (TravelApplyUserVO user : travelApplyVO.getUserList()) {
                sb.append(user.getUserName()).append(",");
            }
            // Drops the trailing comma; inside this branch at least one name was appended, so
            // users A and B give 'A,B,' and then 'A,B'.
            sb.deleteCharAt(sb.length() - 1);
        }
        tvApplyPassenger.setText(sb.toString());
        Button btnBackModify = tripMismatchView.findViewById(R.id.btn_back_modify);

        tvPreDep.setText(mDepCityName);
        tvPreArr.setText(mArrCityName);
        if (CollectionUtils.isNotEmpty(mTicketOrderList)) {
            tvPreDate.setText(mTicketOrderList.get(0).getDepDate());
        } else {
            tvPreDate.setText("");
        }
        List<PassengerListModel> passengerList = fpv_passenger.getPassengerList();
        StringBuilder passengerSb = new StringBuilder();
        if (CollectionUtils.isNotEmpty(passengerList)) {
            for (PassengerListModel p : passengerList) {
                passengerSb.append(p.getName()).append(",");
            }
            passengerSb.deleteCharAt(passengerSb.length() - 1);
        }
        tvPrePassenger.setText(passengerSb.toString());

        tvApplyTitle.setText("出差申请单 " + travelApplyVO.getApplyNo());
        // The end date falls back to the start date when it is missing; with no start date, the
        // range keeps the layout's default text.
        if (!TextUtils.isEmpty(travelApplyVO.getStartDate()) && !TextUtils.isEmpty(travelApplyVO.getEndDate())) {
            tvApplyDateRange.setText(travelApplyVO.getStartDate() + " ~ " + travelApplyVO.getEndDate());
        } else if (!TextUtils.isEmpty(travelApplyVO.getStartDate())) {
            tvApplyDateRange.setText(travelApplyVO.getStartDate() + " ~ " + travelApplyVO.getStartDate());
        }

        // Only plans of type FLIGHT are listed.
        List<TravelApplyPlanVO> filterPlanList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(travelApplyVO.getPlanList())) {
            for (TravelApplyPlanVO p : travelApplyVO.getPlanList()) {
                if ("FLIGHT".equals(p.getPlanType())) {
                    filterPlanList.add(p);
                }
            }
        }
        TravelCheckPlanAdapter planAdapter = new TravelCheckPlanAdapter(filterPlanList);
        planAdapter.setListener(new TravelCheckPlanAdapter.OnItemClickListener() {
            @Override
            public void onDepCityClick(View view, int position) {
                showCityDialog(filterPlanList.get(position).getDepartCity());
            }

            @Override
            public void onArrCityClick(View view, int position) {
                showCityDialog(filterPlanList.get(position).getArriveCity());
            }
        });
        rvApplyPlan.setLayoutManager(new LinearLayoutManager(mContext));
        rvApplyPlan.setAdapter(planAdapter);

        btnBackModify.setOnClickListener(v -> {
            if (mTripMismatchDialog != null) {
                mTripMismatchDialog.dismiss();
            }
        });

        mTripMismatchDialog = new CommonCustomCenterDialog();
        mTripMismatchDialog.setCustomView(tripMismatchView);
        mTripMismatchDialog.setTitleVisible(false);
        mTripMismatchDialog.show(getSupportFragmentManager(), "tripMismatchDialog");
    }




    /**
     * Shows the full city string of one plan leg, reusing the single city dialog slot.
     */
    private void showCityDialog(String cityStr) {
        if (mCityDialog != null && mCityDialog.isAdded()) {
            mCityDialog.dismiss();
        }
        View cityView = LayoutInflater.from(mContext).inflate(R.layout.dialog_all_city, null, false);
        TextView tvCityText = cityView.findViewById(R.id.tv_city_text);
        tvCityText.setText(cityStr);

        mCityDialog = new CommonCustomViewDialogV2();
        mCityDialog.setCustomView(cityView);
        mCityDialog.setTitle("全部可预订城市");
        mCityDialog.show(getSupportFragmentManager(), "cityDialog");
    }

    /**
     * Ignores null. Otherwise it stores the contact that submission requires and shows it as plus,
     * code, space, phone; code 86 and phone 12345 show '+86 12345'.
     */
    @Override
    public void onContactSuc(ContactListModel model) {
        if (model != null) {
            mContactModel = model;
            tv_contact.setText("+" + model.getPhoneCode() + " " + model.getPhone());
        }
    }

    /**
     * Only records the new guest flag from the profile. Errors in the callback are left to
     * ConsumerMy, while an exception thrown while subscribing is reported through onErrorStr.
     */
    public void requestMine() {
        Map<String, Object> params = new HashMap<>();
        try {
            NetManager.getNet()
                    .requestMine(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PersonDetEntity> t) {
                            super._onSuccess(t);
                            PersonDetEntity userModel = t.getData();
                            if (userModel != null) {
                                mNewGuest = userModel.isNewGuest();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * With no saved passengers, the add form opens in ID card mode and the insurance, agreement
     * and invoice rows are hidden. Otherwise a passenger is kept only with at least one non-hidden
     * card and no tip, and in gov mode also with a deposit bank. At most the first two are
     * preselected. Example: five eligible passengers preselect the first two, and none eligible
     * leaves the list empty.
     */
    @Override
    public void onPassengerSuc(List<PassengerListModel> data) {
        fpv_passenger_add.setGov(mGov);
        if (CollectionUtils.isEmpty(data)) {
            fpv_passenger.showBtnAdd(false);
            fpv_passenger_add.setVisibility(View.VISIBLE);
            fpv_passenger_add.showIDCardView(true);

            fl_insurance.setVisibility(View.GONE);

            ll_agreement.setVisibility(View.GONE);
            ll_invoice.setVisibility(View.GONE);
        } else {
            fpv_passenger.showBtnAdd(true);

            fl_insurance.setVisibility(View.VISIBLE);

            ll_agreement.setVisibility(View.VISIBLE);
            ll_invoice.setVisibility(officialTravel ? View.VISIBLE : View.GONE);

            fpv_passenger_add.setVisibility(View.GONE);
            List<PassengerListModel> tempList = new ArrayList<>();
            List<PassengerListModel> list = new ArrayList<>();
            for (PassengerListModel m : data) {
                if (CollectionUtils.isNotEmpty(m.getCardList())) {
                    boolean isCanAdd = false;
                    for (PassengerListModel.CardListBean c : m.getCardList()) {
                        // The tip check does not depend on the card, so a passenger with any tip
                        // is left out whatever cards they hold.
                        if (!c.isHide() && TextUtils.isEmpty(m.getTip())) {
                            isCanAdd = true;
                        }
                    }
                    if (isCanAdd) tempList.add(m);
                }
            }

            if (CollectionUtils.isNotEmpty(tempList)) {
                if (mGov) {
                    list.addAll(CollectionUtils.select(tempList, new CollectionUtils.Predicate<PassengerListModel>() {
                        @Override
                        public boolean evaluate(PassengerListModel model) {
                            return !TextUtils.isEmpty(model.getDepositBank());
                        }
                    }));
                } else {
                    list.addAll(tempList);
                }
                if (list.size() > 2) list = list.subList(0, 2); //只取前两条
            }
            fpv_passenger.setData(list);
        }
    }

    /**
     * Appends rather than replaces; submitOrder rebuilds payWays from mServerPayWays on every
     * attempt. A null or empty list stores nothing.
     */
    public void onPayWayListSuc(List<String> payWaysList) {
        if (payWaysList != null && payWaysList.size() > 0) {
            payWays.addAll(payWaysList);
            mServerPayWays.addAll(payWaysList);
        }
    }

    /**
     * With no passengers the hint shows and the amount row hides; otherwise the reverse. The
     * amount is printed as a plain integer.
     */
    private void updateBottomInfo(int amount) {
        tv_bottom_hint.setVisibility(fpv_passenger.getPassengerQuantity() > 0 ? View.GONE : View.VISIBLE);
        ll_amount.setVisibility(fpv_passenger.getPassengerQuantity() > 0 ? View.VISIBLE : View.GONE);
        tv_total_amount.setText(String.valueOf(amount));
    }

    @Override
    public void onProtocol(String urlStr) {
        mProtocolUrl = urlStr;
    }

    /**
     * Shows the lower of the DTO's minimum refund fee and minimum change fee as the starting
     * price. If one is null the other is used, and if both are null it shows zero. Example: 50 and
     * 30 with baggage 20 give '退改￥30起 免费托运20kg'; missing baggage shows 0. A null DTO shows '暂无数据'.
     */
    @Override
    public void onRuleInfoSuc(MinRefundChangeBaggageDTO dto) {
        if(dto != null){
            BigDecimal minRefundFee = dto.getMinRefundFee();
            BigDecimal maxRefundFee = dto.getMinChangeFee();
            BigDecimal baggageAllow = dto.getBaggageAllow();

            BigDecimal displayAmount;
            if (minRefundFee == null && maxRefundFee == null) {
                displayAmount = BigDecimal.ZERO;
            } else if (minRefundFee == null) {
                displayAmount = maxRefundFee;
            } else if (maxRefundFee == null) {
                displayAmount = minRefundFee;
            } else {
                displayAmount = minRefundFee.compareTo(maxRefundFee) < 0 ? minRefundFee : maxRefundFee;
            }

            String freeLuggageStr = baggageAllow == null ? "0" : baggageAllow.toPlainString();
            String infoStr = String.format("退改￥%s起 免费托运%skg", displayAmount.toPlainString(), freeLuggageStr);
            tv_refund_rule_info.setText(infoStr);
        }else{
            tv_refund_rule_info.setText("暂无数据");
        }
    }

    /**
     * Stores the rule and shows the apply row only on an official trip whose trip check flag is 1.
     * A null rule on an official trip leaves the row's visibility unchanged.
     */
    @Override
    public void onAuditRuleSuc(TravelAuditRuleVO data) {
        mTrafficAuditRuleVO = data;
        if (data != null) {
            if (officialTravel && data.getTripCheckFlag() != null && 1 == data.getTripCheckFlag()) {
                ll_apply.setVisibility(View.VISIBLE);
            } else {
                ll_apply.setVisibility(View.GONE);
            }
        } else if (!officialTravel) {
            ll_apply.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCostCenterSuc(List<CostCenterVO> data) {
        centerVOList = data;
    }

    @Override
    public void onTenantProjectSuc(List<TenantProjectVO> data) {
        tenantProjectVOList = data;
    }

    @Override
    public void onInsurances(List<InsuranceEntity> data) {
        insuranceView.setData(data);
    }

    /**
     * Clears before copying, so a repeated callback replaces the list rather than appending to it.
     */
    @Override
    public void onLowestBooking(List<TicketOrderEntity> data) {
        mBookingLowestList.clear();
        mBookingLowestList.addAll(data);
    }

    /**
     * Shows a booking dialog that cannot be cancelled while flightOrderBookV3 runs. On success the
     * dialog closes and the order's rules are saved without waiting for that result. The booking
     * then goes to approval when the same condition as hasReason holds. Otherwise it goes to
     * checkout when the filtered payWays still contain ALI_PAY or WX_PAY, and to the order list
     * with TYPE 100 when they do not. Error 303 opens the timeout dialog; other errors show their
     * message.
     */
    public void submitOrder(String payWay, String ticketJson) {
        try {
            mBookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            mBookOrderDialog.show();
            NetManager.getBNet()
                    .flightOrderBookV3(payWay, ticketJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> t) {
                            super._onSuccess(t);
                            dismissBookOrder();
                            PayOrderEntity payOrderEntity = t.getData();

                            requestSaveRule(payOrderEntity.getPayOrderNo(), GsonUtil.objectToString(mTicketOrderList));

                            if (officialTravel && 1 == mSelectInvoiceType &&
                                    (officialTravel && 1 == mSelectInvoiceType)
                                    &&
                                    (!TextUtils.isEmpty(mGoPriceSelectReasonText)
                                            || !TextUtils.isEmpty(mGoCabinSelectReasonText)
                                            || !TextUtils.isEmpty(mGoPreBookSelectReasonText)
                                            || !TextUtils.isEmpty(mReturnPriceSelectReasonText)
                                            || !TextUtils.isEmpty(mReturnCabinSelectReasonText)
                                            || !TextUtils.isEmpty(mReturnPreBookSelectReasonText))) {
                                // 需要进行行程提交审批
                                submitOrderAudit(payOrderEntity.getBizOrderIds());// 订单审批

                            } else {
                                if (payWays.contains("ALI_PAY") || payWays.contains("WX_PAY")) {
                                    // 跳转支付
                                    String payJson = GsonUtil.objectToString(payOrderEntity);
                                    // The checkout screen receives the pay order as JSON, and the
                                    // ticket list is written back under flight_data_inner before
                                    // it opens.
                                    SPUtils.getInstance().put("flight_data_inner", GsonUtil.objectToString(mTicketOrderList));
                                    BCheckOutActivityV3.newInstance(BTicketOrderActivity.this, BCheckOutActivityV3.FLAG_FLIGHT_INNER, payJson);

                                } else {
                                    // 跳转订单列表
                                    Intent intent = new Intent(mContext, MainBusinessActivity.class);
                                    intent.putExtra("TYPE", 100);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            dismissBookOrder();
                            if (303 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(msg);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissBookOrder();
            onErrorStr(e.getMessage());
        }
    }

    //提交订单审批
    private void submitOrderAudit(List<String> bizOrderIds) {
        // Keeps the order ids and opens the approval dialog. The audit request itself waits for
        // that dialog's confirm, or runs at once when the rule has no order nodes.
        mPendingBizOrderIds = bizOrderIds;
        showAuditInfoDialog();

    }

    /**
     * Sends the application id, the order ids, the flight business type and, for each chosen level
     * from 1 to 5, a nodeNApprover field of comma-joined user ids. Example: level 2 with users u1
     * and u2 adds node2Approver 'u1,u2', and a level 6 entry is dropped. Success clears the chosen
     * approvers and opens the order list; an error toasts and keeps the selection so the user can
     * confirm again.
     */
    private void doSubmitOrderAudit() {
        try {
            showLoading("加载中...");
            Map<String, Object> params = new HashMap<>();
            params.put("applyId", mSelectApplyId);
            params.put("bizOrderIds", mPendingBizOrderIds);
            params.put("bizType", Constans.FLIGHT);

            for (Map.Entry<Integer, List<TravelApplyUserVO>> entry : mSelectedAuditorMap.entrySet()) {
                int level = entry.getKey();
                if (level < 1 || level > 5) continue;
                StringBuilder approverIds = new StringBuilder();
                for (TravelApplyUserVO user : entry.getValue()) {
                    if (approverIds.length() > 0) approverIds.append(",");
                    approverIds.append(user.getUserId());
                }
                params.put("node" + level + "Approver", approverIds.toString());
            }

            NetManager.getBNet()
                    .submitOrderAudit(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity t) {
                            super._onSuccess(t);
                            mSelectedAuditorMap.clear();
                            hideLoading();
                            // 跳转订单列表
                            Intent intent = new Intent(mContext, MainBusinessActivity.class);
                            intent.putExtra("TYPE", 100);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            ToastUtil.showShortToast(msg);
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            hideLoading();
            e.printStackTrace();
        }
    }

    /**
     * Both the result and any error go only to the base consumer handlers; the booking flow does
     * not wait on this call.
     */
    public void requestSaveRule(String payOrderNo, String ticketJson) {
        try {
            NetManager.getBNet()
                    .requestSaveOrderRule(payOrderNo, ticketJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity t) {
                            super._onSuccess(t);
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //下单超时
    public void requestTimeout() {
        // No cancel button is shown. Confirming closes this screen and posts order_time_out so
        // other subscribed screens close too.
        new CommonAlertDialog()
                .setContent("生成订单超时，请重新下单")
                .setShowCancel(false)
                .setConfirmStr(getString(R.string.common_confirm))
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                        EventBusUtils.sendMessage("order_time_out");
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Closes the screen on order_time_out, whether the event was posted by requestTimeout here or
     * by another screen.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        if (TextUtils.equals(event.getStatus(), "order_time_out")) {//过期
            finish();
        }
    }

    /**
     * Unregisters from EventBus, closes the listed dialogs if attached and drops the approver
     * selections before the base teardown.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mInvoiceSelectDialog != null && mInvoiceSelectDialog.isAdded()) {
            mInvoiceSelectDialog.dismiss();
        }
        if (mTripMismatchDialog != null && mTripMismatchDialog.isAdded()) {
            mTripMismatchDialog.dismiss();
        }

        if (mCityDialog != null && mCityDialog.isAdded()) {
            mCityDialog.dismiss();
        }
        if (mAuditInfoDialog != null && mAuditInfoDialog.isAdded()) {
            mAuditInfoDialog.dismiss();
        }
        if (mAuditorSelectDialog != null && mAuditorSelectDialog.isAdded()) {
            mAuditorSelectDialog.dismiss();
        }
        mAuditInfoDialog = null;
        mAuditorSelectDialog = null;
        mSelectedAuditorMap.clear();
        super.onDestroy();
    }

    /**
     * Can be called when no dialog exists, and the reference is always dropped afterwards.
     */
    private void dismissBookOrder() {
        if (mBookOrderDialog != null && mBookOrderDialog.isShow()) {
            mBookOrderDialog.dismiss();
        }
        mBookOrderDialog = null;
    }

    /**
     * For private trips, hides the apply, voucher and cost/project sections and forces voucher
     * type 2 with personal payment, which makes submitOrder drop BALANCE_PAY and CREDIT_PAY.
     */
    private void applyOfficialTravelUi() {
        if (!officialTravel) {
            ll_apply.setVisibility(View.GONE);
            ll_invoice_bg.setVisibility(View.GONE);
            ll_cost_project.setVisibility(View.GONE);
            mSelectInvoiceType = 2;
            tv_invoice.setText("不需要报销凭证");
            tv_pay_way.setText("个人支付");
        }else{
            ll_invoice_bg.setVisibility(View.VISIBLE);
            ll_cost_project.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only for official travel whose traffic rule has trip check flag 1. Before that rule
     * arrives it returns false, so submission does not ask for an application.
     */
    private boolean isApplyRequired() {
        if (!officialTravel) return false;
        if (mTrafficAuditRuleVO == null) return false;
        return mTrafficAuditRuleVO.getTripCheckFlag() != null
                && mTrafficAuditRuleVO.getTripCheckFlag() == 1;
    }

    /**
     * Builds the approval summary in code, one block per order node. Each block is a level label,
     * then either the self-select text with chosen names joined by '、' and a tap target that opens
     * the picker, or a fixed description derived from the auditor type. Confirm checks that every
     * self-select level has approvers and names the first empty level in a toast. The dialog is
     * rebuilt after each picker confirm so new choices show, and its scroll view is capped at
     * 520dp.
     */
    private void showAuditInfoDialog() {

        List<TravelAuditRuleNodeVO> orderNodeList = mOrderAuditRule == null ? null : mOrderAuditRule.getOrderNodeList();
        if (orderNodeList == null || orderNodeList.isEmpty()) {
            doSubmitOrderAudit();
            return;
        }

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp2px(16);
        content.setPadding(padding, padding / 2, padding, 0);

        for (int i = 0; i < orderNodeList.size(); i++) {
            TravelAuditRuleNodeVO node = orderNodeList.get(i);
            int level = getNodeIndex(node, i + 1);

            TextView levelLabel = new TextView(this);
            levelLabel.setText(level + "级审批");
            levelLabel.setTextColor(0xFF1D2129);
            levelLabel.setTextSize(14);
            levelLabel.setTypeface(Typeface.DEFAULT_BOLD);
            levelLabel.setPadding(0, padding / 2, 0, dp2px(4));
            content.addView(levelLabel);

            TextView nodeContent = new TextView(this);
            nodeContent.setTextSize(14);
            nodeContent.setLineSpacing(dp2px(2), 1.0f);
            if (isSelfSelectNode(node)) {
                List<TravelApplyUserVO> selected = mSelectedAuditorMap.get(level);
                if (selected == null || selected.isEmpty()) {
                    nodeContent.setText("发起人自选\n请选择");
                    nodeContent.setTextColor(0xFF86909C);
                } else {
                    StringBuilder sb = new StringBuilder("发起人自选\n");
                    boolean first = true;
                    for (TravelApplyUserVO user : selected) {
                        if (!first) {
                            sb.append("、");
                        }
                        sb.append(safeStr(user.getUserName()));
                        first = false;
                    }
                    nodeContent.setText(sb.toString());
                    nodeContent.setTextColor(0xFF1D2129);
                }
                nodeContent.setPadding(0, 0, dp2px(20), padding / 2);
                nodeContent.setOnClickListener(v -> {
                    mCurSelectNode = node;
                    mCurAuditorLevel = level;
                    showAuditorSelectDialog();
                });
            } else {
                if (node.getAuditorType() != null && node.getAuditorType() == 3) {
                    nodeContent.setText(safeStr(node.getFixedUserNames()));
                } else {
                    nodeContent.setText(getAuditorTypeName(node));
                }
                nodeContent.setTextColor(0xFF1D2129);
                nodeContent.setPadding(0, 0, 0, padding / 2);
            }
            content.addView(nodeContent);

            View divider = new View(this);
            // The divider is 1px high.
            divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            divider.setBackgroundColor(0xFFF2F3F5);
            content.addView(divider);
        }

        TextView confirmBtn = new TextView(this);
        confirmBtn.setText("确认提交");
        confirmBtn.setTextColor(0xFFFFFFFF);
        confirmBtn.setTextSize(15);
        confirmBtn.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(44));
        btnParams.topMargin = padding;
        btnParams.bottomMargin = padding;
        confirmBtn.setLayoutParams(btnParams);
        confirmBtn.setBackgroundResource(R.drawable.selector_btn_click_blue_b);
        confirmBtn.setOnClickListener(v -> {
            for (int i = 0; i < orderNodeList.size(); i++) {
                TravelAuditRuleNodeVO node = orderNodeList.get(i);
                if (!isSelfSelectNode(node)) continue;
                int level = getNodeIndex(node, i + 1);
                List<TravelApplyUserVO> selected = mSelectedAuditorMap.get(level);
                if (selected == null || selected.isEmpty()) {
                    ToastUtil.showShortToast("请选择" + level + "级审批人");
                    return;
                }
            }
            if (mAuditInfoDialog != null) {
                mAuditInfoDialog.dismiss();
            }
            doSubmitOrderAudit();
        });
        content.addView(confirmBtn);

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        limitViewHeight(scrollView, 520);

        if (mAuditInfoDialog != null && mAuditInfoDialog.isAdded()) {
            mAuditInfoDialog.dismiss();
        }
        mAuditInfoDialog = new CommonCustomViewDialogV2();
        mAuditInfoDialog.setCustomView(scrollView);
        mAuditInfoDialog.setTitle("审批信息");
        mAuditInfoDialog.show(getSupportFragmentManager(), "OrderAuditInfoDialog");
    }

    private String safeStr(String value) {
        return value == null ? "" : value;
    }

    /**
     * The level is the node's own index when present, otherwise its 1-based position: the third
     * node with no index is level 3, and a node with index 5 stays 5 wherever it sits.
     */
    private int getNodeIndex(TravelAuditRuleNodeVO node, int fallback) {
        return node.getNodeIndex() != null ? node.getNodeIndex() : fallback;
    }

    private boolean isSelfSelectNode(TravelAuditRuleNodeVO node) {
        return node.getAuditorType() != null && node.getAuditorType() == AUDITOR_TYPE_SELF_SELECT;
    }

    /**
     * Type 2 appends the climb count only when it is above 1 and treats a missing count as 1, so 3
     * gives '上级主管（向上3级）' and null gives '上级主管'. Type 5 is handled by the caller, and unknown types
     * give an empty string.
     */
    private String getAuditorTypeName(TravelAuditRuleNodeVO node) {
        if (node.getAuditorType() == null) return "";
        switch (node.getAuditorType()) {
            case 1:
                return "直属主管";
            case 2:
                int levelUpNum = node.getLevelUpNum() != null ? node.getLevelUpNum() : 1;
                return "上级主管" + (levelUpNum > 1 ? "（向上" + levelUpNum + "级）" : "");
            case 3:
                return safeStr(node.getFixedUserNames());
            case 4:
                return "项目负责人";
            default:
                return "";
        }
    }

    /**
     * The cast truncates toward zero: 3dp at density 1.5 is 4.5, which becomes 4px.
     */
    private int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Runs after layout so the measured height is known. Only views taller than the cap get a
     * fixed height; shorter ones keep their own. Example: content measuring 700dp with a 520dp cap
     * becomes 520dp tall and scrolls.
     */
    private void limitViewHeight(View view, int maxHeightDp) {
        view.post(() -> {
            int maxHeight = dp2px(maxHeightDp);
            if (view.getMeasuredHeight() > maxHeight) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = maxHeight;
                view.setLayoutParams(params);
            }
        });
    }

    /**
     * Opens a searchable, paged employee list for the current level. Multi-select applies when the
     * node's audit mode is null or countersign; otherwise a tap replaces the selection with the
     * tapped user. Ticks live in mAuditorSelectedIds, and item flags mirror them for drawing. The
     * reset and the first load run after show, and every search edit reloads from page one.
     */
    private void showAuditorSelectDialog() {
        int level = mCurAuditorLevel;

        boolean isMultiSelect = mCurSelectNode.getAuditMode() == null || mCurSelectNode.getAuditMode() == AUDIT_MODE_COUNTERSIGN;
        View selectView = LayoutInflater.from(this).inflate(R.layout.dialog_auditor_user_select, null, false);
        EditText etSearch = selectView.findViewById(R.id.et_search);
        RecyclerView rvAuditor = selectView.findViewById(R.id.rv_auditor_list);

        rvAuditor.setLayoutManager(new LinearLayoutManager(this));
        mAuditorAdapter = new BaseQuickAdapter<EmployeeInfoModel, BaseViewHolder>(R.layout.item_b_employee_multi_select) {
            @Override
            public void convert(BaseViewHolder holder, EmployeeInfoModel item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.drawable.icon_check_select_b : R.drawable.icon_check_normal);
            }
        };
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mAuditorAdapter.setEmptyView(emptyView);
        rvAuditor.setAdapter(mAuditorAdapter);

        mAuditorAdapter.setOnItemClickListener((adapter, view, position) -> {
            EmployeeInfoModel item = mAuditorAdapter.getItem(position);
            if (item == null) return;
            String userId = getEmpId(item);
            if (TextUtils.isEmpty(userId)) return;

            boolean selected = mAuditorSelectedIds.contains(userId);
            if (isMultiSelect) {
                if (selected) {
                    mAuditorSelectedIds.remove(userId);
                } else {
                    mAuditorSelectedIds.add(userId);
                }
            } else {
                mAuditorSelectedIds.clear();
                mAuditorSelectedIds.add(userId);
            }
            item.setSelect(!selected);
            mAuditorAdapter.notifyItemChanged(position);
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mAuditorKeyword = s.toString().trim();
                requestAuditorList(true);
            }
        });

        LinearLayoutManager layoutManager = (LinearLayoutManager) rvAuditor.getLayoutManager();
        rvAuditor.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page only while scrolling down, with nothing in flight and the
                // last page full, once the last fully visible row is within three of the end.
                // Example: with 15 rows, reaching row index 12 requests page 2.
                if (dy <= 0 || layoutManager == null || mAuditorLoading || !mAuditorHasMore) return;
                int last = layoutManager.findLastCompletelyVisibleItemPosition();
                if (last >= mAuditorAdapter.getItemCount() - 3) {
                    requestAuditorList(false);
                }
            }
        });

        limitViewHeight(selectView, 520);

        if (mAuditorSelectDialog != null && mAuditorSelectDialog.isAdded()) {
            mAuditorSelectDialog.dismiss();
        }
        mAuditorSelectDialog = new CommonCustomViewDialogV3();
        mAuditorSelectDialog.setTitle("审批人");
        mAuditorSelectDialog.setCustomView(selectView);
        mAuditorSelectDialog.setOnConfirmClickListener(this::onAuditorConfirmClick);
        mAuditorSelectDialog.show(getSupportFragmentManager(), "OrderAuditorSelectDialog");

        resetAuditorSelectState(level);
        requestAuditorList(true);
    }

    /**
     * Seeds ticks from the level's saved approvers, skipping empty ids, resets the keyword and
     * page, and empties the adapter so rows from another level do not linger before the new load.
     */
    private void resetAuditorSelectState(int level) {
        mAuditorSelectedIds.clear();
        List<TravelApplyUserVO> selected = mSelectedAuditorMap.get(level);
        if (selected != null) {
            for (TravelApplyUserVO user : selected) {
                if (!TextUtils.isEmpty(user.getUserId())) {
                    mAuditorSelectedIds.add(user.getUserId());
                }
            }
        }
        mAuditorKeyword = "";
        mAuditorPageNo = 1;
        if (mAuditorAdapter != null) {
            mAuditorAdapter.setNewData(null);
        }
    }

    /**
     * Needs at least one tick. Names come from the level's previous approvers, overridden by the
     * rows currently loaded, and an id found in neither gets an empty name. The saved list follows
     * the set's iteration order, not tap order. The picker then closes and the approval dialog is
     * rebuilt to show the choice.
     */
    private void onAuditorConfirmClick() {
        if (mAuditorSelectedIds.isEmpty()) {
            ToastUtil.showShortToast("请选择审批人");
            return;
        }
        Map<String, String> userNameMap = new HashMap<>();
        List<TravelApplyUserVO> existing = mSelectedAuditorMap.get(mCurAuditorLevel);
        if (existing != null) {
            for (TravelApplyUserVO user : existing) {
                userNameMap.put(user.getUserId(), user.getUserName());
            }
        }
        if (mAuditorAdapter != null && mAuditorAdapter.getData() != null) {
            for (EmployeeInfoModel item : mAuditorAdapter.getData()) {
                String userId = getEmpId(item);
                if (!TextUtils.isEmpty(userId)) {
                    userNameMap.put(userId, safeStr(item.getName()));
                }
            }
        }

        List<TravelApplyUserVO> selectedUsers = new ArrayList<>();
        for (String userId : mAuditorSelectedIds) {
            TravelApplyUserVO user = new TravelApplyUserVO();
            user.setUserId(userId);
            user.setUserName(safeStr(userNameMap.get(userId)));
            selectedUsers.add(user);
        }
        mSelectedAuditorMap.put(mCurAuditorLevel, selectedUsers);
        mAuditorSelectedIds.clear();
        if (mAuditorSelectDialog != null && mAuditorSelectDialog.isAdded()) {
            mAuditorSelectDialog.dismiss();
        }
        showAuditInfoDialog();
    }

    /**
     * Requests pages of 15 employees with status NORMAL, filtered by name when a keyword is set.
     * Page 1 replaces the rows and later pages append. The page number advances after each
     * success, and more pages are assumed while a page comes back full. Example: 15 records and
     * then 7 records end paging after page 2.
     */
    private void requestAuditorList(boolean refresh) {
        if (refresh) {
            mAuditorPageNo = 1;
            mAuditorHasMore = true;
        }
        mAuditorLoading = true;
        final int seq = ++mAuditorRequestSeq;
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("current", mAuditorPageNo);
            params.put("size", 15);
            params.put("status", "NORMAL");
            if (!TextUtils.isEmpty(mAuditorKeyword)) {
                params.put("name", mAuditorKeyword);
            }
            NetManager.getBNet()
                    .requestEmployeeList(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<EmployeeInfoModel>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<EmployeeInfoModel>> t) {
                            super._onSuccess(t);
                            // Each call bumps the sequence, and a response whose seq is no longer
                            // current is dropped without touching any state. This way a slow
                            // earlier search cannot overwrite a newer one, and the loading flag
                            // stays with the newer request.
                            if (seq != mAuditorRequestSeq) return;
                            mAuditorLoading = false;
                            if (mAuditorAdapter == null) return;
                            List<EmployeeInfoModel> records = t.getData() == null ? null : t.getData().getRecords();
                            if (records == null) records = new ArrayList<>();
                            for (EmployeeInfoModel item : records) {
                                String userId = getEmpId(item);
                                item.setSelect(!TextUtils.isEmpty(userId) && mAuditorSelectedIds.contains(userId));
                            }
                            if (mAuditorPageNo == 1) {
                                mAuditorAdapter.setNewData(records);
                            } else {
                                mAuditorAdapter.addData(records);
                            }
                            mAuditorPageNo++;
                            mAuditorHasMore = records.size() >= 15;
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (seq != mAuditorRequestSeq) return;
                            mAuditorLoading = false;
                            onErrorStr(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mAuditorLoading = false;
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Prefers userId, falls back to id, and returns an empty string when both are missing; callers
     * treat an empty id as not selectable.
     */
    private String getEmpId(EmployeeInfoModel item) {
        if (item == null) return "";
        String userId = item.getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = item.getId();
        }
        return userId == null ? "" : userId;
    }

}
