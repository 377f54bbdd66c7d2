/*
 * Binds the activity_update_pwd layout, whose LinearLayout root holds eight directly typed views
 * and one view bound through ViewTopBarBinding. bind finds each id below the root in a fixed order
 * and passes the view_top_bar view to ViewTopBarBinding.bind. Only then does it construct this
 * holder. The first id not found aborts with a NullPointerException naming it. The inflate
 * overloads only create the tree and feed its root to bind.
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

public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleValue;

  @NonNull
  public final TextView newPwd;

  @NonNull
  public final EditText newPwdValue;

  @NonNull
  public final TextView oldPwd;

  @NonNull
  public final EditText oldPwdValue;

  @NonNull
  public final TextView sureNewPwd;

  @NonNull
  public final EditText sureNewPwdValue;

  @NonNull
  public final TextView sureValue;

  /**
   * Holds a binding object rather than a View, so the nested content is reached through this
   * field's own members.
   */
  @NonNull
  public final ViewTopBarBinding viewTopBar;

  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleValue,
      @NonNull TextView newPwd, @NonNull EditText newPwdValue, @NonNull TextView oldPwd,
      @NonNull EditText oldPwdValue, @NonNull TextView sureNewPwd,
      @NonNull EditText sureNewPwdValue, @NonNull TextView sureValue,
      @NonNull ViewTopBarBinding viewTopBar) {
    this.rootView = rootView;
    this.cancleValue = cancleValue;
    this.newPwd = newPwd;
    this.newPwdValue = newPwdValue;
    this.oldPwd = oldPwd;
    this.oldPwdValue = oldPwdValue;
    this.sureNewPwd = sureNewPwd;
    this.sureNewPwdValue = sureNewPwdValue;
    this.sureValue = sureValue;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. With a non-null parent, the
    // root still takes that parent's layout parameters.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancle_value;
      TextView cancleValue = ViewBindings.findChildViewById(rootView, id);
      if (cancleValue == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      TextView newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.new_pwd_value;
      EditText newPwdValue = ViewBindings.findChildViewById(rootView, id);
      if (newPwdValue == null) {
        break missingId;
      }

      id = R.id.old_pwd;
      TextView oldPwd = ViewBindings.findChildViewById(rootView, id);
      if (oldPwd == null) {
        break missingId;
      }

      id = R.id.old_pwd_value;
      EditText oldPwdValue = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdValue == null) {
        break missingId;
      }

      id = R.id.sure_new_pwd;
      TextView sureNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (sureNewPwd == null) {
        break missingId;
      }

      id = R.id.sure_new_pwd_value;
      EditText sureNewPwdValue = ViewBindings.findChildViewById(rootView, id);
      if (sureNewPwdValue == null) {
        break missingId;
      }

      id = R.id.sure_value;
      TextView sureValue = ViewBindings.findChildViewById(rootView, id);
      if (sureValue == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes from the nested bind call below.
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // Runs only after the view was found, so this call never receives null. An exception thrown
      // inside it is not caught here and skips the missing-id report at the end of this method.
      ViewTopBarBinding binding_viewTopBar = ViewTopBarBinding.bind(viewTopBar);

      // Stores the nested binding, not the raw view, and the cast requires the root to be a
      // LinearLayout.
      return new ActivityUpdatePwdBinding((LinearLayout) rootView, cancleValue, newPwd,
          newPwdValue, oldPwd, oldPwdValue, sureNewPwd, sureNewPwdValue, sureValue,
          binding_viewTopBar);
    }
    // Example: if new_pwd_value is absent, id holds R.id.new_pwd_value from the third step, and
    // that full name goes into the message; the earlier cancle_value and new_pwd lookups had
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
