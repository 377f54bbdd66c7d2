/*
 * Ties the view_content_dialog layout to a LinearLayout root and one LinearLayout child,
 * content_view. The inflate methods pass the inflated root to bind. bind fails with a
 * NullPointerException naming content_view if that child is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewContentDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    private final LinearLayout rootView;

    private ViewContentDialogBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.contentView = linearLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewContentDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and false give a detached root with no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewContentDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching. A true attachToParent then requires a non-null viewGroup for
        // addView.
        View inflate = layoutInflater.inflate(R.layout.view_content_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewContentDialogBinding bind(@NonNull View view) {
        // With only one child to find, the id is used directly and no missingId variable is needed
        // to report which lookup failed.
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.content_view);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_view)));
        }
        // The root is cast to LinearLayout; any other root type throws ClassCastException.
        return new ViewContentDialogBinding((LinearLayout) view, linearLayout);
    }
}
