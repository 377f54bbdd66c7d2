/*
 * Looks up the views of ApplyRefundFlightActivityFileV2's layout by resource id and stores each in
 * a field of that activity, then sets those fields back to null when the binding is released. The
 * constructors fill all thirteen fields in one pass, and unbind() clears the same thirteen. The
 * binding holds the activity until unbind() runs. unbind() may be called only once per binding.
 */
package com.sysafen.line.ui.activitys.flight.global;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.widget.SelectImageViewV2;

public class ApplyRefundFlightActivityFileV2_ViewBinding implements Unbinder {
  /**
   * Activity whose view fields are filled. unbind() sets it to null, which is how a repeated
   * unbind() is detected.
   */
  private ApplyRefundFlightActivityFileV2 target;

  @UiThread
  public ApplyRefundFlightActivityFileV2_ViewBinding(ApplyRefundFlightActivityFileV2 target) {
    // Searches from the window's decor view, so the activity's content layout must already be set;
    // otherwise the first required lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundFlightActivityFileV2_ViewBinding(ApplyRefundFlightActivityFileV2 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.ll_material = Utils.findRequiredViewAsType(source, R.id.ll_material, "field 'll_material'", LinearLayout.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    target.siv_photo = Utils.findRequiredViewAsType(source, R.id.siv_photo, "field 'siv_photo'", SelectImageViewV2.class);
    target.right_title_value = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'right_title_value'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.ll_material_cert = Utils.findRequiredViewAsType(source, R.id.ll_material_cert, "field 'll_material_cert'", LinearLayout.class);
    target.tv_tips_cert = Utils.findRequiredViewAsType(source, R.id.tv_tips_cert, "field 'tv_tips_cert'", TextView.class);
    target.siv_photo_cert = Utils.findRequiredViewAsType(source, R.id.siv_photo_cert, "field 'siv_photo_cert'", SelectImageViewV2.class);
    target.tv_tips_prove = Utils.findRequiredViewAsType(source, R.id.tv_tips_prove, "field 'tv_tips_prove'", TextView.class);
    target.tv_material_cert = Utils.findRequiredViewAsType(source, R.id.tv_material_cert, "field 'tv_material_cert'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundFlightActivityFileV2 target = this.target;
    // A second unbind() throws here, because the reference is cleared just below before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the activity no longer holds its views; any field added to
    // the constructor needs a matching line here.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.btn_next = null;
    target.ll_material = null;
    target.tv_material = null;
    target.siv_photo = null;
    target.right_title_value = null;
    target.tv_tips = null;
    target.ll_material_cert = null;
    target.tv_tips_cert = null;
    target.siv_photo_cert = null;
    target.tv_tips_prove = null;
    target.tv_material_cert = null;
  }
}
