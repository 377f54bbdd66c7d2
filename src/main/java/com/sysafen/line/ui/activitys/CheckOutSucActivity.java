/*
 * Shows a success screen after a checkout is submitted and sends the user on from there. The
 * layout id, title setup and listener registration are supplied as overrides of BaseActivity. The
 * back button and both action buttons share mCustomClickListener, and onClickListener picks the
 * action from the clicked view's id.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseActivity;

/**
 * 提交成功
 */
public class CheckOutSucActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.btn_return)
    Button btn_return;
    @BindView(R.id.btn_order)
    Button btn_order;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_check_out_suc;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();
        // All three views use the same listener object, so their handling is told apart only by id
        // in onClickListener.
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_return.setOnClickListener(mCustomClickListener);
        btn_order.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        title_bar_value.setText("提交成功");
    }


    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int ids = v.getId();
        if (ids == R.id.back_image_value) {
            // Back just closes this screen.
            finish();
        } else if (ids == R.id.btn_return) {
            // Opens MainActivity with no extras; this activity is not finished here, so it stays
            // beneath the new one.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else if (ids == R.id.btn_order) {
            Intent intent = new Intent(this, MainActivity.class);
            // Same target as btn_return, except that TYPE is set to 100 and POSITION to 1.
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 1);
            startActivity(intent);
        }
    }
}
