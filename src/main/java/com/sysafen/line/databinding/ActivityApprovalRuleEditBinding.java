/*
 * Binds the views of the activity_approval_rule_edit layout to typed final fields, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each required child by id and passes them all to the private
 * constructor, and it can also be called directly on a tree inflated elsewhere. A lookup that
 * finds nothing stops construction and throws an exception naming the missing id, so an instance
 * exists only once every field holds a view. All references are set once in the constructor and
 * never reassigned.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityApprovalRuleEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which returns it typed as
   * ScrollView rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnAddApplyMore;

  @NonNull
  public final TextView btnAddApplyNode;

  @NonNull
  public final TextView btnAddOrderMore;

  @NonNull
  public final TextView btnAddOrderNode;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etRuleName;

  @NonNull
  public final LinearLayout layoutApplyEmpty;

  @NonNull
  public final LinearLayout layoutApplyNodes;

  @NonNull
  public final LinearLayout layoutControlType;

  @NonNull
  public final LinearLayout layoutOrderEmpty;

  @NonNull
  public final LinearLayout layoutOrderNodes;

  @NonNull
  public final LinearLayout layoutScope;

  @NonNull
  public final LinearLayout layoutTripCheck;

  @NonNull
  public final TextView tvControlType;

  @NonNull
  public final TextView tvScopeValue;

  @NonNull
  public final TextView tvTripCheck;

  /**
   * Private so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityApprovalRuleEditBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnAddApplyMore, @NonNull TextView btnAddApplyNode,
      @NonNull TextView btnAddOrderMore, @NonNull TextView btnAddOrderNode,
      @NonNull TextView btnDelete, @NonNull TextView btnSave, @NonNull EditText etRuleName,
      @NonNull LinearLayout layoutApplyEmpty, @NonNull LinearLayout layoutApplyNodes,
      @NonNull LinearLayout layoutControlType, @NonNull LinearLayout layoutOrderEmpty,
      @NonNull LinearLayout layoutOrderNodes, @NonNull LinearLayout layoutScope,
      @NonNull LinearLayout layoutTripCheck, @NonNull TextView tvControlType,
      @NonNull TextView tvScopeValue, @NonNull TextView tvTripCheck) {
    this.rootView = rootView;
    this.btnAddApplyMore = btnAddApplyMore;
    this.btnAddApplyNode = btnAddApplyNode;
    this.btnAddOrderMore = btnAddOrderMore;
    this.btnAddOrderNode = btnAddOrderNode;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etRuleName = etRuleName;
    this.layoutApplyEmpty = layoutApplyEmpty;
    this.layoutApplyNodes = layoutApplyNodes;
    this.layoutControlType = layoutControlType;
    this.layoutOrderEmpty = layoutOrderEmpty;
    this.layoutOrderNodes = layoutOrderNodes;
    this.layoutScope = layoutScope;
    this.layoutTripCheck = layoutTripCheck;
    this.tvControlType = tvControlType;
    this.tvScopeValue = tvScopeValue;
    this.tvTripCheck = tvTripCheck;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Neither supplies a parent nor attaches, leaving the caller to place getRoot in a hierarchy,
   * for example via setContentView.
   */
  @NonNull
  public static ActivityApprovalRuleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalRuleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while false
    // defers attaching; attaching happens in the next step only when requested.
    View root = inflater.inflate(R.layout.activity_approval_rule_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both inflate paths, so a layout lacking a required id fails here at inflation
    // time rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalRuleEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only the path where all
    // 17 lookups succeed reaches the return.
    missingId: {
      id = R.id.btn_add_apply_more;
      TextView btnAddApplyMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddApplyMore == null) {
        break missingId;
      }

      id = R.id.btn_add_apply_node;
      TextView btnAddApplyNode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddApplyNode == null) {
        break missingId;
      }

      id = R.id.btn_add_order_more;
      TextView btnAddOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrderMore == null) {
        break missingId;
      }

      id = R.id.btn_add_order_node;
      TextView btnAddOrderNode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrderNode == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is typed by the assignment; an id that
      // resolves to a view of another class fails with ClassCastException rather than producing
      // null.
      id = R.id.et_rule_name;
      EditText etRuleName = ViewBindings.findChildViewById(rootView, id);
      if (etRuleName == null) {
        break missingId;
      }

      id = R.id.layout_apply_empty;
      LinearLayout layoutApplyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyEmpty == null) {
        break missingId;
      }

      id = R.id.layout_apply_nodes;
      LinearLayout layoutApplyNodes = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyNodes == null) {
        break missingId;
      }

      id = R.id.layout_control_type;
      LinearLayout layoutControlType = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlType == null) {
        break missingId;
      }

      id = R.id.layout_order_empty;
      LinearLayout layoutOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderEmpty == null) {
        break missingId;
      }

      id = R.id.layout_order_nodes;
      LinearLayout layoutOrderNodes = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderNodes == null) {
        break missingId;
      }

      id = R.id.layout_scope;
      LinearLayout layoutScope = ViewBindings.findChildViewById(rootView, id);
      if (layoutScope == null) {
        break missingId;
      }

      id = R.id.layout_trip_check;
      LinearLayout layoutTripCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripCheck == null) {
        break missingId;
      }

      id = R.id.tv_control_type;
      TextView tvControlType = ViewBindings.findChildViewById(rootView, id);
      if (tvControlType == null) {
        break missingId;
      }

      id = R.id.tv_scope_value;
      TextView tvScopeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeValue == null) {
        break missingId;
      }

      id = R.id.tv_trip_check;
      TextView tvTripCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCheck == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView; none of the lookups above
      // checks the root's own type.
      return new ActivityApprovalRuleEditBinding((ScrollView) rootView, btnAddApplyMore,
          btnAddApplyNode, btnAddOrderMore, btnAddOrderNode, btnDelete, btnSave, etRuleName,
          layoutApplyEmpty, layoutApplyNodes, layoutControlType, layoutOrderEmpty,
          layoutOrderNodes, layoutScope, layoutTripCheck, tvControlType, tvScopeValue, tvTripCheck);
    }
    // id still holds the failed lookup's id because each assignment precedes its search: if
    // btn_delete were absent, the four lookups before it pass, the break leaves id at
    // R.id.btn_delete, later lookups never run, and getResourceName yields a name such as
    // com.sysafen.line:id/btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
