/*
 * Binds the item_ticket_tag layout: a RelativeLayout root with a single TextView child, resolved
 * by bind and reached through titleValue. The inflate overloads produce the view and pass it to
 * bind, so construction succeeds only when title_value exists under the root.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemTicketTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleValue;

  private ItemTicketTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attaching happens on the next line and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      // Reached only when title_value was found. A root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ItemTicketTagBinding((RelativeLayout) rootView, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
