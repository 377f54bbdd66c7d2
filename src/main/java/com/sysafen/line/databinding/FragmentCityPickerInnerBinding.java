/*
 * Wraps the fragment_city_picker_inner layout. inflate builds the tree and bind finds one
 * IndexableLayout child by id, storing it along with the LinearLayout root. If that child is
 * missing, bind throws rather than returning a binding.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class FragmentCityPickerInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexableLayout indexableLayout;

  /**
   * Only bind calls this, after the single lookup succeeded.
   */
  private FragmentCityPickerInnerBinding(@NonNull LinearLayout rootView,
      @NonNull IndexableLayout indexableLayout) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityPickerInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentCityPickerInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root itself comes back, so bind searches that tree and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_city_picker_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityPickerInnerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    // Only one lookup happens, so on a break id can only be R.id.indexableLayout.
    missingId: {
      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      // Casting a non-LinearLayout root throws ClassCastException.
      return new FragmentCityPickerInnerBinding((LinearLayout) rootView, indexableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
