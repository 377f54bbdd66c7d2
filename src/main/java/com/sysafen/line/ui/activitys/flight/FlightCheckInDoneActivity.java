/*
 * Shows the result once seats are chosen at check-in: the flight card, a hint with the time left
 * until departure, and a list of passengers with their seats. Two JSON strings arrive in the
 * intent extras, the check-in record under "bundle" and the seat list under "data"; initData
 * parses them and initView fills the views only when the record parsed. The back icon, the confirm
 * button and the system back key all go through backCheckInPage.
 */
package com.sysafen.line.ui.activitys.flight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.FlightCheckInModel;
import com.sysafen.line.model.flight.FlightSelectSeatModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;

import java.util.ArrayList;
import java.util.List;

public class FlightCheckInDoneActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.iv_air_plane)
    ImageView iv_air_plane;
    @BindView(R.id.tv_air_plane)
    TextView tv_air_plane;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_dep_city)
    TextView tv_dep_city;
    @BindView(R.id.tv_dep_time)
    TextView tv_dep_time;
    @BindView(R.id.tv_dep_port)
    TextView tv_dep_port;
    @BindView(R.id.tv_arr_city)
    TextView tv_arr_city;
    @BindView(R.id.tv_arr_time)
    TextView tv_arr_time;
    @BindView(R.id.tv_arr_port)
    TextView tv_arr_port;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Row adapter for rv_list; created in initView only when a record exists.
     */
    private BaseQuickAdapter mAdapter;

    private FlightCheckInModel mCheckInModel;

    /**
     * Starts as an empty list so the adapter still gets a list when the "data" extra is missing or
     * empty.
     */
    private List<FlightSelectSeatModel> mSelectSeatList = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();

        // getExtras is used directly, so this screen expects to be opened with extras present.
        Bundle bundle = getIntent().getExtras();
        String detailStr = bundle.getString("bundle");
        String listStr = bundle.getString("data");

        if (!TextUtils.isEmpty(detailStr)) {
            mCheckInModel = GsonUtil.stringToObject(detailStr, FlightCheckInModel.class);
        }

        if (!TextUtils.isEmpty(listStr)) {
            mSelectSeatList = GsonUtil.stringToListObject(listStr, FlightSelectSeatModel.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        back_image_value.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {

        hideTitle();

        // Moves the title bar below the transparent status bar set in setContentViewResId; the
        // cast needs rl_title's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rl_title.getLayoutParams();
        linearLayoutParams.topMargin = BarUtils.getStatusBarHeight();

        if (null != mCheckInModel) {

            // Today's date and time are formatted as yyyy-MM-dd and HH:mm so they can be set
            // beside the record's departure date and time strings.
            String currentDate = DateUtils.getFormatToday("yyyy-MM-dd");
            String currentTime = DateUtils.getFormatToday("HH:mm");

            String time = "";

            // Plain string equality picks the unit: the same day gives hours from now to the
            // departure time, any other day gives days between the two dates; the record's date
            // must be in the same yyyy-MM-dd form, or the days branch is taken.
            if (TextUtils.equals(currentDate, mCheckInModel.getDepDate())) {
                time = DateUtils.betweenDatesHours(currentTime, mCheckInModel.getDepTime()) + "小时";
            } else {
                time = DateUtils.betweenDatesDays(currentDate, mCheckInModel.getDepDate()) + "天";
            }

            // The hours or days figure, with its unit, is placed into the hint sentence.
            tv_hint.setText(String.format("%s后出发，请关注航班动态", time));

            String shipCode = "";
            // Only a flight number longer than two characters gives a two-character prefix for the
            // logo; otherwise the empty code is passed on.
            if (!TextUtils.isEmpty(mCheckInModel.getFlightNo()) && mCheckInModel.getFlightNo().length() > 2) {
                shipCode = mCheckInModel.getFlightNo().substring(0, 2);
            }
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(shipCode)));
            tv_air_plane.setText(mCheckInModel.getFlightNo());

            tv_date.setText(mCheckInModel.getDepDate() + " (" + DateUtils.getWeekOfDateStr(mCheckInModel.getDepDate()) + ")");

            tv_dep_city.setText(mCheckInModel.getDepCity());
            tv_dep_time.setText(mCheckInModel.getDepTime());
            tv_dep_port.setText(mCheckInModel.getDepAirportName());

            tv_arr_city.setText(mCheckInModel.getArrCity());
            tv_arr_time.setText(mCheckInModel.getArrTime());
            tv_arr_port.setText(mCheckInModel.getArrAirportName());

            rv_list.setLayoutManager(new LinearLayoutManager(this));
            // Each row shows one selected seat: the passenger name as the title and the seat
            // number as the content.
            mAdapter = new BaseQuickAdapter<FlightSelectSeatModel, BaseViewHolder>(R.layout.item_flight_check_in_done) {
                @Override
                protected void convert(BaseViewHolder helper, FlightSelectSeatModel item) {
                    helper.setText(R.id.tv_title, item.getPassengerName())
                            .setText(R.id.tv_content, item.getNum());
                }
            };
            rv_list.setAdapter(mAdapter);
            // Hands the parsed list to the adapter, replacing whatever it held.
            mAdapter.setNewData(mSelectSeatList);
        }
    }

    @Override
    public void onClickListener(View view) {

        // The back icon and the confirm button lead to the same exit.
        switch (view.getId()) {
            case R.id.back_image_value:
                backCheckInPage();
                break;
            case R.id.btn_confirm:
                backCheckInPage();
                break;
            default:
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // Sets the transparent status bar here; initView then shifts the title bar down by the
        // status bar height.
        immersionBar.transparentStatusBar().statusBarDarkFont(false).init();
        return R.layout.activity_flight_check_in_done;
    }

    /**
     * Calls toPage with FlightCheckInActivity and the string "cancelCheckInSuc"; unlike the cancel
     * screen, this method does not call finish itself.
     */
    private void backCheckInPage() {
        toPage(FlightCheckInActivity.class, "cancelCheckInSuc");
    }

    /**
     * 返回键处理
     */
    @Override
    public void onBackPressed() {
        // The system back key takes the same route as the on-screen back and confirm controls.
        backCheckInPage();
    }

}
