/*
 * Edits one invoice header: a title, a type chosen from government, company or personal tabs, an
 * optional tax number and bank details, and a default flag. initData reads the intent and decides
 * between add and modify, parsing the edited header from JSON. initView fills the form and draws
 * the tabs through setInfo. The submit click checks the form, builds a parameter map and hands it
 * to the presenter's new or update request. onSuccess reports the result to the caller and closes
 * the screen.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.AddInvoiceHeaderContract;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.AddInvoiceHeaderPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AddInvoiceHeaderActivity extends BaseMvpActivity<AddInvoiceHeaderPresenter> implements AddInvoiceHeaderContract.View {
  @BindView(R.id.rl_title)
  RelativeLayout rl_title;//标题

  @BindView(R.id.back_image_value)
  ImageView back_image_value;//返回

  @BindView(R.id.tv_gov)
  TextView tv_gov;//类型--政府

  @BindView(R.id.tv_company)
  TextView tv_company;//类型--企业

  @BindView(R.id.tv_personal)
  TextView tv_personal;//类型--个人

  @BindView(R.id.ll_tax)
  LinearLayout ll_tax;//税号模块

  @BindView(R.id.ll_more)
  LinearLayout ll_more;//更多

  @BindView(R.id.ll_more_info)
  LinearLayout ll_more_info;//更多内容

  @BindView(R.id.rl_more_title)
  RelativeLayout rl_more_title;//更多标题

  @BindView(R.id.et_title_name)
  EditText et_title_name;//抬头名称

  @BindView(R.id.et_tax)
  EditText et_tax;//纳税人识别号

  @BindView(R.id.et_address)
  EditText et_address;//注册地址

  @BindView(R.id.et_mobile)
  EditText et_mobile;//注册电话

  @BindView(R.id.et_bank_name)
  EditText et_bank_name;//开户银行

  @BindView(R.id.et_bank_account)
  EditText et_bank_account;//银行账号

  @BindView(R.id.switch_default)
  SwitchCompat switch_default;//设置默认

  @BindView(R.id.iv_arrow)
  ImageView iv_arrow;//箭头

  @BindView(R.id.btn_submit)
  Button btn_submit;//提交

  /**
   * These are the values of the "type" intent extra. TYPE_MODIFY pre-fills the form and sends an
   * update; any other value is treated as an add.
   */
  public static final int TYPE_ADD = 1;//新增
  public static final int TYPE_MODIFY = 2;//修改

  /**
   * Tracks whether the extra-details block is open. It starts closed and flips on each tap of
   * rl_more_title.
   */
  private boolean mExpand;
  /**
   * Holds the tab sent as titleType. It starts as government and is replaced by the model's type
   * when editing.
   */
  private int mTitleType = Constans.InvoiceTitleType.GOVERNMENT.getType();//发票抬头类型
  private int mIntentType = TYPE_ADD;
  /**
   * Holds the header being edited, parsed from the "data" extra. It stays null when adding or when
   * that extra is empty.
   */
  private InvoiceEntity mModifyModel;

  /**
   * 设置发票类型显示信息
   */
  private void setInfo(int type) {
    // One tab gets white text on the blue shape, and the other two get the normal text colour and
    // the gray-stroked shape. For example, with COMPANY only tv_company is highlighted.
    tv_gov.setTextColor(Constans.InvoiceTitleType.GOVERNMENT.getType() == type ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text));
    tv_gov.setBackgroundResource(Constans.InvoiceTitleType.GOVERNMENT.getType() == type ? R.drawable.shape_rectangle_blue_22 : R.drawable.shape_rectangle_white_22_stroke_gray);
    tv_company.setTextColor(Constans.InvoiceTitleType.COMPANY.getType() == type ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text));
    tv_company.setBackgroundResource(Constans.InvoiceTitleType.COMPANY.getType() == type ? R.drawable.shape_rectangle_blue_22 : R.drawable.shape_rectangle_white_22_stroke_gray);
    tv_personal.setTextColor(Constans.InvoiceTitleType.PERSONAL.getType() == type ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text));
    tv_personal.setBackgroundResource(Constans.InvoiceTitleType.PERSONAL.getType() == type ? R.drawable.shape_rectangle_blue_22 : R.drawable.shape_rectangle_white_22_stroke_gray);

    // Both blocks are hidden first, so the personal type leaves them hidden. Government and
    // company show them again and differ only in the tax hint, optional versus required.
    ll_more.setVisibility(View.GONE);
    ll_tax.setVisibility(View.GONE);
    if (Constans.InvoiceTitleType.GOVERNMENT.getType() == type) {
      ll_tax.setVisibility(View.VISIBLE);
      ll_more.setVisibility(View.VISIBLE);
      et_tax.setHint("统一社会信用代码/纳税人识别号,选填");
    } else if (Constans.InvoiceTitleType.COMPANY.getType() == type) {
      ll_tax.setVisibility(View.VISIBLE);
      ll_more.setVisibility(View.VISIBLE);
      et_tax.setHint("统一社会信用代码/纳税人识别号,必填");
    } else if (Constans.InvoiceTitleType.PERSONAL.getType() == type) {
      //个人抬头无税号模块
    }
  }

  @Override
  public void initData() {
    super.initData();
    // When the extra is missing, the mode falls back to TYPE_ADD.
    mIntentType = getIntent().getIntExtra("type", TYPE_ADD);
    if (mIntentType == TYPE_MODIFY) {//修改
      String data = getIntent().getStringExtra("data");
      if (!TextUtils.isEmpty(data)) {
        // initView reads mModifyModel, so this parse must have run before it for the form to be
        // pre-filled.
        mModifyModel = GsonUtil.stringToObject(data, InvoiceEntity.class);
      }
    }
  }

  @Override
  public void initListener() {
    super.initListener();
    back_image_value.setOnClickListener(mCustomClickListener);
    btn_submit.setOnClickListener(mCustomClickListener);
    tv_gov.setOnClickListener(mCustomClickListener);
    tv_company.setOnClickListener(mCustomClickListener);
    tv_personal.setOnClickListener(mCustomClickListener);
    rl_more_title.setOnClickListener(mCustomClickListener);
  }

  @Override
  public void initView() {
    hideTitle();
    ((ConstraintLayout.LayoutParams)rl_title.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();

    //编辑,赋值
    if (mModifyModel != null) {
      mTitleType = mModifyModel.getTitleType();
      // TextUtils.isEmpty also covers null, so absent values show as empty text.
      et_title_name.setText(TextUtils.isEmpty(mModifyModel.getTitle()) ? "" : mModifyModel.getTitle());
      et_tax.setText(TextUtils.isEmpty(mModifyModel.getTaxNo()) ? "" : mModifyModel.getTaxNo());
      et_address.setText(TextUtils.isEmpty(mModifyModel.getAddress()) ? "" : mModifyModel.getAddress());
      et_mobile.setText(TextUtils.isEmpty(mModifyModel.getTelephone()) ? "" : mModifyModel.getTelephone());
      et_bank_name.setText(TextUtils.isEmpty(mModifyModel.getDepositBank()) ? "" : mModifyModel.getDepositBank());
      et_bank_account.setText(TextUtils.isEmpty(mModifyModel.getBankAccount()) ? "" : mModifyModel.getBankAccount());
      switch_default.setChecked(mModifyModel.getIsDefault());
    }

    // This runs in both modes, so a new header opens on the government tab.
    setInfo(mTitleType);
  }

  @Override
  public void onClickListener(View v) {
    switch (v.getId()) {
      case R.id.back_image_value:
        finish();
        break;
      case R.id.btn_submit:
        // The title is trimmed, and a blank title stops the submit with a toast before anything is
        // sent.
        String title = et_title_name.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
          ToastUtil.showShortToast("请填写发票抬头名称");
          return;
        }
        // The optional fields go in as trimmed strings and may be empty.
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("isDefault", switch_default.isChecked());
        params.put("address", et_address.getText().toString().trim());
        params.put("telephone", et_mobile.getText().toString().trim());
        params.put("depositBank", et_bank_name.getText().toString().trim());
        params.put("bankAccount", et_bank_account.getText().toString().trim());
        params.put("titleType", mTitleType);

        String taxNo = et_tax.getText().toString().trim();
        // Only the company type requires a tax number. This check runs after the map is filled but
        // still returns before any request.
        if (mTitleType == Constans.InvoiceTitleType.COMPANY.getType() && TextUtils.isEmpty(taxNo)) {
          ToastUtil.showShortToast("请填写统一社会信用代码/纳税人识别号");
          return;
        }

        // The tax number is stored upper-cased, so a typed "91abc" is sent as "91ABC".
        params.put("taxNo", taxNo.toUpperCase());
        if (mIntentType == TYPE_MODIFY) {//编辑修改
          // In modify mode, a request is sent only when a model was parsed, because its id names
          // the header to update.
          if (mModifyModel != null) {
            mPresenter.requestUpdateInvoice(params, mModifyModel.getId());//修改发票抬头
          }
        } else mPresenter.requestNewInvoice(params);//新增发票抬头
        break;
      case R.id.tv_gov:
        // The assignment stores the new type and redraws the tabs in one step. The next submit
        // sends this type.
        setInfo(mTitleType = Constans.InvoiceTitleType.GOVERNMENT.getType());
        break;
      case R.id.tv_company:
        setInfo(mTitleType = Constans.InvoiceTitleType.COMPANY.getType());
        break;
      case R.id.tv_personal:
        setInfo(mTitleType = Constans.InvoiceTitleType.PERSONAL.getType());
        break;
      case R.id.rl_more_title:
        // The block starts closed: the first tap sets mExpand to true and shows ll_more_info, and
        // the second tap hides it again.
        mExpand = !mExpand;
        rotateArrow(iv_arrow, !mExpand);
        ll_more_info.setVisibility(mExpand ? View.VISIBLE : View.GONE);
        break;
    }
  }

  @Override
  public int setContentViewResId() {
    // Besides returning the layout id, this call makes the status bar transparent.
    immersionBar.transparentStatusBar().init();
    return R.layout.activity_add_invoice_header;
  }

  @Override
  public AddInvoiceHeaderPresenter bindPresenter() {
    return new AddInvoiceHeaderPresenter();
  }

  @Override
  public void onSuccess() {
    // The toast text follows the mode. RESULT_OK is set before finish so that a caller waiting for
    // a result sees that the save went through.
    ToastUtil.showShortToast(mIntentType == TYPE_MODIFY ? "修改成功" : "新增成功");
    setResult(Activity.RESULT_OK);
    finish();
  }
}
