/*
 * Wraps the meal booking form layout so callers reach its views through typed fields instead of
 * repeated id lookups. A caller either inflates the layout through one of the inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id, stops at the first one that is absent, and otherwise builds an instance holding all
 * of them. The top bar child is wrapped by ViewTopBarBinding, so callers reach it through
 * viewTopBar rather than as a plain view.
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

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * caller holds one.
 */
public final class ActivityMealBookBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type matches the cast in bind, so the layout's outermost
   * view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final EditText addressValue;

  @NonNull
  public final ImageView avgBudgetImg;

  @NonNull
  public final EditText avgBudgetValue;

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
  public final ImageView dinnerIcon;

  @NonNull
  public final RelativeLayout dinnerRel;

  @NonNull
  public final EditText dinnerValue;

  @NonNull
  public final ImageView mealIcon;

  @NonNull
  public final RelativeLayout mealRel;

  @NonNull
  public final TextView mealValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final ImageView preferenceIcon;

  @NonNull
  public final EditText preferenceValue;

  @NonNull
  public final ImageView remarkIcon;

  @NonNull
  public final EditText remarkValue;

  /**
   * Holds a nested binding instead of a View, because bind wraps the top bar child with
   * ViewTopBarBinding before construction.
   */
  @NonNull
  public final ViewTopBarBinding viewTopBar;

  /**
   * Only stores references. All lookups and checks happen in bind, which passes the views in the
   * same order as the fields.
   */
  private ActivityMealBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressIcon,
      @NonNull EditText addressValue, @NonNull ImageView avgBudgetImg,
      @NonNull EditText avgBudgetValue, @NonNull CardView cardView, @NonNull RelativeLayout cirtRel,
      @NonNull ImageView cityIcon, @NonNull TextView cityValue, @NonNull Button commitBtnValue,
      @NonNull TextView contactValue, @NonNull ImageView dinnerIcon,
      @NonNull RelativeLayout dinnerRel, @NonNull EditText dinnerValue, @NonNull ImageView mealIcon,
      @NonNull RelativeLayout mealRel, @NonNull TextView mealValue, @NonNull TextView phoneValue,
      @NonNull ImageView preferenceIcon, @NonNull EditText preferenceValue,
      @NonNull ImageView remarkIcon, @NonNull EditText remarkValue,
      @NonNull ViewTopBarBinding viewTopBar) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressValue = addressValue;
    this.avgBudgetImg = avgBudgetImg;
    this.avgBudgetValue = avgBudgetValue;
    this.cardView = cardView;
    this.cirtRel = cirtRel;
    this.cityIcon = cityIcon;
    this.cityValue = cityValue;
    this.commitBtnValue = commitBtnValue;
    this.contactValue = contactValue;
    this.dinnerIcon = dinnerIcon;
    this.dinnerRel = dinnerRel;
    this.dinnerValue = dinnerValue;
    this.mealIcon = mealIcon;
    this.mealRel = mealRel;
    this.mealValue = mealValue;
    this.phoneValue = phoneValue;
    this.preferenceIcon = preferenceIcon;
    this.preferenceValue = preferenceValue;
    this.remarkIcon = remarkIcon;
    this.remarkValue = remarkValue;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Returns the outermost view of the layout, which is the view to place on screen; every other
   * field is a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityMealBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching, when requested, is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_meal_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the fields refer to the views now in the hierarchy.
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and only the first absent one is reported. For example, if
   * both city_icon and remark_value were missing, the exception would name city_icon.
   */
  @NonNull
  public static ActivityMealBookBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Reaching the return
    // means all twenty-two lookups succeeded.
    missingId: {
      id = R.id.address_icon;
      // The result type is inferred from the variable. A view of a different class under this id
      // therefore fails with a ClassCastException here instead of breaking out.
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_value;
      EditText addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.avg_budget_img;
      ImageView avgBudgetImg = ViewBindings.findChildViewById(rootView, id);
      if (avgBudgetImg == null) {
        break missingId;
      }

      id = R.id.avg_budget_value;
      EditText avgBudgetValue = ViewBindings.findChildViewById(rootView, id);
      if (avgBudgetValue == null) {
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

      id = R.id.dinner_icon;
      ImageView dinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (dinnerIcon == null) {
        break missingId;
      }

      id = R.id.dinner_rel;
      RelativeLayout dinnerRel = ViewBindings.findChildViewById(rootView, id);
      if (dinnerRel == null) {
        break missingId;
      }

      id = R.id.dinner_value;
      EditText dinnerValue = ViewBindings.findChildViewById(rootView, id);
      if (dinnerValue == null) {
        break missingId;
      }

      id = R.id.meal_icon;
      ImageView mealIcon = ViewBindings.findChildViewById(rootView, id);
      if (mealIcon == null) {
        break missingId;
      }

      id = R.id.meal_rel;
      RelativeLayout mealRel = ViewBindings.findChildViewById(rootView, id);
      if (mealRel == null) {
        break missingId;
      }

      id = R.id.meal_value;
      TextView mealValue = ViewBindings.findChildViewById(rootView, id);
      if (mealValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.preference_icon;
      ImageView preferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferenceIcon == null) {
        break missingId;
      }

      id = R.id.preference_value;
      EditText preferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (preferenceValue == null) {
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

      id = R.id.view_top_bar;
      // Fetched as a plain View because it is passed to ViewTopBarBinding.bind rather than stored
      // directly.
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewTopBarBinding.bind never receives null from here.
      // Anything it throws propagates out of this method unchanged.
      ViewTopBarBinding binding_viewTopBar = ViewTopBarBinding.bind(viewTopBar);

      // The cast requires rootView to be a LinearLayout. Any other view that happens to contain
      // all the ids throws a ClassCastException here, after every lookup has succeeded.
      return new ActivityMealBookBinding((LinearLayout) rootView, addressIcon, addressValue,
          avgBudgetImg, avgBudgetValue, cardView, cirtRel, cityIcon, cityValue, commitBtnValue,
          contactValue, dinnerIcon, dinnerRel, dinnerValue, mealIcon, mealRel, mealValue, phoneValue,
          preferenceIcon, preferenceValue, remarkIcon, remarkValue, binding_viewTopBar);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
