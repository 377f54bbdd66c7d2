/*
 * Butter Knife view binder for BTravelCityLevelEditActivity. The constructor looks each view up by
 * id, fills the activity's annotated fields and attaches click listeners that call the activity's
 * handler methods; unbind undoes this. The four view fields keep the clickable views so unbind can
 * remove their listeners after the activity's fields are set to null.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BTravelCityLevelEditActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private BTravelCityLevelEditActivity target;

    private View view7f0a00ba;
    private View view7f0a0104;
    private View view7f0a0107;
    private View view7f0a012a;

    @UiThread
    public BTravelCityLevelEditActivity_ViewBinding(BTravelCityLevelEditActivity target) {
        // Uses the window's decor view as the root, so every id must exist somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BTravelCityLevelEditActivity_ViewBinding(final BTravelCityLevelEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, so a layout without one of these
        // views fails here at bind time.
        view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onBackClick'");
        target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
        view7f0a00ba = view;
        // The debouncing listener ignores a click that comes right after another one, so a quick
        // double tap does not run a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.etLevelType = Utils.findRequiredViewAsType(source, R.id.et_level_type, "field 'etLevelType'", EditText.class);
        target.tvSelectedCityValue = Utils.findRequiredViewAsType(source, R.id.tv_selected_city_value, "field 'tvSelectedCityValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onDeleteClick'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
        view7f0a0104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClick(p0);
            }
        });
        // The edit and save buttons get listeners but no activity fields; the view fields keep
        // them only for unbind.
        view = Utils.findRequiredView(source, R.id.btn_edit_city, "method 'onEditCityClick'");
        view7f0a0107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditCityClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
        view7f0a012a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BTravelCityLevelEditActivity target = this.target;
        // A second unbind call throws instead of clearing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImageValue = null;
        target.titleBarValue = null;
        target.etLevelType = null;
        target.tvSelectedCityValue = null;
        target.btnDelete = null;

        // Removing the listeners stops these views from keeping references to the activity after
        // unbinding.
        view7f0a00ba.setOnClickListener(null);
        view7f0a00ba = null;
        view7f0a0104.setOnClickListener(null);
        view7f0a0104 = null;
        view7f0a0107.setOnClickListener(null);
        view7f0a0107 = null;
        view7f0a012a.setOnClickListener(null);
        view7f0a012a = null;
    }
}
