/*
 * Builds a typed handle on the views of the activity_passenger_add_v2 layout. The inflate methods
 * create the view tree from that layout and pass it to bind. bind finds 26 child views by ID under
 * the root and gives them, with the root, to the private constructor. If any ID is absent, bind
 * stops at the first one and throws a NullPointerException naming it, so a returned instance has
 * every field set. The instance holds no other state: callers read its public final fields and use
 * getRoot as the screen's content view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityPassengerAddV2Binding implements ViewBinding {
    /**
     * Outermost view of the layout, which bind casts to LinearLayout; getRoot hands out this same
     * object on every call.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this is set once in the constructor from a lookup that bind
     * has already checked, so it stays non-null for the life of the binding.
     */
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
    public final SwitchCompat switchDefault;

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
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The 27 parameters are positional and several neighbours share a type, such as the four
     * RadioButtons or the seven TextViews, so swapping two of them here or at the call in bind
     * would still compile yet store the wrong widgets in the fields.
     */
    private ActivityPassengerAddV2Binding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etEnglishFirstName, @NonNull EditText etEnglishLastName, @NonNull EditText etMobile,
            @NonNull EditText etName, @NonNull LinearLayout llFirstName, @NonNull LinearLayout llLastName,
            @NonNull LinearLayout llMobileCode, @NonNull LinearLayout llNameHint, @NonNull LinearLayout llOtherInfo,
            @NonNull LinearLayout llTypeAdd, @NonNull RadioButton rbHave, @NonNull RadioButton rbMan,
            @NonNull RadioButton rbNone, @NonNull RadioButton rbWomen, @NonNull RadioGroup rgGender,
            @NonNull RadioGroup rgOfficeCard, @NonNull RecyclerView rvList, @NonNull SwitchCompat switchDefault,
            @NonNull TextView tvBirthday, @NonNull TextView tvCountryCode, @NonNull TextView tvCountryName,
            @NonNull TextView tvFirstNameHint, @NonNull TextView tvLastNameHint, @NonNull TextView tvNameHint,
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
        this.switchDefault = switchDefault;
        this.tvBirthday = tvBirthday;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryName = tvCountryName;
        this.tvFirstNameHint = tvFirstNameHint;
        this.tvLastNameHint = tvLastNameHint;
        this.tvNameHint = tvNameHint;
        this.tvOfficeCard = tvOfficeCard;
    }

    /**
     * Returns the stored root without any lookup; the return type narrows ViewBinding's View to
     * LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the inflater creates no layout params for the
     * root; this suits a caller that attaches the view itself.
     */
    @NonNull
    public static ActivityPassengerAddV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it. When
     * attachToParent is false, parent may be null; if given, it is still passed to the inflater so
     * it can create layout params for the root.
     */
    @NonNull
    public static ActivityPassengerAddV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent,
        // and bind needs that root; attaching is done by hand instead.
        View root = inflater.inflate(R.layout.activity_passenger_add_v2, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, keeping the layout params set during
            // inflation.
            parent.addView(root);
        }
        // If the layout lacks a required ID, this throws, possibly after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Searches beneath rootView for the 26 IDs in a fixed order and stops at the first lookup that
     * yields null. For example, if the layout had no et_mobile view, the lookups for btn_submit
     * and the two English name fields succeed and the fourth returns null. id still holds
     * R.id.et_mobile, so the exception names that ID, and the remaining 22 IDs are never searched.
     */
    @NonNull
    public static ActivityPassengerAddV2Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so that the first missing view can be reported by name.
        int id;
        // A successful pass returns inside this labelled block, so the statements after it run
        // only when a break has left id on the missing view.
        missingId: {
            // The order of lookups decides which ID is reported when several are missing, not
            // whether binding succeeds.
            id = R.id.btn_submit;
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

            // Only the RecyclerView itself is found here; this class attaches no adapter or layout
            // manager to it.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.switch_default;
            SwitchCompat switchDefault = ViewBindings.findChildViewById(rootView, id);
            if (switchDefault == null) {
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

            // rootView must itself be a LinearLayout, otherwise this cast throws
            // ClassCastException even though every lookup succeeded.
            return new ActivityPassengerAddV2Binding((LinearLayout) rootView, btnSubmit, etEnglishFirstName,
                    etEnglishLastName, etMobile, etName, llFirstName, llLastName, llMobileCode, llNameHint,
                    llOtherInfo, llTypeAdd, rbHave, rbMan, rbNone, rbWomen, rgGender, rgOfficeCard, rvList,
                    switchDefault, tvBirthday, tvCountryCode, tvCountryName, tvFirstNameHint, tvLastNameHint,
                    tvNameHint, tvOfficeCard);
        }
        // getResourceName gives the full package:type/entry form, such as the package followed by
        // ":id/et_mobile", so the message points to the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a layout that no longer matches the
        // binding fails at bind time rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
