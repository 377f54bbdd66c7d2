/*
 * Shows the details of one invoice request and offers actions on it: cancel, modify, email resend,
 * logistics lookup and copying codes. initData reads the record id, a from-order flag and a
 * JSON-serialized InvoiceDetailModel from the fragment arguments. initView then builds the order
 * list adapter and passes that model to setInfo, so it relies on initData having run first.
 * setInfo fills the shared header views and hands off by invoice type to dealPaper, dealEPaper or
 * dealEle, which choose the visible panels and buttons from the status. Clicks all go through
 * onClickListener, which copies text, opens dialogs, navigates, or calls cancelApply or sendEmail;
 * both of those post to the server using mRecordId.
 */
package com.sysafen.line.ui.fragments.mine.invoice;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
import com.sysafen.line.dialogs.mine.invoice.SendEmailDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.mine.InvoiceDetailModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceDetailActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ModifyInvoiceTypeFirstActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 发票详情
 */
public class InvoiceDetailFragment extends BaseFragment {

    @BindView(R.id.ll_receiver)
    LinearLayout ll_receiver;

    @BindView(R.id.ll_paper_detail)
    LinearLayout ll_paper_detail;

    @BindView(R.id.tv_voucher_name)
    TextView tv_voucher_name;

    @BindView(R.id.tv_receiver)
    TextView tv_receiver;

    @BindView(R.id.tv_paper_info)
    TextView tv_paper_info;


    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.tv_type_name)
    TextView tv_type_name;

    @BindView(R.id.tv_quantity)
    TextView tv_quantity;

    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    @BindView(R.id.tv_invoice_code)
    TextView tv_invoice_code;

    @BindView(R.id.tv_logistic_name)
    TextView tv_logistic_name;

    @BindView(R.id.tv_logistic_code)
    TextView tv_logistic_code;


    @BindView(R.id.tv_invoice_head)
    TextView tv_invoice_head;

    @BindView(R.id.tv_invoice_content)
    TextView tv_invoice_content;

    @BindView(R.id.ll_invoice_content)
    LinearLayout ll_invoice_content;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;


    @BindView(R.id.btn_modify)
    Button btn_modify;

    @BindView(R.id.btn_cancel)
    Button btn_cancel;

    @BindView(R.id.btn_send)
    Button btn_send;

    @BindView(R.id.btn_logistic)
    Button btn_logistic;


    @BindView(R.id.tv_connect_order)
    TextView tv_connect_order;

    @BindView(R.id.ll_ele_detail)
    LinearLayout ll_ele_detail;


    @BindView(R.id.ll_email)
    LinearLayout ll_email;


    @BindView(R.id.ll_connect_order)
    LinearLayout ll_connect_order;

    @BindView(R.id.ll_logistic)
    LinearLayout ll_logistic;


    @BindView(R.id.tv_copy_logistic)
    TextView tv_copy_logistic;

    @BindView(R.id.tv_copy_code)
    TextView tv_copy_code;


    /**
     * Model currently shown, first decoded from the arguments in initData and replaced by whatever
     * setInfo receives; click handlers read it, and several of them do not check it for null.
     */
    private InvoiceDetailModel mDataModel;

    /**
     * Record id from the "id" argument; both network calls send this value rather than
     * mDataModel's own id.
     */
    private String mRecordId;

    /**
     * Adapter for the order rows; it is created in initView and must exist before setInfo runs,
     * since setInfo pushes the order list into it.
     */
    private BaseQuickAdapter mAdapter;


    /**
     * True when the screen was opened from an order; it decides whether the connected-orders
     * banner can appear and whether a cancel also reopens the invoice list.
     */
    private boolean mFromOrder = false;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_invoice_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments, or with an empty "bundle" string, mDataModel stays null and initView
        // leaves every field at its layout default.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            mRecordId = bundle.getString("id");
            mFromOrder = bundle.getBoolean("fromOrder");
            String bean = bundle.getString("bundle");
            if (!TextUtils.isEmpty(bean)) {
                mDataModel = GsonUtil.stringToObject(bean, InvoiceDetailModel.class);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ll_ele_detail.setOnClickListener(mCustomClickListener);
        tv_copy_logistic.setOnClickListener(mCustomClickListener);
        tv_copy_code.setOnClickListener(mCustomClickListener);
        ll_connect_order.setOnClickListener(mCustomClickListener);
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_send.setOnClickListener(mCustomClickListener);
        btn_modify.setOnClickListener(mCustomClickListener);
        btn_logistic.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each order row shows flight line, order number, cities, amount, a direct-or-stopover
        // icon and passenger names.
        mAdapter = new BaseQuickAdapter<InvoiceDetailModel.OrderListBean, BaseViewHolder>(R.layout.item_invoice_detail_order) {
            @Override
            public void convert(BaseViewHolder helper, InvoiceDetailModel.OrderListBean bean) {
                // For example, values "D", "A", "F1", "T" give "D  AF1  T出行": airline and flight
                // number are joined with no gap, and the other parts are separated by two spaces.
                helper.setText(R.id.tv_flight_info, String.format("%s  %s%s  %s出行", bean.getDepDate(), bean.getAirName(), bean.getFlightNo(), bean.getDepTime()))
                        .setText(R.id.tv_order_code, String.format("订单号：%s", bean.getPayOrderNo()))
                        .setText(R.id.tv_dep_city, bean.getDepCity())
                        .setText(R.id.tv_arr_city, bean.getArrCity())
                        .setText(R.id.tv_amount, StringUtils.formatRMBSymbolZero(bean.getAmount()));
                // A stop count above zero picks the stopover icon; zero or less picks the
                // direct-flight icon.
                helper.setBackgroundRes(R.id.iv_flight_type, bean.getStop() > 0 ? R.drawable.icon_invoice_p_2 : R.drawable.icon_invoice_z_2);
                // Each passenger name is followed by two spaces, so ["A","B"] becomes "A  B  ". A
                // null or empty list leaves the label with only its prefix.
                String passengerText = "";
                boolean hasPassengers = CollectionUtils.isNotEmpty(bean.getPassengerList());
                if (hasPassengers) {
                    for (String name : bean.getPassengerList()) {
                        passengerText += name + "  ";
                    }
                }
                helper.setText(R.id.tv_passenger, String.format("乘机人：%s", passengerText));
                // The flag is false only for the last row, for example position 2 of 3 gives 3 ==
                // 3, so the divider below that last order is hidden.
                helper.setGone(R.id.view_line, getData().size() != helper.getAdapterPosition() + 1);
            }
        };
        rv_list.setAdapter(mAdapter);
        if (mDataModel != null) {
            setInfo(mDataModel);
            // The banner appears only when opened from an order and the request bundles more than
            // one order; with a count of 3 it reads that 3 orders were invoiced together.
            if (mFromOrder && mDataModel.getOrderCount() > 1) {
                ll_connect_order.setVisibility(View.VISIBLE);
                tv_connect_order.setText(String.format("本次开票共有%s个订单一起开具", mDataModel.getOrderCount()));
            }
        }

    }

    /**
     * A null model is ignored and leaves the screen unchanged. Otherwise the model replaces
     * mDataModel, so later clicks act on the newest data.
     */
    private void setInfo(InvoiceDetailModel model) {
        if (model != null) {
            mDataModel = model;
            tv_voucher_name.setText(mDataModel.getVoucherName() + "：");
            tv_status.setText(mDataModel.getStatusName());
            tv_date.setText(mDataModel.getExpectedTimeDesc());
            // The insurance suffix is added only when the voucher is an insurance one and the type
            // is exactly "PAPER".
            tv_type_name.setText(mDataModel.getTypeFullName() + (mDataModel.isInsVoucher() && TextUtils.equals(mDataModel.getType(), "PAPER") ? " 保险" : ""));
            // Shows type name and copy count, for example "X" and 2 give "Xx2张".
            tv_quantity.setText(String.format("%sx%s张", mDataModel.getTypeName(), mDataModel.getCount()));
            tv_email.setText(mDataModel.getContactEmail());
            tv_create_time.setText(mDataModel.getUpdateTime());
            tv_invoice_code.setText(mDataModel.getPayOrderNo());
            mAdapter.setNewData(mDataModel.getOrderList());
            // Types other than "PAPER" and "ELECTRONIC_PAPER", including a null type, all fall
            // through to the electronic layout in dealEle.
            if (TextUtils.equals("PAPER", mDataModel.getType())) {
                dealPaper(mDataModel);
            } else if (TextUtils.equals("ELECTRONIC_PAPER", mDataModel.getType())) {
                dealEPaper(mDataModel);
            } else {
                dealEle(mDataModel);
            }
        }
    }


    /**
     * Paper invoices show the postal contact block in place of the title and email rows. Buttons
     * change only for the INVOICED and WAIT_INVOICE statuses; any other status keeps the layout
     * defaults.
     */
    private void dealPaper(InvoiceDetailModel model) {
        ll_paper_detail.setVisibility(View.VISIBLE);
        ll_ele_detail.setVisibility(View.GONE);
        ll_email.setVisibility(View.GONE);
        // First line holds name and phone, second line the region name joined directly to the
        // street address.
        tv_paper_info.setText(String.format("%s %s\n%s", model.getContactName(), model.getContactPhone(), model.getContactAddressName() + model.getContactAddress()));
        if (TextUtils.equals(Constans.InvoiceStatus.INVOICED.name(), model.getStatus())) {
            btn_modify.setVisibility(View.VISIBLE);
            btn_logistic.setVisibility(View.VISIBLE);
            // The logistics row stays hidden until the server returns a waybill id, even though
            // the logistics button is shown for every issued paper invoice.
            if (!TextUtils.isEmpty(model.getWayBillId())) {
                ll_logistic.setVisibility(View.VISIBLE);
                tv_logistic_name.setText(model.getWayBillName());
                tv_logistic_code.setText(model.getWayBillId());
            }

        } else if (TextUtils.equals(Constans.InvoiceStatus.WAIT_INVOICE.name(), model.getStatus())) {
            // Cancelling is offered only while the request has never been edited; an edit count of
            // 1 or more hides it.
            btn_cancel.setVisibility(model.getEditCount() > 0 ? View.GONE : View.VISIBLE);
            btn_modify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Electronic-paper invoices show the title row plus a receiver row, with personal and company
     * titles shown differently.
     */
    private void dealEPaper(InvoiceDetailModel model) {
        ll_paper_detail.setVisibility(View.GONE);
        ll_ele_detail.setVisibility(View.VISIBLE);
        ll_receiver.setVisibility(View.VISIBLE);
        // For a personal title both labels read as personal and the row's trailing icon is
        // removed. The row is also disabled, so tapping it cannot open the company title dialog.
        if (model.getTitleType() == Constans.InvoiceTitleType.PERSONAL.getType()) {
            tv_receiver.setText("个人");
            tv_invoice_head.setText("个人");
            tv_invoice_head.setCompoundDrawables(null, null, null, null);
            ll_ele_detail.setEnabled(false);
        } else {
            tv_receiver.setText(model.getReceiver());
            tv_invoice_head.setText(model.getTitle());
        }
        if (TextUtils.equals(Constans.InvoiceStatus.INVOICED.name(), model.getStatus())) {
            btn_modify.setVisibility(View.VISIBLE);
            btn_send.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(Constans.InvoiceStatus.WAIT_INVOICE.name(), model.getStatus())) {
            btn_modify.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(model.getEditCount() > 0 ? View.GONE : View.VISIBLE);
            // Before issuing, the email button appears only when the model allows a resend.
            btn_send.setVisibility(model.isResend() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Electronic invoices show the title and its content row, but not the receiver row that
     * dealEPaper uses. The status rules match dealEPaper.
     */
    private void dealEle(InvoiceDetailModel model) {
        ll_paper_detail.setVisibility(View.GONE);
        ll_ele_detail.setVisibility(View.VISIBLE);
        ll_invoice_content.setVisibility(View.VISIBLE);
        tv_invoice_head.setText(model.getTitle());
        tv_invoice_content.setText(model.getTitleContent());
        if (TextUtils.equals(Constans.InvoiceStatus.INVOICED.name(), model.getStatus())) {
            btn_modify.setVisibility(View.VISIBLE);
            btn_send.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(Constans.InvoiceStatus.WAIT_INVOICE.name(), model.getStatus())) {
            btn_modify.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(model.getEditCount() > 0 ? View.GONE : View.VISIBLE);
            btn_send.setVisibility(model.isResend() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Handles every click listener bound in initListener, keyed by view id.
     */
    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.ll_ele_detail:
                showInvoiceHeadDialog();
                break;

            case R.id.tv_copy_logistic:
                // Both copy actions skip the clipboard and toast when no model is loaded.
                if (mDataModel != null) {
                    ClipboardUtils.copyText(mDataModel.getWayBillId());
                    ToastUtil.showShortToast("复制成功");
                }
                break;
            case R.id.tv_copy_code:
                if (mDataModel != null) {
                    ClipboardUtils.copyText(mDataModel.getPayOrderNo());
                    ToastUtil.showShortToast("复制成功");
                }
                break;

            case R.id.btn_cancel:
                // Cancelling needs confirmation; only the confirm callback calls cancelApply, and
                // dismissing does nothing.
                new CommonAlertDialog()
                        .setTitle(getResources().getString(R.string.alert_hint))
                        .setContent("您的报销凭证还未开具完成，确定要放弃开票吗？")
                        .setListener(new CommonAlertDialog.CallBackListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                cancelApply();
                            }
                        })
                        .showDialog(getChildFragmentManager());
                break;
            case R.id.btn_modify:
                // The modify screen receives the whole current model as JSON, not just its id.
                toPage(ModifyInvoiceTypeFirstActivity.class, GsonUtil.objectToString(mDataModel));
                break;
            case R.id.btn_send:
                // The dialog collects an address and hands it to sendEmail through onSend.
                SendEmailDialog sendEmailDialog = new SendEmailDialog();
                sendEmailDialog.setListener(new SendEmailDialog.ICallBackListener() {
                    @Override
                    public void onSend(String email) {
                        sendEmail(email);
                    }
                });
                sendEmailDialog.showWRDialog(getChildFragmentManager(), sendEmailDialog);
                break;
            case R.id.btn_logistic:
                // Opening the logistics mini program also asks for confirmation first.
                new CommonAlertDialog()
                        .setTitle(getResources().getString(R.string.alert_hint))
                        .setContent("是否跳转微信小程序查看物流信息")
                        .setListener(new CommonAlertDialog.CallBackListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                WXUtils.openWXLogistics();
                            }
                        })
                        .showDialog(getChildFragmentManager());
                break;
            case R.id.ll_connect_order:
                // This row is only made visible inside initView's non-null model branch. It
                // reopens the detail screen by the model's id and finishes the current host
                // activity, so the back stack does not hold two detail pages.
                toPage(InvoiceDetailActivity.class, mDataModel.getId());
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a title/content list of the company title details inside a custom-view dialog. It
     * reads mDataModel without a null check.
     */
    private void showInvoiceHeadDialog() {
        View view = getLayoutInflater().inflate(R.layout.view_invoice_detail_head_info, null);
        // This local list shadows the rv_list field; it belongs only to the inflated dialog view.
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter adapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_invoice_detail_head_info) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel bean) {
                helper.setText(R.id.tv_title, bean.getTitle()).setText(R.id.tv_content, bean.getContent());
            }
        };
        rv_list.setAdapter(adapter);
        List<CustomModel> list = new ArrayList<>();
        list.add(new CustomModel("发票抬头", mDataModel.getTitle()));
        list.add(new CustomModel("税号", mDataModel.getTaxNo()));
        // Null or empty optional fields become "" so the row still appears with a blank value;
        // title and tax number are passed as they are.
        list.add(new CustomModel("注册地址", TextUtils.isEmpty(mDataModel.getAddress()) ? "" : mDataModel.getAddress()));
        list.add(new CustomModel("电话号码", TextUtils.isEmpty(mDataModel.getTelephone()) ? "" : mDataModel.getTelephone()));
        list.add(new CustomModel("开户银行", TextUtils.isEmpty(mDataModel.getDepositBank()) ? "" : mDataModel.getDepositBank()));
        list.add(new CustomModel("银行账号", TextUtils.isEmpty(mDataModel.getBankAccount()) ? "" : mDataModel.getBankAccount()));
        // Mark codes 0, 1 and 2 each add a label prefixed by a comma. replaceFirst then removes
        // the leading comma, so [0,2] gives ",行程信息,乘机人" and then "行程信息,乘机人".
        String backup = "";
        if (CollectionUtils.isNotEmpty(mDataModel.getMarkType())) {
            List<Integer> markType = mDataModel.getMarkType();
            if (markType.contains(0)) {
                backup += ",行程信息";
            }
            if (markType.contains(1)) {
                backup += ",航班号";
            }
            if (markType.contains(2)) {
                backup += ",乘机人";
            }
        }
        // The remarks row is added only if at least one of the three known codes is present; other
        // codes are ignored.
        if (!TextUtils.isEmpty(backup)) {
            list.add(new CustomModel("发票备注", backup.replaceFirst(",", "")));
        }
        if (!TextUtils.isEmpty(mDataModel.getMark())) {
            list.add(new CustomModel("更多备注", mDataModel.getMark()));
        }
        adapter.setNewData(list);

        CommonCustomViewDialog commonCustomViewDialog = new CommonCustomViewDialog();
        commonCustomViewDialog.setTitle("抬头信息");
        commonCustomViewDialog.setCustomView(view);
        commonCustomViewDialog.showWRDialog(getChildFragmentManager(), commonCustomViewDialog);
    }

    /**
     * 取消申请
     */
    private void cancelApply() {
        // Sends the cancel request for mRecordId on the io scheduler and handles the reply on the
        // main thread.
        showLoading("加载中");
        NetManager.getNet()
                .requestCancelInvoiceApply(mRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity>() {
                    @Override
                    public void _onSuccess(BaseApiEntity bean) {
                        super._onSuccess(bean);
                        // UI work runs only while rv_list is still non-null; otherwise the reply
                        // is dropped, including the hideLoading call.
                        if (rv_list != null) {
                            hideLoading();
                            ToastUtil.showShortToast("取消申请成功");
                            // Posts Constans.FLIGHT on the event bus so other screens that listen
                            // for it can react to the cancellation.
                            EventBusUtils.sendMessage(Constans.FLIGHT);
                            // When not opened from an order, it first opens the invoice
                            // application list on index 1. In both cases the host activity is then
                            // finished.
                            if (!mFromOrder) {
                                Intent intent = new Intent(mContext, ApplyInvoiceV2Activity.class);
                                intent.putExtra("index", 1);
                                startActivity(intent);
                            }
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void _onErrorKey(String keyCode, int httpCode, String msg) {
                        super._onErrorKey(keyCode, httpCode, msg);
                        if (rv_list != null) {
                            hideLoading();
                            // On failure the screen stays open, and the server message is passed
                            // to onErrorStr.
                            onErrorStr(msg);
                        }
                    }
                });
    }

    /**
     * Posts a JSON body with "id" set to mRecordId and "email" set to the address chosen in the
     * dialog.
     */
    private void sendEmail(String email) {
        showLoading("加载中");
        HashMap<String, String> param = new HashMap<>();
        param.put("id", mRecordId);
        param.put("email", email);
        NetManager.getNet()
                .requestSendEmail(GsonUtil.objectToString(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity>() {
                    @Override
                    public void _onSuccess(BaseApiEntity bean) {
                        super._onSuccess(bean);
                        // Unlike a cancel, success does not finish this screen; it opens the
                        // application list on index 1 on top of it.
                        if (rv_list != null) {
                            hideLoading();
                            ToastUtil.showShortToast("发送成功");
                            Intent intent = new Intent(mContext, ApplyInvoiceV2Activity.class);
                            intent.putExtra("index", 1);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void _onErrorKey(String keyCode, int httpCode, String msg) {
                        super._onErrorKey(keyCode, httpCode, msg);
                        if (rv_list != null) {
                            hideLoading();
                            onErrorStr(msg);
                        }
                    }
                });
    }
}
