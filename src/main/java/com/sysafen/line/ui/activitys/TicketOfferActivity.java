/*
 * Shows the fare quotes for one flight and starts booking one of them. initData reads the trip
 * from the launching intent, and initView asks the presenter for quotes using the raw flight JSON.
 * onSucsFlightOffer then splits the reply into an economy tab and a business tab by title keywords
 * and shows the lowest price for each tab. Tapping a quote goes through a login check and possibly
 * a confirm dialog before toOrderPage runs. For the outbound leg of a round trip, toOrderPage
 * reopens the search for the return leg; otherwise it asks the presenter to book, and onBooking
 * stores the result in SPUtils and opens the order page. An EventBus subscription, registered in
 * initView and released in onDestroy, closes the screen on timeout or login events.
 */
package com.sysafen.line.ui.activitys;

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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.FlightBenefitAdapter;
import com.sysafen.line.adapters.flight.FlightQuoteListAdapter;
import com.sysafen.line.contracts.TicketOfferContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TicketOfferPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.views.flight.FlightInfoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Apart from the bound views, the fields hold the trip state copied from the intent and the quote
 * lists built from a single presenter reply.
 */
public class TicketOfferActivity extends BaseMvpActivity<TicketOfferPresenter>
        implements TicketOfferContract.View {

    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.flight_view)
    FlightInfoView flight_view;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.ll_normal_quote)
    LinearLayout ll_normal_quote;
    @BindView(R.id.iv_normal_quote)
    ImageView iv_normal_quote;
    @BindView(R.id.tv_normal_quote)
    TextView tv_normal_quote;
    @BindView(R.id.tv_normal_quote_price)
    TextView tv_normal_quote_price;
    @BindView(R.id.ll_business_quote)
    LinearLayout ll_business_quote;
    @BindView(R.id.iv_business_quote)
    ImageView iv_business_quote;
    @BindView(R.id.tv_business_quote)
    TextView tv_business_quote;
    @BindView(R.id.tv_business_quote_price)
    TextView tv_business_quote_price;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_dep_city)
    TextView tv_dep_city;
    @BindView(R.id.tv_arr_city)
    TextView tv_arr_city;

    /**
     * One adapter serves both tabs; setBusinessQuote swaps which list it shows.
     */
    private FlightQuoteListAdapter mAdapter;

    /**
     * Holds every quote from the last reply, including govType "1" entries that are kept out of
     * both tabs, so toOrderPage can find the matching gov entry for a chosen fare.
     */
    private List<TicketOfferEntity> mOriginQuoteList;
    //--普通报价
    private List<TicketOfferEntity> mNormalQuoteList;
    //---商务报价
    private List<TicketOfferEntity> mBusinessQuoteList;
    //-----出发时间
    private String depDate;
    //----返回时间
    private String retDate;

    //---往-出发地城市名
    private String mDepCityName;
    //---往-目的地城市名
    private String mArrCityName;

    /**
     * The raw JSON is kept because it is passed to the presenter unchanged; mFlightModel is parsed
     * from it only for the header view.
     */
    private String mFlightModelStr;
    private FlightModel mFlightModel;
    //-----是否是往复程
    private boolean mReturnWay;
    //-----返回类型{1往程;2返程}
    private int returnWayStatus;
    //---往程列表
    private List<TicketOfferEntity> mReturnGoList;
    //---往程公加列表
    private List<TicketOfferEntity> mReturnGovGoList;
    /**
     * Not used on this screen except to be passed on to the next search or the order page.
     */
    private boolean gov;

    /**
     * The three quote lists are created here, so refreshData's clear and onSucsFlightOffer's
     * addAll never meet null; the return-leg lists stay null unless the intent supplies them.
     */
    public TicketOfferActivity() {
        mOriginQuoteList = new ArrayList<>();
        mNormalQuoteList = new ArrayList<>();
        mBusinessQuoteList = new ArrayList<>();
    }

    @Override
    public void initListener() {
        // mAdapter is created in initView, so the base class has to call initView before this
        // method or the listener call below throws.
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_normal_quote.setOnClickListener(mCustomClickListener);
        ll_business_quote.setOnClickListener(mCustomClickListener);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TicketOfferEntity entity = (TicketOfferEntity) adapter.getItem(position);
                switch (view.getId()) {
                    // Tapping the row body and tapping its order button both go to the same
                    // booking path.
                    case R.id.ll_content:
                    case R.id.btn_order:
                        //--------立即预定
                        clickNext(entity);
                        break;
                    case R.id.ll_label:
                        //--------增值服务权益
                        View inflate = getLayoutInflater().inflate(R.layout.view_flight_benefit, null);
                        RecyclerView rv_list = inflate.findViewById(R.id.rv_list);
                        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
                        FlightBenefitAdapter mAdapter = new FlightBenefitAdapter();
                        rv_list.setAdapter(mAdapter);
                        mAdapter.setNewData(entity.getServiceList());
                        CommonCustomViewDialog mExemptionDialog = new CommonCustomViewDialog();
                        mExemptionDialog.setTitle("增值服务权益");
                        mExemptionDialog.setCustomView(inflate);
                        mExemptionDialog.showWRDialog(getSupportFragmentManager(), mExemptionDialog);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // These extra keys match the ones toOrderPage writes when it reopens the search for the
        // return leg, so the same keys flow through the whole round-trip flow.
        Intent intent = getIntent();
        depDate = intent.getStringExtra("depDate");
        retDate = intent.getStringExtra("retDate");
        mDepCityName = intent.getStringExtra("depCityName");
        mArrCityName = intent.getStringExtra("arrCityName");
        mReturnWay = intent.getBooleanExtra("returnWay", false);
        //------返回类型
        returnWayStatus = intent.getIntExtra("returnWayStatus", 1);
        gov = intent.getBooleanExtra("gov", false);
        mFlightModelStr = intent.getStringExtra("flightModelStr");
        if (!TextUtils.isEmpty(mFlightModelStr)) {
            // mFlightModel stays null when no JSON was passed; initView checks for that before
            // reading stop cities.
            mFlightModel = GsonUtil.stringToObject(mFlightModelStr, FlightModel.class);
        }

        //--往程
        String returnGoListStr = intent.getStringExtra("returnGoList");
        if (!TextUtils.isEmpty(mFlightModelStr)) {
            // Only the return-leg screen (returnWayStatus 2) uses this outbound selection, placing
            // it ahead of the chosen return quote.
            mReturnGoList = GsonUtil.stringToListObject(returnGoListStr, TicketOfferEntity.class);
        }
        //--往程公加
        String returnGovGoListStr = intent.getStringExtra("returnGovGoList");
        if (!TextUtils.isEmpty(returnGovGoListStr)) {
            mReturnGovGoList = GsonUtil.stringToListObject(returnGovGoListStr, TicketOfferEntity.class);
        }
    }

    @Override
    public void initView() {
        // The guard keeps the activity from registering twice if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();
        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(rl_title_bar.getLayoutParams());
        // The top margin equal to the status bar height keeps the title bar below the transparent
        // status bar set up in setContentViewResId.
        layoutParams.topMargin = statusBarHeight;

        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) ll_empty_view.getLayoutParams();
        params1.height = getResources().getDimensionPixelOffset(R.dimen.qb_px_300);
        rl_title_bar.setLayoutParams(layoutParams);
        //----列表
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before refreshData below and before initListener attaches its
        // child-click handler.
        mAdapter = new FlightQuoteListAdapter(false);
        rv_list.setAdapter(mAdapter);

        tv_dep_city.setText(mDepCityName);
        tv_arr_city.setText(mArrCityName);
        flight_view.setInfo(mFlightModel);
        refreshData();
        if (mReturnWay) {
            //---是否是往程
            String returnText = returnWayStatus == 1 ? "去程" : "返程";
            flight_view.setFlyType(returnText);
        } else {
            if (mFlightModel != null) {
                // An empty stop-city string is shown as a direct flight; any other value is shown
                // as a flight with stops.
                String flyType = TextUtils.isEmpty(mFlightModel.getStopCities()) ? "直飞" : "经停";
                flight_view.setFlyType(flyType);
            }

        }

    }

    /**
     * 刷新数据
     */
    private void refreshData() {

        // Everything is cleared first so a repeated refresh does not add to old results. The reply
        // arrives later in onSucsFlightOffer, or in onErrorStr on failure.
        mAdapter.setNewData(null);
        mOriginQuoteList.clear();
        mNormalQuoteList.clear();
        mBusinessQuoteList.clear();
        ll_empty_view.setVisibility(View.GONE);
        mPresenter.requestFlightsQuotes(mFlightModelStr);
    }

    /**
     * 设置商务报价数据
     */
    private void setBusinessQuote(boolean status) {
        // The empty view is hidden first and shown again only if the selected tab's list is empty,
        // so switching tabs never leaves a stale "sold out" message.
        ll_empty_view.setVisibility(View.GONE);
        // Only the selected tab shows its indicator image; the text colours below follow the same
        // choice.
        iv_normal_quote.setVisibility(status ? View.GONE : View.VISIBLE);
        iv_business_quote.setVisibility(status ? View.VISIBLE : View.GONE);
        if (status) {
            //----显示商务的列表
            tv_normal_quote.setTextColor(getResources().getColor(R.color.color_gray_text));
            tv_normal_quote_price.setTextColor(getResources().getColor(R.color.color_gray_text));
            tv_business_quote.setTextColor(getResources().getColor(R.color.color_text));
            tv_business_quote_price.setTextColor(getResources().getColor(R.color.color_text));
            mAdapter.setNewData(mBusinessQuoteList);
            if (CollectionUtils.isEmpty(mBusinessQuoteList)) {
                ll_empty_view.setVisibility(View.VISIBLE);
                tv_empty.setText("已售完");
            }
        } else {
            //-----显示经济的列表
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

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_normal_quote:
                setBusinessQuote(false);
                break;
            case R.id.ll_business_quote:
                setBusinessQuote(true);
                break;
        }
    }

    /**
     * 点击立即预定
     */
    private void clickNext(TicketOfferEntity data) {
        // Guests only get a prompt that leads to LoginActivity, and nothing is booked.
        boolean isLogin = ((App) getApplicationContext()).isLogin();
        if (!isLogin) {
            CommonAlertDialog dialog = new CommonAlertDialog();
            dialog.setContent("登录后查看更多信息")
                    .setConfirmStr("去登录")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            toPage(LoginActivity.class);
                        }
                    })
                    .showDialog(getSupportFragmentManager());
            return;
        }
        String title = data.getTitle();
        // These are the same keywords onSucsFlightOffer uses to fill the business tab, so every
        // business-tab quote passes through this dialog. The button labels are reversed relative
        // to the callbacks: the cancel-side button says to confirm booking and its onCancel
        // proceeds, while the confirm-side button closes without doing anything.
        if (title.contains("商务") || title.contains("公务") || title.contains("头等")) {
            CommonAlertDialog dialog = new CommonAlertDialog();
            dialog.setTitle(title)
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
                            toOrderPage(data);
                        }

                        @Override
                        public void onConfirm() {
                        }
                    })
                    .showDialog(getSupportFragmentManager());
        } else {
            // A baggage allowance of 0 means the fare has no free checked baggage. Here the
            // confirm button continues booking and the cancel button leaves the user on the list.
            if (data.getBaggage() == 0) {
                CommonAlertDialog dialog = new CommonAlertDialog();
                dialog.setTitle("温馨提示")
                        .setContent("所选票价不含免费托运行李，若需托运，请提前在航司官网或机场柜台付费购买行李托运额度")
                        .setCancelStr("选择其他")
                        .setConfirmStr("继续预订")
                        .setCancelTextColor(getResources().getColor(R.color.color_gray_text))
                        .setConfirmTextColor(getResources().getColor(R.color.color_white))
                        .setCancelBackground(R.drawable.shape_rectangle_white_22_stroke_gray)
                        .setConfirmBackground(R.drawable.shape_rectangle_blue_22)
                        .setListener(new CommonAlertDialog.CallBackListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                toOrderPage(data);
                            }
                        })
                        .showDialog(getSupportFragmentManager());
            } else {
                toOrderPage(data);
            }
        }

    }

    //-----预定
    private void toOrderPage(TicketOfferEntity data) {
        // There are three outcomes: reopen the search for the return leg (round trip, outbound),
        // book both legs (round trip, return), or book one leg (one-way).
        if (mReturnWay) {
            //-----往复程-预定
            if (returnWayStatus == 1) {
                //-------详情|预定
                Intent intent = new Intent(TicketOfferActivity.this,
                        TicketSearchActivity.class);
                // Nothing is booked yet. The chosen quote is serialized and passed forward so the
                // return-leg screen can put it ahead of its own choice.
                List<TicketOfferEntity> returnGoList = new LinkedList<>();
                returnGoList.add(data);
                intent.putExtra("returnGoList",
                        GsonUtil.objectToString(returnGoList));
                intent.putExtra("returnWay", mReturnWay);
                // Cities and dates are swapped so the next search covers the return leg. For
                // example, a trip out on depDate and back on retDate searches retDate as the new
                // departure date.
                intent.putExtra("depCityName", mArrCityName);
                intent.putExtra("arrCityName", mDepCityName);
                intent.putExtra("depDate", retDate);
                intent.putExtra("retDate", depDate);
                intent.putExtra("gov", gov);
                intent.putExtra("returnWayStatus", 2);

                //---往程公加列表
                List<TicketOfferEntity> returnGovGoList = new LinkedList<>();
                returnGovGoList.add(data);
                if (!TextUtils.isEmpty(data.getMark())) {
                    //---是否有公加
                    if (CollectionUtils.isNotEmpty(mOriginQuoteList)) {
                        for (TicketOfferEntity entity : mOriginQuoteList) {
                            if (TextUtils.equals(data.getCabinCode(), entity.getCabinCode())
                                    && TextUtils.equals(data.getMark(), entity.getMark())
                                    && TextUtils.equals(entity.getGovType(), "1")) {
                                returnGovGoList.clear();
                                returnGovGoList.add(entity);
                            }
                        }
                    }

                }
                intent.putExtra("returnGovGoList",
                        GsonUtil.objectToString(returnGovGoList));
                startActivity(intent);
            } else {
                //--------提交订单
                List<TicketOfferEntity> flightModels = new LinkedList<>();
                // Both lists have the outbound entry first and this leg second, for example
                // [outboundQuote, data].
                flightModels.addAll(mReturnGoList);
                flightModels.add(data);

                //---公加
                List<TicketOfferEntity> returnGovGoList = new LinkedList<>();
                returnGovGoList.addAll(mReturnGovGoList);
                returnGovGoList.add(data);
                if (!TextUtils.isEmpty(data.getMark())) {
                    //---是否有公加
                    if (CollectionUtils.isNotEmpty(mOriginQuoteList)) {
                        for (TicketOfferEntity entity : mOriginQuoteList) {
                            if (TextUtils.equals(data.getCabinCode(), entity.getCabinCode())
                                    && TextUtils.equals(data.getMark(), entity.getMark())
                                    && TextUtils.equals(entity.getGovType(), "1")) {
                                // Index 1 is where data sits when mReturnGovGoList holds exactly
                                // one entry, which is what the outbound branch passes forward. For
                                // example, [outboundGov, data] becomes [outboundGov,
                                // matchedGovEntry].
                                returnGovGoList.set(1, entity);
                            }
                        }
                    }
                }
                // The flights go to the presenter as a JSON string and the gov list as objects;
                // the result comes back in onBooking.
                mPresenter.requestBooking(GsonUtil.objectToString(flightModels), returnGovGoList);
            }

        } else {
            //---去程-预定
            List<TicketOfferEntity> flightModels = new LinkedList<>();
            // The one-way path uses the same gov-entry matching as the outbound branch, but with
            // single-element lists.
            List<TicketOfferEntity> returnGovGoList = new LinkedList<>();
            flightModels.add(data);

            returnGovGoList.add(data);
            if (!TextUtils.isEmpty(data.getMark())) {
                //---是否有公加
                if (CollectionUtils.isNotEmpty(mOriginQuoteList)) {
                    for (TicketOfferEntity entity : mOriginQuoteList) {
                        if (TextUtils.equals(data.getCabinCode(), entity.getCabinCode())
                                && TextUtils.equals(data.getMark(), entity.getMark())
                                && TextUtils.equals(entity.getGovType(), "1")) {
                            returnGovGoList.clear();
                            returnGovGoList.add(entity);
                        }
                    }
                }

            }
            mPresenter.requestBooking(GsonUtil.objectToString(flightModels), returnGovGoList);
        }
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // The "order_time_out" event is also sent from this activity's own requestTimeout dialog,
        // so confirming that dialog ends up closing this screen.
        if (TextUtils.equals(event.getStatus(), "order_time_out")) {
            finish();
        } else if (TextUtils.equals(event.getStatus(), "login_suc")) {
            finish();
        }
    }

    @Override
    public void onErrorStr(String message) {
        // The error text reuses the empty view. The lists stay as refreshData left them, so both
        // tabs remain empty.
        ll_empty_view.setVisibility(View.VISIBLE);
        tv_empty.setText(message);
        super.onErrorStr(message);
    }

    @Override
    public void onDestroy() {
        // This unregister pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void requestTimeout() {
        // The dialog has only a confirm button. Confirming broadcasts "order_time_out", which
        // onEvent handles by finishing this activity, as does any other subscriber that reacts to
        // that status.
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
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * The booking result is handled in onBooking instead; this callback does nothing here.
     */
    @Override
    public void onBookingOrderId(List<TicketOrderEntity> models, String orderId) {

    }

    @Override
    public void onSucsFlightOffer(List<TicketOfferEntity> data) {
        if (CollectionUtils.isEmpty(data)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            tv_empty.setText("已售完");
        } else {
            // Every quote is kept, including gov entries, because toOrderPage searches this list
            // for a chosen fare's gov counterpart.
            mOriginQuoteList.addAll(data);

            for (TicketOfferEntity entity : data) {
                // Gov entries are left out of both tabs, so the user can only pick regular fares.
                if (TextUtils.equals(entity.getGovType(), "1")) {
                    //----是否是公加的票--不参与推荐，过滤掉

                } else {
                    String title = entity.getTitle();
                    //----判断出是商务舱还是经济舱
                    if (title.contains("商务") || title.contains("公务") || title.contains("头等")) {
                        //-----商务舱
                        mBusinessQuoteList.add(entity);
                    } else {
                        //-----经济舱
                        mNormalQuoteList.add(entity);
                    }
                }
            }

            //---排序设置最低价
            if (CollectionUtils.isNotEmpty(mNormalQuoteList)) {
                // The minimum is taken by effective price: civilPrice when isGov is true,
                // otherwise pubPrice. For example, a gov quote with civilPrice 800 ranks below a
                // regular quote with pubPrice 900.
                TicketOfferEntity min = Collections.min(mNormalQuoteList, new Comparator<TicketOfferEntity>() {
                    @Override
                    public int compare(TicketOfferEntity o1, TicketOfferEntity o2) {
                        // 从小到大排序
                        int price1 = 0;
                        int price2 = 0;
                        if (o1.isGov()) {
                            price1 = o1.getCivilPrice();
                        } else {
                            price1 = o1.getPubPrice();
                        }
                        if (o2.isGov()) {
                            price2 = o2.getCivilPrice();
                        } else {
                            price2 = o2.getPubPrice();
                        }
                        if (price1 > price2) {
                            return 1;
                        } else if (price1 < price2) {
                            return -1;
                        }
                        return 0;
                    }
                });
                if (min != null) {
                    int price = 0;
                    if (min.isGov()) {
                        price = min.getCivilPrice();
                    } else {
                        price = min.getPubPrice();
                    }
                    // The tab label shows the cheapest fare followed by a "from" suffix; the same
                    // price rule as the comparator picks which price field to format.
                    tv_normal_quote_price.setText(StringUtils.formatRMBSymbol(price) + "起");
                }
            }
            // The business tab uses the same lowest-price calculation as the economy tab.
            if (CollectionUtils.isNotEmpty(mBusinessQuoteList)) {
                TicketOfferEntity min = Collections.min(mBusinessQuoteList, new Comparator<TicketOfferEntity>() {
                    @Override
                    public int compare(TicketOfferEntity o1, TicketOfferEntity o2) {
                        // 从小到大排序
                        int price1 = 0;
                        int price2 = 0;
                        if (o1.isGov()) {
                            price1 = o1.getCivilPrice();
                        } else {
                            price1 = o1.getPubPrice();
                        }
                        if (o2.isGov()) {
                            price2 = o2.getCivilPrice();
                        } else {
                            price2 = o2.getPubPrice();
                        }
                        if (price1 > price2) {
                            return 1;
                        } else if (price1 < price2) {
                            return -1;
                        }
                        return 0;
                    }
                });
                if (min != null) {
                    int price = 0;
                    if (min.isGov()) {
                        price = min.getCivilPrice();
                    } else {
                        price = min.getPubPrice();
                    }
                    tv_business_quote_price.setText(StringUtils.formatRMBSymbol(price) + "起");
                }
            }
            // The economy tab is shown first unless it has no quotes, in which case the business
            // tab opens so the list is not empty when business fares exist.
            if (CollectionUtils.isEmpty(mNormalQuoteList)) {
                setBusinessQuote(true);
            } else {
                setBusinessQuote(false);
            }
        }
    }

    @Override
    public void onBooking(List<TicketOrderEntity> models, List<TicketOfferEntity> quoteOffers) {
        // Only the trip flags go through intent extras; the booked orders and the quotes are
        // written to SPUtils under two keys before the order page starts.
        Intent intent = new Intent(TicketOfferActivity.this,
                TicketOrderActivity.class);
        intent.putExtra("returnWay", mReturnWay);
        intent.putExtra("returnWayStatus", returnWayStatus);
        intent.putExtra("depCityName", mDepCityName);
        intent.putExtra("arrCityName", mArrCityName);
        intent.putExtra("gov", gov);
        SPUtils.getInstance().put("flight_data_inner",
                GsonUtil.objectToString(models));
        SPUtils.getInstance().put("flight_data_inner_quote",
                GsonUtil.objectToString(quoteOffers));
        startActivity(intent);
    }

    @Override
    public int setContentViewResId() {
        // The status bar is made transparent before the layout is returned, which is why initView
        // pushes the title bar down by the status bar height.
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return R.layout.activity_ticket_offer;
    }

    @Override
    public TicketOfferPresenter bindPresenter() {
        // Each activity gets a new presenter, which sends its results back through the
        // TicketOfferContract.View callbacks above.
        return new TicketOfferPresenter();
    }
}
