package com.sysafen.line.picker.wheelpicker.contract;

/**
 * The date and time chosen in a DatimePicker; unused parts are 0.
 */
public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
