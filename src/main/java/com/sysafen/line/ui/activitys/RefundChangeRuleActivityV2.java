/*
 * Shows an airline ticket's product note, baggage allowance, refund and change rules and any
 * purchase benefits in one scrolling page, with a three-tab indicator kept in step with the scroll
 * position. initData reads the intent type and the matching serialized model. initView installs
 * placeholder rows and sends the first rule request for that type. setInfo fills each section from
 * the response. When the baggage or rule list comes back empty or null, a second request is sent,
 * and setSCInfo fills only the sections that the first response left empty. Tapping the
 * original-text view opens the concatenated airline text in a dialog.
 */
package com.sysafen.line.ui.activitys;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonTextHintDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.model.flight.RefundChangeRuleModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Expects initData to have set mIntentType, the models and the hint strings before initView reads
 * them and sends the first request.
 */
public class RefundChangeRuleActivityV2 extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.tv_product)
    TextView tv_product;// 产品说明

    @BindView(R.id.ll_rule)
    LinearLayout ll_rule;// 退改签规则
    @BindView(R.id.tv_origin)
    TextView tv_origin;// 原文

    @BindView(R.id.rv_benefit)
    RecyclerView rv_benefit;// 购票优惠提示
    @BindView(R.id.ll_benefit)
    LinearLayout ll_benefit;// 购票优惠提示

    @BindView(R.id.rv_baggage)
    RecyclerView rv_baggage;// 行李规定
    @BindView(R.id.tv_bag_title)
    TextView tv_bag_title;// 行李规定

    @BindView(R.id.rv_refund)
    RecyclerView rv_refund;// 退票规则
    @BindView(R.id.ll_can_change)
    LinearLayout ll_can_change;// 签转
    @BindView(R.id.tv_can_change)
    TextView tv_can_change;// 签转

    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;

    @BindView(R.id.rv_change)
    RecyclerView rv_change;// 改签规则

    /**
     * Created in initView with placeholder rows; later responses replace the whole list through
     * setNewData.
     */
    private BaseQuickAdapter mBaggageAdapter;
    private BaseQuickAdapter mBenefitAdapter;

    private BaseQuickAdapter mRefundAdapter;

    private BaseQuickAdapter mChangeAdapter;

    /**
     * Set only when mIntentType is TYPE_ORDER_CHANGE; serialized to JSON as the request body for
     * both rule endpoints.
     */
    private FlightChangeListModel mFlightChangeModel;//记录改签页面的实体类

    /**
     * Never filled by initData in this class, so for TYPE_ORDER_AFTER the second-source request
     * serializes whatever this holds.
     */
    private OrderFlightDetailModel mOrderDetailModel;//记录订单详情页面的实体类

    /**
     * Decides which model is read from the bundle and which endpoint initView calls; any value
     * other than 1 to 3 sends no request.
     */
    private int mIntentType;// 界面的类型（1：购票，2：订单后，3：改签）；

    /**
     * Read from the bundle only for TYPE_ORDER_AFTER and sent by requestOrderAfter.
     */
    private String mOrderId;// 订单id

    private boolean mIsBusiness;// 是否是商旅

    /**
     * Title plus discount plus a fixed suffix; stays null for TYPE_ORDER_AFTER.
     */
    private String mProductHintStr;

    /**
     * Benefit text that setOptimalReason splits into rows; when empty the benefit block is not
     * shown.
     */
    private String mOptimalReasonStr;

    public static final int TYPE_ORDER_PRE = 1;//订单前

    public static final int TYPE_ORDER_AFTER = 2;//订单后

    public static final int TYPE_ORDER_CHANGE = 3;//改签页面

    /**
     * The position of each title here must match the index branches in the click handler and the
     * scroll listener.
     */
    private List<String> mTitleList = new ArrayList<>();

    private TicketOrderEntity mFlightTicketModel;//记录购票页面的实体类

    /**
     * 初始化类型选择指示器和内容区域点击滚动联动
     */
    private void initIndicator() {
        // Index 0 scrolls to the top, index 1 to the baggage title and index 2 to the rule block.
        mTitleList.add("产品说明");
        mTitleList.add("行李规定");
        mTitleList.add("退改签规则");

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode makes the three titles share the full indicator width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(getResources().getColor(R.color.color_main_blue));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_16));
                titleView.setPadding(41, 0, 41, 0);
                titleView.setSelectedColor(getResources().getColor(R.color.color_main_blue));
                titleView.setText(mTitleList.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There is no ViewPager, so both calls are made by hand so that the title
                        // colour and the line indicator move to the tapped index.
                        magic_indicator.onPageSelected(index);
                        magic_indicator.onPageScrolled(index, 0, 0);
                        // Each branch scrolls to the current top of the target view. For example,
                        // if the rule block's top is 1200, tapping index 2 scrolls to y = 1200.
                        if (index == 0) {
                            scroll_view.scrollTo(0, 0);
                        } else if (index == 1) {
                            int top = tv_bag_title.getTop();
                            scroll_view.scrollTo(0, top);
                        } else if (index == 2) {
                            int top = ll_rule.getTop();
                            scroll_view.scrollTo(0, top);
                        }
                    }
                });
                return titleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Preselects the baggage tab and scrolls to the top that tv_bag_title reports at this
        // moment.
        magic_indicator.onPageSelected(1);
        magic_indicator.onPageScrolled(1, 0, 0);
        int top = tv_bag_title.getTop();
        scroll_view.scrollTo(0, top);
    }

    /**
     * 设置页面数据
     *
     * @param refundChangeRuleModel
     */
    private void setInfo(RefundChangeRuleModel refundChangeRuleModel) {
        // Fills the sections from the first rule response. A section's placeholder is replaced
        // only when its CollectionUtils.isNotEmpty check passes; otherwise the placeholder stays.
        if (refundChangeRuleModel != null) {
            // The heading string is put first so the baggage list always starts with the same
            // title row, followed by the response's entries.
            if (CollectionUtils.isNotEmpty(refundChangeRuleModel.getBaggageAllow())) {
                List<String> strings = new ArrayList<>();

                strings.add("托运/手提行李");
                strings.addAll(refundChangeRuleModel.getBaggageAllow());

                mBaggageAdapter.setNewData(strings);
            }

            // Entries with feeType 1 go to refund and feeType 2 to change; any other feeType is
            // dropped from both lists.
            List<RefundChangeRuleModel.RefundAndChangeListBean> refundList = new ArrayList<>();
            List<RefundChangeRuleModel.RefundAndChangeListBean> changeList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(refundChangeRuleModel.getRefundAndChangeList())) {
                for (RefundChangeRuleModel.RefundAndChangeListBean refundAndChangeListBean : refundChangeRuleModel.getRefundAndChangeList()) {
                    if (refundAndChangeListBean.getFeeType() == 1) {
                        refundList.add(refundAndChangeListBean);
                    } else if (refundAndChangeListBean.getFeeType() == 2) {
                        changeList.add(refundAndChangeListBean);
                    }
                }
            }

            // If nothing matched feeType 1, the placeholder row from initView stays visible.
            if (CollectionUtils.isNotEmpty(refundList)) {
                mRefundAdapter.setNewData(refundList);
            }

            if (CollectionUtils.isNotEmpty(changeList)) {
                mChangeAdapter.setNewData(changeList);

                ll_can_change.setVisibility(View.VISIBLE);
                // The transfer row is shown only when at least one change rule exists; its text
                // depends on isToSigned.
                tv_can_change.setText(refundChangeRuleModel.isToSigned() ? "能签转" : "不能签转");
            }

            if (CollectionUtils.isNotEmpty(refundChangeRuleModel.getRefundAndReissues())) {
                tv_origin.setVisibility(View.VISIBLE);
                // Each entry is followed by two newlines, so ["a", "b"] becomes "a\n\nb\n\n".
                String originStr = "";
                for (String s : refundChangeRuleModel.getRefundAndReissues()) {
                    originStr = originStr + s + "\n\n";
                }
                // Stored as the view's tag rather than its text; onClickListener reads it back for
                // the dialog.
                tv_origin.setTag(originStr);
            }

            // The second-source request is sent when the CollectionUtils.isEmpty check holds for the baggage list or
            // the rule list. The first model is passed along so setSCInfo can weigh its sections
            // against the new data.
            if (CollectionUtils.isEmpty(refundChangeRuleModel.getBaggageAllow()) || CollectionUtils.isEmpty(refundChangeRuleModel.getRefundAndChangeList())) {
                if (mIntentType == TYPE_ORDER_PRE) {
                    requestRuleForSC(GsonUtil.objectToString(mFlightTicketModel), refundChangeRuleModel);
                } else if (mIntentType == TYPE_ORDER_CHANGE) {
                    requestRuleForSC(GsonUtil.objectToString(mFlightChangeModel), refundChangeRuleModel);
                } else if (mIntentType == TYPE_ORDER_AFTER) {
                    requestRuleForSC(GsonUtil.objectToString(mOrderDetailModel), refundChangeRuleModel);
                }
            }
        } else {
            // With no data at all from the first request, the second source is asked with a null
            // first model, so setSCInfo may fill every section.
            if (mIntentType == TYPE_ORDER_PRE) {
                requestRuleForSC(GsonUtil.objectToString(mFlightTicketModel), refundChangeRuleModel);
            } else if (mIntentType == TYPE_ORDER_CHANGE) {
                requestRuleForSC(GsonUtil.objectToString(mFlightChangeModel), refundChangeRuleModel);
            } else if (mIntentType == TYPE_ORDER_AFTER) {
                requestRuleForSC(GsonUtil.objectToString(mOrderDetailModel), refundChangeRuleModel);
            }
        }
    }

    /**
     * 添加购票优惠
     *
     * @param optimalReason
     */
    private void setOptimalReason(String optimalReason) {
        if (!TextUtils.isEmpty(optimalReason)) {
            ll_benefit.setVisibility(View.VISIBLE);
            // Runs once from initView; the layout manager, divider and adapter are attached here
            // only when there is text to show.
            rv_benefit.setLayoutManager(new LinearLayoutManager(this));

            rv_benefit.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            mBenefitAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_custom) {
                @Override
                public void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_title, item);
                }
            };
            rv_benefit.setAdapter(mBenefitAdapter);

            // Each blank-line-separated block becomes one row. For example, "A\r\n\r\nB" gives the
            // rows "A" and "B".
            String[] split = optimalReason.split("\r\n\r\n");
            List<String> optimalList = new ArrayList<>();
            CollectionUtils.addAll(optimalList, split);
            mBenefitAdapter.setNewData(optimalList);
        }
    }

    /**
     * 设置SC的数据
     *
     * @param refundChangeRuleModel
     */
    private void setSCInfo(RefundChangeRuleModel refundChangeRuleModel, RefundChangeRuleModel changeRuleModel) {
        if (refundChangeRuleModel != null) {
            // A section is overwritten only when the first response was null or the CollectionUtils.isEmpty check
            // holds for that field. The original text is never set from this source.
            if (CollectionUtils.isNotEmpty(refundChangeRuleModel.getBaggageAllow())
                    && (changeRuleModel == null || CollectionUtils.isEmpty(changeRuleModel.getBaggageAllow()))) {
                // The example: if the first response had baggage but no rules, SC baggage is
                // ignored here while SC rules can still be applied below.
                List<String> strings = new ArrayList<>();

                strings.add("托运/手提行李");
                strings.addAll(refundChangeRuleModel.getBaggageAllow());

                mBaggageAdapter.setNewData(strings);
            }

            List<RefundChangeRuleModel.RefundAndChangeListBean> refundList = new ArrayList<>();
            List<RefundChangeRuleModel.RefundAndChangeListBean> changeList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(refundChangeRuleModel.getRefundAndChangeList())) {
                for (RefundChangeRuleModel.RefundAndChangeListBean refundAndChangeListBean : refundChangeRuleModel.getRefundAndChangeList()) {
                    if (refundAndChangeListBean.getFeeType() == 1) {
                        refundList.add(refundAndChangeListBean);
                    } else if (refundAndChangeListBean.getFeeType() == 2) {
                        changeList.add(refundAndChangeListBean);
                    }
                }
            }

            // Both the refund and the change section use the first model's combined rule list as
            // their gate, so either both may be replaced or neither is.
            if (CollectionUtils.isNotEmpty(refundList)
                    && (changeRuleModel == null || CollectionUtils.isEmpty(changeRuleModel.getRefundAndChangeList()))) {
                mRefundAdapter.setNewData(refundList);
            }

            if (CollectionUtils.isNotEmpty(changeList)
                    && (changeRuleModel == null || CollectionUtils.isEmpty(changeRuleModel.getRefundAndChangeList()))) {
                mChangeAdapter.setNewData(changeList);

                ll_can_change.setVisibility(View.VISIBLE);
                // Transfer text comes from the second source's isToSigned, not the first's.
                tv_can_change.setText(refundChangeRuleModel.isToSigned() ? "能签转" : "不能签转");
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // If "type" is missing, getInt returns 0, no branch matches and every model stays null.
        mIntentType = bundle.getInt("type");
        mIsBusiness = bundle.getBoolean("isBusiness", false);
        if (mIntentType == TYPE_ORDER_PRE) {
            mFlightTicketModel = (TicketOrderEntity) bundle.getSerializable("bundle");
            if (mFlightTicketModel != null) {
                // Plain string concatenation; title "A" and discount 9 give "A9" followed by the
                // suffix.
                mProductHintStr = mFlightTicketModel.getTitle() + mFlightTicketModel.getDiscount() + "折";
                mOptimalReasonStr = mFlightTicketModel.getOptimalReason();
            }
        } else if (mIntentType == TYPE_ORDER_AFTER) {
            // Only the order id is used for the first request in this mode; the rules are fetched
            // by id rather than by model.
            mOrderId = bundle.getString("orderId");
            mOrderDetailModel = (OrderFlightDetailModel) bundle.getSerializable("bundle");
        } else if (mIntentType == TYPE_ORDER_CHANGE) {
            mFlightChangeModel = (FlightChangeListModel) bundle.getSerializable("bundle");
            if (mFlightChangeModel != null) {
                mProductHintStr = mFlightChangeModel.getTitle() + mFlightChangeModel.getDiscount() + "折";
                mOptimalReasonStr = mFlightChangeModel.getOptimalReason();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBackImageValue.setOnClickListener(mCustomClickListener);
        tv_origin.setOnClickListener(mCustomClickListener);

        scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Tops are read on every scroll because they can change once the lists are filled.
                // The tab switches only within a 100-pixel window past each section top. For
                // example, with bagTop 600, scrollY 650 selects tab 1, while scrollY 750 leaves
                // the current tab unchanged. A scrollY of 10 or less selects tab 0.
                int bagTop = tv_bag_title.getTop();
                int ruleTop = ll_rule.getTop();
                //根据Scrollview滑动改变头部title
                if (scrollY <= 10) {
                    magic_indicator.onPageSelected(0);
                    magic_indicator.onPageScrolled(0, 0, 0);
                } else if (scrollY > bagTop && scrollY < bagTop+100) {
                    magic_indicator.onPageSelected(1);
                    magic_indicator.onPageScrolled(1, 0, 0);
                } else if (scrollY > ruleTop && scrollY < ruleTop+100) {
                    magic_indicator.onPageSelected(2);
                    magic_indicator.onPageScrolled(2, 0, 0);
                }
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("退改签及行李");

        // For TYPE_ORDER_AFTER the string is null, which TextView shows as empty.
        tv_product.setText(mProductHintStr);

        initIndicator();

        rv_baggage.setLayoutManager(new LinearLayoutManager(this));
        rv_baggage.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mBaggageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                // Newlines inside an entry are removed so each baggage rule renders as a single
                // line, e.g. "a\nb" shows as "ab".
                helper.setText(R.id.tv_title, item.replaceAll("\n", ""));
            }
        };
        rv_baggage.setAdapter(mBaggageAdapter);

        // Placeholder rows shown until a response with baggage data replaces them.
        List<String> strings = new ArrayList<>();
        strings.add("托运/手提行李");
        strings.add("按对应文件规定执行并请联系人工客服确认相关信息！");
        mBaggageAdapter.setNewData(strings);

        // A single row whose emptyStr is set; the same list instance is given to both the refund
        // and the change adapter.
        List<RefundChangeRuleModel.RefundAndChangeListBean> dataList = new ArrayList<>();
        RefundChangeRuleModel.RefundAndChangeListBean listBean = new RefundChangeRuleModel.RefundAndChangeListBean();
        listBean.setEmptyStr("按对应文件规定执行并请联系人工客服确认相关信息！");
        dataList.add(listBean);

        rv_refund.setLayoutManager(new LinearLayoutManager(this));
        rv_refund.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mRefundAdapter = new BaseQuickAdapter<RefundChangeRuleModel.RefundAndChangeListBean, BaseViewHolder>(R.layout.item_refund_change_rule) {
            @Override
            public void convert(BaseViewHolder helper, RefundChangeRuleModel.RefundAndChangeListBean item) {
                // Content is hidden first because the holder may be recycled from a real rule row;
                // it is shown again only for entries without emptyStr.
                helper.setGone(R.id.tv_content, false);

                if (TextUtils.isEmpty(item.getEmptyStr())) {
                    helper.setGone(R.id.tv_content, true);
                    String timeDes = item.getTimeDes();
                    // isAfter 0 appends the "before" marker to timeDes and any other value appends
                    // the "after" marker, separated by a tab.
                    helper.setText(R.id.tv_title, item.getIsAfter() == 0 ? timeDes + "\t前" : timeDes + "\t后")
                            .setText(R.id.tv_content, item.getFeeDes());
                } else {
                    // Placeholder rows show only emptyStr as the title, with the content view left
                    // hidden.
                    helper.setText(R.id.tv_title, item.getEmptyStr());
                }
            }
        };
        rv_refund.setAdapter(mRefundAdapter);
        mRefundAdapter.setNewData(dataList);

        rv_change.setLayoutManager(new LinearLayoutManager(this));
        rv_change.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mChangeAdapter = new BaseQuickAdapter<RefundChangeRuleModel.RefundAndChangeListBean, BaseViewHolder>(R.layout.item_refund_change_rule) {
            @Override
            public void convert(BaseViewHolder helper, RefundChangeRuleModel.RefundAndChangeListBean item) {
                // Same binding as the refund adapter, so both sections render placeholders and
                // real rules identically.
                helper.setGone(R.id.tv_content, false);

                if (TextUtils.isEmpty(item.getEmptyStr())) {
                    helper.setGone(R.id.tv_content, true);
                    String timeDes = item.getTimeDes();
                    helper.setText(R.id.tv_title, item.getIsAfter() == 0 ? timeDes + "\t前" : timeDes + "\t后")
                            .setText(R.id.tv_content, item.getFeeDes());
                } else {
                    helper.setText(R.id.tv_title, item.getEmptyStr());
                }
            }
        };
        rv_change.setAdapter(mChangeAdapter);
        mChangeAdapter.setNewData(dataList);

        // 购票优惠提示
        setOptimalReason(mOptimalReasonStr);
        // Types 1 and 3 post the serialized model to the pre-order endpoint; type 2 queries by
        // order id.
        if (mIntentType == TYPE_ORDER_PRE) {
            requestOrderBefore(GsonUtil.objectToString(mFlightTicketModel));
        } else if (mIntentType == TYPE_ORDER_AFTER) {
            requestOrderAfter();
        } else if (mIntentType == TYPE_ORDER_CHANGE) {
            requestOrderBefore(GsonUtil.objectToString(mFlightChangeModel));
        }
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_origin:
                CommonTextHintDialog hintDialog = new CommonTextHintDialog();
                hintDialog.setTitle("航空公司退改原文");
                // The tag holds the text built in setInfo; if setInfo never set it, the cast
                // yields null content.
                hintDialog.setContent((String) tv_origin.getTag());
                WeakReference<CommonTextHintDialog> safeDialog = new WeakReference<>(hintDialog);
                safeDialog.get().show(getSupportFragmentManager(), "CommonTextHintDialog");
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_refund_change_rule;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window title so only the custom title bar from the layout appears.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 订单后请求退改签信息接口
     */
    public void requestOrderAfter() {
        try {
            Map<String, Object> map = new HashMap<>();
            // Sent as request parameters together with the business flag read from the intent.
            map.put("orderId", mOrderId);
            map.put("isBusiness", mIsBusiness);

            showLoading("加载中...");
            // The call runs on the IO scheduler and results arrive on the main thread, so setInfo
            // can touch views directly.
            NetManager.getNet().requestOrderAfterRule(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<RefundChangeRuleModel>>(){
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);

                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<RefundChangeRuleModel> returnObj) {
                            super._onSuccess(returnObj);
                            // Loading is hidden before setInfo, which may immediately start the
                            // second-source request and show it again.
                            hideLoading();
                            setInfo(returnObj.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 购票、改签请求退改签信息接口
     */
    public void requestOrderBefore(String json) {
        try {
            showLoading("加载中...");
            // The JSON body is whichever model matches mIntentType, serialized in initView.
            NetManager.getNet().requestOrderBeforeRule(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<RefundChangeRuleModel>>(){
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);

                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<RefundChangeRuleModel> returnObj) {
                            super._onSuccess(returnObj);
                            hideLoading();
                            // The first response goes through setInfo, which decides whether the
                            // second source is needed.
                            setInfo(returnObj.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 请求SC退改签信息接口
     */
    public void requestRuleForSC(String json, final RefundChangeRuleModel refundChangeRuleModel) {
        try {
            showLoading("加载中...");
            // The caller passes a JSON body built from the model that matches mIntentType.
            NetManager.getNet().requestSCRefundChangeRule(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<RefundChangeRuleModel>>(){
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<RefundChangeRuleModel> returnObj) {
                            super._onSuccess(returnObj);
                            hideLoading();
                            // The captured first model lets setSCInfo overwrite only the sections
                            // that the first response left empty.
                            setSCInfo(returnObj.getData(), refundChangeRuleModel);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
