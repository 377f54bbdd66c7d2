/*
 * Binds the item_calendar_text layout and exposes its txt_value text view under a LinearLayout
 * root. inflate delegates to bind after optional attachment, and bind is the only path that
 * constructs the binding. Its txt_value id differs from the tv_ prefix used by the other item
 * layouts.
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

public final class ItemCalendarTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtValue;

    private ItemCalendarTextBinding(@NonNull LinearLayout rootView, @NonNull TextView txtValue) {
        this.rootView = rootView;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only to make layout params; the addView below attaches the
        // view. A true attachToParent needs a non-null parent there.
        View root = inflater.inflate(R.layout.item_calendar_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarTextBinding bind(@NonNull View rootView) {
        // If txt_value is not found under the root, no binding is created. The thrown message
        // names the id, so txtValue is non-null on every instance.
        TextView txtValue = ViewBindings.findChildViewById(rootView, R.id.txt_value);
        if (txtValue == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txt_value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast expects the layout root to be a LinearLayout and throws a ClassCastException
        // otherwise.
        return new ItemCalendarTextBinding((LinearLayout) rootView, txtValue);
    }
}
