/*
 * Wraps the view_flight_insurance_content_2 layout: a LinearLayout root whose only bound child is
 * the TextView tvContent. inflate creates the tree and passes it to bind. bind returns the binding
 * if tv_content is found, and otherwise throws NullPointerException with that id's resource name.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewFlightInsuranceContent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ViewFlightInsuranceContent2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightInsuranceContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightInsuranceContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as passed by the one-argument inflate, the root gets no parent-derived
    // layout params and stays unattached.
    View root = inflater.inflate(R.layout.view_flight_insurance_content_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightInsuranceContent2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_content;
      // A view with id tv_content that is not a TextView throws ClassCastException on this
      // assignment, instead of the missing-view error.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a tree
      // with another root class.
      return new ViewFlightInsuranceContent2Binding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
