/*
 * Shows the details of one flight check-in and asks the user to confirm cancelling it. initData
 * reads the check-in as a JSON string from the "bundle" extra into mDataModel, and initView fills
 * the labels from it. Confirm passes the same model, re-serialized to JSON, to
 * FlightCheckInCancelStepActivity. Back and cancel simply close the screen.
 */
package com.sysafen.line.ui.activitys.flight;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.FlightCheckInModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.ToastUtil;

public class FlightCheckInCancelActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_air_plane)
    ImageView iv_air_plane;
    @BindView(R.id.tv_air_plane)
    TextView tv_air_plane;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_dep_city)
    TextView tv_dep_city;
    @BindView(R.id.tv_arr_city)
    TextView tv_arr_city;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_dep_time)
    TextView tv_dep_time;
    @BindView(R.id.tv_seat)
    TextView tv_seat;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    
    /**
     * Stays null when the extra is empty or missing. initView then leaves the labels as laid out,
     * and confirm shows an error toast.
     */
    private FlightCheckInModel mDataModel;

    @Override
    public int setContentViewResId() {
        immersionBar
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();

        return R.layout.activity_flight_check_in_cancel;
    }

    @Override
    public void initData() {
        super.initData();

        // The extra is read as Serializable and cast, so it is expected to be a String holding
        // JSON.
        String value = (String) getIntent().getSerializableExtra("bundle");
        if (!TextUtils.isEmpty(value)) {
            mDataModel = GsonUtil.stringToObject(value, FlightCheckInModel.class);
        }
    }

    @Override
    public void initView() {
        hideTitle();

        // Push the title bar below the status bar.
        LinearLayout.LayoutParams paraTitle = (LinearLayout.LayoutParams) rl_title.getLayoutParams();
        // The status bar is transparent, so the title bar is offset by the status bar height. The
        // cast requires rl_title's parent to be a LinearLayout.
        paraTitle.topMargin = BarUtils.getStatusBarHeight();
        
        if (mDataModel != null) {
            String value = "";
            // Takes the two-letter airline prefix of the flight number, e.g. "CA1234" gives "CA".
            // Flight numbers of two characters or fewer leave value empty.
            if (!TextUtils.isEmpty(mDataModel.getFlightNo()) && mDataModel.getFlightNo().length() > 2)
                value = mDataModel.getFlightNo().substring(0, 2);
            // The prefix goes through AirCodeUtils.specialConversion and is then resolved to a
            // drawable id used as the airline logo background.
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(value)));
            tv_air_plane.setText(mDataModel.getFlightNo());
            // Produces "depDate (weekday)", with the weekday derived from the same depDate string.
            tv_date.setText(mDataModel.getDepDate() + " (" + DateUtils.getWeekOfDateStr(mDataModel.getDepDate()) + ")");
            tv_dep_city.setText(mDataModel.getDepCity());
            tv_arr_city.setText(mDataModel.getArrCity());
            tv_name.setText(mDataModel.getName());
            // An empty departure time shows a fixed placeholder text instead of a blank label.
            tv_dep_time.setText(TextUtils.isEmpty(mDataModel.getDepTime()) ? "待定" : mDataModel.getDepTime());
            tv_seat.setText(mDataModel.getSeatNo());
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        back_image_value.setOnClickListener(mCustomClickListener);
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
            // Cancel means declining the cancellation, so it behaves exactly like back.
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                if (mDataModel != null) {
                    // The model is serialized again so the next screen receives it the same way
                    // this one did, through the extra parameter of toPage.
                    toPage(FlightCheckInCancelStepActivity.class, GsonUtil.objectToString(mDataModel));
                } else {
                    ToastUtil.showShortToast("值机信息有误");
                }
                break;
        }
    }
    

}
