/*
 * Binds the contact-selection dialog: a confirm button, a search EditText, a FrameLayout flAdd, a
 * close image, the llSearch layout, and tvAdd and tvTitle text views. All of these are found among
 * the descendants of a LinearLayout root. Both inflate overloads build dialog_select_contact and
 * end in bind. bind checks seven ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogSelectContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etSearch;

  /**
   * Declared as FrameLayout, so a layout that gives fl_add another type makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectContactBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etSearch, @NonNull FrameLayout flAdd, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSearch, @NonNull TextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.flAdd = flAdd;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are dropped, and the caller's
    // container sizes the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. The manual
    // addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectContactBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_confirm, et_search, fl_add, iv_close, ll_search, tv_add, tv_title. A
    // layout that has every view except tv_add and tv_title yields a message naming tv_add only.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here instead.
      return new DialogSelectContactBinding((LinearLayout) rootView, btnConfirm, etSearch, flAdd,
          ivClose, llSearch, tvAdd, tvTitle);
    }
    // The message carries the full package:type/entry resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
