/*
 * Connects the views of the approval common settings screen to fields of
 * ApprovalCommonSettingActivity. The constructor assigns twenty-six fields, each by a required
 * lookup and type check against a source view, and attaches a single debouncing click listener to
 * the save button, which calls the activity's onSaveClick. No other view gets a listener here, so
 * any other interaction must be wired up by the activity itself. unbind() nulls those fields,
 * detaches the save listener and throws if called twice.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public class ApprovalCommonSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null and then treats null as "already
     * unbound".
     */
    private ApprovalCommonSettingActivity target;

    /**
     * Kept so unbind() can detach the save button's listener; the activity has no field for this
     * view.
     */
    private View viewBtnSave;

    @UiThread
    public ApprovalCommonSettingActivity_ViewBinding(ApprovalCommonSettingActivity target) {
        // Searches from the window's decor view, which holds the views only after the activity's
        // content view is set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprovalCommonSettingActivity_ViewBinding(final ApprovalCommonSettingActivity target, View source) {
        this.target = target;

        // Each of these calls finds the view by id under source and checks its type, throwing
        // IllegalStateException with the quoted field name if it is missing or of another type.
        target.backImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.ivTipUnique = Utils.findRequiredViewAsType(source, R.id.iv_tip_unique, "field 'ivTipUnique'", ImageView.class);
        // The switch views are type-checked against the app's own SwitchButton class, so the
        // layout must use that class for these ids.
        target.switchUnique = Utils.findRequiredViewAsType(source, R.id.switch_unique, "field 'switchUnique'", SwitchButton.class);
        target.layoutUniqueType = Utils.findRequiredViewAsType(source, R.id.layout_unique_type, "field 'layoutUniqueType'", LinearLayout.class);
        target.tvUniqueType = Utils.findRequiredViewAsType(source, R.id.tv_unique_type, "field 'tvUniqueType'", TextView.class);
        target.ivTipException = Utils.findRequiredViewAsType(source, R.id.iv_tip_exception, "field 'ivTipException'", ImageView.class);
        target.switchException = Utils.findRequiredViewAsType(source, R.id.switch_exception, "field 'switchException'", SwitchButton.class);
        target.layoutExceptionType = Utils.findRequiredViewAsType(source, R.id.layout_exception_type, "field 'layoutExceptionType'", LinearLayout.class);
        target.tvExceptionType = Utils.findRequiredViewAsType(source, R.id.tv_exception_type, "field 'tvExceptionType'", TextView.class);
        target.layoutExceptionForward = Utils.findRequiredViewAsType(source, R.id.layout_exception_forward, "field 'layoutExceptionForward'", LinearLayout.class);
        target.tvExceptionForward = Utils.findRequiredViewAsType(source, R.id.tv_exception_forward, "field 'tvExceptionForward'", TextView.class);
        target.ivTipUrge = Utils.findRequiredViewAsType(source, R.id.iv_tip_urge, "field 'ivTipUrge'", ImageView.class);
        target.switchUrge = Utils.findRequiredViewAsType(source, R.id.switch_urge, "field 'switchUrge'", SwitchButton.class);
        target.layoutUrgeTime = Utils.findRequiredViewAsType(source, R.id.layout_urge_time, "field 'layoutUrgeTime'", LinearLayout.class);
        target.tvUrgeTime = Utils.findRequiredViewAsType(source, R.id.tv_urge_time, "field 'tvUrgeTime'", TextView.class);
        target.layoutUrgeInSite = Utils.findRequiredViewAsType(source, R.id.layout_urge_in_site, "field 'layoutUrgeInSite'", LinearLayout.class);
        target.ivUrgeInSite = Utils.findRequiredViewAsType(source, R.id.iv_urge_in_site, "field 'ivUrgeInSite'", ImageView.class);
        target.layoutUrgeSms = Utils.findRequiredViewAsType(source, R.id.layout_urge_sms, "field 'layoutUrgeSms'", LinearLayout.class);
        target.ivUrgeSms = Utils.findRequiredViewAsType(source, R.id.iv_urge_sms, "field 'ivUrgeSms'", ImageView.class);
        target.ivTipTimeLimit = Utils.findRequiredViewAsType(source, R.id.iv_tip_timelimit, "field 'ivTipTimeLimit'", ImageView.class);
        target.switchTimeLimit = Utils.findRequiredViewAsType(source, R.id.switch_timelimit, "field 'switchTimeLimit'", SwitchButton.class);
        target.layoutTimeLimit = Utils.findRequiredViewAsType(source, R.id.layout_time_limit, "field 'layoutTimeLimit'", LinearLayout.class);
        target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
        target.layoutTimeoutStrategy = Utils.findRequiredViewAsType(source, R.id.layout_timeout_strategy, "field 'layoutTimeoutStrategy'", LinearLayout.class);
        target.tvTimeoutStrategy = Utils.findRequiredViewAsType(source, R.id.tv_timeout_strategy, "field 'tvTimeoutStrategy'", TextView.class);
        // Declared only here because the save button is the sole view that needs a listener and
        // has no activity field.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
        viewBtnSave = view;
        // The debouncing listener ignores repeated taps that arrive before the current click has
        // been handled, which guards onSaveClick against double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The save button's handler takes the clicked view, just as the activity's onClick
                // methods do.
                target.onSaveClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalCommonSettingActivity target = this.target;
        // Guards against a second unbind(); the exception is raised before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each of the twenty-six activity fields the constructor set, so the activity keeps
        // no view references afterward.
        target.backImageValue = null;
        target.titleBarValue = null;
        target.ivTipUnique = null;
        target.switchUnique = null;
        target.layoutUniqueType = null;
        target.tvUniqueType = null;
        target.ivTipException = null;
        target.switchException = null;
        target.layoutExceptionType = null;
        target.tvExceptionType = null;
        target.layoutExceptionForward = null;
        target.tvExceptionForward = null;
        target.ivTipUrge = null;
        target.switchUrge = null;
        target.layoutUrgeTime = null;
        target.tvUrgeTime = null;
        target.layoutUrgeInSite = null;
        target.ivUrgeInSite = null;
        target.layoutUrgeSms = null;
        target.ivUrgeSms = null;
        target.ivTipTimeLimit = null;
        target.switchTimeLimit = null;
        target.layoutTimeLimit = null;
        target.tvTimeLimit = null;
        target.layoutTimeoutStrategy = null;
        target.tvTimeoutStrategy = null;

        // The listener captured the activity, so removing it stops the button from keeping the
        // activity reachable.
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
