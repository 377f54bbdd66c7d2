/*
 * Supplies the map marker popup for hotels. One view, inflated once per adapter, is refilled with
 * the hotel stored as the marker's tag each time a window is requested.
 */
package com.sysafen.line.adapters.hotel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;
import com.sysafen.line.R;
import com.sysafen.line.model.hotel.HotelListV2Model;

public class HotelMapInfoWindowAdapter implements HuaweiMap.InfoWindowAdapter {

    private  View mView;

    public HotelMapInfoWindowAdapter(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.view_hotel_info_window, null);
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the whole popup to getInfoWindow.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        HotelListV2Model.HotelContentBean bean = (HotelListV2Model.HotelContentBean) marker.getTag();
        TextView mTvTitle = (TextView) mView.findViewById(R.id.tv_title);
        TextView mTvScore = (TextView) mView.findViewById(R.id.tv_score);
        TextView mTvAmount = (TextView) mView.findViewById(R.id.tv_amount);
        mTvTitle.setText(bean.getName());
        mTvScore.setText(String.valueOf(bean.getScore()));
        mTvAmount.setText(String.valueOf((int) bean.getPrice()));
        // The same view instance is returned for every marker, so its text always reflects the
        // last marker asked for.
        return mView;
    }
}
