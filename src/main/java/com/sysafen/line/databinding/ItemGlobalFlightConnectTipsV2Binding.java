/*
 * Binds a connection tips row whose LinearLayout root holds a single hint text view. Either
 * inflate overload creates the layout and passes it to bind. bind looks up the hint by id and
 * wraps it with the root, or throws if the id is not found below the root.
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

public final class ItemGlobalFlightConnectTipsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConnectHint;

  private ItemGlobalFlightConnectTipsV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConnectHint) {
    this.rootView = rootView;
    this.tvConnectHint = tvConnectHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalFlightConnectTipsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalFlightConnectTipsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. The row is added to it separately when
    // attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_global_flight_connect_tips_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalFlightConnectTipsV2Binding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any failure names tv_connect_hint. That includes a root that is not a
    // ViewGroup, because findChildViewById returns null when there are no children to search.
    missingId: {
      id = R.id.tv_connect_hint;
      TextView tvConnectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHint == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Another root class throws ClassCastException even
      // though the hint view was found.
      return new ItemGlobalFlightConnectTipsV2Binding((LinearLayout) rootView, tvConnectHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
