/*
 * Gives typed references to six views of the activity_train layout. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child by id in a
 * fixed order and either constructs the binding or throws a NullPointerException naming the first
 * id not found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * ActivityTrainBinding
 */
public final class ActivityTrainBinding implements ViewBinding {
    /**
     * The view given to bind; bind casts it to LinearLayout, so another root class throws
     * ClassCastException after the six lookups.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 终点
     */
    @NonNull
    public final TextView endAddrValue;

    @NonNull
    public final Button loginBtnValue;

    /**
     * 起点
     */
    @NonNull
    public final TextView startAddrValue;

    @NonNull
    public final ImageView startEndTag;

    /**
     * 日期
     */
    @NonNull
    public final TextView startTimeValue;

    /**
     * 星期
     */
    @NonNull
    public final TextView startWeekValue;

    /**
     * Private, so bind is the only way in, and it passes only non-null views.
     */
    private ActivityTrainBinding(@NonNull LinearLayout rootView, @NonNull TextView endAddrValue,
            @NonNull Button loginBtnValue, @NonNull TextView startAddrValue,
            @NonNull ImageView startEndTag, @NonNull TextView startTimeValue,
            @NonNull TextView startWeekValue) {
        this.rootView = rootView;
        this.endAddrValue = endAddrValue;
        this.loginBtnValue = loginBtnValue;
        this.startAddrValue = startAddrValue;
        this.startEndTag = startEndTag;
        this.startTimeValue = startTimeValue;
        this.startWeekValue = startWeekValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and no attaching.
     */
    @NonNull
    public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; addView does it, so bind always receives the
        // layout root, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_train, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup so that, on any break, it still names the view that was not
        // found.
        missingId: {
            id = R.id.end_addr_value;
            // The generic findChildViewById infers TextView from the assignment, so a child with
            // this id of an unrelated class throws ClassCastException instead of returning null.
            TextView endAddrValue = ViewBindings.findChildViewById(rootView, id);
            if (endAddrValue == null) {
                break missingId;
            }

            id = R.id.login_btn_value;
            Button loginBtnValue = ViewBindings.findChildViewById(rootView, id);
            if (loginBtnValue == null) {
                break missingId;
            }

            id = R.id.start_addr_value;
            TextView startAddrValue = ViewBindings.findChildViewById(rootView, id);
            if (startAddrValue == null) {
                break missingId;
            }

            id = R.id.start_end_tag;
            ImageView startEndTag = ViewBindings.findChildViewById(rootView, id);
            if (startEndTag == null) {
                break missingId;
            }

            id = R.id.start_time_value;
            TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (startTimeValue == null) {
                break missingId;
            }

            id = R.id.start_week_value;
            TextView startWeekValue = ViewBindings.findChildViewById(rootView, id);
            if (startWeekValue == null) {
                break missingId;
            }

            return new ActivityTrainBinding((LinearLayout) rootView, endAddrValue, loginBtnValue,
                    startAddrValue, startEndTag, startTimeValue, startWeekValue);
        }
        // Example: if start_end_tag is missing, end_addr_value, login_btn_value and
        // start_addr_value pass, id stays R.id.start_end_tag, and its resource name is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
