/*
 * Shows a bottom-anchored breakdown of flight change fees and lets the user confirm the change.
 * The caller sets all values through the setters before the view is created. initView reads them
 * once to pick the title, header amount and hint, and getDataList builds the three fee rows for
 * the list. Fees appear only for a voluntary change with no pending change and operation type
 * "HAS_CONFIRM"; otherwise placeholders show. Confirm dismisses and calls the listener, while
 * close just dismisses.
 */
package com.sysafen.line.dialogs.order;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyChangeFlightDialog extends BaseDialogFragment {

    private ImageView iv_close;
    private TextView tv_title;
    private TextView tv_expense_type;
    private TextView tv_hint;
    private RecyclerView rv_product;
    private Button btn_confirm;

    private ICallBack mListener;

    /**
     * Only its size is read, as the per-person multiplier in every fee row.
     */
    private List<PassengersModel> mPassengerList;

    private boolean mIsVoluntary;
    private boolean mIsSameAirLine;
    private boolean mHasChange;
    /**
     * Per-person amounts shown in the fee rows; mCalcTotalAmount is the header total.
     */
    private int mDiffAmount;
    private int mChangeAmount;
    private int mCalcTotalDiffAmount;
    private int mCalcTotalChangeAmount;
    private int mCalcTotalAmount;
    private String mSubmitButtonStr;
    private String mOperationType;

    private List<CustomModel> getDataList() {
        // A null or empty passenger list gives a count of 0, so each row ends in a multiplier of
        // 0.
        int count = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            count = mPassengerList.size();
        }
        List<CustomModel> list = new ArrayList<>();
        CustomModel changeFeeModel = new CustomModel();
        changeFeeModel.setTitle("改签手续费(航司收取，若退票不返还)");
        CustomModel diffModel = new CustomModel();
        diffModel.setTitle("差价");
        CustomModel serviceFeeModel = new CustomModel();
        serviceFeeModel.setTitle("服务费");
        // The service fee is always shown as zero per person, whatever the other fields say.
        serviceFeeModel.setContent("¥0/人\tx\t" + count);
        // changeFeeText fills the change-fee row and diffText fills the difference row. Both stay
        // "待确认" unless there is no pending change, the operation type is "HAS_CONFIRM" and the
        // change is voluntary.
        String changeFeeText = "待确认";
        String diffText = "待确认";
        if (mHasChange) {
            changeFeeText = "待确认";
            diffText = "待确认";
        } else {
            if (TextUtils.equals(mOperationType, "HAS_CONFIRM")) {
                if (mIsVoluntary) {
                    // Example: mChangeAmount 50 with 2 passengers gives formatRMBSymbol(50)
                    // followed by "/人", a tab, "x", a tab and "2".
                    changeFeeText = StringUtils.formatRMBSymbol(mChangeAmount) + "/人\tx\t" + count;
                    diffText = StringUtils.formatRMBSymbol(mDiffAmount) + "/人\tx\t" + count;
                }
            }
        }
        changeFeeModel.setContent(changeFeeText);
        diffModel.setContent(diffText);

        // Row order is fixed: change fee, difference, service fee.
        list.add(changeFeeModel);
        list.add(diffModel);
        list.add(serviceFeeModel);

        return list;
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view) {
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_expense_type = (TextView) view.findViewById(R.id.tv_expense_type);
        tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        rv_product = (RecyclerView) view.findViewById(R.id.rv_product);
        btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        // The button text comes only from setSubmitButtonStr, so it must be set before the view is
        // created.
        btn_confirm.setText(mSubmitButtonStr);

        // Voluntary changes hide the hint and take one of two titles, depending on mIsSameAirLine;
        // involuntary changes use a third title and show the hint.
        if (mIsVoluntary) {
            tv_hint.setVisibility(View.GONE);
            if (mIsSameAirLine) {
                tv_title.setText("直接改签费用明细");
            } else {
                tv_title.setText("买新退旧费用明细");
            }
            if (mHasChange) {
                tv_expense_type.setText("费用待确认");
            } else {
                // The total replaces the placeholder only when the operation type is
                // "HAS_CONFIRM", matching the row logic in getDataList.
                tv_expense_type.setText(TextUtils.equals(mOperationType, "HAS_CONFIRM") ? StringUtils.formatRMBSymbol(mCalcTotalAmount): "费用待确认");
            }
        } else {
            tv_title.setText("非自愿改签费用明细");
            tv_expense_type.setText("费用待确认");
            tv_hint.setVisibility(View.VISIBLE);
            // Html.fromHtml turns the font tag into a colored span and the br tag into a line
            // break.
            tv_hint.setText(Html.fromHtml("符合航司规定并<font color=\"#ff6600\">审核通过会直接免费更改，</font>" +
                    "若更改完成之后再次退改只能按自愿收费处理。<br>若审核不通过会有客服联系您，请确保预留联系人手机号能联系到您。"));
        }

        rv_product.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<CustomModel, BaseViewHolder> adapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder holder, CustomModel item) {
                holder.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent());
            }
        };
        rv_product.setAdapter(adapter);
        // The list is built once; calling the setters after the view exists does not refresh it.
        adapter.setNewData(getDataList());
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (mListener != null) {
                    // The sheet is dismissed before the listener runs; with no listener, confirm
                    // does nothing and the sheet stays open.
                    dismissAllowingStateLoss();
                    mListener.onConfirmListener();
                }
                break;
            case R.id.iv_close:
                // Close uses plain dismiss and never calls the listener.
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_apply_change_flight, container, false);
        initView(view);
        initListener();
        return view;
    }


    public interface ICallBack {

        /**
         * Called after the confirm button has dismissed the sheet.
         */
        void onConfirmListener();

    }

    public void setListener(ICallBack listener) {
        this.mListener = listener;
    }

    public void setPassengerList(List<PassengersModel> passengerList) {
        this.mPassengerList = passengerList;
    }

    public void setVoluntary(boolean voluntary) {
        mIsVoluntary = voluntary;
    }

    public void setHasChange(boolean hasChange) {
        this.mHasChange = hasChange;
    }

    public void setChangeAmount(int changeAmount) {
        this.mChangeAmount = changeAmount;
    }

    public void setDiffAmount(int diffAmount) {
        this.mDiffAmount = diffAmount;
    }

    public void setTotalDiffAmount(int calcTotalDiffAmount) {
        mCalcTotalDiffAmount = calcTotalDiffAmount;
    }

    public void setTotalChangeAmount(int calcTotalChangeAmount) {
        mCalcTotalChangeAmount = calcTotalChangeAmount;
    }

    /**
     * Shown in the header only for a voluntary, confirmed change with no pending change.
     */
    public void setTotalAmount(int calcTotalAmount) {
        mCalcTotalAmount = calcTotalAmount;
    }

    public void setSameAirline(boolean sameAirline) {
        mIsSameAirLine = sameAirline;
    }

    public void setSubmitButtonStr(String submitButtonStr) {
        mSubmitButtonStr = submitButtonStr;
    }

    /**
     * Only the exact value "HAS_CONFIRM" unlocks the amounts; any other value, including null,
     * keeps the placeholders.
     */
    public void setOperationType(String operationType) {
        mOperationType = operationType;
    }
}
