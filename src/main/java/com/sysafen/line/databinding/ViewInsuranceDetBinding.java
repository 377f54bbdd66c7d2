/*
 * Wraps an inflated layout with a LinearLayout root, exposing an ImageView, a NestedScrollView, a
 * LinearLayout and four TextViews looked up by ID. Each inflate path ends in bind. bind fetches
 * the seven children in a fixed order and builds the holder only when all are present; otherwise
 * it throws with the resource name of the first absent ID. Fields are final and assigned once in
 * the private constructor.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewInsuranceDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeValue;

  @NonNull
  public final TextView contentValue;

  @NonNull
  public final LinearLayout llSelectInsurance;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelect;

  private ViewInsuranceDetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeValue,
      @NonNull TextView contentValue, @NonNull LinearLayout llSelectInsurance,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleValue, @NonNull TextView tvPrice,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.closeValue = closeValue;
    this.contentValue = contentValue;
    this.llSelectInsurance = llSelectInsurance;
    this.scrollView = scrollView;
    this.titleValue = titleValue;
    this.tvPrice = tvPrice;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceDetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets it supply layout params, and addView then attaches
    // explicitly. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_insurance_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceDetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out to the throw below, skipping construction, and id still holds the
    // failed ID. For example, if close_value and content_value resolve but ll_select_insurance
    // does not, the message names ll_select_insurance.
    missingId: {
      id = R.id.close_value;
      // The view's type comes from the assignment target. A view found under this ID but of
      // another type fails with ClassCastException rather than returning null.
      ImageView closeValue = ViewBindings.findChildViewById(rootView, id);
      if (closeValue == null) {
        break missingId;
      }

      id = R.id.content_value;
      TextView contentValue = ViewBindings.findChildViewById(rootView, id);
      if (contentValue == null) {
        break missingId;
      }

      id = R.id.ll_select_insurance;
      LinearLayout llSelectInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llSelectInsurance == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the passed view is not a LinearLayout.
      return new ViewInsuranceDetBinding((LinearLayout) rootView, closeValue, contentValue,
          llSelectInsurance, scrollView, titleValue, tvPrice, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
