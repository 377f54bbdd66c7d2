/*
 * Binds the views of the activity_meet_book layout to typed final fields: a LinearLayout root with
 * input rows, a commit button and an included top bar. Callers either inflate the layout with one
 * of the two inflate methods or pass an already inflated root to bind. Both routes end in bind,
 * which looks up each required child by id and only then calls the private constructor. A binding
 * is therefore either complete, with every field set, or never created, because bind throws on the
 * first missing view.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityMeetBookBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot is the only accessor, and bind casts the
   * supplied root to this type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final EditText addressValue;

  @NonNull
  public final ImageView budgetIcon;

  @NonNull
  public final EditText budgetValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout cirtRel;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final ImageView peopleIcon;

  @NonNull
  public final EditText peopleValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final EditText priceValue;

  @NonNull
  public final ImageView remarkIcon;

  @NonNull
  public final EditText remarkValue;

  @NonNull
  public final ImageView startTimeIcon;

  @NonNull
  public final RelativeLayout startTimeRel;

  @NonNull
  public final TextView startTimeValue;

  /**
   * Holds a nested binding rather than a View: bind finds the included bar's root by id and wraps
   * it with ViewTopBarBinding.bind before construction.
   */
  @NonNull
  public final ViewTopBarBinding viewTopBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * checks nothing and stores the references in the order bind passes them.
   */
  private ActivityMeetBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressIcon,
      @NonNull EditText addressValue, @NonNull ImageView budgetIcon,
      @NonNull EditText budgetValue, @NonNull CardView cardView, @NonNull RelativeLayout cirtRel,
      @NonNull ImageView cityIcon, @NonNull TextView cityValue, @NonNull Button commitBtnValue,
      @NonNull TextView contactValue, @NonNull ImageView peopleIcon,
      @NonNull EditText peopleValue, @NonNull TextView phoneValue, @NonNull ImageView priceIcon,
      @NonNull EditText priceValue, @NonNull ImageView remarkIcon,
      @NonNull EditText remarkValue, @NonNull ImageView startTimeIcon,
      @NonNull RelativeLayout startTimeRel, @NonNull TextView startTimeValue,
      @NonNull ViewTopBarBinding viewTopBar) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressValue = addressValue;
    this.budgetIcon = budgetIcon;
    this.budgetValue = budgetValue;
    this.cardView = cardView;
    this.cirtRel = cirtRel;
    this.cityIcon = cityIcon;
    this.cityValue = cityValue;
    this.commitBtnValue = commitBtnValue;
    this.contactValue = contactValue;
    this.peopleIcon = peopleIcon;
    this.peopleValue = peopleValue;
    this.phoneValue = phoneValue;
    this.priceIcon = priceIcon;
    this.priceValue = priceValue;
    this.remarkIcon = remarkIcon;
    this.remarkValue = remarkValue;
    this.startTimeIcon = startTimeIcon;
    this.startTimeRel = startTimeRel;
    this.startTimeValue = startTimeValue;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Returns the stored LinearLayout; this is the view to hand to setContentView, or to add to a
   * parent when inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMeetBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView is
   * called on null and throws.
   */
  @NonNull
  public static ActivityMeetBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the root detached, so attaching happens once, in the next step, rather than
    // inside the inflater.
    View root = inflater.inflate(R.layout.activity_meet_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so an inflated layout that lacks a required id
    // fails here.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the expected ids, not only a root produced by inflate.
   */
  @NonNull
  public static ActivityMeetBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block gives every failed lookup one exit: each break skips the return and falls
    // through to the error code, with id still holding the failed lookup. Lookups run in a fixed
    // order and stop at the first null, so only that id is reported even when later views are also
    // absent.
    missingId: {
      id = R.id.address_icon;
      // findChildViewById returns null when no view under rootView has this id; its result is cast
      // to the variable's type, so a view of another class under this id throws ClassCastException
      // instead of reaching the null check.
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_value;
      EditText addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.budget_icon;
      ImageView budgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (budgetIcon == null) {
        break missingId;
      }

      id = R.id.budget_value;
      EditText budgetValue = ViewBindings.findChildViewById(rootView, id);
      if (budgetValue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cirt_rel;
      RelativeLayout cirtRel = ViewBindings.findChildViewById(rootView, id);
      if (cirtRel == null) {
        break missingId;
      }

      id = R.id.city_icon;
      ImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      Button commitBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.people_icon;
      ImageView peopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (peopleIcon == null) {
        break missingId;
      }

      id = R.id.people_value;
      EditText peopleValue = ViewBindings.findChildViewById(rootView, id);
      if (peopleValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.price_icon;
      ImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.price_value;
      EditText priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.remark_icon;
      ImageView remarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (remarkIcon == null) {
        break missingId;
      }

      id = R.id.remark_value;
      EditText remarkValue = ViewBindings.findChildViewById(rootView, id);
      if (remarkValue == null) {
        break missingId;
      }

      id = R.id.start_time_icon;
      ImageView startTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (startTimeIcon == null) {
        break missingId;
      }

      id = R.id.start_time_rel;
      RelativeLayout startTimeRel = ViewBindings.findChildViewById(rootView, id);
      if (startTimeRel == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      // Only the included bar's root is looked up here as a plain View; its own children are
      // resolved by the nested bind on the next line, which can fail on its own.
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      ViewTopBarBinding binding_viewTopBar = ViewTopBarBinding.bind(viewTopBar);

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root given to bind is not a LinearLayout.
      return new ActivityMeetBookBinding((LinearLayout) rootView, addressIcon, addressValue,
          budgetIcon, budgetValue, cardView, cirtRel, cityIcon, cityValue, commitBtnValue,
          contactValue, peopleIcon, peopleValue, phoneValue, priceIcon, priceValue, remarkIcon,
          remarkValue, startTimeIcon, startTimeRel, startTimeValue, binding_viewTopBar);
    }
    // Example: if remark_value is absent, id still equals R.id.remark_value, so the message ends
    // with that entry's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name of the missing view, and the caller gets no partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
