/*
 * Read-only detail screen for one car booking. initView decodes the record passed as JSON in the
 * "Json" extra, maps its status code to a label and fills every text view from it. onClick handles
 * back and the button that opens CarBookActivity to book again.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.CarBookDetContract;
import com.sysafen.line.entitys.CarOrderEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.CarBookDetPresenter;
import com.sysafen.line.utils.GsonUtil;

public class CarBookDetActivity extends BaseMvpActivity<CarBookDetPresenter> implements CarBookDetContract.View {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.status_value)
    TextView statusValue;
    @BindView(R.id.order_no_value)
    TextView orderNoValue;
    @BindView(R.id.car_type_value)
    TextView carTypeValue;
    @BindView(R.id.car_count_value)
    TextView carCountValue;
    @BindView(R.id.car_use_value)
    TextView carUseValue;
    @BindView(R.id.use_value)
    TextView useValue;
    @BindView(R.id.up_car_time_value)
    TextView upCarTimeValue;
    @BindView(R.id.passgers_count_value)
    TextView passgersCountValue;
    @BindView(R.id.driver_value)
    TextView driverValue;
    @BindView(R.id.book_time_value)
    TextView bookTimeValue;
    @BindView(R.id.contact_value)
    TextView contactValue;
    @BindView(R.id.phone_value)
    TextView phoneValue;
    @BindView(R.id.emali_value)
    TextView emaliValue;
    @BindView(R.id.trip_value)
    TextView tripValue;
    @BindView(R.id.remark_value)
    TextView remarkValue;
    @BindView(R.id.pay_value)
    Button payValue;
    @BindView(R.id.pay_rel)
    LinearLayout payRel;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("详情");
        Intent i = getIntent();
        // The caller must put the serialized record under the exact key "Json".
        String json = i.getStringExtra("Json");
        CarOrderEntity.RecordsBean recordsBean = GsonUtil.stringToObject(json, CarOrderEntity.RecordsBean.class);
        int status = recordsBean.getStatus();
        statusValue.setVisibility(View.VISIBLE);
        // Status codes 0 to 3 each get a label. Only 1 also reveals the pay row, with the button
        // relabelled for booking again, and any other value hides the status label.
        if (status == 0) {
            statusValue.setText("预订中");
        } else if (status == 1) {
            statusValue.setText("已完成");
            payRel.setVisibility(View.VISIBLE);
            payValue.setText("再次预订");
            payValue.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            statusValue.setText("预订失败");
        } else if (status == 3) {
            statusValue.setText("预订失效");
        } else {
            statusValue.setVisibility(View.GONE);
        }
        orderNoValue.setText(recordsBean.getOrderNo());
        carTypeValue.setText(recordsBean.getCarType());
        // Appending an empty string turns the value into text, so setText takes the text overload
        // rather than the one expecting a resource id.
        carUseValue.setText(recordsBean.getCarNum() + "");
        useValue.setText(recordsBean.getCarUsage());
        upCarTimeValue.setText(recordsBean.getDepTime());
        passgersCountValue.setText(recordsBean.getPassengerNum() + "");
        // The boolean is shown as one of two fixed words.
        driverValue.setText(recordsBean.isContainDriver() ? "包含" : "不含");
        bookTimeValue.setText(recordsBean.getOrderTime());
        contactValue.setText(recordsBean.getContactName());
        phoneValue.setText(recordsBean.getContactPhone());
        // The order time appears twice: plain in the booking-time label, and with a prefix in this
        // view.
        emaliValue.setText(String.format("下单时间: %s", recordsBean.getOrderTime()));
        tripValue.setText(recordsBean.getTripInfo());
        remarkValue.setText(recordsBean.getRemark());

    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_car_book_det;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public CarBookDetPresenter bindPresenter() {
        return new CarBookDetPresenter();
    }

    @OnClick({R.id.back_image_value, R.id.pay_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.pay_value:
                // initView makes this button visible only for status 1.
                startActivity(CarBookActivity.class, true);
                break;
        }
    }
}
