/*
 * Binds a contact-address form: four TextView and EditText pairs for name, phone, email and
 * address, plus two text views named cancleValue and sureValue, under a LinearLayout root. Both
 * inflate overloads end in bind, which finds the ten children in a fixed order. bind throws on the
 * first missing child, naming its resource ID. The result exposes the form fields as final
 * references.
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

public final class ActivityAddContactAddrBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind once every lookup has succeeded.
   */
  private ActivityAddContactAddrBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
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
  public static ActivityAddContactAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent here rather than by the inflater. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_contact_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactAddrBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // The ten lookups run in field order: addr, addr_value, cancle_value, email, email_value,
    // name, name_value, phone, phone_value, sure_value. If name_value is absent, the six views
    // before it are found, then the block breaks with id equal to name_value, and later views are
    // never checked.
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

      // cancle_value is looked up under that exact ID, so renaming it in the layout makes this
      // lookup fail.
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

      // Every label and its EditText are checked separately, so a layout that keeps a label but
      // drops its input still fails here.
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

      // Reached only after all ten lookups succeed. The cast requires a LinearLayout root,
      // otherwise it throws ClassCastException.
      return new ActivityAddContactAddrBinding((LinearLayout) rootView, addr, addrValue,
          cancleValue, email, emailValue, name, nameValue, phone, phoneValue, sureValue);
    }
    // id still holds the ID assigned just before the failed lookup, so the thrown message names
    // the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
