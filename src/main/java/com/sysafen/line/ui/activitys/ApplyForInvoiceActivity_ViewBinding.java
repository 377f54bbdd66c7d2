/*
 * Connects ApplyForInvoiceActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each id under a root view and stores the view in the target's
 * field. For the six clickable ids it also sets a listener that calls target.onClick. unbind later
 * clears those fields and listeners; the binding has to be created after the layout is set and
 * unbound at most once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ApplyForInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which also uses it to tell a second unbind from the first.
   */
  private ApplyForInvoiceActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so that unbind can remove their
   * listeners. The back, commit and two "add" views have no field on the activity at all.
   */
  private View elctronicsView;
  private View paperView;
  private View backImageView;
  private View commitApplyView;
  private View newAddInvoiceView;
  private View newAddAceptView;

  @UiThread
  public ApplyForInvoiceActivity_ViewBinding(ApplyForInvoiceActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForInvoiceActivity_ViewBinding(final ApplyForInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when its id is missing or of the wrong
    // type. A layout change therefore shows up at bind time rather than as a null field later.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // The electronic and paper options are both fields and clickable, so the same view is stored
    // on the target and kept locally.
    view = Utils.findRequiredView(source, R.id.elctronics_value, "field 'elctronicsValue' and method 'onClick'");
    target.elctronicsValue = Utils.castView(view, R.id.elctronics_value, "field 'elctronicsValue'", TextView.class);
    elctronicsView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // which helps keep a double tap on commit from sending two invoice requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.paper_value, "field 'paperValue' and method 'onClick'");
    target.paperValue = Utils.castView(view, R.id.paper_value, "field 'paperValue'", TextView.class);
    paperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.passgeNameValue = Utils.findRequiredViewAsType(source, R.id.passge_name_value, "field 'passgeNameValue'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", TextView.class);
    target.numberValue = Utils.findRequiredViewAsType(source, R.id.number_value, "field 'numberValue'", TextView.class);
    target.aceptNameValue = Utils.findRequiredViewAsType(source, R.id.acept_name_value, "field 'aceptNameValue'", TextView.class);
    target.aceptPhonoeValue = Utils.findRequiredViewAsType(source, R.id.acept_phonoe_value, "field 'aceptPhonoeValue'", TextView.class);
    target.aceptAddrValue = Utils.findRequiredViewAsType(source, R.id.acept_addr_value, "field 'aceptAddrValue'", TextView.class);
    target.aceptRel = Utils.findRequiredViewAsType(source, R.id.acept_rel, "field 'aceptRel'", LinearLayout.class);
    target.mailingFeeValue = Utils.findRequiredViewAsType(source, R.id.mailing_fee_value, "field 'mailingFeeValue'", TextView.class);
    target.mailingFeeRel = Utils.findRequiredViewAsType(source, R.id.mailing_fee_rel, "field 'mailingFeeRel'", LinearLayout.class);
    target.emailValue = Utils.findRequiredViewAsType(source, R.id.email_value, "field 'emailValue'", TextView.class);
    target.aceptContentRel = Utils.findRequiredViewAsType(source, R.id.acept_content_rel, "field 'aceptContentRel'", LinearLayout.class);
    target.invoiceRel = Utils.findRequiredViewAsType(source, R.id.invoice_rel, "field 'invoiceRel'", LinearLayout.class);
    target.aceptNameRel = Utils.findRequiredViewAsType(source, R.id.acept_name_rel, "field 'aceptNameRel'", RelativeLayout.class);
    target.aceptPhonoeRel = Utils.findRequiredViewAsType(source, R.id.acept_phonoe_rel, "field 'aceptPhonoeRel'", RelativeLayout.class);
    target.aceptAddrRel = Utils.findRequiredViewAsType(source, R.id.acept_addr_rel, "field 'aceptAddrRel'", RelativeLayout.class);
    target.emailRel = Utils.findRequiredViewAsType(source, R.id.email_rel, "field 'emailRel'", RelativeLayout.class);
    // These four ids are bound for clicks only, and their views are kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_apply_value, "method 'onClick'");
    commitApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_add_invoice_value, "method 'onClick'");
    newAddInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_add_acept_value, "method 'onClick'");
    newAddAceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForInvoiceActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references to its views.
    target.titleBarValue = null;
    target.elctronicsValue = null;
    target.paperValue = null;
    target.passgeNameValue = null;
    target.nameValue = null;
    target.numberValue = null;
    target.aceptNameValue = null;
    target.aceptPhonoeValue = null;
    target.aceptAddrValue = null;
    target.aceptRel = null;
    target.mailingFeeValue = null;
    target.mailingFeeRel = null;
    target.emailValue = null;
    target.aceptContentRel = null;
    target.invoiceRel = null;
    target.aceptNameRel = null;
    target.aceptPhonoeRel = null;
    target.aceptAddrRel = null;
    target.emailRel = null;

    // Listeners are removed before the views are dropped, so a late click cannot reach the
    // activity after unbind.
    elctronicsView.setOnClickListener(null);
    elctronicsView = null;
    paperView.setOnClickListener(null);
    paperView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    commitApplyView.setOnClickListener(null);
    commitApplyView = null;
    newAddInvoiceView.setOnClickListener(null);
    newAddInvoiceView = null;
    newAddAceptView.setOnClickListener(null);
    newAddAceptView = null;
  }
}
