/*
 * Gives typed access to ten views of the organization list layout, so callers use fields rather
 * than repeated id lookups. The constructor is private, so both inflate overloads end in bind,
 * which is the one path that builds an instance. bind resolves the ids in a fixed order and stops
 * at the first view it cannot find, throwing with that view's resource name, so any instance that
 * exists has all ten fields set. The root must be a LinearLayout, since bind casts it once every
 * lookup has passed.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityBOrganizationListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final Button btnReturn;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvListDept;

    @NonNull
    public final RecyclerView rvListEmployee;

    @NonNull
    public final TextView tvAddEmployee;

    @NonNull
    public final TextView tvDeptName;

    /**
     * Only bind calls this, and only with views it has already checked for null, which is what
     * makes the NonNull marks on the fields hold.
     */
    private ActivityBOrganizationListBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnAdd, @NonNull Button btnReturn, @NonNull EditText etSearch,
            @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull RecyclerView rvList,
            @NonNull RecyclerView rvListDept, @NonNull RecyclerView rvListEmployee,
            @NonNull TextView tvAddEmployee, @NonNull TextView tvDeptName) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnReturn = btnReturn;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.rvList = rvList;
        this.rvListDept = rvListDept;
        this.rvListEmployee = rvListEmployee;
        this.tvAddEmployee = tvAddEmployee;
        this.tvDeptName = tvDeptName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the very view bind received, typed as LinearLayout rather than the plain View
        // that the ViewBinding interface declares.
        return rootView;
    }

    @NonNull
    public static ActivityBOrganizationListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no container to build layout params
        // from, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBOrganizationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach: with true it would return parent, and bind
        // would then search and cast the wrong view. parent still supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.activity_b_organization_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBOrganizationListBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block and skips the constructor call, while id
        // keeps the value of the lookup that failed.
        missingId: {
            id = R.id.btn_add;
            // findChildViewById is generic, so the assignment casts its result; a view with this
            // id but another class fails with ClassCastException rather than the missing-view
            // error.
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            // Later lookups run only if earlier ones succeed: with both btn_return and rv_list
            // absent, the error names btn_return, and rv_list is never searched.
            id = R.id.btn_return;
            Button btnReturn = ViewBindings.findChildViewById(rootView, id);
            if (btnReturn == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rv_list_dept;
            RecyclerView rvListDept = ViewBindings.findChildViewById(rootView, id);
            if (rvListDept == null) {
                break missingId;
            }

            id = R.id.rv_list_employee;
            RecyclerView rvListEmployee = ViewBindings.findChildViewById(rootView, id);
            if (rvListEmployee == null) {
                break missingId;
            }

            id = R.id.tv_add_employee;
            TextView tvAddEmployee = ViewBindings.findChildViewById(rootView, id);
            if (tvAddEmployee == null) {
                break missingId;
            }

            id = R.id.tv_dept_name;
            TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeptName == null) {
                break missingId;
            }

            // Reached only after all ten views were found; the cast to LinearLayout is the last
            // check and fails if the layout's root is some other type.
            return new ActivityBOrganizationListBinding((LinearLayout) rootView, btnAdd, btnReturn,
                    etSearch, ivClear, ivSearch, rvList, rvListDept, rvListEmployee, tvAddEmployee,
                    tvDeptName);
        }
        // Reached only through a break. The message carries the full resource name, for example
        // "com.sysafen.line:id/btn_add" when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
