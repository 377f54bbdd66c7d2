/*
 * Binds the four required views of the dialog_camera_choose layout, an ImageView, a RelativeLayout
 * and two TextView fields, to final fields behind a LinearLayout root. inflate builds the layout
 * and passes the root to bind, and bind can also be used on a tree already inflated. bind looks up
 * btn_close, rl_close, tv_camera and tv_photo in that order and constructs the binding only when
 * all four exist. Otherwise it throws a NullPointerException naming the first one not found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogCameraChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView although its id is btn_close, so the view under that id must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPhoto;

  private DialogCameraChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvCamera, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rlClose = rlClose;
    this.tvCamera = tvCamera;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; passing a parent here only supplies layout params,
    // and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_camera_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      return new DialogCameraChooseBinding((LinearLayout) rootView, btnClose, rlClose, tvCamera,
          tvPhoto);
    }
    // id holds the last id assigned before the break, which is the missing one; for example, a
    // missing rl_close yields a message with its name even though btn_close was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
