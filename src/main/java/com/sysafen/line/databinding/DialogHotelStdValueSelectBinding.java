/*
 * Binds the dialog_hotel_std_value_select layout to typed fields for its root LinearLayout and six
 * children: two LinearLayouts, two RadioButtons and two TextViews. Either inflate overload
 * inflates and then hands the root to bind, and bind can also be called directly on an already
 * inflated view. A missing child stops binding with an exception naming that view's ID, so every
 * field of a returned instance is set.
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

public final class DialogHotelStdValueSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llValue1;

    @NonNull
    public final LinearLayout llValue2;

    @NonNull
    public final RadioButton rbValue1;

    @NonNull
    public final RadioButton rbValue2;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    /**
     * Only bind calls this, once all six lookups have succeeded.
     */
    private DialogHotelStdValueSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llValue1, @NonNull LinearLayout llValue2,
            @NonNull RadioButton rbValue1, @NonNull RadioButton rbValue2,
            @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
        this.rootView = rootView;
        this.llValue1 = llValue1;
        this.llValue2 = llValue2;
        this.rbValue1 = rbValue1;
        this.rbValue2 = rbValue2;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument overload with a null parent, which leaves the root
     * unattached and without parent-derived LayoutParams.
     */
    @NonNull
    public static DialogHotelStdValueSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHotelStdValueSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied separately via addView so that bind always gets the layout's
        // own root; with true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_hotel_std_value_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHotelStdValueSelectBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, kept outside the labeled block so the error path after it
        // can still read it.
        int id;
        missingId: {
            id = R.id.ll_value_1;
            LinearLayout llValue1 = ViewBindings.findChildViewById(rootView, id);
            if (llValue1 == null) {
                break missingId;
            }

            id = R.id.ll_value_2;
            LinearLayout llValue2 = ViewBindings.findChildViewById(rootView, id);
            if (llValue2 == null) {
                break missingId;
            }

            id = R.id.rb_value_1;
            RadioButton rbValue1 = ViewBindings.findChildViewById(rootView, id);
            if (rbValue1 == null) {
                break missingId;
            }

            id = R.id.rb_value_2;
            RadioButton rbValue2 = ViewBindings.findChildViewById(rootView, id);
            if (rbValue2 == null) {
                break missingId;
            }

            // These are the same R.id constants used by the check-select binding; lookups search
            // only under this rootView, so the two layouts do not interfere.
            id = R.id.tv_value_1;
            TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.id.tv_value_2;
            TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue2 == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's top element is a LinearLayout; any other root
            // type throws ClassCastException here.
            return new DialogHotelStdValueSelectBinding((LinearLayout) rootView, llValue1, llValue2,
                    rbValue1, rbValue2, tvValue1, tvValue2);
        }
        // Runs only after a break; for example, when ll_value_2 is missing, id is R.id.ll_value_2
        // and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
