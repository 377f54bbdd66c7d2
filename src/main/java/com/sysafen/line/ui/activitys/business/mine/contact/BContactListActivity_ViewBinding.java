/*
 * Butter Knife binder that assigns the seven @BindView fields of BContactListActivity from its
 * layout and nulls them on unbind. The one-argument constructor looks them up under the window's
 * decor view, so setContentView must already have run. Each required lookup fails when a view is
 * missing or not of the declared type, for example when srl_list is not a SmartRefreshLayout.
 */
package com.sysafen.line.ui.activitys.business.mine.contact;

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

public class BContactListActivity_ViewBinding implements Unbinder {
  private BContactListActivity target;

  @UiThread
  public BContactListActivity_ViewBinding(BContactListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BContactListActivity_ViewBinding(BContactListActivity target, View source) {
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
    BContactListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the IllegalStateException above instead of
    // nulling the fields twice.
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
