/*
 * Binds the edit screen's views into the fields of a PersonalInfoModifyActivity and clears them
 * again, following the ButterKnife Unbinder pattern. The constructors resolve each id in either
 * the window's decor view or a given source view, casting each view to its field's type. unbind()
 * then nulls the target and every bound field, so it can be called only once. All lookups happen
 * in the constructor, so the layout must be inflated before a binding is created.
 */
package com.sysafen.line.ui.activitys.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class PersonalInfoModifyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind(), which is how a repeat call is detected.
   */
  private PersonalInfoModifyActivity target;

  @UiThread
  public PersonalInfoModifyActivity_ViewBinding(PersonalInfoModifyActivity target) {
    // Looks views up in the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoModifyActivity_ViewBinding(PersonalInfoModifyActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or of another type; the quoted field name is used only in that
    // error message.
    target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
    target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
    // The row containers are bound as LinearLayout, so the layout's ids must carry that type.
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoModifyActivity target = this.target;
    // Calling unbind() twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so the guard holds even if a later step failed.
    this.target = null;

    // Clearing every field lets the destroyed activity release its views.
    target.mTitleBarValue = null;
    target.mBackImageValue = null;
    target.ll_city = null;
    target.tv_city = null;
    target.ll_bank = null;
    target.tv_bank = null;
    target.ll_company = null;
    target.ll_name = null;
    target.et_name = null;
    target.ll_card = null;
    target.et_card = null;
    target.et_company = null;
    target.btn_submit = null;
  }
}
