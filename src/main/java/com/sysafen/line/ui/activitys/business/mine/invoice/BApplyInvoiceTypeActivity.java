/*
 * Lets the user pick how flight tickets get invoiced: as an electronic itinerary
 * (ELECTRONIC_PAPER), a paper itinerary (PAPER) or an ordinary electronic invoice (ELECTRONIC),
 * and which passengers each covers. The bizType and id list from the intent drive a detail
 * request, and its ticket entries, each holding passengers, fill the list. Picks are kept in three
 * lists, one per type. Each holds copies of ticket entries that carry only the passengers routed
 * to that type. Type taps, passenger taps, select-all and the warning dialogs all edit these lists
 * and the passengers' select flags, then calAmount redraws the count and total. The next button
 * bundles the non-empty lists as JSON for the submit page.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.ApplyInvoiceTypeV2Adapter;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.mine.ApplyInvoiceDetailModel;
import com.sysafen.line.model.mine.ApplyInvoiceSubmitModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.BigDecimalUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc  申请发票-选择开票类型
 */
public class BApplyInvoiceTypeActivity extends BaseActivity {
    @BindView(R.id.back_image_value)    ImageView back_image_value;
    @BindView(R.id.tv_sample)    TextView tv_sample;
    @BindView(R.id.iv_check_e_paper)    ImageView iv_check_e_paper;
    @BindView(R.id.cl_e_paper)    ConstraintLayout cl_e_paper;
    @BindView(R.id.tv_e_paper)    TextView tv_e_paper;//电子行程单
    @BindView(R.id.iv_check_paper)    ImageView iv_check_paper;
    @BindView(R.id.cl_paper)    ConstraintLayout cl_paper;
    @BindView(R.id.tv_paper)    TextView tv_paper;//纸质行程单
    @BindView(R.id.iv_check_ele)    ImageView iv_check_ele;
    @BindView(R.id.cl_ele)    ConstraintLayout cl_ele;
    @BindView(R.id.iv_all)    ImageView iv_all;
    @BindView(R.id.ll_all)    LinearLayout ll_all;
    @BindView(R.id.rv_list)    RecyclerView rv_list;
    @BindView(R.id.tv_type)    TextView tv_type;
    @BindView(R.id.tv_amount)    TextView tv_amount;
    @BindView(R.id.tv_bottom_hint)    TextView tv_bottom_hint;
    @BindView(R.id.btn_next)    Button btn_next;
    @BindView(R.id.rl_title)    RelativeLayout rl_title;

    /**
     * Built in initView; initListener registers its select listener, so it must already exist when
     * initListener runs.
     */
    private ApplyInvoiceTypeV2Adapter mAdapter;
    /**
     * Taken from the intent extras and sent unchanged as the bizType request parameter.
     */
    private String mBizType;
    /**
     * Starts empty so the request still sends an empty ids list when the intent carries none.
     */
    private List<String> mIDList = new ArrayList<>();
    /**
     * Null until the detail request succeeds; type taps and selectInvoiceTypeCheck skip the
     * order-level disable checks while it is null.
     */
    private ApplyInvoiceDetailModel mDataModel;

    /** 选择的开票类型 */
    private String mInvoiceType;
    /** 全选按钮 */
    private boolean mAllSelect;
    /** 电子行程单选择的乘机人数据 */
    private List<ApplyInvoiceDetailModel.contentBean> mSelectEPaperList = new ArrayList<>();
    /** 纸质行程单选择的乘机人数据 */
    private List<ApplyInvoiceDetailModel.contentBean> mSelectPaperList = new ArrayList<>();
    /** 普通发票选择的乘机人数据 */
    private List<ApplyInvoiceDetailModel.contentBean> mSelectEleList = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        // The caller must pass extras; getExtras returns null without them and the next line would
        // then throw.
        BaseBundle bundle = getIntent().getExtras();
        mBizType = bundle.getString("bizType");
        String idList = bundle.getString("idList");
        if(!TextUtils.isEmpty(idList)){
            // idList is a JSON array of strings; an empty or missing extra keeps the empty default
            // list.
            mIDList = GsonUtil.stringToListObject(idList,String.class);
        }
    }

    @Override
    public int setContentViewResId() {
        // The status bar becomes transparent, so initView pushes the title bar down by the status
        // bar height.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_apply_invoice_type_v2;
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_sample.setOnClickListener(mCustomClickListener);
        cl_e_paper.setOnClickListener(mCustomClickListener);
        cl_paper.setOnClickListener(mCustomClickListener);
        cl_ele.setOnClickListener(mCustomClickListener);
        ll_all.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);

        // The callback gives the row's adapter, the position and changeModel, which is the ticket
        // entry the tapped passenger belongs to. The item at position is read as a passenger and
        // routed by dealPassengerSelect under the current type.
        mAdapter.setSelectListener((adapter, view, position,changeModel) -> {
            ApplyInvoiceDetailModel.contentBean.PaxListBean bean = (ApplyInvoiceDetailModel.contentBean.PaxListBean) adapter.getItem(position);
            //选择乘机人
            dealPassengerSelect(bean,adapter,position,changeModel);
        });
    }

    @Override
    public void initView() {
        hideTitle();
        // The layout params object is changed in place, which moves the title below the
        // transparent status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rl_title.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        btn_next.setBackgroundResource(R.drawable.selector_btn_business);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ApplyInvoiceTypeV2Adapter();
        rv_list.setAdapter(mAdapter);
        // The request runs asynchronously, so the list stays empty and mInvoiceType unset until
        // the success callback fills them.
        getDetail();
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()){
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_sample:
                //开票资料补充示例
                Intent intent = new Intent(this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE",5);
                startActivity(intent);
                break;
            case R.id.cl_e_paper://电子行程单
                // The refusal applies only once the detail has loaded and the order disallows
                // electronic itineraries; the chosen type then stays as it was.
                if(mDataModel != null && mDataModel.isElecPaperDisabled()){
                    ToastUtil.showShortToast("您选择的订单仅支持电子发票（普通发票）");
                    return;
                }
                mInvoiceType = "ELECTRONIC_PAPER";
                // Switching type discards every earlier pick, because selectPassengerForType
                // clears all three lists and reselects only the passengers eligible for the new
                // type.
                selectInvoiceTypeCheck(mInvoiceType);
                //选择开票类型，乘机人状态刷新
                List<ApplyInvoiceDetailModel.contentBean> beanList_ePaper = mAdapter.getData();
                selectPassengerForType(mInvoiceType,beanList_ePaper);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.cl_paper://纸质行程单
                if(mDataModel != null && mDataModel.isPaperDisabled()){
                    ToastUtil.showShortToast("您选择的订单仅支持电子凭证");
                    return;
                }
                mInvoiceType = "PAPER";
                selectInvoiceTypeCheck(mInvoiceType);
                //选择开票类型，乘机人状态刷新
                List<ApplyInvoiceDetailModel.contentBean> beanList_paper = mAdapter.getData();
                selectPassengerForType(mInvoiceType,beanList_paper);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.cl_ele://普通发票
                // Ordinary invoice has no order-level disable flag, so this option can always be
                // chosen.
                mInvoiceType = "ELECTRONIC";
                selectInvoiceTypeCheck(mInvoiceType);
                //选择开票类型，乘机人状态刷新
                List<ApplyInvoiceDetailModel.contentBean> beanList_ele = mAdapter.getData();
                selectPassengerForType(mInvoiceType,beanList_ele);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_all://全选
                // Select-all routes passengers by type, so it is refused until a type is chosen.
                if(TextUtils.isEmpty(mInvoiceType)){
                    ToastUtil.showShortToast("请选择凭证类型");
                    return;
                }
                // The flag flips before any dialog opens, and each dialog's cancel path sets it
                // back to false.
                mAllSelect = !mAllSelect;
                List<ApplyInvoiceDetailModel.contentBean> beanList = mAdapter.getData();
                //全选
                if(mAllSelect){
                    if(TextUtils.equals(mInvoiceType,"ELECTRONIC_PAPER")){
                        //存在已退票或起飞时间已超过180天的
                        boolean haveRefundOrOver = false;
                        // Looks for any unissued passenger that the type pass left unselected
                        // because they are refunded, timed out or have the electronic itinerary
                        // disabled. Such a passenger would be switched to ordinary invoice, which
                        // calls for the warning. The break leaves only the inner loop, but the
                        // flag stays true.
                        for (ApplyInvoiceDetailModel.contentBean bodaInvoiceList : beanList) {
                            List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxList = bodaInvoiceList.getPaxList();
                            if(CollectionUtils.isNotEmpty(paxList)){
                                for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : paxList) {
                                    //乘机人未开票
                                    if(!paxListBean.isHasInvoice()&&!paxListBean.isSelect()){
                                        if(paxListBean.isRefundOrTimeout()||paxListBean.isElecPaperDisabled()){
                                            haveRefundOrOver = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // The warning only decides whether to go on. Confirm does the same work as
                        // the no-warning path, and cancel just clears the flag.
                        if(haveRefundOrOver){
                            new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                                    .setContent("订单中有航班已退票或起飞时间已超过180天的，仅能开具电子发票（普通发票）")
                                    .setCancelStr("取消选择").setConfirmStr("继续申请")
                                    .setListener(new CommonAlertDialog.CallBackListener() {
                                        @Override
                                        public void onCancel() {
                                            mAllSelect = false;
                                        }

                                        @Override
                                        public void onConfirm() {
                                            showAllSelectEPaperDialog(beanList);
                                        }
                                    }).showDialog(getSupportFragmentManager());
                        }else {
                            showAllSelectEPaperDialog(beanList);
                        }
                    }else if (TextUtils.equals(mInvoiceType,"PAPER")){
                        // Paper always asks first, because its confirm path may move passengers to
                        // electronic itinerary or ordinary invoice.
                        showAllSelectPaperDialog();
                    }else {
                        // For ordinary invoice, selectPassengerForType already selects every
                        // unissued passenger, so no dialog or extra pass is needed.
                        iv_all.setBackgroundResource(R.drawable.icon_check_select);
                        selectPassengerForType(mInvoiceType,beanList);
                        mAdapter.notifyDataSetChanged();
                    }
                }else {//反选
                    // Deselect-all empties all three lists and clears the flag on every unissued
                    // passenger. Issued passengers keep their flag.
                    iv_all.setBackgroundResource(R.drawable.icon_check_normal);
                    mSelectEPaperList.clear();
                    mSelectPaperList.clear();
                    mSelectEleList.clear();
                    //反选-把数据中所有数据反选
                    for (ApplyInvoiceDetailModel.contentBean bodaInvoiceList : beanList) {
                        if(CollectionUtils.isNotEmpty(bodaInvoiceList.getPaxList())){
                            for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : bodaInvoiceList.getPaxList()) {
                                if(!paxListBean.isHasInvoice()){
                                    paxListBean.setSelect(false);
                                }
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // With all lists empty, calAmount shows zero vouchers and a zero amount.
                    calAmount();
                }

                break;
            case R.id.btn_next://下一页
                // Submit models are added in a fixed order: electronic itinerary, paper, then
                // ordinary. A type with no picks is left out.
                List<ApplyInvoiceSubmitModel> submitList = new ArrayList<>();
                if(CollectionUtils.isNotEmpty(mSelectEPaperList)){
                    ApplyInvoiceSubmitModel submitModel = new ApplyInvoiceSubmitModel();
                    submitModel.setType("ELECTRONIC_PAPER");
                    submitModel.setContentList(mSelectEPaperList);
                    submitList.add(submitModel);
                }
                if(CollectionUtils.isNotEmpty(mSelectPaperList)){
                    ApplyInvoiceSubmitModel submitModel = new ApplyInvoiceSubmitModel();
                    submitModel.setType("PAPER");
                    submitModel.setContentList(mSelectPaperList);
                    submitList.add(submitModel);
                }
                if(CollectionUtils.isNotEmpty(mSelectEleList)){
                    ApplyInvoiceSubmitModel submitModel = new ApplyInvoiceSubmitModel();
                    submitModel.setType("ELECTRONIC");
                    submitModel.setContentList(mSelectEleList);
                    submitList.add(submitModel);
                }
                if(CollectionUtils.isEmpty(submitList)){
                    ToastUtil.showShortToast("请选择需要开具的明细");
                    return;
                }
                // The next page gets the whole selection as one JSON string of
                // type-plus-ticket-entries models.
                toPage(BApplyInvoiceTypeSubmitActivity.class, GsonUtil.objectToString(submitList));
                break;
        }
    }

    /** 处理乘机人选择*/
    private void dealPassengerSelect(ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean,BaseQuickAdapter adapter,
                                     int position,ApplyInvoiceDetailModel.contentBean changeModel){
        //已开票
        if(paxListBean.isHasInvoice()){
            // Issued passengers ignore taps, so they are never added to or removed from any list.
            return;
        }
        // Rules per tap, by chosen type. Under the electronic itinerary, passengers who are
        // refunded, over 180 days or have the itinerary disabled go to the ordinary invoice list.
        // Under paper, refunded or over-180-day passengers, and those with neither itinerary
        // available, go to ordinary invoice, those without paper (over 27 days or disabled) to the
        // electronic itinerary, and the rest to paper.
        if(TextUtils.equals(mInvoiceType,"ELECTRONIC_PAPER")){//电子行程单
            // In each branch the pattern is the same. The flag toggles, dealItemList adds or
            // removes the passenger in the matching list, dealChange mirrors the result onto
            // linked passengers, and calAmount redraws.
            if(paxListBean.isRefundOrTimeout()||paxListBean.isElecPaperDisabled()){
                paxListBean.setSelectTypeName("普通发票");
                //已退票或起飞时间已超过180天
                if(paxListBean.isCanShowAlert()){
                    String dialogContent = "订单中有航班已退票或起飞时间已超过180天的，仅能开具电子发票（普通发票）";
                    // While the passenger's alert flag is set, the dialog decides instead of a
                    // toggle. Confirm selects the passenger and clears the flag, so later taps on
                    // them toggle directly. Cancel deselects them.
                    showAlertDialog(dialogContent,paxListBean,adapter,position,mSelectEleList,changeModel);
                }else {
                    paxListBean.setSelect(!paxListBean.isSelect());
                    adapter.notifyItemChanged(position);
                    dealItemList(paxListBean.isSelect(),paxListBean,mSelectEleList,changeModel);
                    dealChange(changeModel,paxListBean,mSelectEleList);
                    calAmount();
                }
            }else {
                paxListBean.setSelectTypeName("电子行程单");
                paxListBean.setSelect(!paxListBean.isSelect());
                adapter.notifyItemChanged(position);
                dealItemList(paxListBean.isSelect(),paxListBean,mSelectEPaperList,changeModel);
                dealChange(changeModel,paxListBean,mSelectEPaperList);
                calAmount();
            }
        }else if(TextUtils.equals(mInvoiceType,"PAPER")){//纸质行程单
            // Example: a passenger who is not refunded, has the electronic itinerary disabled and
            // the paper one timed out lands here as ordinary invoice. With the paper itinerary
            // still open, that same passenger skips both checks and falls to the paper branch.
            if(paxListBean.isRefundOrTimeout() || (paxListBean.isElecPaperDisabled()
                    && (paxListBean.isPaperDisabled() || paxListBean.isPaperTimeout()))) {
                paxListBean.setSelectTypeName("普通发票");
                //已退票或起飞时间已超过180天
                if (paxListBean.isCanShowAlert()) {
                    String dialogContent = "订单中有航班已退票或起飞时间已超过180天的，仅能开具电子发票（普通发票）";
                    showAlertDialog(dialogContent, paxListBean, adapter, position, mSelectEleList, changeModel);
                } else {
                    paxListBean.setSelect(!paxListBean.isSelect());
                    adapter.notifyItemChanged(position);
                    dealItemList(paxListBean.isSelect(), paxListBean, mSelectEleList, changeModel);
                    dealChange(changeModel, paxListBean, mSelectEleList);
                    calAmount();
                }
            }else if(paxListBean.isPaperTimeout() || paxListBean.isPaperDisabled()){
                paxListBean.setSelectTypeName("电子行程单");
                //起飞时间已超过27天
                if(paxListBean.isCanShowAlert()){
                    String dialogContent = "订单中有航班起飞时间已超过27天，将开具电子发票（航空运输电子客票行程单）";
                    showAlertDialog(dialogContent,paxListBean,adapter,position,mSelectEPaperList,changeModel);
                }else {
                    paxListBean.setSelect(!paxListBean.isSelect());
                    adapter.notifyItemChanged(position);
                    dealItemList(paxListBean.isSelect(),paxListBean,mSelectEPaperList,changeModel);
                    dealChange(changeModel,paxListBean,mSelectEPaperList);
                    calAmount();
                }
            }else {
                paxListBean.setSelectTypeName("纸质行程单");
                paxListBean.setSelect(!paxListBean.isSelect());
                adapter.notifyItemChanged(position);
                dealItemList(paxListBean.isSelect(),paxListBean,mSelectPaperList,changeModel);
                dealChange(changeModel,paxListBean,mSelectPaperList);
                calAmount();
            }
        }else if(TextUtils.equals(mInvoiceType,"ELECTRONIC")){//普通发票
            // Ordinary invoice accepts every unissued passenger, so no eligibility check or dialog
            // applies.
            paxListBean.setSelect(!paxListBean.isSelect());
            paxListBean.setSelectTypeName("普通发票");
            adapter.notifyItemChanged(position);
            dealItemList(paxListBean.isSelect(),paxListBean,mSelectEleList,changeModel);
            dealChange(changeModel,paxListBean,mSelectEleList);
            calAmount();
        }else {
            // A passenger tap before any type is chosen changes nothing and only prompts for a
            // type.
            ToastUtil.showShortToast("请选择凭证类型");
        }
    }

    /** 查询关联乘机人状态*/
    private void dealChange(ApplyInvoiceDetailModel.contentBean changeModel,ApplyInvoiceDetailModel.contentBean.PaxListBean beanItem,List<ApplyInvoiceDetailModel.contentBean> list){
        //改签有关联
        if(!TextUtils.isEmpty(changeModel.getChangeId())){
            // For a ticket entry with a changeId, every entry in the loaded model with the same
            // changeId is scanned. Each other unissued passenger with the same changeIdName takes
            // the tapped passenger's select state and is added to or removed from the same list,
            // whatever their own eligibility.
            for (ApplyInvoiceDetailModel.contentBean bodaInvoiceList : mDataModel.getInvoiceList()) {
                if(changeModel.getChangeId().equals(bodaInvoiceList.getChangeId())){
                    for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : bodaInvoiceList.getPaxList()) {
                        if(!beanItem.getId().equals(paxListBean.getId())&&TextUtils.equals(
                                beanItem.getChangeIdName(),paxListBean.getChangeIdName())){
                            if(!paxListBean.isHasInvoice()){
                                paxListBean.setSelect(beanItem.isSelect());
                                dealItemList(paxListBean.isSelect(),paxListBean,list,bodaInvoiceList);
                            }
                        }
                    }
                }
            }
            // Linked passengers may sit in other rows, so the whole list is redrawn instead of one
            // item.
            mAdapter.notifyDataSetChanged();
        }
    }

    /** 处理数据集合
     *  规则：乘机人选中，机票ID存在则添加，机票ID不存在则创建；乘机人不选中，则移除，如果机票内的乘机人都移除了再把这条机票移除*/
    private void dealItemList(boolean isSelect,ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean,List<ApplyInvoiceDetailModel.contentBean> list,
                              ApplyInvoiceDetailModel.contentBean changeModel){
        // An empty list can only gain an entry. Deselecting into an empty list does nothing.
        if(CollectionUtils.isEmpty(list)){
            if(isSelect){
                // The new entry is parsed from changeModel's serialized form. Setting its
                // passenger list therefore does not replace the list on the entry the adapter
                // shows.
                ApplyInvoiceDetailModel.contentBean bodaInvoiceList = GsonUtil.stringToObject(GsonUtil.objectToString(changeModel),ApplyInvoiceDetailModel.contentBean.class);
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListTempBeans = new ArrayList<>();
                paxListTempBeans.add(paxListBean);
                bodaInvoiceList.setPaxList(paxListTempBeans);
                list.add(bodaInvoiceList);
            }
        }else {
            // Finds this ticket's entry by id; if several matched, the last one found would be
            // used.
            ApplyInvoiceDetailModel.contentBean resultEPaperBeanTemp = null;
            for (ApplyInvoiceDetailModel.contentBean bodaInvoiceList : list) {
                if(bodaInvoiceList.getId() == changeModel.getId()){
                    resultEPaperBeanTemp = bodaInvoiceList;
                }
            }
            //有没有相同的BODA
            if(resultEPaperBeanTemp != null){
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListTempListTemp = resultEPaperBeanTemp.getPaxList();
                if(CollectionUtils.isNotEmpty(paxListTempListTemp)){
                    //选中-直接添加乘机人数据，不选-移除数据
                    if(isSelect){
                        // The contains check keeps a passenger from being listed twice when the
                        // same select reaches them again, for example through dealChange.
                        if(!paxListTempListTemp.contains(paxListBean)) paxListTempListTemp.add(paxListBean);
                    }else {
                        // Deselecting removes every passenger in the entry whose id matches the
                        // tapped one.
                        Iterator<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxIterator = paxListTempListTemp.iterator();
                        while (paxIterator.hasNext()){
                            ApplyInvoiceDetailModel.contentBean.PaxListBean selectedPax = paxIterator.next();
                            if(selectedPax.getId() == paxListBean.getId()){
                                paxIterator.remove();
                            }
                        }
                    }
                }
                //如果都移除了机票需要移除数据集合
                if(CollectionUtils.isEmpty(paxListTempListTemp)){
                    // A ticket entry left with no passengers is dropped, so it is neither counted
                    // by calAmount nor sent on submit.
                    Iterator<ApplyInvoiceDetailModel.contentBean> bodaInvoiceList = list.iterator();
                    while (bodaInvoiceList.hasNext()){
                        ApplyInvoiceDetailModel.contentBean bodaInvoiceListTemp = bodaInvoiceList.next();
                        if(bodaInvoiceListTemp.getId() == resultEPaperBeanTemp.getId()){
                            bodaInvoiceList.remove();
                        }
                    }
                }
            }else {
                // The ticket has no entry in this list yet, so a select creates one holding just
                // this passenger; a deselect has nothing to remove.
                if(isSelect){
                    ApplyInvoiceDetailModel.contentBean bodaInvoiceList = GsonUtil.stringToObject(GsonUtil.objectToString(changeModel),ApplyInvoiceDetailModel.contentBean.class);
                    List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListTempBeans = new ArrayList<>();
                    paxListTempBeans.add(paxListBean);
                    bodaInvoiceList.setPaxList(paxListTempBeans);
                    list.add(bodaInvoiceList);
                }
            }
        }
    }

    /** 选择开票类型，乘机人状态刷新*/
    private void selectPassengerForType(String selectInvoiceType,List<ApplyInvoiceDetailModel.contentBean> passengerList){
        //清空选中数据
        mSelectEPaperList.clear();
        // The three lists are rebuilt from scratch, so picks from the previous type never carry
        // over.
        mSelectPaperList.clear();
        mSelectEleList.clear();
        //对比列表，如果此时有相同开票类型的选中数据在添加到其中
        Set<String> nameSet = new HashSet<>();
        if(CollectionUtils.isNotEmpty(passengerList)){
            for (ApplyInvoiceDetailModel.contentBean bodaInvoiceList : passengerList) {
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> tempPaxLists = new ArrayList<>();
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeanList = bodaInvoiceList.getPaxList();
                if(CollectionUtils.isNotEmpty(paxListBeanList)){
                    for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : paxListBeanList) {
                        //添加乘机人姓名
                        if(!nameSet.contains(paxListBean.getVoucherName())){
                            // Names are collected from every passenger, issued ones included, for
                            // the name line shown under the types.
                            nameSet.add(paxListBean.getVoucherName());
                        }
                        //已开票
                        if(paxListBean.isHasInvoice()){
                            continue;
                        }
                        // Each unissued passenger is first cleared and then selected only if the
                        // type's rule allows. Example: under PAPER, a ticket with B (paper open)
                        // and C (paper timed out) selects only B. It then adds one entry holding
                        // just B to the paper list.
                        paxListBean.setSelect(false);
                        if(TextUtils.equals(selectInvoiceType,"ELECTRONIC")){
                            paxListBean.setSelect(true);
                            paxListBean.setSelectType(selectInvoiceType);
                            paxListBean.setSelectTypeName("普通发票");
                            tempPaxLists.add(paxListBean);
                        }else if(TextUtils.equals(selectInvoiceType,"PAPER")){
                            //纸质行程单可用且未超时
                            if(!paxListBean.isPaperDisabled()&&!paxListBean.isPaperTimeout()){
                                paxListBean.setSelect(true);
                                paxListBean.setSelectType(selectInvoiceType);
                                paxListBean.setSelectTypeName("纸质行程单");
                                tempPaxLists.add(paxListBean);
                            }
                        }else if(TextUtils.equals(selectInvoiceType,"ELECTRONIC_PAPER")){
                            //电子行程单可用
                            if(!paxListBean.isElecPaperDisabled()){
                                //未退票且起飞时间未超过180天
                                if(!paxListBean.isRefundOrTimeout()){
                                    paxListBean.setSelect(true);
                                    paxListBean.setSelectType(selectInvoiceType);
                                    paxListBean.setSelectTypeName("电子行程单");
                                    tempPaxLists.add(paxListBean);
                                }
                            }
                        }
                    }
                }
                if(CollectionUtils.isNotEmpty(tempPaxLists)){
                    // A separate entry holding only the picked passengers goes into the list,
                    // while the original entry keeps its full passenger list for display.
                    ApplyInvoiceDetailModel.contentBean tempBodaInvoiceList = GsonUtil.stringToObject(GsonUtil.objectToString(bodaInvoiceList),ApplyInvoiceDetailModel.contentBean.class);
                    tempBodaInvoiceList.setPaxList(tempPaxLists);
                    if(TextUtils.equals(selectInvoiceType,"ELECTRONIC")){
                        mSelectEleList.add(tempBodaInvoiceList);
                    }else if(TextUtils.equals(selectInvoiceType,"PAPER")){
                        mSelectPaperList.add(tempBodaInvoiceList);
                    }else if(TextUtils.equals(selectInvoiceType,"ELECTRONIC_PAPER")){
                        mSelectEPaperList.add(tempBodaInvoiceList);
                    }

                }
            }
        }
        // Totals are redrawn after the rebuild, including when nothing was selected.
        calAmount();
        //筛选出来的姓名拼接展示
        Iterator iterator = nameSet.iterator();
        String nameListTemp = "";
        while (iterator.hasNext()){
            String tempPre = "、";
            // Every name is prefixed with the separator, and the first one is then stripped. Names
            // {Li, Wang} give "、Li、Wang" and then "Li、Wang". HashSet order sets the display order,
            // and an empty set shows an empty line.
            nameListTemp =nameListTemp +  tempPre + iterator.next();
        }
        String nameListFinal = nameListTemp.replaceFirst("、","");
        tv_type.setText(nameListFinal);
    }

    /**
     * 计算数量和金额
     */
    private void calAmount(){
        int ePaperCount = 0;
        double ePaperAmount = 0;
        if(CollectionUtils.isNotEmpty(mSelectEPaperList)){
            for (ApplyInvoiceDetailModel.contentBean contentBean : mSelectEPaperList) {
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxList = contentBean.getPaxList();
                if(CollectionUtils.isNotEmpty(paxList)){
                    // For the itinerary lists, the count adds one per selected passenger.
                    ePaperCount = BigDecimalUtils.add(ePaperCount,paxList.size()).intValue();
                    for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : paxList) {
                        // Each passenger adds price times count, to the cent.
                        ePaperAmount = BigDecimalUtils.add(BigDecimalUtils.mul(paxListBean.getPrice(),paxListBean.getCount()).doubleValue(),ePaperAmount).doubleValue();
                    }
                }
            }
        }

        int paperCount = 0;
        double paperMount = 0;
        if(CollectionUtils.isNotEmpty(mSelectPaperList)){
            for (ApplyInvoiceDetailModel.contentBean contentBean : mSelectPaperList) {
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxList = contentBean.getPaxList();
                if(CollectionUtils.isNotEmpty(paxList)){
                    paperCount = BigDecimalUtils.add(paperCount,paxList.size()).intValue();
                    for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : paxList) {
                        paperMount = BigDecimalUtils.add(BigDecimalUtils.mul(paxListBean.getPrice(),paxListBean.getCount()).doubleValue(),paperMount).doubleValue();
                    }
                }
            }
        }

        int eleCount = 0;
        double eleAmount = 0;
        if(CollectionUtils.isNotEmpty(mSelectEleList)){
            // For ordinary invoices, the count adds the number of ticket entries, not passengers.
            // Two tickets with three selected passengers in total count as 2.
            eleCount = BigDecimalUtils.add(eleCount,mSelectEleList.size()).intValue();
            for (ApplyInvoiceDetailModel.contentBean contentBean : mSelectEleList) {
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxList = contentBean.getPaxList();
                if(CollectionUtils.isNotEmpty(paxList)){
                    for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : paxList) {
                        eleAmount = BigDecimalUtils.add(BigDecimalUtils.mul(paxListBean.getPrice(),paxListBean.getCount()).doubleValue(),eleAmount).doubleValue();
                    }
                }
            }
        }

        // The combined count is drawn in blue through an HTML font tag rendered by Html.fromHtml.
        int allCount = ePaperCount+paperCount+eleCount;
        String str = "您选择的明细将开具：" +
                "<font color=\"#218DFF\">" + allCount + "</font>" +
                "张报销凭证。本次开具的多张票据将一起发送或邮寄。";
        tv_bottom_hint.setVisibility(View.VISIBLE);
        tv_bottom_hint.setText(Html.fromHtml(str));
        // The amount shown is the sum of all three type totals.
        tv_amount.setText(StringUtils.formatRMBSymbolZero(ePaperAmount+paperMount+eleAmount));
    }

    /**
     * 获取详情页面数据
     */
    private void getDetail(){
        // The loading indicator is hidden only in the callbacks, and only while the views are
        // still bound.
        showLoading("加载中");
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType",mBizType);
        params.put("ids",mIDList);
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // the views can be updated directly.
        NetManager.getBNet().requestBApplyInvoiceDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<ApplyInvoiceDetailModel>>() {
                    @Override
                    public void _onSuccess(BaseApiEntity<ApplyInvoiceDetailModel> response) {
                        super._onSuccess(response);
                        // A null bound view means the screen's views are gone, so the response is
                        // ignored.
                        if(rv_list != null) {
                            hideLoading();
                            mDataModel = response.getData();
                            List<ApplyInvoiceDetailModel.contentBean> bodaInvoiceList = mDataModel.getInvoiceList();
                            //是否支持电子行程单
                            if(!mDataModel.isElecPaperDisabled()){
                                // The option is shown in its normal style here, and
                                // selectInvoiceTypeCheck then switches its icon to selected.
                                iv_check_e_paper.setBackgroundResource(R.drawable.icon_check_normal);
                                tv_e_paper.setTextColor(getResources().getColor(R.color.color_text));
                                mInvoiceType = "ELECTRONIC_PAPER";
                                //选中开票类型，设置乘机人选中状态
                                selectInvoiceTypeCheck(mInvoiceType);
                                selectPassengerForType(mInvoiceType,bodaInvoiceList);
                                mAdapter.setNewData(bodaInvoiceList);
                            }else {
                                mInvoiceType = "ELECTRONIC";
                                //选中开票类型，设置乘机人选中状态
                                selectInvoiceTypeCheck(mInvoiceType);
                                selectPassengerForType(mInvoiceType,bodaInvoiceList);
                                mAdapter.setNewData(bodaInvoiceList);
                            }

                            // The paper option is given its normal style only when the order
                            // allows paper; otherwise it keeps its layout look.
                            if(!mDataModel.isPaperDisabled()){
                                iv_check_paper.setBackgroundResource(R.drawable.icon_check_normal);
                                tv_paper.setTextColor(getResources().getColor(R.color.color_text));
                            }
                        }
                    }

                    @Override
                    public void _onErrorKey(String errorKey, int code, String msg) {
                        super._onErrorKey(errorKey, code, msg);
                        if(rv_list != null) {
                            hideLoading();
                            // Errors surface only as the server message; the list stays empty and
                            // no type is set.
                            onErrorStr(msg);
                        }
                    }
                });
    }

    /**
     * Ticks the icon for the given type and unticks the others. An option the order disables keeps
     * its icon untouched. With no loaded model nothing changes.
     */
    private void selectInvoiceTypeCheck(String type){
        if(mDataModel != null){
            //电子行程单是否可用
            if(!mDataModel.isElecPaperDisabled()){
                iv_check_e_paper.setBackgroundResource(TextUtils.equals(type,"ELECTRONIC_PAPER") ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
            }
            if (!mDataModel.isPaperDisabled()){
                iv_check_paper.setBackgroundResource(TextUtils.equals(type,"PAPER") ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
            }
            iv_check_ele.setBackgroundResource(TextUtils.equals(type,"ELECTRONIC") ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
        }
    }

    /**
     * Despite its name, this shows no dialog. The type pass first selects every passenger eligible
     * for the electronic itinerary. Each unissued passenger still unselected, such as a refunded
     * one, is then selected as ordinary invoice and collected into copied entries in the ordinary
     * list.
     */
    private void showAllSelectEPaperDialog(List<ApplyInvoiceDetailModel.contentBean> beanList){
        iv_all.setBackgroundResource(R.drawable.icon_check_select);
        //选择开票类型，乘机人状态刷新
        selectPassengerForType(mInvoiceType,beanList);
        for (ApplyInvoiceDetailModel.contentBean bodaInvoiceList : beanList) {
            List<ApplyInvoiceDetailModel.contentBean.PaxListBean> resultPaxListBeans = new ArrayList<>();
            List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeanList = bodaInvoiceList.getPaxList();
            if(CollectionUtils.isNotEmpty(paxListBeanList)){
                for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : paxListBeanList) {
                    //未开票并且未选中
                    if(!paxListBean.isHasInvoice()&&!paxListBean.isSelect()){
                        paxListBean.setSelect(true);
                        paxListBean.setSelectType("ELECTRONIC");
                        paxListBean.setSelectTypeName("普通发票");
                        resultPaxListBeans.add(paxListBean);
                    }
                }
            }
            if(CollectionUtils.isNotEmpty(resultPaxListBeans)){
                ApplyInvoiceDetailModel.contentBean tempBodaInvoiceList = GsonUtil.stringToObject(GsonUtil.objectToString(bodaInvoiceList),ApplyInvoiceDetailModel.contentBean.class);
                tempBodaInvoiceList.setPaxList(resultPaxListBeans);
                mSelectEleList.add(tempBodaInvoiceList);
            }
        }
        mAdapter.notifyDataSetChanged();
        calAmount();
    }

    /**
     * Used when a passenger's selection would fall to a different type than the one chosen. Cancel
     * deselects the passenger and removes them from selectlList, along with their linked
     * passengers. Confirm selects them, turns off their alert, and adds them and their linked
     * passengers to selectlList.
     */
    private void showAlertDialog(String content, ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean,
                                 BaseQuickAdapter adapter,int position,List<ApplyInvoiceDetailModel.contentBean> selectlList,
                                 ApplyInvoiceDetailModel.contentBean changeModel){
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent(content)
                .setCancelStr("取消选择").setConfirmStr("继续申请")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                        // The passenger is forced to deselected rather than toggled, so cancelling
                        // never leaves a partial pick.
                        paxListBean.setSelect(false);
                        adapter.notifyItemChanged(position);
                        dealItemList(false,paxListBean,selectlList,changeModel);
                        dealChange(changeModel,paxListBean,selectlList);
                        calAmount();
                    }

                    @Override
                    public void onConfirm() {
                        paxListBean.setSelect(true);
                        // Clearing the alert flag means later taps on this passenger toggle
                        // without asking again.
                        paxListBean.setCanShowAlert(false);
                        adapter.notifyItemChanged(position);
                        dealItemList(true,paxListBean,selectlList,changeModel);
                        dealChange(changeModel,paxListBean,selectlList);
                        calAmount();
                    }
                }).showDialog(getSupportFragmentManager());
    }

    /**
     * Asks before a paper select-all, because passengers who cannot take paper are moved to other
     * types. Cancel only clears the select-all flag.
     */
    private void showAllSelectPaperDialog(){
        String content = "订单中有航班起飞时间已超过27天，将开具电子发票（航空运输电子客票行程单）；" +
                "已退票或起飞时间已超过180天的，仅能开具电子发票（普通发票）";
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent(content)
                .setCancelStr("取消选择").setConfirmStr("继续申请")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                        mAllSelect = false;
                    }

                    @Override
                    public void onConfirm() {
                        List<ApplyInvoiceDetailModel.contentBean> beanListResult = mAdapter.getData();
                        iv_all.setBackgroundResource(R.drawable.icon_check_select);
                        //选择开票类型，乘机人状态刷新
                        selectPassengerForType(mInvoiceType,beanListResult);
                        for (ApplyInvoiceDetailModel.contentBean bodaInvoiceList : beanListResult) {
                            List<ApplyInvoiceDetailModel.contentBean.PaxListBean> resultPaxListBeansEPaper = new ArrayList<>();
                            List<ApplyInvoiceDetailModel.contentBean.PaxListBean> resultPaxListBeansEle = new ArrayList<>();
                            List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeanList = bodaInvoiceList.getPaxList();
                            if(CollectionUtils.isNotEmpty(paxListBeanList)){
                                for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : paxListBeanList) {
                                    //未开票并且未选中
                                    if(!paxListBean.isHasInvoice()&&!paxListBean.isSelect()){
                                        // Example: a passenger with the paper itinerary timed out
                                        // but the electronic one available goes to the electronic
                                        // itinerary list. A refunded passenger, or one with the
                                        // electronic itinerary disabled, goes to ordinary invoice.
                                        if(paxListBean.isElecPaperDisabled()||paxListBean.isRefundOrTimeout()){
                                            paxListBean.setSelect(true);
                                            paxListBean.setSelectType("ELECTRONIC");
                                            paxListBean.setSelectTypeName("普通发票");
                                            resultPaxListBeansEle.add(paxListBean);
                                        }else {
                                            paxListBean.setSelect(true);
                                            paxListBean.setSelectType("ELECTRONIC_PAPER");
                                            paxListBean.setSelectTypeName("电子行程单");
                                            resultPaxListBeansEPaper.add(paxListBean);
                                        }
                                    }
                                }
                            }
                            // One ticket can feed both lists, so separate copied entries are built
                            // for the electronic itinerary and ordinary picks.
                            if(CollectionUtils.isNotEmpty(resultPaxListBeansEPaper)){
                                ApplyInvoiceDetailModel.contentBean tempBodaInvoiceList = GsonUtil.stringToObject(GsonUtil.objectToString(bodaInvoiceList),ApplyInvoiceDetailModel.contentBean.class);
                                tempBodaInvoiceList.setPaxList(resultPaxListBeansEPaper);
                                mSelectEPaperList.add(tempBodaInvoiceList);
                            }
                            if(CollectionUtils.isNotEmpty(resultPaxListBeansEle)){
                                ApplyInvoiceDetailModel.contentBean tempBodaInvoiceList = GsonUtil.stringToObject(GsonUtil.objectToString(bodaInvoiceList),ApplyInvoiceDetailModel.contentBean.class);
                                tempBodaInvoiceList.setPaxList(resultPaxListBeansEle);
                                mSelectEleList.add(tempBodaInvoiceList);
                            }
                        }
                        // After both passes the three lists together cover every unissued
                        // passenger, and the totals reflect that.
                        mAdapter.notifyDataSetChanged();
                        calAmount();
                    }
                }).showDialog(getSupportFragmentManager());
    }
}
