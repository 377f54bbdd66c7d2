/*
 * Binds the train-order screen's views to fields on TrainOrderActivity and routes clicks from five
 * views to that activity's single onClick method, then undoes both in unbind. The constructor
 * looks up each view by id under a root view and casts it to the field's type. The five clickable
 * views are also kept in private fields, so unbind can detach their listeners after it nulls the
 * activity's view fields. unbind works once; a second call throws because target has already been
 * cleared.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.PassengersView;

public class TrainOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled; it becomes null after unbind, which marks the bindings
     * as cleared.
     */
    private TrainOrderActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners;
     * backImageView has no matching activity field, so this is its only reference.
     */
    private View commitBtnView;
    private View orderRelView;
    private View noDataLayoutView;
    private View seatRequestView;
    private View backImageView;

    @UiThread
    public TrainOrderActivity_ViewBinding(TrainOrderActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window;
        // the layout must already be on the window or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainOrderActivity_ViewBinding(final TrainOrderActivity target, View source) {
        // Stored first so unbind can later reach the same activity and clear its fields.
        this.target = target;

        // Each required lookup fails with an exception if the id is absent or the view has another
        // type; the quoted text names the field in that error.
        target.startAddrValue = Utils.findRequiredViewAsType(source, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
        target.endAddrValue = Utils.findRequiredViewAsType(source, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
        target.dateValue = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'dateValue'", TextView.class);
        target.depArrTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_time_value, "field 'depArrTimeValue'", TextView.class);
        target.depArrImgValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_img_value, "field 'depArrImgValue'", ImageView.class);
        target.trainNoValue = Utils.findRequiredViewAsType(source, R.id.train_no_value, "field 'trainNoValue'", TextView.class);
        target.depTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_time_value, "field 'depTimeValue'", TextView.class);
        target.depAddrValue = Utils.findRequiredViewAsType(source, R.id.dep_addr_value, "field 'depAddrValue'", TextView.class);
        target.arrTimeValue = Utils.findRequiredViewAsType(source, R.id.arr_time_value, "field 'arrTimeValue'", TextView.class);
        target.arrAddrValue = Utils.findRequiredViewAsType(source, R.id.arr_addr_value, "field 'arrAddrValue'", TextView.class);
        target.seatsTypeValue = Utils.findRequiredViewAsType(source, R.id.seats_type_value, "field 'seatsTypeValue'", TextView.class);
        target.seatsPriceValue = Utils.findRequiredViewAsType(source, R.id.seats_price_value, "field 'seatsPriceValue'", TextView.class);
        target.seatsPeopleValue = Utils.findRequiredViewAsType(source, R.id.seats_people_value, "field 'seatsPeopleValue'", TextView.class);
        target.passengersView = Utils.findRequiredViewAsType(source, R.id.passengers_view, "field 'passengersView'", PassengersView.class);
        target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", EditText.class);
        target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
        target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", InsuranceView.class);
        target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
        // Fetched as a plain View before the cast because the same instance is needed for the
        // typed field, the listener and the commitBtnView reference. The description names both
        // the field and the method, so a failure points at both.
        View viewCommitBtnValue = Utils.findRequiredView(source, R.id.commit_btn_value, "field 'commitBtnValue' and method 'onClick'");
        target.commitBtnValue = Utils.castView(viewCommitBtnValue, R.id.commit_btn_value, "field 'commitBtnValue'", TextView.class);
        commitBtnView = viewCommitBtnValue;
        // The debouncing listener ignores a click that arrives right after another, so a quick
        // double tap on this button reaches onClick once.
        viewCommitBtnValue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here forwards to the same onClick, so the activity must tell the
                // five sources apart by the id of v.
                target.onClick(v);
            }
        });
        // From here the pattern repeats: plain views are bound directly, and clickable ones also
        // get a listener and a stored reference.
        target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
        View viewOrderRelValue = Utils.findRequiredView(source, R.id.order_rel_value, "field 'orderRelValue' and method 'onClick'");
        target.orderRelValue = Utils.castView(viewOrderRelValue, R.id.order_rel_value, "field 'orderRelValue'", LinearLayout.class);
        orderRelView = viewOrderRelValue;
        viewOrderRelValue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
        target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.dayValue = Utils.findRequiredViewAsType(source, R.id.day_value, "field 'dayValue'", TextView.class);
        // The empty-state layout is clickable as well, so a tap on it goes to onClick like the
        // order and commit views.
        View viewNoDataLayout = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
        target.noDataLayout = Utils.castView(viewNoDataLayout, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
        noDataLayoutView = viewNoDataLayout;
        viewNoDataLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.orderDetRelValue = Utils.findRequiredViewAsType(source, R.id.order_det_rel_value, "field 'orderDetRelValue'", RelativeLayout.class);
        target.changeValue = Utils.findRequiredViewAsType(source, R.id.change_value, "field 'changeValue'", TextView.class);
        target.titleRel = Utils.findRequiredViewAsType(source, R.id.title_rel, "field 'titleRel'", LinearLayout.class);
        View viewSeatRequestValue = Utils.findRequiredView(source, R.id.seat_request_value, "field 'seatRequestValue' and method 'onClick'");
        target.seatRequestValue = Utils.castView(viewSeatRequestValue, R.id.seat_request_value, "field 'seatRequestValue'", TextView.class);
        seatRequestView = viewSeatRequestValue;
        viewSeatRequestValue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back image only needs a listener and has no field on the activity, so the
        // description names the method alone and no cast is done.
        View viewBackImageValue = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
        backImageView = viewBackImageValue;
        viewBackImageValue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable for the clearing below after the field is
        // nulled.
        TrainOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so a repeated unbind fails at the check above instead of
        // clearing twice.
        this.target = null;
        
        // Nulling the activity's view fields drops its references to this layout; code that reads
        // them after unbind gets null.
        target.startAddrValue = null;
        target.endAddrValue = null;
        target.dateValue = null;
        target.depArrTimeValue = null;
        target.depArrImgValue = null;
        target.trainNoValue = null;
        target.depTimeValue = null;
        target.depAddrValue = null;
        target.arrTimeValue = null;
        target.arrAddrValue = null;
        target.seatsTypeValue = null;
        target.seatsPriceValue = null;
        target.seatsPeopleValue = null;
        target.passengersView = null;
        target.contactValue = null;
        target.phoneValue = null;
        target.insuranceView = null;
        target.priceValue = null;
        target.commitBtnValue = null;
        target.orderDetImg = null;
        target.orderRelValue = null;
        target.contentView = null;
        target.noDataImage = null;
        target.noDataText = null;
        target.dayValue = null;
        target.noDataLayout = null;
        target.orderDetRelValue = null;
        target.changeValue = null;
        target.titleRel = null;
        target.seatRequestValue = null;

        // Each listener is removed so the views stop holding the anonymous listener, which
        // references the activity; each reference is then nulled so this object keeps no views
        // either.
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
        orderRelView.setOnClickListener(null);
        orderRelView = null;
        noDataLayoutView.setOnClickListener(null);
        noDataLayoutView = null;
        seatRequestView.setOnClickListener(null);
        seatRequestView = null;
        // The back view is cleared last, the same way as the four stored views before it.
        backImageView.setOnClickListener(null);
        backImageView = null;

    }
}
