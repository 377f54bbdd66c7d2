/*
 * Lets the user pick an employee's leave date and send it to the server. initData reads the
 * employee id from the launching intent. Tapping the date row opens a date-only wheel picker, and
 * its result is written both as the visible text and as the tag of tv_date. Submitting reads that
 * tag and sends it with the id through NetManager; on success the activity finishes with
 * RESULT_OK. Cancel and back just finish without a result.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BEmployeeLeaveTimeActivity extends BaseActivity {
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Employee id from the "id" intent extra, sent as userId; it stays null if the extra is
     * absent.
     */
    private String mId;

    /**
     * The tag, not the displayed text, is what gets submitted. Only the picker callback sets the
     * tag, so a null or empty tag means no date was chosen yet; the method then shows a toast and
     * makes no request.
     */
    private void requestQuitTime() {
        try {
            String quitData = (String) tv_date.getTag();
            if (TextUtils.isEmpty(quitData)) {
                ToastUtil.showShortToast("请选择离职日期");
                return;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("userId", mId);
            param.put("quitTime", quitData);
            // The loading dialog is hidden in onComplete; the success path closes the screen.
            showLoading("加载中...");
            NetManager.getBNet().requestEmployeeQuitTime(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // RESULT_OK with no data tells the starter only that the date was
                            // saved.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing to the request reach this
            // block; errors delivered later through the stream go to the subscriber instead.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    @Override
    public void initData() {
        super.initData();
        mId = getIntent().getStringExtra("id");
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_time.setOnClickListener(mCustomClickListener);
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        title_bar_value.setText("设置离职日期");
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_leave_time;
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            // The back arrow and the cancel button share the same exit, which sets no result.
            case R.id.back_image_value:
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                requestQuitTime();
                break;
            case R.id.ll_time://时间选择器
                // A new picker is built on every tap, so an earlier choice is not preselected.
                DatimePicker picker = new DatimePicker(BEmployeeLeaveTimeActivity.this);
                DatimeWheelLayout view = picker.getWheelLayout();
                // Only the date wheels stay visible, to match the date-only mode set below.
                view.getTimeWheelLayout().setVisibility(View.GONE);
                picker.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int i_year, int i_month, int i_day, int i_hour, int i_minute, int i_second) {
                        // String.format does not zero-pad, so month 3 and day 5 end in "-3-5". The
                        // string is then passed through DateUtils with yyyy-MM-dd as both the
                        // input and the output pattern before it is shown and stored.
                        String onceDate = String.format("%s-%s-%s", i_year, i_month, i_day);
                        String date = DateUtils.stringToDateFormat(onceDate, "yyyy-MM-dd", "yyyy-MM-dd");
                        tv_date.setText(date);
                        // This tag is the value requestQuitTime submits.
                        tv_date.setTag(date);
                    }
                });

                picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                view.setCyclicEnabled(false);//年月日是否循环,false 表示不循环
                view.setVisibleItemCount(5);//最多显示5个
                view.setIndicatorEnabled(true);//显示中间选中位置的分割线
                view.setCurtainEnabled(false);
                view.setSelectedTextColor(getResources().getColor(R.color.color_blue_b));
                view.setSelectedTextBold(true);
                view.setDateMode(0);//设置为年月日模式
                view.setTimeMode(-1);
                view.setDefaultValue(null);
                // Because the range starts at the current moment, a past date cannot be chosen as
                // the leave date.
                view.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(50));//日期范围为当前时间到50年后,
                view.setDateLabel("年", "月", "日");
                picker.show();
                break;
        }
    }
}
