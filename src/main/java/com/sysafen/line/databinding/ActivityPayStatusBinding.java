/*
 * Gives typed access to four views of the activity_pay_status layout: two buttons, an image and a
 * text view. inflate creates the tree, and bind looks up each view by ID beneath the root in a
 * fixed order before the private constructor stores them. A missing ID ends binding with a
 * NullPointerException that names it, so no half-filled instance is returned.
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

public final class ActivityPayStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field name mirrors its layout ID, so cancleBtnValue matches cancle_btn_value.
     */
    @NonNull
    public final Button cancleBtnValue;

    @NonNull
    public final ImageView imageValue;

    @NonNull
    public final Button sucBtnValue;

    @NonNull
    public final TextView typeValue;

    /**
     * Only the ImageView separates the two Button parameters, so swapping cancleBtnValue and
     * sucBtnValue at the call in bind would compile and put each button in the other's field.
     */
    private ActivityPayStatusBinding(@NonNull LinearLayout rootView, @NonNull Button cancleBtnValue,
            @NonNull ImageView imageValue, @NonNull Button sucBtnValue, @NonNull TextView typeValue) {
        this.rootView = rootView;
        this.cancleBtnValue = cancleBtnValue;
        this.imageValue = imageValue;
        this.sucBtnValue = sucBtnValue;
        this.typeValue = typeValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root itself is returned for bind; parent is
        // required when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_pay_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayStatusBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that the first missing view can be reported by name.
        int id;
        // For example, with image_value absent, the cancel button lookup succeeds and the second
        // lookup fails. The message then names image_value, while suc_btn_value and type_value go
        // unchecked.
        missingId: {
            id = R.id.cancle_btn_value;
            Button cancleBtnValue = ViewBindings.findChildViewById(rootView, id);
            if (cancleBtnValue == null) {
                break missingId;
            }

            id = R.id.image_value;
            ImageView imageValue = ViewBindings.findChildViewById(rootView, id);
            if (imageValue == null) {
                break missingId;
            }

            id = R.id.suc_btn_value;
            Button sucBtnValue = ViewBindings.findChildViewById(rootView, id);
            if (sucBtnValue == null) {
                break missingId;
            }

            id = R.id.type_value;
            TextView typeValue = ViewBindings.findChildViewById(rootView, id);
            if (typeValue == null) {
                break missingId;
            }

            // Casting requires the root to be a LinearLayout; any other type throws
            // ClassCastException here.
            return new ActivityPayStatusBinding((LinearLayout) rootView, cancleBtnValue, imageValue, sucBtnValue,
                    typeValue);
        }
        // Turns the numeric ID left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
