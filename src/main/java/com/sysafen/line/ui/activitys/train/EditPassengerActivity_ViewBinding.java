/*
 * Connects EditPassengerActivity to its layout: the constructor looks up each view by id and
 * stores it in the activity's fields. Four of these views (back, delete, discount type and submit)
 * also get click listeners that forward to the activity's click(). Those four views are kept here
 * as well, so unbind() can detach their listeners. unbind() clears the activity's fields and
 * listeners, and calling it a second time throws.
 */
package com.sysafen.line.ui.activitys.train;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class EditPassengerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a repeated unbind is detected.
   */
  private EditPassengerActivity target;

  /**
   * Clickable views are kept only so unbind() can remove their listeners.
   */
  private View ivBackView;

  private View tvDeleteView;

  private View tvDiscountTypeView;

  private View btnSubmitView;

  @UiThread
  public EditPassengerActivity_ViewBinding(EditPassengerActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPassengerActivity_ViewBinding(final EditPassengerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; ivBack is a plain View, so no cast
    // is needed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = view;
    ivBackView = view;
    // The debouncing listener lets a burst of taps within the same frame reach click() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'click'");
    // castView checks that the found view is a TextView and throws with the field description if
    // it is not.
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Views without click handling are looked up and type-checked in a single call.
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvTipContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount_type, "field 'tvDiscountType' and method 'click'");
    target.tvDiscountType = Utils.castView(view, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
    tvDiscountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tv_checkStatus = Utils.findRequiredViewAsType(source, R.id.tv_checkStatus, "field 'tv_checkStatus'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'click'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPassengerActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding stops referencing the activity.
    this.target = null;

    target.ivBack = null;
    target.tvDelete = null;
    target.llTip = null;
    target.tvTipTitle = null;
    target.tvTipContent = null;
    target.tvName = null;
    target.tvIdType = null;
    target.tvIdCard = null;
    target.tvDiscountType = null;
    target.tv_checkStatus = null;
    target.etPhone = null;
    target.btnSubmit = null;

    // Detaching the listeners stops the released views from calling into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvDiscountTypeView.setOnClickListener(null);
    tvDiscountTypeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
