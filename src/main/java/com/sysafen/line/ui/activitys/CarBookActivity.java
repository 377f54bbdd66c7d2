/*
 * Screen for booking a car. initView fills the contact name and phone from the logged-in user, and
 * onClick handles every tap. Three rows open a list dialog that writes the picked item into a
 * label, and one row opens a date-time picker. The submit button reads the labels and text boxes
 * back, checks the required ones in order, builds a JSON body and hands it to the presenter. When
 * the presenter reports success through onCars, the screen opens MainActivity and closes itself.
 * The labels are the only state shared between the pickers and the submit step.
 */
package com.sysafen.line.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.CarBookContract;
import com.sysafen.line.dialogs.RefundCaseDialog;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.presents.CarBookPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class CarBookActivity extends BaseMvpActivity<CarBookPresenter> implements CarBookContract.View {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.use_icon)
    ImageView useIcon;
    @BindView(R.id.use_value)
    TextView useValue;
    @BindView(R.id.use_rel)
    RelativeLayout useRel;
    @BindView(R.id.car_type_icon)
    ImageView carTypeIcon;
    @BindView(R.id.car_type_value)
    TextView carTypeValue;
    @BindView(R.id.car_type_rel)
    RelativeLayout carTypeRel;
    @BindView(R.id.use_car_value)
    EditText useCarValue;
    @BindView(R.id.up_car_time_icon_value)
    TextView upCarTimeIconValue;
    @BindView(R.id.up_car_time_icon)
    ImageView upCarTimeIcon;
    @BindView(R.id.seats_count_value)
    EditText seatsCountValue;
    @BindView(R.id.driver_icon)
    ImageView driverIcon;
    @BindView(R.id.driver_value)
    TextView driverValue;
    @BindView(R.id.trip_value)
    EditText tripValue;
    @BindView(R.id.remark_value)
    EditText remarkValue;
    @BindView(R.id.contact_value)
    TextView contactValue;
    @BindView(R.id.phone_value)
    TextView phoneValue;
    @BindView(R.id.up_car_time_rel)
    RelativeLayout upCarTimeRel;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(getString(R.string.use_car_book_str));
        // The user comes from the App object. When it is null the contact and phone labels stay
        // empty, and submit sends them as empty strings because it does not check them.
        UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();
        if (userInfo != null) {
            contactValue.setText(userInfo.getName());
            phoneValue.setText(userInfo.getPhone());
        }
    }

    /**
     * The generated binder wires the ids listed here to this method and filters out rapid repeat
     * taps before calling it.
     */
    @OnClick({R.id.use_rel, R.id.car_type_rel, R.id.up_car_time_rel, R.id.back_image_value, R.id.driver_rel, R.id.commit_btn_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.use_rel:
                List<String> useBookTypes = new LinkedList<>();
                useBookTypes.add("定点接送");
                useBookTypes.add("包车");
                // The row arrow is turned while the dialog is up and turned back in the dismiss
                // callback, so the arrow shows whether the list is open.
                rotateArrow(useIcon,false);
                new RefundCaseDialog(CarBookActivity.this).builder().setTypeBook(useBookTypes).setOnDismissListener(new RefundCaseDialog.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        rotateArrow(useIcon,true);
                    }
                }).setOntemClickListener(new RefundCaseDialog.OntemClickListener() {
                    @Override
                    public void onClick(String value) {
                        // The chosen text becomes the label's content, which the submit branch
                        // later reads as the car usage.
                        useValue.setText(value);
                    }
                }).show();
                break;
            case R.id.car_type_rel:
                List<String> typeBookTypes = new LinkedList<>();
                typeBookTypes.add("轿车(4座)");
                typeBookTypes.add("商务车(7座)");
                typeBookTypes.add("中巴车(10-19座)");
                rotateArrow(carTypeIcon,false);
                new RefundCaseDialog(this).builder().setTypeBook(typeBookTypes).setOnDismissListener(new RefundCaseDialog.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        rotateArrow(carTypeIcon,true);
                    }
                }).setOntemClickListener(new RefundCaseDialog.OntemClickListener() {
                    @Override
                    public void onClick(String value) {
                        // Submit reads this label back as the car type.
                        carTypeValue.setText(value);
                    }
                }).show();
                break;
            case R.id.driver_rel:
                List<String> dirverBookTypes = new LinkedList<>();
                dirverBookTypes.add("含有");
                dirverBookTypes.add("不含");
                rotateArrow(driverIcon,false);

                new RefundCaseDialog(this).builder().setTypeBook(dirverBookTypes).setOnDismissListener(new RefundCaseDialog.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        rotateArrow(driverIcon,true);
                    }
                }).setOntemClickListener(new RefundCaseDialog.OntemClickListener() {
                    @Override
                    public void onClick(String value) {
                        // Submit compares this text with the first driver option to decide
                        // containDriver.
                        driverValue.setText(value);
                    }
                }).show();
                break;
            case R.id.up_car_time_rel:

                rotateArrow(upCarTimeIcon,false);
                DatimePicker picker = new DatimePicker(this);
                DatimeWheelLayout wheelLayout = picker.getWheelLayout();
                // Picking a time writes it into the label and restores the arrow, and dismissing
                // without a pick restores the arrow too.
                picker.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                       // The parts are joined without padding, so month 3, day 5, hour 9, minute 7
                       // give a string ending "-3-5 9:7". That is why the unpadded pattern
                       // "yyyy-M-d H:m" is passed as the input format and "yyyy-MM-dd HH:mm" as
                       // the output one. Seconds are left out here, and submit appends them.
                       upCarTimeIconValue.setText(DateUtils.stringToDateFormat(String.format("%s-%s-%s %s:%s", year,
                                month, day, hour, minute), "yyyy-M-d H:m", "yyyy-MM-dd HH:mm"));
                        rotateArrow(upCarTimeIcon,true);
                    }
                });
                picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        rotateArrow(upCarTimeIcon,true);
                    }
                });

                wheelLayout.setCyclicEnabled(true);
                wheelLayout.setVisibleItemCount(5);
                wheelLayout.setIndicatorEnabled(true);
                wheelLayout.setCurtainEnabled(false);
                wheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_ff0ac4dd));
                wheelLayout.setSelectedTextBold(true);

                wheelLayout.setDateMode(0);

                wheelLayout.setTimeMode(0);

                wheelLayout.setDefaultValue(null);
                // Only times from now up to ten years ahead can be picked.
                wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
                wheelLayout.setDateLabel("年", "月", "日");
                wheelLayout.setTimeLabel("时", "分", "秒");

                picker.show();

                break;
            case R.id.commit_btn_value:
                // Each required field is checked in screen order, and the first empty one shows a
                // toast and returns, so nothing is sent until all of them pass. The remark is
                // optional.
                String useBookType = useValue.getText().toString();
                if (TextUtils.isEmpty(useBookType)) {
                    ToastUtil.showShortToast("请选择用车用途");
                    return;
                }
                String typeBook = carTypeValue.getText().toString();
                if (TextUtils.isEmpty(typeBook)) {
                    ToastUtil.showShortToast("请选择车型");
                    return;
                }
                // Car count and passenger count are only checked for emptiness and are sent as
                // strings, not parsed into numbers.
                String useCarCount = useCarValue.getText().toString();
                if (TextUtils.isEmpty(useCarCount)) {
                    ToastUtil.showShortToast("请输入用车数量");
                    return;
                }
                String upCarTime = upCarTimeIconValue.getText().toString();
                if (TextUtils.isEmpty(upCarTime)) {
                    ToastUtil.showShortToast("请选择上车时间");
                    return;
                }
                String passengerNum = seatsCountValue.getText().toString();
                if (TextUtils.isEmpty(passengerNum)) {
                    ToastUtil.showShortToast("请输入乘客人数");
                    return;
                }
                String dirverBook = driverValue.getText().toString();
                if (TextUtils.isEmpty(dirverBook)) {
                    ToastUtil.showShortToast("请选择是否包含司机");
                    return;
                }
                // containDriver is true only when the label equals the first driver option; any
                // other text, including the second option, gives false.
                boolean containDriver = "含有".equals(dirverBook);
                String tripInfoStr = tripValue.getText().toString();
                if (TextUtils.isEmpty(tripInfoStr)) {
                    ToastUtil.showShortToast("请输入旅程信息");
                    return;
                }
                String remarkStr = remarkValue.getText().toString();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("carUsage", useBookType);
                    jsonObject.put("carType", typeBook);
                    jsonObject.put("contactName", contactValue.getText().toString());
                    jsonObject.put("contactPhone", phoneValue.getText().toString());
                    // The picked time has no seconds, so ":00" completes it. For example, a label
                    // ending "09:07" is sent as a value ending "09:07:00".
                    jsonObject.put("depTime", upCarTime + ":00");
                    jsonObject.put("carNum", useCarCount);
                    jsonObject.put("remark", remarkStr);
                    jsonObject.put("containDriver", containDriver);
                    jsonObject.put("tripInfo", tripInfoStr);
                    jsonObject.put("passengerNum", passengerNum);
                    String json = jsonObject.toString();
                    // Without a presenter the request is skipped with no message, and the screen
                    // stays as it is.
                    if (mPresenter != null) {
                        mPresenter.requestCars(json);
                    }
                } catch (Exception e) {
                    // Any exception in this block, whether from building the JSON or from the
                    // request call, is only printed.
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public int setContentViewResId() {
        // Styles the status and navigation bars as a side effect before returning the layout id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_car_book;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features must be requested before content is set, so this call must not move
        // after the layout is attached.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public CarBookPresenter bindPresenter() {
        return new CarBookPresenter();
    }

    /**
     * Success callback from the presenter. It opens MainActivity with TYPE 100 and POSITION 4,
     * then finishes, so Back does not return to the filled form.
     */
    @Override
    public void onCars() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 4);
        startActivity(intent);
        finish();
    }
}
