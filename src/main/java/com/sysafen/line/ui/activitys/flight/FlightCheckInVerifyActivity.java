/*
 * Runs the phone-verification step of flight check-in. A passenger model arrives as a JSON string
 * in the launching intent, and the screen shows its ticket, flight and phone. The user requests a
 * verification code and then submits it with the phone. Requesting a code starts a 60-second
 * countdown that locks the resend view. A successful submit stores the returned seat data in
 * shared preferences and opens the seat screen with the model, which now carries the entered
 * phone.
 */
package com.sysafen.line.ui.activitys.flight;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.flight.FlightCheckInModel;
import com.sysafen.line.model.flight.FlightCheckInSeatModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 值机获取验证码
 */
public class FlightCheckInVerifyActivity extends BaseActivity {

  @BindView(R.id.back_image_value) ImageView back_image_value;
  @BindView(R.id.rl_title) RelativeLayout rl_title;
  @BindView(R.id.tv_number) TextView tv_number;
  @BindView(R.id.tv_flight_number) TextView tv_flight_number;
  @BindView(R.id.et_phone) EditText et_phone;
  @BindView(R.id.et_verify_code) EditText et_verify_code;
  @BindView(R.id.iv_clear_phone) ImageView iv_clear_phone;
  @BindView(R.id.tv_verify_reset) TextView tv_verify_reset;
  @BindView(R.id.btn_next) Button btn_next;

  /**
   * Passenger and flight data parsed from the intent. It is null when the extra is missing or
   * empty; initView tolerates that, and verifyParams responds by closing the screen.
   */
  private FlightCheckInModel mDataModel;
  /**
   * Holds at most one running countdown and is null whenever none runs, so finishDownTimer can be
   * called any number of times.
   */
  private CountDownTimer mCountDownTimer;

  @Override
  public void onDestroy() {
    // Cancel before teardown so no pending tick or finish callback writes to the views of a
    // destroyed screen.
    finishDownTimer();
    super.onDestroy();
  }

  @Override
  public void initData() {
    super.initData();
    // The extra is a JSON string; an absent or empty one skips parsing and leaves mDataModel null.
    String bundle = (String) getIntent().getSerializableExtra("bundle");
    if (!TextUtils.isEmpty(bundle)) {
      mDataModel = GsonUtil.stringToObject(bundle, FlightCheckInModel.class);
    }
  }

  private void finishDownTimer() {
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
      mCountDownTimer = null;
    }
  }

  private void startCountTimer() {
    // Cancel any earlier timer first; otherwise two timers would take turns rewriting the resend
    // label, and the older one's onFinish would re-enable it early.
    finishDownTimer();
    // 60000 ms in total with 1000 ms ticks updates the label about once per second.
    mCountDownTimer = new CountDownTimer(60000, 1000) {

      @Override
      public void onTick(long millisUntilFinished) {
        tv_verify_reset.setEnabled(false);
        // Integer division truncates, so 59800 ms left shows 59.
        tv_verify_reset.setText(millisUntilFinished / 1000 + "秒后重发");
      }

      @Override
      public void onFinish() {
        // Re-enabling the view lets the user request another code.
        tv_verify_reset.setEnabled(true);
        tv_verify_reset.setText("重新发送");
      }
    }.start();
  }

  //请求
  private void requestVerifyCode(String phone) {
    // The try only catches exceptions thrown while building or subscribing to the request; request
    // failures arrive through _onError.
    try {
      showLoading("请求中...");
      NetManager.getNet().requestVerifyCode(mContext, phone, "")
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ConsumerMy<BaseApiEntity>() {
            @Override public void _onSuccess(BaseApiEntity baseApiModel) {
              super._onSuccess(baseApiModel);
              hideLoading();
              // The countdown starts only after the request succeeds, so a failed request leaves
              // the resend view enabled.
              startCountTimer();
            }

            @Override public void _onError(int code, String msg) {
              super._onError(code, msg);
              onErrorStr(msg);
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
      onErrorStr(e.getMessage());
    }
  }

  /**
   * params must contain "phone", because the success path reads it back; verifyParams builds the
   * map that way.
   */
  private void requestSubmit(Map<String, Object> params) {
    try {
      showLoading("加载中...");
      NetManager.getNet().requestCheckInSeat(params)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ConsumerMy<BaseApiEntity<FlightCheckInSeatModel>>() {
            @Override public void _onSuccess(BaseApiEntity<FlightCheckInSeatModel> baseApiModel) {
              super._onSuccess(baseApiModel);
              FlightCheckInSeatModel data = baseApiModel.getData();
              // A success with no data keeps the user on this screen, and the onComplete override
              // then hides the loading view.
              if (data != null) {
                //保存数据
                SPUtils.getInstance()
                    .put("check_in_seat_data", GsonUtil.objectToString(data));
                // The seat screen receives the phone typed here rather than the one from the
                // intent. mDataModel is non-null because verifyParams checked it.
                mDataModel.setCiPhone(params.get("phone").toString());
                //跳转到选坐
                toPage(FlightCheckSeatActivity.class, GsonUtil.objectToString(mDataModel));
                // Finishing removes this screen from the back stack, so going back from seat
                // selection skips it.
                finish();
              }
            }

            @Override public void _onError(int code, String msg) {
              super._onError(code, msg);
              onErrorStr(msg);
              hideLoading();
            }

            @Override public void onComplete() {
              super.onComplete();
              hideLoading();
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
      onErrorStr(e.getMessage());
    }
  }

  @Override
  public void onClickListener(View view) {
    switch (view.getId()) {
      case R.id.back_image_value:
        finish();
        break;
      case R.id.btn_next:
        verifyParams();
        break;
      case R.id.tv_verify_reset: {
        //获取验证码
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
          ToastUtil.showShortToast("请输入联系手机");
          return;
        }
        // Only length is checked here: 10 characters are rejected, and 11 or more pass.
        if (phone.length() < 11) {
          ToastUtil.showShortToast("请输入正确手机号");
          return;
        }
        requestVerifyCode(phone);
        break;
      }

      case R.id.iv_clear_phone:
        et_phone.getText().clear();
        break;
      default:
        break;
    }
  }

  private void verifyParams() {
    String phone = et_phone.getText().toString().trim();
    // Submitting only needs a non-empty phone; the 11-character check applies only to code
    // requests.
    if (TextUtils.isEmpty(phone)) {
      ToastUtil.showShortToast("请输入联系手机");
      return;
    }
    String verifycode = et_verify_code.getText().toString().trim();
    if (TextUtils.isEmpty(verifycode)) {
      ToastUtil.showShortToast("请输入验证码");
      return;
    }
    // Without passenger data the request cannot be built, so the screen closes.
    if (mDataModel == null) {
      ToastUtil.showShortToast("乘机人数据有误");
      finish();
      return;
    }
    // The keys are the request's field names, and "phone" is read back in requestSubmit's success
    // path.
    Map<String, Object> params = new HashMap<>();
    params.put("passengerId", mDataModel.getPassengerId());
    params.put("code", verifycode);
    params.put("phone", phone);
    params.put("flightNo", mDataModel.getFlightNo());
    params.put("ticketNo", mDataModel.getTicketNo());
    requestSubmit(params);
  }

  @Override
  public void initListener() {
    super.initListener();
    // onClickListener switches on exactly these four ids, so a view added here also needs a case
    // there.
    back_image_value.setOnClickListener(mCustomClickListener);
    btn_next.setOnClickListener(mCustomClickListener);
    iv_clear_phone.setOnClickListener(mCustomClickListener);
    tv_verify_reset.setOnClickListener(mCustomClickListener);
  }

  @Override
  public void initView() {
    //隐藏标题栏
    hideTitle();
    // The cast assumes rl_title sits inside a LinearLayout; the margin is changed on the existing
    // params object.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_title.getLayoutParams();
    // Pushes the title bar below the status bar, which setContentViewResId makes transparent, so
    // the bar would otherwise draw underneath it.
    params.topMargin = BarUtils.getStatusBarHeight();
    if (mDataModel != null) {
      tv_number.setText(mDataModel.getTicketNo());
      tv_flight_number.setText(mDataModel.getFlightNo());
      // Prefills the phone from the passenger data; the user can edit it before requesting a code.
      et_phone.setText(mDataModel.getPhone());
    }
  }

  @Override public int setContentViewResId() {
    //沉浸式状态栏
    immersionBar.transparentStatusBar().statusBarDarkFont(false).init();
    return R.layout.activity_flight_check_in_verify;
  }
}
