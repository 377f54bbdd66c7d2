/*
 * Shows PriceDto seat options in item_seat_type cells, with a single highlighted choice tracked by
 * position. Each bind disables and dims a cell whose remaining count is empty or contains a fixed
 * marker text, and styles the cell at selectedPosition as chosen. Tapping an enabled cell moves
 * the selection, redraws every cell and passes that PriceDto to the optional listener.
 */
package com.sysafen.line.adapters.train;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.PriceDto;

public class SeatTypeAdapter extends BaseQuickAdapter<PriceDto, BaseViewHolder> {

    public interface OnSeatSelectListener {
        void onSelect(PriceDto priceDto);
    }

    private OnSeatSelectListener listener;
    /**
     * Starting at 0 highlights the first cell before any tap, even when that cell is disabled;
     * setSelectedPosition does not check its value, and a position outside the list highlights
     * nothing.
     */
    private int selectedPosition = 0; // 默认选中第一个

    public void setOnSeatSelectListener(OnSeatSelectListener listener) {
        this.listener = listener;
    }

    public SeatTypeAdapter() {
        super(R.layout.item_seat_type);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, PriceDto item) {
        if(item ==null)
            return;
        TextView tvName = helper.getView(R.id.tv_seat_name);
        TextView tvPrice = helper.getView(R.id.tv_seat_price);
        TextView tvStock = helper.getView(R.id.tv_seat_stock);
        View container = helper.getView(R.id.ll_seat_item);

        tvName.setText(item.getSeatName());
        tvPrice.setText("\u00a5" + item.getPrice());
        
        // 处理库存显示
        String stock = item.getRemainingNum();
        // A null or empty count, or one containing the marker text, counts as sold out: the marker
        // replaces the count and the cell is disabled and drawn at half opacity.
        if (!TextUtils.isEmpty(stock) && !stock.contains("\u65e0")) {
            tvStock.setText(stock);
            container.setEnabled(true);
            container.setAlpha(1.0f);
        } else {
            tvStock.setText("\u65e0");
            container.setEnabled(false);
            container.setAlpha(0.5f);
        }

        // 设置选中状态样式
        if (helper.getAdapterPosition() == selectedPosition) {
            // Both branches set the background and colours because recycled cells would otherwise
            // keep the previous cell's style.
            container.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_seat_selected));
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_238cfc));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_238cfc));
        } else {
            container.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_seat_normal));
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }

        container.setOnClickListener(v -> {
            // The position is read at tap time, since it can change after binding, and disabled
            // cells ignore the tap without moving the selection or notifying.
            if (!container.isEnabled()) return;
            
            setSelectedPosition(helper.getAdapterPosition());
            if (listener != null) {
                listener.onSelect(item);
            }
        });
    }
}
