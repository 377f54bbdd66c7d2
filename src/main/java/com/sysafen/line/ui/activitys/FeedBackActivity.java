/*
 * Collects feedback text, rejects an empty submission with a toast, and hands non-empty text to
 * the presenter. On the onSuccess callback it shows a toast and closes. The presenter also takes
 * the input and a counter view in initView and wires them together there.
 */
package com.sysafen.line.ui.activitys;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.FeedBackContract;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.FeedBackPresenter;
import com.sysafen.line.utils.ToastUtil;

/**
 * 引入提交意见反馈
 */
public class FeedBackActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContract.View {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.feed_value)
    EditText feedValue;

    @BindView(R.id.chinese_text)
    TextView chineseText;

    @BindView(R.id.chinese_tat)
    TextView chineseTat;

    /**
     * The generated binding routes both the back and submit clicks here through debouncing
     * listeners.
     */
    @OnClick({R.id.back_image_value, R.id.commit_btn_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.commit_btn_value:
                String feedContent = feedValue.getText().toString();
                // Empty input is stopped with a toast and no request goes out; text made only of
                // spaces is not empty, so it still passes.
                if (TextUtils.isEmpty(feedContent)) {
                    ToastUtil.showShortToast(getString(R.string.please_input_feed_str));
                    return;
                }
                // The activity stays open until the presenter reports success through onSuccess.
                mPresenter.requestFeedBack(feedContent);
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_feed_back;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.feed_back_str);
        // The presenter receives the input and chineseTat view; this happens after the title is
        // set, once the views are bound.
        mPresenter.initFeedContentInput(feedValue, chineseTat);
    }

    @Override
    public void onSuccess() {
        ToastUtil.showShortToast("反馈成功");
        finish();
    }

    @Override
    public FeedBackPresenter bindPresenter() {
        return new FeedBackPresenter();
    }
}
