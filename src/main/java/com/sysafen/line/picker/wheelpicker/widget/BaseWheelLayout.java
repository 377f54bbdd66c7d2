/*
 * A horizontal, centered row of WheelViews that subclasses add through register. Each registered
 * wheel sends its scroll and selection events to this layout. The style setters loop over the
 * registered wheels so they all look alike. The listener methods do nothing here; subclasses
 * override onWheelSelected to link one wheel to another.
 */
package com.sysafen.line.picker.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.sysafen.line.picker.wheelview.contract.OnWheelChangedListener;
import com.sysafen.line.picker.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of wheels that share their look: the style setters apply to every wheel. Subclasses react
 * to a wheel settling in onWheelSelected.
 */
public class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {

    /**
     * Filled only by register, in call order. A style setter changes only the wheels already
     * registered, so it has to be called after the subclass constructor.
     */
    protected final List<WheelView> wheels = new ArrayList<>();

    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Registers a wheel of this layout; the caller places it in the view tree.
     */
    protected <W extends WheelView> W register(W wheel) {
        // This layout becomes the wheel's only listener. Setting another listener on the wheel
        // later would cut it off from the layout's onWheelSelected handling.
        wheel.setOnWheelChangedListener(this);
        wheels.add(wheel);
        return wheel;
    }

    public void setTextColor(int color) {
        for (WheelView wheel : wheels) wheel.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheel : wheels) wheel.setSelectedTextColor(color);
    }

    public void setSelectedTextBold(boolean bold) {
        for (WheelView wheel : wheels) wheel.setSelectedTextBold(bold);
    }

    public void setTextSize(float px) {
        for (WheelView wheel : wheels) wheel.setTextSize(px);
    }

    public void setSelectedTextSize(float px) {
        for (WheelView wheel : wheels) wheel.setSelectedTextSize(px);
    }

    public void setCyclicEnabled(boolean cyclic) {
        for (WheelView wheel : wheels) wheel.setCyclicEnabled(cyclic);
    }

    public void setVisibleItemCount(int count) {
        // Each wheel rounds the count itself, to an odd number of at least 3.
        for (WheelView wheel : wheels) wheel.setVisibleItemCount(count);
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView wheel : wheels) wheel.setIndicatorEnabled(enabled);
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView wheel : wheels) wheel.setCurtainEnabled(enabled);
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    @Override
    public void onWheelScrolled(WheelView view, int offset) {
    }

    /**
     * Called once a wheel settles on a position different from its previous one, and only then.
     */
    @Override
    public void onWheelSelected(WheelView view, int position) {
    }

    @Override
    public void onWheelLoopFinished(WheelView view) {
    }
}
