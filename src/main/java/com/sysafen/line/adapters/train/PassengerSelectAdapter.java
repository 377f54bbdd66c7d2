/*
 * A plain RecyclerView adapter over its own list of SelectPassengerEntity wrappers, each pairing a
 * contact with selectable, selected and check-status values. Binding greys out any entry that is
 * not selectable and forces it unselected, masks the ID number, and shows a status label when the
 * check failed. Row taps and checkbox changes both write the selected flag back to the wrapper,
 * then push a freshly filtered selected list to the change listener. The edit icon hands the bound
 * contact to the edit listener, and setList replaces the contents and redraws all rows.
 */
package com.sysafen.line.adapters.train;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.ContactQueryItemDto;
import com.sysafen.line.entitys.SelectPassengerEntity;

import java.util.ArrayList;
import java.util.List;

public class PassengerSelectAdapter extends RecyclerView.Adapter<PassengerSelectAdapter.VH> {

    /** 数据源（SelectPassengerEntity 列表） */
    private final List<SelectPassengerEntity> list = new ArrayList<>();

    /** 选中变化回调：把最新的“已选且可选”的乘车人列表回传给外部 */
    private OnSelectChangeListener listener;
    private OnEditClickListener editListener;

    // 将系统返回的数字类型转换为中文名称
    private String getPersonTypeName(int type) {
        switch (type) {
            case 0: return "\u6210\u4eba";
            case 1: return "\u513f\u7ae5";
            case 2: return "\u5b66\u751f";
            case 3: return "\u6b8b\u519b";
            default: return "\u672a\u77e5\u7c7b\u578b";
        }
    }

    /**
     * 列表项数量
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 返回当前“已选且可选”的乘车人
     * - 仅包含 checked=true 且 selectable=true 的项
     */
    public List<SelectPassengerEntity> getSelectedList() {
        // A new list is built on every call, so callers may keep or change it without affecting
        // the adapter, though the entities inside are the same objects the adapter binds.
        List<SelectPassengerEntity> out = new ArrayList<>();
        for (SelectPassengerEntity e : list) {
            if (e.isSelected() && e.isSelectable()) out.add(e);
        }
        return out;
    }

    public void setList(List<SelectPassengerEntity> data) {
        // Copying into the adapter's own list means later changes to data do not show until
        // setList runs again; null leaves the list empty.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnEditClickListener(OnEditClickListener editListener) {
        this.editListener = editListener;
    }
    public void setOnSelectChangeListener(OnSelectChangeListener l) {
        listener = l;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        SelectPassengerEntity sp = list.get(position);
        ContactQueryItemDto p = sp.getContact();
        boolean selectable = sp.isSelectable();

        // 复选框：按可选性与选中态设置
        holder.cb.setOnCheckedChangeListener(null);
        if (!selectable) {
            // The entity is forced unselected too, so getSelectedList and later binds agree with
            // the disabled checkbox.
            sp.setSelected(false);
            holder.cb.setChecked(false);
            holder.cb.setEnabled(false);
        } else {
            holder.cb.setChecked(sp.isSelected());
            holder.cb.setEnabled(true);
        }

        holder.name.setText(p.getName());
        // 姓名灰显（不可选时）
        holder.name.setTextColor(selectable ? 0xFF000000 : 0xFF999999);

        // --- 脱敏逻辑开始 ---
        String identy = p.getIdenty();
        // An ID of eight or more characters keeps its first and last four with twelve asterisks
        // between, e.g. 12345678 becomes 1234************5678; shorter or null IDs are shown as
        // they are.
        if (identy != null && identy.length() >= 8) {
            String masked = identy.substring(0, 4) + "************" + identy.substring(identy.length() - 4);
            holder.idCard.setText(masked);
        } else {
            holder.idCard.setText(identy);
        }
        holder.idCard.setTextColor(selectable ? 0xFF999999 : 0xFFCCCCCC);
        // 脱敏逻辑结束

        String typeName = getPersonTypeName(p.getPersonType());
        holder.type.setText(typeName);
        holder.type.setTextColor(selectable ? 0xFF999999 : 0xFFCCCCCC);

        // 处理校验状态显示
        // checkStatus 为 1 表示校验未通过
        if ("1".equals(sp.getCheckStatus())) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("\u8eab\u4efd\u672a\u901a\u8fc7");
            holder.tvStatus.setTextColor(0xFFFF0000); // 红色
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }

        // alpha 视觉提示（不可选更淡）
        holder.itemView.setAlpha(selectable ? 1f : 0.5f);

        // 整行点击：不可选则无效；可选时切换选中
        holder.itemView.setOnClickListener(v -> {
            if (!selectable) return;
            boolean newVal = !sp.isSelected();
            sp.setSelected(newVal);
            // Changing the checkbox here fires its listener, which sets the same value and
            // notifies, so a row tap reaches the change listener twice with equal lists.
            holder.cb.setChecked(newVal);
            if (listener != null) listener.onChanged(getSelectedList());
        });

// 复选框点击：不可选则强制取消（双重保险）
        holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!selectable) {
                // If the box becomes checked while the entry is not selectable, it is reset
                // without touching the entity; the reset fires this listener again with false and
                // returns.
                buttonView.setChecked(false);
                return;
            }
            sp.setSelected(isChecked);
            if (listener != null) listener.onChanged(getSelectedList());
        });
        holder.ivEdit.setOnClickListener(v -> {
            if (editListener != null) {
                // 直接把当前对应的 ContactQueryItemDto 抛出
                editListener.onEdit(p);
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_passenger_select, parent, false);
        return new VH(v);
    }

    /** ViewHolder：持有 item 下的控件引用 */
    public static class VH extends RecyclerView.ViewHolder {
        CheckBox cb;
        TextView name, idCard, type,tvStatus;
        android.widget.ImageView ivEdit;
        public VH(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind of that holder.
            cb = itemView.findViewById(R.id.cb_select);
            name = itemView.findViewById(R.id.tv_passenger_name);
            idCard = itemView.findViewById(R.id.tv_passenger_id);
            type = itemView.findViewById(R.id.tv_passenger_type);
            tvStatus =itemView.findViewById(R.id.tv_status);
            ivEdit = itemView.findViewById(R.id.iv_edit);
        }
    }

    /** 编辑点击回调接口：携带被编辑的联系人 */
    public interface OnEditClickListener {
        void onEdit(ContactQueryItemDto passenger);
    }
    public interface OnSelectChangeListener {
        void onChanged(List<SelectPassengerEntity> selected);
    }
}
