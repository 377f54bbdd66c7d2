/*
 * Connects TravelApprovalActivity's view fields to views found under a source view, by default the
 * window's decor view. The back image also gets a debouncing click listener that forwards to the
 * activity's onClick. unbind reverses both steps, and a second call fails.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class TravelApprovalActivity_ViewBinding implements Unbinder {
    private TravelApprovalActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity's field is cleared.
     */
    private View backImageValueView;

    @UiThread
    public TravelApprovalActivity_ViewBinding(TravelApprovalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TravelApprovalActivity_ViewBinding(final TravelApprovalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, with this text naming the field and method
        // that need it.
        view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
        target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
        backImageValueView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls finish only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);

        // Bound as a plain View because the activity only needs the container id for fragment
        // transactions.
        target.flApprovalContainer = Utils.findRequiredView(source, R.id.fl_approval_container, "field 'flApprovalContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelApprovalActivity target = this.target;
        // A null target means unbind already ran, so a repeated call is reported rather than
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImageValue = null;
        target.titleBarValue = null;
        target.flApprovalContainer = null;

        // Removing the listener drops its reference to the activity, so a destroyed activity
        // cannot be held through the view.
        backImageValueView.setOnClickListener(null);
        backImageValueView = null;
    }
}
