/*
 * Binds the activity_main layout to eleven typed view fields under a RelativeLayout root; bind
 * finds them by id and sets each once through the private constructor. It holds the same main,
 * mine and order groups, tab_func and view_pager as the activity_main_b binding, without the
 * message, manage and badge views. inflate creates the tree and delegates to bind, so both routes
 * share one check that throws a NullPointerException when any view is absent.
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
import com.sysafen.line.views.NoSlideViewPager;

/**
 * Each instance ties one inflated tree to references into it. Binding the same root a second time
 * yields a separate object pointing at the same views.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final RelativeLayout mineRel;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final RelativeLayout orderRel;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final LinearLayout tabFunc;

  @NonNull
  public final NoSlideViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mainIcon,
      @NonNull RelativeLayout mainRel, @NonNull TextView mainText, @NonNull ImageView mineIcon,
      @NonNull RelativeLayout mineRel, @NonNull TextView mineText, @NonNull ImageView orderIcon,
      @NonNull RelativeLayout orderRel, @NonNull TextView orderText,
      @NonNull LinearLayout tabFunc, @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.mainIcon = mainIcon;
    this.mainRel = mainRel;
    this.mainText = mainText;
    this.mineIcon = mineIcon;
    this.mineRel = mineRel;
    this.mineText = mineText;
    this.orderIcon = orderIcon;
    this.orderRel = orderRel;
    this.orderText = orderText;
    this.tabFunc = tabFunc;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as RelativeLayout rather than View, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the caller must add the
    // returned root to a parent or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. The root is added only by the
    // branch below, so passing a parent with attachToParent false leaves the tree detached.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go from main_icon through view_pager in this order. When main_icon and tab_func are
    // both absent, the break at main_icon comes first and the message names main_icon.
    missingId: {
      id = R.id.main_icon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mine_rel;
      RelativeLayout mineRel = ViewBindings.findChildViewById(rootView, id);
      if (mineRel == null) {
        break missingId;
      }

      id = R.id.mine_text;
      TextView mineText = ViewBindings.findChildViewById(rootView, id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_rel;
      RelativeLayout orderRel = ViewBindings.findChildViewById(rootView, id);
      if (orderRel == null) {
        break missingId;
      }

      id = R.id.order_text;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tab_func;
      LinearLayout tabFunc = ViewBindings.findChildViewById(rootView, id);
      if (tabFunc == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The RelativeLayout cast still fails
      // with ClassCastException if the layout's root is of another type.
      return new ActivityMainBinding((RelativeLayout) rootView, mainIcon, mainRel, mainText,
          mineIcon, mineRel, mineText, orderIcon, orderRel, orderText, tabFunc, viewPager);
    }
    // The message carries the resource name, for example "com.sysafen.line:id/tab_func".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
