/*
 * Gives typed access to the country picker layout: an EditText and an IndexableLayout from the
 * indexablerv library under a LinearLayout root. The inflate overloads inflate the layout and then
 * call bind, and bind can also wrap an existing tree. The binding is built only when both views
 * are found, so its fields are never null.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivityCountryPickerBinding implements ViewBinding {
  /**
   * Holds the tree given to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndexableLayout ialCountry;

  private ActivityCountryPickerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull IndexableLayout ialCountry) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ialCountry = ialCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is attached to only when the flag is set, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryPickerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ial_country;
      // The cast to IndexableLayout happens at this assignment, so a view of another class with
      // this id throws ClassCastException.
      IndexableLayout ialCountry = ViewBindings.findChildViewById(rootView, id);
      if (ialCountry == null) {
        break missingId;
      }

      return new ActivityCountryPickerBinding((LinearLayout) rootView, etSearch, ialCountry);
    }
    // Example: with et_search missing, id is R.id.et_search, ial_country is never searched, and
    // the message names et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
