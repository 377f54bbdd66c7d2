/*
 * Shows the details of one invoice application, built from a JSON-serialized InvoiceDetailModel in
 * the fragment arguments, together with a record id and a flag that marks whether the screen was
 * opened from an order. initData reads the arguments, and initView builds the order-list adapter
 * and calls setInfo. setInfo fills the shared fields and then branches on the invoice type into a
 * paper, electronic-paper or electronic layout, which decides which panels and action buttons
 * appear. Clicks go through onClickListener, which copies values to the clipboard, opens dialogs,
 * navigates, or fires one of two network calls (cancel, send by email) keyed by the record id.
 */
package com.sysafen.line.ui.fragments.business.invoice;

import android.content.Intent;
import android.os.Bundle;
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
import com.sysafen.line.ui.activitys.business.mine.invoice.BApplyInvoiceActivity;
import com.sysafen.line.ui.activitys.business.mine.invoice.BInvoiceDetailActivity;
import com.sysafen.line.ui.activitys.business.mine.invoice.BModifyInvoiceTypeFirstActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BInvoiceDetailFragment extends BaseFragment {

    @BindView(R.id.btn_modify)
    Button btn_modify;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_invoice_content)
    LinearLayout ll_invoice_content;
    @BindView(R.id.ll_receiver)
    LinearLayout ll_receiver;
    @BindView(R.id.tv_receiver)
    TextView tv_receiver;
    @BindView(R.id.tv_invoice_head)
    TextView tv_invoice_head;
    @BindView(R.id.tv_invoice_content)
    TextView tv_invoice_content;
    @BindView(R.id.ll_ele_detail)
    LinearLayout ll_ele_detail;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.ll_paper_detail)
    LinearLayout ll_paper_detail;
    @BindView(R.id.tv_paper_info)
    TextView tv_paper_info;
    @BindView(R.id.btn_logistic)
    Button btn_logistic;
    @BindView(R.id.ll_logistic)
    LinearLayout ll_logistic;
    @BindView(R.id.tv_logistic_name)
    TextView tv_logistic_name;
    @BindView(R.id.tv_logistic_code)
    TextView tv_logistic_code;
    @BindView(R.id.tv_voucher_name)
    TextView tv_voucher_name;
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
    @BindView(R.id.tv_copy_logistic)
    TextView tv_copy_logistic;
    @BindView(R.id.tv_copy_code)
    TextView tv_copy_code;
    @BindView(R.id.ll_connect_order)
    LinearLayout ll_connect_order;
    @BindView(R.id.tv_connect_order)
    TextView tv_connect_order;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;

    /**
     * Created in initView; setInfo calls setNewData on it, so setInfo must not run before initView
     * has built the adapter.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Value of the "id" argument. It is the only id sent to the cancel and send-email requests,
     * separate from mDataModel.getId(), which is used for the connected-order navigation.
     */
    private String mRecordId;
    /**
     * Value of the "fromOrder" argument, false when absent. It enables the connected-orders banner
     * and, after a cancel, stops the jump to the apply list.
     */
    private boolean mFromOrder;

    /**
     * Parsed from the "bundle" argument. It stays null when that argument is absent or empty, and
     * initView then skips setInfo.
     */
    private InvoiceDetailModel mDataModel;

    @Override
    public void initData() {
        super.initData();
        // With no arguments at all, every field keeps its default: null id, false flag, null
        // model.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mRecordId = bundle.getString("id");
            mFromOrder = bundle.getBoolean("fromOrder");
            String data = bundle.getString("bundle");
            // Parsing runs only for a non-empty string, so an empty or missing "bundle" never
            // reaches Gson.
            if (!TextUtils.isEmpty(data)) {
                mDataModel = GsonUtil.stringToObject(data, InvoiceDetailModel.class);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // All eight clickable views share one listener; onClickListener switches on these same
        // view ids.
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
        btn_modify.setBackgroundResource(R.drawable.selector_btn_business);
        btn_logistic.setBackgroundResource(R.drawable.selector_btn_business);
        btn_send.setBackgroundResource(R.drawable.selector_btn_business);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<InvoiceDetailModel.OrderListBean, BaseViewHolder>(R.layout.item_invoice_detail_order) {
            @Override
            public void convert(BaseViewHolder helper, InvoiceDetailModel.OrderListBean item) {
                // The flight line is the date, two spaces, the airline name joined directly to the
                // flight number, two spaces, then the departure time followed by 出行.
                helper.setText(R.id.tv_flight_info, String.format("%s  %s%s  %s出行", item.getDepDate(), item.getAirName(), item.getFlightNo(), item.getDepTime()))
                        .setText(R.id.tv_order_code, String.format("订单号：%s", item.getPayOrderNo()))
                        .setText(R.id.tv_dep_city, item.getDepCity())
                        .setText(R.id.tv_arr_city, item.getArrCity())
                        .setText(R.id.tv_amount, StringUtils.formatRMBSymbolZero(item.getAmount()));
                // A positive stop count picks the icon_invoice_p_2 background; zero or a negative
                // count picks icon_invoice_z_2.
                helper.setBackgroundRes(R.id.iv_flight_type, item.getStop() > 0 ? R.drawable.icon_invoice_p_2 : R.drawable.icon_invoice_z_2);
                // This flag is true when the list has entries. With a null or empty list the
                // passenger text stays blank.
                boolean hasPassengers = CollectionUtils.isNotEmpty(item.getPassengerList());
                // Each name gets two trailing spaces, so ["A","B"] becomes "A  B  ", trailing
                // spaces included.
                String passengerText = "";
                if (hasPassengers) {
                    for (String name : item.getPassengerList()) {
                        passengerText += name + "  ";
                    }
                }
                helper.setText(R.id.tv_passenger, String.format("乘机人：%s", passengerText));
                // The condition is false only for the last row. With 3 items, position 2 gives 3
                // != 3, so the last row's divider gets the opposite visibility from all the
                // others.
                helper.setGone(R.id.view_line, getData().size() != helper.getAdapterPosition() + 1);

            }
        };
        rv_list.setAdapter(mAdapter);

        // Only a model passed in the arguments fills the screen; without one the layout keeps its
        // defaults.
        if (mDataModel != null) {
            setInfo(mDataModel);
            // The banner needs both flags. For example, fromOrder with an order count of 3 shows
            // 本次开票共有3个订单一起开具, while a count of 1 shows nothing.
            if (mFromOrder && mDataModel.getOrderCount() > 1) {
                ll_connect_order.setVisibility(View.VISIBLE);
                tv_connect_order.setText(String.format("本次开票共有%s个订单一起开具", mDataModel.getOrderCount()));
            }
        }

    }

    /**
     * The parameter shadows the field and is copied into it, so later click handlers read the same
     * model that was rendered.
     */
    private void setInfo(InvoiceDetailModel mDataModel) {
        if (mDataModel == null) {
            return;
        }
        this.mDataModel = mDataModel;
        tv_voucher_name.setText(mDataModel.getVoucherName() + "：");
        tv_status.setText(mDataModel.getStatusName());
        tv_date.setText(mDataModel.getExpectedTimeDesc());
        // " 保险" is appended only when the model is an insurance voucher and its type is exactly
        // PAPER.
        tv_type_name.setText(mDataModel.getTypeFullName() +
                (this.mDataModel.isInsVoucher() && TextUtils.equals(this.mDataModel.getType(), "PAPER") ? " 保险" : ""));
        // Type name and count joined by x, e.g. type name T with count 2 gives Tx2张.
        tv_quantity.setText(String.format("%sx%s张", mDataModel.getTypeName(), mDataModel.getCount()));
        tv_email.setText(mDataModel.getContactEmail());
        tv_create_time.setText(mDataModel.getUpdateTime());
        tv_invoice_code.setText(mDataModel.getPayOrderNo());
        // Replaces the adapter's whole list with the model's orders.
        mAdapter.setNewData(mDataModel.getOrderList());

        // Any type other than PAPER or ELECTRONIC_PAPER, including null, falls through to dealEle.
        if (TextUtils.equals("PAPER", mDataModel.getType())) {
            dealPaper(mDataModel);
        } else if (TextUtils.equals("ELECTRONIC_PAPER", mDataModel.getType())) {
            dealEPaper(mDataModel);
        } else {
            dealEle(mDataModel);
        }

    }

    /**
     * Paper invoices show the mailing panel and hide the electronic panel and the email row. The
     * buttons here are only ever set visible, so for other statuses their state comes from the
     * layout.
     */
    private void dealPaper(InvoiceDetailModel model) {
        ll_paper_detail.setVisibility(View.VISIBLE);
        ll_ele_detail.setVisibility(View.GONE);
        ll_email.setVisibility(View.GONE);
        // Name and phone on the first line, then the address name concatenated directly with the
        // address on the second.
        tv_paper_info.setText(String.format("%s %s\n%s",  model.getContactName(), model.getContactPhone(), model.getContactAddressName() + model.getContactAddress()));
        // Status is compared with the enum constant's name(), so the server string must match it
        // exactly.
        if (TextUtils.equals(Constans.InvoiceStatus.INVOICED.name(), model.getStatus())) {
            btn_modify.setVisibility(View.VISIBLE);
            btn_logistic.setVisibility(View.VISIBLE);
            // The logistics row appears only once a waybill id exists; the logistics button shows
            // for every invoiced paper record.
            if (!TextUtils.isEmpty(model.getWayBillId())) {
                ll_logistic.setVisibility(View.VISIBLE);
                tv_logistic_name.setText(model.getWayBillName());
                tv_logistic_code.setText(model.getWayBillId());
            }
        } else if (TextUtils.equals(Constans.InvoiceStatus.WAIT_INVOICE.name(), model.getStatus())) {
            // Cancel is offered only before any edit: editCount 0 shows it, 1 or more hides it.
            btn_cancel.setVisibility(model.getEditCount() > 0 ? View.GONE : View.VISIBLE);
            btn_modify.setVisibility(View.VISIBLE);
        }
    }

    private void dealEPaper(InvoiceDetailModel model) {
        ll_paper_detail.setVisibility(View.GONE);
        ll_ele_detail.setVisibility(View.VISIBLE);
        ll_receiver.setVisibility(View.VISIBLE);
        // Personal titles show a fixed 个人 text, lose the arrow drawable, and disable ll_ele_detail
        // so the title-info dialog cannot open.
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
            // While waiting, send appears only when the model reports isResend; once invoiced it
            // always appears.
            btn_send.setVisibility(model.isResend() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Electronic invoices show the title and its content row instead of the receiver row;
     * ll_ele_detail stays enabled here.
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

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_invoice_detail;
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.ll_ele_detail:
                showInvoiceHeadDialog();
                break;
            case R.id.tv_copy_logistic:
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
            case R.id.ll_connect_order:
                // Opens a fresh detail screen for the model's own id and finishes the current
                // activity so the two are not stacked.
                toPage(BInvoiceDetailActivity.class, mDataModel.getId());
                getActivity().finish();
                break;
            case R.id.btn_cancel:
                CommonAlertDialog dialog = new CommonAlertDialog();
                // Only confirming triggers cancelApply; dismissing does nothing.
                dialog.setTitle(getResources().getString(R.string.alert_hint)).setContent("您的报销凭证还未开具完成，确定要放弃开票吗？").setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        cancelApply();
                    }
                }).showDialog(getChildFragmentManager());
                break;
            case R.id.btn_logistic:
                CommonAlertDialog cDialog = new CommonAlertDialog();
                cDialog.setTitle(getResources().getString(R.string.alert_hint)).setContent("是否跳转微信小程序查看物流信息").setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // Leaving for the mini program happens only after the user confirms.
                        WXUtils.openWXLogistics();
                    }
                }).showDialog(getChildFragmentManager());
                break;
            case R.id.btn_modify:
                // The modify screen receives the current model serialized back to JSON.
                toPage(BModifyInvoiceTypeFirstActivity.class, GsonUtil.objectToString(mDataModel));
                break;
            case R.id.btn_send:
                SendEmailDialog sendDialog = new SendEmailDialog();
                sendDialog.setListener(new SendEmailDialog.ICallBackListener() {
                    @Override
                    public void onSend(String email) {
                        // The address typed in the dialog is sent as-is with the record id.
                        sendEmail(email);
                    }
                });
                sendDialog.showWRDialog(getChildFragmentManager(), sendDialog);
                break;
        }
    }

    /**
     * Posts the record id on an io thread and handles the result on the main thread, with a
     * loading indicator shown first.
     */
    private void cancelApply() {
        HashMap<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("id", mRecordId);
        showLoading("加载中");
        NetManager.getBNet().requestBCancelInvoiceApply(bodyParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {

            @Override
            public void _onSuccess(BaseApiEntity baseApiEntity) {
                super._onSuccess(baseApiEntity);
                // When rv_list is null the callback returns before hideLoading and skips all UI
                // work.
                if (rv_list == null) {
                    return;
                }
                hideLoading();
                ToastUtil.showShortToast("取消申请成功");
                // Broadcasts Constans.FLIGHT through EventBusUtils after a cancel.
                EventBusUtils.sendMessage(Constans.FLIGHT);
                // Opened from the invoice list, the user is sent to the apply screen at index 1.
                // In both cases the current activity then finishes.
                if (!mFromOrder) {
                    Intent intent = new Intent(mContext, BApplyInvoiceActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                }
                getActivity().finish();
            }

            @Override
            public void _onErrorKey(String message, int ocode, String errorMessage) {
                super._onErrorKey(message, ocode, errorMessage);
                if (rv_list == null) {
                    return;
                }
                hideLoading();
                onErrorStr(errorMessage);
            }
        });
    }

    /**
     * Same threading and guards as cancelApply, but on success it opens the apply screen at index
     * 1 without finishing this activity.
     */
    private void sendEmail(String email) {
        showLoading("加载中");
        HashMap<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("id", mRecordId);
        bodyParam.put("email", email);
        NetManager.getBNet().requestBSendEmail(bodyParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
            @Override
            public void _onSuccess(BaseApiEntity baseApiEntity) {
                super._onSuccess(baseApiEntity);
                if (rv_list == null) {
                    return;
                }
                hideLoading();
                ToastUtil.showShortToast("发送成功");
                Intent intent = new Intent(mContext, BApplyInvoiceActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
            }

            @Override
            public void _onErrorKey(String message, int ocode, String errorMessage) {
                super._onErrorKey(message, ocode, errorMessage);
                if (rv_list == null) {
                    return;
                }
                hideLoading();
                onErrorStr(errorMessage);
            }
        });
    }

    /**
     * Builds a one-off dialog listing the invoice title fields. The local rv_list shadows the
     * field and belongs to the inflated view.
     */
    private void showInvoiceHeadDialog() {
        final View view = getLayoutInflater().inflate(R.layout.view_invoice_detail_head_info, null);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<CustomModel, BaseViewHolder> adapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_invoice_detail_head_info) {

            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getContent());
            }
        };
        rv_list.setAdapter(adapter);
        List<CustomModel> list = new ArrayList<>();
        // Title and tax number are passed through unchanged; the four optional fields below are
        // replaced by "" when empty.
        list.add(new CustomModel("发票抬头", mDataModel.getTitle()));
        list.add(new CustomModel("税号", mDataModel.getTaxNo()));
        list.add(new CustomModel("注册地址", TextUtils.isEmpty(mDataModel.getAddress()) ? "" : mDataModel.getAddress()));
        list.add(new CustomModel("电话号码", TextUtils.isEmpty(mDataModel.getTelephone()) ? "" : mDataModel.getTelephone()));
        list.add(new CustomModel("开户银行", TextUtils.isEmpty(mDataModel.getDepositBank()) ? "" : mDataModel.getDepositBank()));
        list.add(new CustomModel("银行账号", TextUtils.isEmpty(mDataModel.getBankAccount()) ? "" : mDataModel.getBankAccount()));

        // Each known mark code adds ",label" in the fixed order 0, 1, 2, whatever the list order;
        // other codes are ignored. For example, [2, 0] gives ",行程信息,乘机人".
        String tag = "";
        if (CollectionUtils.isNotEmpty(mDataModel.getMarkType())) {
            List<Integer> markType = mDataModel.getMarkType();
            if (markType.contains(0)) {
                tag += ",行程信息";
            }
            if (markType.contains(1)) {
                tag += ",航班号";
            }
            if (markType.contains(2)) {
                tag += ",乘机人";
            }
        }
        // The row is added only if at least one known code matched, and replaceFirst drops the
        // leading comma, giving 行程信息,乘机人.
        if (!TextUtils.isEmpty(tag)) {
            list.add(new CustomModel("发票备注", tag.replaceFirst(",","")));
        }
        // The free-text remark row appears only when the mark is non-empty.
        if (!TextUtils.isEmpty(mDataModel.getMark())) {
            list.add(new CustomModel("更多备注", mDataModel.getMark()));
        }
        adapter.setNewData(list);

        CommonCustomViewDialog dialog = new CommonCustomViewDialog();
        dialog.setTitle("抬头信息");
        dialog.setCustomView(view);
        dialog.showWRDialog(getChildFragmentManager(), dialog);
    }
}
