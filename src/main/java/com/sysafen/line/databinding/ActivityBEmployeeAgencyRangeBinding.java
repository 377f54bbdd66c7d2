/*
 * Gives typed access to the modify button, MagicIndicator and ViewPager in the
 * activity_b_employee_agency_range layout, under a LinearLayout root. inflate creates the tree and
 * passes it to bind, which looks the three views up by id in order and either builds the binding
 * or throws, naming the first one not found.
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

public final class ActivityBEmployeeAgencyRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so every instance comes from bind with all three views present.
   */
  private ActivityBEmployeeAgencyRangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnModify, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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
  public static ActivityBEmployeeAgencyRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBEmployeeAgencyRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. When it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_b_employee_agency_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBEmployeeAgencyRangeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to the missing view's id.
    missingId: {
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

      return new ActivityBEmployeeAgencyRangeBinding((LinearLayout) rootView, btnModify,
          magicIndicator, viewPager);
    }
    // Example: if btn_modify and magic_indicator exist but view_pager does not, id is
    // R.id.view_pager and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
