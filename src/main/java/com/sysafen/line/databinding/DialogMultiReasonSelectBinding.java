/*
 * Binds the dialog_multi_reason_select layout, exposing a TextView with id
 * btn_multi_continue_book, an ImageView with id iv_close_multi_reason and two LinearLayout
 * containers. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the four children in field order and builds the binding. Any absent child ends the lookups with
 * an exception naming that child.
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

public final class DialogMultiReasonSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though the id begins with btn, so code using this field gets only the
   * TextView API.
   */
  @NonNull
  public final TextView btnMultiContinueBook;

  @NonNull
  public final ImageView ivCloseMultiReason;

  /**
   * Both containers are captured as found when bind runs. Children added or removed afterwards do
   * not change these references.
   */
  @NonNull
  public final LinearLayout llMultiReasonContainer;

  @NonNull
  public final LinearLayout llTravelStandardMulti;

  private DialogMultiReasonSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMultiContinueBook, @NonNull ImageView ivCloseMultiReason,
      @NonNull LinearLayout llMultiReasonContainer, @NonNull LinearLayout llTravelStandardMulti) {
    this.rootView = rootView;
    this.btnMultiContinueBook = btnMultiContinueBook;
    this.ivCloseMultiReason = ivCloseMultiReason;
    this.llMultiReasonContainer = llMultiReasonContainer;
    this.llTravelStandardMulti = llTravelStandardMulti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiReasonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only affects layout params. Attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_multi_reason_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiReasonSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is btn_multi_continue_book, iv_close_multi_reason, ll_multi_reason_container,
    // ll_travel_standard_multi. For example, with only the last one absent, three lookups succeed
    // and the error names ll_travel_standard_multi.
    missingId: {
      id = R.id.btn_multi_continue_book;
      TextView btnMultiContinueBook = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiContinueBook == null) {
        break missingId;
      }

      id = R.id.iv_close_multi_reason;
      ImageView ivCloseMultiReason = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMultiReason == null) {
        break missingId;
      }

      id = R.id.ll_multi_reason_container;
      LinearLayout llMultiReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMultiReasonContainer == null) {
        break missingId;
      }

      id = R.id.ll_travel_standard_multi;
      LinearLayout llTravelStandardMulti = ViewBindings.findChildViewById(rootView, id);
      if (llTravelStandardMulti == null) {
        break missingId;
      }

      return new DialogMultiReasonSelectBinding((LinearLayout) rootView, btnMultiContinueBook,
          ivCloseMultiReason, llMultiReasonContainer, llTravelStandardMulti);
    }
    // getResourceName yields the full package:type/entry name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
