/*
 * Binds a grid cell whose RelativeLayout root contains one city text view. inflate builds the cell
 * layout, optionally adds it to a parent, and passes it to bind. bind finds the text view by id
 * and returns the binding, or throws with the id's name if it is absent.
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

public final class ItemGridviewCybChangeCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemGridviewCybChangeCityTv;

  private ItemGridviewCybChangeCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemGridviewCybChangeCityTv) {
    this.rootView = rootView;
    this.itemGridviewCybChangeCityTv = itemGridviewCybChangeCityTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewCybChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewCybChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params during inflation. Attaching happens
    // afterwards on request, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_gridview_cyb_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewCybChangeCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the search so the exception below can name it. In this binding it
      // is the only view that can be missing.
      id = R.id.item_gridview_cyb_change_city_tv;
      TextView itemGridviewCybChangeCityTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGridviewCybChangeCityTv == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after the lookup, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new ItemGridviewCybChangeCityBinding((RelativeLayout) rootView,
          itemGridviewCybChangeCityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
