/*
 * Binds the view_reg_bank_bg_dialog layout: a close icon, a search EditText, a title and a
 * WheelView, plus the LinearLayout root exposed again as dialogAlertLayout. inflate creates the
 * tree and calls bind. bind looks up each child by id in order and returns a complete instance, or
 * throws for the first id it cannot find. All view fields are final and set only by the private
 * constructor.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.WheelView;

public final class ViewRegBankBgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final EditText searchValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelView;

  private ViewRegBankBgDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout dialogAlertLayout, @NonNull EditText searchValue,
      @NonNull TextView title, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.dialogAlertLayout = dialogAlertLayout;
    this.searchValue = searchValue;
    this.title = title;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegBankBgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegBankBgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the root is added at most once, through the addView below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_reg_bank_bg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegBankBgDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root doubles as dialogAlertLayout, so there is no lookup or null check for it. The
      // cast throws a ClassCastException if the root is another type.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      id = R.id.search_value;
      EditText searchValue = ViewBindings.findChildViewById(rootView, id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new ViewRegBankBgDialogBinding((LinearLayout) rootView, closeIcon, dialogAlertLayout,
          searchValue, title, wheelView);
    }
    // For example, if search_value is missing, close_icon has already resolved and id equals
    // R.id.search_value. The NullPointerException message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
