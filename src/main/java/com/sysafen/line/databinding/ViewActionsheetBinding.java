/*
 * Binds the view_actionsheet layout: inflate builds the tree from that layout and passes the root
 * to bind, which finds four required children by ID and stores them in final fields next to the
 * root LinearLayout. A holder is built only once every child is present; otherwise bind throws a
 * NullPointerException carrying the resource name of the missing ID.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewActionsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayoutContent;

  @NonNull
  public final ScrollView slayoutContent;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  private ViewActionsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayoutContent, @NonNull ScrollView slayoutContent,
      @NonNull TextView txtCancel, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llayoutContent = llayoutContent;
    this.slayoutContent = slayoutContent;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout params; attaching happens through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionsheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup with id still set to the ID just searched,
    // and the code after the block turns it into a name in package:id/entry form, such as
    // com.sysafen.line:id/txt_cancel.
    missingId: {
      id = R.id.llayout_content;
      LinearLayout llayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (llayoutContent == null) {
        break missingId;
      }

      id = R.id.slayout_content;
      ScrollView slayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (slayoutContent == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ViewActionsheetBinding((LinearLayout) rootView, llayoutContent, slayoutContent,
          txtCancel, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
