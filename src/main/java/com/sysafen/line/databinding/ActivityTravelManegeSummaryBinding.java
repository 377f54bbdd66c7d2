/*
 * Binds the travel manege summary layout. inflate builds R.layout.activity_travel_manege_summary,
 * which has a LinearLayout root, and bind looks up seven required children by id, including a
 * MagicIndicator and a ViewPager held as separate fields. The binding only connects views. Pairing
 * the indicator with the pager and filling the date, order and amount text views is left to the
 * caller. The first id that cannot be found ends bind with a NullPointerException naming that id.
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
import androidx.viewpager.widget.ViewPager;

import com.sysafen.line.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTravelManegeSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTravelManegeSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDate, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvAmount, @NonNull TextView tvEndDate, @NonNull TextView tvOrder,
      @NonNull TextView tvStartDate, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.magicIndicator = magicIndicator;
    this.tvAmount = tvAmount;
    this.tvEndDate = tvEndDate;
    this.tvOrder = tvOrder;
    this.tvStartDate = tvStartDate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelManegeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelManegeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the inflated root rather than parent. Attaching
    // happens afterwards with addView when requested.
    View root = inflater.inflate(R.layout.activity_travel_manege_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelManegeSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any null lookup breaks out of this block to the throw below, and earlier successful lookups
    // are discarded. id keeps the value of the failed lookup, for example R.id.tv_order if that
    // view is absent.
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityTravelManegeSummaryBinding((LinearLayout) rootView, llDate, magicIndicator,
          tvAmount, tvEndDate, tvOrder, tvStartDate, viewPager);
    }
    // The message carries the resource name of id in package:type/entry form rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
