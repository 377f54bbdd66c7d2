/*
 * Feeds the home page's to-do message list, showing at most the first two messages of the given
 * list with title, content and a reformatted creation time, and forwards row taps to an optional
 * listener.
 */
package com.sysafen.line.adapters.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.SystemMsgDTO;
import com.sysafen.line.utils.DateUtils;

import java.util.List;

/**
 * 描述: 首页待办事项信息列表列表适配器
 */
public class TodoMsgAdapter extends RecyclerView.Adapter<TodoMsgAdapter.TodoViewHolder> {

    private final Context mContext;
    private final List<SystemMsgDTO> mList;

    private OnItemClickListener mListener;


    public TodoMsgAdapter(Context context, List<SystemMsgDTO> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // Caps the list at two rows: five messages give 2, one gives 1, and a null list gives 0.
        return mList == null ? 0 : Math.min(mList.size(), 2);
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TodoViewHolder holder, int position) {
        final SystemMsgDTO dto = mList.get(position);
        // A null entry returns early, so it gets no text or click listener in this bind.
        if (dto == null) {
            return;
        }

        holder.tvTitle.setText(dto.getTitle());
        holder.tvContent.setText(dto.getContent());
        // The creation time is passed to DateUtils along with two patterns, a full date-time one
        // and a month-day one.
        holder.tvTime.setText(DateUtils.stringToDateFormat(dto.getCreateTime(), "yyyy-MM-dd HH:mm", "MM月dd日"));
        holder.itemView.setOnClickListener(view -> {
            // The listener is read at tap time, so one set after binding still receives taps;
            // position and dto are those captured when the row was bound.
            if (mListener != null) {
                mListener.onItemClick(position, dto);
            }
        });
    }

    @NonNull
    @Override
    public TodoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_todo_msg, viewGroup, false);
        return new TodoViewHolder(view);
    }

    public static class TodoViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;

        public TodoViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_todo_title);
            tvContent = itemView.findViewById(R.id.tv_todo_content);
            tvTime = itemView.findViewById(R.id.tv_todo_time);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SystemMsgDTO dto);
    }

}
