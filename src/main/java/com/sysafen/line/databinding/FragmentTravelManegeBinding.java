/*
 * Gives typed access to the views of the fragment_travel_manege layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind resolves 34 child views by resource id in a fixed order, stops at the first one it
 * cannot find, and otherwise hands them all to the private constructor. The resulting instance
 * never changes: every field is final and set once from bind's results, and getRoot returns the
 * same FrameLayout that bind received.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.sysafen.line.R;

public final class FragmentTravelManegeBinding implements ViewBinding {
  /**
   * Root of the tree the fields below belong to, exposed only through getRoot; it is the View
   * given to bind, narrowed to FrameLayout by the cast there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A chart view from the MPAndroidChart library; the view under bar_chart must be a BarChart or a
   * subclass, otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final BarChart barChart;

  /**
   * Like every public field here, this holds exactly the object bind found, and since only bind
   * calls the constructor, it is non-null whenever a binding exists.
   */
  @NonNull
  public final Button btnCreditBill;

  @NonNull
  public final Button btnPrepayBill;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final ImageView ivAuthStatus;

  @NonNull
  public final LinearLayout llAuthStatus;

  @NonNull
  public final LinearLayout llOpenCredit;

  @NonNull
  public final LinearLayout llOpenPrepay;

  @NonNull
  public final LinearLayout llRateBar;

  @NonNull
  public final LinearLayout llRepayBar;

  @NonNull
  public final LinearLayout llSettleCard;

  @NonNull
  public final LinearLayout llSettleCredit;

  @NonNull
  public final LinearLayout llSettleIntro;

  @NonNull
  public final LinearLayout llSettleNone;

  @NonNull
  public final LinearLayout llSettlePrepay;

  /**
   * The three RecyclerView fields are only located by this class; no adapter or layout manager is
   * set here, so callers must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvEmployee;

  @NonNull
  public final RecyclerView rvFinance;

  @NonNull
  public final RecyclerView rvTravelManagement;

  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCostAmount;

  @NonNull
  public final TextView tvCreditAvailable;

  @NonNull
  public final TextView tvCreditConsume;

  @NonNull
  public final TextView tvCreditDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPieFlightAmount;

  @NonNull
  public final TextView tvPieHotelAmount;

  @NonNull
  public final TextView tvPieTrainAmount;

  @NonNull
  public final TextView tvPrepayBalance;

  @NonNull
  public final TextView tvPrepayConsume;

  @NonNull
  public final TextView tvRepayAction;

  @NonNull
  public final TextView tvRepayInfo;

  /**
   * Typed as plain View, so any view class under view_status passes bind, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private, so bind is the only way to build an instance; the parameter order must match the
   * argument list in bind's return, because most parameters share a type and a swap would still
   * compile.
   */
  private FragmentTravelManegeBinding(@NonNull FrameLayout rootView, @NonNull BarChart barChart,
      @NonNull Button btnCreditBill, @NonNull Button btnPrepayBill, @NonNull Button btnRecharge,
      @NonNull ImageView ivAuthStatus, @NonNull LinearLayout llAuthStatus,
      @NonNull LinearLayout llOpenCredit, @NonNull LinearLayout llOpenPrepay,
      @NonNull LinearLayout llRateBar, @NonNull LinearLayout llRepayBar,
      @NonNull LinearLayout llSettleCard, @NonNull LinearLayout llSettleCredit,
      @NonNull LinearLayout llSettleIntro, @NonNull LinearLayout llSettleNone,
      @NonNull LinearLayout llSettlePrepay, @NonNull RecyclerView rvEmployee,
      @NonNull RecyclerView rvFinance, @NonNull RecyclerView rvTravelManagement,
      @NonNull TextView tvAccountDetail, @NonNull TextView tvAuthStatus, @NonNull TextView tvCompany,
      @NonNull TextView tvCostAmount, @NonNull TextView tvCreditAvailable,
      @NonNull TextView tvCreditConsume, @NonNull TextView tvCreditDesc, @NonNull TextView tvMore,
      @NonNull TextView tvPieFlightAmount, @NonNull TextView tvPieHotelAmount,
      @NonNull TextView tvPieTrainAmount, @NonNull TextView tvPrepayBalance,
      @NonNull TextView tvPrepayConsume, @NonNull TextView tvRepayAction,
      @NonNull TextView tvRepayInfo, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnCreditBill = btnCreditBill;
    this.btnPrepayBill = btnPrepayBill;
    this.btnRecharge = btnRecharge;
    this.ivAuthStatus = ivAuthStatus;
    this.llAuthStatus = llAuthStatus;
    this.llOpenCredit = llOpenCredit;
    this.llOpenPrepay = llOpenPrepay;
    this.llRateBar = llRateBar;
    this.llRepayBar = llRepayBar;
    this.llSettleCard = llSettleCard;
    this.llSettleCredit = llSettleCredit;
    this.llSettleIntro = llSettleIntro;
    this.llSettleNone = llSettleNone;
    this.llSettlePrepay = llSettlePrepay;
    this.rvEmployee = rvEmployee;
    this.rvFinance = rvFinance;
    this.rvTravelManagement = rvTravelManagement;
    this.tvAccountDetail = tvAccountDetail;
    this.tvAuthStatus = tvAuthStatus;
    this.tvCompany = tvCompany;
    this.tvCostAmount = tvCostAmount;
    this.tvCreditAvailable = tvCreditAvailable;
    this.tvCreditConsume = tvCreditConsume;
    this.tvCreditDesc = tvCreditDesc;
    this.tvMore = tvMore;
    this.tvPieFlightAmount = tvPieFlightAmount;
    this.tvPieHotelAmount = tvPieHotelAmount;
    this.tvPieTrainAmount = tvPieTrainAmount;
    this.tvPrepayBalance = tvPrepayBalance;
    this.tvPrepayConsume = tvPrepayConsume;
    this.tvRepayAction = tvRepayAction;
    this.tvRepayInfo = tvRepayInfo;
    this.viewStatus = viewStatus;
  }

  /**
   * Satisfies ViewBinding with a covariant FrameLayout return, and gives back the same object on
   * every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout_ attributes are not turned into LayoutParams
   * and the root is attached nowhere.
   */
  @NonNull
  public static FragmentTravelManegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentTravelManegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false builds LayoutParams for the root
    // from that parent while leaving the attach to the addView below.
    View root = inflater.inflate(R.layout.fragment_travel_manege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one built by inflate; rootView must be a
   * FrameLayout and must contain every id looked up below.
   */
  @NonNull
  public static FragmentTravelManegeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Locals declared inside this labeled block go out of scope at a break, which is why id is
    // declared outside it: after a break it still holds the id whose lookup returned null. For
    // example, if ll_rate_bar and tv_more are both absent, the block stops at ll_rate_bar, and
    // tv_more is never checked.
    missingId: {
      id = R.id.bar_chart;
      // findChildViewById searches the children of rootView for the id; its generic result is cast
      // on assignment, so a view of the wrong class throws ClassCastException instead of yielding
      // null.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btn_credit_bill;
      Button btnCreditBill = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditBill == null) {
        break missingId;
      }

      id = R.id.btn_prepay_bill;
      Button btnPrepayBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPrepayBill == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.iv_auth_status;
      ImageView ivAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthStatus == null) {
        break missingId;
      }

      id = R.id.ll_auth_status;
      LinearLayout llAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAuthStatus == null) {
        break missingId;
      }

      id = R.id.ll_open_credit;
      LinearLayout llOpenCredit = ViewBindings.findChildViewById(rootView, id);
      if (llOpenCredit == null) {
        break missingId;
      }

      id = R.id.ll_open_prepay;
      LinearLayout llOpenPrepay = ViewBindings.findChildViewById(rootView, id);
      if (llOpenPrepay == null) {
        break missingId;
      }

      id = R.id.ll_rate_bar;
      LinearLayout llRateBar = ViewBindings.findChildViewById(rootView, id);
      if (llRateBar == null) {
        break missingId;
      }

      id = R.id.ll_repay_bar;
      LinearLayout llRepayBar = ViewBindings.findChildViewById(rootView, id);
      if (llRepayBar == null) {
        break missingId;
      }

      id = R.id.ll_settle_card;
      LinearLayout llSettleCard = ViewBindings.findChildViewById(rootView, id);
      if (llSettleCard == null) {
        break missingId;
      }

      id = R.id.ll_settle_credit;
      LinearLayout llSettleCredit = ViewBindings.findChildViewById(rootView, id);
      if (llSettleCredit == null) {
        break missingId;
      }

      id = R.id.ll_settle_intro;
      LinearLayout llSettleIntro = ViewBindings.findChildViewById(rootView, id);
      if (llSettleIntro == null) {
        break missingId;
      }

      id = R.id.ll_settle_none;
      LinearLayout llSettleNone = ViewBindings.findChildViewById(rootView, id);
      if (llSettleNone == null) {
        break missingId;
      }

      id = R.id.ll_settle_prepay;
      LinearLayout llSettlePrepay = ViewBindings.findChildViewById(rootView, id);
      if (llSettlePrepay == null) {
        break missingId;
      }

      // Each lookup sets id before searching, so the label always reports the view that actually
      // failed, not the previous one.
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

      id = R.id.rv_travel_management;
      RecyclerView rvTravelManagement = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelManagement == null) {
        break missingId;
      }

      id = R.id.tv_account_detail;
      TextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_cost_amount;
      TextView tvCostAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCostAmount == null) {
        break missingId;
      }

      id = R.id.tv_credit_available;
      TextView tvCreditAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAvailable == null) {
        break missingId;
      }

      id = R.id.tv_credit_consume;
      TextView tvCreditConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditConsume == null) {
        break missingId;
      }

      id = R.id.tv_credit_desc;
      TextView tvCreditDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pie_flight_amount;
      TextView tvPieFlightAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPieFlightAmount == null) {
        break missingId;
      }

      id = R.id.tv_pie_hotel_amount;
      TextView tvPieHotelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPieHotelAmount == null) {
        break missingId;
      }

      id = R.id.tv_pie_train_amount;
      TextView tvPieTrainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPieTrainAmount == null) {
        break missingId;
      }

      id = R.id.tv_prepay_balance;
      TextView tvPrepayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepayBalance == null) {
        break missingId;
      }

      id = R.id.tv_prepay_consume;
      TextView tvPrepayConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepayConsume == null) {
        break missingId;
      }

      id = R.id.tv_repay_action;
      TextView tvRepayAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayAction == null) {
        break missingId;
      }

      id = R.id.tv_repay_info;
      TextView tvRepayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayInfo == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 34 lookups found a view.
      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another layout class; the arguments
      // follow constructor order exactly.
      return new FragmentTravelManegeBinding((FrameLayout) rootView, barChart, btnCreditBill,
          btnPrepayBill, btnRecharge, ivAuthStatus, llAuthStatus, llOpenCredit, llOpenPrepay,
          llRateBar, llRepayBar, llSettleCard, llSettleCredit, llSettleIntro, llSettleNone,
          llSettlePrepay, rvEmployee, rvFinance, rvTravelManagement, tvAccountDetail, tvAuthStatus,
          tvCompany, tvCostAmount, tvCreditAvailable, tvCreditConsume, tvCreditDesc, tvMore,
          tvPieFlightAmount, tvPieHotelAmount, tvPieTrainAmount, tvPrepayBalance, tvPrepayConsume,
          tvRepayAction, tvRepayInfo, viewStatus);
    }
    // Converts the numeric id to its full resource name of the form package:id/entry, so a missing
    // tv_more shows up as a name ending in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully populated binding or this exception, never a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
