/*
 * Puts a DatimeWheelLayout into the bottom dialog. When 确定 is tapped, it hands the wheels'
 * selected date and time to the listener as six ints.
 */
package com.sysafen.line.picker.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;

/**
 * Date and time picker dialog; its wheels are set up through getWheelLayout().
 */
public class DatimePicker extends ModalDialog {

    private DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener listener;

    public DatimePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView(Activity activity) {
        wheelLayout = new DatimeWheelLayout(activity);
        return wheelLayout;
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        // With no listener the pick is dropped, but the dialog still closes, because ModalDialog
        // dismisses after onOk returns.
        if (listener != null) {
            DatimeEntity v = wheelLayout.getSelectedValue();
            listener.onDatimePicked(v.getYear(), v.getMonth(), v.getDay(), v.getHour(), v.getMinute(), v.getSecond());
        }
    }
}
