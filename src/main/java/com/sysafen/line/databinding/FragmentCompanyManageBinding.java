/*
 * Wraps the fragment_company_manage layout. inflate builds the view tree and hands its root to
 * bind, which finds four RecyclerViews by id and keeps them, along with the ScrollView root, in
 * final fields. A missing id makes bind throw, so every field of a returned binding is set.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class FragmentCompanyManageBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts it to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvEmployee;

  @NonNull
  public final RecyclerView rvFinance;

  @NonNull
  public final RecyclerView rvTravel;

  /**
   * Reached only from bind, after all four lookups found their views.
   */
  private FragmentCompanyManageBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvCompany, @NonNull RecyclerView rvEmployee,
      @NonNull RecyclerView rvFinance, @NonNull RecyclerView rvTravel) {
    this.rootView = rootView;
    this.rvCompany = rvCompany;
    this.rvEmployee = rvEmployee;
    this.rvFinance = rvFinance;
    this.rvTravel = rvTravel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated ScrollView rather than parent, which is the tree that
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_company_manage, parent, false);
    if (attachToParent) {
      // The root is attached before bind, so a bind failure leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rv_company, rv_employee, rv_finance and rv_travel in that order and stops at the
   * first absent id.
   */
  @NonNull
  public static FragmentCompanyManageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Because id is set before each search, a break carries out the id that was not found, and
    // later ids are not checked.
    missingId: {
      id = R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.rv_employee;
      RecyclerView rvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployee == null) {
        break missingId;
      }

      id = R.id.rv_finance;
      RecyclerView rvFinance = ViewBindings.findChildViewById(rootView, id);
      if (rvFinance == null) {
        break missingId;
      }

      id = R.id.rv_travel;
      RecyclerView rvTravel = ViewBindings.findChildViewById(rootView, id);
      if (rvTravel == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type throws ClassCastException once all four
      // views are found.
      return new FragmentCompanyManageBinding((ScrollView) rootView, rvCompany, rvEmployee,
          rvFinance, rvTravel);
    }
    // getResourceName turns the id into a name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
