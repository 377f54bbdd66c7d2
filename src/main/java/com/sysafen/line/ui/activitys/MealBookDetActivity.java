/*
 * Shows one meal booking read-only. initView reads a JSON string from the "Json" intent extra,
 * parses it into a MealOrderEntity.RecordsBean with GsonUtil, and copies its fields into text
 * views. The numeric status selects a label for each of four known values and hides the label for
 * any other value. Only status 1 reveals the pay row, whose button is relabelled for booking
 * again. The back button finishes the screen, and the pay button opens MealBookActivity.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.MealBookDetContract;
import com.sysafen.line.entitys.MealOrderEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.MealBookDetPresenter;
import com.sysafen.line.utils.GsonUtil;

public class MealBookDetActivity extends BaseMvpActivity<MealBookDetPresenter> implements MealBookDetContract.View {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.status_value)
    TextView statusValue;
    @BindView(R.id.order_no_value)
    TextView orderNoValue;
    @BindView(R.id.city_value)
    TextView cityValue;
    @BindView(R.id.addrs_value)
    TextView addrsValue;
    @BindView(R.id.meal_people_value)
    TextView mealPeopleValue;
    @BindView(R.id.meal_time_value)
    TextView mealTimeValue;
    @BindView(R.id.price_avg_value)
    TextView priceAvgValue;
    @BindView(R.id.book_time_value)
    TextView bookTimeValue;
    @BindView(R.id.prefer_value)
    TextView preferValue;
    @BindView(R.id.remark_value)
    TextView remarkValue;
    @BindView(R.id.contact_value)
    TextView contactValue;
    @BindView(R.id.phone_value)
    TextView phoneValue;
    @BindView(R.id.emali_value)
    TextView emaliValue;
    @BindView(R.id.pay_value)
    Button payValue;
    @BindView(R.id.pay_rel)
    LinearLayout payRel;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_meal_book_det;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public MealBookDetPresenter bindPresenter() {
        return new MealBookDetPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("详情");
        String infoStr = getIntent().getStringExtra("Json");
        // The caller must put a RecordsBean serialized as JSON under the "Json" key; bean is then
        // used without a null check.
        MealOrderEntity.RecordsBean bean = GsonUtil.stringToObject(infoStr, MealOrderEntity.RecordsBean.class);
        int status = bean.getStatus();
        // The label is made visible first so each known status only sets its text; the final else
        // hides it again for unknown values.
        statusValue.setVisibility(View.VISIBLE);
        if (status == 0) {
            statusValue.setText("预订中");
        } else if (status == 1) {
            statusValue.setText("已完成");
            // Status 1 is the only case that shows the pay row and button, and it reuses the
            // button to start a new booking.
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
        orderNoValue.setText(bean.getOrderNo());
        cityValue.setText(bean.getCityName());
        addrsValue.setText(bean.getAddress());
        // Concatenating with an empty string turns the number into text; an int passed straight to
        // setText would be read as a string resource id and could throw.
        mealPeopleValue.setText(bean.getMealNum() + "");
        mealTimeValue.setText(bean.getMealTime());
        priceAvgValue.setText(bean.getAvgBudget() + "");
        bookTimeValue.setText(bean.getMealTime());
        preferValue.setText(bean.getMealPrefer());
        remarkValue.setText(bean.getRemark());
        contactValue.setText(bean.getConcatName());
        phoneValue.setText(bean.getConcatPhone());
        emaliValue.setText(String.format("下单时间: %s", bean.getOrderTime()));
    }

    @OnClick({R.id.back_image_value, R.id.pay_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.pay_value:
                // Booking again opens MealBookActivity.
                startActivity(MealBookActivity.class, true);
                break;
        }
    }
}
