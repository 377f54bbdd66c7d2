/*
 * Walks a passenger through cancelling a check-in seat in three on-screen steps held in ll_step_1
 * to ll_step_3, with mCurPage recording which one is showing. The check-in record arrives as a
 * JSON string in the intent extra "bundle", is parsed into mDataModel and fills the flight, date,
 * name, seat and phone views. Step one leads to step two, where the user can request an SMS code
 * for the shown phone and then confirm; confirm posts passenger, seat, phone and code, and only a
 * successful reply switches to step three. The title back icon and the system back key both go
 * through dealBackPage, which decides by mCurPage.
 */
package com.sysafen.line.ui.activitys.flight;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.flight.FlightCheckInModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class FlightCheckInCancelStepActivity extends BaseActivity {

    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.ll_step_1)
    LinearLayout ll_step_1;
    @BindView(R.id.ll_step_2)
    LinearLayout ll_step_2;
    @BindView(R.id.ll_step_3)
    LinearLayout ll_step_3;

    @BindView(R.id.tv_verify_reset)
    TextView tv_verify_reset;

    @BindView(R.id.iv_air_plane)
    ImageView iv_air_plane;
    @BindView(R.id.tv_air_plane)
    TextView tv_air_plane;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_seat)
    TextView tv_seat;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_verify_code)
    EditText et_verify_code;

    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Parsed check-in record; stays null when the extra is missing or empty, in which case the
     * info views are not filled and confirm stops with a toast.
     */
    private FlightCheckInModel mDataModel;

    /**
     * Current step: 1 on entry, 2 after btn_next, 3 after a successful submit; dealBackPage reads
     * it to decide what back does.
     */
    private int mCurPage = 1;

    /**
     * Resend countdown; at most one runs because startCountTimer cancels the previous one, and
     * onDestroy cancels it so no tick touches the views afterwards.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public void initData() {
        super.initData();

        // The extra is read as Serializable and cast to String, so it must have been put as a
        // String; an empty or absent value leaves mDataModel null.
        String dataStr = (String) getIntent().getSerializableExtra("bundle");
        if(!TextUtils.isEmpty(dataStr)){
            mDataModel = GsonUtil.stringToObject(dataStr, FlightCheckInModel.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // Every clickable view shares mCustomClickListener, and onClickListener then picks the
        // action by view id.
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_verify_reset.setOnClickListener(mCustomClickListener);

        btn_next.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        btn_back.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {

        hideTitle();

        // Pushes the title bar down by the status bar height because setContentViewResId makes the
        // status bar transparent; the cast needs rl_title's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rl_title.getLayoutParams();
        linearLayoutParams.topMargin = BarUtils.getStatusBarHeight();

        if(null != mDataModel){
            String shipCode = "";
            // The first two characters of the flight number choose the airline logo, taken only
            // when the number is longer than two characters; for "XY123" shipCode is "XY",
            // otherwise it stays empty.
            if(!TextUtils.isEmpty(mDataModel.getFlightNo()) && mDataModel.getFlightNo().length() > 2){
                shipCode = mDataModel.getFlightNo().substring(0, 2);
            }
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(shipCode)));
            tv_air_plane.setText(mDataModel.getFlightNo());

            // Shows the departure date followed by its weekday in brackets, the weekday worked out
            // from the same date string.
            tv_date.setText(mDataModel.getDepDate() + " (" + DateUtils.getWeekOfDateStr(mDataModel.getDepDate()) + ")");
            tv_name.setText(mDataModel.getName());

            tv_seat.setText(mDataModel.getSeatNo());
            tv_phone.setText(mDataModel.getCiPhone());

        }
    }

    @Override
    public void onClickListener(View view) {

        // The confirm and resend branches return early on bad input, so no request is sent for
        // them.
        switch (view.getId()){
            case R.id.back_image_value:
                dealBackPage();
                break;
            case R.id.btn_next:
                // Moving to step two only swaps panels and the title; nothing is sent until
                // confirm.
                mCurPage = 2;
                tv_title.setText("取消选座");
                ll_step_1.setVisibility(View.GONE);
                ll_step_2.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back:
                // From step two, btn_back leaves the screen the same way step three does, rather
                // than going back to step one.
                backCheckInPage();
                break;
            case R.id.btn_confirm:

                // Without a parsed record there is no passenger id or seat to send, so nothing is
                // submitted.
                if(null == mDataModel){
                    ToastUtil.showShortToast("值机信息有误");
                    return;
                }

                String code = et_verify_code.getText().toString().trim();

                if(TextUtils.isEmpty(code)){
                    ToastUtil.showShortToast("请输入验证码");
                    return;
                }

                // Request body for the cancel call: passenger, seat and phone come from the parsed
                // record, not from the on-screen text, and the code is the trimmed input.
                Map<String, Object> params = new HashMap<>();
                params.put("passengerId", mDataModel.getPassengerId());
                params.put("seatNum", mDataModel.getSeatNo());
                params.put("phone", mDataModel.getCiPhone());
                params.put("code", code);

                requestSubmit(params);

                break;
            case R.id.tv_verify_reset:
                // The phone is read back from tv_phone, which initView filled from the record;
                // empty text and anything shorter than 11 characters are rejected, so 10 digits
                // fail and 11 pass, with no upper limit checked.
                String phone = tv_phone.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showShortToast("请输入联系手机");
                    return;
                }
                if(phone.length() < 11){
                    ToastUtil.showShortToast("请输入正确手机号");
                    return;
                }
                requestVerifyCode(phone);
                break;
            default:
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // Sets a transparent status bar with light icons before the layout id is returned;
        // initView relies on this when it adds the status bar height as the title margin.
        immersionBar.transparentStatusBar().statusBarDarkFont(false).init();
        return R.layout.activity_flight_check_in_cancel_step;
    }

    /**
     * Back per step: step 1 closes the screen, step 2 returns to step 1 and restores its title,
     * step 3 leaves through backCheckInPage; any other value does nothing.
     */
    private void dealBackPage(){
        if(mCurPage == 1){
            finish();
        }else if(mCurPage == 2){
            mCurPage = 1;
            tv_title.setText("取消值机");
            ll_step_1.setVisibility(View.VISIBLE);
            ll_step_2.setVisibility(View.GONE);
        }else if(mCurPage == 3){
            backCheckInPage();
        }
    }

    /**
     * Closes this screen, then calls toPage with FlightCheckInActivity and the string
     * "cancelCheckInSuc".
     */
    private void backCheckInPage(){
        FlightCheckInCancelStepActivity.this.finish();
        toPage(FlightCheckInActivity.class, "cancelCheckInSuc");
    }

    /**
     * 返回键处理
     */
    @Override
    public void onBackPressed() {
        dealBackPage();
    }

    /**
     * Sends the cancel request on an IO thread and handles the reply on the main thread, where
     * views may be changed. The loading dialog is hidden on error and on completion; an exception
     * thrown while building the call is caught and shown through onErrorStr like a network error.
     */
    private void requestSubmit(Map<String, Object> params){
        try{

            showLoading("加载中...");

            NetManager.getNet().requestCheckInCancel(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            onErrorStr(message);
                            hideLoading();
                        }
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }
                        @Override
                        public void _onSuccess(BaseApiEntity result) {
                            super._onSuccess(result);

                            // Only a successful reply reaches step three: the page becomes 3 so
                            // back leaves the screen, and the header is restyled with a white
                            // background, dark title text and the normal back icon while both
                            // earlier panels hide.
                            mCurPage = 3;
                            fl_content.setBackgroundColor(getResources().getColor(R.color.color_white));
                            tv_title.setText("取消选座");
                            tv_title.setTextColor(getResources().getColor(R.color.color_text));
                            back_image_value.setImageResource(R.drawable.icon_back_normal);
                            ll_step_1.setVisibility(View.GONE);
                            ll_step_2.setVisibility(View.GONE);
                            ll_step_3.setVisibility(View.VISIBLE);
                            iv_head.setBackgroundResource(R.drawable.bg_hotel_search);

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Asks for the SMS code, as FlightCheckInVerifyActivity does; the countdown starts once the code is sent.
     */
    private void requestVerifyCode(String phone){
        // Passes an empty string as the third argument; on success the loading dialog is hidden
        // before the countdown starts, so tv_verify_reset stays disabled until the countdown ends.
        try{
            showLoading("请求中...");
            NetManager.getNet().requestVerifyCode(mContext, phone, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity result) {
                            super._onSuccess(result);
                            hideLoading();
                            startCountTimer();
                        }
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            onErrorStr(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 重新倒计时
     */
    private void startCountTimer(){
        // Cancels any running countdown first so two timers never write to tv_verify_reset at
        // once.
        finishDownTimer();
        // Runs for 60000 ms with a tick every 1000 ms; each tick disables the resend text and
        // shows whole seconds by integer division, so 45300 ms left shows 45.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                tv_verify_reset.setEnabled(false);
                tv_verify_reset.setText(millisUntilFinished / 1000 + "秒后重发");

            }

            @Override
            public void onFinish() {
                // When the time is up the resend text becomes tappable again and shows its resend
                // prompt.
                tv_verify_reset.setEnabled(true);
                tv_verify_reset.setText("重新发送");
            }
        }.start();
    }

    /**
     * Cancels and drops the timer; does nothing when there is none.
     */
    private void finishDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before the base teardown so no tick updates the views of a destroyed
        // screen.
        finishDownTimer();
        super.onDestroy();
    }
}
