/*
 * Binds the views of the dialog_change_new_old layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either use inflate, which builds the layout and passes
 * its root to bind, or call bind directly on a view tree they already hold. bind looks up all
 * eleven child ids in a fixed order and builds the instance only if every one is found. A missing
 * id ends in a NullPointerException naming that id, and a root that is not a LinearLayout fails on
 * the cast.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogChangeNewOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvNew;

  @NonNull
  public final RecyclerView rvOld;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvNewAmount;

  @NonNull
  public final TextView tvOldAmount;

  @NonNull
  public final TextView tvOldPayHint;

  @NonNull
  public final TextView tvPrePayHint;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeNewOldBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose, @NonNull RecyclerView rvNew,
      @NonNull RecyclerView rvOld, @NonNull TextView tvBottomHint, @NonNull TextView tvNewAmount,
      @NonNull TextView tvOldAmount, @NonNull TextView tvOldPayHint,
      @NonNull TextView tvPrePayHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvNew = rvNew;
    this.rvOld = rvOld;
    this.tvBottomHint = tvBottomHint;
    this.tvNewAmount = tvNewAmount;
    this.tvOldAmount = tvOldAmount;
    this.tvOldPayHint = tvOldPayHint;
    this.tvPrePayHint = tvPrePayHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeNewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeNewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when a parent is given. The parent then
    // only supplies layout params, and inflate returns the new root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_change_new_old, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeNewOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error report below; the success
    // path returns from inside the block and never reaches it.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported:
      // with rv_new and tv_title both absent, the message names rv_new.
      id = R.id.btn_next;
      // The generic result is cast to Button on assignment, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_new;
      RecyclerView rvNew = ViewBindings.findChildViewById(rootView, id);
      if (rvNew == null) {
        break missingId;
      }

      id = R.id.rv_old;
      RecyclerView rvOld = ViewBindings.findChildViewById(rootView, id);
      if (rvOld == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_new_amount;
      TextView tvNewAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAmount == null) {
        break missingId;
      }

      id = R.id.tv_old_amount;
      TextView tvOldAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAmount == null) {
        break missingId;
      }

      id = R.id.tv_old_pay_hint;
      TextView tvOldPayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPayHint == null) {
        break missingId;
      }

      id = R.id.tv_pre_pay_hint;
      TextView tvPrePayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePayHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all the lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException even though every child was found.
      return new DialogChangeNewOldBinding((LinearLayout) rootView, btnNext, clTitle, ivClose, rvNew,
          rvOld, tvBottomHint, tvNewAmount, tvOldAmount, tvOldPayHint, tvPrePayHint, tvTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a full name of the
    // form package:id/entry, for example one ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
