/*
 * Lets a business user request invoices for one or more hotel orders passed in as JSON, splitting
 * the order total across 1 to 150 invoices. initData parses the orders, and initView builds the
 * invoice rows and shows the total, order count and joined order marks. Clicks then change the row
 * count, pick a title per row, pick a contact email or toggle the remark, and titles and contacts
 * can also arrive through onActivityResult. verifyParams checks the rows and the form, and only
 * the confirmation dialog's callback calls requestData to send the batch.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.business.BSelectContactDialog;
import com.sysafen.line.dialogs.business.BSelectInvoiceHeadDialog;
import com.sysafen.line.dialogs.hotel.HotelInvoiceConfirmDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.mine.ApplyInvoiceV2Model;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.hotel.HotelApplyInvoiceOrderActivity;
import com.sysafen.line.utils.BigDecimalUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.widget.PriceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BApplyInvoiceHotelActivity extends BaseActivity {


    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.rl_invoice_type)
    RelativeLayout rl_invoice_type;
    @BindView(R.id.iv_reduce)
    ImageView iv_reduce;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.tv_amount)
    PriceView tv_amount;
    @BindView(R.id.tv_invoice_num)
    TextView tv_invoice_num;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    @BindView(R.id.iv_remark)
    ImageView iv_remark;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;

    /**
     * Sent as "type" in the request; no code here changes it from 0.
     */
    private int mInvoiceType = 0;
    /**
     * Number of invoice rows, kept between 1 and 150 by the reduce and add buttons;
     * initInvoiceInfo builds exactly this many rows.
     */
    private int mInvoiceNum = 1;
    /**
     * Sum of the order prices set by initOrderInfo; the split amounts in the rows may add up to at
     * most this.
     */
    private double mTotalAmount;
    private BaseQuickAdapter mAdapter;
    /**
     * Adapter position of the row whose title area was last clicked; both the title dialog
     * callback and result code 1001 write the chosen title into this row.
     */
    private int mClickIndex;
    /**
     * Contact last picked in the contact dialog, handed back to it as the preselection the next
     * time it opens.
     */
    private ContactListModel mContactModel;
    /**
     * Orders received through the "bundle" extra; stays null when that extra is empty, and
     * initView then leaves the list and totals unfilled.
     */
    private List<ApplyInvoiceV2Model.contentBean> mDataList;

    @Override
    public int setContentViewResId() {
        // The status bar is made transparent so content draws beneath it, which is why initView
        // pushes the title bar down.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_b_hotel_apply_invoice;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is a JSON array of order beans in string form; an absent or empty string
        // leaves mDataList null.
        String jsonData = (String) getIntent().getSerializableExtra("bundle");
        if (!TextUtils.isEmpty(jsonData)) {
            mDataList = GsonUtil.stringToListObject(jsonData, ApplyInvoiceV2Model.contentBean.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        fl_back.setOnClickListener(mCustomClickListener);
        rl_invoice_type.setOnClickListener(mCustomClickListener);
        iv_reduce.setOnClickListener(mCustomClickListener);
        iv_add.setOnClickListener(mCustomClickListener);
        ll_remark.setOnClickListener(mCustomClickListener);
        iv_remark.setOnClickListener(mCustomClickListener);
        tv_email.setOnClickListener(mCustomClickListener);
        tv_order_num.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        // mAdapter is created in initView, so this listener can only be set after initView has
        // run.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (view.getId() == R.id.rl_invoice_head) {
                    // Remember the row so the dialog callback, which gets no position, knows which
                    // model to update.
                    mClickIndex = i;
                    showInvoiceHeadDialog();
                }
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();

        // The cast requires the title bar's parent to be a LinearLayout; the top margin comes from
        // BarUtils.getStatusBarHeight().
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_title_bar.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Each row edits one CustomModel: title, tax number and id come from the chosen invoice
        // title, the amount from the row's own field.
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_hotel_apply_invoice) {

            @Override
            public void convert(BaseViewHolder holder, CustomModel customModel) {
                // Row labels count from 1, so position 0 reads 发票1.
                holder
                        .setText(R.id.tv_index, "发票" + (holder.getAdapterPosition() + 1))
                        .setText(R.id.tv_title, customModel.getTitle())
                        .setText(R.id.tv_content, "税号：" + customModel.getContent());

                // In BaseQuickAdapter setGone takes a visible flag, so the tax line shows only
                // when a tax number is set and the amount field only when the total is split over
                // several invoices.
                holder.setGone(R.id.tv_content, !TextUtils.isEmpty(customModel.getContent()));
                holder.setGone(R.id.ll_amount, mInvoiceNum > 1);

                EditText et_amount = holder.getView(R.id.et_amount);
                // Rows are recycled, so the EditText may still carry the watcher of the model it
                // showed before; removing it first keeps the setText below from writing into that
                // old model and keeps watchers from piling up.
                if (et_amount.getTag() instanceof TextWatcher) {
                    et_amount.removeTextChangedListener((TextWatcher) et_amount.getTag());
                }
                et_amount.setText(String.valueOf(customModel.getAmount()));
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String string = s.toString().trim();
                        // Clearing the field, or leaving text that is not yet a number, keeps the
                        // last parsed amount in the model.
                        if (!TextUtils.isEmpty(string)) {
                            try {
                                customModel.setAmount(Double.parseDouble(string));
                            } catch (NumberFormatException e) {
                                // Keep the last parsed amount.
                            }
                        }
                    }
                };
                et_amount.addTextChangedListener(textWatcher);
                // The tag holds this watcher so the next bind of the same view can remove it.
                et_amount.setTag(textWatcher);

                // Registers the title area as a child click, which reaches the onItemChildClick
                // listener set in initListener.
                holder.addOnClickListener(R.id.rl_invoice_head);
            }
        };
        rv_list.setAdapter(mAdapter);

        // Without orders the list stays empty and the amount, count and remark views keep their
        // layout defaults.
        if (CollectionUtils.isNotEmpty(mDataList)) {
            initOrderInfo(mDataList);
            initInvoiceInfo();
        }
    }

    /**
     * Builds fresh rows, dropping any titles and amounts already entered; only a single invoice is
     * prefilled with the whole total, so with two or more rows the user types each amount.
     */
    private void initInvoiceInfo() {
        List<CustomModel> dataList = new ArrayList<>();
        for (int i = 0; i < mInvoiceNum; i++) {
            CustomModel customModel = new CustomModel();
            if (mInvoiceNum == 1) {
                customModel.setAmount(mTotalAmount);
            }
            dataList.add(customModel);
        }
        mAdapter.setNewData(dataList);
    }

    /**
     * Adds up prices through BigDecimalUtils and joins the order marks; for marks "A" and "B" the
     * loop builds ";A;B" and replaceFirst drops the leading separator, giving "A;B".
     */
    private void initOrderInfo(List<ApplyInvoiceV2Model.contentBean> beanList) {
        double totalPrice = 0;
        String content = "";
        int count = 0;
        if (CollectionUtils.isNotEmpty(beanList)) {
            count = beanList.size();
            for (ApplyInvoiceV2Model.contentBean contentBean : beanList) {
                content += (";" + contentBean.getMark());
                totalPrice = BigDecimalUtils
                        .add(totalPrice, contentBean.getPrice()).doubleValue();
            }
            // The remark field is editable only for a single order; with several, the joined marks
            // cannot be changed.
            et_remark.setEnabled(beanList.size() <= 1);
        }
        content = content.replaceFirst(";", "");
        // The visible text starts as 无 while the joined marks wait in the tag until the remark is
        // expanded.
        et_remark.setText("无");
        et_remark.setTag(content);

        mTotalAmount = totalPrice;
        tv_amount.parsePrice(String.valueOf(totalPrice)).showSymbol("¥").show();
        // The double is formatted with %s, so a total of 120.5 shows as 订单金额￥120.5.
        tv_order_amount.setText(String.format("·订单金额￥%s，可全额开票", mTotalAmount));
        String str = "已选<font color=\"#11B0E1\">" + count + "</font>合并开票";
        tv_order_num.setText(Html.fromHtml(str));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, as are request codes other than 1001 and 1002.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        // 1001 returns the chosen invoice title as JSON under "Json" and applies
                        // it to the row at mClickIndex, the same way the title dialog does.
                        String invoiceData = data.getStringExtra("Json");
                        if (!TextUtils.isEmpty(invoiceData)) {
                            InvoiceEntity invoiceEntity = GsonUtil.stringToObject(invoiceData, InvoiceEntity.class);
                            if (invoiceEntity != null) {
                                CustomModel customModel = (CustomModel) mAdapter.getData().get(mClickIndex);
                                customModel.setTitle(invoiceEntity.getTitle());
                                customModel.setContent(invoiceEntity.getTaxNo());
                                customModel.setId(invoiceEntity.getId());
                                mAdapter.notifyItemChanged(mClickIndex);
                            }
                        }
                    }
                    break;
                case 1002:
                    if (data != null) {
                        // 1002 returns a contact as JSON under "bundle"; its id goes into the
                        // email view's tag, which verifyParams sends as contactId.
                        String jsonData = data.getStringExtra("bundle");
                        if (!TextUtils.isEmpty(jsonData)) {
                            ContactAddrEntity entity = GsonUtil.stringToObject(jsonData, ContactAddrEntity.class);
                            if (entity != null) {
                                tv_email.setText(entity.getEmail());
                                tv_email.setTag(entity.getId());
                            }
                        }
                    }
                    break;
            }
        }
    }


    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            // Tapping the invoice type does nothing, so mInvoiceType stays 0.
            case R.id.rl_invoice_type:
                break;
            case R.id.iv_reduce:
                // The count never drops below 1, and the reduce icon turns gray once it reaches 1;
                // every change rebuilds all rows through initInvoiceInfo.
                if (mInvoiceNum > 1) {
                    mInvoiceNum--;
                    tv_invoice_num.setText(String.valueOf(mInvoiceNum));
                    initInvoiceInfo();
                }
                iv_reduce.setBackgroundResource(mInvoiceNum > 1 ? R.drawable.icon_reduce : R.drawable.icon_reduce_gray);
                break;
            case R.id.iv_add:
                // Caps the count at 150; this path also refreshes the reduce icon because leaving
                // 1 makes it active again.
                if (mInvoiceNum < 150) {
                    mInvoiceNum++;
                    tv_invoice_num.setText(String.valueOf(mInvoiceNum));
                    initInvoiceInfo();
                }
                iv_reduce.setBackgroundResource(mInvoiceNum > 1 ? R.drawable.icon_reduce : R.drawable.icon_reduce_gray);
                break;

            case R.id.ll_remark:
            case R.id.iv_remark:
                // Hiding the remark resets it to 无 so the submit check still finds text; showing
                // it restores the joined order marks kept in the tag.
                if (et_remark.getVisibility() == View.VISIBLE) {
                    et_remark.setVisibility(View.GONE);
                    et_remark.setText("无");
                    iv_remark.setBackgroundResource(R.drawable.order_pay_onway);
                } else {
                    et_remark.setVisibility(View.VISIBLE);
                    et_remark.setText((String) et_remark.getTag());
                    iv_remark.setBackgroundResource(R.drawable.order_pay_way);
                }
                break;
            case R.id.tv_email:
                BSelectContactDialog addressDialog = new BSelectContactDialog();
                addressDialog.setSelectType(2);
                // Select type 2 and the previous pick are passed to the dialog; only the first
                // contact returned is used.
                addressDialog.setSelectContact(mContactModel);
                addressDialog.setListener(new BSelectContactDialog.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> dataList) {
                        if (CollectionUtils.isNotEmpty(dataList)) {
                            mContactModel = dataList.get(0);
                            tv_email.setText(mContactModel.getMail());
                            tv_email.setTag(mContactModel.getId());
                        }
                    }
                });
                addressDialog.showWRDialog(getSupportFragmentManager(), addressDialog);
                break;
            case R.id.tv_order_num:
                // Opens the order list screen with the current orders serialized back to JSON.
                toPage(HotelApplyInvoiceOrderActivity.class, GsonUtil.objectToString(mDataList));
                break;
            case R.id.fl_back:
                finish();
                break;
            case R.id.btn_submit:
                verifyParams();
                break;
        }
    }

    /**
     * 显示选择发票抬头
     */
    private void showInvoiceHeadDialog() {
        BSelectInvoiceHeadDialog invoiceHeadDialog = new BSelectInvoiceHeadDialog();
        invoiceHeadDialog.setListener(new BSelectInvoiceHeadDialog.ICallBackListener() {
            @Override
            public void onSelectContact(InvoiceEntity invoiceEntity) {
                // Writes into the row clicked last, relying on mClickIndex still pointing at an
                // existing row.
                CustomModel customModel = (CustomModel) mAdapter.getData().get(mClickIndex);
                customModel.setTitle(invoiceEntity.getTitle());
                customModel.setContent(invoiceEntity.getTaxNo());
                customModel.setId(invoiceEntity.getId());
                mAdapter.notifyItemChanged(mClickIndex);
            }
        });
        invoiceHeadDialog.showWRDialog(getSupportFragmentManager(), invoiceHeadDialog);
    }

    /**
     * 发票参数验证
     */
    private void verifyParams() {
        // Checks run in order and stop at the first failure with a toast: every row needs a title
        // id and a positive amount, the amounts together may not exceed the order total, then an
        // email and a non-empty remark are required.
        List<CustomModel> dataList = mAdapter.getData();
        List<Map<String, Object>> invoices = new ArrayList<>();
        double totalAmount = 0;
        for (int i = 0; i < dataList.size(); i++) {
            CustomModel invoiceInfoModel = dataList.get(i);
            String id = invoiceInfoModel.getId();
            if (TextUtils.isEmpty(id)) {
                ToastUtil.showShortToast("请选择发票抬头");
                return;
            }
            double amount = invoiceInfoModel.getAmount();
            if (amount <= 0) {
                ToastUtil.showShortToast("请输入开票金额");
                return;
            }
            // Flags each row whose own amount is larger than the whole order total; the flag
            // travels with the models into the adapter and the confirm dialog.
            invoiceInfoModel.setSelect(amount > mTotalAmount);
            totalAmount = BigDecimalUtils.add(totalAmount, amount).doubleValue();

            Map<String, Object> map = new HashMap<>();
            map.put("invoiceTitleId", id);
            map.put("amount", amount);
            invoices.add(map);
        }
        // An equal sum is accepted; with a total of 300, rows of 200 and 150 add to 350 and are
        // rejected.
        if (totalAmount > mTotalAmount) {
            ToastUtil.showShortToast("拆分金额超限额，请重新输入");
            mAdapter.notifyDataSetChanged();
            return;
        }
        String mail = tv_email.getText().toString().trim();
        if (TextUtils.isEmpty(mail)) {
            ToastUtil.showShortToast("请选择邮箱");
            return;
        }
        List<String> orderIds = new ArrayList<>();
        for (ApplyInvoiceV2Model.contentBean contentBean : mDataList) {
            orderIds.add(contentBean.getId());
        }
        Map<String, Object> service = new HashMap<>();
        service.put("type", mInvoiceType);
        // The email view's tag holds the contact id set by the contact dialog or by result code
        // 1002.
        service.put("contactId", tv_email.getTag());
        service.put("invoiceOrderList", invoices);
        service.put("orderIds", orderIds);
        String remark = et_remark.getText().toString().trim();
        // A hidden remark still holds 无, so this fails only when the user emptied an open remark
        // field.
        if (TextUtils.isEmpty(remark)) {
            ToastUtil.showShortToast("请填写备注");
            return;
        }
        service.put("mark", remark);
        HotelInvoiceConfirmDialog dialog = new HotelInvoiceConfirmDialog();
        // Nothing is sent until the user confirms the listed invoices and email; the prepared map
        // is captured for that callback.
        dialog.setInvoiceInfoList(dataList);
        dialog.setMail(mail);
        dialog.setListener(new HotelInvoiceConfirmDialog.ICallBackListener() {
            @Override
            public void onConfirm() {
                requestData(service);
            }
        });
        dialog.showWRDialog(getSupportFragmentManager(), dialog);
    }

    /**
     * Sends the batch with an empty first map and the form as the second, subscribing on the io
     * scheduler and handling results on the main thread.
     */
    private void requestData(Map<String, Object> map) {
        try {
            showLoading("加载中...");
            HashMap params = new HashMap();
            NetManager.getBNet().requestBHotelBatch(params, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int status, String msg) {
                    super._onError(status, msg);
                    onErrorStr(msg);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                }

                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    Intent intent = new Intent(mContext, MainBusinessActivity.class);
                    intent.putExtra("TYPE", 100);
                    intent.putExtra("POSITION", 2);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing the call and reports the
            // message the same way as a server error.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
