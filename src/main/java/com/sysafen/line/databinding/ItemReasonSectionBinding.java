/*
 * Binds the item_reason_section layout: a LinearLayout root holding a LinearLayout under
 * ll_section_selector and two text views for the selected reason and the tip. Both inflate
 * overloads end in bind, which searches the tree for ll_section_selector,
 * tv_section_selected_reason and tv_section_tip in that order. A binding is created only when all
 * three are found. Otherwise id still holds the failed lookup, and its resource name goes into a
 * NullPointerException.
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

public final class ItemReasonSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is held as a LinearLayout, so the view under ll_section_selector must be one. The
   * type is checked by the cast at the lookup's assignment.
   */
  @NonNull
  public final LinearLayout llSectionSelector;

  @NonNull
  public final TextView tvSectionSelectedReason;

  @NonNull
  public final TextView tvSectionTip;

  private ItemReasonSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSectionSelector, @NonNull TextView tvSectionSelectedReason,
      @NonNull TextView tvSectionTip) {
    this.rootView = rootView;
    this.llSectionSelector = llSectionSelector;
    this.tvSectionSelectedReason = tvSectionSelectedReason;
    this.tvSectionTip = tvSectionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation here never attaches the view. Attaching happens through addView only when requested,
   * and parent must be non-null in that case.
   */
  @NonNull
  public static ItemReasonSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reason_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonSectionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.ll_section_selector;
      LinearLayout llSectionSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSectionSelector == null) {
        break missingId;
      }

      id = R.id.tv_section_selected_reason;
      TextView tvSectionSelectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionSelectedReason == null) {
        break missingId;
      }

      id = R.id.tv_section_tip;
      TextView tvSectionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTip == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemReasonSectionBinding((LinearLayout) rootView, llSectionSelector,
          tvSectionSelectedReason, tvSectionTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
