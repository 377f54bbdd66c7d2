/*
 * ButterKnife binder for BankListActivity. The constructor finds four views under a root (the
 * window's decor view by default) and stores them in the activity's fields. It fails at once if an
 * id is missing or a view has the wrong type. unbind clears those fields and may run only once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    // A second unbind call lands here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.titleBarValue = null;
    target.et_search = null;
    target.indexableLayout = null;
  }
}
