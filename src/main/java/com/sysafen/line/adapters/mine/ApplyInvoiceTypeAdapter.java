/*
 * Renders one flight record per row for invoice application, each with a nested list of that
 * flight's passengers that can be ticked. Each bind writes the flight summary and the airline
 * icon, then builds a new passenger adapter for the row and handles its child clicks. Tapping a
 * passenger toggles its selection and notifies the select listener, while tapping the electronic
 * invoice area hands that passenger to the detail listener. The invoice type set by the host
 * decides whether single passengers may be toggled.
 */
package com.sysafen.line.adapters.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.mine.ApplyInvoiceModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.ToastUtil;

public class ApplyInvoiceTypeAdapter extends BaseQuickAdapter<ApplyInvoiceModel.RecordsBean, BaseViewHolder> {
    private ISelectPassenger mListener;
    private IClickInvoiceListener mDetailListener;
    /**
     * Read when a tap happens, not when the row is bound, so a new type applies to the next tap
     * without rebinding. A null type allows toggling, because TextUtils.equals then returns false
     * for both paper types.
     */
    private String mInvoiceType;

    public ApplyInvoiceTypeAdapter() {
        super(R.layout.item_apply_invoice_type);
    }

    public void setInvoiceDetailListener(IClickInvoiceListener listener) {
        this.mDetailListener = listener;
    }

    public void setInvoiceType(String invoiceType) {
        this.mInvoiceType = invoiceType;
    }

    public void setSelectPassengerListener(ISelectPassenger listener) {
        this.mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyInvoiceModel.RecordsBean item) {
        helper.setText(R.id.tv_flight, item.getAirName() + item.getFlightNo() + " " + item.getDepCity() + "-" + item.getArrCity() + " " + item.getDepDate());
        String flightNo = item.getFlightNo();
        String iconName;
        // Only flight numbers longer than two characters yield an icon. For example, "MU5101"
        // gives the prefix "MU", which is mapped through AirCodeUtils and looked up as a drawable
        // name. An empty or two-character number clears the background with resource 0, so a
        // recycled row drops its old icon.
        if (!TextUtils.isEmpty(flightNo) && flightNo.length() > 2) {
            iconName = flightNo.substring(0, 2);
            helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(iconName)));
        } else {
            helper.setBackgroundRes(R.id.iv_air_plane, 0);
        }
        RecyclerView rvList = helper.getView(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // A new passenger adapter is created on every bind, so selection state lives in the
        // PassengersBean objects and not in the adapter.
        BaseQuickAdapter<ApplyInvoiceModel.RecordsBean.PassengersBean, BaseViewHolder> adapter = new ApplyInvoicePassengerAdapter();
        rvList.setAdapter(adapter);
        adapter.setNewData(item.getPassengers());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyInvoiceModel.RecordsBean.PassengersBean itemBean = (ApplyInvoiceModel.RecordsBean.PassengersBean) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.cl_content) {
                    // Passengers whose isOperation is false ignore the tap entirely. For paper and
                    // electronic paper itineraries, a toast says that only all passengers can be
                    // chosen, and the selection stays unchanged.
                    if (itemBean.isOperation()) {
                        if (TextUtils.equals("PAPER", mInvoiceType) || TextUtils.equals("ELECTRONIC_PAPER", mInvoiceType)) {
                            ToastUtil.showShortToast("纸质行程单只能选择全部乘客");
                        } else {
                            // The flag is flipped on the bean itself, then only that passenger row
                            // is redrawn before the host is told to recount.
                            itemBean.setSelect(!itemBean.isSelect());
                            adapter.notifyItemChanged(position);
                            if (mListener != null) {
                                mListener.onSelectListener();
                            }
                        }
                    }
                } else if (id == R.id.ll_ele_invoice) {
                    if (mDetailListener != null) {
                        mDetailListener.onInvoiceDetail(itemBean);
                    }
                }
            }
        });
    }

    public interface ISelectPassenger {
        void onSelectListener();
    }

    public interface IClickInvoiceListener {
        void onInvoiceDetail(ApplyInvoiceModel.RecordsBean.PassengersBean passengersBean);
    }
}
