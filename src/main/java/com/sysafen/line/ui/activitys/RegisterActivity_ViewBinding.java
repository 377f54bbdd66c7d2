/*
 * Wires RegisterActivity's layout into its fields and click handling with ButterKnife. The
 * constructor looks up each view by id under a root view and assigns the typed views to the
 * activity's fields. For nine clickable views it also installs a debouncing listener that forwards
 * the clicked view to target.onClick. Those nine views are kept in this object's own fields so
 * that unbind can later detach their listeners. unbind may run once after construction, and it
 * clears all 21 activity fields this class set and all nine listeners.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, where null marks the
   * binding as cleared.
   */
  private RegisterActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners. The back image
   * and the commit button have no activity field, so these fields are the only references to them
   * in this class.
   */
  private View provinceValueView;

  private View cityValueView;

  private View bankNameValueView;

  private View provinceValueRelView;

  private View cityValueRelView;

  private View bankNameValueRelView;

  private View proxyValueView;

  private View backImageValueView;

  private View commitBtnValueView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the activity's window decor view, so each id is searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source, and the typed lookups throw if the view
   * is not of the stated class. The quoted string names the field or method in that error. Lookups
   * run in order, so a failure partway leaves the earlier activity fields assigned while the
   * constructor throws.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // A reused scratch variable that holds each clickable view while it is cast, stored and given
    // a listener.
    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", EditText.class);
    target.idNumberValue = Utils.findRequiredViewAsType(source, R.id.id_number_value, "field 'idNumberValue'", EditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    target.setPwdValue = Utils.findRequiredViewAsType(source, R.id.set_pwd_value, "field 'setPwdValue'", EditText.class);
    // Clickable fields take two steps, findRequiredView and then castView, so the same raw view
    // can also be stored in provinceValueView for unbinding. Every listener calls the single
    // target.onClick, which has to tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.province_value, "field 'provinceValue' and method 'onClick'");
    target.provinceValue = Utils.castView(view, R.id.province_value, "field 'provinceValue'", TextView.class);
    provinceValueView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a fast double tap reaches onClick once. The listener captures target, which is why
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_value, "field 'cityValue' and method 'onClick'");
    target.cityValue = Utils.castView(view, R.id.city_value, "field 'cityValue'", TextView.class);
    cityValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.govUnitValue = Utils.findRequiredViewAsType(source, R.id.gov_unit_value, "field 'govUnitValue'", RadioButton.class);
    target.companyUnitValue = Utils.findRequiredViewAsType(source, R.id.company_unit_value, "field 'companyUnitValue'", RadioButton.class);
    target.unitRg = Utils.findRequiredViewAsType(source, R.id.unit_rg, "field 'unitRg'", RadioGroup.class);
    target.unitNameValue = Utils.findRequiredViewAsType(source, R.id.unit_name_value, "field 'unitNameValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_name_value, "field 'bankNameValue' and method 'onClick'");
    target.bankNameValue = Utils.castView(view, R.id.bank_name_value, "field 'bankNameValue'", TextView.class);
    bankNameValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bankRel = Utils.findRequiredViewAsType(source, R.id.bank_rel, "field 'bankRel'", RelativeLayout.class);
    target.provinceValueTag = Utils.findRequiredViewAsType(source, R.id.province_value_tag, "field 'provinceValueTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.province_value_rel, "field 'provinceValueRel' and method 'onClick'");
    target.provinceValueRel = Utils.castView(view, R.id.province_value_rel, "field 'provinceValueRel'", RelativeLayout.class);
    provinceValueRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cityValueTag = Utils.findRequiredViewAsType(source, R.id.city_value_tag, "field 'cityValueTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.city_value_rel, "field 'cityValueRel' and method 'onClick'");
    target.cityValueRel = Utils.castView(view, R.id.city_value_rel, "field 'cityValueRel'", RelativeLayout.class);
    cityValueRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bankNameTag = Utils.findRequiredViewAsType(source, R.id.bank_name_tag, "field 'bankNameTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bank_name_value_rel, "field 'bankNameValueRel' and method 'onClick'");
    target.bankNameValueRel = Utils.castView(view, R.id.bank_name_value_rel, "field 'bankNameValueRel'", RelativeLayout.class);
    bankNameValueRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.agreeRgt = Utils.findRequiredViewAsType(source, R.id.agree_rgt, "field 'agreeRgt'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.proxy_value, "field 'proxyValue' and method 'onClick'");
    target.proxyValue = Utils.castView(view, R.id.proxy_value, "field 'proxyValue'", TextView.class);
    proxyValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back image and the commit button are bound for clicks only, with no activity field, so
    // the description mentions the method alone.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears this.target before anything else, so a second call hits the null check and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, and any later
    // dereference of them in the activity throws NullPointerException.
    target.titleBarValue = null;
    target.nameValue = null;
    target.idNumberValue = null;
    target.phoneValue = null;
    target.setPwdValue = null;
    target.provinceValue = null;
    target.cityValue = null;
    target.govUnitValue = null;
    target.companyUnitValue = null;
    target.unitRg = null;
    target.unitNameValue = null;
    target.bankNameValue = null;
    target.bankRel = null;
    target.provinceValueTag = null;
    target.provinceValueRel = null;
    target.cityValueTag = null;
    target.cityValueRel = null;
    target.bankNameTag = null;
    target.bankNameValueRel = null;
    target.agreeRgt = null;
    target.proxyValue = null;

    // Removing each listener breaks the path from the views back to the captured activity. These
    // view fields are non-null here because the constructor either set all nine or threw.
    provinceValueView.setOnClickListener(null);
    provinceValueView = null;
    cityValueView.setOnClickListener(null);
    cityValueView = null;
    bankNameValueView.setOnClickListener(null);
    bankNameValueView = null;
    provinceValueRelView.setOnClickListener(null);
    provinceValueRelView = null;
    cityValueRelView.setOnClickListener(null);
    cityValueRelView = null;
    bankNameValueRelView.setOnClickListener(null);
    bankNameValueRelView = null;
    proxyValueView.setOnClickListener(null);
    proxyValueView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    commitBtnValueView.setOnClickListener(null);
    commitBtnValueView = null;
  }
}
