/*
 * Wraps the dialog_travel_warn layout in typed references to one confirm button and two text
 * views. Both inflate overloads build the view tree unattached, optionally add it to the parent,
 * then pass the layout root to bind. bind resolves each required view by id beneath that root and
 * throws if any is missing, so a returned instance never holds a null field. The root must be a
 * LinearLayout, or the cast in bind fails.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogTravelWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvCivilTip;

  @NonNull
  public final TextView tvFraudTip;

  private DialogTravelWarnBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvCivilTip, @NonNull TextView tvFraudTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvCivilTip = tvCivilTip;
    this.tvFraudTip = tvFraudTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTravelWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root's XML layout parameters are not resolved against any
    // container; the caller places getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTravelWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater returns the parent rather than the
    // layout root when asked to attach, and bind needs the layout root; attachToParent set to true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_travel_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTravelWarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_civil_tip;
      TextView tvCivilTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilTip == null) {
        break missingId;
      }

      id = R.id.tv_fraud_tip;
      TextView tvFraudTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFraudTip == null) {
        break missingId;
      }

      return new DialogTravelWarnBinding((LinearLayout) rootView, btnConfirm, tvCivilTip,
          tvFraudTip);
    }
    // Reached only through a break, with id still holding the lookup that came back null, so the
    // message names the first missing view as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
