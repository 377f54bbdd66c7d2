/*
 * Lets the user merge several hotel orders, passed in as JSON, into one invoice request that can
 * be split over up to 150 invoices. initData parses the orders into mDataList. initView builds the
 * row adapter; when orders exist, initOrderInfo sums their prices into mTotalAmount and
 * initInvoiceInfo creates mInvoiceNum blank rows. Each row gets its title from
 * InvoiceHeaderActivity, tracked by mClickIndex, and its amount from a per-row TextWatcher; the
 * email comes from SelectContactDialog. verifyParams checks everything, builds the request map and
 * asks for confirmation, and requestData posts it and opens MainActivity on success.
 */
package com.sysafen.line.ui.activitys.hotel;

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
import com.sysafen.line.dialogs.flight.SelectContactDialog;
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
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceHeaderActivity;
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

public class HotelApplyInvoiceActivity extends BaseActivity {
    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.rl_invoice_type)
    RelativeLayout rl_invoice_type;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.iv_reduce)
    ImageView iv_reduce;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.tv_amount)
    PriceView tv_amount;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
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
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Sent as "type" in the submit request; starts at 0.
     */
    private int mInvoiceType = 0;
    /**
     * Sum of all selected order prices, set by initOrderInfo. It is the cap for a single invoice
     * row and for the sum of all rows.
     */
    private double mTotalAmount;
    /**
     * Number of invoice rows. The reduce and add buttons keep it between 1 and 150.
     */
    private int mInvoiceNum = 1;
    private BaseQuickAdapter mAdapter;
    /**
     * Orders parsed from the "bundle" extra; stays null when that extra is empty.
     */
    private List<ApplyInvoiceV2Model.contentBean> mDataList;
    /**
     * Last contact chosen in SelectContactDialog, handed back to the dialog so it can show the
     * current choice.
     */
    private ContactListModel mContactModel;

    /**
     * Row whose title chooser was opened; onActivityResult writes the chosen title into this row.
     */
    private int mClickIndex;

    /** 初始化发票信息 */
    private void initInvoiceInfo(){
        // Builds a fresh list every time, so titles and amounts already entered are dropped
        // whenever the invoice count changes.
        List<CustomModel> list = new ArrayList<>();
        for (int i = 0; i < mInvoiceNum; i++) {
            CustomModel model = new CustomModel();
            // Only a single invoice is prefilled with the whole order total. With several rows
            // each amount starts at the model's default and must be typed in.
            if(mInvoiceNum==1){
                model.setAmount(mTotalAmount);
            }
            list.add(model);
        }
        mAdapter.setNewData(list);
    }

    /** 初始化订单信息 */
    private void initOrderInfo(List<ApplyInvoiceV2Model.contentBean> list){
        // Marks are joined with a leading ";" that is stripped afterwards, e.g. marks A and B give
        // ";A;B" and then "A;B". Prices are summed through BigDecimalUtils.add and turned back
        // into a double after each step.
        double amount = 0;String ids = "";int size = 0;
        if (CollectionUtils.isNotEmpty(list)) {
            size = list.size();
            for (ApplyInvoiceV2Model.contentBean model : list) {
                ids = ids + ";" + model.getMark();
                amount = BigDecimalUtils.add(amount,model.getPrice()).doubleValue();
            }
            // The remark can be edited only when exactly one order is selected.
            et_remark.setEnabled(list.size()>1?false:true);
        }
        ids = ids.replaceFirst(";", "");
        // The field shows "无" while the joined order marks wait in the tag; the remark toggle in
        // onClickListener swaps them.
        et_remark.setText("无");
        et_remark.setTag(ids);
        mTotalAmount = amount;
        tv_amount.parsePrice(String.valueOf(amount)).showSymbol("¥").show();
        // A double passed to %s prints in Java's default form, e.g. 300 becomes "300.0".
        tv_order_amount.setText(String.format( "·订单金额￥%s，可全额开票", mTotalAmount));
        String orderMsg ="已选<font color=\"#11B0E1\">"+size+"</font>合并开票";
        tv_order_num.setText(Html.fromHtml(orderMsg));
    }

    /**
     * The map is the one built by verifyParams. A loading dialog is shown before the call and
     * hidden in onComplete.
     */
    private void requestData(Map<String, Object> map){
        try {
            showLoading("加载中...");
            NetManager.getNet()
                    .requestHotelBatch(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String err) {
                            super._onError(code, err);
                            onErrorStr(err);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseEntity) {
                            super._onSuccess(baseEntity);
                            // On success, MainActivity opens with TYPE 100 and POSITION 2. This
                            // activity is not finished here.
                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.putExtra("TYPE", 100);
                            intent.putExtra("POSITION", 2);
                            startActivity(intent);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }

    /** 验证提交参数 */
    private void verifyParams(){
        // Rows are checked in order, and checking stops at the first row with no title id or with
        // an amount of zero or less.
        List<CustomModel> list = mAdapter.getData();
        List<Map<String, Object>> mapList = new ArrayList<>();
        double amount=0;
        for(int i=0;i<list.size();i++){
            CustomModel model = list.get(i);
            String id = model.getId();
            if(TextUtils.isEmpty(id)){
                ToastUtil.showShortToast("请选择发票抬头");
                return;
            }
            double money = model.getAmount();
            if(money<=0){
                ToastUtil.showShortToast("请输入开票金额");
                return;
            }

            //单张金额大于订单金额时标记
            boolean isOverTotal = money>mTotalAmount;
            // The flag is stored on each row model and reaches the screen only through the
            // notifyDataSetChanged below, and through the list given to the confirm dialog.
            model.setSelect(isOverTotal);
            amount = BigDecimalUtils.add(amount,money).doubleValue();

            Map<String, Object> map = new HashMap<>();
            map.put("invoiceTitleId", id);
            map.put("amount", money);
            mapList.add(map);
        }

        //判断拆分总额是否大于订单金额
        if(amount>mTotalAmount){
            ToastUtil.showShortToast("拆分金额超限额，请重新输入");
            mAdapter.notifyDataSetChanged();
            return;
        }

        String mail = tv_email.getText().toString().trim();
        if(mail.isEmpty()){
            ToastUtil.showShortToast("请选择邮箱");
            return;
        }

        // Every order in mDataList is sent by id, whatever the invoice split.
        List<String> orderIds = new ArrayList<>();
        for (ApplyInvoiceV2Model.contentBean model:mDataList) {
            orderIds.add(model.getId());
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", mInvoiceType);
        // The tag holds the contact id set by the contact dialog or by request 1002.
        map.put("contactId",tv_email.getTag());
        map.put("invoiceOrderList", mapList);
        map.put("orderIds", orderIds);

        // This check runs after the map is built. A hidden remark holds "无", so it passes.
        String remarks = et_remark.getText().toString().trim();
        if(remarks.isEmpty()){
            ToastUtil.showShortToast("请填写备注");
            return;
        }
        map.put("mark",remarks);

        //弹窗确认
        HotelInvoiceConfirmDialog dialog = new HotelInvoiceConfirmDialog();
        dialog.setInvoiceInfoList(list);
        dialog.setMail(mail);
        dialog.setListener(new HotelInvoiceConfirmDialog.ICallBackListener() {
            @Override
            public void onConfirm() {
                requestData(map);
            }
        });
        dialog.showWRDialog(getSupportFragmentManager(),dialog);
    }

    @Override
    public int setContentViewResId() {
        // The status bar is made transparent; initView then pushes the title bar down by the
        // status bar height.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_apply_invoice;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is read as a Serializable and cast to String. When it is missing or empty,
        // mDataList stays null and initView skips the order and row setup.
        String str = (String) getIntent().getSerializableExtra("bundle");
        if (!TextUtils.isEmpty(str)) {
            mDataList = GsonUtil.stringToListObject(str, ApplyInvoiceV2Model.contentBean.class);
        }
    }

    @Override
    public void initListener() {
        // mAdapter is created in initView, so initView must have run before this method.
        super.initListener();
        fl_back.setOnClickListener(this.mCustomClickListener);
        rl_invoice_type.setOnClickListener(this.mCustomClickListener);
        iv_reduce.setOnClickListener(this.mCustomClickListener);
        iv_add.setOnClickListener(this.mCustomClickListener);
        ll_remark.setOnClickListener(this.mCustomClickListener);
        iv_remark.setOnClickListener(this.mCustomClickListener);
        tv_email.setOnClickListener(this.mCustomClickListener);
        tv_order_num.setOnClickListener(this.mCustomClickListener);
        btn_submit.setOnClickListener(this.mCustomClickListener);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the title area of a row is handled. It records the row and opens the title
                // picker with request code 1001.
                if(view.getId()==R.id.rl_invoice_head){
                    mClickIndex = i;
                    Intent intent = new Intent(mContext, InvoiceHeaderActivity.class);
                    intent.putExtra("TYPE", 1001);
                    startActivityForResult(intent, 1001);
                }
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        // The cast assumes the title bar's parent is a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_title_bar.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_hotel_apply_invoice) {
            @Override
            public void convert(BaseViewHolder holder, CustomModel model) {
                // The label is 1-based from the adapter position, e.g. the first row reads "发票1".
                holder.setText(R.id.tv_index, "发票"+(holder.getAdapterPosition()+1))
                        .setText(R.id.tv_title,model.getTitle())
                        .setText(R.id.tv_content, "税号："+model.getContent());
                holder.setGone(R.id.tv_content, !TextUtils.isEmpty(model.getContent()));
                // With this library's setGone the flag means visible, so the amount field shows
                // only when there is more than one invoice.
                holder.setGone(R.id.ll_amount,mInvoiceNum>1);

                //金额输入
                EditText et_amount = holder.getView(R.id.et_amount);
                // A recycled view still carries the previous row's watcher in its tag. Removing it
                // first stops the setText below from writing this value into the old row's model.
                if (et_amount.getTag() instanceof TextWatcher) {
                    et_amount.removeTextChangedListener ((TextWatcher)et_amount.getTag());
                }
                // The text is set before the new watcher is attached, so this does not trigger the
                // watcher.
                et_amount.setText(String.valueOf(model.getAmount()));
                TextWatcher mWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
                    @Override
                    public void afterTextChanged(Editable editable) {
                        String amountStr = editable.toString().trim();
                        if(!TextUtils.isEmpty(amountStr)){
                            try {
                                // Each edit writes straight into this row's model, which
                                // verifyParams later reads. Empty text keeps the last amount.
                                model.setAmount(Double.parseDouble(amountStr));
                            } catch (NumberFormatException e) {
                                // Incomplete input such as "." or "-" leaves the previous amount.
                            }
                        }
                    }
                };

                et_amount.addTextChangedListener(mWatcher);
                et_amount.setTag(mWatcher);
                holder.addOnClickListener(R.id.rl_invoice_head);
            }
        };
        rv_list.setAdapter(mAdapter);

        if(CollectionUtils.isNotEmpty(mDataList)){
            initOrderInfo(mDataList);
            initInvoiceInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                //发票抬头
                case 1001:
                    if (data != null) {
                        String bundle = data.getStringExtra("Json");
                        if (!TextUtils.isEmpty(bundle)) {
                            InvoiceEntity mInvoiceEntity = GsonUtil.stringToObject(bundle, InvoiceEntity.class);
                            if (mInvoiceEntity != null) {
                                // Assumes the row list has not been rebuilt since the picker was
                                // opened, so mClickIndex still points at the same row.
                                CustomModel model = (CustomModel) mAdapter.getData().get(mClickIndex);
                                model.setTitle(mInvoiceEntity.getTitle());
                                model.setContent(mInvoiceEntity.getTaxNo());
                                model.setId(mInvoiceEntity.getId());
                                mAdapter.notifyItemChanged(mClickIndex);
                            }
                        }
                    }
                    break;
                //邮箱
                case 1002:
                    // The email result arrives as JSON in the "bundle" extra. The text is shown to
                    // the user and the contact id goes into the tag.
                    if (data != null) {
                        String bundle = data.getStringExtra("bundle");
                        if (!TextUtils.isEmpty(bundle)) {
                            ContactAddrEntity mContactAddrEntity = GsonUtil.stringToObject(bundle, ContactAddrEntity.class);
                            if (mContactAddrEntity != null) {
                                tv_email.setText(mContactAddrEntity.getEmail());
                                tv_email.setTag(mContactAddrEntity.getId());
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()){
            case R.id.fl_back:
                finish();
                break;
            case R.id.iv_reduce:
                // Each change rebuilds all rows through initInvoiceInfo, which discards any titles
                // and amounts already entered.
                if(mInvoiceNum>1) {
                    mInvoiceNum--;
                    tv_invoice_num.setText(String.valueOf(mInvoiceNum));
                    initInvoiceInfo();
                }
                // The reduce icon turns gray once the count reaches the floor of 1.
                iv_reduce.setBackgroundResource(mInvoiceNum<=1?R.drawable.icon_reduce_gray:R.drawable.icon_reduce);
                break;
            case R.id.iv_add:
                if(mInvoiceNum<150) {
                    mInvoiceNum++;
                    tv_invoice_num.setText(String.valueOf(mInvoiceNum));
                    initInvoiceInfo();
                }
                iv_reduce.setBackgroundResource(mInvoiceNum<=1?R.drawable.icon_reduce_gray:R.drawable.icon_reduce);
                break;
            case R.id.ll_remark:
            case R.id.iv_remark:
                // Hiding the remark resets it to "无". Showing it restores the joined order marks
                // that initOrderInfo kept in the tag.
                if(et_remark.getVisibility()==View.VISIBLE){
                    et_remark.setVisibility(View.GONE);
                    et_remark.setText("无");
                    iv_remark.setBackgroundResource(R.drawable.icon_check_normal);
                }else{
                    et_remark.setVisibility(View.VISIBLE);
                    et_remark.setText((String) et_remark.getTag());
                    iv_remark.setBackgroundResource(R.drawable.icon_check_select);
                }
                break;
            case R.id.tv_email:
                SelectContactDialog mDialog = new SelectContactDialog();
                mDialog.setSelectType(2);
                mDialog.setSelectContact(mContactModel);
                mDialog.setListener(new SelectContactDialog.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> list) {
                        // Only the first selected contact is used.
                        if (CollectionUtils.isNotEmpty(list)) {
                            mContactModel = list.get(0);
                            tv_email.setText(mContactModel.getMail());
                            tv_email.setTag(mContactModel.getId());
                        }
                    }
                });
                mDialog.showWRDialog(getSupportFragmentManager(), mDialog);
                break;
            //订单列表
            case R.id.tv_order_num:
                // The current order list is passed on as JSON.
                toPage(HotelApplyInvoiceOrderActivity.class,GsonUtil.objectToString(mDataList));
                break;
            case R.id.btn_submit:
                verifyParams();
                break;
        }
    }
}
