/*
 * Gives typed references to the views of the dialog_hotel_std_check_select layout: the root
 * LinearLayout, two LinearLayouts, two RadioButtons and two TextViews. Both inflate overloads end
 * in bind, which looks up each child by ID and throws if any is absent, so a returned instance
 * never holds a null view. References are captured once at bind time and are not looked up again.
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

public final class DialogHotelStdCheckSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCheck1;

    @NonNull
    public final LinearLayout llCheck2;

    @NonNull
    public final RadioButton rbCheck1;

    @NonNull
    public final RadioButton rbCheck2;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private DialogHotelStdCheckSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCheck1, @NonNull LinearLayout llCheck2,
            @NonNull RadioButton rbCheck1, @NonNull RadioButton rbCheck2,
            @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
        this.rootView = rootView;
        this.llCheck1 = llCheck1;
        this.llCheck2 = llCheck2;
        this.rbCheck1 = rbCheck1;
        this.rbCheck2 = rbCheck2;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout parameters are built from the XML and nothing is
     * attached.
     */
    @NonNull
    public static DialogHotelStdCheckSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHotelStdCheckSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the layout_ attributes become LayoutParams. Attaching is done
        // by hand because inflating with attach set would return the parent, not the layout's
        // root. Calling with attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_hotel_std_check_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHotelStdCheckSelectBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the first missing view in the
        // order checked here.
        int id;
        missingId: {
            id = R.id.ll_check_1;
            LinearLayout llCheck1 = ViewBindings.findChildViewById(rootView, id);
            if (llCheck1 == null) {
                break missingId;
            }

            id = R.id.ll_check_2;
            LinearLayout llCheck2 = ViewBindings.findChildViewById(rootView, id);
            if (llCheck2 == null) {
                break missingId;
            }

            id = R.id.rb_check_1;
            RadioButton rbCheck1 = ViewBindings.findChildViewById(rootView, id);
            if (rbCheck1 == null) {
                break missingId;
            }

            id = R.id.rb_check_2;
            RadioButton rbCheck2 = ViewBindings.findChildViewById(rootView, id);
            if (rbCheck2 == null) {
                break missingId;
            }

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

            // The cast requires the layout's root to be a LinearLayout, or a ClassCastException
            // follows.
            return new DialogHotelStdCheckSelectBinding((LinearLayout) rootView, llCheck1, llCheck2,
                    rbCheck1, rbCheck2, tvValue1, tvValue2);
        }
        // Reached only via break; if, say, rb_check_2 is absent, id holds R.id.rb_check_2 and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
