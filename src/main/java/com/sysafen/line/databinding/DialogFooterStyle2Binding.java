/*
 * Binds a footer layout with a single OK TextView under a LinearLayout root. inflate builds
 * R.layout.dialog_footer_style_2 and hands the root to bind. bind checks that one child and either
 * builds the binding or throws a NullPointerException naming it.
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

public final class DialogFooterStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogModalOk;

  private DialogFooterStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogModalOk) {
    this.rootView = rootView;
    this.dialogModalOk = dialogModalOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFooterStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFooterStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned View as the layout root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_footer_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs no labeled block, since the one lookup can fail in only one way.
   */
  @NonNull
  public static DialogFooterStyle2Binding bind(@NonNull View rootView) {
    int id = R.id.dialog_modal_ok;
    TextView dialogModalOk = ViewBindings.findChildViewById(rootView, id);
    // A null result means dialog_modal_ok is not under rootView; its full resource name goes into
    // the exception message.
    if (dialogModalOk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
    // succeeded.
    return new DialogFooterStyle2Binding((LinearLayout) rootView, dialogModalOk);
  }
}
