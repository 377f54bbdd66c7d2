/*
 * Ties the view_check_out_train layout to a LinearLayout root and two TextViews, tv_go and
 * tv_go_date. Both inflate paths end in bind. bind fails with a NullPointerException naming the
 * first missing child, so a returned binding always has both views.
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

public final class ViewCheckOutTrainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvGoDate;

    private ViewCheckOutTrainBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.tvGo = textView;
        this.tvGoDate = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCheckOutTrainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCheckOutTrainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach; attaching happens by hand afterwards. When
        // attachToParent is true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.view_check_out_train, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewCheckOutTrainBinding bind(@NonNull View view) {
        String resourceName;
        // missingId starts at tv_go and moves to tv_go_date only after tv_go is found. When
        // control falls to the throw, it therefore names exactly the child that was absent.
        int missingId = R.id.tv_go;
        TextView textView = ViewBindings.findChildViewById(view, missingId);
        if (textView != null) {
            missingId = R.id.tv_go_date;
            TextView textView2 = ViewBindings.findChildViewById(view, missingId);
            if (textView2 != null) {
                // The root is cast to LinearLayout, which fails with ClassCastException for any
                // other root type.
                return new ViewCheckOutTrainBinding((LinearLayout) view, textView, textView2);
            }
        }
        resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
