/*
 * Shows a bottom sheet where the user checks invoice rows and the mail text before confirming. The
 * caller supplies the title/content rows through setInvoiceInfoList and the mail through setMail.
 * Both are read once, when initView builds the list and fills tv_mail. Tapping confirm dismisses
 * the sheet and then calls onConfirm, while the close icon only dismisses.
 */
package com.sysafen.line.dialogs.hotel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.mvp.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class HotelInvoiceConfirmDialog extends BaseDialogFragment {

    private ImageView iv_close;
    private RecyclerView rv_list;
    private Button btn_confirm;
    private TextView tv_mail;

    /**
     * The dialog's own copy of the rows; the adapter is given this list, not the caller's.
     */
    private List<CustomModel> mInvoiceInfoList = new ArrayList<>();

    private ICallBackListener mListener;
    private String mMail;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View rootView = inflater.inflate(R.layout.dialog_hotel_invoice_confirm, container, false);
        initView(rootView);
        initListener();
        return rootView;
    }

    private void initView(View rootView) {
        iv_close = rootView.findViewById(R.id.iv_close);
        tv_mail = rootView.findViewById(R.id.tv_mail);
        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        rv_list = rootView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Vertical divider lines separate the rows.
        rv_list.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        BaseQuickAdapter<CustomModel, BaseViewHolder> adapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_hotel_invoice_confirm) {

            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                // Each CustomModel's title goes to tv_invoice_head and its content to
                // tv_invoice_tax.
                helper.setText(R.id.tv_invoice_head, item.getTitle())
                        .setText(R.id.tv_invoice_tax, item.getContent());
            }
        };
        rv_list.setAdapter(adapter);
        adapter.setNewData(mInvoiceInfoList);
        tv_mail.setText(mMail);
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }


    @Override
    public void onClickListener(View v) {

        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            // Dismissal comes first, so onConfirm runs while the sheet is already closing. With no
            // listener set, the button still closes the sheet.
            case R.id.btn_confirm:
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onConfirm();
                }
                break;
        }
    }

    public interface ICallBackListener {
        void onConfirm();
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    /**
     * Copies the entries into the dialog's own list, so later edits to the caller's list are not
     * seen. A null argument makes addAll throw. Call this before the view is created.
     */
    public void setInvoiceInfoList(List<CustomModel> invoiceInfoList) {
        mInvoiceInfoList.clear();
        mInvoiceInfoList.addAll(invoiceInfoList);
    }

    /**
     * The mail is read only in initView, so a later call does not update tv_mail.
     */
    public void setMail(String mail) {
        mMail = mail;
    }
}
