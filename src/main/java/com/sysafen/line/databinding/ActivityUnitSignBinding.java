/*
 * Gives typed access to ten views of the activity_unit_sign layout under a LinearLayout root: a
 * button, five text fields, two radio buttons, a radio group and a label. inflate produces the
 * tree and passes its root to bind. bind looks up each id in turn and builds the object only when
 * all ten are present; otherwise it throws, naming the first missing id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityUnitSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final RadioButton rbHave;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioGroup rgOfficeCard;

  @NonNull
  public final TextView tvOfficeCard;

  private ActivityUnitSignBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCard, @NonNull EditText etCreditCode, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etUnit, @NonNull RadioButton rbHave,
      @NonNull RadioButton rbNone, @NonNull RadioGroup rgOfficeCard, @NonNull TextView tvOfficeCard) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCard = etCard;
    this.etCreditCode = etCreditCode;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etUnit = etUnit;
    this.rbHave = rbHave;
    this.rbNone = rbNone;
    this.rgOfficeCard = rgOfficeCard;
    this.tvOfficeCard = tvOfficeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's own root, not the parent, because attaching is
    // deferred to addView below.
    View root = inflater.inflate(R.layout.activity_unit_sign, parent, false);
    // Passing true with a null parent fails at addView. The one-argument overload always passes
    // false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of these lookups fixes which id is reported when more than one view is absent: the
    // earliest in this sequence wins.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_credit_code;
      EditText etCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.rb_have;
      RadioButton rbHave = ViewBindings.findChildViewById(rootView, id);
      if (rbHave == null) {
        break missingId;
      }

      id = R.id.rb_none;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rg_office_card;
      // The radio group and both radio buttons are bound as separate fields, so code can reach the
      // group through rgOfficeCard or each button directly through rbHave and rbNone.
      RadioGroup rgOfficeCard = ViewBindings.findChildViewById(rootView, id);
      if (rgOfficeCard == null) {
        break missingId;
      }

      id = R.id.tv_office_card;
      TextView tvOfficeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root class throws
      // ClassCastException here, even after every child was found.
      return new ActivityUnitSignBinding((LinearLayout) rootView, btnSubmit, etCard, etCreditCode,
          etMobile, etName, etUnit, rbHave, rbNone, rgOfficeCard, tvOfficeCard);
    }
    // Example: with every view present except et_mobile, the block is left after the fourth lookup
    // with id equal to R.id.et_mobile, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
