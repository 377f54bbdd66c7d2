/*
 * Binds eight views of BPositionListActivity's layout into its package-visible fields, and clears
 * them again. The constructor finds every view at once, searching from the window's decor view
 * unless another root view is given. unbind nulls the same eight fields and throws if it is called
 * a second time.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BPositionListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind resets it to null, which marks the binding as already cleared.
     */
    private BPositionListActivity target;

    @UiThread
    public BPositionListActivity_ViewBinding(BPositionListActivity target) {
        // Uses the window's decor view as the search root, which requires the activity's layout to
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BPositionListActivity_ViewBinding(BPositionListActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws at this point, with the quoted field
        // description in the message. The activity's fields are therefore never left null by a
        // layout mismatch.
        target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears the stored target before nulling the fields, so any later call fails at the check
        // below instead of touching the activity again.
        BPositionListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar_value = null;
        target.back_image_value = null;
        target.iv_search = null;
        target.et_search = null;
        target.iv_clear = null;
        target.rv_list = null;
        target.srl_list = null;
        target.btn_add = null;
    }
}
