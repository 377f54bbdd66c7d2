/*
 * Shows the user's orders in groups so they can pick which ones to apply for an invoice, and
 * allows only one kind at a time: hotel, domestic flight or international flight. mSelectBizType
 * records the kind in use. While it is set, each item's operation flag blocks incompatible orders,
 * and dealAllNoSelect lifts the block once nothing is selected. The list loads in two requests.
 * While btn_more is visible, getList asks for the first part. Tapping btn_more hides it and
 * fetches the rest, which is appended and made to follow the current selection. The bottom bar
 * totals the selection, btn_next sends it to a hotel or flight invoice screen, and a fixed FAQ
 * list expands and collapses.
 */
package com.sysafen.line.ui.fragments.mine.invoice;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.ApplyInvoiceV2Adapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.mine.ApplyInvoiceV2Model;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.hotel.HotelApplyInvoiceActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceForUnOrderActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceTypeV2Activity;
import com.sysafen.line.utils.BigDecimalUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @info 开票申请V2
 */
public class ApplyInvoiceV2Fragment extends BaseFragment {
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.btn_more)
    Button btn_more;

    @BindView(R.id.rl_question)
    RelativeLayout rl_question;
    @BindView(R.id.iv_question_arrow)
    ImageView iv_question_arrow;
    @BindView(R.id.line_question)
    View line_question;
    @BindView(R.id.rv_question)
    RecyclerView rv_question;

    private ApplyInvoiceV2Adapter mAdapter;
    /**
     * Empty when nothing is selected. Otherwise it holds the selected hotel or domestic order's
     * bizType, or Constans.GLOBAL_FLIGHT for international orders. getList reads it to set
     * operation flags on appended items, and btn_next reads it to choose the target screen.
     */
    private String mSelectBizType;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_apply_invoice_v2;
    }

    @Override
    public void initListener() {
        super.initListener();

        btn_more.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        rl_question.setOnClickListener(mCustomClickListener);

        mSrlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshOrderData();
            }
        });

        // Taps on items marked unavailable are ignored. Other taps go to a handler chosen first by
        // bizType and then, for flights, by isGlobal.
        mAdapter.setSelectListener(new ApplyInvoiceV2Adapter.ISelectListener() {
            @Override
            public void onSelect(BaseQuickAdapter adapter, View view, int position, List<ApplyInvoiceV2Model> listAll) {
                ApplyInvoiceV2Model.contentBean bean = (ApplyInvoiceV2Model.contentBean) adapter.getItem(position);
                if (!bean.isUnavailable()) {
                    if (TextUtils.equals(Constans.HOTEL, bean.getBizType())) {
                        //酒店
                        handleHotelSelect(bean, listAll);
                    } else {
                        //飞机
                        if (bean.isGlobal()) {
                            //国际
                            handleGlobalSelect(bean, listAll);
                        } else {
                            //国内
                            handleSelect(bean, listAll);
                        }
                    }
                }
            }

            @Override
            public void unInvoice(ApplyInvoiceV2Model bean) {
                // Opens the page for orders not invoiced, passing the whole group serialized as
                // JSON.
                toPage(ApplyInvoiceForUnOrderActivity.class, GsonUtil.objectToString(bean));
            }
        });
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber is registered twice, so initView running again
        // must not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Pull-up paging is off because the rest of the list is fetched through btn_more.
        mSrlList.setEnableLoadMore(false);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ApplyInvoiceV2Adapter();
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_list.setAdapter(mAdapter);

        initQuestion();

        refreshOrderData();
        calBottomInfo();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);

        switch (view.getId()) {
            case R.id.btn_more: {
                // Hiding btn_more must come before getList, which reads its visibility to send
                // theRest=true and so requests the remaining orders.
                btn_more.setVisibility(View.GONE);
                getList();
                break;
            }

            case R.id.btn_next: {
                // Collects the ids and beans of every selected item across all groups, in display
                // order.
                List<String> ids = new ArrayList<>();
                List<ApplyInvoiceV2Model.contentBean> selectList = new ArrayList<>();
                List<ApplyInvoiceV2Model> listAll = mAdapter.getData();
                if (CollectionUtils.isNotEmpty(listAll)) {
                    for (ApplyInvoiceV2Model model : listAll) {
                        if (CollectionUtils.isNotEmpty(model.getList())) {
                            for (ApplyInvoiceV2Model.contentBean data : model.getList()) {
                                if (data.isSelect()) {
                                    ids.add(data.getId());
                                    selectList.add(data);
                                }
                            }
                        }
                    }
                }
                if (CollectionUtils.isEmpty(ids)) {
                    ToastUtil.showShortToast("请选择订单");
                } else {
                    // Hotel selections pass their full beans. Every other selection, international
                    // included, opens the type page with bizType FLIGHT and only the ids.
                    if (TextUtils.equals(Constans.HOTEL, mSelectBizType)) {
                        toPage(HotelApplyInvoiceActivity.class, GsonUtil.objectToString(selectList));
                    } else {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("bizType", Constans.FLIGHT);
                        mBundle.putString("idList", GsonUtil.objectToString(ids));
                        toPage(ApplyInvoiceTypeV2Activity.class, mBundle);
                    }
                }

                break;
            }

            case R.id.rl_question: {
                // line_question is toggled from rv_question's old visibility, so it must run
                // before rv_question flips. The arrow then reads the new visibility.
                line_question.setVisibility(rv_question.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                rv_question.setVisibility(rv_question.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                iv_question_arrow.setBackgroundResource(rv_question.getVisibility() == View.VISIBLE ? R.drawable.icon_arrow_up_circle_gray : R.drawable.icon_arrow_down_circle_gray);
                break;
            }
        }
    }

    //刷新页面
    private void refreshOrderData() {
        // A full reset: it clears the data and the selection kind, and shows btn_more again so the
        // next getList sends theRest=false. The bottom bar drops to zero orders and zero amount.
        rv_list.scrollToPosition(0);
        mAdapter.setNewData(null);
        mSelectBizType = "";
        btn_more.setVisibility(View.VISIBLE);
        calBottomInfo();
        getList();
    }

    //计算底部
    private void calBottomInfo() {
        // Counts the selected items and sums their prices through BigDecimalUtils, turning the sum
        // back into a double after each step. For example, selected prices 100.5 and 200 give
        // "共2个订单" with the 2 colored, and an amount of 300.5.
        List<ApplyInvoiceV2Model> listAll = mAdapter.getData();
        int quantity = 0;
        double amount = 0;
        if (CollectionUtils.isNotEmpty(listAll)) {
            for (ApplyInvoiceV2Model model : listAll) {
                if (CollectionUtils.isNotEmpty(model.getList())) {
                    for (ApplyInvoiceV2Model.contentBean data : model.getList()) {
                        if (data.isSelect()) {
                            quantity++;
                            amount = BigDecimalUtils.add(amount, data.getPrice()).doubleValue();
                        }
                    }
                }
            }
        }

        String format = "共<font color=\"#218CFF\">" + quantity + "</font>个订单";
        tv_quantity.setText(Html.fromHtml(format));
        tv_amount.setText(StringUtils.formatRMBSymbol(amount));
    }

    //获取列表
    private void getList() {
        showLoading("加载中");
        Map<String, Object> map = new HashMap<>();
        // theRest is true only after btn_more has been hidden, that is, on the second request.
        map.put("theRest", btn_more.getVisibility() == View.VISIBLE ? false : true);
        NetManager.getNet().requestApplyInvoiceListV2(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<ApplyInvoiceV2Model>>>() {
                    @Override
                    public void _onErrorKey(String url, int code, String errorMsg) {
                        super._onErrorKey(url, code, errorMsg);
                        // UI work is skipped when the fragment is no longer attached to an
                        // activity.
                        if (getActivity() != null) {
                            hideLoading();
                            mSrlList.finishRefresh();
                            onErrorStr(errorMsg);
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<ApplyInvoiceV2Model>> baseDto) {
                        super._onSuccess(baseDto);
                        if (getActivity() != null) {
                            hideLoading();
                            mSrlList.finishRefresh();

                            List<ApplyInvoiceV2Model> dataList = baseDto.getData();
                            // An empty adapter means this is the first load after a reset, so
                            // nothing can be selected yet and the response replaces the data with
                            // its flags as received. Otherwise the new items are appended. If a
                            // kind is selected, each new item's operation flag is set first: with
                            // a hotel selection, new hotel items become operable and flight items
                            // do not.
                            if (CollectionUtils.isEmpty(mAdapter.getData())) {
                                mAdapter.setNewData(dataList);
                            } else {
                                if (CollectionUtils.isNotEmpty(dataList)) {
                                    boolean isEmptySelect = TextUtils.isEmpty(mSelectBizType);
                                    if (!isEmptySelect) {
                                        for (ApplyInvoiceV2Model model : dataList) {
                                            if (CollectionUtils.isNotEmpty(model.getList())) {
                                                for (ApplyInvoiceV2Model.contentBean data : model.getList()) {
                                                    if (TextUtils.equals(Constans.GLOBAL_FLIGHT, mSelectBizType)) {
                                                        //国际机票，只有国际机票可以操作
                                                        data.setOperation(data.isGlobal());
                                                    } else {
                                                        data.setOperation(TextUtils.equals(mSelectBizType, data.getBizType()) && !data.isGlobal());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                mAdapter.addData(dataList);
                            }
                        }
                    }
                });
    }

    /**
     * 飞机，国际
     * 规则：
     * 1、不能选择机酒
     * 2、只能选择国际
     *
     * @param bean
     * @param listAll
     */
    private void handleGlobalSelect(ApplyInvoiceV2Model.contentBean bean, List<ApplyInvoiceV2Model> listAll) {
        if (bean.isOperation()) {
            // The kind is set even when this tap deselects. dealAllNoSelect clears it again if no
            // selection remains.
            mSelectBizType = Constans.GLOBAL_FLIGHT;

            bean.setSelect(!bean.isSelect());
            //changeId 相同的订单一同选择
            String changeId = bean.getChangeId();
            // Operable items that share this non-empty changeId take on the same selected state,
            // so linked orders are picked together.
            if (!TextUtils.isEmpty(changeId)) {
                for (ApplyInvoiceV2Model model : listAll) {
                    if (CollectionUtils.isNotEmpty(model.getList())) {
                        for (ApplyInvoiceV2Model.contentBean data : model.getList()) {
                            //可以操作的才能选择，不可操作的就不能与选择关联影响
                            if (data.isOperation() && changeId.equals(data.getChangeId())) {
                                data.setSelect(bean.isSelect());
                            }
                        }
                    }
                }
            }

            // A selection disables every domestic item and hotel item. A deselection frees them
            // only once no item at all remains selected.
            if (bean.isSelect()) {
                for (ApplyInvoiceV2Model model : listAll) {
                    if (CollectionUtils.isNotEmpty(model.getList())) {
                        for (ApplyInvoiceV2Model.contentBean data : model.getList()) {
                            //非国际机票订单都不能操作
                            if (!data.isGlobal()) {
                                data.setOperation(false);
                            }
                        }
                    }
                }
            } else {
                dealAllNoSelect(listAll);
            }

            calBottomInfo();
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast("国际机票订单不能与酒店、国内机票订单一同提交");
        }
    }

    /**
     * 酒店
     * 规则：
     * 1、不能选择机
     * 2、只能选择酒店
     *
     * @param bean
     * @param listAll
     */
    private void handleHotelSelect(ApplyInvoiceV2Model.contentBean bean, List<ApplyInvoiceV2Model> listAll) {
        if (bean.isOperation()) {
            mSelectBizType = bean.getBizType();

            // Hotel orders toggle one at a time; no changeId linking applies here.
            bean.setSelect(!bean.isSelect());

            if (bean.isSelect()) {
                for (ApplyInvoiceV2Model model : listAll) {
                    if (CollectionUtils.isNotEmpty(model.getList())) {
                        for (ApplyInvoiceV2Model.contentBean data : model.getList()) {
                            //只允许酒店订单操作
                            if (!TextUtils.equals(Constans.HOTEL, data.getBizType())) {
                                data.setOperation(false);
                            }
                        }
                    }
                }
            } else {
                dealAllNoSelect(listAll);
            }

            calBottomInfo();
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast("酒店订单不能与机票订单一同提交");
        }
    }

    /**
     * 飞机，国内
     * 规则：
     * 1、不能选择机酒
     * 2、只能选择国内
     *
     * @param bean
     * @param listAll
     */
    private void handleSelect(ApplyInvoiceV2Model.contentBean bean, List<ApplyInvoiceV2Model> listAll) {
        if (bean.isOperation()) {
            mSelectBizType = bean.getBizType();

            bean.setSelect(!bean.isSelect());
            String changeId = bean.getChangeId();
            // Uses the same changeId linking as the international handler. Only items still
            // operable are affected.
            if (!TextUtils.isEmpty(changeId)) {
                for (ApplyInvoiceV2Model model : listAll) {
                    if (CollectionUtils.isNotEmpty(model.getList())) {
                        for (ApplyInvoiceV2Model.contentBean data : model.getList()) {
                            //可以操作的才能选择，不可操作的就不能与选择关联影响
                            if (data.isOperation() && changeId.equals(data.getChangeId())) {
                                data.setSelect(bean.isSelect());
                            }
                        }
                    }
                }
            }

            if (bean.isSelect()) {
                for (ApplyInvoiceV2Model model : listAll) {
                    if (CollectionUtils.isNotEmpty(model.getList())) {
                        for (ApplyInvoiceV2Model.contentBean data : model.getList()) {
                            //只允许国内机票订单操作
                            if (!TextUtils.equals(Constans.FLIGHT, data.getBizType()) || data.isGlobal()) {
                                data.setOperation(false);
                            }
                        }
                    }
                }
            } else {
                dealAllNoSelect(listAll);
            }

            calBottomInfo();
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast("机票订单不能与酒店、国际机票订单一同提交");
        }
    }

    //检查全都不选择
    private void dealAllNoSelect(List<ApplyInvoiceV2Model> listAll) {
        // The break leaves only the inner loop. The outer loop keeps going, but once any selected
        // item is found the result stays false.
        boolean isNotSelect = true;
        for (ApplyInvoiceV2Model model : listAll) {
            if (CollectionUtils.isNotEmpty(model.getList())) {
                for (ApplyInvoiceV2Model.contentBean data : model.getList()) {
                    if (data.isSelect()) {
                        isNotSelect = false;
                        break;
                    }
                }
            }
        }

        // With no selection left, the kind is cleared and every item becomes operable again,
        // whatever its flag was before.
        if (isNotSelect) {
            mSelectBizType = "";

            for (ApplyInvoiceV2Model model : listAll) {
                if (CollectionUtils.isNotEmpty(model.getList())) {
                    for (ApplyInvoiceV2Model.contentBean data : model.getList()) {
                        //全部恢复原样
                        data.setOperation(true);
                    }
                }
            }
        }
    }

    //初始化问题列表
    private void initQuestion() {
        // Fixed FAQ entries. Each entry's select flag says whether its answer is expanded.
        List<CustomModel> listQuestion = new ArrayList<>();
        listQuestion.add(new CustomModel("机场不能打印行程单我该怎么办?", "如您未能在机场成功打印行程单，我们可以为您提供打印邮寄服务或电子发票开具后发送指定邮箱。"));
        listQuestion.add(new CustomModel("发票和行程单有什么不同，该怎么选择？", "行程单和发票都是法定机票报销凭证。电子发票可以节省您的时间成本，行程单则需要时间进行运送。您可以根据贵单位财务报销的要求进行选择。"));
        listQuestion.add(new CustomModel("保险凭证怎么开票？将如何提供和查询呢？", "机票保险凭证直接打印在行程单上“保险费”一栏单列。亦可单独提供“定额发票”一同寄出。"));
        listQuestion.add(new CustomModel("税号在哪里查呢？", "机关事业单位登录全国组织机构统一社会信用代码数据服务中心进行查询，企业纳税人可以通过国家企业信用信息公示系统查询。具体可询问贵单位相关财务人员获取哦。"));
        listQuestion.add(new CustomModel("为什么我的报销凭证没收到？", "报销凭证订单均支持查询配送进度。电子发票可联系在线客服再次发送，建议您也可以查看邮箱的垃圾邮件是否误入。纸质凭证如已签收，建议查找门卫或前台是否帮忙签收。"));

        rv_question.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter mQuestionAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_invoice_question) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                // The number shown is the row position plus one.
                helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() + 1))
                        .setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getContent());
                // The answer text is visible only while the entry is expanded. The arrow points up
                // when expanded and down when collapsed.
                helper.setGone(R.id.tv_content, item.isSelect());
                helper.setBackgroundRes(R.id.iv_arrow, item.isSelect() ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
            }
        };
        rv_question.setAdapter(mQuestionAdapter);
        mQuestionAdapter.setNewData(listQuestion);
        mQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel item = (CustomModel) adapter.getItem(position);
                // Toggles expansion and rebinds only that row.
                item.setSelect(!item.isSelect());
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView before the parent destroys the view.
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Reloads only while the list view is still bound, that is, while rv_list is non-null.
        if (TextUtils.equals("refresh_invoice_apply_list", messageEvent.getStatus()) && rv_list != null) {
            refreshOrderData();
        }
    }

}
