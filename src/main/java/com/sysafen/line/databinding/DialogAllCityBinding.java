/*
 * Binds the dialog_all_city layout, which needs only a tv_city_text child under a LinearLayout
 * root. inflate builds the tree, and bind either resolves that single view or throws an exception
 * naming the absent id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogAllCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCityText;

  private DialogAllCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCityText) {
    this.rootView = rootView;
    this.tvCityText = tvCityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_all_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllCityBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, tv_city_text is the only id the throw below can ever report.
    missingId: {
      id = R.id.tv_city_text;
      TextView tvCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvCityText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the supplied root is not a LinearLayout, even when
      // tv_city_text was found.
      return new DialogAllCityBinding((LinearLayout) rootView, tvCityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
