/*
 * Renders one date group per row, each holding a nested list of orders that can be invoiced and a
 * notice for the orders that cannot. Binding shows the date header when either list has entries,
 * and fills a new nested adapter with the invoiceable orders. It also shows a tappable notice
 * counting the others. Taps on an order and on the notice both go to the select listener, which
 * must be set before the taps for the host to receive them.
 */
package com.sysafen.line.adapters.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.mine.ApplyInvoiceV2Model;

import java.util.List;

public class ApplyInvoiceV2Adapter extends BaseQuickAdapter<ApplyInvoiceV2Model, BaseViewHolder> {

    public ISelectListener mListener;

    public ApplyInvoiceV2Adapter() {
        super(R.layout.item_apply_invoice_v2);
    }

    public void setSelectListener(ISelectListener listener) {
        this.mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, final ApplyInvoiceV2Model item) {
        helper.setText(R.id.tv_date, item.getDateIndex());
        RecyclerView rvList = helper.getView(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<ApplyInvoiceV2Model.contentBean, BaseViewHolder> adapter = new ApplyInvoiceItemAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adt, View view, int position) {
                if (mListener != null) {
                    // pos is a position in the nested adapter adt, while getData() is this
                    // adapter's whole list of groups rather than the tapped group, so the host
                    // finds the order with adt.getItem(pos).
                    mListener.onSelect(adt, view, position, getData());
                }
            }
        });
        adapter.setNewData(item.getList());
        // A group whose orders are all disabled still shows its date above the notice; a group
        // with both lists empty shows neither.
        helper.setGone(R.id.tv_date, CollectionUtils.isNotEmpty(item.getList()) || CollectionUtils.isNotEmpty(item.getDisabledList()));
        helper.setGone(R.id.rv_list, CollectionUtils.isNotEmpty(item.getList()));

        helper.setGone(R.id.rl_un_order, CollectionUtils.isNotEmpty(item.getDisabledList()));
        // With three disabled orders, for example, the hint says three orders this month cannot be
        // invoiced online. When the list is empty the notice is gone, so its text is left
        // untouched.
        if (CollectionUtils.isNotEmpty(item.getDisabledList())) {
            helper.setText(R.id.tv_un_order_hint, String.format("当月有%s个订单暂不支持在线开票", item.getDisabledList().size()));
        }
        helper.setOnClickListener(R.id.rl_un_order, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.unInvoice(item);
                }
            }
        });
    }

    public interface ISelectListener {
        void onSelect(BaseQuickAdapter adapter, View v, int pos, List<ApplyInvoiceV2Model> data);

        void unInvoice(ApplyInvoiceV2Model item);
    }

}
