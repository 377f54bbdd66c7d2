/*
 * Gives typed references to the views of the activity_train_booking_service layout: four
 * LinearLayouts, three RadioButtons, a SwitchButton and two TextViews. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the ten views by id
 * in a fixed order and either constructs the binding or throws a NullPointerException naming the
 * first absent id. No listeners or grouping are set up for the radio buttons here.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

/**
 * 预定服务设置
 */
public final class ActivityTrainBookingServiceBinding implements ViewBinding {
    /**
     * The view given to bind, which casts it to LinearLayout; any other root class throws
     * ClassCastException once all ten lookups have passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llScopeAll;

    @NonNull
    public final LinearLayout llScopeCity;

    @NonNull
    public final LinearLayout llScopeDefault;

    @NonNull
    public final LinearLayout llStationScopeSection;

    @NonNull
    public final RadioButton rbScopeAll;

    @NonNull
    public final RadioButton rbScopeCity;

    @NonNull
    public final RadioButton rbScopeDefault;

    /**
     * Typed as the project's SwitchButton, so the view with id switch_enable must be that class or
     * a subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final SwitchButton switchEnable;

    @NonNull
    public final TextView tvEticketFee;

    @NonNull
    public final TextView tvTrainFee;

    /**
     * Private; bind calls it only after all ten lookups returned non-null views.
     */
    private ActivityTrainBookingServiceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llScopeAll, @NonNull LinearLayout llScopeCity,
            @NonNull LinearLayout llScopeDefault, @NonNull LinearLayout llStationScopeSection,
            @NonNull RadioButton rbScopeAll, @NonNull RadioButton rbScopeCity,
            @NonNull RadioButton rbScopeDefault, @NonNull SwitchButton switchEnable,
            @NonNull TextView tvEticketFee, @NonNull TextView tvTrainFee) {
        this.rootView = rootView;
        this.llScopeAll = llScopeAll;
        this.llScopeCity = llScopeCity;
        this.llScopeDefault = llScopeDefault;
        this.llStationScopeSection = llStationScopeSection;
        this.rbScopeAll = rbScopeAll;
        this.rbScopeCity = rbScopeCity;
        this.rbScopeDefault = rbScopeDefault;
        this.switchEnable = switchEnable;
        this.tvEticketFee = tvEticketFee;
        this.tvTrainFee = tvTrainFee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root is returned detached.
     */
    @NonNull
    public static ActivityTrainBookingServiceBinding inflate(@NonNull
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does, only when asked, and throws
        // NullPointerException if parent is null then.
        View root = inflater.inflate(R.layout.activity_train_booking_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainBookingServiceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first stores its id, so a break leaves id naming the missing view; lookups
        // run in this order, and the first absent view is the one reported.
        missingId: {
            id = R.id.ll_scope_all;
            // findChildViewById checks the children of rootView and their subtrees, never rootView
            // itself, and returns null when rootView is not a ViewGroup.
            LinearLayout llScopeAll = ViewBindings.findChildViewById(rootView, id);
            if (llScopeAll == null) {
                break missingId;
            }

            id = R.id.ll_scope_city;
            LinearLayout llScopeCity = ViewBindings.findChildViewById(rootView, id);
            if (llScopeCity == null) {
                break missingId;
            }

            id = R.id.ll_scope_default;
            LinearLayout llScopeDefault = ViewBindings.findChildViewById(rootView, id);
            if (llScopeDefault == null) {
                break missingId;
            }

            id = R.id.ll_station_scope_section;
            LinearLayout llStationScopeSection = ViewBindings.findChildViewById(rootView, id);
            if (llStationScopeSection == null) {
                break missingId;
            }

            id = R.id.rb_scope_all;
            RadioButton rbScopeAll = ViewBindings.findChildViewById(rootView, id);
            if (rbScopeAll == null) {
                break missingId;
            }

            id = R.id.rb_scope_city;
            RadioButton rbScopeCity = ViewBindings.findChildViewById(rootView, id);
            if (rbScopeCity == null) {
                break missingId;
            }

            id = R.id.rb_scope_default;
            RadioButton rbScopeDefault = ViewBindings.findChildViewById(rootView, id);
            if (rbScopeDefault == null) {
                break missingId;
            }

            id = R.id.switch_enable;
            SwitchButton switchEnable = ViewBindings.findChildViewById(rootView, id);
            if (switchEnable == null) {
                break missingId;
            }

            id = R.id.tv_eticket_fee;
            TextView tvEticketFee = ViewBindings.findChildViewById(rootView, id);
            if (tvEticketFee == null) {
                break missingId;
            }

            id = R.id.tv_train_fee;
            TextView tvTrainFee = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainFee == null) {
                break missingId;
            }

            return new ActivityTrainBookingServiceBinding((LinearLayout) rootView, llScopeAll,
                    llScopeCity, llScopeDefault, llStationScopeSection, rbScopeAll, rbScopeCity,
                    rbScopeDefault, switchEnable, tvEticketFee, tvTrainFee);
        }
        // Example: if rb_scope_all is absent, the four LinearLayout lookups pass, id is
        // R.id.rb_scope_all, and the exception message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
