/*
 * Ties the view_custom_tab_item layout to a LinearLayout root and two TextViews, tv_tab1 and
 * tv_tab2. Callers inflate through one of the two inflate methods, both ending in bind, or bind an
 * existing view. bind throws a NullPointerException naming the first missing child, so a returned
 * binding holds both views.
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

public final class ViewCustomTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;

    private ViewCustomTabItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.tvTab1 = textView;
        this.tvTab2 = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCustomTabItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Gives a detached root inflated with no parent, so any layout params from the layout's
        // root are not applied by a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCustomTabItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; attachment happens separately. A true
        // attachToParent with a null viewGroup throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.view_custom_tab_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewCustomTabItemBinding bind(@NonNull View view) {
        String resourceName;
        // Lookups run tv_tab1 then tv_tab2, and missingId follows along. If tv_tab1 is found but
        // tv_tab2 is not, the message names tv_tab2.
        int missingId = R.id.tv_tab1;
        TextView textView = ViewBindings.findChildViewById(view, missingId);
        if (textView != null) {
            missingId = R.id.tv_tab2;
            TextView textView2 = ViewBindings.findChildViewById(view, missingId);
            if (textView2 != null) {
                // The root must be a LinearLayout or the cast throws ClassCastException. The two
                // TextViews are passed in lookup order.
                return new ViewCustomTabItemBinding((LinearLayout) view, textView, textView2);
            }
        }
        resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
