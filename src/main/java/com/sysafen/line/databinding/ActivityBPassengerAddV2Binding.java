/*
 * Gives typed access to twenty-five views of the passenger add layout, so callers use fields
 * rather than repeated id lookups. The constructor is private, so each instance comes from bind,
 * reached either directly or through one of the inflate overloads. bind resolves the ids one by
 * one in a fixed order and throws at the first one that is absent, naming it, so an instance
 * exists only when every field is set. Once all lookups pass, bind casts the root to LinearLayout,
 * so the layout's top view must be of that type.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityBPassengerAddV2Binding implements ViewBinding {
    /**
     * Top view of the layout, kept private and handed out only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etEnglishFirstName;

    @NonNull
    public final EditText etEnglishLastName;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etName;

    /**
     * Each LinearLayout container is required like any other view, so bind fails if one is absent,
     * even when the views inside it would be found.
     */
    @NonNull
    public final LinearLayout llFirstName;

    @NonNull
    public final LinearLayout llLastName;

    @NonNull
    public final LinearLayout llMobileCode;

    @NonNull
    public final LinearLayout llNameHint;

    @NonNull
    public final LinearLayout llOtherInfo;

    @NonNull
    public final LinearLayout llTypeAdd;

    /**
     * The four radio buttons are looked up under the root on their own, not fetched from a radio
     * group, so the binding does not record which group each one belongs to.
     */
    @NonNull
    public final RadioButton rbHave;

    @NonNull
    public final RadioButton rbMan;

    @NonNull
    public final RadioButton rbNone;

    @NonNull
    public final RadioButton rbWomen;

    @NonNull
    public final RadioGroup rgGender;

    @NonNull
    public final RadioGroup rgOfficeCard;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvCountryName;

    @NonNull
    public final TextView tvFirstNameHint;

    @NonNull
    public final TextView tvLastNameHint;

    @NonNull
    public final TextView tvNameHint;

    @NonNull
    public final TextView tvOfficeCard;

    /**
     * Takes the root plus one view per lookup, in the same order bind finds them. Several
     * arguments share a type, so swapping two of the same type would still compile but bind the
     * wrong views to the fields.
     */
    private ActivityBPassengerAddV2Binding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etEnglishFirstName, @NonNull EditText etEnglishLastName,
            @NonNull EditText etMobile, @NonNull EditText etName, @NonNull LinearLayout llFirstName,
            @NonNull LinearLayout llLastName, @NonNull LinearLayout llMobileCode,
            @NonNull LinearLayout llNameHint, @NonNull LinearLayout llOtherInfo,
            @NonNull LinearLayout llTypeAdd, @NonNull RadioButton rbHave, @NonNull RadioButton rbMan,
            @NonNull RadioButton rbNone, @NonNull RadioButton rbWomen, @NonNull RadioGroup rgGender,
            @NonNull RadioGroup rgOfficeCard, @NonNull RecyclerView rvList,
            @NonNull TextView tvBirthday, @NonNull TextView tvCountryCode,
            @NonNull TextView tvCountryName, @NonNull TextView tvFirstNameHint,
            @NonNull TextView tvLastNameHint, @NonNull TextView tvNameHint,
            @NonNull TextView tvOfficeCard) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etEnglishFirstName = etEnglishFirstName;
        this.etEnglishLastName = etEnglishLastName;
        this.etMobile = etMobile;
        this.etName = etName;
        this.llFirstName = llFirstName;
        this.llLastName = llLastName;
        this.llMobileCode = llMobileCode;
        this.llNameHint = llNameHint;
        this.llOtherInfo = llOtherInfo;
        this.llTypeAdd = llTypeAdd;
        this.rbHave = rbHave;
        this.rbMan = rbMan;
        this.rbNone = rbNone;
        this.rbWomen = rbWomen;
        this.rgGender = rgGender;
        this.rgOfficeCard = rgOfficeCard;
        this.rvList = rvList;
        this.tvBirthday = tvBirthday;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryName = tvCountryName;
        this.tvFirstNameHint = tvFirstNameHint;
        this.tvLastNameHint = tvLastNameHint;
        this.tvNameHint = tvNameHint;
        this.tvOfficeCard = tvOfficeCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind received, typed as LinearLayout rather than the plain View that
        // ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static ActivityBPassengerAddV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no container to build layout params
        // from, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBPassengerAddV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach: with true it would return parent instead of
        // the layout's root, and bind would then search and cast the wrong view. parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_b_passenger_add_v2, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; adding by hand after
            // inflation keeps root pointing at the layout's own top view.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBPassengerAddV2Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, skipping the constructor call, while id keeps
        // the value of the lookup that failed for the message below.
        missingId: {
            id = R.id.btn_submit;
            // findChildViewById is generic, so the assignment casts its result; a view with this
            // id but another class fails with ClassCastException rather than the missing-view
            // error.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_english_first_name;
            EditText etEnglishFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etEnglishFirstName == null) {
                break missingId;
            }

            id = R.id.et_english_last_name;
            EditText etEnglishLastName = ViewBindings.findChildViewById(rootView, id);
            if (etEnglishLastName == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ll_first_name;
            LinearLayout llFirstName = ViewBindings.findChildViewById(rootView, id);
            if (llFirstName == null) {
                break missingId;
            }

            id = R.id.ll_last_name;
            LinearLayout llLastName = ViewBindings.findChildViewById(rootView, id);
            if (llLastName == null) {
                break missingId;
            }

            id = R.id.ll_mobile_code;
            LinearLayout llMobileCode = ViewBindings.findChildViewById(rootView, id);
            if (llMobileCode == null) {
                break missingId;
            }

            id = R.id.ll_name_hint;
            LinearLayout llNameHint = ViewBindings.findChildViewById(rootView, id);
            if (llNameHint == null) {
                break missingId;
            }

            id = R.id.ll_other_info;
            LinearLayout llOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOtherInfo == null) {
                break missingId;
            }

            id = R.id.ll_type_add;
            LinearLayout llTypeAdd = ViewBindings.findChildViewById(rootView, id);
            if (llTypeAdd == null) {
                break missingId;
            }

            // Lookups stop at the first failure: if rb_have is the first view absent, the eleven
            // lookups above have already succeeded, id now holds R.id.rb_have, and the break skips
            // the thirteen that follow.
            id = R.id.rb_have;
            RadioButton rbHave = ViewBindings.findChildViewById(rootView, id);
            if (rbHave == null) {
                break missingId;
            }

            id = R.id.rb_man;
            RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
            if (rbMan == null) {
                break missingId;
            }

            id = R.id.rb_none;
            RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
            if (rbNone == null) {
                break missingId;
            }

            id = R.id.rb_women;
            RadioButton rbWomen = ViewBindings.findChildViewById(rootView, id);
            if (rbWomen == null) {
                break missingId;
            }

            // Groups are checked independently of the radio buttons above; finding rb_man and
            // rb_women does not show that rg_gender exists, so each group gets its own lookup.
            id = R.id.rg_gender;
            RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
            if (rgGender == null) {
                break missingId;
            }

            id = R.id.rg_office_card;
            RadioGroup rgOfficeCard = ViewBindings.findChildViewById(rootView, id);
            if (rgOfficeCard == null) {
                break missingId;
            }

            // R.id.rv_list is one constant also used by the organization list binding; since the
            // search runs only under this root, a list with that id outside it is not picked up.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_country_code;
            TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tv_country_name;
            TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryName == null) {
                break missingId;
            }

            id = R.id.tv_first_name_hint;
            TextView tvFirstNameHint = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstNameHint == null) {
                break missingId;
            }

            id = R.id.tv_last_name_hint;
            TextView tvLastNameHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLastNameHint == null) {
                break missingId;
            }

            id = R.id.tv_name_hint;
            TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNameHint == null) {
                break missingId;
            }

            id = R.id.tv_office_card;
            TextView tvOfficeCard = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeCard == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups found a view; the LinearLayout cast then
            // fails with ClassCastException if the layout's root is of another type.
            return new ActivityBPassengerAddV2Binding((LinearLayout) rootView, btnSubmit,
                    etEnglishFirstName, etEnglishLastName, etMobile, etName, llFirstName, llLastName,
                    llMobileCode, llNameHint, llOtherInfo, llTypeAdd, rbHave, rbMan, rbNone,
                    rbWomen, rgGender, rgOfficeCard, rvList, tvBirthday, tvCountryCode,
                    tvCountryName, tvFirstNameHint, tvLastNameHint, tvNameHint, tvOfficeCard);
        }
        // Reached only through a break. getResourceName gives the full name, for example
        // "com.sysafen.line:id/tv_office_card" when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding is ever returned; callers get this exception instead, so no
        // field can be null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
