/*
 * Connects the views of the approval rule editing screen to fields of ApprovalAuthRuleEditActivity
 * and routes their clicks back to it. The constructor looks up each required view in a source view
 * and assigns it to the activity's field. For ten clickable views it also attaches a debouncing
 * listener that calls the activity's single onClick(View) method, so that method must tell the
 * views apart by the view it receives. unbind() reverses this: it nulls the activity's fields,
 * detaches every listener and can run only once per binding.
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

public class ApprovalAuthRuleEditActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set by the constructor and set to null by unbind(), which uses
     * null to detect a second call.
     */
    private ApprovalAuthRuleEditActivity target;

    /**
     * Each view* field keeps a view that received a click listener, so unbind() can detach it;
     * btnAddApplyNode, btnAddOrderNode and btnSave are kept only here, because the activity has no
     * field for them.
     */
    private View viewBackImage;

    private View viewLayoutScope;

    private View viewLayoutControlType;

    private View viewLayoutTripCheck;

    private View viewBtnAddApplyMore;

    private View viewBtnAddOrderMore;

    private View viewBtnDelete;

    private View viewBtnAddApplyNode;

    private View viewBtnAddOrderNode;

    private View viewBtnSave;

    @UiThread
    public ApprovalAuthRuleEditActivity_ViewBinding(ApprovalAuthRuleEditActivity target) {
        // Uses the window's decor view as the search root, so it only works once the activity's
        // content view is set; before that, the required lookups fail with an exception.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprovalAuthRuleEditActivity_ViewBinding(final ApprovalAuthRuleEditActivity target, View source) {
        this.target = target;

        // One local is reused for every view that needs both a field and a listener, or a listener
        // alone.
        View view;
        // findRequiredView throws IllegalStateException when the id is not under source; the
        // description string names the field and method only for that error message.
        view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
        // castView checks the found view against ImageView and throws, quoting the field
        // description, if the layout supplies another type.
        target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
        viewBackImage = view;
        // The anonymous listener captures target, so while it stays attached the view holds a
        // reference to the activity; unbind() clears it for that reason.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same onClick, passing the
                // clicked view.
                target.onClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call and is used where
        // no click handling is bound.
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.etRuleName = Utils.findRequiredViewAsType(source, R.id.et_rule_name, "field 'etRuleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_scope, "field 'layoutScope' and method 'onClick'");
        target.layoutScope = Utils.castView(view, R.id.layout_scope, "field 'layoutScope'", LinearLayout.class);
        viewLayoutScope = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvScopeValue = Utils.findRequiredViewAsType(source, R.id.tv_scope_value, "field 'tvScopeValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_control_type, "field 'layoutControlType' and method 'onClick'");
        target.layoutControlType = Utils.castView(view, R.id.layout_control_type, "field 'layoutControlType'", LinearLayout.class);
        viewLayoutControlType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvControlType = Utils.findRequiredViewAsType(source, R.id.tv_control_type, "field 'tvControlType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_trip_check, "field 'layoutTripCheck' and method 'onClick'");
        target.layoutTripCheck = Utils.castView(view, R.id.layout_trip_check, "field 'layoutTripCheck'", LinearLayout.class);
        viewLayoutTripCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTripCheck = Utils.findRequiredViewAsType(source, R.id.tv_trip_check, "field 'tvTripCheck'", TextView.class);
        target.layoutApplyEmpty = Utils.findRequiredViewAsType(source, R.id.layout_apply_empty, "field 'layoutApplyEmpty'", LinearLayout.class);
        target.layoutApplyNodes = Utils.findRequiredViewAsType(source, R.id.layout_apply_nodes, "field 'layoutApplyNodes'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add_apply_more, "field 'btnAddApplyMore' and method 'onClick'");
        target.btnAddApplyMore = Utils.castView(view, R.id.btn_add_apply_more, "field 'btnAddApplyMore'", TextView.class);
        viewBtnAddApplyMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutOrderEmpty = Utils.findRequiredViewAsType(source, R.id.layout_order_empty, "field 'layoutOrderEmpty'", LinearLayout.class);
        target.layoutOrderNodes = Utils.findRequiredViewAsType(source, R.id.layout_order_nodes, "field 'layoutOrderNodes'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add_order_more, "field 'btnAddOrderMore' and method 'onClick'");
        target.btnAddOrderMore = Utils.castView(view, R.id.btn_add_order_more, "field 'btnAddOrderMore'", TextView.class);
        viewBtnAddOrderMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only a click handler is bound here, so only the view field gets the view and the
        // activity is given no reference to it.
        view = Utils.findRequiredView(source, R.id.btn_add_apply_node, "method 'onClick'");
        viewBtnAddApplyNode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_order_node, "method 'onClick'");
        viewBtnAddOrderNode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalAuthRuleEditActivity target = this.target;
        // A second unbind() on the same binding fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the check above fail on any later call.
        this.target = null;

        // Nulls each activity field the constructor filled, so the activity no longer points at
        // the unbound views.
        target.backImageValue = null;
        target.titleBarValue = null;
        target.etRuleName = null;
        target.layoutScope = null;
        target.tvScopeValue = null;
        target.layoutControlType = null;
        target.tvControlType = null;
        target.layoutTripCheck = null;
        target.tvTripCheck = null;
        target.layoutApplyEmpty = null;
        target.layoutApplyNodes = null;
        target.btnAddApplyMore = null;
        target.layoutOrderEmpty = null;
        target.layoutOrderNodes = null;
        target.btnAddOrderMore = null;
        target.btnDelete = null;

        // Detaching each listener removes the captured activity reference; each view field is then
        // dropped so this binding holds no views either.
        viewBackImage.setOnClickListener(null);
        viewBackImage = null;
        viewLayoutScope.setOnClickListener(null);
        viewLayoutScope = null;
        viewLayoutControlType.setOnClickListener(null);
        viewLayoutControlType = null;
        viewLayoutTripCheck.setOnClickListener(null);
        viewLayoutTripCheck = null;
        viewBtnAddApplyMore.setOnClickListener(null);
        viewBtnAddApplyMore = null;
        viewBtnAddOrderMore.setOnClickListener(null);
        viewBtnAddOrderMore = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
        viewBtnAddApplyNode.setOnClickListener(null);
        viewBtnAddApplyNode = null;
        viewBtnAddOrderNode.setOnClickListener(null);
        viewBtnAddOrderNode = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
