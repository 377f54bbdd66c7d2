/*
 * Shows the current employee's profile and refreshes it after an edit. initData takes the cached
 * EmployeeInfoModel from the App, and initView renders it through setInfo. The edit icon opens
 * BEmployeeInfoActivity with the user id. When that screen returns RESULT_OK, getEmployeeData
 * fetches the record again over the network. On success it replaces the model, saves it with
 * SPUtils, posts a refresh event and redraws. mEmployeeInfoModel is the state these paths share.
 */
package com.sysafen.line.ui.activitys.business.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.mine.PassengerIDTypeModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeInfoActivity;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.ValueUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BPersonalInfoActivity extends BaseActivity {

  @BindView(R.id.title_bar_value)
  TextView mTitleBarValue;
  @BindView(R.id.back_image_value)
  ImageView mBackImageValue;
  @BindView(R.id.tv_number)
  TextView tv_number;
  @BindView(R.id.tv_dept)
  TextView tv_dept;
  @BindView(R.id.tv_company)
  TextView tv_company;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_card)
  TextView tv_card;
  @BindView(R.id.tv_phone)
  TextView tv_phone;
  @BindView(R.id.iv_avatar)
  ImageView iv_avatar;
  @BindView(R.id.iv_modify)
  ImageView iv_modify;
  /**
   * Record currently shown. It starts as the App's cached copy and is replaced after each
   * successful fetch. While it is null, nothing is rendered and the edit icon does nothing.
   */
  private EmployeeInfoModel mEmployeeInfoModel;
  /**
   * Registered in initListener, since AndroidX requires launchers to be registered before the
   * activity reaches STARTED.
   */
  private ActivityResultLauncher<Intent> mEditEmployeeLauncher;

  @Override
  public int setContentViewResId() {
    immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)
        .fitsSystemWindows(true)
        .navigationBarColor(R.color.black).init();
    return R.layout.activity_b_personal_info;
  }

  @Override
  public void setFeature() {
    super.setFeature();
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @Override
  public void initData() {
    super.initData();
    mEmployeeInfoModel = ((App) getApplicationContext()).getEmployeeInfo();
  }

  @Override
  public void initListener() {
    super.initListener();
    // Both views share one listener. onClickListener tells them apart by id.
    mBackImageValue.setOnClickListener(mCustomClickListener);
    iv_modify.setOnClickListener(mCustomClickListener);
    mEditEmployeeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
          @Override
          public void onActivityResult(ActivityResult result) {
            // A cancelled edit, or one with no model loaded, leaves the screen as it is. Only
            // RESULT_OK triggers a fetch by user id.
            if (result.getResultCode() == RESULT_OK && mEmployeeInfoModel != null) {
              getEmployeeData(mEmployeeInfoModel.getUserId());
            }
          }
        });
  }

  @Override
  public void initView() {
    hideTitle();
    mTitleBarValue.setText("个人信息");
    setInfo(mEmployeeInfoModel);
  }

  @Override
  public void onClickListener(View view) {
    super.onClickListener(view);
    if (view.getId() == R.id.back_image_value) {
      finish();
    } else if (view.getId() == R.id.iv_modify) {
      if (mEmployeeInfoModel == null) {
        return;
      }
      Intent intent = new Intent(mContext, BEmployeeInfoActivity.class);
      // The edit screen receives the employee's user id under the extra key "code".
      intent.putExtra("code", mEmployeeInfoModel.getUserId());
      mEditEmployeeLauncher.launch(intent);
    }
  }

  /**
   * Renders every profile field from info and does nothing when info is null. It is called at
   * start-up and after each fetch, so each call overwrites all the views.
   */
  private void setInfo(EmployeeInfoModel info) {
    if (info == null) {
      return;
    }

    // The first name is appended only if present, and the last name only when the first name is
    // too. For example, name "Li", first "Lei", last "Li" gives "Li Lei/Li". Name "Li" with no
    // first name gives just "Li", even if a last name exists.
    StringBuilder builder = new StringBuilder(info.getName());
    if (!TextUtils.isEmpty(info.getFirstName())) {
      builder.append(" ").append(info.getFirstName());
      if (!TextUtils.isEmpty(info.getLastName())) {
        builder.append("/").append(info.getLastName());
      }
    }

    tv_name.setText(builder.toString());
    // Default text for no ID on file ("no ID yet, please add one for your travels"). It is
    // replaced only if the card list has an entry.
    String card = "暂无证件，请维护证件便于您的出行~";
    if (CollectionUtils.isNotEmpty(info.getCardList())) {
      // Only the first card is shown, as "type label: number". ValueUtils maps the card type to
      // its label.
      PassengerIDTypeModel passengerIDTypeModel = info.getCardList().get(0);
      String type = ValueUtils.getIDTypeStr(passengerIDTypeModel.getCardType());
      card = String.format("%s: %s", type, passengerIDTypeModel.getCard());
    }
    tv_card.setText(card);

    // The phone number is prefixed with the label "联系方式" (contact).
    tv_phone.setText(String.format("%s: %s", "联系方式", info.getPhone()));
    tv_number.setText(info.getWorkNo());
    // An empty department name falls back to "默认部门" (default department).
    tv_dept.setText(TextUtils.isEmpty(info.getDepartName()) ? "默认部门" : info.getDepartName());
    tv_company.setText(info.getTenantName());
    // A sex value of 2 selects the female avatar. Any other value, including unset, gets the
    // default one.
    if (2 == info.getSex()) {
      iv_avatar.setBackgroundResource(R.drawable.icon_avatar_women);
    } else {
      iv_avatar.setBackgroundResource(R.drawable.icon_avatar);
    }
  }

  /**
   * An empty id returns before the loading indicator appears. The request runs on the io scheduler
   * and delivers its result on the main thread. onComplete hides the loading indicator.
   */
  private void getEmployeeData(String code) {
    if (TextUtils.isEmpty(code)) {
      return;
    }
    try {

      showLoading("加载中...");
      Map<String, Object> params = new HashMap<>();
      params.put("id", code);

      NetManager.getBNet().requestEmployeeInfo(params)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ConsumerMy<BaseApiEntity<EmployeeInfoModel>>() {

            @Override
            public void _onError(int status, String des) {
              super._onError(status, des);

              onErrorStr(des);
            }

            @Override
            public void onComplete() {
              super.onComplete();
              hideLoading();
            }

            @Override
            public void _onSuccess(BaseApiEntity<EmployeeInfoModel> entity) {
              super._onSuccess(entity);

              EmployeeInfoModel employeeInfoModel = entity.getData();
              if (employeeInfoModel != null) {
                // Data is applied only when the response carries it. The model is updated, saved
                // under "b_employee_info" and announced with "refresh_b_employee_info" so other
                // screens can reload, then shown here.
                mEmployeeInfoModel = employeeInfoModel;
                SPUtils.saveObject(employeeInfoModel, "b_employee_info");
                EventBusUtils.sendMessage("refresh_b_employee_info");
                setInfo(employeeInfoModel);
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
      onErrorStr(e.getMessage());
    }
  }
}
