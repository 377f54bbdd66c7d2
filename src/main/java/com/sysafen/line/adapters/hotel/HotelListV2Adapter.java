/*
 * Renders hotel search result cards with photo, name, star text, score, tag chips, a location line
 * and price. The location line prefers a distance: either the server's distance text, or, once
 * setDistanceStr has supplied a reference place name, a computed distance from that place. Without
 * distance text it falls back to a list of nearby districts. Tags are inflated into a FlowLayout
 * that is emptied first on each bind.
 */
package com.sysafen.line.adapters.hotel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.hotel.HotelListV2Model;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.widget.FlowLayout;

import java.util.List;

public class HotelListV2Adapter extends BaseQuickAdapter<HotelListV2Model.HotelContentBean, BaseViewHolder> {

    /**
     * Null or empty until setDistanceStr is called. While empty, getDistanceStr uses the server's
     * distance text as it is.
     */
    private String mDistanceStr;

    public HotelListV2Adapter() {
        super(R.layout.item_hotel_list);
    }

    @Override
    public void convert(BaseViewHolder holder, HotelListV2Model.HotelContentBean item) {
        GlideUtils.loadImage(item.getImg(), holder.getView(R.id.iv_hotel));
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_star, HotelUtils.getStar(item.getStar()));

        float score = item.getScore();
        holder.setText(R.id.tv_score, String.valueOf(score));
        // A score of exactly 0 swaps the score block for the new-store label.
        if (score == 0) {
            holder.setGone(R.id.ll_score, false);
            holder.setGone(R.id.tv_new_store, true);
        } else {
            holder.setGone(R.id.ll_score, true);
            holder.setGone(R.id.tv_new_store, false);
        }
        // Only a score of exactly 5 gets the special hint. Every other score shows the plain
        // suffix.
        if (score == 5) {
            holder.setText(R.id.tv_score_hint, "超棒");
        } else {
            holder.setText(R.id.tv_score_hint, "分");
        }
        FlowLayout flowLayout = holder.getView(R.id.flv_label);
        // Needed because holders are recycled; without it, tag chips from earlier hotels would
        // pile up.
        flowLayout.removeAllViews();
        addFlowTheme(flowLayout, item.getTags());

        String distance = "";
        // Whether distance text exists decides the branch. The reference name in mDistanceStr
        // matters only inside getDistanceStr.
        if (!TextUtils.isEmpty(item.getDistanceText())) {
            distance += getDistanceStr(item);
        } else {
            distance += getDistrictStr(item);
        }
        holder.setText(R.id.tv_address, distance + item.getAddress());
        // The price is truncated, not rounded, so 299.9 shows as 299.
        holder.setText(R.id.tv_amount, String.valueOf((int) item.getPrice()));

    }

    private void addFlowTheme(FlowLayout flowLayout, List<String> themeList) {
        if (CollectionUtils.isNotEmpty(themeList)) {
            //添加内容
            for (String string : themeList) {
                // Inflated with no parent, so the layout params built next are what addView
                // applies. The right margin of 8 is in pixels.
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_flow_hotel_label, null);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 8, 0);
                ((TextView) view.findViewById(R.id.tv_flow)).setText(string);
                flowLayout.addView(view, layoutParams);
            }
        }
    }

    public String getDistanceStr(HotelListV2Model.HotelContentBean item) {
        String distance = "";
        if (TextUtils.isEmpty(mDistanceStr)) {
            distance = item.getDistanceText() + "\u30fb";
        } else {
            String distanceText = "";
            // At 1 km or more the float is printed as it is, so 2.5 gives "2.5公里". Below that it
            // is rounded to metres, so 0.3456 gives 346米.
            if (item.getDistance() >= 1) {
                distanceText = item.getDistance() + "公里";
            } else {
                int metre = Math.round(item.getDistance() * 1000);
                distanceText = metre + "米";
            }
            distance += "距" + mDistanceStr + "中心直线" + distanceText + "\u30fb";
        }

        return distance;
    }

    public String getDistrictStr(HotelListV2Model.HotelContentBean item) {
        String disStr = "";
        if (CollectionUtils.isNotEmpty(item.getDistrict())) {
            for (String district : item.getDistrict()) {
                // Placeholder entries are skipped. ["A", "无合适商圈", "B"] gives "近A・B・", and a list
                // of only placeholders gives an empty string.
                if (TextUtils.equals("无合适商圈", district)) continue;
                disStr += district + "\u30fb";
            }
            if (!TextUtils.isEmpty(disStr)) {
                disStr = "近" + disStr;
            }
        }
        return disStr;
    }

    /**
     * The new value affects only rows bound after the call.
     */
    public void setDistanceStr(String distanceStr) {
        mDistanceStr = distanceStr;
    }
}
