/*
 * Binds the fragment_personal_work layout, whose root is a ScrollView, exposing three RecyclerView
 * children. inflate reads the layout and delegates to bind. bind finds each list by id in order
 * and throws on the first one absent, so a returned binding always holds three non-null lists.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class FragmentPersonalWorkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvApply;

  @NonNull
  public final RecyclerView rvAuditWait;

  @NonNull
  public final RecyclerView rvTool;

  private FragmentPersonalWorkBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvApply, @NonNull RecyclerView rvAuditWait,
      @NonNull RecyclerView rvTool) {
    this.rootView = rootView;
    this.rvApply = rvApply;
    this.rvAuditWait = rvAuditWait;
    this.rvTool = rvTool;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only informs layout params, and
    // addView runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalWorkBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the right view. With rv_apply present
      // but rv_audit_wait absent, the error names rv_audit_wait and rv_tool is never searched.
      id = R.id.rv_apply;
      RecyclerView rvApply = ViewBindings.findChildViewById(rootView, id);
      if (rvApply == null) {
        break missingId;
      }

      id = R.id.rv_audit_wait;
      RecyclerView rvAuditWait = ViewBindings.findChildViewById(rootView, id);
      if (rvAuditWait == null) {
        break missingId;
      }

      id = R.id.rv_tool;
      RecyclerView rvTool = ViewBindings.findChildViewById(rootView, id);
      if (rvTool == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new FragmentPersonalWorkBinding((ScrollView) rootView, rvApply, rvAuditWait, rvTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
