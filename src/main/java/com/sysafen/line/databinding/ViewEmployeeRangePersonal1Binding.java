/*
 * Ties the view_employee_range_personal_1 layout to its ConstraintLayout root. The layout exposes
 * no child views, so bind only checks the view for null and casts it. The inflate methods inflate
 * the layout detached, attach it if asked, and hand the root to bind.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewEmployeeRangePersonal1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ViewEmployeeRangePersonal1Binding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewEmployeeRangePersonal1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewEmployeeRangePersonal1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // As in the other inflate paths, attachToParent true with a null viewGroup makes addView
        // throw NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.view_employee_range_personal_1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewEmployeeRangePersonal1Binding bind(@NonNull View view) {
        // No children are looked up. The only checks are this null test, which throws
        // NullPointerException("rootView"), and the ConstraintLayout cast, which throws
        // ClassCastException for any other type.
        if (view != null) {
            return new ViewEmployeeRangePersonal1Binding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
