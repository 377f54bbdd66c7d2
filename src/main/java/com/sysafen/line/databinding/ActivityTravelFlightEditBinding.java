/*
 * Gives typed access to the activity_travel_flight_edit layout, whose root is a ScrollView holding
 * 31 required children. They are two TextViews under btn_ ids, five EditTexts, four ImageViews,
 * seven LinearLayouts, four SwitchButtons from the app's own views package and nine further
 * TextViews. inflate creates the tree from the layout and passes it to bind. bind resolves each
 * child by id in the constructor's order and either returns one immutable instance or throws on
 * the first missing id. All fields are final and non-null, so the binding can be kept for as long
 * as its views live.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public final class ActivityTravelFlightEditBinding implements ViewBinding {
  /**
   * The root is typed as ScrollView; bind casts the given root to it and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  /**
   * The EditText fields expose the live widgets, so reading their text gives whatever is currently
   * entered; the binding itself stores no values.
   */
  @NonNull
  public final EditText etAdvanceDay;

  @NonNull
  public final EditText etBusinessMinute;

  @NonNull
  public final EditText etFirstMinute;

  @NonNull
  public final EditText etPriceCompareInterval;

  @NonNull
  public final EditText etRuleName;

  /**
   * These ImageViews are typed plainly, so any ImageView subclass under these ids satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView ivTipCabin;

  @NonNull
  public final ImageView ivTipChange;

  @NonNull
  public final ImageView ivTipPreBook;

  @NonNull
  public final ImageView ivTipPrice;

  /**
   * The binding only holds references to these LinearLayouts and sets no visibility or other state
   * on them.
   */
  @NonNull
  public final LinearLayout layoutAdvanceDetail;

  @NonNull
  public final LinearLayout layoutCabinDetail;

  @NonNull
  public final LinearLayout layoutChangeDetail;

  @NonNull
  public final LinearLayout layoutFlightTimeDetailPanel;

  @NonNull
  public final LinearLayout layoutLowPriceDetail;

  @NonNull
  public final LinearLayout layoutPriceInterval;

  @NonNull
  public final LinearLayout layoutScopeUser;

  /**
   * SwitchButton is the project's own class, so a layout that declares a different view class
   * under these ids fails the cast in bind instead of being reported as missing.
   */
  @NonNull
  public final SwitchButton switchAdvanceDay;

  @NonNull
  public final SwitchButton switchCabin;

  @NonNull
  public final SwitchButton switchChange;

  @NonNull
  public final SwitchButton switchLowPrice;

  /**
   * All nine of these TextViews end in Value; like every field, each is resolved once in bind and
   * never reassigned.
   */
  @NonNull
  public final TextView tvAdvanceOverValue;

  @NonNull
  public final TextView tvCabinOverValue;

  @NonNull
  public final TextView tvCabinValue;

  @NonNull
  public final TextView tvChangeOverValue;

  @NonNull
  public final TextView tvCompareRuleValue;

  @NonNull
  public final TextView tvFlightTimeValue;

  @NonNull
  public final TextView tvPriceOverValue;

  @NonNull
  public final TextView tvScopeValue;

  @NonNull
  public final TextView tvTransferValue;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, which has
   * already null-checked each argument.
   */
  private ActivityTravelFlightEditBinding(@NonNull ScrollView rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSave, @NonNull EditText etAdvanceDay, @NonNull EditText etBusinessMinute,
      @NonNull EditText etFirstMinute, @NonNull EditText etPriceCompareInterval,
      @NonNull EditText etRuleName, @NonNull ImageView ivTipCabin, @NonNull ImageView ivTipChange,
      @NonNull ImageView ivTipPreBook, @NonNull ImageView ivTipPrice,
      @NonNull LinearLayout layoutAdvanceDetail, @NonNull LinearLayout layoutCabinDetail,
      @NonNull LinearLayout layoutChangeDetail, @NonNull LinearLayout layoutFlightTimeDetailPanel,
      @NonNull LinearLayout layoutLowPriceDetail, @NonNull LinearLayout layoutPriceInterval,
      @NonNull LinearLayout layoutScopeUser, @NonNull SwitchButton switchAdvanceDay,
      @NonNull SwitchButton switchCabin, @NonNull SwitchButton switchChange,
      @NonNull SwitchButton switchLowPrice, @NonNull TextView tvAdvanceOverValue,
      @NonNull TextView tvCabinOverValue, @NonNull TextView tvCabinValue,
      @NonNull TextView tvChangeOverValue, @NonNull TextView tvCompareRuleValue,
      @NonNull TextView tvFlightTimeValue, @NonNull TextView tvPriceOverValue,
      @NonNull TextView tvScopeValue, @NonNull TextView tvTransferValue) {
    // Each assignment stores the reference as given; no view is copied or changed.
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etAdvanceDay = etAdvanceDay;
    this.etBusinessMinute = etBusinessMinute;
    this.etFirstMinute = etFirstMinute;
    this.etPriceCompareInterval = etPriceCompareInterval;
    this.etRuleName = etRuleName;
    this.ivTipCabin = ivTipCabin;
    this.ivTipChange = ivTipChange;
    this.ivTipPreBook = ivTipPreBook;
    this.ivTipPrice = ivTipPrice;
    this.layoutAdvanceDetail = layoutAdvanceDetail;
    this.layoutCabinDetail = layoutCabinDetail;
    this.layoutChangeDetail = layoutChangeDetail;
    this.layoutFlightTimeDetailPanel = layoutFlightTimeDetailPanel;
    this.layoutLowPriceDetail = layoutLowPriceDetail;
    this.layoutPriceInterval = layoutPriceInterval;
    this.layoutScopeUser = layoutScopeUser;
    this.switchAdvanceDay = switchAdvanceDay;
    this.switchCabin = switchCabin;
    this.switchChange = switchChange;
    this.switchLowPrice = switchLowPrice;
    this.tvAdvanceOverValue = tvAdvanceOverValue;
    this.tvCabinOverValue = tvCabinOverValue;
    this.tvCabinValue = tvCabinValue;
    this.tvChangeOverValue = tvChangeOverValue;
    this.tvCompareRuleValue = tvCompareRuleValue;
    this.tvFlightTimeValue = tvFlightTimeValue;
    this.tvPriceOverValue = tvPriceOverValue;
    this.tvScopeValue = tvScopeValue;
    this.tvTransferValue = tvTransferValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelFlightEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params; the caller attaches
    // getRoot() itself, e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelFlightEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; attaching happens
    // on the next lines, and bind then runs on the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_travel_flight_edit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelFlightEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Thirty-one lookups follow, one per field, and each assigns id before searching so that the
      // exit path knows which one failed.
      id = R.id.btn_delete;
      // findChildViewById searches inside rootView for a view with this id and returns null when
      // there is none.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_advance_day;
      // The result type is inferred from the declared variable, so an id bound to a non-EditText
      // view throws ClassCastException here instead of reaching the null check.
      EditText etAdvanceDay = ViewBindings.findChildViewById(rootView, id);
      if (etAdvanceDay == null) {
        break missingId;
      }

      id = R.id.et_business_minute;
      EditText etBusinessMinute = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessMinute == null) {
        break missingId;
      }

      id = R.id.et_first_minute;
      EditText etFirstMinute = ViewBindings.findChildViewById(rootView, id);
      if (etFirstMinute == null) {
        break missingId;
      }

      id = R.id.et_price_compare_interval;
      EditText etPriceCompareInterval = ViewBindings.findChildViewById(rootView, id);
      if (etPriceCompareInterval == null) {
        break missingId;
      }

      id = R.id.et_rule_name;
      EditText etRuleName = ViewBindings.findChildViewById(rootView, id);
      if (etRuleName == null) {
        break missingId;
      }

      id = R.id.iv_tip_cabin;
      ImageView ivTipCabin = ViewBindings.findChildViewById(rootView, id);
      if (ivTipCabin == null) {
        break missingId;
      }

      id = R.id.iv_tip_change;
      ImageView ivTipChange = ViewBindings.findChildViewById(rootView, id);
      if (ivTipChange == null) {
        break missingId;
      }

      id = R.id.iv_tip_pre_book;
      ImageView ivTipPreBook = ViewBindings.findChildViewById(rootView, id);
      if (ivTipPreBook == null) {
        break missingId;
      }

      id = R.id.iv_tip_price;
      ImageView ivTipPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivTipPrice == null) {
        break missingId;
      }

      id = R.id.layout_advance_detail;
      LinearLayout layoutAdvanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvanceDetail == null) {
        break missingId;
      }

      id = R.id.layout_cabin_detail;
      LinearLayout layoutCabinDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCabinDetail == null) {
        break missingId;
      }

      id = R.id.layout_change_detail;
      LinearLayout layoutChangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeDetail == null) {
        break missingId;
      }

      id = R.id.layout_flight_time_detail_panel;
      LinearLayout layoutFlightTimeDetailPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightTimeDetailPanel == null) {
        break missingId;
      }

      id = R.id.layout_low_price_detail;
      LinearLayout layoutLowPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutLowPriceDetail == null) {
        break missingId;
      }

      id = R.id.layout_price_interval;
      LinearLayout layoutPriceInterval = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceInterval == null) {
        break missingId;
      }

      id = R.id.layout_scope_user;
      LinearLayout layoutScopeUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutScopeUser == null) {
        break missingId;
      }

      id = R.id.switch_advance_day;
      // This is the first lookup of the SwitchButton type; the same cast rule applies to all four
      // switch ids.
      SwitchButton switchAdvanceDay = ViewBindings.findChildViewById(rootView, id);
      if (switchAdvanceDay == null) {
        break missingId;
      }

      id = R.id.switch_cabin;
      SwitchButton switchCabin = ViewBindings.findChildViewById(rootView, id);
      if (switchCabin == null) {
        break missingId;
      }

      id = R.id.switch_change;
      SwitchButton switchChange = ViewBindings.findChildViewById(rootView, id);
      if (switchChange == null) {
        break missingId;
      }

      id = R.id.switch_low_price;
      SwitchButton switchLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (switchLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_advance_over_value;
      TextView tvAdvanceOverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceOverValue == null) {
        break missingId;
      }

      id = R.id.tv_cabin_over_value;
      TextView tvCabinOverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinOverValue == null) {
        break missingId;
      }

      id = R.id.tv_cabin_value;
      TextView tvCabinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinValue == null) {
        break missingId;
      }

      id = R.id.tv_change_over_value;
      TextView tvChangeOverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOverValue == null) {
        break missingId;
      }

      id = R.id.tv_compare_rule_value;
      TextView tvCompareRuleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareRuleValue == null) {
        break missingId;
      }

      id = R.id.tv_flight_time_value;
      TextView tvFlightTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_price_over_value;
      TextView tvPriceOverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOverValue == null) {
        break missingId;
      }

      id = R.id.tv_scope_value;
      TextView tvScopeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeValue == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means all 31 children exist with the expected
      // types.
      id = R.id.tv_transfer_value;
      TextView tvTransferValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferValue == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if bind is handed a root of another type,
      // e.g. a view from a different layout that happens to contain all 31 ids.
      return new ActivityTravelFlightEditBinding((ScrollView) rootView, btnDelete, btnSave,
          etAdvanceDay, etBusinessMinute, etFirstMinute, etPriceCompareInterval, etRuleName,
          ivTipCabin, ivTipChange, ivTipPreBook, ivTipPrice, layoutAdvanceDetail, layoutCabinDetail,
          layoutChangeDetail, layoutFlightTimeDetailPanel, layoutLowPriceDetail, layoutPriceInterval,
          layoutScopeUser, switchAdvanceDay, switchCabin, switchChange, switchLowPrice,
          tvAdvanceOverValue, tvCabinOverValue, tvCabinValue, tvChangeOverValue, tvCompareRuleValue,
          tvFlightTimeValue, tvPriceOverValue, tvScopeValue, tvTransferValue);
    }
    // Example: if layout_scope_user (lookup 18) and tv_transfer_value (lookup 31) are both absent,
    // the block stops at lookup 18 and the message ends with
    // com.sysafen.line:id/layout_scope_user; the later id is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, so a crash log points
    // straight at the layout id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
