/*
 * Binds the nine title-bar and form views of AddressManagerDetailActivity to its fields by id and
 * sets them back to null in unbind.
 */
package com.sysafen.line.ui.activitys.mine.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class AddressManagerDetailActivity_ViewBinding implements Unbinder {
  private AddressManagerDetailActivity target;

  @UiThread
  public AddressManagerDetailActivity_ViewBinding(AddressManagerDetailActivity target) {
    // Delegates with the window's decor view as the lookup root, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerDetailActivity_ViewBinding(AddressManagerDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view is of another class; the quoted string
    // names the field in that error.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    // et_email is bound like the other fields, so the layout must contain an EditText with this id
    // even though the form never reads it.
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.switch_default = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switch_default'", SwitchCompat.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerDetailActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.titleBarValue = null;
    target.et_name = null;
    target.et_mobile = null;
    target.et_email = null;
    target.et_address = null;
    target.tv_city = null;
    target.switch_default = null;
    target.btn_submit = null;
  }
}
