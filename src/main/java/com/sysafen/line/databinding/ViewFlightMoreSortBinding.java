/*
 * Binds the view_flight_more_sort layout to typed fields. inflate builds the view tree from that
 * layout and always ends in bind. bind looks up twelve child views by id and hands them, with the
 * root cast to LinearLayout, to the private constructor. A missing child stops bind with a
 * NullPointerException, so no partial binding is ever returned.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewFlightMoreSortBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts it to LinearLayout, so
   * the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The six tvContent fields are Buttons here, not TextViews. The views with these ids in this
   * layout must be Buttons, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Button tvContent1;

  @NonNull
  public final Button tvContent2;

  @NonNull
  public final Button tvContent3;

  @NonNull
  public final Button tvContent4;

  @NonNull
  public final Button tvContent5;

  @NonNull
  public final Button tvContent6;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Private, so bind is the only way to get an instance, and each field is set once here and never
   * changes.
   */
  private ViewFlightMoreSortBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivClose, @NonNull LinearLayout llConnect, @NonNull LinearLayout llEmpty,
      @NonNull Button tvContent1, @NonNull Button tvContent2, @NonNull Button tvContent3,
      @NonNull Button tvContent4, @NonNull Button tvContent5, @NonNull Button tvContent6,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llConnect = llConnect;
    this.llEmpty = llEmpty;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightMoreSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container and
    // nothing is attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightMoreSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so the call returns the
    // inflated root rather than parent. parent only supplies layout params here; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.view_flight_more_sort, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightMoreSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves the block at the first null lookup, so only that id reaches the exception.
    // For example, if both iv_close and ll_empty are absent, the message names iv_close because it
    // is looked up first.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_connect;
      LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      Button tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      Button tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      Button tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      Button tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content_5;
      Button tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content_6;
      Button tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must be
      // given the root of this layout and not one of its children.
      return new ViewFlightMoreSortBinding((LinearLayout) rootView, btnConfirm, ivClose, llConnect,
          llEmpty, tvContent1, tvContent2, tvContent3, tvContent4, tvContent5, tvContent6, tvTips1,
          tvTips2);
    }
    // Reached only through a break, with id still holding the view that was not found.
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
