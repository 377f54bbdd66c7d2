/*
 * Gives typed access to the views of the item_insurance_detail layout: a RelativeLayout root with
 * a LinearLayout and two TextViews beneath it. inflate creates the layout and passes its root to
 * bind. bind finds the three children by id in order, casts the root, and either returns a fully
 * filled instance or throws, naming the first absent child.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Wrapper class for the layout file item_insurance_detail.xml.
 */
public final class ItemInsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tvCheckDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPolicyStatus;

  private ItemInsuranceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tvCheckDetail, @NonNull TextView tvName,
      @NonNull TextView tvPolicyStatus) {
    this.rootView = rootView;
    this.tvCheckDetail = tvCheckDetail;
    this.tvName = tvName;
    this.tvPolicyStatus = tvPolicyStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent depends on attachToRoot being false. When
    // attachToParent is true, parent is required and the root is added to it afterwards.
    View root = inflater.inflate(R.layout.item_insurance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to the searched id and skips
    // the rest. The root cast runs only after all three children are found.
    missingId: {
      id = R.id.tv_check_detail;
      LinearLayout tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_policy_status;
      TextView tvPolicyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyStatus == null) {
        break missingId;
      }

      return new ItemInsuranceDetailBinding((RelativeLayout) rootView, tvCheckDetail, tvName,
          tvPolicyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
