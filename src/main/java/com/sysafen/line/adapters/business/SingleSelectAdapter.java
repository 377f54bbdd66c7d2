/*
 * Shows a single-choice list whose rows are labelled from CostCenterVO or TenantProjectVO items;
 * rows of any other type get no label text. The chosen adapter position is kept in selectPos, and
 * each bind checks the radio button only in the row whose position matches.
 */
package com.sysafen.line.adapters.business;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.TenantProjectVO;

import java.util.List;

/**
 * 单选列表适配器
 */
public class SingleSelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Stays -1 until a position is chosen.
     */
    private int selectPos = -1;

    private OnItemSelectListener mListener;

    public SingleSelectAdapter(@Nullable List<T> data) {
        super(R.layout.item_select_single, data);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        RadioButton rb_check = helper.getView(R.id.rb_check);
        int adapterPosition = helper.getAdapterPosition();
        rb_check.setChecked(selectPos == adapterPosition);
        if (item instanceof CostCenterVO)  {
            tv_name.setText(((CostCenterVO) item).getCostCenterName());
        } else if (item instanceof TenantProjectVO){
            tv_name.setText(((TenantProjectVO) item).getProjectName());
        }
        // Tapping the radio button moves the selection before notifying the listener, while
        // tapping elsewhere in the row only notifies it; both report the position captured at bind
        // time.
        rb_check.setOnClickListener(view -> {
            if (selectPos != adapterPosition) {
                setSelectPos(adapterPosition);
            }
            if (mListener != null) {
                mListener.onItemClick(adapterPosition);
            }
        });
        helper.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClick(adapterPosition);
            }
        });
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setListener(OnItemSelectListener mListener) {
        this.mListener = mListener;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // Rebinds all rows so the previously checked button is cleared as well as the new one set.
        notifyDataSetChanged();
    }

    public interface OnItemSelectListener {
        void onItemClick(int position);
    }
}
