/*
 * MVP contract for booking a hotel: the presenter asks for phone permission to call a number,
 * loads a hotel's rooms for the check-in and check-out dates, and opens a map.
 */
package com.sysafen.line.contracts;

import android.content.Context;

import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface HotelBookContract {
    interface View extends BaseContract.View {
        void onHotelRooms(List<HotelRoomEntity> rooms);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestPhonePermission(Context context, String phone);
        void requestHotelRooms(String hotelId, String checkInDate, String checkOutDate);
        void opemMap(HotelEntity hotelEntity);
    }
}
