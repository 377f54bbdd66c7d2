/*
 * Shows a full-width bottom dialog that displays stored invoice details (title, tax number,
 * address, phone, bank and account) for reading only. The data is passed in through setInvoiceData
 * before the view is created, and initView copies it into labelled text fields once. The close
 * icon is the only control.
 */
package com.sysafen.line.dialogs.order;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.model.mine.ApplyInvoiceRecordAddressModel;
import com.sysafen.line.mvp.BaseDialogFragment;

/**
 * 查看开票信息
 */
public class InvoiceInfoDialog extends BaseDialogFragment {

    private TextView tv_invoice_head;
    private TextView tv_invoice_tax;
    private TextView tv_invoice_address;
    private TextView tv_invoice_phone;
    private TextView tv_invoice_bank;
    private TextView tv_invoice_account;
    private ImageView iv_close;

    /**
     * Applied only in initView, so later calls to setInvoiceData do not update a dialog that is
     * already shown.
     */
    private ApplyInvoiceRecordAddressModel mAddressModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_invoice_info, container, false);
        initView(view);
        initListener();
        return view;
    }

    private void initView(View view) {
        tv_invoice_head = (TextView) view.findViewById(R.id.tv_invoice_head);
        tv_invoice_tax = (TextView) view.findViewById(R.id.tv_invoice_tax);
        tv_invoice_address = (TextView) view.findViewById(R.id.tv_invoice_address);
        tv_invoice_phone = (TextView) view.findViewById(R.id.tv_invoice_phone);
        tv_invoice_bank = (TextView) view.findViewById(R.id.tv_invoice_bank);
        tv_invoice_account = (TextView) view.findViewById(R.id.tv_invoice_account);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);

        // With no model, the fields keep whatever text the layout defines.
        if (mAddressModel != null){
            tv_invoice_head.setText("发票抬头\t\t" + mAddressModel.getTitle());
            // Tabs pad the shorter labels so the values line up. The tax number and phone are
            // objects whose getOrigin() value is shown, so both must be non-null.
            tv_invoice_tax.setText("税\t\t\t\t\t号\t\t" + mAddressModel.getTaxNo().getOrigin());
            tv_invoice_address.setText("地\t\t\t\t\t址\t\t" + mAddressModel.getContactAddress());
            tv_invoice_phone.setText("电话号码\t\t" + mAddressModel.getContactPhone().getOrigin());
            tv_invoice_bank.setText("开户银行\t\t" + mAddressModel.getDepositBank());
            tv_invoice_account.setText("银行账号\t\t" + mAddressModel.getBankAccount());
        }
    }

    private void initListener() {
        // The click is routed through the inherited listener to onClickListener, which closes the
        // dialog.
        iv_close.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()){
            case R.id.iv_close:{
                dismiss();
            }break;
        }
    }

    /**
     * Must be called before the dialog is shown for the details to appear.
     */
    public void setInvoiceData(ApplyInvoiceRecordAddressModel data){
        mAddressModel = data;
    }
}
