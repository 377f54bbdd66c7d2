/*
 * Binds the view_proxy_tip layout, whose LinearLayout root contains an ImageView with ID
 * close_value and a WebView. inflate builds the tree and delegates to bind, which finds both
 * children and keeps them in public final fields beside the root returned by getRoot.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewProxyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeValue;

  @NonNull
  public final WebView webview;

  private ViewProxyTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeValue,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.closeValue = closeValue;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProxyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProxyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is added below when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_proxy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProxyTipBinding bind(@NonNull View rootView) {
    int id;
    // close_value is checked first, so if both children are missing the exception names
    // close_value; id always holds the ID of the lookup that failed.
    missingId: {
      id = R.id.close_value;
      ImageView closeValue = ViewBindings.findChildViewById(rootView, id);
      if (closeValue == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ViewProxyTipBinding((LinearLayout) rootView, closeValue, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
