/*
 * Collects the details for a prepaid-account agreement. The company name comes from the network,
 * the representative's name and phone from the logged-in user, the city from a picker, and the
 * street address and email are typed in; the settle cycle is fixed. On submit, verifyParams checks
 * the inputs in order. If all pass, gotoSignPage builds a query string and a JSON parameter map
 * and opens BRechargeAgreementSignActivity through the launcher registered in initListener. When
 * that screen returns RESULT_OK, this activity returns RESULT_OK as well and closes. The company
 * request, the picker callback and setSettleCycle fill the member fields that gotoSignPage reads
 * later.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BSettleSettingContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TenantSettleCompositeVO;
import com.sysafen.line.entitys.TenantWalletVO;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.addresspicker.AddressPicker;
import com.sysafen.line.picker.addresspicker.contract.OnAddressPickedListener;
import com.sysafen.line.picker.addresspicker.entity.CityEntity;
import com.sysafen.line.picker.addresspicker.entity.CountyEntity;
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity;
import com.sysafen.line.picker.wheelpicker.widget.BaseWheelLayout;
import com.sysafen.line.presents.business.BSettleSettingPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class PrepayAgreementActivity extends BaseMvpActivity<BSettleSettingPresenter> implements BSettleSettingContract.View {
  @BindView(R.id.back_image_value)
  ImageView back_image_value;
  @BindView(R.id.title_bar_value)
  TextView titleBarValue;
  @BindView(R.id.et_represent_email)
  EditText etRepresentEmail;
  @BindView(R.id.et_input_address)
  EditText etInputAddress;
  @BindView(R.id.tv_represent_name)
  TextView tvRepresentName;
  @BindView(R.id.tv_represent_mobile)
  TextView tvRepresentMobile;
  @BindView(R.id.tv_settle_cycle)
  TextView tvSettleCycle;
  @BindView(R.id.tv_company_name)
  TextView tvCompanyName;
  @BindView(R.id.tv_select_city)
  TextView tvSelectCity;
  private ActivityResultLauncher<Intent> mLauncher;
  /**
   * Sent as the settleCycle parameter, and verifyParams refuses to continue while it is empty. It
   * is written only through setSettleCycle.
   */
  private String settleCycleCode;
  /**
   * Shown in the toast when the settle cycle row is tapped.
   */
  private String settleCycleName;
  /**
   * Null until the company request succeeds. verifyParams will not reach gotoSignPage without this
   * model and a non-empty tenant id.
   */
  private CompanyInfoModel mCompanyInfoModel;
  private UserInfo mUserInfo;
  //授权协议邮件
  private String mEmail;
  /**
   * The picker callback writes these and gotoSignPage reads them. mAddressCode holds the code of
   * the deepest level that was picked.
   */
  private String mProvince;
  private String mCity;
  private String mDistrict;
  private String mAddressCode;

  /**
   * On success the loading indicator is hidden in onComplete, and on failure in _onError. The
   * catch covers exceptions thrown while the request is being built.
   */
  private void getCompanyData() {
    try {
      showLoading("加载中...");
      NetManager
          .getBNet()
          .requestCompanyInfo()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ConsumerMy<BaseApiEntity<CompanyInfoModel>>() {
            @Override
            public void _onSuccess(BaseApiEntity<CompanyInfoModel> entity) {
              super._onSuccess(entity);
              // When mContext is null, the response is ignored and no views are touched.
              if (mContext == null) {
                return;
              }
              setInfo(entity.getData());
            }

            @Override
            public void onComplete() {
              super.onComplete();
              hideLoading();
            }

            @Override
            public void _onError(int err_code, String err_desc) {
              super._onError(err_code, err_desc);
              hideLoading();
              onErrorStr(err_desc);
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
      hideLoading();
      onErrorStr(e.getMessage());
    }
  }

  /**
   * The caller must make sure mCompanyInfoModel is set, because its tenant id and name are read
   * without a null check. Two payloads go to the sign screen. data is a query string such as
   * ?company=X&name=Y&phone=Z&date=today-as-yyyy-MM-dd&address=...&email=E. bundle is the JSON
   * form of paramMap, with approveStatus 1 and version 1.0.0.
   */
  private void gotoSignPage(String name, String mobile, String email, String city, String address) {
    Map<String, Object> paramMap = new HashMap<>();
    paramMap.put("province",mProvince);
    paramMap.put("city",mCity);
    paramMap.put("district",mDistrict);
    paramMap.put("address",address);
    paramMap.put("platformAgentName",name);
    paramMap.put("platformAgentMobile",mobile);
    paramMap.put("platformAgentEmail",email);
    paramMap.put("tenantId",mCompanyInfoModel.getTenantId());
    paramMap.put("approveStatus",1);
    paramMap.put("version","1.0.0");
    paramMap.put("settleCycle",settleCycleCode);
    paramMap.put("addressCode",mAddressCode);
    // city is the label text from tvSelectCity, and it is joined to the street address with no
    // separator. For example, a label of AB and an address of C12 give address=ABC12.
    String params="?company="+mCompanyInfoModel.getName()+"&name="+name + "&phone=" + mobile+"&date="+DateUtils.getFormatToday("yyyy-MM-dd")+"&address="+city+address+"&email="+email;
    Intent it = new Intent(mContext, BRechargeAgreementSignActivity.class);
    it.putExtra("data", params);
    it.putExtra("bundle", GsonUtil.objectToString(paramMap));
    mLauncher.launch(it);
  }

  private boolean isEmailValid(String email) {
    String emailPattern = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";
    return email != null && email.matches(emailPattern);
  }

  /**
   * A null model keeps any earlier one, and an empty company name leaves the label's current text
   * in place.
   */
  private void setInfo(CompanyInfoModel companyInfoModel) {
    if (companyInfoModel != null) {
      mCompanyInfoModel = companyInfoModel;
      if (!TextUtils.isEmpty(mCompanyInfoModel.getName())) {
        tvCompanyName.setText(mCompanyInfoModel.getName());
      }
    }
  }

  /**
   * 设置结算周期
   */
  private void setSettleCycle(String code, String name) {
    settleCycleCode = code;
    settleCycleName = name;
    tvSettleCycle.setText(name);
  }

  /**
   * 显示城市弹窗
   */
  private void showCityPicker() {
    // Unselected items are drawn in the 333333 colour, and the selected item in bold with the
    // ff0ac4dd colour.
    AddressPicker picker = new AddressPicker(this);
    BaseWheelLayout wheelLayout = picker.getWheelLayout();
    wheelLayout.setTextColor(mContext.getResources().getColor(R.color.color_333333));
    wheelLayout.setSelectedTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
    wheelLayout.setSelectedTextBold(true);
    picker.setAddressMode(0);
    picker.setOnAddressPickedListener(new OnAddressPickedListener() {
      @Override
      public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        if (null != county && !TextUtils.isEmpty(county.getCode())) {
          mProvince = province.getName();
          mCity = city.getName();
          mDistrict = county.getName();
          mAddressCode = county.getCode();
          tvSelectCity.setText(province.getName() + city.getName() + county.getName());
        } else if (null != city && !TextUtils.isEmpty(city.getCode())) {
          mProvince = province.getName();
          mCity = city.getName();
          mAddressCode = city.getCode();
          tvSelectCity.setText(province.getName() + city.getName());
        } else if (null != province && !TextUtils.isEmpty(province.getCode())) {
          mProvince = province.getName();
          mAddressCode = province.getCode();
          tvSelectCity.setText(province.getName());
        }
      }
    });
    picker.show();
  }

  /**
   * If the company model or its tenant id is missing, it only requests the company data again and
   * stops, so the user has to tap submit again. Otherwise the checks run in a fixed order, and the
   * first one that fails shows a toast and stops. For example, a picked city with an empty address
   * reports the address and never reaches the email check.
   */
  private void verifyParams() {
    String city = tvSelectCity.getText().toString().trim();
    String address = etInputAddress.getText().toString().trim();
    String name = tvRepresentName.getText().toString().trim();
    String mobile = tvRepresentMobile.getText().toString().trim();
    String email = etRepresentEmail.getText().toString().trim();
    if (null == mCompanyInfoModel || TextUtils.isEmpty(mCompanyInfoModel.getTenantId())) {
      ToastUtil.showShortToast("企业信息加载中，请稍后重试");
      getCompanyData();
    } else {
        if (TextUtils.isEmpty(city)) {
          ToastUtil.showShortToast("请选择所在城市");
          return;
        }

        if (TextUtils.isEmpty(address)) {
          ToastUtil.showShortToast("请填写详细地址");
          return;
        }

        if (TextUtils.isEmpty(name)) {
          ToastUtil.showShortToast("请输入授权代表姓名");
          return;
        }
        if (TextUtils.isEmpty(mobile)) {
          ToastUtil.showShortToast("请输入授权代表手机号");
          return;
        }

        if (TextUtils.isEmpty(email)) {
          ToastUtil.showShortToast("请输入授权代表邮箱");
          return;
        }

        if (!isEmailValid(email)) {
          ToastUtil.showShortToast("请输入正确的邮箱地址");
          return;
        }

        if (TextUtils.isEmpty(settleCycleCode)) {
          ToastUtil.showShortToast("请选择结算周期");
          return;
        }
        gotoSignPage(name, mobile, email, city, address);

    }
  }

  @Override
  public int setContentViewResId() {
    // Sets a white status bar with dark icons, a black navigation bar and fitsSystemWindows before
    // returning the layout id.
    immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
    return R.layout.activity_prepay_agreement;
  }

  @Override
  public void initListener() {
    super.initListener();
    // registerForActivityResult must be called before the activity reaches STARTED, so the
    // launcher is registered here rather than when submit is tapped. Only RESULT_OK from the sign
    // screen closes this activity and passes RESULT_OK on; any other result leaves the form open
    // for editing.
    mLauncher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
      @Override
      public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
          setResult(Activity.RESULT_OK);
          finish();
        }
      }
    });
    // All six views share mCustomClickListener, which leads to onClickListener, where the view id
    // picks the action.
    findViewById(R.id.rl_select_city).setOnClickListener(mCustomClickListener);
    findViewById(R.id.rl_input_address).setOnClickListener(mCustomClickListener);
    findViewById(R.id.rl_email).setOnClickListener(mCustomClickListener);
    findViewById(R.id.rl_settle_cycle).setOnClickListener(mCustomClickListener);
    findViewById(R.id.btn_submit_agreement).setOnClickListener(mCustomClickListener);
    findViewById(R.id.back_image_value).setOnClickListener(mCustomClickListener);
    etInputAddress.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    etRepresentEmail.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Keeps mEmail equal to the trimmed text of the email field after every edit.
        mEmail = s.toString().trim();
      }
    });
  }

  @Override
  public void initView() {
    hideTitle();
    titleBarValue.setText("预存账户开通协议");
    // Prefills the representative's name and phone from the user info held by App. Missing or
    // empty values leave these views as they are in the layout.
    mUserInfo = ((App) getApplicationContext()).getUserInfo();
    if (mUserInfo != null) {
      if (!TextUtils.isEmpty(mUserInfo.getName())) {
        tvRepresentName.setText(mUserInfo.getName());
      }
      if (!TextUtils.isEmpty(mUserInfo.getPhone())) {
        tvRepresentMobile.setText(mUserInfo.getPhone());
      }
    }
    // The settle cycle is set here only. Its row offers no other choice and just shows a toast
    // with the current name.
    setSettleCycle("month_natural", "标准自然月");
    getCompanyData();
  }

  @Override
  public void onClickListener(View v) {
    super.onClickListener(v);
    switch (v.getId()) {
      case R.id.back_image_value:
        finish();
        break;
      case R.id.rl_select_city:
        showCityPicker();
        break;
      case R.id.rl_email:
        // Tapping the row moves focus to the field and places the cursor after the last character.
        // The address row below does the same.
        etRepresentEmail.requestFocus();
        etRepresentEmail.setSelection(etRepresentEmail.getText().length());
        break;
      case R.id.rl_settle_cycle:
        ToastUtil.showShortToast("当前结算周期为" + settleCycleName);
        break;
      case R.id.rl_input_address:
        etInputAddress.requestFocus();
        etInputAddress.setSelection(etInputAddress.getText().length());
        break;
      case R.id.btn_submit_agreement:
        verifyParams();
        break;
    }
  }

  @Override
  public BSettleSettingPresenter bindPresenter() {
    // Creates the presenter for this screen's MVP base class.
    return new BSettleSettingPresenter();
  }

  /**************************Presenter回调**************************************/
  @Override
  public void onLoadSettleConfig(TenantSettleCompositeVO model) {
  }

  @Override
  public void onUpdateConfigSuccess() {
  }

  @Override
  public void onUpdateConfigFail(String errMsg) {
  }

  @Override
  public void onLoadWalletDetail(TenantWalletVO walletVO) {
  }
}
