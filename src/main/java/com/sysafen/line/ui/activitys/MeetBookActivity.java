/*
 * Shows a form for booking a meet and submits it through MeetBookPresenter. Contact name and phone
 * are prefilled from the App's user info. The city comes from a three-level address picker and the
 * start time from a date-time wheel picker. The remaining fields are typed by hand. On submit the
 * fields are checked in a fixed order, packed into a JSON string and passed to the presenter's
 * requestMeet. The presenter reports success through onMeet, which opens MainActivity and closes
 * this form.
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
import com.sysafen.line.contracts.MeetBookContract;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.picker.addresspicker.AddressPicker;
import com.sysafen.line.picker.addresspicker.contract.OnAddressPickedListener;
import com.sysafen.line.picker.addresspicker.entity.CityEntity;
import com.sysafen.line.picker.addresspicker.entity.CountyEntity;
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.BaseWheelLayout;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.presents.MeetBookPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.ToastUtil;

import org.json.JSONObject;

public class MeetBookActivity extends BaseMvpActivity<MeetBookPresenter> implements MeetBookContract.View {


    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.city_icon)
    ImageView cityIcon;
    @BindView(R.id.city_value)
    TextView cityValue;
    @BindView(R.id.cirt_rel)
    RelativeLayout cirtRel;
    @BindView(R.id.start_time_icon)
    ImageView startTimeIcon;
    @BindView(R.id.start_time_value)
    TextView startTimeValue;
    @BindView(R.id.start_time_rel)
    RelativeLayout startTimeRel;
    @BindView(R.id.address_value)
    EditText addressValue;
    @BindView(R.id.people_value)
    EditText peopleValue;
    @BindView(R.id.budget_value)
    EditText budgetValue;
    @BindView(R.id.price_value)
    EditText priceValue;
    @BindView(R.id.remark_value)
    EditText remarkValue;
    @BindView(R.id.contact_value)
    TextView contactValue;
    @BindView(R.id.phone_value)
    TextView phoneValue;

    private String TAG = this.getClass().getSimpleName();

    @Override
    public void setFeature() {
        super.setFeature();
        // Android accepts window features only before content is added, which is why this is
        // requested in setFeature and not in initView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public MeetBookPresenter bindPresenter() {
        return new MeetBookPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(getString(R.string.meet_book_str));
        // When no user is stored, contact and phone keep whatever text the layout gives them, and
        // that text is what gets submitted.
        UserInfo userInfo = ((App)getApplicationContext()).getUserInfo();
        if(null != userInfo){
            contactValue.setText(userInfo.getName());
            phoneValue.setText(userInfo.getPhone());
        }
    }

    /**
     * 设置布局
     *
     * @return 当前布局id
     */
    @Override
    public int setContentViewResId() {
        // Status bar and navigation bar styling is applied here as a side effect, just before the
        // layout id is handed back.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_meet_book;
    }

    @OnClick({R.id.back_image_value, R.id.cirt_rel, R.id.start_time_rel, R.id.commit_btn_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.cirt_rel:
                // The arrow is turned one way when a picker opens and turned back both on a pick
                // and on dismiss, so it is restored whether or not the user confirms.
                rotateArrow(cityIcon, false);
                AddressPicker addressPicker = new AddressPicker(this);
                BaseWheelLayout wheelLayout = addressPicker.getWheelLayout();
                // Sizes are scaled by scaledDensity, so on a screen with scaledDensity 3.0 normal
                // items get 45 and the selected item gets 51.
                wheelLayout.setTextSize(15 * view.getResources().getDisplayMetrics().scaledDensity);
                wheelLayout.setTextColor(getResources().getColor(R.color.color_333333));
                wheelLayout.setSelectedTextSize(17 * view.getResources().getDisplayMetrics().scaledDensity);
                wheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_ff0ac4dd));
                wheelLayout.setSelectedTextBold(true);
                addressPicker.setAddressMode(0);
                // Preselects a fixed province, city and county so the wheels open on a known
                // entry.
                addressPicker.setDefaultValue("安徽省", "合肥市", "蜀山区");
                addressPicker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        rotateArrow(cityIcon, true);
                        // City or county may be null, for example in a region without that level;
                        // fixed names are used instead, so the label always joins three parts.
                        String cityStr = city !=null ? city.getName() :"合肥";
                        String coCountyStr = county !=null ? county.getName() :"蜀山区";
                        // The three names are joined with no separator, and the resulting text is
                        // later sent as cityName.
                        cityValue.setText(String.format("%s%s%s", province.getName(), cityStr, coCountyStr));
                    }
                });
                addressPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        rotateArrow(cityIcon, true);
                    }
                });
                // Keeps the picker's title in step with the three wheels while the user scrolls,
                // before anything is confirmed.
                addressPicker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                    @Override
                    public void onLinkageSelected(Object first, Object second, Object third) {
                        addressPicker.getTitleView().setText(String.format("%s%s%s", addressPicker.getFirstWheelView().formatItem(first), addressPicker.getSecondWheelView().formatItem(second), addressPicker.getThirdWheelView().formatItem(third)));
                    }
                });
                addressPicker.show();
                break;
            case R.id.start_time_rel:
                rotateArrow(startTimeIcon, false);
                DatimePicker datimePicker = new DatimePicker(this);
                DatimeWheelLayout datimeWheelLayout = datimePicker.getWheelLayout();
                datimePicker.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                        // The picked parts are joined without padding, then reparsed and
                        // reformatted, so month 3, day 5, hour 9 and minute 7 come out as 03-05
                        // 09:07; the seconds argument is not used.
                        startTimeValue.setText(
                                DateUtils.stringToDateFormat(
                                        String.format("%s-%s-%s %s:%s", year, month, day, hour, minute),
                                        "yyyy-M-d H:m", "yyyy-MM-dd HH:mm"
                                )
                        );
                        rotateArrow(startTimeIcon, true);
                    }
                });
                datimePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        rotateArrow(startTimeIcon, true);
                    }
                });
                datimeWheelLayout.setCyclicEnabled(true);
                datimeWheelLayout.setVisibleItemCount(5);
                datimeWheelLayout.setIndicatorEnabled(true);
                datimeWheelLayout.setCurtainEnabled(false);
                datimeWheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_ff0ac4dd));
                datimeWheelLayout.setSelectedTextBold(true);
                datimeWheelLayout.setDateMode(0);
                datimeWheelLayout.setTimeMode(0);
                // With no default value and the range starting at DatimeEntity.now(), the wheels
                // cannot offer a start time earlier than when the picker was opened; the end is
                // DatimeEntity.yearOnFuture(10).
                datimeWheelLayout.setDefaultValue(null);
                datimeWheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
                datimeWheelLayout.setDateLabel("年", "月", "日");
                datimeWheelLayout.setTimeLabel("时", "分", "秒");
                datimePicker.show();
                break;
            case R.id.commit_btn_value:
                // The fields are checked in the order address, city, price, people, start time,
                // and the first empty one shows its toast and returns, so one tap reports at most
                // one missing field.
                String address = addressValue.getText().toString();
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showShortToast("请填写地点范围");
                    return;
                }
                String cityStr = cityValue.getText().toString();
                if (TextUtils.isEmpty(cityStr)) {
                    ToastUtil.showShortToast("请选择城市");
                    return;
                }
                // The priceValue field is what the toast calls the total budget, and it is sent
                // under budgetAmount.
                String price = priceValue.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastUtil.showShortToast("请填写总预算");
                    return;
                }
                String content = peopleValue.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShortToast("填写大概人数");
                    return;
                }
                // Remark has no check and may be sent as an empty string.
                String remark = remarkValue.getText().toString();
                String startTimeStr = startTimeValue.getText().toString();
                if (TextUtils.isEmpty(startTimeStr)) {
                    ToastUtil.showShortToast("请选择开始时间");
                    return;
                } else {
                    try {
                        JSONObject jo = new JSONObject();
                        jo.put("budgetAmount", price);
                        jo.put("address", address);
                        jo.put("contactName", contactValue.getText().toString());
                        jo.put("contactPhone", phoneValue.getText().toString());
                        jo.put("cityName", cityStr);
                        // ":00" is appended because the displayed time stops at minutes, which
                        // gives a value shaped yyyy-MM-dd HH:mm:ss.
                        jo.put("startTime", startTimeStr + ":00");
                        jo.put("remark", remark);
                        jo.put("membersDesc", content);
                        // All values, the budget and people count included, go out as JSON strings
                        // exactly as typed.
                        String orderStr = jo.toString();
                        // If no presenter is bound, nothing is sent and the user gets no message.
                        if (null != mPresenter) {
                            mPresenter.requestMeet(orderStr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onMeet() {
        // The form is finished after the main screen starts, so back navigation does not return to
        // an already submitted booking.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 6);
        startActivity(intent);
        finish();
    }
}
