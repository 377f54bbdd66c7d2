/*
 * Wraps the fragment_city_picker layout. inflate builds the tree and passes its root to bind,
 * which finds an IndexableLayout and two RecyclerViews by id and keeps them, along with the
 * LinearLayout root, in final fields. A missing id makes bind throw, so a returned binding always
 * has all three views.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class FragmentCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCity;

  /**
   * Called only by bind once all three lookups are non-null.
   */
  private FragmentCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull IndexableLayout indexableLayout, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvCity) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
    this.rvCategory = rvCategory;
    this.rvCity = rvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while still using parent to build its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks indexableLayout, then rv_category, then rv_city, and reports the first one missing.
   */
  @NonNull
  public static FragmentCityPickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is set before each search, so a break exits with the absent id. If rv_category is
    // missing, rv_city is never searched.
    missingId: {
      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentCityPickerBinding((LinearLayout) rootView, indexableLayout, rvCategory,
          rvCity);
    }
    // The resource name gives a readable id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
