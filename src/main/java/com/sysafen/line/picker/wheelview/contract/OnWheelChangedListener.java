/*
 * Four callbacks, each given the WheelView concerned, for scroll state, scroll offset, selected
 * position and the end of a loop.
 */
package com.sysafen.line.picker.wheelview.contract;

import com.sysafen.line.picker.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelScrollStateChanged(WheelView view, int state);
    void onWheelScrolled(WheelView view, int offset);
    void onWheelSelected(WheelView view, int position);
    void onWheelLoopFinished(WheelView view);
}
