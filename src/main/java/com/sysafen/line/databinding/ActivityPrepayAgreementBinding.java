/*
 * Gives typed access to the twelve required views of the activity_prepay_agreement layout: one
 * button, two editable fields, four LinearLayout rows and five text views. Inflation always goes
 * through bind, which finds each view by id in declaration order. It builds the binding only when
 * all twelve are present, and otherwise throws with the name of the first absent id.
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

public final class ActivityPrepayAgreementBinding implements ViewBinding {
  /**
   * Same object passed to bind, stored as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and non-null once constructed; callers read them directly instead
   * of searching the tree again.
   */
  @NonNull
  public final Button btnSubmitAgreement;

  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final EditText etRepresentEmail;

  @NonNull
  public final LinearLayout rlEmail;

  @NonNull
  public final LinearLayout rlInputAddress;

  @NonNull
  public final LinearLayout rlSelectCity;

  @NonNull
  public final LinearLayout rlSettleCycle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvRepresentMobile;

  @NonNull
  public final TextView tvRepresentName;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSettleCycle;

  /**
   * Reachable only from bind, which guarantees every argument is non-null; no checks are repeated
   * here.
   */
  private ActivityPrepayAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitAgreement, @NonNull EditText etInputAddress,
      @NonNull EditText etRepresentEmail, @NonNull LinearLayout rlEmail,
      @NonNull LinearLayout rlInputAddress, @NonNull LinearLayout rlSelectCity,
      @NonNull LinearLayout rlSettleCycle, @NonNull TextView tvCompanyName,
      @NonNull TextView tvRepresentMobile, @NonNull TextView tvRepresentName,
      @NonNull TextView tvSelectCity, @NonNull TextView tvSettleCycle) {
    this.rootView = rootView;
    this.btnSubmitAgreement = btnSubmitAgreement;
    this.etInputAddress = etInputAddress;
    this.etRepresentEmail = etRepresentEmail;
    this.rlEmail = rlEmail;
    this.rlInputAddress = rlInputAddress;
    this.rlSelectCity = rlSelectCity;
    this.rlSettleCycle = rlSettleCycle;
    this.tvCompanyName = tvCompanyName;
    this.tvRepresentMobile = tvRepresentMobile;
    this.tvRepresentName = tvRepresentName;
    this.tvSelectCity = tvSelectCity;
    this.tvSettleCycle = tvSettleCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepayAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not turned into LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepayAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the inflated root itself rather
    // than the parent; the parent is used only to build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_prepay_agreement, parent, false);
    // Requires a non-null parent when true; otherwise parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepayAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A failed lookup breaks out to the throw; success falls through to the return at the end of
    // the block.
    missingId: {
      id = R.id.btn_submit_agreement;
      Button btnSubmitAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAgreement == null) {
        break missingId;
      }

      id = R.id.et_input_address;
      // EditText and other declared types are enforced by the cast at this assignment; a view of
      // another class under the same id throws ClassCastException instead of reaching the
      // missing-view path.
      EditText etInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddress == null) {
        break missingId;
      }

      id = R.id.et_represent_email;
      EditText etRepresentEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRepresentEmail == null) {
        break missingId;
      }

      id = R.id.rl_email;
      LinearLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_input_address;
      LinearLayout rlInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlInputAddress == null) {
        break missingId;
      }

      id = R.id.rl_select_city;
      LinearLayout rlSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCity == null) {
        break missingId;
      }

      id = R.id.rl_settle_cycle;
      LinearLayout rlSettleCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlSettleCycle == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_represent_mobile;
      TextView tvRepresentMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvRepresentMobile == null) {
        break missingId;
      }

      id = R.id.tv_represent_name;
      TextView tvRepresentName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepresentName == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_settle_cycle;
      TextView tvSettleCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleCycle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a non-LinearLayout
      // root is reported as ClassCastException, not as a missing view.
      return new ActivityPrepayAgreementBinding((LinearLayout) rootView, btnSubmitAgreement,
          etInputAddress, etRepresentEmail, rlEmail, rlInputAddress, rlSelectCity, rlSettleCycle,
          tvCompanyName, tvRepresentMobile, tvRepresentName, tvSelectCity, tvSettleCycle);
    }
    // Turns the numeric id left by the last lookup into its package:id/entry name; for example, a
    // missing rl_email yields a message ending in id/rl_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
