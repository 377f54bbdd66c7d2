/*
 * Shows the fare quotes for one flight on a corporate booking flow and applies the company's
 * travel-standard rules before a booking goes ahead. initData restores the state passed in the
 * intent. initView builds the list and calls refreshData, which runs requestFlightsQuotes.
 * onSucsFlightOffer then marks cabin over-limit offers, finds the cheapest offer and fills the
 * economy and business tab lists that setBusinessQuote shows. A tap on an order runs clickNext.
 * clickNext may stop at a forbid dialog, collect over-limit reasons through the multi-reason
 * dialog, or go straight to handleBaggageAlert and then toOrderPage. The chosen reasons are stored
 * in per-direction fields keyed on returnWayStatus, where 1 means the outbound leg, and these
 * fields travel to later pages as intent extras.
 */
package com.sysafen.line.ui.activitys.business;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BFlightQuoteListAdapter;
import com.sysafen.line.adapters.flight.FlightBenefitAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.flight.FlightBenefitModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.flight.BFlightInfoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.function.BiConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One screen serves both legs of a round trip. Each leg opens a new instance, and that instance
 * re-reads the other leg's choices from the intent.
 */
public class BTicketOfferActivity extends BaseActivity {

    private static final String TAG = "BTicketOfferActivity";
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.flight_view)
    BFlightInfoView flight_view;

    @BindView(R.id.ll_travel_standard)
    LinearLayout ll_travel_standard;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.tv_dep_city)
    TextView tv_dep_city;
    @BindView(R.id.tv_arr_city)
    TextView tv_arr_city;

    @BindView(R.id.tv_normal_quote)
    TextView tv_normal_quote;
    @BindView(R.id.tv_business_quote)
    TextView tv_business_quote;
    @BindView(R.id.tv_normal_quote_price)
    TextView tv_normal_quote_price;
    @BindView(R.id.tv_business_quote_price)
    TextView tv_business_quote_price;
    @BindView(R.id.iv_normal_quote)
    ImageView iv_normal_quote;
    @BindView(R.id.iv_business_quote)
    ImageView iv_business_quote;
    @BindView(R.id.ll_normal_quote)
    LinearLayout ll_normal_quote;
    @BindView(R.id.ll_business_quote)
    LinearLayout ll_business_quote;

    private BFlightQuoteListAdapter mAdapter;
    /**
     * isLowestFlight is only set in initData and is handed to every adapter together with
     * mLowestOffer. mReturnWay marks a round trip. officialTravel turns on all travel-standard
     * checks, the standard panel and the recommendation card.
     */
    private boolean isLowestFlight = false, mReturnWay, officialTravel;
    /**
     * Defaults to 1 when the extra is missing. The return search page is opened with 2, so any
     * value other than 1 selects the return-direction reason fields.
     */
    private int returnWayStatus;

    private String mDepCityName, mArrCityName, depDate, retDate;
    /**
     * Each control type has an id and a text field for each direction. assignReason writes them,
     * resetCurrentTripReasons clears the current direction, toOrderPage copies only the texts into
     * the offer, and the intents carry both ids and texts forward.
     */
    private String mGoPreBookSelectReasonId, mGoPreBookSelectReasonText;
    private String mReturnPreBookSelectReasonId, mReturnPreBookSelectReasonText;
    private String mGoPriceSelectReasonId, mGoPriceSelectReasonText;
    private String mReturnPriceSelectReasonId, mReturnPriceSelectReasonText;
    private String mGoCabinSelectReasonId, mGoCabinSelectReasonText;
    private String mReturnCabinSelectReasonId, mReturnCabinSelectReasonText;

    /**
     * Only read from the intent. Nothing on this page recomputes it.
     */
    private boolean isPreBookOver;
    /**
     * Seeded from the intent, then overwritten by clickNext for each tapped offer.
     * buildReasonSections and isAnyReasonRequired read the last value written.
     */
    private boolean isPriceOver;
    // 页面传入的航班级最低价超标标记
    private boolean isFlightPriceOver;

    /**
     * Both this and a non-null mRecommendLowFlight are needed to show the recommendation card. The
     * same pair decides whether onBooking stores the lowest-flight list.
     */
    private boolean isShowLowPrice;
    /**
     * Passed to getRealShowPrice whenever a price of the recommended flight is shown, and
     * forwarded to every page this one opens.
     */
    private boolean gov;
    @BindView(R.id.iv_recommend_plane_icon)
    ImageView iv_recommend_plane_icon;
    @BindView(R.id.tv_low_tag)
    TextView tv_low_tag;
    @BindView(R.id.tv_low_dep_time)
    TextView tv_low_dep_time;
    @BindView(R.id.tv_low_dep_airport)
    TextView tv_low_dep_airport;
    @BindView(R.id.tv_low_arr_time)
    TextView tv_low_arr_time;
    @BindView(R.id.tv_low_arr_airport)
    TextView tv_low_arr_airport;
    @BindView(R.id.tv_low_duration)
    TextView tv_low_duration;
    @BindView(R.id.tv_low_price)
    TextView tv_low_price;
    @BindView(R.id.tv_low_flight_no)
    TextView tv_low_flight_no;
    @BindView(R.id.tv_low_on_time_rate)
    TextView tv_low_on_time_rate;
    @BindView(R.id.tv_low_price_desc)
    TextView tv_low_price_desc;
    @BindView(R.id.iv_low_airline_logo)
    ImageView iv_low_airline_logo;
    @BindView(R.id.ll_low_recommend_card)
    LinearLayout ll_low_recommend_card;
    @BindView(R.id.ll_book_btn)
    LinearLayout ll_book_btn;

    /**
     * Parsed from mFlightModelStr. Its fly time drives the cabin-limit check, and its stop cities
     * pick the direct or stopover label.
     */
    private FlightModel mFlightModel;
    private FlightTravelStandardRuleVO flightTravelStandardRuleVO;
    private List<CommonTravelStandardRuleVO> commonTravelStandardRuleVOList;

    /**
     * Kept as raw JSON because requestFlightsQuotes sends it unchanged as the quote request body.
     */
    private String mFlightModelStr;
    /**
     * The raw strings are kept so toQuotePageForFlight can forward them without serializing again.
     * The parsed lists are used only when booking the return leg.
     */
    private String returnGoListStr;
    private String returnGoLowestListStr;
    private List<TicketOfferEntity> mReturnGoList;
    private List<FlightModel> mReturnGoLowestList;
    /**
     * The recommended cheaper flight passed in by the previous page. It feeds the recommendation
     * card, the fallback price tip, the forbid dialog fallback and the lowest-flight list sent
     * with a booking.
     */
    private FlightModel mRecommendLowFlight;

    /**
     * The dialog fields are kept so that an open instance can be dismissed before a new one is
     * shown, and so onDestroy can close the reason and forbid dialogs.
     */
    private CommonCustomViewDialogV3 mTravelStandardDialog;
    private CommonCustomViewDialogV3 mLowPriceForbidDialog;
    private CommonCustomViewDialogV3 mMultiReasonDialog;

    //存储报价数据
    private List<TicketOfferEntity> mOriginQuoteList = new ArrayList<>();
    /**
     * Filled only from the non-govType "1" part of the quotes. onSucsFlightOffer sorts each offer
     * into one of the two lists by keywords in its title.
     */
    private List<TicketOfferEntity> mNormalQuoteList = new ArrayList<>();
    private List<TicketOfferEntity> mBusinessQuoteList = new ArrayList<>();
    /**
     * Cheapest offer whose govType is not "1", or null when there is none. It is the reference
     * price for isOfferPriceOver and the offer suggested in the forbid dialog.
     */
    private TicketOfferEntity mLowestOffer;

    // 价格比较器
    private final Comparator<TicketOfferEntity> mQuotePriceComparator =
            (o1, o2) -> {
                // An offer's comparable price is its civil price when isGov is true, and its
                // published price otherwise. For example, a gov offer with civil 800 and pub 900
                // sorts before a non-gov offer with pub 850, because 800 is compared with 850.
                int p1 = o1.isGov() ? o1.getCivilPrice() : o1.getPubPrice();
                int p2 = o2.isGov() ? o2.getCivilPrice() : o2.getPubPrice();
                return Integer.compare(p1, p2);
            };

    // 记录用户已选的超标原因，按当前行程方向写入去程或返程字段
    private void assignReason(String controlType, String reasonId, String reasonText) {
        // The choice of outbound or return fields depends only on returnWayStatus, so a reason
        // picked on the return page never overwrites the outbound reasons that page received.
        boolean isGoWay = (returnWayStatus == 1);
        // The case strings must match the controlType values set in buildReasonSections. Any other
        // value matches no case, and nothing is stored.
        switch (controlType) {
            case "提前预订管控":
                if (isGoWay) {
                    mGoPreBookSelectReasonId = reasonId;
                    mGoPreBookSelectReasonText = reasonText;
                } else {
                    mReturnPreBookSelectReasonId = reasonId;
                    mReturnPreBookSelectReasonText = reasonText;
                }
                break;
            case "最低价管控":
                if (isGoWay) {
                    mGoPriceSelectReasonId = reasonId;
                    mGoPriceSelectReasonText = reasonText;
                } else {
                    mReturnPriceSelectReasonId = reasonId;
                    mReturnPriceSelectReasonText = reasonText;
                }
                break;
            case "舱等管控":
                if (isGoWay) {
                    mGoCabinSelectReasonId = reasonId;
                    mGoCabinSelectReasonText = reasonText;
                } else {
                    mReturnCabinSelectReasonId = reasonId;
                    mReturnCabinSelectReasonText = reasonText;
                }
                break;
        }
    }

    private void computeLowestOffer() {
        // Cleared first so that an empty or all-govType "1" quote list leaves no stale lowest
        // offer behind.
        mLowestOffer = null;
        if (CollectionUtils.isEmpty(mOriginQuoteList)) {
            return;
        }
        List<TicketOfferEntity> normalOffers = new ArrayList<>();
        for (TicketOfferEntity o : mOriginQuoteList) {
            if (!TextUtils.equals(o.getGovType(), "1")) {
                normalOffers.add(o);
            }
        }
        if (!normalOffers.isEmpty()) {
            // Collections.min with the shared comparator keeps the first offer it meets among
            // equal prices. The list is non-empty at this point, so min cannot throw.
            mLowestOffer = Collections.min(normalOffers, mQuotePriceComparator);
        }
    }

    /**
     * 判断报价是否高于报价列表中的最低价
     */
    private boolean isOfferPriceOver(TicketOfferEntity offer) {
        // Returns false outside official travel or when there is no reference offer, so the price
        // check can never trip then. Example: with a lowest price of 600, an offer at 650 returns
        // true and an offer at 600 returns false.
        if (!officialTravel || mLowestOffer == null) return false;
        if (offer == null) return false;
        int offerPrice = offer.isGov() ? offer.getCivilPrice() : offer.getPubPrice();
        int lowestPrice = mLowestOffer.isGov() ? mLowestOffer.getCivilPrice() : mLowestOffer.getPubPrice();
        return offerPrice > lowestPrice;
    }

    /**
     * 构建原因分区列表（顺序：提前预订 > 最低价 > 舱等）
     * 只有标记了超标 + 对应管控开启 + 阈值 = 1（需选原因）的才会生成分区
     */
    private List<ReasonSection> buildReasonSections(TicketOfferEntity offer) {
        // Sections are added in a fixed order: advance booking, then lowest price, then cabin. A
        // section is added only when its over flag is set, its control is enabled and its
        // over-limit rule is 1, the value that asks for a reason.
        List<ReasonSection> sections = new ArrayList<>();

        // 提前预订分区
        if (isPreBookOver
                && flightTravelStandardRuleVO != null
                && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getPrebookControlEnabled())
                && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getPrebookOverLimitRule())) {
            ReasonSection section = new ReasonSection();
            section.controlType = "提前预订管控";
            // The tip embeds the configured number of days through %d.
            section.tip = String.format("根据单位规定，您未提前%d天预订航班，请选择原因：",
                    flightTravelStandardRuleVO.getPrebookDays());
            sections.add(section);
        }
        // 最低价分区
        if (isPriceOver
                && flightTravelStandardRuleVO != null
                && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getPriceControlEnabled())
                && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getPriceOverLimitRule())) {
            ReasonSection section = new ReasonSection();
            section.controlType = "最低价管控";
            // The tip shows the in-list lowest price when one exists, falls back to the
            // recommended flight's price, and otherwise shows a tip with no price.
            if (mLowestOffer != null) {
                section.tip = String.format("根据单位规定，您未选择推荐的低价航班（舱位最低价¥%d），请选择原因：",
                        mLowestOffer.isGov() ? mLowestOffer.getCivilPrice() : mLowestOffer.getPubPrice());
            } else if (mRecommendLowFlight != null) {
                section.tip = String.format("根据单位规定，您未选择推荐的低价航班（¥%d），请选择原因：",
                        mRecommendLowFlight.getRealShowPrice(gov));
            } else {
                section.tip = "根据单位规定，您未选择推荐的低价航班，请选择原因：";
            }
            sections.add(section);
        }
        // 舱等管控分区
        if (offer.isCabinOverLimit()
                && flightTravelStandardRuleVO != null
                && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getCabinControlEnabled())
                && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getCabinOverLimitRule())) {
            // This section reads the offer's own cabin flag, which checkCabinControlForOfferList
            // set when the quotes loaded, rather than a page-level flag.
            ReasonSection section = new ReasonSection();
            section.controlType = "舱等管控";
            section.tip = "根据单位规定，您未预订指定舱等，如需预订请选择不符合差标的原因：";
            sections.add(section);
        }

        return sections;
    }

    private void handleBaggageAlert(TicketOfferEntity offer) {
        // Titles containing any of the three premium keywords get a reimbursement confirmation.
        // All other titles get the baggage check instead, so at most one dialog appears before
        // booking.
        String title = offer.getTitle();
        // 1. 判断标题中是否包含特定关键词
        boolean containsSpecialKeyword = title.contains("商务") ||
                title.contains("公务") ||
                title.contains("头等");

        if (containsSpecialKeyword) {
            // In this dialog the cancel-side button carries the booking label and calls
            // toOrderPage. The confirm-side button only closes the dialog.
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
                            toOrderPage(offer);
                        }

                        @Override
                        public void onConfirm() {
                        }
                    }).showDialog(getSupportFragmentManager());
            // 2. 如果不包含特定关键词，检查行李额
        } else {
            // A baggage allowance of exactly 0 triggers a warning, and only its confirm button
            // continues to toOrderPage. Any other value books straight away.
            if (offer.getBaggage() == 0) {
                new CommonAlertDialog()
                        .setTitle("温馨提示")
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
                                // 点击继续预订，执行跳转
                                toOrderPage(offer);
                            }
                        }).showDialog(getSupportFragmentManager());

            } else {
                // 行李额度满足条件，直接执行跳转
                toOrderPage(offer);
            }
        }
    }

    /**
     * 点击“下一步”按钮的核心流程编排逻辑
     * 检测顺序：
     * 1. 是否登录；
     * 2. 是否启用出差管控（未启用则直接进入行李提醒）；
     * 3. 舱等超标 + 禁止预订 → 弹出禁止预订 Dialog（仅提示，不跳转）；
     * 4. 报价是否为最低价 → 最低价超标 + 禁止预订 → 弹出禁止预订 Dialog；
     * 5. 是否存在需要选原因的超标 → 是 → 弹出多原因选择 Dialog；否 → 直接进入行李托运检测。
     */
    private void clickNext(TicketOfferEntity offer) {
        // A guest only sees a login prompt here and no checks run. onEvent finishes this page when
        // a "login_suc" event arrives.
        if (!((App) getApplicationContext()).isLogin()) {
            new CommonAlertDialog().setContent("登录后查看更多信息").setConfirmStr("去登录")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            toPage(LoginActivity.class);
                        }
                    }).showDialog(getSupportFragmentManager());
        } else {
            // Outside official travel every control is skipped and the offer goes straight to the
            // baggage step.
            if (!officialTravel) {
                handleBaggageAlert(offer);
            } else {
                // 先检查：舱等超标
                if (offer.isCabinOverLimit()
                        && flightTravelStandardRuleVO != null
                        && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getCabinControlEnabled())
                        && flightTravelStandardRuleVO.getCabinOverLimitRule() != null
                        && (flightTravelStandardRuleVO.getCabinOverLimitRule() == 2
                        || flightTravelStandardRuleVO.getCabinOverLimitRule() == 3)) {
                    // 舱等超标 + 禁止预订 → 直接弹出禁止预订 Dialog（无法进入后续流程）
                    showCabinForbiddenDialog(offer);
                    // Over-limit rule values 2 and 3 both count as forbidden for cabins, the same
                    // as the forbidden flag set in checkCabinControlForOfferList. Returning here
                    // means no reasons are collected and no booking starts.
                    return;
                }

                // 再检查：最低价管控（航班级超标或当前报价高于列表最低价）
                isPriceOver = isFlightPriceOver ||
                        isOfferPriceOver(offer);
                // isPriceOver has just been rebuilt from the page-level flag and this offer's own
                // price. It stays in the field for the reason checks below. This forbid branch
                // checks only for an over-limit rule of 2.
                if (isPriceOver
                        && flightTravelStandardRuleVO != null
                        && flightTravelStandardRuleVO.getPriceOverLimitRule() != null
                        && flightTravelStandardRuleVO.getPriceOverLimitRule() == 2) {
                    // 最低价超标 + 禁止预订 → 弹出禁止预订 Dialog
                    showLowPriceForbidDialog(offer);
                    return;
                }

                // When this returns true, buildReasonSections produces at least one section,
                // because both use the same three conditions.
                if (isAnyReasonRequired(offer)) {
                    // 存在需要选原因的超标 → 弹出多原因选择 Dialog
                    showMultiReasonSelectDialog(offer);
                } else {
                    // 无需选原因 → 直接进入行李托运检测
                    handleBaggageAlert(offer);
                }
            }
        }
    }


    /**
     * 判断当前报价是否存在需要用户选择原因的超标项。
     * 仅当对应管控开启且阈值 = 1（需选原因）时返回 true；
     * 阈值 = 2（禁止预订）时由 {@link #showLowPriceForbidDialog} / {@link #showCabinForbiddenDialog} 处理。
     */
    private boolean isAnyReasonRequired(TicketOfferEntity offer) {
        // Without rules there is nothing to enforce, so clickNext goes straight to the baggage
        // step.
        if (flightTravelStandardRuleVO == null) return false;

        // These three conditions must stay in step with buildReasonSections. If they drift apart,
        // showMultiReasonSelectDialog finds no sections and falls back to the baggage step.
        boolean preBookRequired = isPreBookOver
                && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getPrebookControlEnabled())
                && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getPrebookOverLimitRule());

        boolean priceRequired = isPriceOver
                && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getPriceControlEnabled())
                && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getPriceOverLimitRule());

        boolean cabinRequired = offer.isCabinOverLimit()
                && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getCabinControlEnabled())
                && Integer.valueOf(1).equals(flightTravelStandardRuleVO.getCabinOverLimitRule());

        return preBookRequired || priceRequired || cabinRequired;
    }

    /**
     * 清空当前行程方向（去程/返程）的超标原因，使用 null 置空。
     */
    private void resetCurrentTripReasons() {
        // Only the current direction is cleared. On the return page, the outbound reasons received
        // from the intent stay as they are.
        if (returnWayStatus == 1) {
            mGoPreBookSelectReasonId = null;
            mGoPreBookSelectReasonText = null;
            mGoPriceSelectReasonId = null;
            mGoPriceSelectReasonText = null;
            mGoCabinSelectReasonId = null;
            mGoCabinSelectReasonText = null;
        } else {
            mReturnPreBookSelectReasonId = null;
            mReturnPreBookSelectReasonText = null;
            mReturnPriceSelectReasonId = null;
            mReturnPriceSelectReasonText = null;
            mReturnCabinSelectReasonId = null;
            mReturnCabinSelectReasonText = null;
        }
    }

    private void toOrderPage(TicketOfferEntity offer) {
        // Only the reason texts go into the offer that is sent to the booking request. The ids
        // travel only as intent extras.
        if (returnWayStatus == 1) {
            offer.setCabinOverReason(mGoCabinSelectReasonText);
            offer.setPriceOverReason(mGoPriceSelectReasonText);
            offer.setPrebookOverReason(mGoPreBookSelectReasonText);
        } else {
            offer.setCabinOverReason(mReturnCabinSelectReasonText);
            offer.setPriceOverReason(mReturnPriceSelectReasonText);
            offer.setPrebookOverReason(mReturnPreBookSelectReasonText);
        }

        // There are three paths. The outbound leg of a round trip opens the return search. The
        // return leg books the outbound and return offers together. A one-way trip books the
        // single offer.
        if (mReturnWay) {
            if (returnWayStatus == 1) {
                Intent intent = new Intent(BTicketOfferActivity.this, BTicketSearchActivity.class);
                List<TicketOfferEntity> tempList = new LinkedList<>();
                tempList.add(offer);
                List<FlightModel> tempLowestList = new LinkedList<>();
                // Whatever mRecommendLowFlight holds is added, including null, so the list has one
                // element for each leg chosen so far.
                tempLowestList.add(mRecommendLowFlight);
                intent.putExtra("returnGoList", GsonUtil.objectToString(tempList));
                intent.putExtra("returnGoLowestList", GsonUtil.objectToString(tempLowestList));
                intent.putExtra("officialTravel", officialTravel);
                intent.putExtra("returnWay", mReturnWay);
                // Cities and dates are swapped so that the return search runs from the arrival
                // city on the return date.
                intent.putExtra("depCityName", mArrCityName);
                intent.putExtra("arrCityName", mDepCityName);
                intent.putExtra("depDate", retDate);
                intent.putExtra("retDate", depDate);
                intent.putExtra("gov", gov);
                // Only outbound reasons are forwarded here. The next page reads them back in
                // initData as its outbound state.
                intent.putExtra("mGoPriceSelectReasonId", mGoPriceSelectReasonId);
                intent.putExtra("mGoPriceSelectReasonText", mGoPriceSelectReasonText);
                intent.putExtra("mGoPreBookSelectReasonId", mGoPreBookSelectReasonId);
                intent.putExtra("mGoPreBookSelectReasonText", mGoPreBookSelectReasonText);
                intent.putExtra("mGoCabinSelectReasonId", mGoCabinSelectReasonId);
                intent.putExtra("mGoCabinSelectReasonText", mGoCabinSelectReasonText);
                intent.putExtra("returnWayStatus", 2);
                startActivity(intent);
            } else {
                List<TicketOfferEntity> tempList = new LinkedList<>();
                // The outbound offers come first and the return offer is appended, so the booking
                // JSON lists the legs in travel order.
                tempList.addAll(mReturnGoList);
                tempList.add(offer);

                List<FlightModel> tempLowestList = new LinkedList<>();
                tempLowestList.addAll(mReturnGoLowestList);
                tempLowestList.add(mRecommendLowFlight);

                requestBooking(GsonUtil.objectToString(tempList), tempLowestList);
            }
        } else {
            List<TicketOfferEntity> tempList = new LinkedList<>();
            tempList.add(offer);

            List<FlightModel> tempLowestList = new LinkedList<>();
            tempLowestList.add(mRecommendLowFlight);

            // A one-way booking sends a one-element offer list and a one-element lowest-flight
            // list.
            requestBooking(GsonUtil.objectToString(tempList), tempLowestList);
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
        mReturnWay = intent.getBooleanExtra("returnWay", false);
        officialTravel = intent.getBooleanExtra("officialTravel", false);
        // 1 is the default, so a page opened without this extra behaves as the outbound or one-way
        // leg.
        returnWayStatus = intent.getIntExtra("returnWayStatus", 1);
        gov = intent.getBooleanExtra("gov", false);

        isPreBookOver = intent.getBooleanExtra("isPreBookOver", false);
        isPriceOver = intent.getBooleanExtra("isPriceOver", false);
        // The incoming price flag is saved here before clickNext starts overwriting isPriceOver
        // for each offer.
        isFlightPriceOver = isPriceOver;
        isShowLowPrice = intent.getBooleanExtra("isShowLowPrice", false);
        // Set true only for official travel whose flight arrived without the price flag. Example:
        // officialTravel true and isPriceOver false gives true, and any other pair gives false.
        isLowestFlight = (officialTravel && !isPriceOver) ? true : false;

        mFlightModelStr = intent.getStringExtra("flightModelStr");
        // Each JSON extra is parsed only when present, so its field stays null otherwise. Code
        // that reads these fields checks for null first.
        if (!TextUtils.isEmpty(mFlightModelStr)) {
            mFlightModel = GsonUtil.stringToObject(mFlightModelStr, FlightModel.class);
        }

        String flightTravelStandardRuleStr = intent.getStringExtra("flightTravelStandardRuleVO");
        if (!TextUtils.isEmpty(flightTravelStandardRuleStr)) {
            flightTravelStandardRuleVO = GsonUtil.stringToObject(flightTravelStandardRuleStr, FlightTravelStandardRuleVO.class);
        }

        String commonTravelStandardRuleStr = intent.getStringExtra("commonTravelStandardRuleVOList");
        if (!TextUtils.isEmpty(commonTravelStandardRuleStr)) {
            commonTravelStandardRuleVOList = GsonUtil.stringToListObject(commonTravelStandardRuleStr, CommonTravelStandardRuleVO.class);
        }

        returnGoListStr = intent.getStringExtra("returnGoList");
        if (!TextUtils.isEmpty(returnGoListStr)) {
            mReturnGoList = GsonUtil.stringToListObject(returnGoListStr, TicketOfferEntity.class);
        }

        returnGoLowestListStr = intent.getStringExtra("returnGoLowestList");
        if (!TextUtils.isEmpty(returnGoLowestListStr)) {
            mReturnGoLowestList = GsonUtil.stringToListObject(returnGoLowestListStr, FlightModel.class);
        }

        String recommendLowFlightStr = intent.getStringExtra("recommendLowFlight");
        if (!TextUtils.isEmpty(recommendLowFlightStr)) {
            mRecommendLowFlight = GsonUtil.stringToObject(recommendLowFlightStr, FlightModel.class);
        }

        // All twelve reason extras are restored, so reasons chosen on earlier pages survive the
        // move to this page.
        mGoPreBookSelectReasonId = intent.getStringExtra("mGoPreBookSelectReasonId");
        mGoPreBookSelectReasonText = intent.getStringExtra("mGoPreBookSelectReasonText");
        mReturnPreBookSelectReasonId = intent.getStringExtra("mReturnPreBookSelectReasonId");
        mReturnPreBookSelectReasonText = intent.getStringExtra("mReturnPreBookSelectReasonText");
        mGoPriceSelectReasonId = intent.getStringExtra("mGoPriceSelectReasonId");
        mGoPriceSelectReasonText = intent.getStringExtra("mGoPriceSelectReasonText");
        mReturnPriceSelectReasonId = intent.getStringExtra("mReturnPriceSelectReasonId");
        mReturnPriceSelectReasonText = intent.getStringExtra("mReturnPriceSelectReasonText");
        mGoCabinSelectReasonId = intent.getStringExtra("mGoCabinSelectReasonId");
        mGoCabinSelectReasonText = intent.getStringExtra("mGoCabinSelectReasonText");
        mReturnCabinSelectReasonId = intent.getStringExtra("mReturnCabinSelectReasonId");
        mReturnCabinSelectReasonText = intent.getStringExtra("mReturnCabinSelectReasonText");

    }

    @Override
    public void initListener() {
        // This reads mAdapter, which initView creates, so initView must already have run.
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_normal_quote.setOnClickListener(mCustomClickListener);
        ll_business_quote.setOnClickListener(mCustomClickListener);
        ll_travel_standard.setOnClickListener(mCustomClickListener);
        // setBusinessQuote carries this child-click listener over each time it rebuilds the
        // adapter, so the benefits popup keeps working on both tabs.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TicketOfferEntity item = (TicketOfferEntity) adapter.getItem(position);
                // Only the label child opens the benefits popup, and it lists the tapped offer's
                // service list.
                if (view.getId() == R.id.ll_label) {
                    View inflate = getLayoutInflater().inflate(R.layout.view_flight_benefit, null);
                    RecyclerView rv_list = inflate.findViewById(R.id.rv_list);
                    rv_list.setLayoutManager(new LinearLayoutManager(mContext));
                    BaseQuickAdapter<FlightBenefitModel, BaseViewHolder> benefitAdapter = new FlightBenefitAdapter();
                    rv_list.setAdapter(benefitAdapter);
                    benefitAdapter.setNewData(item.getServiceList());

                    CommonCustomViewDialog dialog = new CommonCustomViewDialog();
                    dialog.setTitle("增值服务权益");
                    dialog.setCustomView(inflate);
                    dialog.showWRDialog(getSupportFragmentManager(), dialog);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Registration is guarded against double registration. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();
        // The title bar is pushed down by the status bar height because the default title is
        // hidden and the custom bar replaces it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rl_title_bar.getLayoutParams());
        layoutParams.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        // The empty view's height is changed on its existing layout params object, with no
        // setLayoutParams call.
        FrameLayout.LayoutParams emptyLayoutParams = (FrameLayout.LayoutParams)
                (ll_empty_view.getLayoutParams());
        emptyLayoutParams.height = getResources().getDimensionPixelOffset(R.dimen.qb_px_300);
        rl_title_bar.setLayoutParams(layoutParams);

        rv_list.setLayoutManager(new LinearLayoutManager(BTicketOfferActivity.this));
        // This first adapter is created for the economy tab and has no data. setBusinessQuote
        // replaces it once the quotes arrive.
        mAdapter = new BFlightQuoteListAdapter(false);
        mAdapter.setOnFlightQuoteItemClickListener(new BFlightQuoteListAdapter.OnFlightQuoteItemClickListener() {

            @Override
            public void onCabinOverLimitTip(TicketOfferEntity offer) {
                showCabinForbiddenDialog(offer);
            }

            @Override
            public void onOrderClick(TicketOfferEntity offer) {
                clickNext(offer);
            }

        });
        rv_list.setAdapter(mAdapter);

        tv_dep_city.setText(mDepCityName);
        tv_arr_city.setText(mArrCityName);

        flight_view.setInfo(mFlightModel);

        // Must run after mAdapter exists, because refreshData clears the adapter's data before
        // sending the request.
        refreshData();

        // A round trip labels the leg as outbound or return. A one-way trip is labelled direct or
        // stopover, depending on whether stop cities are present.
        if (mReturnWay) {
            if (returnWayStatus == 1) {
                flight_view.setFlyType("去程");
            } else {
                flight_view.setFlyType("返程");
            }
        } else if (mFlightModel != null) {
            if (TextUtils.isEmpty(mFlightModel.getStopCities())) {
                flight_view.setFlyType("直飞");
            } else {
                flight_view.setFlyType("经停");
            }
        }
        ll_travel_standard.setVisibility(officialTravel ? View.VISIBLE : View.GONE);
        renderLowRecommendCard();
    }

    /**
     * The card appears only in official travel with a recommended flight and the show flag. In
     * every other case it is hidden and no field is filled.
     */
    private void renderLowRecommendCard() {
        if (!officialTravel) {
            ll_low_recommend_card.setVisibility(View.GONE);
            return;
        }
        if (mRecommendLowFlight == null || !isShowLowPrice) {
            ll_low_recommend_card.setVisibility(View.GONE);
            return;
        }
        ll_low_recommend_card.setVisibility(View.VISIBLE);
        tv_low_dep_time.setText(mRecommendLowFlight.getDepTime());
        tv_low_dep_airport.setText(mRecommendLowFlight.getDepAirportName());
        tv_low_arr_time.setText(mRecommendLowFlight.getArrTime());
        tv_low_arr_airport.setText(mRecommendLowFlight.getArrAirportName());
        tv_low_duration.setText(DateUtils.minutesTohours(mRecommendLowFlight.getFlyTime()));
        // Shows the price computed with the gov flag, for example "¥560" when getRealShowPrice
        // returns 560.
        tv_low_price.setText(String.format("¥%d", mRecommendLowFlight.getRealShowPrice(gov)));
        // The line is built from the airline name and flight number joined with no space, then
        // plane type, then a meal label chosen by whether the meal text is empty.
        String flightInfo = String.format("%s%s | %s | %s",
                mRecommendLowFlight.getAirName(),
                mRecommendLowFlight.getFlightNo(),
                mRecommendLowFlight.getPlaneType(),
                TextUtils.isEmpty(mRecommendLowFlight.getMeal()) ? "无餐食" : "有餐食");
        tv_low_flight_no.setText(flightInfo);
        tv_low_on_time_rate.setText(String.format("准点率%s", mRecommendLowFlight.getPunctualityRate()));
        // The logo drawable is looked up by the converted airline code.
        iv_low_airline_logo.setBackgroundResource(
                Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(mRecommendLowFlight.getAirCode())));
        tv_low_price_desc.setText("根据单位差标政策，为您找到符合规则的低价航班，与当前选择航班不符，请注意");
        // Booking the recommendation opens a new quote page for that flight and closes this one,
        // so going back does not return to the flight that was over the limit.
        ll_book_btn.setOnClickListener(v -> {
            // 点击订票按钮，跳转到低价航班的报价页面
            toQuotePageForFlight(mRecommendLowFlight);
            finish();
        });
    }

    /**
     * Opens another quote page for a different flight of the same leg. The page context is copied,
     * but the price flag and show flag are forced to false, so the new page treats that flight as
     * compliant and shows no recommendation card.
     */
    private void toQuotePageForFlight(FlightModel flightModel) {
        Intent intent = new Intent(mContext, BTicketOfferActivity.class);
        intent.putExtra("gov", gov);
        intent.putExtra("returnWay", mReturnWay);
        intent.putExtra("officialTravel", officialTravel);
        intent.putExtra("returnWayStatus", returnWayStatus);
        intent.putExtra("depCityName", mDepCityName);
        intent.putExtra("arrCityName", mArrCityName);
        intent.putExtra("depDate", depDate);
        intent.putExtra("retDate", retDate);
        intent.putExtra("flightModelStr", GsonUtil.objectToString(flightModel));
        intent.putExtra("returnGoList", returnGoListStr);
        intent.putExtra("returnGoLowestList", returnGoLowestListStr);
        // The rule object is serialized even when it is null. The next page parses the string only
        // when it is not empty.
        intent.putExtra("flightTravelStandardRuleVO", GsonUtil.objectToString(flightTravelStandardRuleVO));
        if (commonTravelStandardRuleVOList != null) {
            intent.putExtra("commonTravelStandardRuleVOList", GsonUtil.objectToString(commonTravelStandardRuleVOList));
        }
        intent.putExtra("isPreBookOver", isPreBookOver);
        intent.putExtra("isPriceOver", false);
        intent.putExtra("isShowLowPrice", false);
        putAllReasonExtras(intent);
        startActivity(intent);
    }

    /**
     * Writes all twelve reason extras, both directions and all three control types, under the same
     * keys initData reads.
     */
    private void putAllReasonExtras(Intent intent) {
        intent.putExtra("mGoPriceSelectReasonId", mGoPriceSelectReasonId);
        intent.putExtra("mGoPriceSelectReasonText", mGoPriceSelectReasonText);
        intent.putExtra("mReturnPriceSelectReasonId", mReturnPriceSelectReasonId);
        intent.putExtra("mReturnPriceSelectReasonText", mReturnPriceSelectReasonText);
        intent.putExtra("mGoPreBookSelectReasonId", mGoPreBookSelectReasonId);
        intent.putExtra("mGoPreBookSelectReasonText", mGoPreBookSelectReasonText);
        intent.putExtra("mReturnPreBookSelectReasonId", mReturnPreBookSelectReasonId);
        intent.putExtra("mReturnPreBookSelectReasonText", mReturnPreBookSelectReasonText);
        intent.putExtra("mGoCabinSelectReasonId", mGoCabinSelectReasonId);
        intent.putExtra("mGoCabinSelectReasonText", mGoCabinSelectReasonText);
        intent.putExtra("mReturnCabinSelectReasonId", mReturnCabinSelectReasonId);
        intent.putExtra("mReturnCabinSelectReasonText", mReturnCabinSelectReasonText);
    }

    /**
     * The lists are cleared before the request because onSucsFlightOffer appends to them. A reload
     * without clearing would show every offer twice.
     */
    private void refreshData() {
        mAdapter.setNewData(null);
        mOriginQuoteList.clear();
        mNormalQuoteList.clear();
        mBusinessQuoteList.clear();
        mLowestOffer = null;
        ll_empty_view.setVisibility(View.GONE);
        requestFlightsQuotes(mFlightModelStr);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_ticket_offer_b;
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
            case R.id.ll_travel_standard:
                // The standard panel opens only in official travel and only when rules were
                // received.
                if (!officialTravel) break;
                if (flightTravelStandardRuleVO != null) {
                    showTravelStandardDialog(flightTravelStandardRuleVO);
                }
                break;
        }
    }

    private void showTravelStandardDialog(FlightTravelStandardRuleVO flightTravelStandardRuleVO) {
        // Dismisses an open panel first, so repeated taps do not stack dialogs.
        if (mTravelStandardDialog != null && mTravelStandardDialog.isAdded()) {
            mTravelStandardDialog.dismiss();
        }
        View inflate = getLayoutInflater().inflate(R.layout.view_travel_sandard, null);
        TextView tv_standard_content = inflate.findViewById(R.id.tv_standard_content);
        SpannableStringBuilder standard_spannable = new SpannableStringBuilder();
        standard_spannable.append("国内机票\n");
        // Each heading is made bold with a span covering exactly its text and newline, measured
        // from where the builder ended before the heading was appended.
        standard_spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, "国内机票\n".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A null value or any value other than 1 shows the disabled text. Only 1 expands the cabin
        // limits.
        if (flightTravelStandardRuleVO.getCabinControlEnabled() == null || flightTravelStandardRuleVO.getCabinControlEnabled() != 1) {
            standard_spannable.append("未开启");
        } else {
            String business = String.format("、商务舱/公务舱（每段飞行时长大于等于%d分钟以上可订）", flightTravelStandardRuleVO.getBusinessFlightLimit());
            String first = String.format("、头等舱（每段飞行时长超过%d分钟以上可订）", flightTravelStandardRuleVO.getFirstFlightLimit());
            standard_spannable.append("经济舱（不限制飞行时长）").append(business).append(first);
        }

        standard_spannable.append("\n\n");
        int start = standard_spannable.length();
        standard_spannable.append("最低价控制\n");
        standard_spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + "最低价控制\n".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (flightTravelStandardRuleVO.getPriceControlEnabled() == null || flightTravelStandardRuleVO.getPriceControlEnabled() != 1) {
            standard_spannable.append("未开启");
        } else {
            // The compare interval is split evenly around the chosen flight with integer division.
            // For example, 120 gives 60 minutes before and 60 after, and 121 also gives 60 and 60.
            String price = String.format("选定航班前%d分钟后%d分钟内最低价", flightTravelStandardRuleVO.getPriceCompareInterval() / 2,
                    flightTravelStandardRuleVO.getPriceCompareInterval() / 2);
            standard_spannable.append(price);
        }

        standard_spannable.append("\n\n");
        start = standard_spannable.length();
        standard_spannable.append("提前预订\n");
        standard_spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + "提前预订\n".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (flightTravelStandardRuleVO.getPrebookControlEnabled() == null || flightTravelStandardRuleVO.getPrebookControlEnabled() != 1) {
            standard_spannable.append("未开启");
        } else {
            standard_spannable.append(String.format("提前%d天预订", flightTravelStandardRuleVO.getPrebookDays()));
        }
        tv_standard_content.setText(standard_spannable);
        mTravelStandardDialog = new CommonCustomViewDialogV3();
        mTravelStandardDialog.setTitle("国内机票差旅标准");
        mTravelStandardDialog.setCustomView(inflate);
        mTravelStandardDialog.setMaxHeightDp(480);
        mTravelStandardDialog.show(getSupportFragmentManager(), "TravelStandardDialog");
    }

    private void showCabinForbiddenDialog(TicketOfferEntity offer) {
        // Outside official travel no forbid notice applies, so the offer goes on to the baggage
        // step. clickNext makes the same choice.
        if (!officialTravel) {
            handleBaggageAlert(offer);
            return;
        }
        // Without rules the method returns without showing anything.
        if (flightTravelStandardRuleVO == null) return;
        StringBuilder tip = new StringBuilder();
        tip.append("根据单位差标政策，");
        String cabinTypeTxt = offer.getCabinTypeTxt();
        // Matches cabin text exactly. Other cabin texts get only the policy prefix, with no
        // flight-time limit added.
        if ("商务舱".equals(cabinTypeTxt) || "公务舱".equals(cabinTypeTxt)) {
            tip.append(String.format("每段飞行时长超过%d分钟可预订公务舱", flightTravelStandardRuleVO.getBusinessFlightLimit()));
        } else if ("头等舱".equals(cabinTypeTxt)) {
            tip.append(String.format("每段飞行时长超过%d分钟可预订头等舱", flightTravelStandardRuleVO.getFirstFlightLimit()));
        }
        new CommonAlertDialog()
                .setTitle("禁止预订提醒")
                .setContent(tip.toString())
                .setShowCancel(false).setConfirmStr("知道了")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                    }
                }).showDialog(getSupportFragmentManager());
    }

    /**
     * 最低价超标且禁止预订时的提醒弹窗：
     * 当前报价高于列表最低价时展示最低价报价，否则展示推荐的低价航班；两者都没有时仅提示不可预订。
     */
    private void showLowPriceForbidDialog(TicketOfferEntity offer) {
        // Closes a previous instance so that only one forbid dialog is shown.
        if (mLowPriceForbidDialog != null && mLowPriceForbidDialog.isAdded()) {
            mLowPriceForbidDialog.dismiss();
        }
        // The in-list lowest offer is suggested only when this offer costs more than it. Example:
        // lowest 600 and offer 700 gives the lowest offer. An offer at 600, over the limit only at
        // flight level, falls back to the recommended flight.
        boolean hasInternalLowestOffer = mLowestOffer != null && isOfferPriceOver(offer);
        // With neither suggestion available, the user only sees a toast and cannot book.
        if (!hasInternalLowestOffer && mRecommendLowFlight == null) {
            ToastUtil.showShortToast("超标不可预订");
            return;
        }

        View dialogView = getLayoutInflater().inflate(R.layout.view_low_price_forbid_dialog, null, false);

        TextView tv_tip = dialogView.findViewById(R.id.tv_tip);
        TextView tv_dep_time = dialogView.findViewById(R.id.tv_dep_time);
        TextView tv_dep_airport = dialogView.findViewById(R.id.tv_dep_airport);
        TextView tv_arr_time = dialogView.findViewById(R.id.tv_arr_time);
        TextView tv_arr_airport = dialogView.findViewById(R.id.tv_arr_airport);
        TextView tv_duration = dialogView.findViewById(R.id.tv_duration);
        TextView tv_price = dialogView.findViewById(R.id.tv_price);
        TextView tv_cabin_desc = dialogView.findViewById(R.id.tv_cabin_desc);
        TextView tv_flight_info = dialogView.findViewById(R.id.tv_flight_info);
        TextView tv_on_time_rate = dialogView.findViewById(R.id.tv_on_time_rate);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close_customization);
        TextView btn_select_low_price = dialogView.findViewById(R.id.btn_select_low_price);
        TextView btn_continue_origin = dialogView.findViewById(R.id.btn_continue_origin);

        // 有更低报价时展示最低价报价，无则展示推荐低价航班信息
        if (hasInternalLowestOffer) {
            tv_dep_time.setText(mLowestOffer.getDepTime());
            tv_dep_airport.setText(mLowestOffer.getDepAirportName());
            tv_arr_time.setText(mLowestOffer.getArrTime());
            tv_arr_airport.setText(mLowestOffer.getArrAirportName());
            tv_duration.setText(DateUtils.minutesTohours(mLowestOffer.getFlyTime()));
            // Price follows the same civil-or-published choice as the comparator.
            tv_price.setText(String.format("¥%d", mLowestOffer.isGov() ? mLowestOffer.getCivilPrice() : mLowestOffer.getPubPrice()));
            // 等级字段: 映射 TicketOfferEntity.title
            tv_cabin_desc.setText(mLowestOffer.getTitle());
            tv_flight_info.setText(String.format("%s%s",
                    mLowestOffer.getAirName(),
                    mLowestOffer.getFlightNo()));
            tv_on_time_rate.setText("");
            tv_tip.setText("根据单位差标政策，您所选择的报价高于舱位列表最低价，且超标不可预订，请选择最低价报价");
        } else {
            tv_dep_time.setText(mRecommendLowFlight.getDepTime());
            tv_dep_airport.setText(mRecommendLowFlight.getDepAirportName());
            tv_arr_time.setText(mRecommendLowFlight.getArrTime());
            tv_arr_airport.setText(mRecommendLowFlight.getArrAirportName());
            tv_duration.setText(DateUtils.minutesTohours(mRecommendLowFlight.getFlyTime()));
            tv_price.setText(String.format("¥%d", mRecommendLowFlight.getRealShowPrice(gov)));
            tv_cabin_desc.setText(mRecommendLowFlight.getCabinDesc());
            tv_flight_info.setText(String.format("%s%s | %s | %s",
                    mRecommendLowFlight.getAirName(),
                    mRecommendLowFlight.getFlightNo(),
                    mRecommendLowFlight.getPlaneType(),
                    TextUtils.isEmpty(mRecommendLowFlight.getMeal()) ? "无餐食" : "有餐食"));
            tv_on_time_rate.setText(String.format("准点率%s", mRecommendLowFlight.getPunctualityRate()));
            tv_tip.setText("根据单位差标政策，以下是低价航班推荐，您所选择的航班超标且不可预订，请选择低价航班");
        }

        mLowPriceForbidDialog = new CommonCustomViewDialogV3();
        mLowPriceForbidDialog.setTitle("低价航班提醒");
        mLowPriceForbidDialog.setCustomView(dialogView);
        mLowPriceForbidDialog.setMaxHeightDp(720);
        mLowPriceForbidDialog.setTitleVisible(false);
        // Captured by the select button's lambda below to choose its action.
        boolean finalHasInternalLowestOffer = hasInternalLowestOffer;

        // Choosing the in-list lowest reruns clickNext on it. If the flight-level flag is also set
        // and the rule is still 2, that rerun opens this dialog again, this time with the
        // recommended flight or only the toast. Choosing the recommended flight opens its quote
        // page and closes this one.
        btn_select_low_price.setOnClickListener(v -> {
            mLowPriceForbidDialog.dismiss();
            if (finalHasInternalLowestOffer) {
                clickNext(mLowestOffer);
            } else {
                toQuotePageForFlight(mRecommendLowFlight);
                finish();
            }
        });
        // Continuing with the original offer only closes the dialog and shows a toast. No booking
        // happens from this button.
        btn_continue_origin.setOnClickListener(v -> {
            mLowPriceForbidDialog.dismiss();
            ToastUtil.showShortToast("超标不可预订");
        });
        iv_close.setOnClickListener(v -> mLowPriceForbidDialog.dismiss());

        mLowPriceForbidDialog.show(getSupportFragmentManager(), "LowPriceForbidDialog");

    }


    /**
     * Builds the reason list from groups whose travel type is 1 and whose control type equals the
     * given one, keeping only items whose status is 1. Null groups, null item lists and null items
     * are skipped.
     */
    private void showReasonListBottomDialog(CommonTravelStandardRuleVO ruleVO,
                                            String controlType,
                                            BiConsumer<String, String> onSelect) {
        List<CommonTravelStandardRuleVO.OverLimitReasonItemVO> items = new ArrayList<>();
        if (ruleVO != null && ruleVO.getReasonGroupList() != null) {
            for (CommonTravelStandardRuleVO.OverLimitReasonGroupVO g : ruleVO.getReasonGroupList()) {
                if (g == null || !Integer.valueOf(1).equals(g.getTravelType()) || !controlType.equals(g.getControlType())) {
                    continue;
                }
                if (g.getReasonItemList() == null) continue;
                for (CommonTravelStandardRuleVO.OverLimitReasonItemVO ri : g.getReasonItemList()) {
                    if (ri != null && Integer.valueOf(1).equals(ri.getStatus())) {
                        items.add(ri);
                    }
                }
            }
        }
        // If nothing matches, a toast is shown, no sheet opens and the section stays unselected.
        if (items.isEmpty()) {
            ToastUtil.showShortToast("未配置可用超标原因");
            return;
        }

        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.sheet_reason_select, null);
        RecyclerView rv = view.findViewById(R.id.rv_reason_list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        // The sheet closes before the callback runs, and the callback receives the picked item's
        // id and name.
        ReasonSelectAdapter adapter = new ReasonSelectAdapter(items, item -> {
            dialog.dismiss();
            onSelect.accept(item.getId(), item.getReasonName());
        });
        rv.setAdapter(adapter);

        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * 显示多原因选择弹窗。
     * 逐条罗列所有超标项（提前预订/最低价/舱等），用户需填写所有原因后方可提交。
     */
    private void showMultiReasonSelectDialog(TicketOfferEntity offer) {
        // Closes any open copy before the reason fields are cleared and the dialog is rebuilt.
        if (mMultiReasonDialog != null && mMultiReasonDialog.isAdded()) {
            mMultiReasonDialog.dismiss();
        }
        // 先清空当前行程方向已选的原因，再构建分区
        resetCurrentTripReasons();
        // An empty list means no reason is required under the current flags. The flow then goes
        // straight to the baggage step instead of showing an empty dialog.
        List<ReasonSection> sections = buildReasonSections(offer);
        if (sections.isEmpty()) {
            // 无需选原因，直接进入下单流程
            handleBaggageAlert(offer);
            return;
        }

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_multi_reason_select, null, false);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close_multi_reason);
        LinearLayout ll_container = dialogView.findViewById(R.id.ll_multi_reason_container);
        LinearLayout ll_travel_standard = dialogView.findViewById(R.id.ll_travel_standard_multi);
        TextView btn_continue = dialogView.findViewById(R.id.btn_multi_continue_book);

        // 初始按钮置灰
        btn_continue.setEnabled(false);
        // The button starts disabled and half transparent. onReasonSectionSelectClick enables it
        // once every section has a reason.
        btn_continue.setAlpha(0.5f);

        // One row is inflated for each section. Each row's selector opens the reason sheet for
        // that section's control type.
        for (ReasonSection section : sections) {
            View itemView = getLayoutInflater().inflate(R.layout.item_reason_section, ll_container, false);
            TextView tv_tip = itemView.findViewById(R.id.tv_section_tip);
            TextView tv_selected = itemView.findViewById(R.id.tv_section_selected_reason);
            LinearLayout ll_selector = itemView.findViewById(R.id.ll_section_selector);

            tv_tip.setText(section.tip);
            // The row's text view is stored on the section object.
            section.tvSelected = tv_selected;

            ll_selector.setOnClickListener(v -> onReasonSectionSelectClick(section, tv_selected, sections, btn_continue));
            ll_container.addView(itemView);
        }

        btn_continue.setOnClickListener(v -> {
            // 验证所有分区已选原因
            for (ReasonSection s : sections) {
                // Checked again on submit, so even an enabled button cannot proceed while any
                // section lacks a reason text.
                if (TextUtils.isEmpty(s.selectedText)) {
                    ToastUtil.showShortToast("请选择全部超标原因");
                    return;
                }
            }
            // 写入缓存字段（弹窗打开时已通过 resetCurrentTripReasons 清空）
            for (ReasonSection s : sections) {
                // Copies each section's pick into the direction fields through assignReason. This
                // runs after validation, so all sections are written or none are.
                assignReason(s.controlType, s.selectedId, s.selectedText);
            }
            mMultiReasonDialog.dismiss();
            // After the reasons are saved, booking continues through the baggage step, which leads
            // to toOrderPage.
            handleBaggageAlert(offer);
        });

        // Closing leaves the current direction's reasons cleared, because they were reset when the
        // dialog opened and nothing was saved.
        iv_close.setOnClickListener(v -> mMultiReasonDialog.dismiss());

        // Opens the standard panel on top of this dialog without closing it.
        ll_travel_standard.setOnClickListener(v -> {
            showTravelStandardDialog(flightTravelStandardRuleVO);
        });

        mMultiReasonDialog = new CommonCustomViewDialogV3();
        mMultiReasonDialog.setTitle("请选择原因");
        mMultiReasonDialog.setCustomView(dialogView);
        mMultiReasonDialog.setTitleVisible(false);
        mMultiReasonDialog.setMaxHeightDp(560);
        mMultiReasonDialog.show(getSupportFragmentManager(), "multiReasonSelectDialog");
    }

    /**
     * 单个原因分区的数据结构（用于多原因选择弹窗）
     */
    public static class ReasonSection {
        /**
         * tip is the prompt line and controlType is the assignReason key. selectedText and
         * selectedId stay null until a reason is picked.
         */
        String tip;
        String controlType;
        String selectedText;
        String selectedId;
        TextView tvSelected;

        /**
         * Only the enclosing activity can create sections.
         */
        private ReasonSection() {
        }
    }

    /**
     * Reason groups are always read from the first rule object in the list. A null or empty list
     * shows a toast and opens no sheet.
     */
    private void onReasonSectionSelectClick(ReasonSection section, TextView tvSelected,
                                             List<ReasonSection> allSections, TextView btnContinue) {
        if (commonTravelStandardRuleVOList == null || commonTravelStandardRuleVOList.isEmpty()) {
            ToastUtil.showShortToast("未获取到差标规则");
            return;
        }
        showReasonListBottomDialog(commonTravelStandardRuleVOList.get(0), section.controlType,
                (reasonId, reasonText) -> {
                    section.selectedText = reasonText;
                    section.selectedId = reasonId;
                    tvSelected.setText(reasonText);
                    // A picked reason turns the text to a solid dark grey.
                    tvSelected.setTextColor(0xFF333333);
                    // 检查是否所有原因已选择
                    boolean allSelected = true;
                    for (ReasonSection s : allSections) {
                        if (TextUtils.isEmpty(s.selectedText)) {
                            allSelected = false;
                            break;
                        }
                    }
                    // The button is enabled and fully opaque only when every section, not just
                    // this one, has a non-empty reason.
                    btnContinue.setEnabled(allSelected);
                    btnContinue.setAlpha(allSelected ? 1f : 0.5f);
                });
    }


    /**
     * A plain RecyclerView adapter for the reason sheet. It renders each reason name and reports
     * the tapped item to the listener.
     */
    public static class ReasonSelectAdapter extends RecyclerView.Adapter<ReasonSelectAdapter.ViewHolder> {

        private final List<CommonTravelStandardRuleVO.OverLimitReasonItemVO> mDataList;
        private final OnItemClickListener mListener;

        // 定义点击事件接口
        public interface OnItemClickListener {
            void onItemClick(CommonTravelStandardRuleVO.OverLimitReasonItemVO item);
        }

        /**
         * Keeps the given list by reference, so changes made to it later would show on the next
         * bind.
         */
        public ReasonSelectAdapter(List<CommonTravelStandardRuleVO.OverLimitReasonItemVO> dataList, OnItemClickListener listener) {
            this.mDataList = dataList;
            this.mListener = listener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_reason_select, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The click listener is attached again on every bind, so a recycled holder always
            // reports its current item.
            CommonTravelStandardRuleVO.OverLimitReasonItemVO item = mDataList.get(position);
            holder.tvName.setText(item.getReasonName());

            // 设置整体项的点击监听
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_reason_text);
            }
        }
    }


    /**
     * Only signed-in users send the request. For a guest nothing is fetched, and the list stays as
     * refreshData left it.
     */
    private void requestFlightsQuotes(String flightJson) {
        try {
            if (((App) mContext.getApplicationContext()).isLogin()) {
                showLoading("查询中...");
                NetManager.getBNet().requestBFlightsQuotes(flightJson)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOfferEntity>>>() {
                            @Override
                            public void _onError(int code, String errorStr) {
                                super._onError(code, errorStr);
                                if (mContext != null) {
                                    // Codes 302, 392 and 500 are treated as expired flight data
                                    // and open the timeout dialog. Other codes show the message in
                                    // the empty view.
                                    if (302 == code || 392 == code || 500 == code) {
                                        requestTimeout();
                                    } else {
                                        onErrorStr(errorStr);
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // Hides the loading indicator when the stream completes.
                                hideLoading();
                            }

                            @Override
                            public void _onSuccess(BaseApiEntity<List<TicketOfferEntity>> bookingEntity) {
                                super._onSuccess(bookingEntity);
                                if (mContext != null) {
                                    // Runs only while mContext is set, so the list is not updated
                                    // after it is gone.
                                    onSucsFlightOffer(bookingEntity.getData());
                                }
                            }
                        });
            }
        } catch (Exception e) {
            // Failures while building the request show their message in the empty view.
            e.printStackTrace();
            if (mContext != null) {
                onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * An empty or null result shows the sold-out text. Otherwise the offers are flagged, the
     * lowest offer is found and the offers are split into the two tabs.
     */
    public void onSucsFlightOffer(List<TicketOfferEntity> quoteEntities) {
        if (CollectionUtils.isEmpty(quoteEntities)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            tv_empty.setText("已售完");
        } else {
            // Added to the full list first, because computeLowestOffer reads mOriginQuoteList.
            mOriginQuoteList.addAll(quoteEntities);

            // 标记舱等超标项及禁止预订项
            checkCabinControlForOfferList(quoteEntities);

            // 列表加载后重新计算最低价
            computeLowestOffer();
            if (mAdapter != null) {
                // The adapter set here is replaced a few lines below by setBusinessQuote, which
                // passes the same lowest offer again.
                mAdapter.setLowestOffer(mLowestOffer, isLowestFlight);
            }

            for (TicketOfferEntity entity : quoteEntities) {
                // Offers with govType "1" go into neither tab list, so they are not shown, even
                // though they stay in mOriginQuoteList.
                if (TextUtils.equals(entity.getGovType(), "1")) {
                } else {
                    String title = entity.getTitle();
                    // Titles with a premium keyword go to the business tab, and all others go to
                    // the economy tab. handleBaggageAlert uses the same keywords.
                    if (title.contains("商务") || title.contains("公务") || title.contains("头等")) {
                        mBusinessQuoteList.add(entity);
                    } else {
                        mNormalQuoteList.add(entity);
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(mNormalQuoteList)) {
                // Each tab shows its own minimum price followed by the "from" suffix. For example,
                // a tab minimum of 480 shows the formatted 480 with that suffix.
                TicketOfferEntity minEntity = Collections.min(mNormalQuoteList, mQuotePriceComparator);
                if (minEntity != null) {
                    int minPrice = minEntity.isGov() ? minEntity.getCivilPrice() : minEntity.getPubPrice();
                    tv_normal_quote_price.setText(StringUtils.formatRMBSymbol(minPrice) + "起");
                }
            }

            if (CollectionUtils.isNotEmpty(mBusinessQuoteList)) {
                TicketOfferEntity minEntity = Collections.min(mBusinessQuoteList, mQuotePriceComparator);
                if (minEntity != null) {
                    int minPrice = minEntity.isGov() ? minEntity.getCivilPrice() : minEntity.getPubPrice();
                    tv_business_quote_price.setText(StringUtils.formatRMBSymbol(minPrice) + "起");
                }
            }

            // Opens on the economy tab unless it has no offers.
            setBusinessQuote(CollectionUtils.isEmpty(mNormalQuoteList));
        }
    }

    private void setBusinessQuote(boolean isBusiness) {
        // Hidden first, then shown again below only if the chosen tab is empty.
        ll_empty_view.setVisibility(View.GONE);
        iv_normal_quote.setVisibility(isBusiness ? View.GONE : View.VISIBLE);
        iv_business_quote.setVisibility(isBusiness ? View.VISIBLE : View.GONE);

        // The adapter is rebuilt on every tab switch so its business flag, lowest offer and click
        // callbacks match the tab. The item-child listener from initListener is carried over from
        // the previous adapter.
        BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = mAdapter.getOnItemChildClickListener();
        // Each new adapter is built with the tab's business flag, and then gets the lowest offer
        // and click callbacks before data is set.
        mAdapter = new BFlightQuoteListAdapter(isBusiness);
        mAdapter.setOnItemChildClickListener(itemChildClickListener);
        mAdapter.setLowestOffer(mLowestOffer, isLowestFlight);
        mAdapter.setOnFlightQuoteItemClickListener(new BFlightQuoteListAdapter.OnFlightQuoteItemClickListener() {

            @Override
            public void onCabinOverLimitTip(TicketOfferEntity offer) {
                showCabinForbiddenDialog(offer);
            }

            @Override
            public void onOrderClick(TicketOfferEntity offer) {
                clickNext(offer);
            }
        });
        rv_list.setAdapter(mAdapter);

        // The active tab's label and price use the main text colour, and the other tab is greyed
        // out.
        if (isBusiness) {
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
     * The offers JSON is the booking request body. The lowest-flight list is not sent and is only
     * passed on to onBooking.
     */
    public void requestBooking(String json, List<FlightModel> tempLowestList) {
        try {
            showLoading("预订中...");
            NetManager.getBNet().requestBBooking(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String errorStr) {
                            super._onError(code, errorStr);
                            if (mContext != null) {
                                // Unlike the quote request, only codes 302 and 392 open the
                                // timeout dialog here. Every other code goes to onErrorStr with
                                // the plane type constant.
                                if (302 == code || 392 == code) {
                                    requestTimeout();
                                } else {
                                    onErrorStr(code, errorStr, Constans.PLANE_TYPE);
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> booking) {
                            super._onSuccess(booking);
                            if (mContext != null) {
                                // The booking result and the lowest-flight list are handed to
                                // onBooking, which opens the order page.
                                onBooking(booking.getData(), tempLowestList);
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
     * Opens the order page with this page's context and every reason extra. The booked orders
     * themselves go into SPUtils under a fixed key, not into the intent.
     */
    public void onBooking(List<TicketOrderEntity> list, List<FlightModel> tempLowestList) {
        Intent intent = new Intent(BTicketOfferActivity.this, BTicketOrderActivity.class);
        intent.putExtra("returnWay", mReturnWay);
        intent.putExtra("officialTravel", officialTravel);
        intent.putExtra("returnWayStatus", returnWayStatus);
        intent.putExtra("depCityName", mDepCityName);
        intent.putExtra("arrCityName", mArrCityName);
        intent.putExtra("gov", gov);
        putAllReasonExtras(intent);
        if (flightTravelStandardRuleVO != null) {
            intent.putExtra("flightTravelStandardRuleVO", GsonUtil.objectToString(flightTravelStandardRuleVO));
        }
        // The order list travels through SPUtils under "flight_data_inner" instead of as an intent
        // extra. The lowest-flight list is stored only when the recommendation card could be
        // shown.
        SPUtils.getInstance().put("flight_data_inner", GsonUtil.objectToString(list));
        // The lowest-flight list is stored only when the recommendation card could have been
        // shown.
        if (mRecommendLowFlight != null && isShowLowPrice) {
            SPUtils.getInstance().put("flight_data_inner_quote_lowest", GsonUtil.objectToString(tempLowestList));
        }
        startActivity(intent);
    }

    /**
     * Confirming broadcasts "order_time_out". This page's own onEvent receives it and finishes,
     * and other subscribers can react to it too.
     */
    public void requestTimeout() {
        new CommonAlertDialog().setContent("航班信息可能已过期，请重新搜索").setShowCancel(false).setConfirmStr("重新查询").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                EventBusUtils.sendMessage("order_time_out");
            }
        }).showDialog(getSupportFragmentManager());
    }

    @Override
    public void onErrorStr(String errorStr) {
        // The message is placed in the empty view before the base handler runs, so the list area
        // shows the error.
        ll_empty_view.setVisibility(View.VISIBLE);
        tv_empty.setText(errorStr);
        super.onErrorStr(errorStr);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // A timeout or a successful login closes this page, so the user searches again with fresh
        // data.
        if (TextUtils.equals(event.getStatus(), "order_time_out")) {
            finish();
        } else if (TextUtils.equals(event.getStatus(), "login_suc")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Balances the guarded register call in initView.
        EventBus.getDefault().unregister(this);

        // Open fragment dialogs are dismissed before the activity is destroyed.
        if (mMultiReasonDialog != null && mMultiReasonDialog.isAdded()) {
            mMultiReasonDialog.dismiss();
        }
        if (mLowPriceForbidDialog != null && mLowPriceForbidDialog.isAdded()) {
            mLowPriceForbidDialog.dismiss();
        }


        super.onDestroy();
    }

    /**
     * Runs only for official travel with cabin control set to 1 and a known flight. It sets the
     * over-limit and forbidden flags on the same offer objects that the tab lists hold.
     */
    private void checkCabinControlForOfferList(List<TicketOfferEntity> offers) {
        if (!officialTravel) return;
        if (flightTravelStandardRuleVO == null || flightTravelStandardRuleVO.getCabinControlEnabled() == null
                || flightTravelStandardRuleVO.getCabinControlEnabled() != 1) return;
        if (mFlightModel == null) return;
        int flyTime = mFlightModel.getFlyTime();
        Integer ruleValue = flightTravelStandardRuleVO.getCabinOverLimitRule();
        for (TicketOfferEntity offer : offers) {
            String cabinType = offer.getCabinTypeTxt();
            boolean isOver = false;
            // Business uses a strict less-than and first class uses less-or-equal. Example: with a
            // business limit of 120 and a fly time of 120, business is allowed. With a first-class
            // limit of 150 and a fly time of 150, first class is over the limit. Other cabins are
            // never over.
            if (cabinType.contains("商务") || cabinType.contains("公务")) {
                isOver = flyTime < flightTravelStandardRuleVO.getBusinessFlightLimit();
            } else if (cabinType.contains("头等")) {
                isOver = flyTime <= flightTravelStandardRuleVO.getFirstFlightLimit();
            }
            offer.setCabinOverLimit(isOver);
            // Only an over-limit offer can be forbidden, and only when the rule is 2 or 3. A rule
            // of 1 leaves the offer bookable once reasons are given.
            boolean forbidden = isOver && ruleValue != null
                    && (ruleValue == 3 || ruleValue == 2);
            offer.setCabinForbidden(forbidden);
        }
    }
}
