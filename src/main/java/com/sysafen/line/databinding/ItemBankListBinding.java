/*
 * Binds the item_bank_list layout and exposes its RecyclerView through a typed field. The
 * one-argument inflate delegates to the three-argument form with no parent. That form inflates,
 * may attach, and then hands the root to bind. bind is the only place that builds an instance, and
 * it refuses a root that lacks rv_item.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemBankListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvItem;

    private ItemBankListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItem) {
        this.rootView = rootView;
        this.rvItem = rvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params for that
        // parent. Attaching only when asked keeps the caller, such as a list adapter, in control
        // of when the view joins a hierarchy. A true flag with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankListBinding bind(@NonNull View rootView) {
        // The RecyclerView is looked up by id under rootView. If it is absent, construction stops
        // before any instance exists, so rvItem on a returned binding is never null.
        RecyclerView rvItem = ViewBindings.findChildViewById(rootView, R.id.rv_item);
        if (rvItem == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rv_item);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws a ClassCastException.
        return new ItemBankListBinding((LinearLayout) rootView, rvItem);
    }
}
