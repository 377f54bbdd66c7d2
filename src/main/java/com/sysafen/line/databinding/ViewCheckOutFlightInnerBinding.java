/*
 * Ties the view_check_out_flight_inner layout to typed fields. The root is a LinearLayout. It
 * holds a back-info container and six TextViews for the outbound and return departure city,
 * arrival city and date. Both inflate methods end in bind, and a view that is already inflated can
 * be passed to bind directly. bind looks up each child by id in a fixed order and throws on the
 * first one that is absent, so every field of a returned instance is non-null.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewCheckOutFlightInnerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llBackInfo;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvBackArrCity;
    @NonNull
    public final TextView tvBackDate;
    @NonNull
    public final TextView tvBackDepCity;
    @NonNull
    public final TextView tvGoArrCity;
    @NonNull
    public final TextView tvGoDate;
    @NonNull
    public final TextView tvGoDepCity;

    /**
     * Only bind calls this constructor, and only after all seven lookups have succeeded. The
     * arguments follow the order of that call: the root, the container, then the back and go
     * TextViews.
     */
    private ViewCheckOutFlightInnerBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = linearLayout;
        this.llBackInfo = linearLayout2;
        this.tvBackArrCity = textView;
        this.tvBackDate = textView2;
        this.tvBackDepCity = textView3;
        this.tvGoArrCity = textView4;
        this.tvGoDate = textView5;
        this.tvGoDepCity = textView6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCheckOutFlightInnerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root has no parent layout params and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCheckOutFlightInnerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches here; the parent only supplies layout params. Attaching is
        // done by hand below, so a true attachToParent needs a non-null viewGroup or addView
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.view_check_out_flight_inner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewCheckOutFlightInnerBinding bind(@NonNull View view) {
        String resourceName;
        // missingId is reassigned before each lookup, so when the nested checks fall through it
        // names the first child not found. For example, if ll_back_info is found but
        // tv_back_arr_city is not, missingId is R.id.tv_back_arr_city when control reaches the
        // throw.
        int missingId = R.id.ll_back_info;
        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, missingId);
        if (linearLayout2 != null) {
            missingId = R.id.tv_back_arr_city;
            TextView textView = ViewBindings.findChildViewById(view, missingId);
            if (textView != null) {
                missingId = R.id.tv_back_date;
                TextView textView2 = ViewBindings.findChildViewById(view, missingId);
                if (textView2 != null) {
                    missingId = R.id.tv_back_dep_city;
                    TextView textView3 = ViewBindings.findChildViewById(view, missingId);
                    if (textView3 != null) {
                        missingId = R.id.tv_go_arr_city;
                        TextView textView4 = ViewBindings.findChildViewById(view, missingId);
                        if (textView4 != null) {
                            missingId = R.id.tv_go_date;
                            TextView textView5 = ViewBindings.findChildViewById(view, missingId);
                            if (textView5 != null) {
                                missingId = R.id.tv_go_dep_city;
                                TextView textView6 = ViewBindings.findChildViewById(view, missingId);
                                if (textView6 != null) {
                                    // The cast requires the given view to be a LinearLayout. Any
                                    // other root type throws ClassCastException here, after all
                                    // the lookups have passed.
                                    return new ViewCheckOutFlightInnerBinding((LinearLayout) view, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id int into its
        // readable resource name for the message.
        resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
