/*
 * Ties the view_check_out_hotel layout to a LinearLayout root and two TextViews for the hotel date
 * and name. Inflating always goes through bind. bind finds both children or throws a
 * NullPointerException naming the missing id.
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

public final class ViewCheckOutHotelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvHotelDate;
    @NonNull
    public final TextView tvHotelName;

    private ViewCheckOutHotelBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.tvHotelDate = textView;
        this.tvHotelName = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCheckOutHotelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCheckOutHotelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and attaches by hand afterwards. The parent still supplies layout
        // params, but a true attachToParent needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_check_out_hotel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewCheckOutHotelBinding bind(@NonNull View view) {
        String resourceName;
        // tv_hotel_date is checked first. If both children are missing, the error names
        // tv_hotel_date, because missingId is only moved on after a successful lookup.
        int missingId = R.id.tv_hotel_date;
        TextView textView = ViewBindings.findChildViewById(view, missingId);
        if (textView != null) {
            missingId = R.id.tv_hotel_name;
            TextView textView2 = ViewBindings.findChildViewById(view, missingId);
            if (textView2 != null) {
                // Constructor order is root, date, then name. The root must be a LinearLayout or
                // the cast throws ClassCastException.
                return new ViewCheckOutHotelBinding((LinearLayout) view, textView, textView2);
            }
        }
        resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
