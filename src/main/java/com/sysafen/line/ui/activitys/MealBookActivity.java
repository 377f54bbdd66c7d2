/*
 * Shows a meal booking form where the user picks a city from a three-level address wheel and a
 * meal time from a date-time wheel, then submits the form to the presenter as a JSON string. Each
 * picker turns its row's arrow with rotateArrow(icon, false) when it opens and with
 * rotateArrow(icon, true) when a value is picked or the dialog is dismissed. Contact name and
 * phone are filled once from the application's UserInfo and are sent without checks. On submit,
 * fields are checked in a fixed order, and the first empty one stops the request with a toast.
 * When onMeal is invoked through the view contract, the screen hands over to MainActivity and
 * closes.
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
import com.sysafen.line.contracts.MealBookContract;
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
import com.sysafen.line.presents.MealBookPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.ToastUtil;

import org.json.JSONObject;

/**
 * The type parameter ties this view to MealBookPresenter, the instance that bindPresenter creates.
 */
public class MealBookActivity extends BaseMvpActivity<MealBookPresenter> implements MealBookContract.View {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.city_icon)
    ImageView cityIcon;
    @BindView(R.id.city_value)
    TextView cityValue;
    @BindView(R.id.cirt_rel)
    RelativeLayout cirtRel;
    @BindView(R.id.meal_icon)
    ImageView mealIcon;
    @BindView(R.id.meal_value)
    TextView mealValue;
    @BindView(R.id.meal_rel)
    RelativeLayout mealRel;
    @BindView(R.id.address_value)
    EditText addressValue;
    @BindView(R.id.dinner_icon)
    ImageView dinnerIcon;
    @BindView(R.id.dinner_value)
    EditText dinnerValue;
    @BindView(R.id.dinner_rel)
    RelativeLayout dinnerRel;
    @BindView(R.id.preference_value)
    EditText preferenceValue;
    @BindView(R.id.avg_budget_value)
    EditText avgBudgetValue;
    @BindView(R.id.remark_value)
    EditText remarkValue;
    @BindView(R.id.contact_value)
    TextView contactValue;
    @BindView(R.id.phone_value)
    TextView phoneValue;

    @Override
    public int setContentViewResId() {
        // Bar colours are set as a side effect of supplying the layout id; dark status bar text is
        // chosen so it stays readable on the white status bar.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_meal_book;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // A window feature can only be requested before content is added, so this must run before
        // the layout is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public MealBookPresenter bindPresenter() {
        return new MealBookPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.meal_str);

        // The application object is cast to App. If no user is stored, contact and phone stay
        // empty and are later sent as empty strings, because submit does not validate them.
        App application = (App) getApplicationContext();
        UserInfo info = application.getUserInfo();
        if (info != null) {
            contactValue.setText(info.getName());
            phoneValue.setText(info.getPhone());
        }
    }

    @OnClick({R.id.back_image_value, R.id.cirt_rel, R.id.meal_rel, R.id.commit_btn_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.cirt_rel:
                // Passing false marks the picker as open; each path that closes it passes true.
                rotateArrow(cityIcon,
                        false);
                AddressPicker picker = new AddressPicker(MealBookActivity.this);
                BaseWheelLayout wheelLayout = picker.getWheelLayout();
                // The wheel takes sizes in pixels, so the sp values are multiplied by
                // scaledDensity: at a scaledDensity of 2.0, 15 becomes 30 px and the selected size
                // of 17 becomes 34 px.
                wheelLayout.setTextSize(15 * view.getResources().getDisplayMetrics().scaledDensity);
                wheelLayout.setTextColor(getResources().getColor(R.color.color_333333));
                wheelLayout.setSelectedTextSize(17 * view.getResources().getDisplayMetrics().scaledDensity);
                wheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_ff0ac4dd));
                wheelLayout.setSelectedTextBold(true);
                picker.setAddressMode(0);
                // Preselects a fixed province, city and county; the same city and county names
                // serve as fallbacks in the listener below.
                picker.setDefaultValue("安徽省", "合肥市", "蜀山区");
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        // Restores the arrow on a pick; the dismiss listener also passes true, so
                        // the arrow is restored from either path.
                        rotateArrow(cityIcon,
                                true);
                        String cityStr;
                        String countryStr;
                        // City and county may arrive null, so fixed names are used instead, while
                        // province is used without a check. With province P, city C and a null
                        // county, the text becomes P, C and the fallback county joined with no
                        // separator.
                        if (city != null) {
                            cityStr = city.getName();
                        } else {
                            cityStr = "合肥";
                        }
                        if (county != null) {
                            countryStr = county.getName();
                        } else {
                            countryStr = "蜀山区";
                        }
                        cityValue.setText(String.format("%s%s%s",
                                province.getName(), cityStr, countryStr));
                    }
                });
                picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        rotateArrow(cityIcon,
                                true);
                    }
                });
                // keep the picker title in sync with the current wheel selection
                picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                    @Override
                    public void onLinkageSelected(Object firstWheelData, Object secondWheelData, Object thirdWheelData) {
                        // formatItem turns each wheel's raw item into display text; the three
                        // parts are joined without separators, the same way the chosen city is
                        // shown in cityValue.
                        picker.getTitleView().setText(String.format("%s%s%s",
                                picker.getFirstWheelView().formatItem(firstWheelData),
                                picker.getSecondWheelView().formatItem(secondWheelData),
                                picker.getThirdWheelView().formatItem(thirdWheelData)));
                    }
                });
                picker.show();
                break;
            case R.id.meal_rel:
                rotateArrow(mealIcon,
                        false);
                DatimePicker datePicker = new DatimePicker(MealBookActivity.this);
                DatimeWheelLayout datimeWheelLayout = datePicker.getWheelLayout();

                datePicker.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                        // The picker gives unpadded numbers, so the string is built as yyyy-M-d
                        // H:m and then reparsed into zero-padded form: month 3, day 7, hour 9 and
                        // minute 5 become 03-07 09:05. Seconds are dropped here and added back as
                        // :00 on submit.
                        mealValue.setText(DateUtils.stringToDateFormat(String.format("%s-%s-%s %s:%s",
                                year, month, day, hour, minute), "yyyy-M-d H:m", "yyyy-MM-dd HH:mm"));
                        rotateArrow(mealIcon,
                                true);
                    }
                });
                datePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        rotateArrow(mealIcon,
                                true);
                    }
                });

                // Wheel options are set after the listeners and before show(), which displays the
                // configured dialog.
                datimeWheelLayout.setCyclicEnabled(true);
                datimeWheelLayout.setVisibleItemCount(5);
                datimeWheelLayout.setIndicatorEnabled(true);
                datimeWheelLayout.setCurtainEnabled(false);

                datimeWheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_ff0ac4dd));
                datimeWheelLayout.setSelectedTextBold(true);

                datimeWheelLayout.setDateMode(0);
                datimeWheelLayout.setTimeMode(0);
                // No default value is passed; the range below, whose lower end is
                // DatimeEntity.now(), bounds what can be selected.
                datimeWheelLayout.setDefaultValue(null);
                datimeWheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));

                datimeWheelLayout.setDateLabel("年", "月", "日");
                datimeWheelLayout.setTimeLabel("时", "分", "秒");
                datePicker.show();
                break;
            case R.id.commit_btn_value:
                // Checks run in this order: preference, address, city, meal time, diner count,
                // budget. Each check shows a toast and returns at the first empty field, so one
                // tap shows at most one message.
                String preferStr = preferenceValue.getText().toString();
                if (TextUtils.isEmpty(preferStr)) {
                    ToastUtil.showShortToast("请填写偏好");
                    return;
                }
                String addressStr = addressValue.getText().toString();
                if (TextUtils.isEmpty(addressStr)) {
                    ToastUtil.showShortToast("请填写地点范围");
                    return;
                }
                String cityStr = cityValue.getText().toString();
                if (TextUtils.isEmpty(cityStr)) {
                    ToastUtil.showShortToast("请选择城市");
                    return;
                }
                String mealTimeStr = mealValue.getText().toString();
                if (TextUtils.isEmpty(mealTimeStr)) {
                    ToastUtil.showShortToast("请选择用餐时间");
                    return;
                }
                // The remark is optional and is sent even when it is empty.
                String remarkStr = remarkValue.getText().toString();
                String dinnerNumStr = dinnerValue.getText().toString();
                if (TextUtils.isEmpty(dinnerNumStr)) {
                    ToastUtil.showShortToast("请填写用餐人数");
                    return;
                }
                String avgBudgetStr = avgBudgetValue.getText().toString();
                if (TextUtils.isEmpty(avgBudgetStr)) {
                    ToastUtil.showShortToast("请填写人均预算");
                    return;
                }
                // Every value goes into the JSON as a string, including diner count and budget.
                // JSONObject.put declares JSONException, which is caught and only printed, so a
                // failure sends nothing and shows no message.
                try {
                    JSONObject json = new JSONObject();
                    json.put("mealPrefer", preferStr);
                    json.put("address", addressStr);
                    json.put("contactName", contactValue.getText().toString());
                    json.put("contactPhone", phoneValue.getText().toString());
                    json.put("cityName", cityStr);
                    // The displayed time has no seconds, so :00 completes it to yyyy-MM-dd
                    // HH:mm:ss; for example, 09:05 becomes 09:05:00.
                    json.put("mealTime", mealTimeStr + ":00");
                    json.put("remark", remarkStr);
                    json.put("mealNum", dinnerNumStr);
                    json.put("avgBudget", avgBudgetStr);
                    String infoJson = json.toString();
                    // Without a presenter, the request is skipped silently.
                    if (mPresenter != null) {
                        mPresenter.requestMeal(infoJson);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void onMeal() {
        // Opens MainActivity with TYPE 100 and POSITION 5 as extras, then finishes so that Back
        // does not return to the submitted form.
        Intent intent = new Intent(MealBookActivity.this, MainActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 5);
        startActivity(intent);
        finish();
    }
}
