/*
 * Shown after a company registration succeeds. Both the title-bar back icon and the back button
 * send the user to MainBusinessActivity, instead of returning to the registration form, which
 * finished itself before opening this screen.
 */
package com.sysafen.line.ui.activitys.mine.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;

public class RegisterForBSucActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.btn_back)
    Button btn_back;
    private String mCountryCode = "+86";

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_back.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        // Only the title is set; the rest of the screen comes from the layout.
        title_bar_value.setText("公务易行差旅版");
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            // The back icon falls through to the button case, so both open the business main
            // screen.
            case R.id.back_image_value:
            case R.id.btn_back:
                toPage(MainBusinessActivity.class);
                break;
        }

    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_register_for_b_suc;
    }

}
