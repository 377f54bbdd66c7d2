/*
 * Shows a flight's baggage rules, its refund and change fee rules, a product discount line and
 * optional benefit reasons on one scrolling page. A three-tab indicator both follows the scroll
 * position and drives it. initData reads the entry type and the matching serialized flight model
 * from the intent extras. initView then fills each list with placeholder rows and sends one rule
 * request chosen by that type. setInfo swaps placeholders for the server's rules; when baggage or
 * fee rules are missing, or the response is null, it calls requestRuleForSC, whose result
 * setSCInfo applies only to the parts the first response lacked.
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
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.model.flight.FlightModel;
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

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 退改签及行李
 */
public class RefundChangeRuleActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    /**
     * Tab titles in section order; a title's index is the index the scroll listener and the tab
     * click handler use: 0 is the product section, 1 is baggage, 2 is the refund and change rules.
     */
    private List<String> mTitleList = new ArrayList<>();
    private BaseQuickAdapter mBaggageAdapter;// 行李
    @BindView(R.id.rv_baggage)
    RecyclerView rv_baggage;
    private BaseQuickAdapter mRefundAdapter;// 退票
    @BindView(R.id.rv_refund)
    RecyclerView rv_refund;
    private BaseQuickAdapter mChangeAdapter;// 改签
    @BindView(R.id.ll_can_change)
    LinearLayout ll_can_change;
    @BindView(R.id.tv_can_change)
    TextView tv_can_change;
    @BindView(R.id.rv_change)
    RecyclerView rv_change;
    @BindView(R.id.tv_origin)
    TextView tv_origin;
    @BindView(R.id.ll_benefit)
    LinearLayout ll_benefit;
    @BindView(R.id.rv_benefit)
    RecyclerView rv_benefit;
    private BaseQuickAdapter mBenefitAdapter;// 优选原因
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_bag_title)
    TextView tv_bag_title;
    @BindView(R.id.ll_rule)
    LinearLayout ll_rule;

    /**
     * initData sets at most one of these three, chosen by mIntentType; the set one supplies the
     * product line and benefit reasons and is serialized to JSON for the rule queries that take a
     * string body.
     */
    private TicketOrderEntity mFlightTicketModel;
    private FlightModel mOrderDetailModel;
    private FlightChangeListModel mFlightChangeModel;
    /**
     * Any value other than 1, 2 or 3 leaves all three models null, so no product text is set and
     * initView sends no rule request.
     */
    private int mIntentType;// type = 1 为预定页，type= 2 为已订单页，type = 3 为改签页
    private String mOrderId;
    /**
     * Read with a default of false and sent only in the already-ordered query.
     */
    private boolean mIsBusiness;
    /**
     * Built in initData as title + discount + "折", so a title "T" with discount 8 gives "T8折"; it
     * stays null when the extras carry no model.
     */
    private String mProductHintStr;// 产品说明

    @Override
    public int setContentViewResId() {
        return R.layout.activity_refund_change_rule;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        // The "bundle" extra is cast to the model class of the entry point named by "type"; a
        // model of another class would fail the cast.
        Bundle bundle = getIntent().getExtras();
        mIntentType = bundle.getInt("type");
        mIsBusiness = bundle.getBoolean("isBusiness",false);
        if(mIntentType == TYPE_ORDER_PRE){/*从预定进入*/
            mFlightTicketModel = (TicketOrderEntity) bundle.getSerializable("bundle");
            if(mFlightTicketModel != null) {
                mProductHintStr = mFlightTicketModel.getTitle() + mFlightTicketModel.getDiscount() + "折";
                mOptimalReasonStr = mFlightTicketModel.getOptimalReason();
            }
        }else if(mIntentType == TYPE_ORDER_AFTER){/*从已下单进入*/
            // The order id is the key for requestOrderAfter; this model feeds only the product
            // line, the benefit reasons and the fallback query in setInfo.
            mOrderId = bundle.getString("id");
            mOrderDetailModel = (FlightModel) bundle.getSerializable("bundle");
            if(mOrderDetailModel != null) {
                mProductHintStr = mOrderDetailModel.getTitle() + mOrderDetailModel.getDiscount() + "折";
                mOptimalReasonStr = mOrderDetailModel.getOptimalReason();
            }
        }else if(mIntentType == TYPE_ORDER_CHANGE){/*从改签预定进入*/
            mFlightChangeModel = (FlightChangeListModel) bundle.getSerializable("bundle");
            if(mFlightChangeModel != null) {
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
        // Keeps the indicator in step with manual scrolling by mapping scrollY to a section.
        scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Section tops are read on every scroll event, so they follow the layout as the
                // lists grow after the responses arrive.
                final int bagY = tv_bag_title.getTop();
                final int ruleY = ll_rule.getTop();
                // With bagY 600, scrollY 650 selects tab 1, while 750 changes nothing and the last
                // tab stays selected; the strict > tests also skip scrollY equal to a section top.
                if(scrollY <= 10) {
                    magic_indicator.onPageSelected(0);
                    magic_indicator.onPageScrolled(0, 0.0f, 0);
                }else if(scrollY > (bagY) && scrollY < (bagY + 100)) {
                    magic_indicator.onPageSelected(1);
                    magic_indicator.onPageScrolled(1, 0.0f, 0);
                }else if(scrollY > (ruleY) && scrollY < (ruleY + 100)) {
                    magic_indicator.onPageSelected(2);
                    magic_indicator.onPageScrolled(2, 0.0f, 0);
                }
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("退改签及行李");
        // Relies on initData having already built mProductHintStr.
        tv_product.setText(mProductHintStr);
        initIndicator();
        rv_baggage.setLayoutManager(new LinearLayoutManager(this));
        rv_baggage.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Every "\n" is removed from a baggage row, so multi-line server text shows as one line
        // per item.
        mBaggageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_title, item.replaceAll("\n", ""));
            }
        };
        rv_baggage.setAdapter(mBaggageAdapter);

        // Placeholder rows: a header plus a contact hint, kept until setInfo or setSCInfo receive
        // a non-empty baggage list.
        List<String> baggageList = new ArrayList<>();
        baggageList.add("托运/手提行李");
        baggageList.add("按对应文件规定执行并请联系人工客服确认相关信息！");
        mBaggageAdapter.setNewData(baggageList);

        // One placeholder bean holding only emptyStr; the same list instance is handed to both the
        // refund and change adapters, and each keeps it until it is given a non-empty list of its
        // own.
        List<RefundChangeRuleModel.RefundAndChangeListBean> refundAndChangeList = new ArrayList<>();
        RefundChangeRuleModel.RefundAndChangeListBean listBean = new RefundChangeRuleModel.RefundAndChangeListBean();
        listBean.setEmptyStr("按对应文件规定执行并请联系人工客服确认相关信息！");
        refundAndChangeList.add(listBean);
        rv_refund.setLayoutManager(new LinearLayoutManager(this));
        rv_refund.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Rows come in two kinds: a placeholder (emptyStr set) shows only its title, and a real
        // rule shows its time text as the title and its fee text as the content.
        mRefundAdapter = new BaseQuickAdapter<RefundChangeRuleModel.RefundAndChangeListBean, BaseViewHolder>(R.layout.item_refund_change_rule) {
            @Override
            public void convert(BaseViewHolder helper, RefundChangeRuleModel.RefundAndChangeListBean item) {
                // The content view is reset on every bind, so a recycled row that showed a fee
                // does not carry it over onto a placeholder row.
                helper.setGone(R.id.tv_content, false);
                if(TextUtils.isEmpty(item.getEmptyStr())) {
                    helper.setGone(R.id.tv_content, true);
                    // isAfter 0 adds a tab and "前", anything else a tab and "后"; for example
                    // timeDes "24h" with isAfter 0 becomes "24h\t前".
                    String timeStr = item.getTimeDes();
                    if(item.getIsAfter() == 0) {// 出行前
                        timeStr = timeStr + "\t前";
                    }else {/*出行后*/
                        timeStr = timeStr + "\t后";
                    }
                    helper
                            .setText(R.id.tv_title, timeStr)
                            .setText(R.id.tv_content, item.getFeeDes());
                }else {
                    helper.setText(R.id.tv_title, item.getEmptyStr());
                }
            }
        };
        rv_refund.setAdapter(mRefundAdapter);
        mRefundAdapter.setNewData(refundAndChangeList);

        rv_change.setLayoutManager(new LinearLayoutManager(this));
        rv_change.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Binds exactly as the refund adapter does; only the data list differs.
        mChangeAdapter = new BaseQuickAdapter<RefundChangeRuleModel.RefundAndChangeListBean, BaseViewHolder>(R.layout.item_refund_change_rule) {
            @Override
            public void convert(BaseViewHolder helper, RefundChangeRuleModel.RefundAndChangeListBean item) {
                helper.setGone(R.id.tv_content, false);
                if(TextUtils.isEmpty(item.getEmptyStr())) {
                    helper.setGone(R.id.tv_content, true);
                    String timeStr = item.getTimeDes();
                    if(item.getIsAfter() == 0) {// 出行前
                        timeStr = timeStr + "\t前";
                    }else {/*出行后*/
                        timeStr = timeStr + "\t后";
                    }
                    helper
                            .setText(R.id.tv_title, timeStr)
                            .setText(R.id.tv_content, item.getFeeDes());
                }else {
                    helper.setText(R.id.tv_title, item.getEmptyStr());
                }
            }
        };
        rv_change.setAdapter(mChangeAdapter);
        mChangeAdapter.setNewData(refundAndChangeList);

        // Benefit rows come from the entry model at once, not from the rule response.
        setOptimalReason(mOptimalReasonStr);

        // Pre-order and change entries post their model as JSON; the already-ordered entry queries
        // by order id instead.
        if(mIntentType == TYPE_ORDER_PRE){
            requestOrderBefore(GsonUtil.objectToString(mFlightTicketModel));
        }else if(mIntentType == TYPE_ORDER_AFTER){
            requestOrderAfter();
        }else if(mIntentType == TYPE_ORDER_CHANGE){
            requestOrderBefore(GsonUtil.objectToString(mFlightChangeModel));
        }
    }
    /**
     * Raw benefit text from the entry model, set in initData and split into rows by
     * setOptimalReason.
     */
    private String mOptimalReasonStr;// 优选原因

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int id = v.getId();
        if(id == R.id.back_image_value) {
            finish();
        }else if(id == R.id.tv_origin){
            CommonTextHintDialog dialog = new CommonTextHintDialog();
            dialog.setTitle("航空公司退改原文");
            // The tag holds the joined original rule text written in setInfo; tv_origin is made
            // visible only after that tag is set.
            dialog.setContent((String) tv_origin.getTag());
            new WeakReference<>(dialog)
                    .get()
                    .show(getSupportFragmentManager(),"CommonTextHintDialog");
        }
    }

    /**
     * Runs only for non-empty text, so ll_benefit keeps its layout visibility otherwise.
     */
    private void setOptimalReason(String optimalReason){
        if(!TextUtils.isEmpty(optimalReason)){
            ll_benefit.setVisibility(View.VISIBLE);
            rv_benefit.setLayoutManager(new LinearLayoutManager(this));
            rv_benefit.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            mBenefitAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_custom) {
                @Override
                public void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_title, item);
                }
            };
            rv_benefit.setAdapter(mBenefitAdapter);
            // Paragraphs split on a blank line, so "A\r\n\r\nB" gives two rows, "A" and "B"; text
            // with no such separator becomes a single row.
            String[] splits = optimalReason.split("\r\n\r\n");
            List<String> optimals = new ArrayList<>();
            CollectionUtils.addAll(optimals,splits);
            mBenefitAdapter.setNewData(optimals);
        }
    }

    /**
     * Builds a three-title indicator with no pager behind it, so selection is set by hand through
     * onPageSelected and onPageScrolled.
     */
    private void initIndicator(){
        mTitleList.add("产品说明");
        mTitleList.add("行李规定");
        mTitleList.add("退改签规则");
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.color_main_blue));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_16));
                titleView.setPadding(41, 0, 41, 0);
                titleView.setSelectedColor(getResources().getColor(R.color.color_main_blue));
                titleView.setText(mTitleList.get(index));
                // index is the getTitleView parameter captured by this listener; the tab is set
                // here because scrolling to exactly a section top fails the scroll listener's
                // strict > checks for tabs 1 and 2.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        magic_indicator.onPageSelected(index);
                        magic_indicator.onPageScrolled(index, 0.0f, 0);
                        if(index == 0){
                            scroll_view.scrollTo(0,0);
                        }else if(index == 1){
                            scroll_view.scrollTo(0, tv_bag_title.getTop());
                        }else if(index == 2){
                            scroll_view.scrollTo(0,ll_rule.getTop());
                        }
                    }
                });
                return titleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // The page opens with the baggage tab selected and a scroll to the baggage title.
        magic_indicator.onPageSelected(1);
        magic_indicator.onPageScrolled(1, 0.0f, 0);
        scroll_view.scrollTo(0, tv_bag_title.getTop());
    }

    /**
     * Values of the "type" intent extra, matched in initData, initView and setInfo.
     */
    public static final int TYPE_ORDER_PRE 			= 1;// 预订页
    public static final int TYPE_ORDER_AFTER 		= 2;// 已定页
    public static final int TYPE_ORDER_CHANGE 		= 3;// 改签页

    /** 查询已下单的退改规则 */
    public void requestOrderAfter() {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("orderId", mOrderId);
            param.put("isBusiness", mIsBusiness);
            showLoading("加载中...");
            NetManager.getNet().requestOrderAfterRule(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<RefundChangeRuleModel>>(){
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code, errorMessage);
                            onErrorStr(errorMessage);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<RefundChangeRuleModel> t) {
                            super._onSuccess(t);
                            hideLoading();
                            setInfo(t.getData());
                        }
                    });
        }catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /** 查询预定页的退改规则 */
    public void requestOrderBefore(String params) {
        try {
            showLoading("加载中...");
            NetManager.getNet().requestOrderBeforeRule(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<RefundChangeRuleModel>>(){
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code, errorMessage);
                            onErrorStr(errorMessage);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<RefundChangeRuleModel> t) {
                            super._onSuccess(t);
                            hideLoading();
                            setInfo(t.getData());
                        }
                    });
        }catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /** 补充查询退改规则，结果只填充原数据缺少的部分 */
    public void requestRuleForSC(String gjRuleParam, RefundChangeRuleModel originData) {
        try {
            showLoading("加载中...");
            NetManager.getNet().requestSCRefundChangeRule(gjRuleParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<RefundChangeRuleModel>>(){
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code, errorMessage);
                            hideLoading();
                            onErrorStr(errorMessage);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<RefundChangeRuleModel> t) {
                            super._onSuccess(t);
                            hideLoading();
                            setSCInfo(t.getData(), originData);
                        }
                    });
        }catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Fills only what the first response lacked and issues no further query, so one main response
     * starts at most one fallback request.
     */
    private void setSCInfo(RefundChangeRuleModel data, RefundChangeRuleModel originData) {
        if (data != null) {
            if(CollectionUtils.isNotEmpty(data.getBaggageAllow())){
                // Baggage is replaced only when the first response had none, or when there was no
                // first response at all.
                if(originData == null || CollectionUtils.isEmpty(originData.getBaggageAllow())) {
                    List<String> baggageStrings = new ArrayList<>();
                    baggageStrings.add("托运/手提行李");
                    baggageStrings.addAll(data.getBaggageAllow());
                    mBaggageAdapter.setNewData(baggageStrings);
                }
            }

            // Same split as in setInfo: feeType 1 goes to refunds, feeType 2 to changes, and other
            // types are dropped.
            List<RefundChangeRuleModel.RefundAndChangeListBean> refundList = new ArrayList<>();
            List<RefundChangeRuleModel.RefundAndChangeListBean> changeList = new ArrayList<>();
            if(CollectionUtils.isNotEmpty(data.getRefundAndChangeList())){
                for (RefundChangeRuleModel.RefundAndChangeListBean refundAndChange:data.getRefundAndChangeList()) {
                    if(refundAndChange.getFeeType() == 1){// 退票
                        refundList.add(refundAndChange);
                    }else if(refundAndChange.getFeeType() == 2){// 改签
                        changeList.add(refundAndChange);
                    }
                }
            }
            // The check reads the first response's raw list, so if it held only feeType 1 entries,
            // change rules from this query are not applied either.
            if(CollectionUtils.isNotEmpty(refundList) && (originData == null || CollectionUtils.isEmpty(originData.getRefundAndChangeList()))){
                mRefundAdapter.setNewData(refundList);
            }
            if(CollectionUtils.isNotEmpty(changeList) && (originData == null || CollectionUtils.isEmpty(originData.getRefundAndChangeList()))){
                mChangeAdapter.setNewData(changeList);
                // The can-change row appears only when change rules are shown, with isToSigned
                // choosing its text.
                ll_can_change.setVisibility(View.VISIBLE);
                tv_can_change.setText(data.isToSigned() ? "能签转" : "不能签转");
            }
        }
    }

    /**
     * Applies a main rule response to the page; each list is replaced only when the response
     * supplies non-empty data for it.
     */
    private void setInfo(RefundChangeRuleModel data) {
        if (data != null) {
            if(CollectionUtils.isNotEmpty(data.getBaggageAllow())){
                List<String> baggageStrings = new ArrayList<>();
                // The header row goes first, so two allowances give three rows.
                baggageStrings.add("托运/手提行李");
                baggageStrings.addAll(data.getBaggageAllow());
                mBaggageAdapter.setNewData(baggageStrings);
            }

            List<RefundChangeRuleModel.RefundAndChangeListBean> refundList = new ArrayList<>();
            List<RefundChangeRuleModel.RefundAndChangeListBean> changeList = new ArrayList<>();
            if(CollectionUtils.isNotEmpty(data.getRefundAndChangeList())){
                // feeType 1 rows go to refunds and feeType 2 rows to changes; any other type is
                // dropped.
                for (RefundChangeRuleModel.RefundAndChangeListBean refundAndChange:data.getRefundAndChangeList()) {
                    if(refundAndChange.getFeeType() == 1){// 退票
                        refundList.add(refundAndChange);
                    }else if(refundAndChange.getFeeType() == 2){// 改签
                        changeList.add(refundAndChange);
                    }
                }
            }
            // An empty result leaves the placeholder row in place instead of clearing the list.
            if(CollectionUtils.isNotEmpty(refundList)){
                mRefundAdapter.setNewData(refundList);
            }
            if(CollectionUtils.isNotEmpty(changeList)){
                mChangeAdapter.setNewData(changeList);
                ll_can_change.setVisibility(View.VISIBLE);
                tv_can_change.setText(data.isToSigned() ? "能签转" : "不能签转");
            }
            // Original rule texts are joined for the dialog opened by tv_origin.
            if(CollectionUtils.isNotEmpty(data.getRefundAndReissues())){
                tv_origin.setVisibility(View.VISIBLE);
                String tag = "";
                for (String res:data.getRefundAndReissues()) {
                    // Each text is followed by a blank line, so ["A", "B"] becomes "A\n\nB\n\n".
                    tag = tag + res + "\n\n";
                }
                tv_origin.setTag(tag);
            }
            // 行李或退改信息缺失时补充查询
            if(CollectionUtils.isEmpty(data.getBaggageAllow()) || CollectionUtils.isEmpty(data.getRefundAndChangeList())){
                // The raw lists are checked, so a fee list holding only other feeTypes counts as
                // present and starts no fallback, even though no rows were shown.
                if(mIntentType == TYPE_ORDER_PRE){
                    requestRuleForSC(GsonUtil.objectToString(mFlightTicketModel),data);
                }else if(mIntentType == TYPE_ORDER_CHANGE){
                    requestRuleForSC(GsonUtil.objectToString(mFlightChangeModel),data);
                }else if(mIntentType == TYPE_ORDER_AFTER){
                    requestRuleForSC(GsonUtil.objectToString(mOrderDetailModel),data);
                }
            }
        }else{
            // With no data, originData is null, so setSCInfo applies every non-empty part of the
            // fallback result.
            if(mIntentType == TYPE_ORDER_PRE){
                requestRuleForSC(GsonUtil.objectToString(mFlightTicketModel),data);
            }else if(mIntentType == TYPE_ORDER_CHANGE){
                requestRuleForSC(GsonUtil.objectToString(mFlightChangeModel),data);
            }else if(mIntentType == TYPE_ORDER_AFTER){
                requestRuleForSC(GsonUtil.objectToString(mOrderDetailModel),data);
            }
        }
    }
}
