/*
 * Binds the employee row layout whose root is a RelativeLayout, giving typed access to its mobile,
 * name and remark texts. The inflate overloads create the tree and delegate to bind, which checks
 * the three children in a fixed order and builds the holder from them. Fields are final and set
 * once, so a binding always refers to the same tree it was built from. A missing child is reported
 * by resource name through a NullPointerException instead of surfacing later as a null field.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemBEmployeeOutsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private constructor, so bind's checks are the only way to obtain an instance.
   */
  private ItemBEmployeeOutsideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBEmployeeOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a row that is not yet placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBEmployeeOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that adding the view is under this method's control, and
    // parent.addView runs only when the caller asks.
    View root = inflater.inflate(R.layout.item_b_employee_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBEmployeeOutsideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Order of lookups is mobile, name, remark. If two are missing, only the first one in that
    // order is named.
    missingId: {
      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Unlike the children, the root is not searched for, and it must actually be a
      // RelativeLayout for the cast to succeed.
      return new ItemBEmployeeOutsideBinding((RelativeLayout) rootView, tvMobile, tvName, tvRemark
          );
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
