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
 * Class {@code DialogOverRuleSelectBinding} is binding for {@code dialog_over_rule_select}
 */
public final class DialogOverRuleSelectBinding implements ViewBinding {

    /**
     * {@code rootView} is root view of {@code dialog_over_rule_select}
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * {@code llRule1} is LinearLayout view id is {@code R.id.ll_rule1}
     */
    @NonNull
    public final LinearLayout llRule1;

    /**
     * {@code llRule2} is LinearLayout view id is {@code R.id.ll_rule2}
     */
    @NonNull
    public final LinearLayout llRule2;

    /**
     * {@code llRule3} is LinearLayout view id is {@code R.id.ll_rule3}
     */
    @NonNull
    public final LinearLayout llRule3;

    /**
     * {@code rbRule1} is RadioButton view id is {@code R.id.rb_rule1}
     */
    @NonNull
    public final RadioButton rbRule1;

    /**
     * {@code rbRule2} is RadioButton view id is {@code R.id.rb_rule2}
     */
    @NonNull
    public final RadioButton rbRule2;

    /**
     * {@code rbRule3} is RadioButton view id is {@code R.id.rb_rule3}
     */
    @NonNull
    public final RadioButton rbRule3;

    /**
     * Only bind() calls this constructor, after all six lookups succeeded, so no field is ever
     * null.
     */
    private DialogOverRuleSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRule1, @NonNull LinearLayout llRule2,
            @NonNull LinearLayout llRule3, @NonNull RadioButton rbRule1, @NonNull RadioButton rbRule2,
            @NonNull RadioButton rbRule3) {
        this.rootView = rootView;
        this.llRule1 = llRule1;
        this.llRule2 = llRule2;
        this.llRule3 = llRule3;
        this.rbRule1 = rbRule1;
        this.rbRule2 = rbRule2;
        this.rbRule3 = rbRule3;
    }

    /**
     * Returns the root view of the layout.
     * @return the root
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the view bind() received, cast to LinearLayout. Nothing is looked up again.
        return rootView;
    }

    /**
     * A method to inflate layout.
     * @param inflater is inflate layout
     * @return calls for inflating
     */
    @NonNull
    public static DialogOverRuleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no container layout params and is not attached.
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
    public static DialogOverRuleSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching separately keeps the inflated root as
        // the value passed to bind().
        View root = inflater.inflate(R.layout.dialog_over_rule_select, parent, false);
        // parent must be non-null when attachToParent is true.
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
    public static DialogOverRuleSelectBinding bind(@NonNull View rootView) {
        // id follows each lookup in turn: the three layouts, then the three radio buttons. Only
        // the first missing view is reported.
        int id;
        id = R.id.ll_rule1;
        // This returns null rather than throwing when the ID is not found under rootView.
        LinearLayout llRule1 = ViewBindings.findChildViewById(rootView, R.id.ll_rule1);
        if (llRule1 != null) {
            id = R.id.ll_rule2;
            LinearLayout llRule2 = ViewBindings.findChildViewById(rootView, R.id.ll_rule2);
            if (llRule2 != null) {
                id = R.id.ll_rule3;
                LinearLayout llRule3 = ViewBindings.findChildViewById(rootView, R.id.ll_rule3);
                if (llRule3 != null) {
                    id = R.id.rb_rule1;
                    RadioButton rbRule1 = ViewBindings.findChildViewById(rootView, R.id.rb_rule1);
                    if (rbRule1 != null) {
                        id = R.id.rb_rule2;
                        RadioButton rbRule2 = ViewBindings.findChildViewById(rootView, R.id.rb_rule2);
                        if (rbRule2 != null) {
                            id = R.id.rb_rule3;
                            RadioButton rbRule3 = ViewBindings.findChildViewById(rootView, R.id.rb_rule3);
                            if (rbRule3 != null) {
                                // Reached only when all six views exist. The cast requires the
                                // root of dialog_over_rule_select to be a LinearLayout.
                                return new DialogOverRuleSelectBinding((LinearLayout) rootView,
                                        llRule1, llRule2, llRule3, rbRule1, rbRule2, rbRule3);
                            }
                        }
                    }
                }
            }
        }
        // For example, if ll_rule3 is missing, the message ends in "<package>:id/ll_rule3", and
        // the radio buttons are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
