/*
 * Shows the fare offers for one flight in two tabs and starts booking the offer the user picks.
 * initData reads the search context from the launching Intent. initView builds the list and calls
 * refreshData, which requests the offers. onSucsFlightOffer splits them by keywords in the title
 * into mNormalQuoteList and mBusinessQuoteList, shows each tab's lowest price, and
 * setBusinessQuote picks which list the adapter shows. A tapped offer passes through clickNext to
 * toOrderPage, which either opens the return-leg search or sends the chosen offers to
 * requestBooking; the booking result reaches the order screen through SPUtils.
 */
package com.sysafen.line.ui.activitys.business.flight;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.FlightBenefitAdapter;
import com.sysafen.line.adapters.flight.FlightQuoteListAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.flight.FlightBenefitModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.views.flight.FlightInfoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BFlightQuoteListActivity extends BaseActivity {
    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_dep_city)
    TextView tv_dep_city;
    @BindView(R.id.tv_arr_city)
    TextView tv_arr_city;
    @BindView(R.id.flight_view)
    FlightInfoView flight_view;
    @BindView(R.id.ll_normal_quote)
    LinearLayout ll_normal_quote;
    @BindView(R.id.tv_normal_quote)
    TextView tv_normal_quote;
    @BindView(R.id.tv_normal_quote_price)
    TextView tv_normal_quote_price;
    @BindView(R.id.iv_normal_quote)
    ImageView iv_normal_quote;
    @BindView(R.id.ll_business_quote)
    LinearLayout ll_business_quote;
    @BindView(R.id.tv_business_quote)
    TextView tv_business_quote;
    @BindView(R.id.tv_business_quote_price)
    TextView tv_business_quote_price;
    @BindView(R.id.iv_business_quote)
    ImageView iv_business_quote;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Null until initView creates it, so refreshData and the item listener set in initListener
     * both depend on initView having run.
     */
    private FlightQuoteListAdapter mAdapter;
    /**
     * Raw JSON from the "flightModelStr" extra, sent unchanged as the body of every quote request;
     * mFlightModel is its parsed form, used only for the header view and the direct/stopover
     * label.
     */
    private String mFlightModelStr;
    private FlightModel mFlightModel;
    private String mDepCityName;
    private String mArrCityName;
    private String depDate;
    private String retDate;
    /**
     * True for a round trip; returnWayStatus is 1 on the outbound leg (the default when the extra
     * is absent) and 2 on the return leg, which toOrderPage sets when it opens the return search.
     */
    private boolean mReturnWay;
    private int returnWayStatus;
    private boolean gov;
    /**
     * Offers already chosen on the outbound leg, parsed from the "returnGoList" extra; on the
     * return leg toOrderPage puts them ahead of the new choice in one booking request.
     */
    private List<TicketOfferEntity> mReturnGoList;
    /**
     * Both tab lists only grow in onSucsFlightOffer and are emptied only by refreshData.
     */
    private List<TicketOfferEntity> mNormalQuoteList = new ArrayList<>();// 普通报价
    private List<TicketOfferEntity> mBusinessQuoteList = new ArrayList<>();// 商务报价

    @Override
    public int setContentViewResId() {
        // The status bar is made transparent with light text, which is why initView pushes the
        // title bar down by the status bar height.
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return R.layout.activity_ticket_offer;
    }

    /**
     * Two gates run in order: an account without booking rights gets an info dialog and stops
     * here, and an offer whose title contains 商务, 公务 or 头等 needs an explicit confirmation before
     * toOrderPage.
     */
    private void clickNext(TicketOfferEntity info) {
        if(!isCanBooking()){
            new CommonAlertDialog()
                    .setShowCancel(false)
                    .setContent("当前账户无法预订机票，仅支持查询，请联系差旅负责人开通预订权限")
                    .setConfirmStr("知道了")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                        }
                    }).showDialog(getSupportFragmentManager());
            return;
        }
        String title = info.getTitle();
        // This is the same keyword test that onSucsFlightOffer uses to fill the business tab, so
        // every offer on that tab reaches this dialog.
        if(title.contains("商务")||title.contains("公务")||title.contains("头等")){
            new CommonAlertDialog()
                    .setTitle(title)
                    .setContent("请确认是否符合报销标准")
                    .setCancelStr("确认预订")
                    .setConfirmStr("关闭，暂不预订")
                    .setBtnHorizon(1)
                    .setCancelTextColor(getResources().getColor(R.color.color_white))
                    .setConfirmTextColor(getResources().getColor(R.color.color_gray_text))
                    .setCancelBackground(R.drawable.btn_gradient_orange)
                    .setConfirmBackground(R.drawable.shape_rectangle_white_22)
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {
                            // The cancel button of this dialog carries the "确认预订" label, so
                            // onCancel is the path that books and onConfirm only closes the
                            // dialog.
                            toOrderPage(info);
                        }

                        @Override
                        public void onConfirm() {
                        }
                    }).showDialog(getSupportFragmentManager());
            return;
        }
        toOrderPage(info);
    }

    /**
     * Returns true only when employee info exists, its travel auth equals "BOOKER", and its book
     * range list is non-empty and contains "LOCAL"; for example, a BOOKER whose range lacks
     * "LOCAL" gets false, and so does a missing employee.
     */
    private boolean isCanBooking(){
        App app = (App) getApplicationContext();
        EmployeeInfoModel employeeModel = app.getEmployeeInfo();
        if(null!=employeeModel){
            if(TextUtils.equals(employeeModel.getTravelAuth(),"BOOKER")&&
                    CollectionUtils.isNotEmpty(employeeModel.getBookRangeList())){
                if(employeeModel.getBookRangeList().contains("LOCAL")){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends to the tab lists without clearing them, so it relies on refreshData having emptied
     * them first. Example: offers titled 经济舱 at 800 and 商务舱 at 3000 give a normal tab showing the
     * formatted 800 followed by 起, a business tab showing 3000 followed by 起, and the normal tab
     * selected.
     */
    private void onSucsFlightOffer(List<TicketOfferEntity> data){
        // A null or empty result shows the sold-out text and leaves both price labels and the
        // adapter as they were.
        if (CollectionUtils.isEmpty(data)) {//无报价
            ll_empty_view.setVisibility(View.VISIBLE);
            tv_empty.setText("已售完");
        } else {
            for (TicketOfferEntity info : data) {
                String title = info.getTitle();
                if(title.contains("商务")||title.contains("公务")||title.contains("头等")){
                    mBusinessQuoteList.add(info);
                    continue;
                }
                mNormalQuoteList.add(info);
            }
            if(CollectionUtils.isNotEmpty(mNormalQuoteList)){
                TicketOfferEntity min = Collections.min(mNormalQuoteList, new Comparator<TicketOfferEntity>() {
                    @Override
                    public int compare(TicketOfferEntity o1, TicketOfferEntity o2) {
                        int o1Price = o1.isGov()?o1.getCivilPrice():o1.getPubPrice();
                        int o2Price = o2.isGov()?o2.getCivilPrice():o2.getPubPrice();
                        if (o1Price > o2Price) {
                            return 1;
                        } else if (o1Price < o2Price) {
                            return -1;
                        }
                        return 0;
                    }
                });
                if(null!=min){
                    int minPrice = min.isGov()? min.getCivilPrice() :min.getPubPrice();
                    tv_normal_quote_price.setText(StringUtils.formatRMBSymbol(minPrice)+"起");
                }
            }
            if(CollectionUtils.isNotEmpty(mBusinessQuoteList)){
                TicketOfferEntity min = Collections.min(mBusinessQuoteList, new Comparator<TicketOfferEntity>() {
                    @Override
                    public int compare(TicketOfferEntity o1, TicketOfferEntity o2) {
                        int o1Price = o1.isGov()?o1.getCivilPrice():o1.getPubPrice();
                        int o2Price = o2.isGov()?o2.getCivilPrice():o2.getPubPrice();
                        if (o1Price > o2Price) {
                            return 1;
                        } else if (o1Price < o2Price) {
                            return -1;
                        }
                        return 0;
                    }
                });
                if(null!=min){
                    int minPrice = min.isGov()? min.getCivilPrice() :min.getPubPrice();
                    tv_business_quote_price.setText(StringUtils.formatRMBSymbol(minPrice)+"起");
                }
            }
            // The business tab is selected only when no normal offer exists, so a flight with only
            // business-class offers opens on the tab that has data.
            setBusinessQuote(CollectionUtils.isEmpty(mNormalQuoteList));
        }
    }

    private void refreshData(){
        // The adapter and both lists are cleared before the request so that the appending fill in
        // onSucsFlightOffer starts empty and a refresh does not show duplicates.
        mAdapter.setNewData(null);
        mNormalQuoteList.clear();
        mBusinessQuoteList.clear();
        ll_empty_view.setVisibility(View.GONE);
        requestFlightsQuotes(mFlightModelStr);
    }

    private void requestFlightsQuotes(String flightsModel) {
        // The try block covers exceptions thrown while building the subscription; network failures
        // arrive later through _onError.
        try {
            showLoading("查询中...");
            App app = (App)mContext.getApplicationContext();
            // The request is sent only when the app reports a logged-in user.
            if(app.isLogin()) {
                NetManager.getBNet().requestBFlightsQuotes(flightsModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOfferEntity>>>() {
                            @Override
                            public void _onError(int code, String e) {
                                super._onError(code, e);
                                if (mContext != null) {
                                    // Codes 302, 392 and 500 open the stale-flight dialog; any
                                    // other code puts its message into the empty view through
                                    // onErrorStr.
                                    if (302 == code || 392 == code || code == 500) {
                                        requestTimeout();
                                    } else {
                                        onErrorStr(e);
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                hideLoading();
                            }

                            @Override
                            public void _onSuccess(BaseApiEntity<List<TicketOfferEntity>> ticketOfferListBaseApiEntity) {
                                super._onSuccess(ticketOfferListBaseApiEntity);
                                // Callbacks skip all UI work when mContext is null.
                                if (mContext != null) {
                                    onSucsFlightOffer(ticketOfferListBaseApiEntity.getData());
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mContext != null) {
                onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * True selects the business tab and false the normal one: it swaps which indicator is shown
     * and which labels use the highlight colour, gives the matching list to the adapter, and shows
     * the sold-out view when that list is empty.
     */
    private void setBusinessQuote(boolean isBusiness){
        ll_empty_view.setVisibility(View.GONE);
        iv_normal_quote.setVisibility(isBusiness?View.GONE:View.VISIBLE);
        iv_business_quote.setVisibility(isBusiness?View.VISIBLE:View.GONE);
        if(isBusiness){
            tv_normal_quote.setTextColor(getResources().getColor(R.color.color_gray_text));
            tv_normal_quote_price.setTextColor(getResources().getColor(R.color.color_gray_text));
            tv_business_quote.setTextColor(getResources().getColor(R.color.color_text));
            tv_business_quote_price.setTextColor(getResources().getColor(R.color.color_text));
            mAdapter.setNewData(mBusinessQuoteList);
            if (CollectionUtils.isEmpty(mBusinessQuoteList)) {
                ll_empty_view.setVisibility(View.VISIBLE);
                tv_empty.setText("已售完");
            }
        }else{
            tv_normal_quote.setTextColor(getResources().getColor(R.color.color_text));
            tv_normal_quote_price.setTextColor(getResources().getColor(R.color.color_text));
            tv_business_quote.setTextColor(getResources().getColor(R.color.color_gray_text));
            tv_business_quote_price.setTextColor(getResources().getColor(R.color.color_gray_text));
            mAdapter.setNewData(mNormalQuoteList);
            if (CollectionUtils.isEmpty(mNormalQuoteList)) {
                ll_empty_view.setVisibility(View.VISIBLE);
                tv_empty.setText("已售完");
            }
        }
    }

    /**
     * There are three paths. On the outbound leg of a round trip it opens the flight search for
     * the return leg. On the return leg it books the outbound offers together with this one. On a
     * one-way trip it books this offer alone, wrapped in a one-element list.
     */
    private void toOrderPage(TicketOfferEntity info){
        if(mReturnWay){
            if(returnWayStatus == 1){
                //获取去程机票后，再去获取返程机票
                Intent intent = new Intent(BFlightQuoteListActivity.this,BFlightListActivity.class);
                // The chosen offer is passed as a one-element JSON list so the return screen can
                // read it back as mReturnGoList with the same list parser.
                List<TicketOfferEntity> returnGoList = new LinkedList<>();
                returnGoList.add(info);
                intent.putExtra("returnGoList",GsonUtil.objectToString(returnGoList));
                intent.putExtra("returnWay", mReturnWay);
                // Cities and dates are swapped so the next search runs in reverse: departure A and
                // arrival B with dates d1 and d2 become departure B and arrival A with depDate d2
                // and retDate d1.
                intent.putExtra("depCityName",mArrCityName);
                intent.putExtra("arrCityName",mDepCityName);
                intent.putExtra("depDate",retDate);
                intent.putExtra("retDate",depDate);
                intent.putExtra("gov",gov);
                intent.putExtra("returnWayStatus",2);// 返程
                startActivity(intent);
            }else{
                // The booking body keeps the order: outbound offers first, then the return offer
                // chosen here.
                List<TicketOfferEntity> returnList = new LinkedList<>();
                returnList.addAll(mReturnGoList);
                returnList.add(info);
                requestBooking(GsonUtil.objectToString(returnList));
            }
        }else{
            List<TicketOfferEntity> returnList = new LinkedList<>();
            returnList.add(info);
            requestBooking(GsonUtil.objectToString(returnList));
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        depDate = intent.getStringExtra("depDate");
        retDate = intent.getStringExtra("retDate");
        mDepCityName = intent.getStringExtra("depCityName");
        mArrCityName = intent.getStringExtra("arrCityName");
        mReturnWay = intent.getBooleanExtra("returnWay",false);
        returnWayStatus = intent.getIntExtra("returnWayStatus",1);
        gov = intent.getBooleanExtra("gov",false);
        mFlightModelStr = intent.getStringExtra("flightModelStr");
        if(!TextUtils.isEmpty(mFlightModelStr)){
            mFlightModel = GsonUtil.stringToObject(mFlightModelStr, FlightModel.class);
        }
        String returnGoList = intent.getStringExtra("returnGoList");
        if(!TextUtils.isEmpty(mFlightModelStr)){
            mReturnGoList = GsonUtil.stringToListObject(returnGoList,TicketOfferEntity.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_normal_quote.setOnClickListener(mCustomClickListener);
        ll_business_quote.setOnClickListener(mCustomClickListener);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TicketOfferEntity info = (TicketOfferEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_order://预定
                    case R.id.ll_content://预定
                        clickNext(info);
                        break;
                    case R.id.ll_label:// 增值服务权益
                        // Each tap on the label inflates a new view and a new
                        // FlightBenefitAdapter, filled from that offer's getServiceList.
                        View serviceView = getLayoutInflater().inflate(R.layout.view_flight_benefit,null);
                        RecyclerView rvServiceList = serviceView.findViewById(R.id.rv_list);
                        rvServiceList.setLayoutManager(new LinearLayoutManager(mContext));
                        BaseQuickAdapter<FlightBenefitModel, BaseViewHolder> serviceAdapter = new FlightBenefitAdapter();
                        rvServiceList.setAdapter(serviceAdapter);
                        serviceAdapter.setNewData(info.getServiceList());
                        CommonCustomViewDialog dialog = new CommonCustomViewDialog();
                        dialog.setTitle("增值服务权益");
                        dialog.setCustomView(serviceView);
                        dialog.showWRDialog(getSupportFragmentManager(),dialog);
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        hideTitle();
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The title bar gets a top margin equal to the status bar height because
        // setContentViewResId made the status bar transparent over the content.
        RelativeLayout.LayoutParams layoutParamsBack = new RelativeLayout.LayoutParams(rl_title_bar.getLayoutParams());
        layoutParamsBack.topMargin = statusBarHeight;
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) ll_empty_view.getLayoutParams();
        frameLayoutParams.height = getResources().getDimensionPixelOffset(R.dimen.qb_px_300);
        rl_title_bar.setLayoutParams(layoutParamsBack);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before refreshData, which calls setNewData on it.
        mAdapter = new FlightQuoteListAdapter(true);
        rv_list.setAdapter(mAdapter);

        tv_dep_city.setText(mDepCityName);
        tv_arr_city.setText(mArrCityName);
        flight_view.setInfo(mFlightModel);
        refreshData();

        // A round trip shows 去程 for status 1 and 返程 otherwise; a one-way trip shows 直飞 when
        // getStopCities is empty and 经停 when it is not.
        if(mReturnWay){
            flight_view.setFlyType(returnWayStatus == 1?"去程":"返程");
        }else{
            if(null!=mFlightModel){
                flight_view.setFlyType(TextUtils.isEmpty(mFlightModel.getStopCities())?"直飞":"经停");
            }
        }
    }

    /**
     * The order list does not travel in the Intent; it is stored as JSON under the SPUtils key
     * "flight_data_inner", and only the trip flags, cities and gov go as extras.
     */
    public void onBooking(List<TicketOrderEntity> list) {
        Intent intent = new Intent(this, BFlightOrderActivity.class);
        intent.putExtra("returnWay", mReturnWay);
        intent.putExtra("returnWayStatus", returnWayStatus);
        intent.putExtra("depCityName",mDepCityName);
        intent.putExtra("arrCityName",mArrCityName);
        intent.putExtra("gov",gov);
        SPUtils.getInstance().put("flight_data_inner",GsonUtil.objectToString(list));
        startActivity(intent);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value://返回
                finish();
                break;
            case R.id.ll_normal_quote://普通报价
                setBusinessQuote(false);
                break;
            case R.id.ll_business_quote://商务报价
                setBusinessQuote(true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus v call made in initView for this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onErrorStr(String e) {
        ll_empty_view.setVisibility(View.VISIBLE);
        tv_empty.setText(e);
        super.onErrorStr(e);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        if (TextUtils.equals(event.getStatus(), "order_time_out")) {
            finish();
        } else if (TextUtils.equals(event.getStatus(), "login_suc")) {
            finish();
        }
    }

    /**
     * The body is a JSON array of the chosen offers; a successful response's TicketOrderEntity
     * list goes to onBooking.
     */
    public void requestBooking(String flightsModel){
        try {
            showLoading("预订中...");
            NetManager.getBNet().requestBBooking(flightsModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            if (mContext != null) {
                                // Here only 302 and 392 open the stale-flight dialog; every other
                                // code, 500 included, goes to the three-argument onErrorStr with
                                // Constans.PLANE_TYPE.
                                if(302 == code || 392 == code){
                                    requestTimeout();
                                }else{
                                    onErrorStr(code, e,Constans.PLANE_TYPE);
                                }
                            }

                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> data) {
                            super._onSuccess(data);
                            if (mContext != null) {
                                onBooking(data.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mContext != null) {
                onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * A single-button dialog: its confirm broadcasts "order_time_out", which onEvent turns into
     * finish, so the user returns to search again.
     */
    public void requestTimeout() {
        new CommonAlertDialog()
                .setContent("航班信息可能已过期，请重新搜索")
                .setShowCancel(false)
                .setConfirmStr("重新查询")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        EventBusUtils.sendMessage("order_time_out");
                    }
                }).showDialog(getSupportFragmentManager());
    }
}
