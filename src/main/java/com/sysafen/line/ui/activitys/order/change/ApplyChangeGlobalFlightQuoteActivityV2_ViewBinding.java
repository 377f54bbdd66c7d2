/*
 * Connects the view fields of ApplyChangeGlobalFlightQuoteActivityV2 to widgets in its layout, and
 * later releases them. The constructor looks up twenty-six ids under a root view, casts each
 * result to the field's declared widget class and stores it on the activity. unbind sets the same
 * twenty-six fields back to null and drops the binding's own reference to the activity. Construct
 * the binding only after the activity's layout exists. unbind may run once per binding, because a
 * second call finds target already null and throws.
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

public class ApplyChangeGlobalFlightQuoteActivityV2_ViewBinding implements Unbinder {
   /**
    * This is the activity whose fields get filled and later cleared. A null value means unbind has
    * already run on this binding.
    */
   private ApplyChangeGlobalFlightQuoteActivityV2 target;

   @UiThread
   public ApplyChangeGlobalFlightQuoteActivityV2_ViewBinding(ApplyChangeGlobalFlightQuoteActivityV2 target) {
      // The window's decor view is used as the search root, so every id is looked for across the
      // whole window content. Call this only after the content view is set, or the required
      // lookups fail.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public ApplyChangeGlobalFlightQuoteActivityV2_ViewBinding(ApplyChangeGlobalFlightQuoteActivityV2 target, View source) {
      // The activity is stored before any lookup so that unbind can later reach the same instance.
      this.target = target;
      // findRequiredViewAsType searches source for the id and casts the view to the given class. A
      // missing view or a view of another class throws IllegalStateException, and the quoted field
      // description appears in that message to name the failing field.
      target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
      target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
      target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
      target.tv_gov_buy_back = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy_back, "field 'tv_gov_buy_back'", TextView.class);
      target.iv_tv_type_hint = Utils.findRequiredViewAsType(source, R.id.iv_tv_type_hint, "field 'iv_tv_type_hint'", ImageView.class);
      target.tv_type_hint_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_hint_1, "field 'tv_type_hint_1'", TextView.class);
      target.tv_type_hint_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_hint_2, "field 'tv_type_hint_2'", TextView.class);
      target.cl_rule_title = Utils.findRequiredViewAsType(source, R.id.cl_rule_title, "field 'cl_rule_title'", ConstraintLayout.class);
      // The same fail-fast rule applies to containers. If the layout changes this widget to
      // another class, construction throws here instead of leaving a mistyped field.
      target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
      target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
      target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
      target.ll_back_info = Utils.findRequiredViewAsType(source, R.id.ll_back_info, "field 'll_back_info'", LinearLayout.class);
      target.tv_back_title_info = Utils.findRequiredViewAsType(source, R.id.tv_back_title_info, "field 'tv_back_title_info'", TextView.class);
      target.tv_flag_back = Utils.findRequiredViewAsType(source, R.id.tv_flag_back, "field 'tv_flag_back'", TextView.class);
      target.ll_back_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_back_flight_info, "field 'll_back_flight_info'", LinearLayout.class);
      target.right_title_value = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'right_title_value'", LinearLayout.class);
      target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
      target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
      target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
      target.tv_original_flight = Utils.findRequiredViewAsType(source, R.id.tv_original_flight, "field 'tv_original_flight'", TextView.class);
      target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
      target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
      target.tv_nodata_tips = Utils.findRequiredViewAsType(source, R.id.tv_nodata_tips, "field 'tv_nodata_tips'", TextView.class);
      target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
      target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tv_tips2'", TextView.class);
      target.iv_tips1 = Utils.findRequiredViewAsType(source, R.id.iv_tips1, "field 'iv_tips1'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ApplyChangeGlobalFlightQuoteActivityV2 target = this.target;
      // Repeated unbinding is treated as a usage error and throws, rather than being silently
      // ignored.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The reference is cleared before the fields, so any later unbind call hits the null
         // check above.
         this.target = null;
         // Nulling each bound field drops the activity's references to the view tree, so widgets
         // from a torn-down layout are not kept reachable through these fields.
         target.titleBarValue = null;
         target.back_image_value = null;
         target.tv_gov_buy = null;
         target.tv_gov_buy_back = null;
         target.iv_tv_type_hint = null;
         target.tv_type_hint_1 = null;
         target.tv_type_hint_2 = null;
         target.cl_rule_title = null;
         target.rv_list = null;
         target.ll_flight_info = null;
         target.tv_flag = null;
         target.ll_back_info = null;
         target.tv_back_title_info = null;
         target.tv_flag_back = null;
         target.ll_back_flight_info = null;
         target.right_title_value = null;
         target.tv_start_address = null;
         target.tv_end_address = null;
         target.tv_title_info = null;
         target.tv_original_flight = null;
         target.ll_empty_view = null;
         target.tv_empty = null;
         target.tv_nodata_tips = null;
         target.iv_tips = null;
         target.tv_tips2 = null;
         target.iv_tips1 = null;
      }
   }
}
