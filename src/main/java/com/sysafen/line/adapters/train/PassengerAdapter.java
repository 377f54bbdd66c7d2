/*
 * Binds passenger entities into item_passenger rows through BaseQuickAdapter, showing the name, a
 * masked ID, the type and a checkbox icon that mirrors each entity's selected flag. Tapping the
 * row flips that flag on the entity itself, then reports the item to the optional listener.
 * Tapping delete removes the row and reports the item as deselected. Selection state lives in the
 * entities, so the caller sees changes through the shared objects as well as through the callback.
 */
package com.sysafen.line.adapters.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.PassengerEntity;

public class PassengerAdapter extends BaseQuickAdapter<PassengerEntity, BaseViewHolder> {

    public interface OnPassengerSelectListener {
        void onSelect(PassengerEntity passengerEntity);
    }

    private OnPassengerSelectListener listener;

    public void setOnPassengerSelectListener(OnPassengerSelectListener listener) {
        this.listener = listener;
    }

    public PassengerAdapter() {
        super(R.layout.item_passenger);
    }

    @Override
    public void convert(BaseViewHolder holder, PassengerEntity item) {
        if (item == null)
            return;
        TextView tvName = (TextView) holder.getView(R.id.tv_passenger_name);
        TextView tvId = (TextView) holder.getView(R.id.tv_passenger_id);
        TextView tvType = (TextView) holder.getView(R.id.tv_passenger_type);
        ImageView ivSelect = (ImageView) holder.getView(R.id.iv_select);
        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
        tvName.setText(item.getName());

        // 身份证号保留前 4 位和后 4 位，中间 10 位脱敏
        String rawId = item.getIdCard();
        // Only a run of 18 digits is masked: 123456789012345678 becomes 1234**********5678, while
        // a shorter ID or one ending in a letter does not match and is shown in full.
        String displayId = rawId.replaceAll("(\\d{4})\\d{10}(\\d{4})", "$1**********$2");
        tvId.setText(displayId);

        tvType.setText(item.getType());
        // 更新勾选状态
        ivSelect.setImageResource(item.isSelected() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox_normal);

        holder.getView(R.id.ll_passenger_item).setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            ivSelect.setImageResource(item.isSelected() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox_normal);
            if (listener != null)
                listener.onSelect(item);
        });
        // 删除点击事件
        ivDelete.setOnClickListener(v -> {
            // The position is read at click time rather than captured during convert, because
            // earlier removals shift positions; a negative value means the holder is no longer
            // bound, so the click is ignored.
            int position = holder.getAdapterPosition();
            if (position < 0)
                return;
            remove(position);
            if (listener != null) {
                // The flag is cleared before the callback so the listener sees the deleted
                // passenger as deselected; with no listener the flag is left as it was.
                item.setSelected(false);
                listener.onSelect(item);
            }
        });
    }
}
