/*
 * Shows a full-width confirmation sheet anchored to the bottom of the screen for a flight refund.
 * The caller fills the fields through the setters before the fragment is shown; onCreateView then
 * inflates the layout, and initView copies those values into the views once. Refund fee items are
 * listed with a BaseQuickAdapter, and each row is multiplied by the passenger count. The close
 * icon only dismisses the sheet, while the confirm button dismisses it and reports through
 * ICallBack.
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
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.StringUtils;

import java.util.List;

public class ApplyRefundFlightDialogV2 extends BaseDialogFragment {

    private ImageView iv_close;
    private TextView tv_title;
    private TextView tv_plan_amount;
    private TextView tv_plan_amount_str;
    private TextView tv_refund_product;
    private TextView tv_refund_product_str;
    private TextView tv_reduce_amount;
    private TextView tv_reduce_amount_str;
    private TextView tv_procedure;
    private TextView tv_hint;
    private Button btn_confirm;
    private RecyclerView rv_product;

    /**
     * Receives the confirm tap; while it is null, the confirm button neither dismisses nor calls
     * back.
     */
    private ICallBack mListener;
    /**
     * Display texts arrive already formatted and are copied into the views only once in initView,
     * so setter calls made after the dialog is built do not change what it shows.
     */
    private String mPlanRefundAmountStr;
    private String mRefundProductStr;
    private String mReduceAmountStr;
    private String mProcedureStr;
    private String mHint;

    /**
     * Only its size is read, as the per-person multiplier shown in every fee row.
     */
    private List<PassengersModel> mPassengerList;
    private List<FeeItemModel> mfeeList;
    private boolean mIsVoluntary;

    /**
     * Must run after initView, which assigns the views dereferenced here.
     */
    private void initListener() {
        iv_close.setOnClickListener(this.mCustomClickListener);
        btn_confirm.setOnClickListener(this.mCustomClickListener);
    }


    private void initView(View contentView) {
        this.iv_close = contentView.findViewById(R.id.iv_close);
        this.tv_title = contentView.findViewById(R.id.tv_title);
        this.rv_product = contentView.findViewById(R.id.rv_product);
        this.tv_plan_amount = contentView.findViewById(R.id.tv_plan_amount);
        this.tv_plan_amount_str = contentView.findViewById(R.id.tv_plan_amount_str);
        this.tv_refund_product = contentView.findViewById(R.id.tv_refund_product);
        this.tv_refund_product_str = contentView.findViewById(R.id.tv_refund_product_str);
        this.tv_reduce_amount = contentView.findViewById(R.id.tv_reduce_amount);
        this.tv_reduce_amount_str = contentView.findViewById(R.id.tv_reduce_amount_str);
        this.tv_procedure = contentView.findViewById(R.id.tv_procedure);
        this.tv_hint = contentView.findViewById(R.id.tv_hint);
        this.btn_confirm = contentView.findViewById(R.id.btn_confirm);

        //标题
        tv_title.setText("退票无法撤销 请仔细核对信息");

        //退票产品列表
        rv_product.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every row shows the same multiplier: the passenger count, or 0 when the list is null or
        // empty. For example, a fee of 50 with 3 passengers renders the RMB-formatted 50, then
        // "/人", a tab, "x", a tab and 3; the price is cast to int before formatting.
        BaseQuickAdapter<FeeItemModel, BaseViewHolder> adapter = new BaseQuickAdapter<FeeItemModel, BaseViewHolder>(R.layout.item_refund_product_dialog) {
            @Override
            public void convert(BaseViewHolder helper, FeeItemModel item) {
                int number = 0;
                if (CollectionUtils.isNotEmpty(mPassengerList)) {
                    number = mPassengerList.size();
                }
                helper.setText(R.id.tv_title, item.getItemName())
                        .setText(R.id.tv_content, StringUtils.formatRMBSymbol((int) item.getItemPrice()) + "/人" + "\t" + "x"+"\t"+number);
            }
        };
        rv_product.setAdapter(adapter);
        // The fee list is read here only once, after the adapter is attached to the RecyclerView.
        adapter.setNewData(mfeeList);

        // Each of the three amounts is written with the same string to two views, a value view and
        // its _str counterpart.
        this.tv_plan_amount.setText(mPlanRefundAmountStr);
        this.tv_plan_amount_str.setText(mPlanRefundAmountStr);

        this.tv_refund_product.setText(mRefundProductStr);
        this.tv_refund_product_str.setText(mRefundProductStr);

        this.tv_reduce_amount.setText(mReduceAmountStr);
        this.tv_reduce_amount_str.setText(mReduceAmountStr);

        //总额退改规定
        tv_procedure.setText(mProcedureStr);
        // The hint is parsed as HTML, so markup in the string renders as styled text.
        tv_hint.setText(Html.fromHtml(mHint));
    }

    @Override
    public void onClickListener(View view) {
        // Branches on the clicked view's id; any id other than the close icon or the confirm
        // button is ignored.
        switch (view.getId()) {
            case R.id.iv_close:
                ApplyRefundFlightDialogV2.this.dismiss();
                break;
            case R.id.btn_confirm:
                if (null != mListener) {
                    // Dismissing with state loss allowed does not throw if the host's state is
                    // already saved, and dismissing before the callback means the sheet is gone
                    // when the caller reacts.
                    ApplyRefundFlightDialogV2.this.dismissAllowingStateLoss();
                    mListener.onConfirmListener();
                }
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // These base-class fields set full screen width, bottom gravity and the popup animation
        // style; they are assigned before the view is built.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_apply_refund_flight, container, false);
        // initView comes before initListener because the listener setup uses the views that
        // initView finds.
        initView(view);
        initListener();
        return view;
    }

    public interface ICallBack {
        void onConfirmListener();
    }

    public void setListener(ICallBack listener) {
        this.mListener = listener;
    }

    public void setPassengerList(List<PassengersModel> list) {
        this.mPassengerList = list;
    }

    public void setVoluntary(boolean voluntary) {
        this.mIsVoluntary = voluntary;
    }

    public void setRefundProductList(List<FeeItemModel> list) {
        this.mfeeList = list;
    }

    public void setPLanAmountStr(String str) {
        this.mPlanRefundAmountStr = str;
    }

    public void setRefundProductStr(String str) {
        this.mRefundProductStr = str;
    }

    public void setReduceAmountStr(String str) {
        this.mReduceAmountStr = str;
    }

    public void setProcedureStr(String str) {
        this.mProcedureStr = str;
    }

    public void setHint(String str) {
        this.mHint = str;
    }
}
