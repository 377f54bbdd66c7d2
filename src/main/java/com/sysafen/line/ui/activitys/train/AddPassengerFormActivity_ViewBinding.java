/*
 * Connects AddPassengerFormActivity's annotated fields to views found under a root view and routes
 * clicks on eight of them into the activity's click method. The constructor looks up each required
 * view by id and casts it where the field has a narrower type. For each clickable id it also
 * attaches a listener and keeps its own reference to that view. unbind reverses this work once: it
 * nulls the activity's fields and clears the saved listeners, and a second call is refused.
 */
package com.sysafen.line.ui.activitys.train;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

/**
 * Holds the target until unbind, which uses a null target as its marker that unbinding has already
 * happened.
 */
public class AddPassengerFormActivity_ViewBinding implements Unbinder {
    private AddPassengerFormActivity target;

    /**
     * Each clickable view is saved separately from the activity field because unbind nulls the
     * fields first and still needs these views to detach listeners.
     */
    private View viewIvBack;

    private View viewLlIdType;

    private View viewLlDiscountType;

    private View viewLlCountry;

    private View viewLlBirthday;

    private View viewLlGender;

    private View viewLlExpireDate;

    private View viewBtnSubmit;

    /**
     * Uses the window's decor view as the search root, so every id must be found somewhere in the
     * activity's full view tree.
     */
    @UiThread
    public AddPassengerFormActivity_ViewBinding(AddPassengerFormActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPassengerFormActivity_ViewBinding(final AddPassengerFormActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent; ivBack stays a
        // plain View, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
        target.ivBack = view;
        viewIvBack = view;
        // Each listener forwards the clicked view to target.click, which switches on its id;
        // DebouncingOnClickListener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_id_type, "field 'llIdType' and method 'click'");
        // castView checks the found view against LinearLayout and reports the field name on a
        // mismatch; the uncast view is kept as the click source.
        target.llIdType = Utils.castView(view, R.id.ll_id_type, "field 'llIdType'", LinearLayout.class);
        viewLlIdType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // Views without click handling are found and cast in one step.
        target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_discount_type, "field 'llDiscountType' and method 'click'");
        target.llDiscountType = Utils.castView(view, R.id.ll_discount_type, "field 'llDiscountType'", LinearLayout.class);
        viewLlDiscountType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_country, "field 'llCountry' and method 'click'");
        target.llCountry = Utils.castView(view, R.id.ll_country, "field 'llCountry'", LinearLayout.class);
        viewLlCountry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'click'");
        target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
        viewLlBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_gender, "field 'llGender' and method 'click'");
        target.llGender = Utils.castView(view, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
        viewLlGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_expire_date, "field 'llExpireDate' and method 'click'");
        target.llExpireDate = Utils.castView(view, R.id.ll_expire_date, "field 'llExpireDate'", LinearLayout.class);
        viewLlExpireDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
        // Divider views are bound as plain View because only their visibility is changed.
        target.vCountry = Utils.findRequiredView(source, R.id.v_country, "field 'vCountry'");
        target.vBirthday = Utils.findRequiredView(source, R.id.v_birthday, "field 'vBirthday'");
        target.vGender = Utils.findRequiredView(source, R.id.v_gender, "field 'vGender'");
        target.vExpire = Utils.findRequiredView(source, R.id.v_expire, "field 'vExpire'");
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.llEmailLayout = Utils.findRequiredViewAsType(source, R.id.ll_email_layout, "field 'llEmailLayout'", LinearLayout.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'click'");
        target.btnSubmit = view;
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    /**
     * Must run at most once; after it returns, the activity's bound fields are null and must not
     * be touched.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddPassengerFormActivity target = this.target;
        // A null target marks an earlier unbind, so a repeat call throws instead of failing on
        // null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that this instance counts as unbound from
        // this point on.
        this.target = null;

        target.ivBack = null;
        target.llIdType = null;
        target.tvIdType = null;
        target.etName = null;
        target.etIdCard = null;
        target.llDiscountType = null;
        target.tvDiscountType = null;
        target.llCountry = null;
        target.tvCountry = null;
        target.llBirthday = null;
        target.tvBirthday = null;
        target.llGender = null;
        target.tvGender = null;
        target.llExpireDate = null;
        target.tvExpireDate = null;
        target.vCountry = null;
        target.vBirthday = null;
        target.vGender = null;
        target.vExpire = null;
        target.etPhone = null;
        target.llEmailLayout = null;
        target.etEmail = null;
        target.btnSubmit = null;

        // Listeners are cleared through the saved views, since the activity fields were already
        // set to null above.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlIdType.setOnClickListener(null);
        viewLlIdType = null;
        viewLlDiscountType.setOnClickListener(null);
        viewLlDiscountType = null;
        viewLlCountry.setOnClickListener(null);
        viewLlCountry = null;
        viewLlBirthday.setOnClickListener(null);
        viewLlBirthday = null;
        viewLlGender.setOnClickListener(null);
        viewLlGender = null;
        viewLlExpireDate.setOnClickListener(null);
        viewLlExpireDate = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
