package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Class {@code DialogNodeTimeLimitBinding} is binding for {@code dialog_node_time_limit}
 */
public final class DialogNodeTimeLimitBinding implements ViewBinding {

    /**
     * {@code rootView} is root view of {@code dialog_node_time_limit}
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * {@code npTimeUnit} is NumberPicker view id is {@code R.id.np_time_unit}
     */
    @NonNull
    public final NumberPicker npTimeUnit;

    /**
     * {@code npTimeValue} is NumberPicker view id is {@code R.id.np_time_value}
     */
    @NonNull
    public final NumberPicker npTimeValue;

    /**
     * A constructor that initializes parameters.
     * @param rootView root view of {@code dialog_node_time_limit} is {@code rootView}
     * @param npTimeUnit NumberPicker view id is {@code R.id.np_time_unit}
     * @param npTimeValue NumberPicker view id is {@code R.id.np_time_value}
     */
    private DialogNodeTimeLimitBinding(@NonNull LinearLayout rootView,
            @NonNull NumberPicker npTimeUnit, @NonNull NumberPicker npTimeValue) {
        // bind() passes both pickers only after checking them, so neither field is ever null.
        this.rootView = rootView;
        this.npTimeUnit = npTimeUnit;
        this.npTimeValue = npTimeValue;
    }

    /**
     * Returns the root view of the layout.
     * @return the root
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A method to inflate layout.
     *
     * @param inflater is inflate layout
     * @return calls for inflating
     */
    @NonNull
    public static DialogNodeTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * A method to inflate layout.
     *
     * @param inflater is inflate layout
     * @param parent contains parent
     * @param attachToParent true if attach
     * @return calls for inflating
     */
    @NonNull
    public static DialogNodeTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The root is attached separately so this call
        // returns the inflated root itself.
        View root = inflater.inflate(R.layout.dialog_node_time_limit, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A method for binding view.
     *
     * @param rootView root view of the layout
     * @return binding
     */
    @NonNull
    public static DialogNodeTimeLimitBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress. If np_time_unit is missing, np_time_value is never
        // looked up.
        int id;
        id = R.id.np_time_unit;
        NumberPicker npTimeUnit = ViewBindings.findChildViewById(rootView, R.id.np_time_unit);
        if (npTimeUnit != null) {
            id = R.id.np_time_value;
            NumberPicker npTimeValue = ViewBindings.findChildViewById(rootView, R.id.np_time_value);
            if (npTimeValue != null) {
                // The cast requires the root of dialog_node_time_limit to be a LinearLayout; any
                // other root type throws ClassCastException.
                return new DialogNodeTimeLimitBinding((LinearLayout) rootView, npTimeUnit,
                        npTimeValue);
            }
        }
        // For example, if np_time_value is missing, the message ends in
        // "<package>:id/np_time_value".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
