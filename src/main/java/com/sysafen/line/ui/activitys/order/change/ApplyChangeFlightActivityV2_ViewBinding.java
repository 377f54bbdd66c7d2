/*
 * Looks up each view that ApplyChangeFlightActivityV2 needs by its layout id and stores it in the
 * matching activity field, then sets those fields back to null on request. A constructor runs all
 * lookups at once, either from a given root view or from the activity window's decor view. The
 * activity's content view must already be set before construction, or the first missing id throws.
 * After unbind the fields hold null, and a second unbind call fails.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.widget.SelectImageViewV2;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object by that interface and call
 * unbind when its views should be let go.
 */
public class ApplyChangeFlightActivityV2_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind. A null value here is the only sign that
     * unbind has already run.
     */
    private ApplyChangeFlightActivityV2 target;

    /**
     * Searches from the decor view, so any id anywhere in the window can be found, including those
     * in the content set by setContentView.
     */
    @UiThread
    public ApplyChangeFlightActivityV2_ViewBinding(ApplyChangeFlightActivityV2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup finds the view by id under source and checks that it has the stated class. If
     * the view is missing or has another type, it throws an exception whose message includes the
     * quoted field text. A failed lookup leaves the earlier fields assigned and the target still
     * stored.
     */
    @UiThread
    public ApplyChangeFlightActivityV2_ViewBinding(ApplyChangeFlightActivityV2 target, View source) {
        this.target = target;

        // For example, if R.id.back_image_value resolves to a TextView instead of an ImageView,
        // this line throws before any later field is set.
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
        target.rv_flight_info = Utils.findRequiredViewAsType(source, R.id.rv_flight_info, "field 'rv_flight_info'", RecyclerView.class);
        target.rv_trip = Utils.findRequiredViewAsType(source, R.id.rv_trip, "field 'rv_trip'", RecyclerView.class);
        target.rl_reason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rl_reason'", RelativeLayout.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.tv_reason_tips = Utils.findRequiredViewAsType(source, R.id.tv_reason_tips, "field 'tv_reason_tips'", TextView.class);
        target.ll_material = Utils.findRequiredViewAsType(source, R.id.ll_material, "field 'll_material'", LinearLayout.class);
        target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
        // The four date slots are each looked up separately by their 1 to 4 suffix: container,
        // text, icon and arrow. A layout that lacks any one of these sixteen ids cannot be bound.
        target.ll_date1 = Utils.findRequiredViewAsType(source, R.id.ll_date1, "field 'll_date1'", LinearLayout.class);
        target.ll_date2 = Utils.findRequiredViewAsType(source, R.id.ll_date2, "field 'll_date2'", LinearLayout.class);
        target.ll_date3 = Utils.findRequiredViewAsType(source, R.id.ll_date3, "field 'll_date3'", LinearLayout.class);
        target.ll_date4 = Utils.findRequiredViewAsType(source, R.id.ll_date4, "field 'll_date4'", LinearLayout.class);
        target.tv_date1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tv_date1'", TextView.class);
        target.tv_date2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tv_date2'", TextView.class);
        target.tv_date3 = Utils.findRequiredViewAsType(source, R.id.tv_date3, "field 'tv_date3'", TextView.class);
        target.tv_date4 = Utils.findRequiredViewAsType(source, R.id.tv_date4, "field 'tv_date4'", TextView.class);
        target.iv_date1 = Utils.findRequiredViewAsType(source, R.id.iv_date1, "field 'iv_date1'", ImageView.class);
        target.iv_date2 = Utils.findRequiredViewAsType(source, R.id.iv_date2, "field 'iv_date2'", ImageView.class);
        target.iv_date3 = Utils.findRequiredViewAsType(source, R.id.iv_date3, "field 'iv_date3'", ImageView.class);
        target.iv_date4 = Utils.findRequiredViewAsType(source, R.id.iv_date4, "field 'iv_date4'", ImageView.class);
        target.iv_date_arrow1 = Utils.findRequiredViewAsType(source, R.id.iv_date_arrow1, "field 'iv_date_arrow1'", ImageView.class);
        target.iv_date_arrow2 = Utils.findRequiredViewAsType(source, R.id.iv_date_arrow2, "field 'iv_date_arrow2'", ImageView.class);
        target.iv_date_arrow3 = Utils.findRequiredViewAsType(source, R.id.iv_date_arrow3, "field 'iv_date_arrow3'", ImageView.class);
        target.iv_date_arrow4 = Utils.findRequiredViewAsType(source, R.id.iv_date_arrow4, "field 'iv_date_arrow4'", ImageView.class);
        target.ll_date_group = Utils.findRequiredViewAsType(source, R.id.ll_date_group, "field 'll_date_group'", LinearLayout.class);
        // Requires a SelectImageViewV2, a custom widget, or a subclass of it at this id. A plain
        // ImageView there would fail the type check.
        target.siv_photo = Utils.findRequiredViewAsType(source, R.id.siv_photo, "field 'siv_photo'", SelectImageViewV2.class);
        // The view at right_title_value must be a LinearLayout, and the field is typed to match.
        target.right_title_value = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'right_title_value'", LinearLayout.class);
        target.tv_refund_detail = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail, "field 'tv_refund_detail'", TextView.class);
        target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        target.ll_trip = Utils.findRequiredViewAsType(source, R.id.ll_trip, "field 'll_trip'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyChangeFlightActivityV2 target = this.target;
        // Guards against a second call. Without it, a repeated unbind would dereference null and
        // fail with a less clear error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, so even a partly finished unbind counts as done.
        this.target = null;

        // Dropping these references lets the views be collected while the activity object may live
        // on. Activity code that reads any of these fields after unbind gets null.
        target.back_image_value = null;
        target.rv_passenger = null;
        target.btn_next = null;
        target.et_remark = null;
        target.ll_flight_info = null;
        target.rv_flight_info = null;
        target.rv_trip = null;
        target.rl_reason = null;
        target.tv_reason = null;
        target.tv_reason_tips = null;
        target.ll_material = null;
        target.tv_material = null;
        target.ll_date1 = null;
        target.ll_date2 = null;
        target.ll_date3 = null;
        target.ll_date4 = null;
        target.tv_date1 = null;
        target.tv_date2 = null;
        target.tv_date3 = null;
        target.tv_date4 = null;
        target.iv_date1 = null;
        target.iv_date2 = null;
        target.iv_date3 = null;
        target.iv_date4 = null;
        target.iv_date_arrow1 = null;
        target.iv_date_arrow2 = null;
        target.iv_date_arrow3 = null;
        target.iv_date_arrow4 = null;
        target.ll_date_group = null;
        target.siv_photo = null;
        target.right_title_value = null;
        target.tv_refund_detail = null;
        target.iv_cancel = null;
        target.ll_trip = null;
    }
}
