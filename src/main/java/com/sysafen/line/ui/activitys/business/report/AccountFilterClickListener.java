/*
 * Click listener that keeps the filter panel's views and passes them, along with the clicked view,
 * to the static handleFilterClick of BAccountDetailActivity on each click, so the filtering logic
 * stays in the activity and this object only carries the arguments.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class AccountFilterClickListener implements View.OnClickListener {
	public final BAccountDetailActivity activity;
	public final TextView[] titleViews;
	public final TextView[] valueViews;
	public final TextView[] hintViews;
	public final EditText startInput;
	public final EditText endInput;
	public final TextView submitView;

	public AccountFilterClickListener(BAccountDetailActivity activity, TextView[] titleViews, TextView[] valueViews, TextView[] hintViews, EditText startInput, EditText endInput, TextView submitView) {
		this.activity = activity;
		this.titleViews = titleViews;
		this.valueViews = valueViews;
		this.hintViews = hintViews;
		this.startInput = startInput;
		this.endInput = endInput;
		this.submitView = submitView;
	}

	@Override
	public final void onClick(View view) {
		// The argument order must match handleFilterClick's parameter order; the arrays are passed
		// as references, so the handler sees the views' current contents at click time.
		BAccountDetailActivity.handleFilterClick(activity, titleViews, valueViews, hintViews, startInput, endInput, submitView, view);
	}
}
