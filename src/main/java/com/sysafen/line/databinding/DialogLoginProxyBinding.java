/*
 * Binds the dialog_login_proxy layout, whose ConstraintLayout root must contain a TextView with id
 * tv_un_agree. That TextView is the only child the binding exposes. inflate builds the tree and
 * delegates to bind, which throws if the child is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogLoginProxyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUnAgree;

  private DialogLoginProxyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUnAgree) {
    this.rootView = rootView;
    this.tvUnAgree = tvUnAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginProxyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_un_agree;
      TextView tvUnAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAgree == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogLoginProxyBinding((ConstraintLayout) rootView, tvUnAgree);
    }
    // With a single lookup, id can only be R.id.tv_un_agree at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
