/*
 * Binds the album photo item, a ConstraintLayout whose one required child is a
 * RoundCornerImageView, by inflating item_hotel_album_photo and passing the tree to bind, which
 * either returns the binding or throws naming the missing id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.RoundCornerImageView;

public final class ItemHotelAlbumPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView ivPhoto;

  private ItemHotelAlbumPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same result as attaching directly,
    // but keeps attachment under the caller's flag; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_hotel_album_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelAlbumPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // The generic lookup is cast at this assignment, so a view with this id of a different class
      // throws ClassCastException instead of returning null.
      RoundCornerImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Reached only when the image view was found, so the field is never null; a root that is not
      // a ConstraintLayout fails this cast.
      return new ItemHotelAlbumPhotoBinding((ConstraintLayout) rootView, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
