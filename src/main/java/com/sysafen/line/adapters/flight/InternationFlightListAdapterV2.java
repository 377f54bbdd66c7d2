/*
 * Binds InternationFlightModel rows to item_internation_flight_v3, splitting long airport names
 * over two lines and inflating one airline row per connecting booking. The amount shown depends on
 * state the caller sets: mReturnFlag picks the full fare plus tax (1) or an extra cost, and
 * mFlightModel is the model that extra cost is measured against. Because holders are recycled,
 * convert resets every item-dependent view and empties the dynamic row container before refilling
 * it.
 */
package com.sysafen.line.adapters.flight;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.ValueUtils;

import java.util.List;

public class InternationFlightListAdapterV2 extends BaseQuickAdapter<InternationFlightModel, BaseViewHolder> {

    /**
     * 1 shows fare plus tax; any other value shows the extra cost over mFlightModel.
     */
    private int mReturnFlag = 1;
    /**
     * Reference model for the price difference; only read when mReturnFlag is not 1.
     */
    private InternationFlightModel mFlightModel;

    public InternationFlightListAdapterV2() {
        super(R.layout.item_internation_flight_v3);


    }

    public InternationFlightModel getmFlightModel() {
        return mFlightModel;
    }

    public int getmReturnFlag() {
        return mReturnFlag;
    }

    public void setmFlightModel(InternationFlightModel mFlightModel) {
        this.mFlightModel = mFlightModel;
    }

    public void setmReturnFlag(int mReturnFlag) {
        this.mReturnFlag = mReturnFlag;
    }

    @Override
    public void convert(BaseViewHolder helper, InternationFlightModel item) {

        String depAirportName = item.getDepAirportName();
        // Names longer than six characters are split at half their length: length 8 gives 4 +
        // newline + 4, length 7 gives 3 + newline + 4.
        if (depAirportName.length() > 6) {
            int i = depAirportName.length() / 2;
            depAirportName = depAirportName.substring(0, i) + "\n" + depAirportName.substring(i);
        }
        String arrAirportName = item.getArrAirportName();
        if (arrAirportName.length() > 6) {
            int i = arrAirportName.length() / 2;
            arrAirportName = arrAirportName.substring(0, i) + "\n" + arrAirportName.substring(i);
        }
        helper.setText(R.id.tv_start_time, item.getDepTime())
                .setText(R.id.tv_start_address, depAirportName + (TextUtils.isEmpty(item.getDepTerm()) ? "" : item.getDepTerm()))
                .setText(R.id.tv_end_time, item.getArrTime())
                .setText(R.id.tv_end_address, arrAirportName + (TextUtils.isEmpty(item.getArrTerm()) ? "" : item.getArrTerm()));

        if (mReturnFlag == 1) {
            // Total of fare and tax, e.g. 1200 + 300 shows "1500" after "¥".
            helper.setText(R.id.tv_amount, String.valueOf(item.getPrice() + item.getTaxFee()));
            helper.setText(R.id.tv_rmb, "¥");
        } else {
            if (mFlightModel != null) {
                // Difference in total cost against the reference, clamped at zero: 1500 against
                // 1200 shows "+¥300", 1100 against 1200 shows "+¥0".
                int price = item.getPrice() + item.getTaxFee() - mFlightModel.getPrice() - mFlightModel.getTaxFee();
                helper.setText(R.id.tv_amount, String.valueOf(price < 0 ? 0 : price));
                helper.setText(R.id.tv_rmb, "+¥");
                helper.getView(R.id.tv_start).setVisibility(View.VISIBLE);

            }
        }

        // A non-positive flight time clears tv_flight_time.
        if (item.getFlyTime() > 0) {
            helper.setText(R.id.tv_flight_time, DateUtils.minutesTohours(item.getFlyTime()));
        } else {
            helper.setText(R.id.tv_flight_time, "");
        }
        // Only ever cleared in this adapter, so recycled rows carry no old date.
        helper.setText(R.id.tv_dept_date, "");
        helper.setText(R.id.tv_cabin_type, ValueUtils.getCabinStr(item.getCabinType()));
        // Both stop panels are hidden together and shown together for a stopping flight.
        helper.setGone(R.id.ll_pause, false);
        helper.setGone(R.id.ll_pause1, false);
        String temp;

        if (item.getStop() == 1) {
            helper.setGone(R.id.ll_pause, true);
            helper.setGone(R.id.ll_pause1, true);
            //经停城市列表
            List<String> cityList = item.getStopCityList();
            temp = "";
            if (CollectionUtils.isNotEmpty(cityList)) {
                for (String city : cityList) {
                    temp += "," + city;
                }
                // Same join as the list adapter: ["A","B"] becomes ",A,B", then "A,B", then
                // "A\nB".
                temp = temp.replaceFirst(",", "").replaceAll(",", "\n");

            }

        } else {
            temp = "";
        }
        helper.setText(R.id.tv_pause_city, temp);

        helper.setText(R.id.tv_pause_time, "");
        helper.setGone(R.id.ll_connect, false);
        helper.setGone(R.id.ll_connect1, false);
        if (item.isHasConnect()) {
            helper.setGone(R.id.ll_connect, true);
            helper.setGone(R.id.ll_connect1, true);
            //中转城市列表
            List<String> cityList = item.getConnectCityList();
            temp = "";
            if (CollectionUtils.isNotEmpty(cityList)) {
                for (String city : cityList) {
                    temp += "," + city;
                }
                temp = temp.replaceFirst(",", "").replaceAll(",", "\n");
            }

        } else {
            temp = "";
        }
        helper.setText(R.id.tv_connect_city, temp);


        if (TextUtils.equals(item.getDepDate(), item.getArrDate())) {
            helper.setText(R.id.tv_arrive_date, "");
        } else {
            // Shows "MM-dd" plus weekday only when the arrival date string differs from the
            // departure one.
            helper.setText(R.id.tv_arrive_date, DateUtils.stringToDateFormat(item.getArrDate(), "yyyy-MM-dd", "MM-dd") + "\t" + DateUtils.dateToWeek(item.getArrDate()));
        }

        String airCode = item.getAirCode();
        if (!TextUtils.isEmpty(airCode)) {
            helper.setBackgroundRes(R.id.iv_air_plane, Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
        } else {
            helper.setBackgroundRes(R.id.iv_air_plane, 0);
        }

        String planeName = TextUtils.isEmpty(item.getAirName()) ? "" : item.getAirName();

        helper.setGone(R.id.iv_food, false);
        if (item.isHasConnect()) {//转机

            // The two end containers exclude each other: connections use ll_end_connect with
            // inflated rows, direct flights use ll_end_un_connect.
            LinearLayout llFlightUnConnect = helper.getView(R.id.ll_end_un_connect);
            llFlightUnConnect.setVisibility(View.GONE);
            LinearLayout llFlightConnect = helper.getView(R.id.ll_end_connect);
            llFlightConnect.setVisibility(View.VISIBLE);
            // A recycled holder still holds the rows of its previous item, so they are removed
            // before adding new ones.
            llFlightConnect.removeAllViews();
            // For connections the info text is just the airline name and a separator; each leg's
            // airline name goes into its own inflated row.
            temp = planeName +  "  |  " ;

            List<ConnectFlightBooking> connectFlightBookingList = item.getConnectFlight();

            // one airline row per connecting flight
            for (int i = 0; i < connectFlightBookingList.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_flignt_air_name, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView tvAirName = view.findViewById(R.id.tv_air_info);
                ImageView ivAirIcon = view.findViewById(R.id.iv_air_plane);

                // The last row gets no trailing separator, so two legs read "X  |  Y".
                if(i+1==connectFlightBookingList.size()){
                    tvAirName.setText(connectFlightBookingList.get(i).getAirName());
                }else {
                    tvAirName.setText(connectFlightBookingList.get(i).getAirName() + "  |  ");
                }
                ivAirIcon.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
                llFlightConnect.addView(view,params);
            }

            // The layover comes from the second booking's transfer duration; zero or a negative
            // value clears and hides tv_connect_time.
            if(connectFlightBookingList.size()>1){
                if(connectFlightBookingList.get(1).getTransferDuration()>0) {
                    helper.setText(R.id.tv_connect_time, DateUtils.minutesTohours(connectFlightBookingList.get(1).getTransferDuration()));
                    helper.setGone(R.id.tv_connect_time, true);
                }else {
                    helper.setText(R.id.tv_connect_time,"");
                    helper.setGone(R.id.tv_connect_time,false);
                }
            }

            // Swaps the arrow images: the connecting arrow for transfers, the plain one for direct
            // flights.
            helper.setVisible(R.id.iv_jiantou, false);
            helper.setVisible(R.id.iv_jiantou_connect, true);

        } else {
            LinearLayout llFlightUnConnect = helper.getView(R.id.ll_end_un_connect);
            llFlightUnConnect.setVisibility(View.VISIBLE);
            LinearLayout llFlightConnect = helper.getView(R.id.ll_end_connect);
            llFlightConnect.setVisibility(View.GONE);

            temp = planeName + item.getFlightNo() + "  |  " + item.getPlaneType() ;
            // A non-empty meal adds a trailing separator and shows the food icon hidden earlier in
            // this call.
            if (!TextUtils.isEmpty(item.getMeal())) {
                temp += "  |  ";
                helper.setGone(R.id.iv_food, true);
            }

            helper.setVisible(R.id.iv_jiantou, true);
            helper.setVisible(R.id.iv_jiantou_connect, false);
        }
        helper.setText(R.id.tv_air_info, temp);


    }
}
