/*
 * Ties the view_date_select_v2 layout to a ConstraintLayout root with a LinearLayout, ll_calender,
 * and a TabLayout, tb_date. Both inflate methods pass the new root to bind. bind looks up the two
 * children in order and throws a NullPointerException naming whichever is missing first.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;

public final class ViewDateSelectV2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout llCalender;
    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tbDate;

    private ViewDateSelectV2Binding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout) {
        this.rootView = constraintLayout;
        this.llCalender = linearLayout;
        this.tbDate = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewDateSelectV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root starts detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewDateSelectV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only provides layout params to the inflater; adding the view is done
        // separately. A true attachToParent requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_date_select_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewDateSelectV2Binding bind(@NonNull View view) {
        String resourceName;
        // missingId is updated before each lookup. For example, if ll_calender is found but
        // tb_date is not, the thrown message carries the resource name for R.id.tb_date.
        int missingId = R.id.ll_calender;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, missingId);
        if (linearLayout != null) {
            missingId = R.id.tb_date;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, missingId);
            if (tabLayout != null) {
                // The cast requires a ConstraintLayout root, otherwise a ClassCastException is
                // thrown after both lookups have passed.
                return new ViewDateSelectV2Binding((ConstraintLayout) view, linearLayout, tabLayout);
            }
        }
        resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
