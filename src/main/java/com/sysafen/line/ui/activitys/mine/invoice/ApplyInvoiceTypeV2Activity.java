/*
 * Lets the user pick how invoices are issued for a set of orders and which passengers each voucher
 * covers, then hands that choice to the submit screen. initData reads the business type and order
 * ids, initView creates the adapter and requests the detail, and the response sets a default
 * voucher type and preselects the eligible passengers. Three selection lists, one per voucher type
 * (electronic itinerary, paper itinerary, electronic invoice), hold per-order copies that carry
 * only the chosen passengers. Type clicks rebuild those lists, while row taps and dialogs edit
 * them, and calAmount recomputes the totals after each change. The next button serialises the
 * non-empty lists.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.content.Intent;
import android.os.Bundle;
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
import java.util.Map;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Passengers already invoiced (hasInvoice) are never selected, unselected or toggled here, so
 * every selection rule below applies only to the remaining passengers.
 */
public class ApplyInvoiceTypeV2Activity extends BaseActivity
{
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_sample)
    TextView tv_sample;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.cl_e_paper)
    ConstraintLayout cl_e_paper;
    @BindView(R.id.iv_check_e_paper)
    ImageView iv_check_e_paper;
    @BindView(R.id.tv_e_paper)
    TextView tv_e_paper;
    @BindView(R.id.cl_paper)
    ConstraintLayout cl_paper;
    @BindView(R.id.iv_check_paper)
    ImageView iv_check_paper;
    @BindView(R.id.tv_paper)
    TextView tv_paper;
    @BindView(R.id.cl_ele)
    ConstraintLayout cl_ele;
    @BindView(R.id.iv_check_ele)
    ImageView iv_check_ele;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.tv_bottom_hint)
    TextView tv_bottom_hint;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    /**
     * Created in initView, so initListener, which registers the row-select callback on it, needs
     * initView to have run first or it throws a NullPointerException.
     */
    private ApplyInvoiceTypeV2Adapter mAdapter;
    private String mBizType;
    /**
     * Order ids sent as ids in the detail request; the list stays empty when the idList extra is
     * missing or empty.
     */
    private List<String> mIDList = new ArrayList<>();
    /**
     * Null until the detail response or a type click sets it; select-all and row taps refuse to
     * act while it is empty.
     */
    private String mInvoiceType;//ELECTRONIC电子  PAPER纸质 ELECTRONIC_PAPER电子行程单
    /**
     * Flips only on the select-all row; cancelling either select-all warning resets it to false
     * without touching the icon, and a type click leaves it unchanged.
     */
    private boolean mAllSelect;//是否全选
    /**
     * Each entry in these three lists is a JSON copy of an order whose pax list holds only the
     * passengers chosen for that voucher type, so one order can appear in more than one list.
     * selectPassengerForType and the deselect-all branch clear all three, dealItemList edits them
     * per passenger, and calAmount and the next button read them.
     */
    private List<ApplyInvoiceDetailModel.contentBean> mSelectEPaperList = new ArrayList<>();//选择电子行程单
    private List<ApplyInvoiceDetailModel.contentBean> mSelectPaperList = new ArrayList<>();//选择纸质行程单
    private List<ApplyInvoiceDetailModel.contentBean> mSelectEleList = new ArrayList<>();//选择电子发票
    /**
     * Null until the first successful detail response; its disabled flags gate the two itinerary
     * options, and dealChange reads its full invoice list.
     */
    private ApplyInvoiceDetailModel mDataModel;

    @Override
    public int setContentViewResId()
    {
        // The status bar is made transparent here; initView then pushes the title bar down by the
        // status bar height so the bar doesn't cover it.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_apply_invoice_type_v2;
    }

    @Override
    public void initData()
    {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        mBizType = bundle.getString("bizType");
        String list = bundle.getString("idList");

        // idList arrives as a JSON array string and is parsed into strings; an empty or missing
        // value keeps the empty default list.
        if(!TextUtils.isEmpty(list)) mIDList = GsonUtil.stringToListObject(list,String.class);
    }

    @Override
    public void initListener()
    {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_sample.setOnClickListener(mCustomClickListener);
        cl_e_paper.setOnClickListener(mCustomClickListener);
        cl_paper.setOnClickListener(mCustomClickListener);
        cl_ele.setOnClickListener(mCustomClickListener);
        ll_all.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        // The callback's adapter is read as holding passengers, and data is the order those
        // passengers belong to.
        mAdapter.setSelectListener(new ApplyInvoiceTypeV2Adapter.ISelectListener()
        {
            @Override
            public void onSelect(BaseQuickAdapter adapter, View view, int position, ApplyInvoiceDetailModel.contentBean data)
            {
                ApplyInvoiceDetailModel.contentBean.PaxListBean item = (ApplyInvoiceDetailModel.contentBean.PaxListBean) adapter.getItem(position);
                dealPassengerSelect(item,adapter,position,data);
            }
        });
    }

    @Override
    public void initView()
    {
        hideTitle();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rl_title.getLayoutParams();
        // The margin is written into the title's existing layout params so the title clears the
        // transparent status bar.
        params.topMargin = BarUtils.getStatusBarHeight();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ApplyInvoiceTypeV2Adapter();
        rv_list.setAdapter(mAdapter);

        // The request starts only after the adapter exists, because the response hands its list to
        // mAdapter.
        getDetail();
    }

    @Override
    public void onClickListener(View view)
    {
        switch (view.getId())
        {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_sample:
                Intent intent = new Intent(this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 5);
                startActivity(intent);
                break;
            case R.id.cl_e_paper:
                // mDataModel is null until a successful detail response; the check waits for it.
                if(mDataModel != null && mDataModel.isElecPaperDisabled())
                {
                    ToastUtil.showShortToast("您选择的订单仅支持电子发票（普通发票）");
                    return;
                }
                // Picking a type replaces the whole selection: selectPassengerForType clears all
                // three lists and reselects the passengers eligible for the new type, which drops
                // earlier row-by-row changes.
                mInvoiceType = "ELECTRONIC_PAPER";
                selectInvoiceTypeCheck(mInvoiceType);
                List<ApplyInvoiceDetailModel.contentBean> data_epaper = mAdapter.getData();
                selectPassengerForType(mInvoiceType,data_epaper);
                mAdapter.notifyDataSetChanged();
                break;
            // This option has no disabled check, because every passenger not yet invoiced
            // qualifies for the electronic invoice.
            case R.id.cl_ele:
                mInvoiceType = "ELECTRONIC";
                selectInvoiceTypeCheck(mInvoiceType);
                List<ApplyInvoiceDetailModel.contentBean> data_phone = mAdapter.getData();
                selectPassengerForType(mInvoiceType,data_phone);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.cl_paper:
                // Same guard as the electronic itinerary option, using the paper flag instead.
                if(mDataModel != null && mDataModel.isPaperDisabled())
                {
                    ToastUtil.showShortToast("您选择的订单仅支持电子凭证");
                    return;
                }
                mInvoiceType = "PAPER";
                selectInvoiceTypeCheck(mInvoiceType);
                List<ApplyInvoiceDetailModel.contentBean> data_paper = mAdapter.getData();
                selectPassengerForType(mInvoiceType,data_paper);

                mAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_all:
                // Select-all needs a type first, because both the dialogs and
                // selectPassengerForType route passengers by mInvoiceType.
                if(TextUtils.isEmpty(mInvoiceType))
                {
                    ToastUtil.showShortToast("请选择凭证类型");
                    return;
                }

                // The flag flips before any dialog appears, so a cancelled dialog has to set it
                // back, and both cancel handlers do.
                mAllSelect = !mAllSelect;

                List<ApplyInvoiceDetailModel.contentBean> dataAll = mAdapter.getData();
                if(mAllSelect)
                {
                    // Under the electronic itinerary type, passengers that the itinerary rules
                    // exclude fall back to the electronic invoice; the scan below decides whether
                    // a warning is needed first.
                    if(TextUtils.equals(mInvoiceType,"ELECTRONIC_PAPER"))
                    {
                        boolean isShow = false;
                        // The labelled loop lets the first untaken passenger (neither invoiced nor
                        // selected) that is refunded, timed out or barred from the itinerary end
                        // both loops at once, since one such passenger is enough to show the
                        // warning.
                        out:
                        for(ApplyInvoiceDetailModel.contentBean models : dataAll)
                        {
                            List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeans = models.getPaxList();
                            if(CollectionUtils.isNotEmpty(paxListBeans))
                            {
                                for(ApplyInvoiceDetailModel.contentBean.PaxListBean pax : paxListBeans)
                                {
                                    if(!pax.isHasInvoice() && !pax.isSelect() && (pax.isRefundOrTimeout() || pax.isElecPaperDisabled()))
                                    {
                                        isShow = true;
                                        break out;
                                    }
                                }
                            }
                        }

                        // Confirming runs the same select-all as the path without a warning;
                        // cancelling only resets the flag and leaves current selections as they
                        // are.
                        if(isShow)
                        {
                            new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                                    .setContent("订单中有航班已退票或起飞时间已超过180天的，仅能开具电子发票（普通发票）")
                                    .setCancelStr("取消选择")
                                    .setConfirmStr("继续申请")
                                    .setListener(new CommonAlertDialog.CallBackListener()
                                    {
                                        @Override
                                        public void onCancel()
                                        {
                                            mAllSelect = false;
                                        }

                                        @Override
                                        public void onConfirm()
                                        {
                                            showAllSelectEPaperDialog(dataAll);
                                        }
                                    }).showDialog(getSupportFragmentManager());
                        }
                        else
                        {
                            showAllSelectEPaperDialog(dataAll);
                        }
                    }
                    else if(TextUtils.equals(mInvoiceType,"PAPER"))
                    {
                        // The paper case always asks first, because its confirm handler may route
                        // passengers to either of the other two lists.
                        showAllSelectPaperDialog();
                    }
                    else
                    {
                        // The electronic invoice accepts every passenger not yet invoiced, so no
                        // warning is needed and selection happens at once.
                        iv_all.setBackgroundResource(R.drawable.icon_check_select);

                        selectPassengerForType(mInvoiceType,dataAll);

                        mAdapter.notifyDataSetChanged();
                    }

                }
                else
                {
                    // Deselecting clears the three lists and unselects every passenger not yet
                    // invoiced, but keeps mInvoiceType, the type check icons and the tv_type
                    // summary as they are.
                    iv_all.setBackgroundResource(R.drawable.icon_check_normal);

                    mSelectEPaperList.clear();
                    mSelectPaperList.clear();
                    mSelectEleList.clear();
                    for(ApplyInvoiceDetailModel.contentBean models:dataAll)
                    {
                        List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeans = models.getPaxList();
                        if(CollectionUtils.isNotEmpty(paxListBeans))
                        {
                        for(ApplyInvoiceDetailModel.contentBean.PaxListBean pax:paxListBeans)
                        {
                            if(!pax.isHasInvoice())
                            {
                                pax.setSelect(false);
                            }
                        }
                    }
                    }
                    mAdapter.notifyDataSetChanged();
                    calAmount();
                }
                break;
            case R.id.btn_next:
                // Submit entries are built in a fixed order (electronic itinerary, paper,
                // electronic invoice), and empty lists are skipped.
                List<ApplyInvoiceSubmitModel> dataList = new ArrayList<>();
                if(CollectionUtils.isNotEmpty(mSelectEPaperList))
                {
                    ApplyInvoiceSubmitModel model = new ApplyInvoiceSubmitModel();
                    model.setType("ELECTRONIC_PAPER");
                    model.setContentList(mSelectEPaperList);

                    dataList.add(model);
                }
                if(CollectionUtils.isNotEmpty(mSelectPaperList))
                {
                    ApplyInvoiceSubmitModel model = new ApplyInvoiceSubmitModel();
                    model.setType("PAPER");
                    model.setContentList(mSelectPaperList);

                    dataList.add(model);
                }
                if(CollectionUtils.isNotEmpty(mSelectEleList))
                {
                    ApplyInvoiceSubmitModel model = new ApplyInvoiceSubmitModel();
                    model.setType("ELECTRONIC");
                    model.setContentList(mSelectEleList);

                    dataList.add(model);
                }

                // Nothing selected in any list means there is nothing to submit.
                if(CollectionUtils.isEmpty(dataList))
                {
                    ToastUtil.showShortToast("请选择需要开具的明细");
                    return;
                }

                // The next screen receives the whole selection as one JSON string.
                toPage(ApplyInvoiceTypeSubmitActivity.class, GsonUtil.objectToString(dataList));
                break;
            default:
                break;
        }
    }

    private void getDetail()
    {
        showLoading("加载中");
        // The request body is JSON holding bizType and the id list; the work runs on an io thread
        // and the result is handled on the main thread.
        Map<String,Object> params = new HashMap<>();
        params.put("bizType",mBizType);
        params.put("ids",mIDList);

        NetManager.getNet().requestApplyInvoiceDetail(GsonUtil.objectToString(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<ApplyInvoiceDetailModel>>()
                {
                    @Override
                    public void _onSuccess(BaseApiEntity<ApplyInvoiceDetailModel> t)
                    {
                        super._onSuccess(t);

                        // A null rv_list means the bound views are no longer there, so the
                        // callback returns before touching any of them; hideLoading is then
                        // skipped too.
                        if(rv_list == null) return;

                        hideLoading();
                        // This must be set before selectInvoiceTypeCheck, which does nothing while
                        // mDataModel is null.
                        mDataModel = t.getData();

                        List<ApplyInvoiceDetailModel.contentBean> dataList = mDataModel.getInvoiceList();
                        // The default type is the electronic itinerary when the order set allows
                        // it, otherwise the electronic invoice. Passengers are preselected before
                        // the list reaches the adapter, so the first draw already shows the
                        // selection.
                        if(!mDataModel.isElecPaperDisabled())
                        {
                            // An available option first gets the normal icon and text colour, and
                            // selectInvoiceTypeCheck then marks the chosen one; a disabled option
                            // keeps the look set by the layout.
                            iv_check_e_paper.setBackgroundResource(R.drawable.icon_check_normal);
                            tv_e_paper.setTextColor(getResources().getColor(R.color.color_text));
                            mInvoiceType = "ELECTRONIC_PAPER";
                            selectInvoiceTypeCheck(mInvoiceType);
                            selectPassengerForType(mInvoiceType,dataList);

                            mAdapter.setNewData(dataList);
                        }
                        else
                        {
                            mInvoiceType = "ELECTRONIC";
                            selectInvoiceTypeCheck(mInvoiceType);
                            selectPassengerForType(mInvoiceType,dataList);

                            mAdapter.setNewData(dataList);
                        }

                        // The paper option is enabled in the same way but is never the default.
                        if(!mDataModel.isPaperDisabled())
                        {
                            iv_check_paper.setBackgroundResource(R.drawable.icon_check_normal);
                            tv_paper.setTextColor(getResources().getColor(R.color.color_text));
                        }
                    }

                    @Override
                    public void _onErrorKey(String code, int httpCode, String msg)
                    {
                        super._onErrorKey(code, httpCode, msg);

                        // Same view check as the success path; the error message is shown only
                        // while the views exist.
                        if(rv_list == null) return;

                        hideLoading();
                        onErrorStr(msg);
                    }
                });
    }

    /**
     * 显示选择结果
     */
    private void selectInvoiceTypeCheck(String type)
    {
        // Only the icons of enabled options change, so a disabled itinerary option keeps its look
        // even when type names it; nothing changes before the detail loads.
        if(null != mDataModel)
        {
            if(!mDataModel.isElecPaperDisabled())
            {
                iv_check_e_paper.setBackgroundResource(TextUtils.equals(type,"ELECTRONIC_PAPER") ?R.drawable.icon_check_select:R.drawable.icon_check_normal);
            }
            if(!mDataModel.isPaperDisabled())
            {
                iv_check_paper.setBackgroundResource(TextUtils.equals(type,"PAPER") ?R.drawable.icon_check_select:R.drawable.icon_check_normal);
            }
            iv_check_ele.setBackgroundResource(TextUtils.equals(type,"ELECTRONIC") ?R.drawable.icon_check_select:R.drawable.icon_check_normal);
        }
    }

    /**
     * 选择乘客
     */
    private void selectPassengerForType(String type,List<ApplyInvoiceDetailModel.contentBean> data)
    {
        // Rebuilds the selection from scratch for one type. All three lists are cleared, so only
        // the list for type gets entries, with one copy per order that has at least one chosen
        // passenger.
        mSelectEPaperList.clear();
        mSelectPaperList.clear();
        mSelectEleList.clear();
        // The distinct voucher names of every passenger, invoiced or not, become the summary shown
        // in tv_type.
        Set<String> nameSet = new HashSet<>();
        if(CollectionUtils.isNotEmpty(data))
        {
            for(ApplyInvoiceDetailModel.contentBean models:data)
            {
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxSelect = new ArrayList<>();
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeans = models.getPaxList();
                if(CollectionUtils.isNotEmpty(paxListBeans))
                {
                for(ApplyInvoiceDetailModel.contentBean.PaxListBean pax:paxListBeans)
                {
                    if(!nameSet.contains(pax.getVoucherName()))
                    {
                        nameSet.add(pax.getVoucherName());
                    }
                    // An invoiced passenger still adds its name above but is never selected or
                    // reset.
                    if(pax.isHasInvoice())
                    {
                        continue;
                    }

                    // Each remaining passenger is unselected first, so one that the type's rules
                    // leave out ends up unselected instead of keeping an earlier pick.
                    pax.setSelect(false);
                    if(TextUtils.equals(type,"ELECTRONIC"))
                    {
                        pax.setSelect(true);
                        pax.setSelectType(type);
                        pax.setSelectTypeName("普通发票");
                        paxSelect.add(pax);
                    }
                    else if(TextUtils.equals(type,"PAPER"))
                    {
                        // Paper excludes passengers whose paper itinerary is disabled or past its
                        // deadline.
                        if(pax.isPaperDisabled() || pax.isPaperTimeout())
                        {
                            continue;
                        }
                        pax.setSelect(true);
                        pax.setSelectType(type);
                        pax.setSelectTypeName("纸质行程单");
                        paxSelect.add(pax);
                    }
                    else if(TextUtils.equals(type,"ELECTRONIC_PAPER"))
                    {
                        // The electronic itinerary excludes passengers who have it disabled or are
                        // refunded or timed out. They stay unselected, and only row taps or the
                        // select-all handlers move them to the electronic invoice list.
                        if(pax.isElecPaperDisabled() || pax.isRefundOrTimeout())
                        {
                            continue;
                        }
                        pax.setSelect(true);
                        pax.setSelectType(type);
                        pax.setSelectTypeName("电子行程单");
                        paxSelect.add(pax);
                    }
                }
            }

                if(CollectionUtils.isNotEmpty(paxSelect))
                {
                    // The JSON round trip makes a new order object, so replacing its pax list
                    // leaves the adapter's order untouched; the new list still holds the same
                    // passenger objects the adapter shows.
                    ApplyInvoiceDetailModel.contentBean contentBeans = GsonUtil.stringToObject(GsonUtil.objectToString(models), ApplyInvoiceDetailModel.contentBean.class);
                    contentBeans.setPaxList(paxSelect);
                    if(TextUtils.equals(type,"ELECTRONIC"))
                    {
                        mSelectEleList.add(contentBeans);
                    }
                    else if(TextUtils.equals(type,"PAPER"))
                    {
                        mSelectPaperList.add(contentBeans);
                    }
                    else if(TextUtils.equals(type,"ELECTRONIC_PAPER"))
                    {
                        mSelectEPaperList.add(contentBeans);
                    }
                }
        }
        }

        // Totals are refreshed here because the lists are now final for this type.
        calAmount();

        String s = "";
        for(String name:nameSet)
        {
            s += "、" + name;
        }
        // Each name was added with a leading separator, so the first separator is removed: two
        // names A and B give "、A、B" and then "A、B". The order comes from HashSet iteration.
        s = s.replaceFirst("、","");
        tv_type.setText(s);
    }

    /**
     * Handles one row tap by toggling the passenger and filing it in the list its flags allow
     * under the current type, which can be a different voucher type. Each direct toggle runs
     * dealItemList, then dealChange for linked passengers, then calAmount; the warning paths defer
     * those same steps to showAlertDialog.
     */
    private void dealPassengerSelect(ApplyInvoiceDetailModel.contentBean.PaxListBean item,BaseQuickAdapter adapter,int position,ApplyInvoiceDetailModel.contentBean data)
    {
        if(item.isHasInvoice())
        {
            //已经申请过发票
            return;
        }

        if(TextUtils.equals(mInvoiceType,"ELECTRONIC_PAPER"))//电子行程单
        {
            // Under the electronic itinerary type, a refunded, timed-out or barred passenger goes
            // to the electronic invoice list instead. The label changes here even if the dialog is
            // later cancelled.
            if(item.isRefundOrTimeout() || item.isElecPaperDisabled())
            {
                    item.setSelectTypeName("普通发票");
                    // The warning appears only while canShowAlert is true; confirming clears that
                    // flag, so later taps on the same passenger toggle directly.
                    if(item.isCanShowAlert())
                    {
                        showAlertDialog("订单中有航班已退票或起飞时间已超过180天的，仅能开具电子发票（普通发票）",item,adapter,position,mSelectEleList,data);
                    }
                    else
                    {
                        // Toggle first, because dealItemList takes the new state and dealChange
                        // copies item.isSelect() to linked passengers.
                        item.setSelect(!item.isSelect());

                        adapter.notifyItemChanged(position);

                        dealItemList(item.isSelect(),item,mSelectEleList,data);
                        dealChange(data,item,mSelectEleList);
                        calAmount();
                    }

            }
            else
            {
                item.setSelectTypeName("电子行程单");
                item.setSelect(!item.isSelect());

                adapter.notifyItemChanged(position);

                dealItemList(item.isSelect(),item,mSelectEPaperList,data);
                dealChange(data,item,mSelectEPaperList);
                calAmount();
            }
        }
        else if(TextUtils.equals(mInvoiceType,"PAPER"))//纸质
        {
            // Refund/timeout is checked before the paper deadline. A passenger matching both goes
            // to the electronic list, not e-paper, as does one with neither itinerary available.
            if(item.isRefundOrTimeout() || (item.isElecPaperDisabled()
                    && (item.isPaperDisabled() || item.isPaperTimeout())))
            {
                item.setSelectTypeName("普通发票");
                if(item.isCanShowAlert())
                {
                    showAlertDialog("订单中有航班已退票或起飞时间已超过180天的，仅能开具电子发票（普通发票）",item,adapter,position,mSelectEleList,data);
                }
                else
                {
                    item.setSelect(!item.isSelect());

                    adapter.notifyItemChanged(position);

                    dealItemList(item.isSelect(),item,mSelectEleList,data);
                    dealChange(data,item,mSelectEleList);
                    calAmount();
                }
            }
            else if(item.isPaperTimeout() || item.isPaperDisabled())
            {
                item.setSelectTypeName("电子行程单");
                if(item.isCanShowAlert())
                {
                    showAlertDialog("订单中有航班起飞时间已超过27天，将开具电子发票（航空运输电子客票行程单）",item,adapter,position,mSelectEPaperList,data);
                }
                else
                {
                    item.setSelect(!item.isSelect());

                    adapter.notifyItemChanged(position);

                    dealItemList(item.isSelect(),item,mSelectEPaperList,data);
                    dealChange(data,item,mSelectEPaperList);
                    calAmount();
                }
            }
            else
            {
                // Only a passenger with no refund, timeout or paper restriction lands in the paper
                // list.
                item.setSelectTypeName("纸质行程单");
                item.setSelect(!item.isSelect());

                adapter.notifyItemChanged(position);

                dealItemList(item.isSelect(),item,mSelectPaperList,data);
                dealChange(data,item,mSelectPaperList);
                calAmount();
            }
        }
        else if(TextUtils.equals(mInvoiceType,"ELECTRONIC"))//电子发票
        {
            // Every passenger not yet invoiced qualifies, so the tap just toggles and shows no
            // warning.
            item.setSelect(!item.isSelect());
            item.setSelectTypeName("普通发票");

            adapter.notifyItemChanged(position);

            dealItemList(item.isSelect(),item,mSelectEleList,data);
            dealChange(data,item,mSelectEleList);
            calAmount();
        }
        else
        {
            // Reached only while mInvoiceType is still null, that is before the detail loads and
            // before any type click.
            ToastUtil.showShortToast("请选择凭证类型");
        }
    }

    /**
     * Keeps currList in step with one passenger's state. Selecting adds the passenger to the copy
     * of its order, creating that copy (a JSON copy of data holding just this passenger) when none
     * exists. Deselecting removes it by id and drops the copy once it has no passengers left.
     * Deselecting a passenger whose order has no copy does nothing.
     */
    private void dealItemList(boolean state,ApplyInvoiceDetailModel.contentBean.PaxListBean item,List<ApplyInvoiceDetailModel.contentBean> currList,ApplyInvoiceDetailModel.contentBean data)
    {
        if(CollectionUtils.isEmpty(currList))
        {
            if(state)
            {
                ApplyInvoiceDetailModel.contentBean contentBeans = GsonUtil.stringToObject(GsonUtil.objectToString(data), ApplyInvoiceDetailModel.contentBean.class);

                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeans = new ArrayList<>();
                paxListBeans.add(item);
                contentBeans.setPaxList(paxListBeans);

                currList.add(contentBeans);
            }
        }
        else
        {
            ApplyInvoiceDetailModel.contentBean paxInfo = null;
            // Copies are matched to data by order id, and since the loop doesn't break, the last
            // match wins.
            for(ApplyInvoiceDetailModel.contentBean model:currList)
            {
                if(model.getId() == data.getId())
                {
                    paxInfo = model;
                }
            }
            if(null == paxInfo)
            {
                if(state)
                {
                    ApplyInvoiceDetailModel.contentBean contentBeans = GsonUtil.stringToObject(GsonUtil.objectToString(data), ApplyInvoiceDetailModel.contentBean.class);

                    List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeans = new ArrayList<>();
                    paxListBeans.add(item);
                    contentBeans.setPaxList(paxListBeans);

                    currList.add(contentBeans);
                }
            }
            else
            {
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> pax = paxInfo.getPaxList();
                if(CollectionUtils.isNotEmpty(pax))
                {
                    if(state)
                    {
                        // The contains check stops a second add when the same passenger is
                        // selected again, for example by a dialog confirm or by dealChange.
                        if(!pax.contains(item)) pax.add(item);
                    }
                    else
                    {
                        // The iterator's remove allows deletion while looping, and every passenger
                        // with a matching id is removed.
                        for(Iterator<ApplyInvoiceDetailModel.contentBean.PaxListBean> it = pax.iterator();it.hasNext();)
                        {
                            ApplyInvoiceDetailModel.contentBean.PaxListBean paxValue = it.next();
                            if(paxValue.getId() == item.getId())
                            {
                                it.remove();
                            }
                        }
                    }
                }

                // An order copy with no passengers left is removed, so calAmount doesn't count it
                // (the electronic count is per copy) and the next button doesn't submit it.
                if(CollectionUtils.isEmpty(pax))
                {
                    for(Iterator<ApplyInvoiceDetailModel.contentBean> it = currList.iterator();it.hasNext();)
                    {
                        ApplyInvoiceDetailModel.contentBean contentBean = it.next();
                        if(contentBean.getId() == paxInfo.getId())
                        {
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the tapped passenger's new state to linked passengers. In every order that shares
     * data's non-empty changeId (data included), each other passenger not yet invoiced with the
     * same changeIdName gets the same select state and is added to or removed from the tapped
     * passenger's list. Example: orders X and Y share a changeId, so selecting P in X also selects
     * Q in Y when both have changeIdName n.
     */
    private void dealChange(ApplyInvoiceDetailModel.contentBean data,ApplyInvoiceDetailModel.contentBean.PaxListBean item,List<ApplyInvoiceDetailModel.contentBean> list)
    {
        if(!TextUtils.isEmpty(data.getChangeId()))//供改
        {
            List<ApplyInvoiceDetailModel.contentBean> dataListAll = mDataModel.getInvoiceList();
            for(ApplyInvoiceDetailModel.contentBean model:dataListAll)
            {
                if(data.getChangeId().equals(model.getChangeId()))
                {
                    List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeans = model.getPaxList();
                    for(ApplyInvoiceDetailModel.contentBean.PaxListBean pax:paxListBeans)
                    {
                        // The tapped passenger itself is skipped, because the caller has already
                        // updated its list entry.
                        if(item.getId().equals(pax.getId()))
                        {
                            continue;
                        }

                        boolean isSame = TextUtils.equals(item.getChangeIdName(),pax.getChangeIdName());
                        if(isSame && !pax.isHasInvoice())
                        {
                            pax.setSelect(item.isSelect());
                            dealItemList(pax.isSelect(),pax,list,model);
                        }
                    }
                }
            }

            // A full refresh is needed because linked passengers can sit in rows other than the
            // tapped one.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both buttons set the passenger's state explicitly rather than toggling it. Cancel unselects
     * it and removes it from currList; confirm selects it, adds it and turns off further warnings
     * for it. Each button then syncs linked passengers and the totals.
     */
    private void showAlertDialog(String hint,ApplyInvoiceDetailModel.contentBean.PaxListBean item,BaseQuickAdapter adapter,int position,List<ApplyInvoiceDetailModel.contentBean> currList,ApplyInvoiceDetailModel.contentBean data)
    {
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent(hint)
                .setCancelStr("取消选择")
                .setConfirmStr("继续申请")
                .setListener(new CommonAlertDialog.CallBackListener()
                {
                    @Override
                    public void onCancel()
                    {
                        item.setSelect(false);
                        adapter.notifyItemChanged(position);
                        dealItemList(false,item,currList,data);
                        dealChange(data,item,currList);
                        calAmount();
                    }

                    @Override
                    public void onConfirm()
                    {
                        item.setSelect(true);
                        item.setCanShowAlert(false);
                        adapter.notifyItemChanged(position);
                        dealItemList(true,item,currList,data);
                        dealChange(data,item,currList);
                        calAmount();
                    }
                }).showDialog(getSupportFragmentManager());
    }

    /**
     * Confirming selects every passenger not yet invoiced: paper-eligible ones through
     * selectPassengerForType, and the rest to the electronic itinerary, or to the electronic
     * invoice when that itinerary is barred or they are refunded or timed out. This matches the
     * row-tap rules, because a leftover passenger is always past the paper deadline or
     * paper-disabled.
     */
    private void showAllSelectPaperDialog()
    {
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent("订单中有航班起飞时间已超过27天，将开具电子发票（航空运输电子客票行程单）；已退票或起飞时间已超过180天的，仅能开具电子发票（普通发票）")
                .setCancelStr("取消选择")
                .setConfirmStr("继续申请")
                .setListener(new CommonAlertDialog.CallBackListener()
                {
                    @Override
                    public void onCancel()
                    {
                        mAllSelect = false;
                    }

                    @Override
                    public void onConfirm()
                    {
                        List<ApplyInvoiceDetailModel.contentBean> dataAll = mAdapter.getData();

                        // The check icon is set only on confirm, so cancelling leaves the
                        // select-all row looking unchecked.
                        iv_all.setBackgroundResource(R.drawable.icon_check_select);
                        // selectPassengerForType clears the lists and selects the paper-eligible
                        // passengers, so the loop below sees only the passengers it left
                        // unselected.
                        selectPassengerForType(mInvoiceType,dataAll);
                        for(ApplyInvoiceDetailModel.contentBean models:dataAll)
                        {
                            List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListEpaperSelect = new ArrayList<>();
                            List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListEleSelect = new ArrayList<>();
                            List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeans = models.getPaxList();
                            if(CollectionUtils.isNotEmpty(paxListBeans))
                            {
                                for(ApplyInvoiceDetailModel.contentBean.PaxListBean pax:paxListBeans)
                                {
                                    if(!pax.isHasInvoice() && !pax.isSelect())
                                    {
                                        if(pax.isElecPaperDisabled() || pax.isRefundOrTimeout())
                                        {
                                            pax.setSelect(true);
                                            pax.setSelectType("ELECTRONIC");
                                            pax.setSelectTypeName("普通发票");
                                            paxListEleSelect.add(pax);
                                        }
                                        else
                                        {
                                            pax.setSelect(true);
                                            pax.setSelectType("ELECTRONIC_PAPER");
                                            pax.setSelectTypeName("电子行程单");
                                            paxListEpaperSelect.add(pax);
                                        }

                                    }
                                }
                            }

                            // One order can end up in all three lists, with each copy holding its
                            // own subset of passengers.
                            if(CollectionUtils.isNotEmpty(paxListEpaperSelect))
                            {
                                ApplyInvoiceDetailModel.contentBean contentBeans = GsonUtil.stringToObject(GsonUtil.objectToString(models), ApplyInvoiceDetailModel.contentBean.class);
                                contentBeans.setPaxList(paxListEpaperSelect);
                                mSelectEPaperList.add(contentBeans);
                            }
                            if(CollectionUtils.isNotEmpty(paxListEleSelect))
                            {
                                ApplyInvoiceDetailModel.contentBean contentBeans = GsonUtil.stringToObject(GsonUtil.objectToString(models), ApplyInvoiceDetailModel.contentBean.class);
                                contentBeans.setPaxList(paxListEleSelect);
                                mSelectEleList.add(contentBeans);
                            }

                        }

                        mAdapter.notifyDataSetChanged();
                        calAmount();
                    }
                }).showDialog(getSupportFragmentManager());


    }
    /**
     * Shows no dialog itself, since the caller has already shown any warning. It selects the
     * passengers eligible for the electronic itinerary and then moves every other passenger not
     * yet invoiced to the electronic invoice list, so all of them end up selected.
     */
    private void showAllSelectEPaperDialog(List<ApplyInvoiceDetailModel.contentBean> dataAll)
    {

        iv_all.setBackgroundResource(R.drawable.icon_check_select);

        selectPassengerForType(mInvoiceType,dataAll);
        for(ApplyInvoiceDetailModel.contentBean models:dataAll)
        {
            List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeansSelect = new ArrayList<>();
            List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeans = models.getPaxList();
            if(CollectionUtils.isNotEmpty(paxListBeans))
            {
                for(ApplyInvoiceDetailModel.contentBean.PaxListBean pax:paxListBeans)
                {
                    if(!pax.isHasInvoice() && !pax.isSelect())
                    {
                        pax.setSelect(true);
                        pax.setSelectType("ELECTRONIC");
                        pax.setSelectTypeName("普通发票");
                        paxListBeansSelect.add(pax);
                    }
                }
            }

            if(CollectionUtils.isNotEmpty(paxListBeansSelect))
            {
                ApplyInvoiceDetailModel.contentBean contentBeans = GsonUtil.stringToObject(GsonUtil.objectToString(models), ApplyInvoiceDetailModel.contentBean.class);
                contentBeans.setPaxList(paxListBeansSelect);
                mSelectEleList.add(contentBeans);
            }

        }

        mAdapter.notifyDataSetChanged();
        calAmount();
    }

    /**
     * 计算总金额和张数
     */
    private void calAmount()
    {
        // Itinerary counts are per passenger, but the electronic invoice count is per order copy.
        // Example: one itinerary order with 2 passengers plus 2 electronic-invoice orders with 3
        // passengers in all gives 2 + 2 = 4 vouchers. The amount sums price times count over every
        // selected passenger in all three lists.
        int paperCount = 0;
        double paperAmount = 0;
        int paper = 0;
        double paperPrice = 0;
        if(CollectionUtils.isNotEmpty(mSelectEPaperList))
        {
            for(ApplyInvoiceDetailModel.contentBean models:mSelectEPaperList)
            {
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeans = models.getPaxList();
                if(CollectionUtils.isNotEmpty(paxListBeans))
                {
                    // Adds this order's passenger count; the arithmetic goes through
                    // BigDecimalUtils and is converted back to int or double.
                    paperCount = BigDecimalUtils.add(paperCount,paxListBeans.size()).intValue();

                    for(ApplyInvoiceDetailModel.contentBean.PaxListBean pax:paxListBeans)
                    {
                        // Each passenger contributes price times count, so a price of 120 with a
                        // count of 2 adds 240.
                        paperAmount = BigDecimalUtils.add(BigDecimalUtils.mul(pax.getPrice(),pax.getCount()).doubleValue(),paperAmount).doubleValue();
                    }
                }
            }
        }


        if(CollectionUtils.isNotEmpty(mSelectPaperList))
        {
            for(ApplyInvoiceDetailModel.contentBean models:mSelectPaperList)
            {
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeans = models.getPaxList();
                if(CollectionUtils.isNotEmpty(paxListBeans))
                {
                    paper = BigDecimalUtils.add(paper,paxListBeans.size()).intValue();

                    for(ApplyInvoiceDetailModel.contentBean.PaxListBean pax:paxListBeans)
                    {
                        paperPrice = BigDecimalUtils.add(BigDecimalUtils.mul(pax.getPrice(),pax.getCount()).doubleValue(),paperPrice).doubleValue();
                    }
                }
            }
        }

        int eleCount = 0;
        double eleAmount = 0;
        if(CollectionUtils.isNotEmpty(mSelectEleList))
        {
            // One voucher per order copy, whatever its passenger count.
            eleCount = BigDecimalUtils.add(eleCount,mSelectEleList.size()).intValue();

            for(ApplyInvoiceDetailModel.contentBean models:mSelectEleList)
            {
                List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxListBeans = models.getPaxList();
                if(CollectionUtils.isNotEmpty(paxListBeans))
                {
                    for(ApplyInvoiceDetailModel.contentBean.PaxListBean pax:paxListBeans)
                    {
                        eleAmount = BigDecimalUtils.add(BigDecimalUtils.mul(pax.getPrice(),pax.getCount()).doubleValue(),eleAmount).doubleValue();
                    }
                }
            }
        }

        // With nothing selected, both count and amount are 0, and the hint below is still shown.
        double amount = paperAmount + paperPrice + eleAmount;
        int count = paperCount + paper + eleCount;

        // The count is wrapped in a font tag so that Html.fromHtml renders it in its own colour.
        String s = "您选择的明细将开具：<font color=\"#218DFF\">" + count + "</font>张报销凭证。本次开具的多张票据将一起发送或邮寄。";
        tv_bottom_hint.setVisibility(View.VISIBLE);
        tv_bottom_hint.setText(Html.fromHtml(s));

        tv_amount.setText(StringUtils.formatRMBSymbolZero(amount));
    }
}
