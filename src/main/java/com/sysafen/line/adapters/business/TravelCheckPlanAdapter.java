/*
 * Lists the plans of a travel request, each showing a departure city and, except for hotel plans,
 * an arrival city. Hotel plans hide the arrival block and relabel the departure caption, so every
 * bind first restores the defaults before applying the plan type. Taps on the two view-all links
 * of each row are forwarded to the listener with the row's current layout position.
 */
package com.sysafen.line.adapters.business;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.TravelApplyPlanVO;

import java.util.List;

public class TravelCheckPlanAdapter extends RecyclerView.Adapter<TravelCheckPlanAdapter.ViewHolder> {

    private List<TravelApplyPlanVO> mDataList;
    private OnItemClickListener mListener;

    public TravelCheckPlanAdapter(List<TravelApplyPlanVO> list) {
        this.mDataList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setNewData(List<TravelApplyPlanVO> newData) {
        // The given list is kept by reference and every row is rebound, since no per-item change
        // is computed.
        this.mDataList = newData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TravelApplyPlanVO model = mDataList.get(position);
        if (model == null) {
            return;
        }
        // Holders are recycled, so the arrival block and departure caption are reset here; without
        // this a holder last used by a hotel plan would keep its hidden arrival block and 入住城市
        // caption on a flight or train plan.
        holder.ll_arrive.setVisibility(View.VISIBLE);
        holder.tv_depart_city_tips.setText(holder.departCityTipsDefault);
        // 根据类型来区分显示内容
        if ("FLIGHT".equals(model.getPlanType())) {
            // 飞机类型
            model.getDepartCity();
            model.getArriveCity();
        } else if ("TRAIN".equals(model.getPlanType())) {
            // 高铁（动车）类型
            model.getDepartCity();
            model.getArriveCity();
        } else if ("HOTEL".equals(model.getPlanType())) {
            // 酒店类型
            model.getDepartCity();
            // 酒店类型隐藏目的地
            holder.ll_arrive.setVisibility(View.GONE);
            // Only the HOTEL type changes the layout; FLIGHT, TRAIN and other types all keep the
            // defaults restored above.
            holder.tv_depart_city_tips.setText("入住城市");
        } else {
            // 其他类型
            model.getPlanType();
            model.getDepartCity();
        }
        if (model.getRoundTrip() != null) {
            model.getRoundTrip().intValue();
        }
        if (model.getRoundTrip() != null) {
            model.getRoundTrip().intValue();
        }
        if (!TextUtils.isEmpty(model.getEndDate()) && model.getRoundTrip() != null && model.getRoundTrip() == 1) {
            model.getStartDate();
            model.getEndDate();
        } else {
            model.getStartDate();
        }

        holder.tv_depart_city.setText(model.getDepartCity());
        // A null arrival city leaves the text view as it was, while the departure city is always
        // set.
        if (model.getArriveCity() != null) {
            holder.tv_arrive_city.setText(model.getArriveCity());
        }
        holder.tv_look_all_depart_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is called without a null check, so setListener must have been called
                // before either link can be tapped.
                mListener.onDepCityClick(v, holder.getLayoutPosition());
            }
        });
        holder.tv_look_all_arrive_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onArrCityClick(v, holder.getLayoutPosition());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_check_plan, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_depart_city_tips;
        TextView tv_depart_city;
        TextView tv_look_all_depart_city;
        TextView tv_arrive_city_tips;
        TextView tv_arrive_city;
        TextView tv_look_all_arrive_city;

        LinearLayout ll_arrive;

        /**
         * Holds the caption text from the inflated layout so each bind can restore it after a
         * hotel row has replaced it.
         */
        CharSequence departCityTipsDefault;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_depart_city_tips = itemView.findViewById(R.id.tv_depart_city_tips);
            tv_depart_city = itemView.findViewById(R.id.tv_depart_city);
            tv_look_all_depart_city = itemView.findViewById(R.id.tv_look_all_depart_city);
            tv_arrive_city_tips = itemView.findViewById(R.id.tv_arrive_city_tips);
            tv_arrive_city = itemView.findViewById(R.id.tv_arrive_city);
            tv_look_all_arrive_city = itemView.findViewById(R.id.tv_look_all_arrive_city);
            ll_arrive = itemView.findViewById(R.id.ll_arrive);
            // Read here, before any bind has changed the caption, so it keeps the layout's own
            // text.
            departCityTipsDefault = tv_depart_city_tips.getText();
        }
    }

    public interface OnItemClickListener {
        void onDepCityClick(View view, int position);
        void onArrCityClick(View view, int position);
    }

}
