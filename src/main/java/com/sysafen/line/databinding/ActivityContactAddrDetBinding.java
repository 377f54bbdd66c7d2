/*
 * Binds the activity_contact_addr_det form, pairing each label TextView (addr, email, name, phone)
 * with its EditText value field and exposing two text actions, cancle_value and sure_value. bind
 * walks the ten IDs in alphabetical order and throws on the first absent one. Only a full set
 * reaches the private constructor, which stores each view once in a final field. inflate builds
 * the layout and then calls bind; no text is read or written here.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityContactAddrDetBinding implements ViewBinding {
  /**
   * The form's outer container, kept private; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final EditText addrValue;

  @NonNull
  public final TextView cancleValue;

  @NonNull
  public final TextView email;

  @NonNull
  public final EditText emailValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText nameValue;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView sureValue;

  /**
   * Each view arrives as its own positional argument and is stored once; the public fields are
   * final, so they refer to these views for the binding's lifetime.
   */
  private ActivityContactAddrDetBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull EditText addrValue, @NonNull TextView cancleValue, @NonNull TextView email,
      @NonNull EditText emailValue, @NonNull TextView name, @NonNull EditText nameValue,
      @NonNull TextView phone, @NonNull EditText phoneValue, @NonNull TextView sureValue) {
    this.rootView = rootView;
    this.addr = addr;
    this.addrValue = addrValue;
    this.cancleValue = cancleValue;
    this.email = email;
    this.emailValue = emailValue;
    this.name = name;
    this.nameValue = nameValue;
    this.phone = phone;
    this.phoneValue = phoneValue;
    this.sureValue = sureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactAddrDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAddrDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root unattached; if attachment is requested, it happens
    // through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_contact_addr_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactAddrDetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.addr;
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.addr_value;
      EditText addrValue = ViewBindings.findChildViewById(rootView, id);
      if (addrValue == null) {
        break missingId;
      }

      id = R.id.cancle_value;
      TextView cancleValue = ViewBindings.findChildViewById(rootView, id);
      if (cancleValue == null) {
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

      // The generic lookup takes its type from the variable, so a view under R.id.name that is not
      // a TextView throws ClassCastException here instead of breaking out.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_value;
      EditText nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_value;
      EditText phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.sure_value;
      TextView sureValue = ViewBindings.findChildViewById(rootView, id);
      if (sureValue == null) {
        break missingId;
      }

      // The argument order matches the constructor exactly. Several neighbours share a type (addr
      // and cancleValue are both TextView), so a swap would compile yet bind the wrong views.
      return new ActivityContactAddrDetBinding((LinearLayout) rootView, addr, addrValue,
          cancleValue, email, emailValue, name, nameValue, phone, phoneValue, sureValue);
    }
    // For instance, with sure_value the only missing view, all nine earlier lookups pass, id ends
    // as R.id.sure_value, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
