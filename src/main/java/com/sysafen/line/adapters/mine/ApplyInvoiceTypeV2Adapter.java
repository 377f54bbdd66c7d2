/*
 * Renders one flight per row for the second version of invoice application, each with a nested
 * list of its passengers. Binding writes a line with the date, airline, flight number and
 * departure time, then the two cities and an icon chosen by stop count. It then creates a new
 * passenger adapter for the row. A tap on a passenger is forwarded together with the enclosing
 * flight, so the host receives both.
 */
package com.sysafen.line.adapters.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.mine.ApplyInvoiceDetailModel;

public class ApplyInvoiceTypeV2Adapter extends BaseQuickAdapter<ApplyInvoiceDetailModel.contentBean, BaseViewHolder> {
    private ISelectListener mListener;

    public ApplyInvoiceTypeV2Adapter() {
        super(R.layout.item_apply_invoice_type_v2);
    }

    public void setSelectListener(ISelectListener listener) {
        this.mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyInvoiceDetailModel.contentBean item) {
        helper.setText(R.id.tv_flight, String.format("%s  %s%s  %s出行", item.getDepDate(), item.getAirName(), item.getFlightNo(), item.getDepTime()))
                .setText(R.id.tv_dep_city, item.getDepCity())
                .setText(R.id.tv_arr_city, item.getArrCity());

        // Any positive stop count picks icon_invoice_p; zero or a negative count picks
        // icon_invoice_z.
        helper.setBackgroundRes(R.id.iv_flight_type, item.getStop() > 0 ? R.drawable.icon_invoice_p : R.drawable.icon_invoice_z);

        RecyclerView rvList = helper.getView(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<ApplyInvoiceDetailModel.contentBean.PaxListBean, BaseViewHolder> adapter = new ApplyInvoicePassengerV2Adapter();
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mListener != null) {
                    // pos indexes the nested passenger list, so the host reads the passenger with
                    // adapter.getItem(pos) and takes the flight from item.
                    mListener.onSelect(adapter, view, position, item);
                }
            }
        });
        adapter.setNewData(item.getPaxList());
    }

    public interface ISelectListener {
        void onSelect(BaseQuickAdapter adapter, View v, int pos, ApplyInvoiceDetailModel.contentBean item);
    }
}
