/*
 * Gives typed access to the item_passengers layout: a LinearLayout root and six required children,
 * among them a nested LinearLayout and an ImageView. bind resolves the children one by one in a
 * fixed order. It constructs the object only once every lookup has succeeded, and any miss ends in
 * an exception that names the id. The inflate overloads just build the view tree and pass it to
 * bind.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemPassengersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteValue;

  @NonNull
  public final TextView noValue;

  @NonNull
  public final LinearLayout passValue;

  @NonNull
  public final TextView passageIdValue;

  @NonNull
  public final TextView passageNameValue;

  @NonNull
  public final TextView tvCardName;

  /**
   * Private; the only caller is bind, which guarantees each argument is non-null.
   */
  private ItemPassengersBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteValue,
      @NonNull TextView noValue, @NonNull LinearLayout passValue,
      @NonNull TextView passageIdValue, @NonNull TextView passageNameValue,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.deleteValue = deleteValue;
    this.noValue = noValue;
    this.passValue = passValue;
    this.passageIdValue = passageIdValue;
    this.passageNameValue = passageNameValue;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated item root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.item_passengers, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The six lookups share one failure exit with id left at the failed lookup, so if pass_value
    // is missing, passage_id_value and the rest are never searched.
    missingId: {
      id = R.id.delete_value;
      ImageView deleteValue = ViewBindings.findChildViewById(rootView, id);
      if (deleteValue == null) {
        break missingId;
      }

      id = R.id.no_value;
      TextView noValue = ViewBindings.findChildViewById(rootView, id);
      if (noValue == null) {
        break missingId;
      }

      id = R.id.pass_value;
      LinearLayout passValue = ViewBindings.findChildViewById(rootView, id);
      if (passValue == null) {
        break missingId;
      }

      id = R.id.passage_id_value;
      TextView passageIdValue = ViewBindings.findChildViewById(rootView, id);
      if (passageIdValue == null) {
        break missingId;
      }

      id = R.id.passage_name_value;
      TextView passageNameValue = ViewBindings.findChildViewById(rootView, id);
      if (passageNameValue == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view exception, when the root is not a
      // LinearLayout.
      return new ItemPassengersBinding((LinearLayout) rootView, deleteValue, noValue, passValue,
          passageIdValue, passageNameValue, tvCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
