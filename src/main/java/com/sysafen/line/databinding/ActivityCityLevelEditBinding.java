/*
 * Ties the views of the activity_city_level_edit layout to typed fields: the delete, edit-city and
 * save buttons, the level-type input and the selected-city text. inflate builds the view tree and
 * hands its root to bind. bind looks up each child by ID and fails fast on the first absent one.
 * Only then does it call the private constructor, so every instance holds a complete, non-null set
 * of views.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityCityLevelEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; typed as ScrollView because bind casts the
   * root to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEditCity;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etLevelType;

  @NonNull
  public final TextView tvSelectedCityValue;

  private ActivityCityLevelEditBinding(@NonNull ScrollView rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnEditCity, @NonNull TextView btnSave, @NonNull EditText etLevelType,
      @NonNull TextView tvSelectedCityValue) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEditCity = btnEditCity;
    this.btnSave = btnSave;
    this.etLevelType = etLevelType;
    this.tvSelectedCityValue = tvSelectedCityValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityLevelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityLevelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params apply to the root, but attaching is left to
    // the check below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_city_level_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityLevelEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit_city;
      TextView btnEditCity = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCity == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_level_type;
      EditText etLevelType = ViewBindings.findChildViewById(rootView, id);
      if (etLevelType == null) {
        break missingId;
      }

      id = R.id.tv_selected_city_value;
      TextView tvSelectedCityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCityValue == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ScrollView; otherwise a
      // ClassCastException is thrown here, after all lookups have succeeded.
      return new ActivityCityLevelEditBinding((ScrollView) rootView, btnDelete, btnEditCity,
          btnSave, etLevelType, tvSelectedCityValue);
    }
    // id still holds the ID that failed. For example, if btn_save is absent after delete and
    // edit-city were found, id is R.id.btn_save and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
