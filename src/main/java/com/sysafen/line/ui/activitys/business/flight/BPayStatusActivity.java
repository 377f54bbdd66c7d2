/*
 * Shows a payment result screen, then routes the user back to MainBusinessActivity. initView reads
 * two intent extras. TYPE picks Alipay or WeChat Pay branding for the title, icon and label.
 * TRAFFIC is kept and decides which tab onClick asks the main screen to open, and it is also
 * posted as an EventBus message. The back key takes a separate route that only sends TYPE 4. The
 * base MVP activity gets the presenter from bindPresenter() and calls the setup hooks.
 */
package com.sysafen.line.ui.activitys.business.flight;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.PayStatusContract;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.PayStatusPresenter;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;

public class BPayStatusActivity extends BaseMvpActivity<PayStatusPresenter> implements PayStatusContract.View {
  private String TAG = this.getClass().getSimpleName();
  @BindView(R.id.title_bar_value)
  TextView titleBarValue;
  @BindView(R.id.image_value)
  ImageView imageValue;
  @BindView(R.id.type_value)
  TextView typeValue;

  /**
   * Value of the TRAFFIC extra, expected to equal one of Constans.TRAIN, FLIGHT or HOTEL. onClick
   * calls equals on it, so the launching intent must supply it.
   */
  private String traffic;

  @Override
  public int setContentViewResId() {
    // The status and navigation bar colours are set up here, just before the layout id is handed
    // back to the base class.
    immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)
        .navigationBarColor(R.color.black).init();
    return R.layout.activity_pay_status;
  }

  @Override
  public void setFeature() {
    super.setFeature();
    // Window features can only be requested before content is added to the window, which is why
    // this sits in the setFeature hook.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @Override
  public PayStatusPresenter bindPresenter() {
    return new PayStatusPresenter();
  }

  @Override
  public void initView() {
    hideTitle();
    Intent intent = getIntent();
    String type = intent.getStringExtra("TYPE");
    traffic = intent.getStringExtra("TRAFFIC");

    // Only "ALI_PAY" (Alipay payment) and "WX_PAY" (WeChat Pay) change the views. A missing or
    // other TYPE leaves the layout's default title, icon and label.
    if (!TextUtils.isEmpty(type) && type.equals("ALI_PAY")) {
      titleBarValue.setText("支付宝支付");
      imageValue.setImageResource(R.drawable.ali_status_icon);
      typeValue.setText("支付宝支付");
    } else if (!TextUtils.isEmpty(type) && type.equals("WX_PAY")) {
      titleBarValue.setText("微信支付");
      imageValue.setImageResource(R.drawable.wx_pay_icon);
      typeValue.setText("微信支付");
    }
  }

  @Override
  public void onBackPressed() {
    // super finishes this screen. Main is then started with TYPE 4 and no POSITION, unlike the
    // button path.
    super.onBackPressed();
    Intent intent = new Intent(this, MainBusinessActivity.class);
    intent.putExtra("TYPE", 4);
    startActivity(intent);
  }

  @OnClick({R.id.back_image_value, R.id.suc_btn_value, R.id.cancle_btn_value})
  public void onClick(View view) {
    // The three buttons share one branch, so back, cancel and success all lead to the same place.
    switch (view.getId()) {
      case R.id.back_image_value:
      case R.id.cancle_btn_value:
      case R.id.suc_btn_value:
        // TYPE 100 comes with a POSITION picked by traffic: TRAIN gives 3, FLIGHT gives 1, HOTEL
        // gives 2. For example, a flight payment opens main with POSITION 1. A TRAFFIC matching
        // none of the three starts main with no extras.
        Intent intent = new Intent(this, MainBusinessActivity.class);
        if (traffic.equals(Constans.TRAIN)) {
          intent.putExtra("TYPE", 100);
          intent.putExtra("POSITION", 3);
        } else if (traffic.equals(Constans.FLIGHT)) {
          intent.putExtra("TYPE", 100);
          intent.putExtra("POSITION", 1);
        } else if (traffic.equals(Constans.HOTEL)) {
          intent.putExtra("TYPE", 100);
          intent.putExtra("POSITION", 2);
        }
        startActivity(intent);

        // The raw traffic string is broadcast after main is started, so subscribers can refresh
        // data for that travel type.
        EventBusUtils.sendMessage(traffic);
        break;
      default:
        break;
    }
  }
}
