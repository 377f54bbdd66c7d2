/*
 * Builds typed references to the views of the activity_b_employee_info layout. inflate creates the
 * view tree and passes its root to bind, which finds the two Buttons, the MagicIndicator and the
 * ViewPager by id and hands them to the private constructor. The object holds only final
 * references, so its views are fixed once bind returns, and getRoot exposes the LinearLayout root.
 * If any id is absent, bind throws an exception that names it instead of leaving a field null.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysafen.line.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBEmployeeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityBEmployeeInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnModify, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnModify = btnModify;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params to the root
    // without adding it. The later addView then adds the view at most once. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_b_employee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBEmployeeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one shared exit. A break leaves id holding the
    // id that was not found. For example, if btn_close exists but btn_modify does not, id equals
    // R.id.btn_modify and the message names that resource.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root class fails here with
      // ClassCastException.
      return new ActivityBEmployeeInfoBinding((LinearLayout) rootView, btnClose, btnModify,
          magicIndicator, viewPager);
    }
    // getResourceName gives the full package:type/entry name, which is easier to read in a crash
    // log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
