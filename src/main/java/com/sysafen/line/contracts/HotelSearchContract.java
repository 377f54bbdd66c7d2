/*
 * Pairs the hotel search screen's View with its Presenter. The Presenter loads hotels from a JSON
 * request string, opens address selection, and switches the sort bar among recommend, price,
 * distance and star, restyling the text and tag views passed in. The View receives hotels, the
 * price, distance and star filters, and supplies the latitude, longitude and whether distance is
 * shown.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.TextView;

import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface HotelSearchContract {
    interface View extends BaseContract.View {
        void onSucsHotel(List<HotelEntity> hotels);
        void onClickItem(HotelEntity hotel);
        void changeConditorStatus(int index);
        void onPrice(int minPrice, int maxPrice);
        void onDistance(int distance);
        void onStar(List<Integer> stars);
        boolean isShowDistance();
        double getLat();
        double getLon();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestHotels(String json);
        void selectAddr();
        void changeConditorStatus(int index, TextView recommend, TextView price, ImageView priceTag, TextView distance, ImageView distanceTag, TextView star, ImageView starTag);
    }
}
