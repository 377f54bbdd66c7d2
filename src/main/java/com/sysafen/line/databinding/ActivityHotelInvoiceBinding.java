/*
 * Binds the views of the activity_hotel_invoice layout: a LinearLayout root and eleven named
 * children, including an EditText and a SwitchButton. Control passes from inflate to bind to the
 * private constructor, and bind either resolves every child or throws, so fields are all set once
 * and never change.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public final class ActivityHotelInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView defaultTitle;

  @NonNull
  public final TextView email;

  /**
   * emailValue is the only EditText among these fields; the others are plain TextViews, a Button,
   * a LinearLayout and a SwitchButton.
   */
  @NonNull
  public final EditText emailValue;

  @NonNull
  public final TextView selectTaxValue;

  /**
   * findChildViewById is generic, so if the view under switch_btn is not a SwitchButton, the
   * implicit cast at the assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleValues;

  private ActivityHotelInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button commitBtnValue, @NonNull LinearLayout contentView,
      @NonNull TextView defaultTitle, @NonNull TextView email, @NonNull EditText emailValue,
      @NonNull TextView selectTaxValue, @NonNull SwitchButton switchBtn, @NonNull TextView tax,
      @NonNull TextView taxValue, @NonNull TextView title, @NonNull TextView titleValues) {
    this.rootView = rootView;
    this.commitBtnValue = commitBtnValue;
    this.contentView = contentView;
    this.defaultTitle = defaultTitle;
    this.email = email;
    this.emailValue = emailValue;
    this.selectTaxValue = selectTaxValue;
    this.switchBtn = switchBtn;
    this.tax = tax;
    this.taxValue = taxValue;
    this.title = title;
    this.titleValues = titleValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the layout is inflated unattached and added
   * afterwards, and bind runs only after that add.
   */
  @NonNull
  public static ActivityHotelInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast in the return to succeed.
   */
  @NonNull
  public static ActivityHotelInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Example of the failure path: if commit_btn_value exists but content_view does not, id is
    // R.id.content_view at the break, that name goes into the message, and the other nine lookups
    // never run.
    missingId: {
      id = R.id.commit_btn_value;
      Button commitBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.default_title;
      TextView defaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultTitle == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_value;
      EditText emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.select_tax_value;
      TextView selectTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (selectTaxValue == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.tax_value;
      TextView taxValue = ViewBindings.findChildViewById(rootView, id);
      if (taxValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_values;
      TextView titleValues = ViewBindings.findChildViewById(rootView, id);
      if (titleValues == null) {
        break missingId;
      }

      // Reached only after all eleven children were found.
      return new ActivityHotelInvoiceBinding((LinearLayout) rootView, commitBtnValue, contentView,
          defaultTitle, email, emailValue, selectTaxValue, switchBtn, tax, taxValue, title,
          titleValues);
    }
    // The resource name is read from id, which still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
