/*
 * Shows a full-width bottom dialog that compares what the new ticket costs with what the old
 * ticket settles to during a flight change. Callers pass in passengers, insurance, the pre-order,
 * the change data, the operation, the change flag and the refund fee through setters before the
 * view is created, because initView reads them once to fill two lists and their totals. The new
 * side multiplies each per-person fee by the passenger count. The old side shows real amounts only
 * when mHasChange is false and mOperation equals "HAS_CONFIRM", and shows a pending placeholder
 * otherwise. The confirm button closes the dialog and calls ICallBack only when a listener has
 * been set.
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

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.FlightChangeModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新票
 * 旧票
 */
public class ChangeNewOldDialog extends BaseDialogFragment {

    private TextView tv_new_amount;
    private TextView tv_old_amount;
    private RecyclerView rv_new;
    private RecyclerView rv_old;
    private ImageView iv_close;
    private Button btn_next;
    private TextView tv_bottom_hint;

    /**
     * Its size is the multiplier for every per-person fee and total. setPassengerList copies the
     * elements in, so later changes to the caller's list do not reach it.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();

    /**
     * Only the first element is ever read, for both the displayed row and the new-ticket total.
     */
    private List<InsuranceEntity> mSelectInsuranceList = new ArrayList<>();

    /**
     * The per-person refund fee, which is subtracted on the old side.
     */
    private int mRefundFee;
    /**
     * The per-person amounts that calcOldAmount adds when mHasChange is true. They stay at the int
     * default of zero unless assigned.
     */
    private int mChangeFee;
    private int mDiffAmount;

    /**
     * Together with mOperation, this selects the branch that setOldInfo and calcOldAmount take.
     */
    private boolean mHasChange;
    private String mOperation;

    private TicketOrderEntity mPreOrderModel;
    private FlightChangeModel mChangeModel;

    private ICallBack mListener;

    private BaseQuickAdapter mNewAdapter;
    private BaseQuickAdapter mOldAdapter;

    /**
     * Read only in initView, so showBottomHint must be called before the view is created.
     */
    private boolean mShowBottomHint;

    /**
     * Fired by the next button after the dialog has been dismissed.
     */
    public interface ICallBack {

        /** 确认 */
        void onConfirmListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // These layout fields are inherited from BaseDialogFragment and are assigned here, after
        // super.onCreateView, so the dialog opens full width at the bottom with the popup
        // animation.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        // The view is inflated without attaching, because the fragment returns it as its own
        // content view.
        View view = inflater.inflate(R.layout.dialog_change_new_old, container, false);
        initView(view);
        initListener();
        return view;
    }

    private void initView(View view) {
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        tv_new_amount = (TextView) view.findViewById(R.id.tv_new_amount);
        tv_old_amount = (TextView) view.findViewById(R.id.tv_old_amount);
        tv_bottom_hint = (TextView) view.findViewById(R.id.tv_bottom_hint);
        rv_new = (RecyclerView) view.findViewById(R.id.rv_new);
        rv_old = (RecyclerView) view.findViewById(R.id.rv_old);
        btn_next = (Button) view.findViewById(R.id.btn_next);

        rv_new.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both adapters use the same item_custom row and bind a CustomModel title and content to
        // it. They must exist before setNewInfo and setOldInfo call setNewData on them.
        mNewAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent());
            }
        };
        rv_new.setAdapter(mNewAdapter);

        rv_old.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOldAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent());
            }
        };
        rv_old.setAdapter(mOldAdapter);

        // Without a pre-order, both lists and both totals are left empty, since nothing else fills
        // them.
        if (mPreOrderModel != null) {
            setNewInfo(mPreOrderModel);
            setOldInfo(mPreOrderModel);
        }

        // The hint is hidden by default. The flag switches the button to an orange "确认改签" style
        // and shows the warning text, which is rendered from HTML so parts of it can be colored.
        tv_bottom_hint.setVisibility(View.GONE);
        if (mShowBottomHint) {
            tv_bottom_hint.setVisibility(View.VISIBLE);
            btn_next.setText("确认改签");
            btn_next.setBackgroundResource(R.drawable.selector_btn_click_orange);
            tv_bottom_hint.setText(Html.fromHtml("新票出票完成后，<font color=\"#FF6100\">原机票座位将被取消，无法继续乘机。</font><br>原机票退款预计在<font color=\"#FF6100\">1小时内</font>为您原路退款，具体退款时间以实际到账为准。"));
        }
    }

    /**
     * 新票信息
     */
    private void setNewInfo(TicketOrderEntity entity) {
        if (entity != null) {
            // Example: fee items of 1000 and 50, two passengers and insurance at 30 give
            // (1000+50)*2 + 30*2 = 2160.
            int price = calcNewAmount(entity);
            tv_new_amount.setText(StringUtils.formatRMBSymbol(price));

            List<CustomModel> models = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(entity.getFeeItems())) {
                for (TicketOrderEntity.FeeItemsBean itemsBean : entity.getFeeItems()) {
                    CustomModel model = new CustomModel();
                    model.setTitle(itemsBean.getItemName());
                    // Each row reads "price/人 x count", for example "¥1000/人 x 2", where the exact
                    // symbol format comes from StringUtils.
                    model.setContent(StringUtils.formatRMBSymbol(itemsBean.getItemPrice()) + "/人" + "\tx\t" + mPassengerList.size());
                    models.add(model);
                }
            }

            if (CollectionUtils.isNotEmpty(mSelectInsuranceList)) {
                InsuranceEntity previewInsuranceModel = mSelectInsuranceList.get(0);
                CustomModel model = new CustomModel();
                model.setTitle(previewInsuranceModel.getName());
                model.setContent(StringUtils.formatRMBSymbol(previewInsuranceModel.getPrice()) + "/人" + "\tx\t" + mPassengerList.size());
                models.add(model);
            }

            mNewAdapter.setNewData(models);
        }
    }

    /**
     * Sums each fee item times the passenger count, then adds the first insurance price times the
     * passenger count. A null entity or empty lists give 0.
     */
    private int calcNewAmount(TicketOrderEntity entity) {
        int price = 0;
        int insurancePrice = 0;
        if (entity != null) {
            if (CollectionUtils.isNotEmpty(entity.getFeeItems())) {
                for (TicketOrderEntity.FeeItemsBean itemsBean : entity.getFeeItems()) {
                    price += itemsBean.getItemPrice() * mPassengerList.size();
                }
            }
            if (CollectionUtils.isNotEmpty(mSelectInsuranceList)) {
                insurancePrice += mSelectInsuranceList.get(0).getPrice() * mPassengerList.size();
            }
        }
        return price + insurancePrice;
    }

    /**
     * 旧票信息
     */
    private void setOldInfo(TicketOrderEntity entity) {
        if (entity != null) {
            // The total and the refund-fee row stay as "待确认" placeholders unless the ticket is
            // unchanged and the operation is "HAS_CONFIRM".
            String price = "费用待确认";
            if (!mHasChange && TextUtils.equals(mOperation, "HAS_CONFIRM")){
                price = StringUtils.formatRMBSymbol(calcOldAmount());
            }
            tv_old_amount.setText(price);

            List<CustomModel> models = new ArrayList<>();

            CustomModel customModel = new CustomModel();
            customModel.setTitle("退票手续费");
            String content = "待确认";
            if (!mHasChange && TextUtils.equals(mOperation, "HAS_CONFIRM")){
                content = "-" + StringUtils.formatRMBSymbol(mRefundFee) + "/人" + "\tx\t" + mPassengerList.size();
            }
            customModel.setContent(content);
            models.add(customModel);

            // After a change, the old flight's own fee items are listed as extra rows. They are
            // display only and are not part of calcOldAmount.
            if (mHasChange) {
                if (mChangeModel.getOldFlightInfo() != null){
                    if (CollectionUtils.isNotEmpty(mChangeModel.getOldFlightInfo().getFeeItems())){
                        List<FlightModel.FeeItemsBean> feeItems = mChangeModel.getOldFlightInfo().getFeeItems();
                        for (FlightModel.FeeItemsBean feeItemsBean : feeItems) {
                            CustomModel model = new CustomModel();
                            model.setTitle(feeItemsBean.getItemName());
                            model.setContent(StringUtils.formatRMBSymbol(feeItemsBean.getItemPrice()) + "/人" + "\tx\t" + mPassengerList.size());
                            models.add(model);
                        }
                    }
                }
            }

            // mChangeModel and its old fee items must be set before the view is created, because
            // this loop runs with no null or emptiness check. An item named "改签费" is relabelled to
            // explain that the airline keeps it.
            for (PlaneOrderEntity.RecordsBean.FeeItemsBean feeItemsBean : mChangeModel.getOldFeeItems()) {
                CustomModel model = new CustomModel();
                model.setTitle(TextUtils.equals("改签费", feeItemsBean.getItemName())? "改签手续费(航司收取，若退票不返还)" : feeItemsBean.getItemName());
                model.setContent(StringUtils.formatRMBSymbol(feeItemsBean.getItemPrice()) + "/人" + "\tx\t" + mPassengerList.size());
                models.add(model);
            }
            mOldAdapter.setNewData(models);
        }
    }

    /**
     * Sums the old fee items and multiplies the sum by the passenger count, then adjusts it by
     * branch. Example with items 200 and 50, two passengers, a refund fee of 30, unchanged and
     * "HAS_CONFIRM": 250*2 - 30*2 = 440.
     */
    private int calcOldAmount() {
        int price = 0;
        if (CollectionUtils.isNotEmpty(mChangeModel.getOldFeeItems())) {
            for (PlaneOrderEntity.RecordsBean.FeeItemsBean feeItemsBean : mChangeModel.getOldFeeItems()) {
                price += feeItemsBean.getItemPrice();
            }

            price = price * mPassengerList.size();
        }

        if (mHasChange) {
            //如果已改签，价格还需要补上差价和改签费
            price = price - mRefundFee * mPassengerList.size() + mChangeFee * mPassengerList.size() + mDiffAmount * mPassengerList.size();
        } else if (TextUtils.equals(mOperation, "HAS_CONFIRM")){
            //如果未改签，价格还需要减去手续费
            price = price - mRefundFee * mPassengerList.size();
        } else {
            // If the ticket is neither changed nor confirmed, no settled amount exists, so the
            // result is 0.
            price = 0;
        }

        return price;
    }

    /**
     * Both clicks go to the inherited mCustomClickListener, and this class's onClickListener
     * override handles them.
     */
    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()){
            case R.id.iv_close:{
                dismiss();
            }break;

            // Without a listener the button does nothing and the dialog stays open. With one, the
            // dialog is dismissed before the callback runs, and the state-loss variant lets the
            // dismissal happen even after the state has been saved.
            case R.id.btn_next:{
                if (mListener != null){
                    dismissAllowingStateLoss();
                    mListener.onConfirmListener();
                }
            }break;
        }
    }

    public void setListener(ICallBack listener) {
        mListener = listener;
    }

    /**
     * Replaces the contents instead of appending, so calling it again does not double the
     * passenger count.
     */
    public void setPassengerList(List<PassengersModel> passengerList) {
        mPassengerList.clear();
        mPassengerList.addAll(passengerList);
    }

    public void setInsuranceList(List<InsuranceEntity> insuranceList){
        mSelectInsuranceList.clear();
        mSelectInsuranceList.addAll(insuranceList);
    }

    public void setPreOrder(TicketOrderEntity preOrder){
        mPreOrderModel = preOrder;
    }

    public void setChangeData(FlightChangeModel changeModel){
        mChangeModel = changeModel;
    }

    public void setOperation(String operation){
        mOperation = operation;
    }

    public void setHasChange(boolean hasChange) {
        mHasChange = hasChange;
    }

    public void setRefundFee(int refundFee) {
        mRefundFee = refundFee;
    }

    /**
     * Takes effect only if it is called before the view is created.
     */
    public void showBottomHint(boolean isShow){
        mShowBottomHint = isShow;
    }
}
