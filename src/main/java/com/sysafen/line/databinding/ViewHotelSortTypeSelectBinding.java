/*
 * Binds the hotel sort-type selection panel, a FrameLayout root holding two buttons, a
 * LinearLayout, a RecyclerView and a plain View. inflate builds the tree and hands the root to
 * bind, which resolves each child by id in declaration order. bind returns a binding whose public
 * fields and getRoot() give the caller direct access without further lookups. If any child is
 * absent, bind throws naming that child, and no binding is returned.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewHotelSortTypeSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewBg;

  private ViewHotelSortTypeSelectBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvList, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.llContent = llContent;
    this.rvList = rvList;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelSortTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from its XML layout attributes, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelSortTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent. Adding it is
    // a separate step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hotel_sort_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelSortTypeSelectBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The five lookups run confirm, reset, content, list, background. Only the first absent view
    // is reported: if ll_content and view_bg are both missing, the message names ll_content.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The FrameLayout cast follows all five lookups, so a root of another type gives
      // ClassCastException only after every child is found.
      return new ViewHotelSortTypeSelectBinding((FrameLayout) rootView, btnConfirm, btnReset,
          llContent, rvList, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
