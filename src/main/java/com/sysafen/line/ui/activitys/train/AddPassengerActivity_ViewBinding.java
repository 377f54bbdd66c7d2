/*
 * Binds the five widgets that AddPassengerActivity uses for its refresh gesture, contact list and
 * confirm bar, and clears them on unbind. Lookups are required and type-checked against the given
 * root view. unbind may be called once.
 */
package com.sysafen.line.ui.activitys.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class AddPassengerActivity_ViewBinding implements Unbinder {
   private AddPassengerActivity target;

   @UiThread
   public AddPassengerActivity_ViewBinding(AddPassengerActivity target) {
      // This uses the decor view as the root, so the activity must have set its content view
      // before the binding is created.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public AddPassengerActivity_ViewBinding(AddPassengerActivity target, View source) {
      this.target = target;
      // A missing id or a widget of another class throws IllegalStateException, naming the quoted
      // field.
      target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      target.rv = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv'", RecyclerView.class);
      target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
      target.tvConfirmTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_title, "field 'tvConfirmTitle'", TextView.class);
      target.tvConfirmSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_subtitle, "field 'tvConfirmSubtitle'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      AddPassengerActivity target = this.target;
      // A repeated unbind throws, because target was nulled by the first call.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // Nulling the fields releases the activity's references to the widgets.
         target.swipeRefresh = null;
         target.rv = null;
         target.llConfirm = null;
         target.tvConfirmTitle = null;
         target.tvConfirmSubtitle = null;
      }
   }
}
