/*
 * Holds typed references to the LinearLayout root of the item_standard_train_card layout and three
 * TextViews inside it. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id and builds the holder only when all three are present, so every public field is
 * non-null for the life of the object.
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

public final class ItemStandardTrainCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvScopeContent;

  @NonNull
  public final TextView tvSeatContent;

  private ItemStandardTrainCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvScopeContent,
      @NonNull TextView tvSeatContent) {
    this.rootView = rootView;
    this.tvRuleTitle = tvRuleTitle;
    this.tvScopeContent = tvScopeContent;
    this.tvSeatContent = tvSeatContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardTrainCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardTrainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is held false lets the inflater build layout params from
    // parent without attaching. The explicit addView below then attaches the view, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_standard_train_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardTrainCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_scope_content;
      TextView tvScopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeContent == null) {
        break missingId;
      }

      id = R.id.tv_seat_content;
      TextView tvSeatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even though
      // all three children were found.
      return new ItemStandardTrainCardBinding((LinearLayout) rootView, tvRuleTitle, tvScopeContent,
          tvSeatContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
