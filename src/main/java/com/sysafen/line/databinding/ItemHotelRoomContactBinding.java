/*
 * Binds the item_hotel_room_contact layout, a LinearLayout root with an EditText, a plain View and
 * a TextView, each found by ID. Both inflate methods end in bind, which checks et_name, line_view
 * and tv_room_num in that order and returns a binding only when all three exist.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemHotelRoomContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * Typed as plain View, so any widget carrying the line_view ID is accepted without a cast
   * failure, unlike the EditText and TextView fields.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvRoomNum;

  private ItemHotelRoomContactBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull View lineView, @NonNull TextView tvRoomNum) {
    this.rootView = rootView;
    this.etName = etName;
    this.lineView = lineView;
    this.tvRoomNum = tvRoomNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelRoomContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelRoomContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only shapes the layout params; the view joins the parent
    // through the addView below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_hotel_room_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelRoomContactBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this block to the throw below, carrying the failing ID in id;
    // for example, a missing line_view means tv_room_num is never looked up.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout fails here with
      // ClassCastException even though every child was found.
      return new ItemHotelRoomContactBinding((LinearLayout) rootView, etName, lineView, tvRoomNum);
    }
    // The numeric ID is turned into its resource name so the exception names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
