/*
 * Runs the train-ticket search form. On start it fills the departure date with today and restores
 * the last-used departure and arrival cities from shared preferences. Tapping the date opens a
 * SelDateDialog, tapping a city hands 1 or 2 to the presenter, and a picked city comes back
 * through onActivityResult. The date view shows the date as MM月dd日 text but keeps the yyyy-MM-dd
 * value in its tag, and the search button sends that tag to TrainSearchActivity. One selDateDialog
 * field is shared by the click handler, dismissDialog and onDestroy, so at most one dialog is held
 * at a time.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.TrainContract;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import java.util.List;

public class TrainActivity extends BaseMvpActivity<TrainPresenter> implements TrainContract.View {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title_value)
    TextView rightTitleValue;
    @BindView(R.id.start_addr_value)
    TextView startAddrValue;
    @BindView(R.id.end_addr_value)
    TextView endAddrValue;
    @BindView(R.id.start_time_value)
    TextView startTimeValue;
    @BindView(R.id.start_week_value)
    TextView startWeekValue;
    private boolean isSwapped = false;
    private String TAG = getClass().getSimpleName();

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_train;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features have to be requested before content is installed, so this takes effect
        // only if the base class calls setFeature before it sets the layout.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public TrainPresenter bindPresenter() {
        return new TrainPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("火车票");
        // The yyyy-MM-dd string is the machine value. It is reformatted for display and stored as
        // the tag, so later code can read the tag without parsing the displayed text.
        String today = DateUtils.getFormatToday("yyyy-MM-dd");
        String todayToStr = DateUtils.stringToDateFormat(today, "yyyy-MM-dd", "MM月dd日");
        String todayToWeek = DateUtils.getWeekOfDateStr(today);
        startTimeValue.setText(todayToStr);
        startTimeValue.setTag(today);
        startWeekValue.setText(todayToWeek);
        // Restore the last used departure/arrival cities
        String data = SPUtils.getString(App.getInstance(), "TRAIN_CITY_USED", "");
        if (!TextUtils.isEmpty(data)) {
            List<AirPortEntity> list = GsonUtil.stringToListObject(data, AirPortEntity.class);
            if (list != null && list.size() > 0) {
                AirPortEntity entity = list.get(0);
                startAddrValue.setText(entity.getCityName());
                startAddrValue.setTag(entity.getCityCode());
                // The arrival city is read from the second entry, so the stored list is expected
                // to hold both entries once it is non-empty.
                entity = list.get(1);
                endAddrValue.setText(entity.getCityName());
                endAddrValue.setTag(entity.getCityCode());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or a cancelled pick, leave both city fields
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String name = data.getStringExtra("CityName");
            String code = data.getStringExtra("CityCode");
            // A missing Type extra gives -1, which falls to the else branch and sets the departure
            // city; only a Type of 2 targets the arrival field.
            int type = data.getIntExtra("Type", -1);
            if (type == 2) {
                endAddrValue.setText(name);
                endAddrValue.setTag(code);
            } else {
                startAddrValue.setText(name);
                startAddrValue.setTag(code);
            }
        }
    }

    @Override
    public void onAnimationEnd() {
        // Flips on every call, so after an even number of animation ends it is back to false.
        isSwapped = !isSwapped;
    }

    @OnClick({R.id.back_image_value, R.id.login_btn_value, R.id.start_time_value, R.id.start_week_value, R.id.start_end_tag, R.id.start_addr_value, R.id.end_addr_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.start_time_value:
            case R.id.start_week_value:
                // Any earlier dialog is closed and the field is cleared before a new one is built
                // and stored.
                dismissDialog();
                (selDateDialog = new SelDateDialog(this, new SelDateDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelect(@NonNull DateInfo dateInfo) {
                        // The dialog hands back the date as yyyy-MM-dd, since it is reparsed with
                        // that pattern and stored unchanged as the tag.
                        String week = DateUtils.dateToWeek(dateInfo.getDate());
                        String current = DateUtils.stringToDateFormat(dateInfo.getDate(), "yyyy-MM-dd", "MM月dd日");
                        startWeekValue.setText(week);
                        startTimeValue.setTag(dateInfo.getDate());
                        startTimeValue.setText(current);
                        // The selection is applied at once and the dialog closes 300 ms later. If
                        // onDestroy has already cleared the field, the delayed dismissDialog finds
                        // null and does nothing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        }, 300);
                    }
                })).builder()
                        .setData(CalendarUtils.getCurrDate("yyyy-MM-dd"),
                                CalendarUtils.getCurrDate("yyyy-MM-dd", 20)
                        )
                        .show();
                break;
            case R.id.end_addr_value:
            case R.id.start_addr_value:
                // 1 = departure city, 2 = arrival city
                mPresenter.selectAddr(view.getId() == R.id.start_addr_value ? 1 : 2);
                break;
            case R.id.login_btn_value:
                // The search sends city names, not the city codes held in the tags.
                String arrCityName=endAddrValue.getText().toString();
                String depCityName=startAddrValue.getText().toString();
                // Reading the tag rather than the text means depDate is always the yyyy-MM-dd
                // value set in initView or by the dialog.
                String depDate=(String) startTimeValue.getTag();
                Intent intent = new Intent(this, TrainSearchActivity.class);
                intent.putExtra("depCityName", depCityName);
                intent.putExtra("arrCityName", arrCityName);
                intent.putExtra("depDate", depDate);
                startActivity(intent);
                break;
            case R.id.start_end_tag:{
                // Swap departure and arrival city names
                String start=endAddrValue.getText().toString();
                String end=startAddrValue.getText().toString();
                startAddrValue.setText(start);
                endAddrValue.setText(end);
            }
                break;
        }
    }

    private SelDateDialog selDateDialog;

    /**
     * The field is cleared even when the dialog is not showing, so the next date tap always builds
     * a fresh dialog.
     */
    private void dismissDialog() {
        if (selDateDialog != null && selDateDialog.isShow()) {
            selDateDialog.dismiss();
        }
        selDateDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the dialog here keeps it from staying on screen after the activity is gone.
        dismissDialog();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
