/*
 * Binds MealBookActivity to its inflated layout: it looks up each annotated view by id, writes it
 * into the activity's matching field, and routes clicks on four views to the activity's single
 * onClick. The cirt_rel and meal_rel rows are both a field and a click source, so the same View
 * instance is found, cast into the field, and then given the listener. Every view that carries a
 * listener is also kept here so unbind() can detach it. The constructor must run after the layout
 * is set, and unbind() works once, leaving the activity's view fields null.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class MealBookActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound or unbound flag that unbind() checks.
   */
  private MealBookActivity target;

  /**
   * Held only so that unbind() can remove its listener.
   */
  private View cirtRelView;

  private View mealRelView;

  private View backImageView;

  private View commitBtnView;

  @UiThread
  public MealBookActivity_ViewBinding(MealBookActivity target) {
    // Searches under the decor view, which contains the content view the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MealBookActivity_ViewBinding(final MealBookActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field name, so
    // layout mismatches surface at bind time rather than as a later null.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.cityIcon = Utils.findRequiredViewAsType(source, R.id.city_icon, "field 'cityIcon'", ImageView.class);
    target.cityValue = Utils.findRequiredViewAsType(source, R.id.city_value, "field 'cityValue'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cirt_rel, "field 'cirtRel' and method 'onClick'");
    // castView checks the type of the view already found instead of searching again, so the field
    // and the listener share one instance.
    target.cirtRel = Utils.castView(view, R.id.cirt_rel, "field 'cirtRel'", RelativeLayout.class);
    cirtRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mealIcon = Utils.findRequiredViewAsType(source, R.id.meal_icon, "field 'mealIcon'", ImageView.class);
    target.mealValue = Utils.findRequiredViewAsType(source, R.id.meal_value, "field 'mealValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meal_rel, "field 'mealRel' and method 'onClick'");
    target.mealRel = Utils.castView(view, R.id.meal_rel, "field 'mealRel'", RelativeLayout.class);
    mealRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.addressValue = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'addressValue'", EditText.class);
    target.dinnerIcon = Utils.findRequiredViewAsType(source, R.id.dinner_icon, "field 'dinnerIcon'", ImageView.class);
    target.dinnerValue = Utils.findRequiredViewAsType(source, R.id.dinner_value, "field 'dinnerValue'", EditText.class);
    // dinner_rel is bound as a field only and gets no click listener here, so tapping it does not
    // reach onClick.
    target.dinnerRel = Utils.findRequiredViewAsType(source, R.id.dinner_rel, "field 'dinnerRel'", RelativeLayout.class);
    target.preferenceValue = Utils.findRequiredViewAsType(source, R.id.preference_value, "field 'preferenceValue'", EditText.class);
    target.avgBudgetValue = Utils.findRequiredViewAsType(source, R.id.avg_budget_value, "field 'avgBudgetValue'", EditText.class);
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", EditText.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    // Debouncing drops a quick second tap on back instead of running finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnView = view;
    // Debouncing also filters a double tap on submit, which would otherwise run the validation and
    // request path twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MealBookActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives them.
    target.titleBarValue = null;
    target.cityIcon = null;
    target.cityValue = null;
    target.cirtRel = null;
    target.mealIcon = null;
    target.mealValue = null;
    target.mealRel = null;
    target.addressValue = null;
    target.dinnerIcon = null;
    target.dinnerValue = null;
    target.dinnerRel = null;
    target.preferenceValue = null;
    target.avgBudgetValue = null;
    target.remarkValue = null;
    target.contactValue = null;
    target.phoneValue = null;

    // Detaching the listeners removes the anonymous classes that hold the final target reference.
    cirtRelView.setOnClickListener(null);
    cirtRelView = null;
    mealRelView.setOnClickListener(null);
    mealRelView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
