/*
 * Shows a bottom-anchored sheet that breaks an invoice total down by flight. setData hands over
 * the model, then onCreateView calls initView. initView sums every passenger's price times count
 * across all flights into mTotalAmount and binds the flight rows. Each flight row's bind calls
 * getRowAmount for its own amount and initContent to fill a nested list, which holds the first
 * passenger entry below a styled header. The close icon is the only click handled, and it
 * dismisses the sheet.
 */
package com.sysafen.line.dialogs.mine.invoice;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sysafen.line.model.mine.ApplyInvoiceDetailModel;
import com.sysafen.line.model.mine.ApplyInvoiceSubmitModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.BigDecimalUtils;
import com.sysafen.line.utils.StringUtils;

import java.util.List;

/**
 * Bottom sheet listing each flight on the invoice with its amount, one nested passenger line, and
 * a grand total. setData must be called before the view is created.
 */
public class InvoiceDetailDialog extends BaseDialogFragment {

    private ImageView iv_close;
    private TextView tv_total_amount;
    private RecyclerView rv_list;

    private ApplyInvoiceSubmitModel mDataModel;
    /**
     * Grand total written by initView before the list data is set, then read back by every flight
     * row's bind.
     */
    private double mTotalAmount;

    private ICallBackListener mListener;

    private void initContent(BaseViewHolder baseViewHolder, ApplyInvoiceDetailModel.contentBean item) {
        if (CollectionUtils.isEmpty(item.getPaxList())) {
            return;
        }

        // Only the first passenger entry is listed; the emptiness check above guarantees index 0
        // exists. subList returns a view backed by the model's list.
        List<ApplyInvoiceDetailModel.contentBean.PaxListBean> list = item.getPaxList().subList(0, 1);

        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_detail);
        // Row holders are recycled, so the nested list gets a fresh layout manager and adapter on
        // every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<ApplyInvoiceDetailModel.contentBean.PaxListBean, BaseViewHolder> adapter = new BaseQuickAdapter<ApplyInvoiceDetailModel.contentBean.PaxListBean, BaseViewHolder>(R.layout.item_invoice_detail_submit_content) {
            @Override
            public void convert(BaseViewHolder holder, ApplyInvoiceDetailModel.contentBean.PaxListBean bean) {
                // Price times count, to the cent. The "x n" suffix uses the size of the full
                // passenger list, not the one row shown.
                double unitPrice = BigDecimalUtils.mul(bean.getPrice(), bean.getCount()).doubleValue();
                holder.setText(R.id.tv_type, bean.getSelectTypeName())
                        .setText(R.id.tv_content, bean.getVoucherName())
                        .setText(R.id.tv_amount, StringUtils.formatRMBSymbolZero(unitPrice)
                                + " x " + item.getPaxList().size());

                // With one header, data rows sit at adapter positions 1 to size, so the divider
                // stays visible only on the last row. For the single row here, position 1 equals
                // size 1 and the divider shows.
                holder.setGone(R.id.view_line, !(holder.getAdapterPosition() == getData().size()));
            }
        };
        // The header reuses the passenger row layout with the half_top shape background; no text
        // is set on it here.
        View headerView = getLayoutInflater().inflate(R.layout.item_invoice_detail_submit_content, null);
        headerView.setBackgroundResource(R.drawable.shape_rectangle_half_top_f6fbff);
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
    }

    /**
     * Sums price times count over all passengers, to the cent. For example, two entries of 99.5
     * give 199.
     */
    private static double getRowAmount(ApplyInvoiceDetailModel.contentBean bean) {
        double amount = 0;
        for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : bean.getPaxList()) {
            double unitPrice = BigDecimalUtils.mul(paxListBean.getPrice(), paxListBean.getCount()).doubleValue();
            amount = BigDecimalUtils.add(amount, unitPrice).doubleValue();
        }
        return amount;
    }

    private void initView(View view) {
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        tv_total_amount = (TextView) view.findViewById(R.id.tv_total_amount);
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<ApplyInvoiceDetailModel.contentBean, BaseViewHolder> adapter = new BaseQuickAdapter<ApplyInvoiceDetailModel.contentBean, BaseViewHolder>(R.layout.item_invoice_detail_submit) {
            @Override
            public void convert(BaseViewHolder holder, ApplyInvoiceDetailModel.contentBean bean) {
                int type = R.drawable.icon_invoice_z_2;
                // A flight with one or more stops swaps in the second icon; zero stops keep the
                // default.
                if (bean.getStop() > 0) {
                    type = R.drawable.icon_invoice_p_2;
                }
                holder.setBackgroundRes(R.id.iv_flight_type, type);

                // Date, then the airline name joined directly to the flight number, then the
                // departure time, separated by two spaces.
                String flightInfo = String.format("%s  %s%s  %s出行", bean.getDepDate(), bean.getAirName(),
                        bean.getFlightNo(), bean.getDepTime());
                holder.setText(R.id.tv_flight_info, flightInfo)
                        .setText(R.id.tv_dep_city, bean.getDepCity())
                        .setText(R.id.tv_arr_city, bean.getArrCity());
                holder.setText(R.id.tv_amount, StringUtils.formatRMBSymbolZero(getRowAmount(bean)));
                // For a flight with no passengers, initContent returns without touching the nested
                // list.
                initContent(holder, bean);

                // The grand total is computed once before the rows are set.
                tv_total_amount.setText(StringUtils.formatRMBSymbolZero(mTotalAmount));
            }
        };
        rv_list.setAdapter(adapter);
        // The list stays empty if setData was not called before the view was created.
        if (mDataModel != null) {
            // Sums every row's amount once, as each row does.
            mTotalAmount = 0;
            // A null or empty content list leaves the total at 0.
            if (!CollectionUtils.isEmpty(mDataModel.getContentList())) {
                for (ApplyInvoiceDetailModel.contentBean bean : mDataModel.getContentList()) {
                    // Example: flights worth 199 and 300.5 give a total of 499.5.
                    mTotalAmount = BigDecimalUtils.add(getRowAmount(bean), mTotalAmount).doubleValue();
                }
            }
            adapter.setNewData(mDataModel.getContentList());
        }
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // dismissAllowingStateLoss lets the close work even after the host has saved its
                // state.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Width, gravity and window animation are base-class fields, set before the layout is
        // inflated: full screen width at the bottom of the screen.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_invoice_detail, container, false);
        // initView must run before initListener, which uses the close icon that initView looks up.
        initView(view);
        initListener();
        return view;
    }

    public void setData(ApplyInvoiceSubmitModel model) {
        // Only the reference is kept; initView reads it once to sum the total and set the list.
        this.mDataModel = model;
    }

    public interface ICallBackListener {

        void onSelect(String id, int type);

    }

    public void setListener(ICallBackListener listener) {
        this.mListener = listener;
    }
}
