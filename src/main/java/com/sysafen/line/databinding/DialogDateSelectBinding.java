/*
 * Binds the dialog_date_select layout's confirm Button, close ImageView, RecyclerView and three
 * TextViews to public final fields. inflate creates the tree, optionally adds it to a parent, then
 * passes it to bind. bind finds each view by id in a fixed order and builds the object only if all
 * six exist; otherwise it throws, naming the first absent id. getRoot returns the LinearLayout
 * root that bind casts to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the widget reference is held here. No adapter or layout manager is set in this class, so
   * the caller must attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Both tvEmpty and rvList are bound, but nothing in this class chooses which one is visible.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoDay;

  private DialogDateSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvEmpty,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoDay) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvInfo = tvInfo;
    this.tvInfoDay = tvInfoDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result stands alone until the caller
    // places getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done separately so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if btn_confirm and iv_close exist but rv_list does not, id holds R.id.rv_list at
      // the break, and the checks for the three TextViews never run.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_day;
      TextView tvInfoDay = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDay == null) {
        break missingId;
      }

      return new DialogDateSelectBinding((LinearLayout) rootView, btnConfirm, ivClose, rvList,
          tvEmpty, tvInfo, tvInfoDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of inflate or
    // bind get no compile-time prompt and the failure surfaces at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
