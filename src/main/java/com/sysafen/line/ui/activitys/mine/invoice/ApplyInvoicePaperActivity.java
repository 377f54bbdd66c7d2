/*
 * Collects what is needed to request paper invoices for the records passed in by the caller.
 * initData reads the total amount and the record list from the launching Intent, and initView
 * shows the amount and the default delivery option. The user picks a delivery option in a dialog
 * and a mailing address in AddressManagerActivity, whose result arrives in onActivityResult.
 * Submitting needs both an address id and the ticked rule checkbox. submit then sends a parameter
 * map plus a JSON string of the records, pruned to the selected passengers not yet invoiced; on
 * success it opens MainActivity, posts the business type on the event bus and finishes.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.RefundCaseDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.mine.ApplyInvoiceModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.mine.address.AddressManagerActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 纸质发票，寄回地址
 */
public class ApplyInvoicePaperActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.cb_rule)
    CheckBox cb_rule;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.ll_logistic)
    LinearLayout ll_logistic;
    @BindView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;
    @BindView(R.id.tv_logistic_name)
    TextView tv_logistic_name;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_cost_remark)
    TextView tv_cost_remark;

    @BindView(R.id.cl_address)
    ConstraintLayout cl_address;
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;
    @BindView(R.id.tv_address_phone)
    TextView tv_address_phone;
    @BindView(R.id.tv_address_detail)
    TextView tv_address_detail;

    /**
     * mContactAddressId is only filled from the address picker result; while it is empty, the
     * submit button refuses to send.
     */
    private String mContactAddressId, mInvoiceTitleId;
    /**
     * Never reassigned in this class, so the request and the success routing always use
     * Constans.FLIGHT.
     */
    private String mBizType = Constans.FLIGHT;
    /**
     * Id of the first record in the passed list; it stays null when that list is empty.
     */
    private String mBizOrderId;
    /**
     * Delivery code sent as wayBillCode; it starts as "JD", which is the code the free-delivery
     * dialog item maps to, and only changes to "SF" when the other item is chosen.
     */
    private String mLogisticCode = "JD";
    /**
     * Used only for the amount label; the server request does not include it.
     */
    private double mTotalAmount;
    /**
     * Records copied from the launching Intent; getFlightInfoStr prunes their passenger lists in
     * place before serialising them.
     */
    private ArrayList<ApplyInvoiceModel.RecordsBean> mDataList = new ArrayList<>();

    @Override
    public int setContentViewResId() {
        // Dark status bar icons on a white bar; the layout id returned here is what the base
        // activity inflates.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_apply_invoice_paper;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // A missing "totalAmount" extra reads as 0.0.
        mTotalAmount = bundle.getDouble("totalAmount");
        // The "data" extra must hold an ArrayList of RecordsBean; the items are copied into
        // mDataList rather than keeping the Intent's list.
        ArrayList<ApplyInvoiceModel.RecordsBean> list = (ArrayList<ApplyInvoiceModel.RecordsBean>) bundle.getSerializable("data");
        mDataList.addAll(list);
        // The first record's id becomes bizOrderId for the whole request, even when several
        // records were passed.
        if (CollectionUtils.isNotEmpty(list)) {
            mBizOrderId = list.get(0).getId();
        }
    }

    /**
     * Builds the JSON payload of records, keeping in each record only passengers that are selected
     * and not yet invoiced. With passengers A (invoiced), B (selected) and C (not selected), only
     * B remains. An empty mDataList gives "".
     */
    private String getFlightInfoStr() {
        String data = "";
        if (CollectionUtils.isNotEmpty(mDataList)) {
            //只保留未开票且已选中的乘客
            for (ApplyInvoiceModel.RecordsBean model : mDataList) {
                List<ApplyInvoiceModel.RecordsBean.PassengersBean> list = model.getPassengers();
                if (CollectionUtils.isNotEmpty(list)) {
                    Iterator<ApplyInvoiceModel.RecordsBean.PassengersBean> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ApplyInvoiceModel.RecordsBean.PassengersBean passengersBean = iterator.next();
                        if (!passengersBean.isInvoiced()) {
                            if (!passengersBean.isSelect())
                                iterator.remove();
                        } else {
                            iterator.remove();
                        }
                    }
                }
            }
            // All records are serialised, including those whose passenger list became empty.
            data = GsonUtil.objectToString(mDataList);
        }
        return data;
    }

    @Override
    public void initListener() {
        super.initListener();
        // The ids registered here are exactly the ones onClickListener switches on.
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_rule.setOnClickListener(mCustomClickListener);
        et_address.setOnClickListener(mCustomClickListener);
        cl_address.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        ll_logistic.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("纸质行程单");
        // The amount comes from initData, which runs before this method.
        tv_amount.setText(StringUtils.formatRMBSymbol(mTotalAmount));
        // Fills the cost and remark labels to match the default code, so the screen agrees with
        // what submit would send.
        setLogisticInfo(mLogisticCode);
    }

    /**
     * Only "JD" and "SF" are handled; any other code leaves the labels as they were.
     */
    private void setLogisticInfo(String code) {
        if (TextUtils.equals("JD", code)) {
            tv_cost.setText("免费");
            tv_cost.setTextColor(getResources().getColor(R.color.color_text));
            tv_cost_remark.setText("预计5个工作日送达，具体送达时间以快递为准，请注意查收");
        } else if (TextUtils.equals("SF", code)) {
            tv_cost.setText("到付");
            tv_cost.setTextColor(getResources().getColor(R.color.color_red));
            tv_cost_remark.setText("预计3个工作日送达，具体送达时间以快递为准，请注意查收");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the address picker, matched by request code 1002, changes
        // the screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                if (data != null) {
                    // The picker returns the chosen address as a JSON string under "bundle"; it is
                    // parsed into ContactAddrEntity.
                    String bundleStr = data.getStringExtra("bundle");
                    if (!TextUtils.isEmpty(bundleStr)) {
                        ContactAddrEntity model = GsonUtil.stringToObject(bundleStr, ContactAddrEntity.class);
                        if (model != null) {
                            // Swaps the empty address field for the filled address card; both
                            // views open the same picker again.
                            et_address.setVisibility(View.GONE);
                            cl_address.setVisibility(View.VISIBLE);
                            mContactAddressId = model.getId();
                            tv_address_name.setText(model.getContactName());
                            tv_address_phone.setText(model.getContactPhone());
                            // The optional address name is used as a prefix to the street address,
                            // with an empty string standing in when it is missing.
                            String addressName = TextUtils.isEmpty(model.getAddressName()) ? "" : model.getAddressName();
                            tv_address_detail.setText(addressName + model.getAddress());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_logistic:
                // The dialog items are matched by their exact text in the click callback, so these
                // strings and the comparisons below must change together.
                List<String> typeList = new LinkedList<>();
                typeList.add("免费寄送");
                typeList.add("顺丰快递");
                // Called with false when the dialog opens and with true from its dismiss callback,
                // so the arrow state follows the dialog.
                rotateArrow(iv_arrow_down, false);
                new RefundCaseDialog(ApplyInvoicePaperActivity.this).builder()
                        .setTypeBook(typeList)
                        .setOnDismissListener(new RefundCaseDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                rotateArrow(iv_arrow_down, true);
                            }
                        })
                        .setOntemClickListener(new RefundCaseDialog.OntemClickListener() {
                            @Override
                            public void onClick(String item) {
                                // The label shows the chosen item even if it matched neither
                                // branch, but the code and cost labels then stay unchanged.
                                tv_logistic_name.setText(item);
                                if (TextUtils.equals("免费寄送", item)) {
                                    mLogisticCode = "JD";
                                    setLogisticInfo("JD");
                                } else if (TextUtils.equals("顺丰快递", item)) {
                                    mLogisticCode = "SF";
                                    setLogisticInfo("SF");
                                }
                            }
                        })
                        .show();
                break;
            case R.id.et_address:
            case R.id.cl_address:
                Intent intent = new Intent(this, AddressManagerActivity.class);
                intent.putExtra("type", true);//用于区分是否是进入选择用的地址管理页面
                // Request code 1002 is what onActivityResult checks for to accept the returned
                // address.
                startActivityForResult(intent, 1002);
                break;
            case R.id.tv_rule:
                Intent ruleIntent = new Intent(this, AboutActKt.class);
                ruleIntent.putExtra("ABOUT_TYPE", 6);
                startActivity(ruleIntent);
                break;
            case R.id.btn_submit:
                // The address is checked before the rule checkbox, so only the first missing item
                // is reported.
                if (TextUtils.isEmpty(mContactAddressId)) {
                    ToastUtil.showShortToast("请选择邮寄地址");
                    return;
                }
                if (!cb_rule.isChecked()) {
                    ToastUtil.showShortToast("请阅读并同意《机票报销凭证规则》");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * Request fields: the business type, the first record's id, a fixed invoice type and pay way,
     * the chosen address id and the delivery code; the pruned records travel separately as a JSON
     * string.
     */
    private void submit() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("bizType", mBizType);
        map.put("bizOrderId", mBizOrderId);
        map.put("invoiceType", "PAPER");
        map.put("contactAddressId", mContactAddressId);
        map.put("payWay", "ALI_PAY");
        map.put("wayBillCode", mLogisticCode);

        String data = getFlightInfoStr();

        // The loading indicator stays up until one of the two callbacks below hides it.
        showLoading("加载中...");
        // Work runs on the io scheduler, and results are delivered on the Android main thread so
        // the callbacks can touch views and start activities.
        NetManager.getNet().requestApplyInvoice(map, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity>() {
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity baseApiEntity) {
                        super._onSuccess(baseApiEntity);
                        hideLoading();
                        submitSuc();
                    }
                });
    }

    private void submitSuc() {
        Intent intent = new Intent(ApplyInvoicePaperActivity.this, MainActivity.class);
        // Picks the TYPE and POSITION extras for MainActivity from mBizType; a type outside these
        // three starts MainActivity with no extras.
        if (mBizType.equals(Constans.FLIGHT)) {
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 1);
        } else if (mBizType.equals(Constans.HOTEL)) {
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 2);
        } else if (mBizType.equals(Constans.TRAIN)) {
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 3);
        }
        startActivity(intent);
        // Posts the business type through EventBusUtils before closing, so that subscribers
        // registered for it can react to the new application.
        EventBusUtils.sendMessage(mBizType);
        finish();
    }

}
