/*
 * Binds fifteen widgets from the layout of ApplyChangeGlobalFlightQuoteActivity to the activity's
 * fields, then clears them on unbind. The two-argument constructor does the lookups against a
 * supplied root view. The one-argument form supplies the window's decor view as that root. Each
 * lookup is required and type-checked, so a missing id or a wrong widget class stops construction
 * with an exception. unbind nulls the same fifteen fields and its own target reference, and it
 * throws if it is called again.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ApplyChangeGlobalFlightQuoteActivity_ViewBinding implements Unbinder {
   /**
    * This field is non-null from construction until unbind. Its null state is what unbind uses to
    * detect a repeated call.
    */
   private ApplyChangeGlobalFlightQuoteActivity target;

   @UiThread
   public ApplyChangeGlobalFlightQuoteActivity_ViewBinding(ApplyChangeGlobalFlightQuoteActivity target) {
      // This delegates with the decor view, so the activity's content must already be inflated
      // when the binding is built.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public ApplyChangeGlobalFlightQuoteActivity_ViewBinding(ApplyChangeGlobalFlightQuoteActivity target, View source) {
      // The target is saved first so that unbind works on the instance whose fields were filled
      // here.
      this.target = target;
      // Each assignment looks up the id under source and casts the view to the named class. A
      // missing id or a mismatched class throws IllegalStateException, whose message carries the
      // quoted field name.
      target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
      target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
      target.ll_origin_info = Utils.findRequiredViewAsType(source, R.id.ll_origin_info, "field 'll_origin_info'", LinearLayout.class);
      target.ll_new_info = Utils.findRequiredViewAsType(source, R.id.ll_new_info, "field 'll_new_info'", LinearLayout.class);
      target.tv_origin_date = Utils.findRequiredViewAsType(source, R.id.tv_origin_date, "field 'tv_origin_date'", TextView.class);
      target.cl_title = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'cl_title'", ConstraintLayout.class);
      target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
      target.tv_internation_flag = Utils.findRequiredViewAsType(source, R.id.tv_internation_flag, "field 'tv_internation_flag'", TextView.class);
      target.tv_internation_head = Utils.findRequiredViewAsType(source, R.id.tv_internation_head, "field 'tv_internation_head'", TextView.class);
      target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
      target.iv_tv_type_hint = Utils.findRequiredViewAsType(source, R.id.iv_tv_type_hint, "field 'iv_tv_type_hint'", ImageView.class);
      target.tv_type_hint_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_hint_1, "field 'tv_type_hint_1'", TextView.class);
      target.tv_type_hint_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_hint_2, "field 'tv_type_hint_2'", TextView.class);
      target.cl_rule_title = Utils.findRequiredViewAsType(source, R.id.cl_rule_title, "field 'cl_rule_title'", ConstraintLayout.class);
      target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ApplyChangeGlobalFlightQuoteActivity target = this.target;
      // A second unbind on the same binding throws instead of doing nothing.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is cleared before the fields, so the null check above catches any repeat
         // call.
         this.target = null;
         // The fields are reset in the same set that the constructor filled, which releases the
         // activity's hold on these widgets.
         target.titleBarValue = null;
         target.back_image_value = null;
         target.ll_origin_info = null;
         target.ll_new_info = null;
         target.tv_origin_date = null;
         target.cl_title = null;
         target.iv_title = null;
         target.tv_internation_flag = null;
         target.tv_internation_head = null;
         target.tv_gov_buy = null;
         target.iv_tv_type_hint = null;
         target.tv_type_hint_1 = null;
         target.tv_type_hint_2 = null;
         target.cl_rule_title = null;
         target.rv_list = null;
      }
   }
}
