package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Class {@code DialogNodeTimeoutSelectBinding} is binding for {@code dialog_node_timeout_select}
 */
public final class DialogNodeTimeoutSelectBinding implements ViewBinding {

    /**
     * {@code rootView} is root view of {@code dialog_node_timeout_select}
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * {@code llTimeout1} is LinearLayout view id is {@code R.id.ll_timeout_1}
     */
    @NonNull
    public final LinearLayout llTimeout1;

    /**
     * {@code llTimeout2} is LinearLayout view id is {@code R.id.ll_timeout_2}
     */
    @NonNull
    public final LinearLayout llTimeout2;

    /**
     * {@code rbTimeout1} is RadioButton view id is {@code R.id.rb_timeout_1}
     */
    @NonNull
    public final RadioButton rbTimeout1;

    /**
     * {@code rbTimeout2} is RadioButton view id is {@code R.id.rb_timeout_2}
     */
    @NonNull
    public final RadioButton rbTimeout2;

    /**
     * A constructor that initializes parameters.
     * @param rootView root view of {@code dialog_node_timeout_select} is {@code rootView}
     * @param llTimeout1 LinearLayout view id is {@code R.id.ll_timeout_1}
     * @param llTimeout2 LinearLayout view id is {@code R.id.ll_timeout_2}
     * @param rbTimeout1 RadioButton view id is {@code R.id.rb_timeout_1}
     * @param rbTimeout2 RadioButton view id is {@code R.id.rb_timeout_2}
     */
    private DialogNodeTimeoutSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTimeout1, @NonNull LinearLayout llTimeout2,
            @NonNull RadioButton rbTimeout1, @NonNull RadioButton rbTimeout2) {
        // Only bind() calls this constructor, after all four lookups succeeded, so every field is
        // non-null.
        this.rootView = rootView;
        this.llTimeout1 = llTimeout1;
        this.llTimeout2 = llTimeout2;
        this.rbTimeout1 = rbTimeout1;
        this.rbTimeout2 = rbTimeout2;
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
     * @param inflater is inflate layout
     * @return calls for inflating
     */
    @NonNull
    public static DialogNodeTimeoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    /**
     * A method to inflate layout.
     * @param inflater is inflate layout
     * @param parent contains parent
     * @param attachToParent true if attach
     * @return calls for inflating
     */
    @NonNull
    public static DialogNodeTimeoutSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching during inflation would return the
        // parent, not the root that bind() needs.
        View root = inflater.inflate(R.layout.dialog_node_timeout_select, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A method for binding view.
     * @param rootView root view of the layout
     * @return binding
     */
    @NonNull
    public static DialogNodeTimeoutSelectBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a failure it names the first missing view, in the
        // order written below.
        int id;
        id = R.id.ll_timeout_1;
        // This returns null instead of throwing when the ID is absent under rootView. A view of
        // another class with this ID throws ClassCastException.
        LinearLayout llTimeout1 = ViewBindings.findChildViewById(rootView, R.id.ll_timeout_1);
        if (llTimeout1 != null) {
            id = R.id.ll_timeout_2;
            LinearLayout llTimeout2 = ViewBindings.findChildViewById(rootView, R.id.ll_timeout_2);
            if (llTimeout2 != null) {
                id = R.id.rb_timeout_1;
                RadioButton rbTimeout1 = ViewBindings.findChildViewById(rootView, R.id.rb_timeout_1);
                if (rbTimeout1 != null) {
                    id = R.id.rb_timeout_2;
                    RadioButton rbTimeout2 = ViewBindings.findChildViewById(rootView, R.id.rb_timeout_2);
                    if (rbTimeout2 != null) {
                        // The cast requires the layout's root to be a LinearLayout.
                        return new DialogNodeTimeoutSelectBinding((LinearLayout) rootView,
                                llTimeout1, llTimeout2, rbTimeout1, rbTimeout2);
                    }
                }
            }
        }
        // For example, if rb_timeout_2 is the first view absent, the message ends in
        // "<package>:id/rb_timeout_2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
