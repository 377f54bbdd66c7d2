/*
 * Binds the passenger list screen's views to fields of PassengerListActivity and clears them
 * again. A constructor looks up each view by id under a root view and stores it in the matching
 * field of the target, and unbind later sets those fields back to null. The binding keeps the
 * target between the two calls, so unbind can run only once.
 */
package com.sysafen.line.ui.activitys.mine.passenger;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PassengerListActivity_ViewBinding implements Unbinder {
  private PassengerListActivity target;

  @UiThread
  public PassengerListActivity_ViewBinding(PassengerListActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity's
    // layout is set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengerListActivity_ViewBinding(PassengerListActivity target, View source) {
    this.target = target;

    target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
    target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.fl_add = Utils.findRequiredViewAsType(source, R.id.fl_add, "field 'fl_add'", FrameLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerListActivity target = this.target;
    // A second unbind throws here because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarValue = null;
    target.mBackImageValue = null;
    target.mRvList = null;
    target.mSrlList = null;
    target.fl_add = null;
    target.et_search = null;
    target.btn_confirm = null;
  }
}
