/*
 * Shows one meet booking record that another screen passes in as a JSON string under the intent
 * extra "Json". initView parses the JSON into a MeetOrderEntity.RecordsBean, maps its numeric
 * status to a label and fills the text views from the record. Only a completed booking reveals a
 * button, and that button opens MeetBookActivity to book again. The back image closes the screen.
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
import com.sysafen.line.contracts.MeetBookDetContract;
import com.sysafen.line.entitys.MeetOrderEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.MeetBookDetPresenter;
import com.sysafen.line.utils.GsonUtil;

public class MeetBookDetActivity extends BaseMvpActivity<MeetBookDetPresenter> implements MeetBookDetContract.View {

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
    @BindView(R.id.meet_people_value)
    TextView meetPeopleValue;
    @BindView(R.id.start_time_value)
    TextView startTimeValue;
    @BindView(R.id.book_time_value)
    TextView bookTimeValue;
    @BindView(R.id.price_value)
    TextView priceValue;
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
    public MeetBookDetPresenter bindPresenter() {
        return new MeetBookDetPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("详情");

        // The "Json" extra has to be present and parseable, because the record is used right away
        // with no null check.
        MeetOrderEntity.RecordsBean recordsData = GsonUtil.stringToObject(getIntent().getStringExtra("Json"), MeetOrderEntity.RecordsBean.class);
        // Status 0 means booking in progress, 1 completed, 2 booking failed and 3 booking expired;
        // any other value hides the status label entirely.
        int status = recordsData.getStatus();
        statusValue.setVisibility(View.VISIBLE);
        if (status == 0) {
            statusValue.setText("预订中");
        }else if (status == 1) {
            statusValue.setText("已完成");
            // Only the completed state makes the button row and the button visible and labels it
            // for booking again; every other status leaves their visibility as the layout sets it.
            payRel.setVisibility(View.VISIBLE);
            payValue.setText("再次预订");
            payValue.setVisibility(View.VISIBLE);
        }else if (status == 2) {
            statusValue.setText("预订失败");
        } else if (status == 3) {
            statusValue.setText("预订失效");
        } else {
            statusValue.setVisibility(View.GONE);
        }
        orderNoValue.setText(recordsData.getOrderNo());
        cityValue.setText(recordsData.getCityName());
        addrsValue.setText(recordsData.getAddress());
        // Joining with an empty string turns the value into text, so a null shows as "null" and a
        // numeric value is not taken for a string resource id by setText.
        meetPeopleValue.setText("" + recordsData.getMembersDesc());
        startTimeValue.setText(recordsData.getStartTime());
        bookTimeValue.setText(recordsData.getStartTime());
        priceValue.setText("" + recordsData.getBudgetAmount());
        contactValue.setText(recordsData.getContactName());
        phoneValue.setText(recordsData.getContactPhone());
        // The order time gets a fixed "order time:" label prefix, and it is shown in the view
        // bound as emaliValue.
        emaliValue.setText(String.format("下单时间: %s", recordsData.getOrderTime()));
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // The no-title feature has to be requested before content is added to the window, so it is
        // done in setFeature.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 设置布局
     *
     * @return 当前布局id
     */
    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_meet_book_det;
    }

    @OnClick({R.id.back_image_value, R.id.pay_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.pay_value:
                // This case is reached only from the button revealed for status 1, and it opens
                // the booking form again.
                startActivity(MeetBookActivity.class, true);
                break;
        }
    }
}
