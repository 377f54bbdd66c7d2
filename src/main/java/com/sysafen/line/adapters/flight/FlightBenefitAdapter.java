/*
 * Binds benefit rows into one fixed item layout. Each row shows a numbered title line, built from
 * the service name and content, and the remark below it.
 */
package com.sysafen.line.adapters.flight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.FlightBenefitModel;

public class FlightBenefitAdapter extends BaseQuickAdapter<FlightBenefitModel, BaseViewHolder> {

    public FlightBenefitAdapter() {
        super(R.layout.item_flight_benefit);
    }

    @Override
    public void convert(BaseViewHolder helper, FlightBenefitModel item) {
        // Numbering is 1-based from the adapter position, so the item at position 0 reads
        // "1.Name：content".
        helper.setText(R.id.tv_title, String.format("%s.%s：%s", helper.getAdapterPosition() + 1, item.getServiceName(), item.getContent()))
                .setText(R.id.tv_content, item.getRemark());

    }

}
