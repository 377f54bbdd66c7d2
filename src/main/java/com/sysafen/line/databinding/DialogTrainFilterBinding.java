/*
 * Gives typed access to the views of the dialog_train_filter layout: twenty tag TextViews and
 * three action TextViews under a root LinearLayout. inflate builds the view tree and hands it to
 * bind; bind can also be called directly on an inflated tree. bind resolves all twenty-three
 * children by ID in one fixed sequence and throws on the first one that is absent, so a binding
 * exists only when every field is filled. Each field is final and set once in the private
 * constructor, so a binding keeps pointing at the tree it was built from.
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

/**
 * Uses Android ViewBinding for dialog_train_filter.xml.
 */
public final class DialogTrainFilterBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the view it is given to LinearLayout, so a
     * layout with a different root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The tagArr and tagDep fields follow the text order of their ID names, so tag_arr_14_19 and
     * tag_arr_19_24 come before tag_arr_8_14; the constructor parameters and the lookups in bind
     * use the same order.
     */
    @NonNull
    public final TextView tagArr08;

    @NonNull
    public final TextView tagArr1419;

    @NonNull
    public final TextView tagArr1924;

    @NonNull
    public final TextView tagArr814;

    @NonNull
    public final TextView tagDep08;

    @NonNull
    public final TextView tagDep1419;

    @NonNull
    public final TextView tagDep1924;

    @NonNull
    public final TextView tagDep814;

    @NonNull
    public final TextView tagEdz;

    @NonNull
    public final TextView tagGd;

    @NonNull
    public final TextView tagGjrw;

    @NonNull
    public final TextView tagHasTicket;

    @NonNull
    public final TextView tagPt;

    @NonNull
    public final TextView tagRw;

    @NonNull
    public final TextView tagSwz;

    @NonNull
    public final TextView tagTzd;

    @NonNull
    public final TextView tagWz;

    @NonNull
    public final TextView tagYdz;

    @NonNull
    public final TextView tagYw;

    @NonNull
    public final TextView tagYz;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Takes the root followed by twenty-three TextViews in field order; because all of them share
     * one type, the compiler cannot catch two arguments passed in the wrong positions.
     */
    private DialogTrainFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tagArr08,
            @NonNull TextView tagArr1419, @NonNull TextView tagArr1924, @NonNull TextView tagArr814,
            @NonNull TextView tagDep08, @NonNull TextView tagDep1419, @NonNull TextView tagDep1924,
            @NonNull TextView tagDep814, @NonNull TextView tagEdz, @NonNull TextView tagGd,
            @NonNull TextView tagGjrw, @NonNull TextView tagHasTicket, @NonNull TextView tagPt,
            @NonNull TextView tagRw, @NonNull TextView tagSwz, @NonNull TextView tagTzd,
            @NonNull TextView tagWz, @NonNull TextView tagYdz, @NonNull TextView tagYw,
            @NonNull TextView tagYz, @NonNull TextView tvCancel, @NonNull TextView tvClear,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tagArr08 = tagArr08;
        this.tagArr1419 = tagArr1419;
        this.tagArr1924 = tagArr1924;
        this.tagArr814 = tagArr814;
        this.tagDep08 = tagDep08;
        this.tagDep1419 = tagDep1419;
        this.tagDep1924 = tagDep1924;
        this.tagDep814 = tagDep814;
        this.tagEdz = tagEdz;
        this.tagGd = tagGd;
        this.tagGjrw = tagGjrw;
        this.tagHasTicket = tagHasTicket;
        this.tagPt = tagPt;
        this.tagRw = tagRw;
        this.tagSwz = tagSwz;
        this.tagTzd = tagTzd;
        this.tagWz = tagWz;
        this.tagYdz = tagYdz;
        this.tagYw = tagYw;
        this.tagYz = tagYz;
        this.tvCancel = tvCancel;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching, so the root gets no layout params
     * from a container.
     */
    @NonNull
    public static DialogTrainFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTrainFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so parent only supplies layout
        // params; the view is then added by hand, and parent.addView throws if attachToParent is
        // true but parent is null.
        View root = inflater.inflate(R.layout.dialog_train_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrainFilterBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; each failed lookup breaks out of missingId with id still
        // set, so the exception always names the first missing view in this sequence, not every
        // missing one.
        int id;
        missingId: {
            id = R.id.tag_arr_0_8;
            TextView tagArr08 = ViewBindings.findChildViewById(rootView, id);
            if (tagArr08 == null) {
                break missingId;
            }

            id = R.id.tag_arr_14_19;
            TextView tagArr1419 = ViewBindings.findChildViewById(rootView, id);
            if (tagArr1419 == null) {
                break missingId;
            }

            id = R.id.tag_arr_19_24;
            TextView tagArr1924 = ViewBindings.findChildViewById(rootView, id);
            if (tagArr1924 == null) {
                break missingId;
            }

            id = R.id.tag_arr_8_14;
            TextView tagArr814 = ViewBindings.findChildViewById(rootView, id);
            if (tagArr814 == null) {
                break missingId;
            }

            id = R.id.tag_dep_0_8;
            TextView tagDep08 = ViewBindings.findChildViewById(rootView, id);
            if (tagDep08 == null) {
                break missingId;
            }

            id = R.id.tag_dep_14_19;
            TextView tagDep1419 = ViewBindings.findChildViewById(rootView, id);
            if (tagDep1419 == null) {
                break missingId;
            }

            id = R.id.tag_dep_19_24;
            TextView tagDep1924 = ViewBindings.findChildViewById(rootView, id);
            if (tagDep1924 == null) {
                break missingId;
            }

            id = R.id.tag_dep_8_14;
            TextView tagDep814 = ViewBindings.findChildViewById(rootView, id);
            if (tagDep814 == null) {
                break missingId;
            }

            id = R.id.tag_edz;
            TextView tagEdz = ViewBindings.findChildViewById(rootView, id);
            if (tagEdz == null) {
                break missingId;
            }

            // Worked case: if tag_gd is absent, the nine lookups before it have succeeded, id
            // holds R.id.tag_gd at the break, and nothing after it is looked up.
            id = R.id.tag_gd;
            TextView tagGd = ViewBindings.findChildViewById(rootView, id);
            if (tagGd == null) {
                break missingId;
            }

            id = R.id.tag_gjrw;
            TextView tagGjrw = ViewBindings.findChildViewById(rootView, id);
            if (tagGjrw == null) {
                break missingId;
            }

            id = R.id.tag_has_ticket;
            TextView tagHasTicket = ViewBindings.findChildViewById(rootView, id);
            if (tagHasTicket == null) {
                break missingId;
            }

            id = R.id.tag_pt;
            TextView tagPt = ViewBindings.findChildViewById(rootView, id);
            if (tagPt == null) {
                break missingId;
            }

            id = R.id.tag_rw;
            TextView tagRw = ViewBindings.findChildViewById(rootView, id);
            if (tagRw == null) {
                break missingId;
            }

            id = R.id.tag_swz;
            TextView tagSwz = ViewBindings.findChildViewById(rootView, id);
            if (tagSwz == null) {
                break missingId;
            }

            id = R.id.tag_tzd;
            TextView tagTzd = ViewBindings.findChildViewById(rootView, id);
            if (tagTzd == null) {
                break missingId;
            }

            id = R.id.tag_wz;
            TextView tagWz = ViewBindings.findChildViewById(rootView, id);
            if (tagWz == null) {
                break missingId;
            }

            id = R.id.tag_ydz;
            TextView tagYdz = ViewBindings.findChildViewById(rootView, id);
            if (tagYdz == null) {
                break missingId;
            }

            id = R.id.tag_yw;
            TextView tagYw = ViewBindings.findChildViewById(rootView, id);
            if (tagYw == null) {
                break missingId;
            }

            id = R.id.tag_yz;
            TextView tagYz = ViewBindings.findChildViewById(rootView, id);
            if (tagYz == null) {
                break missingId;
            }

            // The three action views are looked up last, so they are reached only after all twenty
            // tag views have been found.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Arguments are positional and every one is a TextView, so this list must match the
            // constructor's parameter order exactly; a swap would still compile and would wire the
            // wrong views without any error.
            return new DialogTrainFilterBinding((LinearLayout) rootView, tagArr08, tagArr1419, tagArr1924, tagArr814, tagDep08, tagDep1419, tagDep1924, tagDep814, tagEdz, tagGd, tagGjrw, tagHasTicket, tagPt, tagRw, tagSwz, tagTzd, tagWz, tagYdz, tagYw, tagYz, tvCancel, tvClear, tvConfirm);
        }
        // Reached only by a break; getResourceName turns the numeric ID into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
