/*
 * Binds the item_effect_order_row layout to typed fields: a LinearLayout root with an ImageView
 * used for moving up and two TextViews for an order index and an order name. inflate creates the
 * tree and passes it to bind, which must find all three children before the binding is built. The
 * lookups run in declaration order, and the first missing child ends the search and is the id
 * named in the thrown NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemEffectOrderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoveUp;

  @NonNull
  public final TextView tvOrderIndex;

  @NonNull
  public final TextView tvOrderName;

  private ItemEffectOrderRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoveUp,
      @NonNull TextView tvOrderIndex, @NonNull TextView tvOrderName) {
    this.rootView = rootView;
    this.ivMoveUp = ivMoveUp;
    this.tvOrderIndex = tvOrderIndex;
    this.tvOrderName = tvOrderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView below does it, and a true flag with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_effect_order_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectOrderRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_move_up;
      // Each id is stored before its lookup, so the exception message always matches the view that
      // was not found.
      ImageView ivMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveUp == null) {
        break missingId;
      }

      id = R.id.tv_order_index;
      // Example: if tv_order_index and tv_order_name are both missing, the break comes here and
      // only tv_order_index is reported.
      TextView tvOrderIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIndex == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      // This is reached only with three non-null children. Casting a root that is not a
      // LinearLayout throws ClassCastException.
      return new ItemEffectOrderRowBinding((LinearLayout) rootView, ivMoveUp, tvOrderIndex,
          tvOrderName);
    }
    // Reached only through a break, with id still set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
