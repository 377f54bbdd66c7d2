/*
 * Shows the last page of the survey flow. It hides the default title and shows its own title text.
 * The back icon and the next button both open MainActivity.
 */
package com.sysafen.line.ui.activitys.mine.feedback;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.activitys.MainActivity;

public class SurveyCompleteActivity extends BaseActivity {

  @BindView(R.id.back_image_value)
  ImageView back_image_value;

  @BindView(R.id.btn_next)
  Button btn_next;

  @BindView(R.id.title_bar_value)
  TextView titleBarValue;

  @Override
  public void initListener() {
    super.initListener();
    back_image_value.setOnClickListener(mCustomClickListener);
    btn_next.setOnClickListener(mCustomClickListener);
  }

  @Override
  public void initView() {
    // The base title is hidden because this layout carries its own title_bar_value text.
    hideTitle();
    titleBarValue.setText("调查问卷");
  }

  @Override
  public void onClickListener(View v) {
    super.onClickListener(v);
    // Back and next share one case, so a tap on either one starts MainActivity.
    switch (v.getId()){
      case R.id.back_image_value:
      case R.id.btn_next:
        startActivity(new Intent(this, MainActivity.class));
        break;
    }
  }

  @Override
  public int setContentViewResId() {
    // The base activity inflates this layout, and the three bound views must exist in it.
    return R.layout.activity_survey_complete;
  }
}
