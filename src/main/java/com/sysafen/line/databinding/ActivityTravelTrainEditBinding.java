/*
 * Builds a holder of typed references to eighteen views of the activity_travel_train_edit layout
 * plus its ScrollView root, so callers reach them without looking each one up. Either inflate
 * overload turns the layout resource into a view tree and hands its root to bind. bind looks up
 * every required id in a fixed order below that root. Only when all lookups succeed does bind call
 * the private constructor, which stores the references in final fields. The first id not found
 * ends the lookups and raises a NullPointerException naming that id.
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

public final class ActivityTravelTrainEditBinding implements ViewBinding {
  /**
   * The tree's root is typed as ScrollView because bind casts the view it receives to that class,
   * and getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etAdvanceDay;

  @NonNull
  public final EditText etRuleName;

  @NonNull
  public final ImageView ivTipPreBook;

  @NonNull
  public final ImageView ivTipSeat;

  @NonNull
  public final LinearLayout layoutAdvanceDetail;

  @NonNull
  public final LinearLayout layoutAdvanceOver;

  @NonNull
  public final LinearLayout layoutScopeUser;

  @NonNull
  public final LinearLayout layoutSeatDetail;

  @NonNull
  public final LinearLayout layoutSeatOver;

  @NonNull
  public final LinearLayout layoutSeatSelect;

  @NonNull
  public final SwitchButton switchAdvanceDay;

  @NonNull
  public final SwitchButton switchSeat;

  @NonNull
  public final TextView tvAdvanceOverValue;

  @NonNull
  public final TextView tvScopeValue;

  @NonNull
  public final TextView tvSeatOverValue;

  @NonNull
  public final TextView tvSeatValue;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private ActivityTravelTrainEditBinding(@NonNull ScrollView rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSave, @NonNull EditText etAdvanceDay, @NonNull EditText etRuleName,
      @NonNull ImageView ivTipPreBook, @NonNull ImageView ivTipSeat,
      @NonNull LinearLayout layoutAdvanceDetail, @NonNull LinearLayout layoutAdvanceOver,
      @NonNull LinearLayout layoutScopeUser, @NonNull LinearLayout layoutSeatDetail,
      @NonNull LinearLayout layoutSeatOver, @NonNull LinearLayout layoutSeatSelect,
      @NonNull SwitchButton switchAdvanceDay, @NonNull SwitchButton switchSeat,
      @NonNull TextView tvAdvanceOverValue, @NonNull TextView tvScopeValue,
      @NonNull TextView tvSeatOverValue, @NonNull TextView tvSeatValue) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etAdvanceDay = etAdvanceDay;
    this.etRuleName = etRuleName;
    this.ivTipPreBook = ivTipPreBook;
    this.ivTipSeat = ivTipSeat;
    this.layoutAdvanceDetail = layoutAdvanceDetail;
    this.layoutAdvanceOver = layoutAdvanceOver;
    this.layoutScopeUser = layoutScopeUser;
    this.layoutSeatDetail = layoutSeatDetail;
    this.layoutSeatOver = layoutSeatOver;
    this.layoutSeatSelect = layoutSeatSelect;
    this.switchAdvanceDay = switchAdvanceDay;
    this.switchSeat = switchSeat;
    this.tvAdvanceOverValue = tvAdvanceOverValue;
    this.tvScopeValue = tvScopeValue;
    this.tvSeatOverValue = tvSeatOverValue;
    this.tvSeatValue = tvSeatValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTravelTrainEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelTrainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent, which bind needs. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_travel_train_edit, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTravelTrainEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still names
    // the absent view. Views found earlier are dropped with the block's locals.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches below rootView for the id and returns null when none matches. A
      // view found with the id but of another class fails the implicit cast at this assignment
      // with a ClassCastException, instead of reaching the missing-id path.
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
      EditText etAdvanceDay = ViewBindings.findChildViewById(rootView, id);
      if (etAdvanceDay == null) {
        break missingId;
      }

      id = R.id.et_rule_name;
      EditText etRuleName = ViewBindings.findChildViewById(rootView, id);
      if (etRuleName == null) {
        break missingId;
      }

      id = R.id.iv_tip_pre_book;
      ImageView ivTipPreBook = ViewBindings.findChildViewById(rootView, id);
      if (ivTipPreBook == null) {
        break missingId;
      }

      id = R.id.iv_tip_seat;
      ImageView ivTipSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivTipSeat == null) {
        break missingId;
      }

      id = R.id.layout_advance_detail;
      LinearLayout layoutAdvanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvanceDetail == null) {
        break missingId;
      }

      id = R.id.layout_advance_over;
      LinearLayout layoutAdvanceOver = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvanceOver == null) {
        break missingId;
      }

      id = R.id.layout_scope_user;
      LinearLayout layoutScopeUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutScopeUser == null) {
        break missingId;
      }

      id = R.id.layout_seat_detail;
      LinearLayout layoutSeatDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeatDetail == null) {
        break missingId;
      }

      id = R.id.layout_seat_over;
      LinearLayout layoutSeatOver = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeatOver == null) {
        break missingId;
      }

      id = R.id.layout_seat_select;
      LinearLayout layoutSeatSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeatSelect == null) {
        break missingId;
      }

      id = R.id.switch_advance_day;
      SwitchButton switchAdvanceDay = ViewBindings.findChildViewById(rootView, id);
      if (switchAdvanceDay == null) {
        break missingId;
      }

      id = R.id.switch_seat;
      SwitchButton switchSeat = ViewBindings.findChildViewById(rootView, id);
      if (switchSeat == null) {
        break missingId;
      }

      id = R.id.tv_advance_over_value;
      TextView tvAdvanceOverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceOverValue == null) {
        break missingId;
      }

      id = R.id.tv_scope_value;
      TextView tvScopeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeValue == null) {
        break missingId;
      }

      id = R.id.tv_seat_over_value;
      TextView tvSeatOverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatOverValue == null) {
        break missingId;
      }

      id = R.id.tv_seat_value;
      TextView tvSeatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatValue == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The cast throws ClassCastException
      // if rootView is not a ScrollView, so the layout's root must stay of that class.
      return new ActivityTravelTrainEditBinding((ScrollView) rootView, btnDelete, btnSave,
          etAdvanceDay, etRuleName, ivTipPreBook, ivTipSeat, layoutAdvanceDetail, layoutAdvanceOver,
          layoutScopeUser, layoutSeatDetail, layoutSeatOver, layoutSeatSelect, switchAdvanceDay,
          switchSeat, tvAdvanceOverValue, tvScopeValue, tvSeatOverValue, tvSeatValue);
    }
    // Example: if btn_delete is found but btn_save is not, id was last set to R.id.btn_save, so
    // the message carries that resource's full name. Later lookups never run, so a second missing
    // view is reported only once this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare none, and a layout lacking a required
    // view fails here rather than at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
