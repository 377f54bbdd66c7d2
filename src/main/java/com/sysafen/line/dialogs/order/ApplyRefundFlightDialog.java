/*
 * Shows a bottom sheet for confirming a flight refund. The host passes display strings, an HTML
 * hint, the passenger list and the fee items through the setters before showing the dialog.
 * initView reads them once and writes each amount string into both its value view and its _str
 * view. It lists each fee item as a per-person price times the passenger count and renders the
 * hint with Html.fromHtml. Confirming dismisses the dialog and then calls ICallBack; closing only
 * dismisses.
 */
package com.sysafen.line.dialogs.order;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.StringUtils;

import java.util.List;

/**
 * 退款 弹框
 */
public class ApplyRefundFlightDialog extends BaseDialogFragment {

    private Button btn_confirm;
    private ImageView iv_close;
    private String mPlanRefundAmountStr;
    private String mRefundProductStr;
    private String mReduceAmountStr;
    private String mProcedureStr;
    private List<PassengersModel>  mPassengerList;
    private List<PlaneOrderEntity.RecordsBean.FeeItemsBean> mfeeList;
    private boolean mIsVoluntary;
    private RecyclerView rv_product;
    private TextView tv_plan_amount;
    private TextView tv_plan_amount_str;
    private TextView tv_refund_product;
    private TextView tv_refund_product_str;
    private TextView tv_reduce_amount;
    private TextView tv_reduce_amount_str;
    private TextView tv_procedure;
    private TextView tv_hint;
    private ICallBack mListener;
    private String mHint;
    private TextView tv_title;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The window is full-width, anchored to the bottom and animated with
        // popupWindow_animation, the same as the change dialog; these values are set before the
        // view is inflated.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;

        View view = inflater.inflate(R.layout.dialog_apply_refund_flight, container, false);
        // initView has to run before initListener, which uses the iv_close and btn_confirm fields
        // assigned there.
        initView(view);
        initListener();
        return view;
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view) {
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        rv_product = (RecyclerView) view.findViewById(R.id.rv_product);
        tv_plan_amount = (TextView) view.findViewById(R.id.tv_plan_amount);
        tv_plan_amount_str = (TextView) view.findViewById(R.id.tv_plan_amount_str);
        tv_refund_product = (TextView) view.findViewById(R.id.tv_refund_product);
        tv_refund_product_str = (TextView) view.findViewById(R.id.tv_refund_product_str);
        tv_reduce_amount = (TextView) view.findViewById(R.id.tv_reduce_amount);
        tv_reduce_amount_str = (TextView) view.findViewById(R.id.tv_reduce_amount_str);
        tv_procedure = (TextView) view.findViewById(R.id.tv_procedure);
        tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        btn_confirm = (Button) view.findViewById(R.id.btn_confirm);

        // The title is a fixed text and does not depend on any setter.
        tv_title.setText("退票无法撤销 请仔细核对信息");

        rv_product.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter adapter = new BaseQuickAdapter<PlaneOrderEntity.RecordsBean.FeeItemsBean, BaseViewHolder>(R.layout.item_refund_product_dialog) {

            @Override
            public void convert(BaseViewHolder holder, PlaneOrderEntity.RecordsBean.FeeItemsBean item) {
                // The count is taken on every bind. Each fee row shows the item price per person
                // times the list size, and the count is 0 when CollectionUtils.isNotEmpty returns false.
                int passengerNum = 0;
                if (CollectionUtils.isNotEmpty(mPassengerList)) {
                    passengerNum =   mPassengerList.size();
                }
                // The price is cast to int before formatting, so a fractional price such as 120.8
                // is truncated to 120. With two passengers, that row reads the formatted 120, then
                // /人, a tab, x, a tab and 2.
                holder.setText(R.id.tv_title, item.getItemName())
                        .setText(R.id.tv_content, StringUtils.formatRMBSymbol((int)item.getItemPrice()) +"/人"+"\t"+"x"+"\t"+passengerNum);
            }
        };
        rv_product.setAdapter(adapter);
        adapter.setNewData(mfeeList);

        // Each string goes into both its value view and its _str view, so the two always show the
        // same text.
        tv_plan_amount.setText(mPlanRefundAmountStr);
        tv_plan_amount_str.setText(mPlanRefundAmountStr);
        tv_refund_product.setText(mRefundProductStr);
        tv_refund_product_str.setText(mRefundProductStr);
        tv_reduce_amount.setText(mReduceAmountStr);
        tv_reduce_amount_str.setText(mReduceAmountStr);
        tv_procedure.setText(mProcedureStr);
        // mHint is parsed as HTML here and only here, so setHint must be called before the view is
        // created.
        tv_hint.setText(Html.fromHtml(mHint));
    }

    @Override
    public void onClickListener(View view) {
        int id = view.getId();
        if (id ==R.id.iv_close) {
            dismiss();
        } else  if (id ==R.id.btn_confirm) {
            // Without a listener, confirm does nothing and the dialog stays open. With one, the
            // dialog is dismissed first, allowing state loss, and the callback runs after that.
            if (mListener != null) {
                dismissAllowingStateLoss();
                mListener.onConfirmListener();
            }
        }
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    public void setPLanAmountStr(String planRefundAmountStr) {
        mPlanRefundAmountStr = planRefundAmountStr;
    }

    public void setReduceAmountStr(String reduceAmountStr) {
        mReduceAmountStr = reduceAmountStr;
    }

    public void setRefundProductStr(String refundProductStr) {
        mRefundProductStr = refundProductStr;
    }

    public void setProcedureStr(String procedureStr) {
        mProcedureStr = procedureStr;
    }

    /**
     * Only its size is used, as the multiplier shown in every fee row.
     */
    public void setPassengerList(List<PassengersModel> passengerList) {
        mPassengerList = passengerList;
    }

    public interface ICallBack {
        void onConfirmListener();
    }

    public void setListener(ICallBack listener) {
        mListener = listener;
    }

    /**
     * Fee items are bound as rows in the order given.
     */
    public void setRefundProductList(List<PlaneOrderEntity.RecordsBean.FeeItemsBean> feeList) {
        mfeeList = feeList;
    }

    /**
     * @param isVoluntary   是否是自愿退票
     */
    public void setVoluntary(boolean isVoluntary) {
        mIsVoluntary = isVoluntary;
    }
}
