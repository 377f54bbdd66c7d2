/*
 * Shows the orders that can be invoiced, grouped into parent entries that each hold child orders.
 * The user can select only orders of one compatible kind: hotel, domestic flight or international
 * flight. The count and total of the selection are shown at the bottom, and "next" forwards the
 * selected orders. initView builds the adapter and calls refreshOrderData. That call clears all
 * state and loads data through getAllList for the "admin" role, or through getList for any other
 * role. Each selection handler flips select on the tapped child and sets the operation flag on the
 * other children, which locks out incompatible kinds. mSelectBizType and the adapter data are the
 * shared state that the load callbacks, totals and next step read.
 */
package com.sysafen.line.ui.fragments.business.invoice;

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
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.mine.ApplyInvoiceV2Model;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.mine.invoice.BApplyInvoiceHotelActivity;
import com.sysafen.line.ui.activitys.business.mine.invoice.BApplyInvoiceTypeActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceForUnOrderActivity;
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
import java.util.Locale;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BApplyInvoiceFragment extends BaseFragment {

    @BindView(R.id.btn_more)
    Button btn_more;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Holds the parent groups. Their children's select and operation flags are the only record of
     * the current selection, and calBottomInfo and btn_next read them from here.
     */
    private ApplyInvoiceV2Adapter mAdapter;
    private EmployeeInfoModel mEmployeeInfo;
    /**
     * Empty means nothing is selected. It is set to GLOBAL_FLIGHT for international tickets, or to
     * the tapped child's bizType otherwise. The load callbacks read it to lock newly appended
     * children.
     */
    private String mSelectBizType;//已选中的订单类型

    /** 常见问题 */
    @BindView(R.id.rl_question)
    RelativeLayout rl_question;
    @BindView(R.id.rv_question)
    RecyclerView rv_question;
    @BindView(R.id.iv_question_arrow)
    ImageView iv_question_arrow;
    @BindView(R.id.line_question)
    View line_question;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_apply_invoice_v2;
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before initView, because refreshOrderData reads the role code from this object.
        // The cast requires the application context to be App.
        mEmployeeInfo = ((App) getActivity().getApplicationContext()).getEmployeeInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_more.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        rl_question.setOnClickListener(mCustomClickListener);
        // A pull-down discards the list and selection and reloads from the first page.
        mSrlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshOrderData();
            }
        });
        // Needs mAdapter, which only initView creates, so initView must already have run. Routing
        // checks bizType HOTEL first, then isGlobal, and treats everything else as a domestic
        // flight. A hotel child flagged global therefore goes to handleHotelSelect. Unavailable
        // children are ignored with no feedback.
        mAdapter.setSelectListener(new ApplyInvoiceV2Adapter.ISelectListener() {
            @Override
            public void onSelect(BaseQuickAdapter adapter, View view, int position, List<ApplyInvoiceV2Model> allData) {
                ApplyInvoiceV2Model.contentBean itemData = (ApplyInvoiceV2Model.contentBean) adapter.getItem(position);
                if (!itemData.isUnavailable()) {
                    if (TextUtils.equals(Constans.HOTEL, itemData.getBizType())) {
                        handleHotelSelect(itemData, allData);
                    } else if (itemData.isGlobal()) {
                        handleGlobalSelect(itemData, allData);
                    } else {
                        handleSelect(itemData, allData);
                    }
                }
            }

            @Override
            public void unInvoice(ApplyInvoiceV2Model data) {
                // The whole parent group is serialized to JSON and passed on, not a single child.
                toPage(ApplyInvoiceForUnOrderActivity.class, GsonUtil.objectToString(data));
            }
        });
    }

    @Override
    public void initView() {
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView from failing. onDestroyView undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Load-more is off. The remaining orders arrive only through btn_more, which appends them.
        mSrlList.setEnableLoadMore(false);
        btn_more.setBackgroundResource(R.drawable.selector_btn_business);
        btn_next.setBackgroundResource(R.drawable.selector_btn_business);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ApplyInvoiceV2Adapter();
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_list.setAdapter(mAdapter);
        initQuestion();
        // refreshOrderData reads mEmployeeInfo, so initData has to have set it before this point.
        refreshOrderData();
        calBottomInfo();
    }

    //订单下拉刷新
    private void refreshOrderData() {
        // The list and the selection type are cleared before the request. This stops the response
        // from merging into stale data, because the callbacks append only when the adapter is
        // non-empty.
        rv_list.scrollToPosition(0);
        mAdapter.setNewData(null);
        mSelectBizType = "";
        // btn_more must be visible before the load, because getList and getAllList send
        // theRest=false only while it is visible. That value asks for the first page.
        btn_more.setVisibility(View.VISIBLE);
        calBottomInfo();
        // Comparing against "ADMIN" lowercased with Locale.ROOT gives "admin" on every device
        // locale. A locale-sensitive lowercase could change the letter i.
        if (TextUtils.equals(mEmployeeInfo.getRoleCode(), "ADMIN".toLowerCase(Locale.ROOT))) {
            getAllList();
        } else {
            getList();
        }
    }

    /**
     * Walks every group and child, counting the selected children and summing their prices. Groups
     * with a null or empty list are skipped. For example, selected prices of 120.5 and 80 give
     * "共2个订单" and a formatted 200.5. An empty adapter gives 0 orders and a zero amount.
     */
    private void calBottomInfo() {
        List<ApplyInvoiceV2Model> allData = mAdapter.getData();
        double totalAmount = 0;
        int orderNum = 0;
        if (CollectionUtils.isNotEmpty(allData)) {
            for (ApplyInvoiceV2Model parentData : allData) {
                if (CollectionUtils.isNotEmpty(parentData.getList())) {
                    for (ApplyInvoiceV2Model.contentBean childData : parentData.getList()) {
                        if (childData.isSelect()) {
                            orderNum++;
                            // The sum goes through BigDecimalUtils and is turned back into a
                            // double after each addition.
                            totalAmount = BigDecimalUtils.add(totalAmount, childData.getPrice()).doubleValue();
                        }
                    }
                }
            }
        }
        // Only the number sits inside the font tag, so Html.fromHtml colors just the count.
        String words = "共<font color=\"#218CFF\">" + orderNum + "</font>个订单";
        tv_quantity.setText(Html.fromHtml(words));
        tv_amount.setText(StringUtils.formatRMBSymbol(totalAmount));
    }

    //选中国际机票订单
    private void handleGlobalSelect(ApplyInvoiceV2Model.contentBean bean, List<ApplyInvoiceV2Model> allData) {
        // An operation value of false means another kind is already selected, so the tap only
        // shows a toast.
        if (bean.isOperation()) {//表示当前可添加订单
            mSelectBizType = Constans.GLOBAL_FLIGHT;
            bean.setSelect(!bean.isSelect());
            //select为true，表示当前选中，需要将利他订单号相同数据都选中     select为false，表示当前不选中，需要将利他订单号相同数据都不选中
            if (!TextUtils.isEmpty(bean.getChangeId())) {
                // Copies the bean's new select state to every operable child in all groups that
                // shares its changeId, the bean included. Selecting a ticket with changeId "X"
                // selects every other operable "X" child, and deselecting it clears them. Locked
                // children are left alone.
                for (ApplyInvoiceV2Model parentData : allData) {
                    if (CollectionUtils.isNotEmpty(parentData.getList())) {
                        for (ApplyInvoiceV2Model.contentBean childData : parentData.getList()) {
                            if (childData.isOperation()) {
                                if (bean.getChangeId().equals(childData.getChangeId())) {
                                    childData.setSelect(bean.isSelect());
                                }
                            }
                        }
                    }
                }
            }
            if (bean.isSelect()) { //对已选中的订单类型进行判重
                // Locks every child that is not global, which leaves all international tickets
                // selectable alongside this one.
                for (ApplyInvoiceV2Model parentData : allData) {
                    if (CollectionUtils.isNotEmpty(parentData.getList())) {
                        for (ApplyInvoiceV2Model.contentBean childData : parentData.getList()) {
                            if (childData.isGlobal()) {
                                continue;
                            }
                            childData.setOperation(false);
                        }
                    }
                }
            } else {
                // Unlocks the others only if this deselection left nothing selected anywhere.
                dealAllNoSelect(allData);
            }
            // The totals are recomputed and the list is redrawn after the flags change, so the
            // bottom bar and the greyed rows match the new state.
            calBottomInfo();
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast("国际机票订单不能与酒店、国内机票订单一同提交");
        }
    }

    //选中酒店订单
    private void handleHotelSelect(ApplyInvoiceV2Model.contentBean bean, List<ApplyInvoiceV2Model> allData) {
        // Unlike the flight handlers, hotels have no changeId linking, so only the tapped order
        // toggles.
        if (bean.isOperation()) {//表示当前可添加订单
            // mSelectBizType becomes HOTEL here, because the caller routes only HOTEL children to
            // this method. btn_next later uses that value to open the hotel screen.
            mSelectBizType = bean.getBizType();
            bean.setSelect(!bean.isSelect());
            if (bean.isSelect()) { //对已选中的订单类型进行判重
                // Selecting a hotel locks every child whose bizType is not HOTEL, global flights
                // included.
                for (ApplyInvoiceV2Model parentData : allData) {
                    if (CollectionUtils.isNotEmpty(parentData.getList())) {
                        for (ApplyInvoiceV2Model.contentBean childData : parentData.getList()) {
                            if (TextUtils.equals(Constans.HOTEL, childData.getBizType())) {
                                continue;
                            }
                            childData.setOperation(false);
                        }
                    }
                }
            } else {
                dealAllNoSelect(allData);
            }
            calBottomInfo();
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast("酒店订单不能与机票订单一同提交");
        }
    }

    //选中国内机票订单
    private void handleSelect(ApplyInvoiceV2Model.contentBean bean, List<ApplyInvoiceV2Model> allData) {
        if (bean.isOperation()) {//表示当前可添加订单
            mSelectBizType = bean.getBizType();
            // The toggle happens before the changeId loop below, so linked children copy the new
            // state and not the old one.
            bean.setSelect(!bean.isSelect());
            //select为true，表示当前选中，需要将利他订单号相同数据都选中     select为false，表示当前不选中，需要将利他订单号相同数据都不选中
            if (!TextUtils.isEmpty(bean.getChangeId())) {
                for (ApplyInvoiceV2Model parentData : allData) {
                    if (CollectionUtils.isNotEmpty(parentData.getList())) {
                        for (ApplyInvoiceV2Model.contentBean childData : parentData.getList()) {
                            if (childData.isOperation()) {
                                if (bean.getChangeId().equals(childData.getChangeId())) {
                                    childData.setSelect(bean.isSelect());
                                }
                            }
                        }
                    }
                }
            }
            if (bean.isSelect()) { //对已选中的订单类型进行判重
                // After a selection, only children with bizType FLIGHT that are not global stay
                // operable. Hotels and international tickets are locked.
                for (ApplyInvoiceV2Model parentData : allData) {
                    if (CollectionUtils.isNotEmpty(parentData.getList())) {
                        for (ApplyInvoiceV2Model.contentBean childData : parentData.getList()) {
                            if (TextUtils.equals(Constans.FLIGHT, childData.getBizType()) && !childData.isGlobal()) {
                                continue;
                            }
                            childData.setOperation(false);
                        }
                    }
                }
            } else {
                dealAllNoSelect(allData);
            }
            calBottomInfo();
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast("机票订单不能与酒店、国际机票订单一同提交");
        }
    }

    //全部取消选中后，需要将订单的可选状态予以复原
    private void dealAllNoSelect(List<ApplyInvoiceV2Model> allData) {
        // Scans for any selected child. The break ends only the inner loop, but the outcome is the
        // same because canRestore can only turn false.
        boolean canRestore = true;
        for (ApplyInvoiceV2Model parentData : allData) {
            if (CollectionUtils.isNotEmpty(parentData.getList())) {
                for (ApplyInvoiceV2Model.contentBean childData : parentData.getList()) {
                    if (childData.isSelect()) {
                        canRestore = false;
                        break;
                    }
                }
            }
        }
        // Runs only when no child is selected. For example, with two hotels selected, deselecting
        // one leaves the lock in place, and deselecting the second clears the type and makes every
        // child operable again.
        if (canRestore) {
            mSelectBizType = "";
            for (ApplyInvoiceV2Model parentData : allData) {
                if (CollectionUtils.isNotEmpty(parentData.getList())) {
                    for (ApplyInvoiceV2Model.contentBean childData : parentData.getList()) {
                        childData.setOperation(true);
                    }
                }
            }
        }
    }

    //初始化常见问题
    private void initQuestion() {
        // Builds a fixed FAQ list. Each item's select flag records whether its answer is expanded,
        // and every item starts collapsed.
        List<CustomModel> list = new ArrayList<>();
        CustomModel model = new CustomModel("机场不能打印行程单我该怎么办?", "如您未能在机场成功打印行程单，我们可以为您提供打印邮寄服务或电子发票开具后发送指定邮箱。");
        list.add(model);
        model = new CustomModel("发票和行程单有什么不同，该怎么选择？",
                "行程单和发票都是法定机票报销凭证。电子发票可以节省您的时间成本，行程单则需要时间进行运送。您可以根据贵单位财务报销的要求进行选择。");
        list.add(model);
        model = new CustomModel("保险凭证怎么开票？将如何提供和查询呢？",
                "机票保险凭证直接打印在行程单上“保险费”一栏单列。亦可单独提供“定额发票”一同寄出。");
        list.add(model);
        model = new CustomModel("税号在哪里查呢？",
                "机关事业单位登录全国组织机构统一社会信用代码数据服务中心进行查询，企业纳税人可以通过国家企业信用信息公示系统查询。具体可询问贵单位相关财务人员获取哦。");
        list.add(model);
        model = new CustomModel("为什么我的报销凭证没收到？",
                "报销凭证订单均支持查询配送进度。电子发票可联系在线客服再次发送，建议您也可以查看邮箱的垃圾邮件是否误入。纸质凭证如已签收，建议查找门卫或前台是否帮忙签收。");
        list.add(model);
        rv_question.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<CustomModel, BaseViewHolder> adapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_invoice_question) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                // The index shown is the adapter position plus one, so the first question is
                // numbered 1.
                helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() + 1)).
                        setText(R.id.tv_title, item.getTitle()).
                        setText(R.id.tv_content, item.getContent());
                // BaseViewHolder.setGone shows the view when the flag is true, so the answer is
                // visible only while the item is expanded. The arrow points up in that case.
                helper.setGone(R.id.tv_content, item.isSelect());
                helper.setBackgroundRes(R.id.iv_arrow, item.isSelect() ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
            }
        };
        rv_question.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped item and rebinds only that row through notifyItemChanged.
                CustomModel item = (CustomModel) adapter.getItem(position);
                item.setSelect(!item.isSelect());
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Other screens post this status to make the list reload.
        if (TextUtils.equals("refresh_invoice_apply_list", messageEvent.getStatus())) {
            // A null rv_list means the views are not bound. The early return keeps
            // refreshOrderData away from views that do not exist.
            if (rv_list == null) {
                return;
            }
            refreshOrderData();
        }
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        int id = view.getId();
        if (id == R.id.btn_more) { //查看全部
            // Hiding btn_more before the request makes getList send theRest=true. The response is
            // appended to the current list. Admins use getAllList, every other role uses getList.
            btn_more.setVisibility(View.GONE);
            if (TextUtils.equals(mEmployeeInfo.getRoleCode(), "ADMIN".toLowerCase(Locale.ROOT))) {
                getAllList();
            } else {
                getList();
            }
        } else if (id == R.id.btn_next) { //下一步
            // Collects the ids and beans of the selected children in list order, across all
            // groups.
            List<String> orderIds = new ArrayList<>();
            List<ApplyInvoiceV2Model.contentBean> orders = new ArrayList<>();
            List<ApplyInvoiceV2Model> allData = mAdapter.getData();
            if (CollectionUtils.isNotEmpty(allData)) {
                for (ApplyInvoiceV2Model model : allData) {
                    if (CollectionUtils.isNotEmpty(model.getList())) {
                        for (ApplyInvoiceV2Model.contentBean contentBean : model.getList()) {
                            if (contentBean.isSelect()) {
                                orderIds.add(contentBean.getId());
                                orders.add(contentBean);
                            }
                        }
                    }
                }
            }
            // With no selected order, a toast is shown and navigation stops.
            if (CollectionUtils.isEmpty(orderIds)) {
                ToastUtil.showShortToast("请选择订单");
                return;
            }
            // Hotels go to the hotel screen with the full beans as JSON. Every other type,
            // including international flights, goes to the type screen with bizType fixed to
            // FLIGHT and only the id list.
            if (TextUtils.equals(Constans.HOTEL, mSelectBizType)) {
                toPage(BApplyInvoiceHotelActivity.class, GsonUtil.objectToString(orders));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("bizType", Constans.FLIGHT);
                bundle.putString("idList", GsonUtil.objectToString(orderIds));
                toPage(BApplyInvoiceTypeActivity.class, bundle);
            }
        } else if (id == R.id.rl_question) { //常见问题
            // line_question is set from rv_question's visibility before rv_question toggles, so
            // both end up in the same state. Swapping this line with the next would leave them
            // opposite.
            line_question.setVisibility(rv_question.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            rv_question.setVisibility(rv_question.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
            // The arrow is read after the toggle, so it points up while the FAQ list is open.
            iv_question_arrow.setBackgroundResource(rv_question.getVisibility() == View.VISIBLE ? R.drawable.icon_arrow_up_circle_gray : R.drawable.icon_arrow_down_circle_gray);
        }
    }

    /* 获取可申请开票的全部订单 */
    private void getAllList() {
        // Admin variant: it uses the business endpoint and sends no isBusiness flag.
        showLoading("加载中");
        Map<String, Object> params = new HashMap<>();
        params.put("theRest", btn_more.getVisibility() == View.VISIBLE ? false : true);
        NetManager.getBNet().requestBALLApplyInvoiceList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<ApplyInvoiceV2Model>>>() {
                    @Override
                    public void _onErrorKey(String key, int code, String msg) {
                        super._onErrorKey(key, code, msg);
                        // The response may arrive after the fragment has detached. The getActivity
                        // check skips all view work in that case.
                        if (getActivity() != null) {
                            hideLoading();
                            mSrlList.finishRefresh();
                            onErrorStr(msg);
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<ApplyInvoiceV2Model>> o) {
                        super._onSuccess(o);
                        if (getActivity() != null) {
                            hideLoading();
                            mSrlList.finishRefresh();
                            List<ApplyInvoiceV2Model> newData = o.getData();
                            // An empty adapter means a fresh load, so the response replaces the
                            // list, even if it is null. Otherwise the "view all" page is appended.
                            if (CollectionUtils.isEmpty(mAdapter.getData())) {
                                mAdapter.setNewData(newData);
                            } else {
                                // The new children must match the lock the current selection has
                                // set on the existing ones. While nothing is selected, the
                                // operation values from the server are kept.
                                if (CollectionUtils.isNotEmpty(newData) && !TextUtils.isEmpty(mSelectBizType)) {
                                    for (ApplyInvoiceV2Model parentData : newData) {
                                        if (CollectionUtils.isNotEmpty(parentData.getList())) {
                                            for (ApplyInvoiceV2Model.contentBean childData : parentData.getList()) {
                                                // For an international selection, only global
                                                // children stay operable.
                                                if (TextUtils.equals(Constans.GLOBAL_FLIGHT, mSelectBizType)) {
                                                    childData.setOperation(childData.isGlobal());
                                                } else {
                                                    // For another type, a child is operable only when
                                                    // its bizType matches and either the type is HOTEL
                                                    // or the child is not global. With FLIGHT selected,
                                                    // a domestic FLIGHT child stays true, while a global
                                                    // FLIGHT child and a HOTEL child become false.
                                                    childData.setOperation(TextUtils.equals(mSelectBizType, childData.getBizType()) && (TextUtils.equals(Constans.HOTEL, mSelectBizType) || !childData.isGlobal()));
                                                }
                                            }
                                        }
                                    }
                                }
                                mAdapter.addData(newData);
                            }
                        }
                    }
                });
    }

    /* 获取可申请开票的订单 */
    private void getList() {
        showLoading("加载中");
        Map<String, Object> params = new HashMap<>();
        // theRest follows btn_more's visibility: false on a refresh and true once "view all" has
        // hidden the button.
        params.put("theRest", btn_more.getVisibility() == View.VISIBLE ? false : true);
        // isBusiness is sent only by this non-admin request.
        params.put("isBusiness", true);
        NetManager.getNet().requestApplyInvoiceListV2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<ApplyInvoiceV2Model>>>() {
                    @Override
                    public void _onErrorKey(String key, int code, String msg) {
                        super._onErrorKey(key, code, msg);
                        // The error path also ends the pull-to-refresh, so the spinner does not
                        // stay on after a failure.
                        if (getActivity() != null) {
                            hideLoading();
                            mSrlList.finishRefresh();
                            onErrorStr(msg);
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<ApplyInvoiceV2Model>> o) {
                        super._onSuccess(o);
                        if (getActivity() != null) {
                            hideLoading();
                            mSrlList.finishRefresh();
                            List<ApplyInvoiceV2Model> newData = o.getData();
                            // The merge follows the same rules as getAllList: replace when empty,
                            // otherwise re-lock the new children against mSelectBizType and
                            // append.
                            if (CollectionUtils.isEmpty(mAdapter.getData())) {
                                mAdapter.setNewData(newData);
                            } else {
                                if (CollectionUtils.isNotEmpty(newData) && !TextUtils.isEmpty(mSelectBizType)) {
                                    for (ApplyInvoiceV2Model parentData : newData) {
                                        if (CollectionUtils.isNotEmpty(parentData.getList())) {
                                            for (ApplyInvoiceV2Model.contentBean childData : parentData.getList()) {
                                                if (TextUtils.equals(Constans.GLOBAL_FLIGHT, mSelectBizType)) {
                                                    childData.setOperation(childData.isGlobal());
                                                } else {
                                                    childData.setOperation(TextUtils.equals(mSelectBizType, childData.getBizType()) && (TextUtils.equals(Constans.HOTEL, mSelectBizType) || !childData.isGlobal()));
                                                }
                                            }
                                        }
                                    }
                                }
                                mAdapter.addData(newData);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView, which pairs with the guarded register in
        // initView and stops events from reaching a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
