/*
 * Binds the invoice footer layout: a LinearLayout root with a button, a question row built from
 * several layouts, an arrow icon and a divider, and a RecyclerView. inflate creates the view tree
 * and hands it to bind. bind resolves six IDs in a fixed order and either returns a holder with
 * every field set or throws an exception naming the first absent ID. The holder keeps no state
 * beyond these view references.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewApplyInvoiceFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageView ivQuestionArrow;

  /**
   * Declared as a plain View, so any view type found under line_question is accepted.
   */
  @NonNull
  public final View lineQuestion;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final RelativeLayout rlQuestion;

  /**
   * Only the widget reference is bound; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvQuestion;

  private ViewApplyInvoiceFooterBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull ImageView ivQuestionArrow, @NonNull View lineQuestion,
      @NonNull LinearLayout llQuestion, @NonNull RelativeLayout rlQuestion,
      @NonNull RecyclerView rvQuestion) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivQuestionArrow = ivQuestionArrow;
    this.lineQuestion = lineQuestion;
    this.llQuestion = llQuestion;
    this.rlQuestion = rlQuestion;
    this.rvQuestion = rvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplyInvoiceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, while the
    // three-argument overload lets the inflater derive them from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplyInvoiceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_apply_invoice_footer, parent, false);
    // When attachToParent is true, the root is added as the last child of parent; when it is
    // false, the caller handles placement and parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplyInvoiceFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more;
      // findChildViewById searches the root's descendants, and its result is inferred as Button
      // here. A view of another type under this ID therefore fails with a ClassCastException
      // instead of returning null.
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_question_arrow;
      ImageView ivQuestionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionArrow == null) {
        break missingId;
      }

      id = R.id.line_question;
      View lineQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lineQuestion == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      return new ViewApplyInvoiceFooterBinding((LinearLayout) rootView, btnMore, ivQuestionArrow,
          lineQuestion, llQuestion, rlQuestion, rvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
