/*
 * Binds the album entry on the detail screen, a FrameLayout root with one required content
 * TextView, by inflating item_hotel_detail_album and letting bind return the binding or throw
 * naming the missing id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemHotelDetailAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind is the only caller and passes a content view it has already checked.
   */
  private ItemHotelDetailAlbumBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelDetailAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached item with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately on the flag, so true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_hotel_detail_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelDetailAlbumBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Only R.id.tv_content can reach the throw, since it is the one lookup.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Unlike most rows here, this root is a FrameLayout; inflating a layout with any other root
      // type fails this cast.
      return new ItemHotelDetailAlbumBinding((FrameLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
