/*
 * Shows one employee's details in two swipeable tabs and lets the user save edits or close the
 * account. initData reads an id from the launching intent, and initView uses it to fetch the
 * employee, so initData must run first. The fetched model is kept in mEmployeeInfoModel and passed
 * as JSON to both tab fragments. Saving collects parameter maps from both fragments, merges them,
 * asks for confirmation, and then submits the info and booker parts one after the other. Closing
 * the account either calls the close endpoint or opens a leave-time screen, and each successful
 * outcome returns RESULT_OK to the caller and finishes.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.OrderPagerAdapter;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.business.AccountCloseDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.fragments.business.BEmployeeInfoFragment;
import com.sysafen.line.ui.fragments.business.BEmployeePermissionFragment;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 员工管理，修改员工和员工信息
 */
public class BEmployeeInfoActivity extends BaseActivity {
  @BindView(R.id.title_bar_value)
  TextView title_bar_value;

  @BindView(R.id.back_image_value)
  ImageView back_image_value;

  @BindView(R.id.magic_indicator)
  MagicIndicator magicIndicator;

  @BindView(R.id.view_pager)
  ViewPager viewPager;

  @BindView(R.id.btn_close)
  Button btn_close;

  @BindView(R.id.btn_modify)
  Button btn_modify;

  /**
   * Read from the "code" intent extra and sent as the "id" parameter of the info request. It is
   * null if the extra is absent.
   */
  private String mPhone;
  /**
   * Both fragments are created together in initMagicIndicator and stay null until the employee
   * data arrives, which is what the null checks in onClickListener rely on.
   */
  private BEmployeeInfoFragment mInfoFragment;
  private BEmployeePermissionFragment mPermissionFragment;
  /**
   * Holds the last employee loaded from the server. While it is null, the close-dialog actions and
   * the save button do nothing.
   */
  private EmployeeInfoModel mEmployeeInfoModel;
  /**
   * Registered in initListener and launched from the close dialog to open the leave-time screen. A
   * RESULT_OK from that screen is passed on to this activity's caller.
   */
  private ActivityResultLauncher<Intent> mQuitTimeLauncher;

  /**
   * 获取员工信息
   *
   * @param phone
   */
  private void getEmployeeData(String phone) {
    try {
      Map<String, Object> params = new HashMap<>();
      params.put("id", phone);
      showLoading("加载中...");
      // The request runs on the IO scheduler and its callbacks run on the main thread, so views
      // and fragments can be touched directly in _onSuccess. The surrounding catch only sees
      // errors thrown while building or subscribing, not errors delivered later through the
      // stream.
      NetManager.getBNet().requestEmployeeInfo(params)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new ConsumerMy<BaseApiEntity<EmployeeInfoModel>>() {
                @Override
                public void onComplete() {
                  super.onComplete();
                  // Hides the loading indicator shown before the request once the stream
                  // completes.
                  hideLoading();
                }

                @Override
                public void _onSuccess(BaseApiEntity<EmployeeInfoModel> t) {
                  super._onSuccess(t);
                  mEmployeeInfoModel = t.getData();
                  // Tabs are built only once data exists. A null payload leaves the pager empty,
                  // because initMagicIndicator returns early on null.
                  initMagicIndicator(mEmployeeInfoModel);
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
      onErrorStr(e.getMessage());
    }
  }

  /**
   * 初始化,个人信息，权限信息
   */
  private void initMagicIndicator(EmployeeInfoModel model) {
    if (model == null) {
      return;
    }
    try {
      Bundle bundle = new Bundle();
      // Both fragments receive the same bundle, which holds the whole model serialized to JSON
      // under "data". The model therefore reaches them as a string, not as a shared object.
      bundle.putString("data", GsonUtil.objectToString(model));
      mInfoFragment = new BEmployeeInfoFragment();
      mPermissionFragment = new BEmployeePermissionFragment();
      mInfoFragment.setArguments(bundle);
      mPermissionFragment.setArguments(bundle);
      // The order of this list matches menuTab: index 0 is the info page and index 1 is the
      // permission page.
      List<Fragment> fragmentList = new LinkedList<>();
      fragmentList.add(mInfoFragment);
      fragmentList.add(mPermissionFragment);
      final String[] menuTab = new String[]{"个人信息", "权限信息"};
      OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(), fragmentList);
      viewPager.setAdapter(adapter);
      viewPager.setCurrentItem(0);
      // With only two pages, a limit of 2 keeps both fragments created while either is shown. This
      // lets the save button collect from the permission page even if the user never opened that
      // tab.
      viewPager.setOffscreenPageLimit(2);
      CommonNavigator commonNavigator = new CommonNavigator(mContext);
      commonNavigator.setAdjustMode(true); //标签平分屏幕
      commonNavigator.setAdapter(new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
          return menuTab.length;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
          LinePagerIndicator indicator = new LinePagerIndicator(context);
          indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
          indicator.setColors(mContext.getResources().getColor(R.color.color_blue_b));//线条的颜色；
          return indicator;
        }


        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
          ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
          titleView.setNormalColor(Color.parseColor("#333333"));//没有点击的颜色；
          titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_18));//文字大小；
          // This padding is in raw pixels, unlike the text size, which comes from a dimension
          // resource.
          titleView.setPadding(41, 0, 41, 0);//每一个item左右内容增大;
          titleView.setSelectedColor(mContext.getResources().getColor(R.color.color_blue_b));

          titleView.setText(menuTab[index]);
          // Tapping a title switches the pager. ViewPagerHelper.bind below makes swipes move the
          // indicator in the other direction.
          titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              viewPager.setCurrentItem(index);
            }
          });
          return titleView;
        }
      });
      magicIndicator.setNavigator(commonNavigator);
      ViewPagerHelper.bind(magicIndicator, viewPager);
    } catch (Exception e) {
      // Setup failures are only printed, which leaves the screen without tabs.
      e.printStackTrace();
    }
  }

  /**
   * 网络请求，关闭员工账号
   *
   * @param userId
   */
  private void requestCloseAccount(String userId) {
    try {
      Map<String, Object> params = new HashMap<>();
      params.put("id", userId);
      showLoading("加载中...");
      // Uses the same thread arrangement as the info request. On success the caller receives
      // RESULT_OK and this screen closes; nothing else changes locally.
      NetManager.getBNet().requestEmployeeClose(params)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void onComplete() {
                  super.onComplete();
                  hideLoading();
                }

                @Override
                public void _onSuccess(BaseApiEntity t) {
                  super._onSuccess(t);
                  setResult(RESULT_OK);
                  finish();
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
      onErrorStr(e.getMessage());
    }
  }

  @Override
  public void initData() {
    super.initData();
    // Must run before initView, which passes this value to getEmployeeData.
    mPhone = getIntent().getStringExtra("code");
  }

  @Override
  public void initListener() {
    super.initListener();
    back_image_value.setOnClickListener(mCustomClickListener);
    btn_close.setOnClickListener(mCustomClickListener);
    btn_modify.setOnClickListener(mCustomClickListener);
    // registerForActivityResult has to be called before the activity reaches STARTED. That is why
    // this registration sits in a setup step rather than in a click handler.
    mQuitTimeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
      @Override
      public void onActivityResult(ActivityResult result) {
        // Any other result code, such as a cancelled leave-time screen, leaves this activity open.
        if (result.getResultCode() == RESULT_OK) {
          setResult(RESULT_OK);
          finish();
        }
      }
    });
  }

  @Override
  public int setContentViewResId() {
    return R.layout.activity_b_employee_info;
  }

  @Override
  public void initView() {
    title_bar_value.setText("员工管理");
    // Relabels the modify button for saving. The tab pages appear only after the request below
    // returns.
    btn_modify.setText("保存");
    getEmployeeData(mPhone);
  }

  @Override
  public void onClickListener(View v) {
    super.onClickListener(v);
    int id = v.getId();
    if (id == R.id.back_image_value) {
      finish();
    } else if (id == R.id.btn_close) {
      // A new dialog is created on each click. Both of its actions dismiss it first and then need
      // mEmployeeInfoModel, so before the data loads they only close the dialog.
      AccountCloseDialog customViewDialog = new AccountCloseDialog();
      customViewDialog.seListener(new AccountCloseDialog.CallBackListener() {
        @Override
        public void onClose() {
          customViewDialog.dismissAllowingStateLoss();
          if (mEmployeeInfoModel != null) {
            // The close request uses the user id from the loaded model, not the intent value held
            // in mPhone.
            requestCloseAccount(mEmployeeInfoModel.getUserId());
          }
        }

        @Override
        public void onQuitTime() {
          customViewDialog.dismissAllowingStateLoss();
          if (mEmployeeInfoModel != null) {
            Intent intent = new Intent(mContext, BEmployeeLeaveTimeActivity.class);
            intent.putExtra("id", mEmployeeInfoModel.getUserId());
            mQuitTimeLauncher.launch(intent);
          }
        }
      });
      customViewDialog.showWRDialog(getSupportFragmentManager(), customViewDialog);
    } else if (id == R.id.btn_modify) {
      // Save is ignored until the data has loaded and the tabs exist.
      if (mInfoFragment == null || mEmployeeInfoModel == null) {
        return;
      }
      HashMap<String, Object> infoParams = mInfoFragment.collectInfoParams();
      // A null map from either fragment stops the save before any dialog is shown or anything is
      // sent.
      if (infoParams == null) return;
      if (mPermissionFragment != null) {
        HashMap<String, Object> permissionParams = mPermissionFragment.collectPermissionParams();
        if (permissionParams == null) return;
        // putAll lets a permission key overwrite an info key of the same name. For example, if
        // both maps held "x", the permission value is the one submitted.
        infoParams.putAll(permissionParams);
        if (!mPermissionFragment.verifyBooker()) { //是否满足操作员的条件
          return;
        }
      }
      new CommonAlertDialog().setContent("是否确认提交？").setListener(new CommonAlertDialog.CallBackListener() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onConfirm() {
          // The steps are chained through callbacks. The merged map is submitted first, the booker
          // submission starts only when that Runnable runs, and the screen closes with RESULT_OK
          // only after the last step.
          mInfoFragment.submit(infoParams, new Runnable() {
                @Override
                public void run() {
                  // mPermissionFragment is assigned together with mInfoFragment, so this branch is
                  // normally taken. The else path repeats the same toast, result and finish.
                  if (mPermissionFragment != null) {
                    mPermissionFragment.submitBooker(new Runnable() {
                          @Override
                          public void run() {
                            ToastUtil.showShortToast("保存成功");
                            setResult(RESULT_OK);
                            finish();
                          }
                        }
                    );
                  } else {
                    ToastUtil.showShortToast("保存成功");
                    setResult(RESULT_OK);
                    finish();
                  }
                }
              }
          );
        }
      }).showDialog(getSupportFragmentManager());
    }
  }
}
