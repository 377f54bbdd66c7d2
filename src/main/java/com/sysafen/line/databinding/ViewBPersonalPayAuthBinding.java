/*
 * Binds the personal pay-auth layout: a LinearLayout root with a content text, two inputs named
 * card and name, a divider, and an operation row with cancel and confirm buttons. Both inflate
 * overloads produce the view tree and pass it to bind. bind resolves seven IDs in order and
 * returns a holder with every field set, or throws a NullPointerException naming the first missing
 * ID. The fields are public and final, so callers read the views straight from the holder.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewBPersonalPayAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * etCard and etName are only bound here; nothing in this class reads or formats the entered
   * text.
   */
  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLine;

  private ViewBPersonalPayAuthBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etCard, @NonNull EditText etName,
      @NonNull LinearLayout llOperation, @NonNull TextView tvContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCard = etCard;
    this.etName = etName;
    this.llOperation = llOperation;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBPersonalPayAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; layout parameters from a container are applied only
    // through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBPersonalPayAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_b_personal_pay_auth, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBPersonalPayAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block lets any failed lookup jump straight to the error path below, skipping
      // the remaining lookups and the constructor.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, once every child is known to exist.
      return new ViewBPersonalPayAuthBinding((LinearLayout) rootView, btnCancel, btnConfirm, etCard,
          etName, llOperation, tvContent, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
