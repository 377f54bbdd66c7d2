/*
 * Forwards each click to BTicketOfferActivity.onReasonClick. It passes the activity, reason
 * section, title view, reason list and hint view captured at construction, plus the clicked view.
 */
package com.sysafen.line.ui.activitys.business;

import android.view.View;
import android.widget.TextView;

import java.util.List;

public final class ReasonClickListener implements View.OnClickListener {
    public final BTicketOfferActivity activity;
    public final BTicketOfferActivity.ReasonSection reasonSection;
    public final TextView titleView;
    public final List reasons;
    public final TextView hintView;

    public ReasonClickListener(BTicketOfferActivity activity, BTicketOfferActivity.ReasonSection reasonSection, TextView titleView, List reasons, TextView hintView) {
        this.activity = activity;
        this.reasonSection = reasonSection;
        this.titleView = titleView;
        this.reasons = reasons;
        this.hintView = hintView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BTicketOfferActivity.onReasonClick(this.activity, this.reasonSection, this.titleView, this.reasons, this.hintView, view);
    }
}
