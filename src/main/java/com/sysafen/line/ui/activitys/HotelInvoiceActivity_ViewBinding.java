/*
 * Connects the hotel invoice screen's views to HotelInvoiceActivity fields and sends taps on the
 * no-data layout, back image, select-tax and commit views to the activity's onClick. The
 * constructor looks up each id under the given root and fills the activity's fields. It also keeps
 * the four clickable views privately so their listeners can be removed later. unbind nulls those
 * fields and clears the listeners, and it throws if the bindings were already cleared.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public class HotelInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; a null value marks the bindings as already cleared.
   */
  private HotelInvoiceActivity target;

  /**
   * Of these, only the no-data layout also has an activity field. The back, select-tax and commit
   * views are held solely so unbind can detach their listeners.
   */
  private View noDataLayoutView;
  private View backImageValueView;
  private View selectTaxValueView;
  private View commitBtnValueView;

  @UiThread
  public HotelInvoiceActivity_ViewBinding(HotelInvoiceActivity target) {
    // The decor view is the lookup root, so an id anywhere in the activity's window resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelInvoiceActivity_ViewBinding(final HotelInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type throws IllegalStateException naming the quoted field.
    // Every id listed here must therefore exist in the inflated layout with a compatible type.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.titleValues = Utils.findRequiredViewAsType(source, R.id.title_values, "field 'titleValues'", TextView.class);
    target.taxValue = Utils.findRequiredViewAsType(source, R.id.tax_value, "field 'taxValue'", TextView.class);
    target.emailValue = Utils.findRequiredViewAsType(source, R.id.email_value, "field 'emailValue'", EditText.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // The no-data layout is found untyped once, then cast into the field, and the same instance is
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    noDataLayoutView = view;
    // The debouncing listener ignores repeat taps until the current one is handled, so a fast
    // double tap on commit opens one confirmation dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_tax_value, "method 'onClick'");
    selectTaxValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup is what makes a second call fail at the check above.
    this.target = null;

    target.titleBarValue = null;
    target.titleValues = null;
    target.taxValue = null;
    target.emailValue = null;
    target.switchBtn = null;
    target.contentView = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Clearing each listener drops the anonymous listener that holds the activity, so the retained
    // views no longer reference it before they are nulled.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    selectTaxValueView.setOnClickListener(null);
    selectTaxValueView = null;
    commitBtnValueView.setOnClickListener(null);
    commitBtnValueView = null;
  }
}
