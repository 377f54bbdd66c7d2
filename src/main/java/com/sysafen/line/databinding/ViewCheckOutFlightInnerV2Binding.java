/*
 * Ties the view_check_out_flight_inner_v2 layout to typed fields: a LinearLayout root with a
 * back-info container and four TextViews for the go and back entries and their dates. Both inflate
 * methods end in bind, which checks the children in a fixed order and throws on the first missing
 * one. Every field of a returned instance is therefore non-null.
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

public final class ViewCheckOutFlightInnerV2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout llBackInfo;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvBackDate;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvGoDate;

    /**
     * Only bind calls this, after its five lookups have succeeded. The arguments are the root, the
     * container, then tv_back, tv_back_date, tv_go and tv_go_date, in that order.
     */
    private ViewCheckOutFlightInnerV2Binding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.llBackInfo = linearLayout2;
        this.tvBack = textView;
        this.tvBackDate = textView2;
        this.tvGo = textView3;
        this.tvGoDate = textView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCheckOutFlightInnerV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCheckOutFlightInnerV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root. A true
        // attachToParent with a null viewGroup makes addView throw NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.view_check_out_flight_inner_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewCheckOutFlightInnerV2Binding bind(@NonNull View view) {
        String resourceName;
        // missingId always holds the id just looked up. If tv_go is absent, for example, the
        // fall-through reports R.id.tv_go rather than any earlier id.
        int missingId = R.id.ll_back_info;
        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, missingId);
        if (linearLayout2 != null) {
            missingId = R.id.tv_back;
            TextView textView = ViewBindings.findChildViewById(view, missingId);
            if (textView != null) {
                missingId = R.id.tv_back_date;
                TextView textView2 = ViewBindings.findChildViewById(view, missingId);
                if (textView2 != null) {
                    missingId = R.id.tv_go;
                    TextView textView3 = ViewBindings.findChildViewById(view, missingId);
                    if (textView3 != null) {
                        missingId = R.id.tv_go_date;
                        TextView textView4 = ViewBindings.findChildViewById(view, missingId);
                        if (textView4 != null) {
                            // The root must be a LinearLayout or the cast throws
                            // ClassCastException.
                            return new ViewCheckOutFlightInnerV2Binding((LinearLayout) view, linearLayout2, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Builds the error message from the resource name of the first id that was not found.
        resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
