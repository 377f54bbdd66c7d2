/*
 * Shows three wheels side by side. The second wheel's items come from the Provider for the first
 * wheel's current item, and the third wheel's items from the second wheel's current item. setData
 * must run before setDefaultValue and before any wheel settles, because the fill methods call the
 * provider. When a wheel settles, the wheels after it are refilled, and the listener receives all
 * three current items.
 */
package com.sysafen.line.picker.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.sysafen.line.picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.sysafen.line.picker.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Three linked wheels: the second wheel offers what belongs to the first wheel's item, the third
 * what belongs to the second's (province, city, county).
 */
public class LinkageWheelLayout extends BaseWheelLayout {

    /**
     * Returns the child items of an item. A null return gives an empty wheel.
     */
    public interface Provider {
        List<?> secondData(Object first);

        List<?> thirdData(Object second);
    }

    private final WheelView first, second, third;
    private Provider provider;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        super(context);
        first = register(new WheelView(context));
        second = register(new WheelView(context));
        third = register(new WheelView(context));
        for (WheelView wheel : wheels) {
            addView(wheel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public WheelView getFirstWheelView() {
        return first;
    }

    public WheelView getSecondWheelView() {
        return second;
    }

    public WheelView getThirdWheelView() {
        return third;
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(List<?> firstData, Provider provider) {
        this.provider = provider;
        first.setData(firstData);
        // first.setData clamps the first wheel's old position into the new list rather than
        // resetting it to 0. The next two wheels are then filled for whatever item it now shows.
        fillSecond(null, null);
    }

    /**
     * Selects the items shown as these texts, as far as they are found.
     */
    public void setDefaultValue(String firstText, String secondText, String thirdText) {
        // If firstText matches no item, the first wheel keeps its position, and the other two are
        // still refilled for it.
        first.setDefaultValue(firstText);
        fillSecond(secondText, thirdText);
    }

    private void fillSecond(String secondText, String thirdText) {
        second.setData(listOrEmpty(provider.secondData(first.getCurrentItem())));
        // Going to position 0 first means a null or unmatched text leaves the wheel on its first
        // item instead of an index kept from the old list.
        second.setDefaultPosition(0);
        second.setDefaultValue(secondText);
        fillThird(thirdText);
    }

    private void fillThird(String thirdText) {
        Object item = second.getCurrentItem();
        // An empty second wheel has a null current item. The provider is not asked then, and the
        // third wheel is emptied.
        third.setData(item == null ? new ArrayList<>() : listOrEmpty(provider.thirdData(item)));
        third.setDefaultPosition(0);
        third.setDefaultValue(thirdText);
    }

    private static List<?> listOrEmpty(List<?> list) {
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        // Only the wheels after the moved one are refilled; settling the third wheel changes no
        // data.
        if (view == first) {
            fillSecond(null, null);
        } else if (view == second) {
            fillThird(null);
        }
        // Fires after the refill, so the listener sees the new second and third items. Any of the
        // three may be null when its wheel is empty.
        if (listener != null) {
            listener.onLinkageSelected(first.getCurrentItem(), second.getCurrentItem(), third.getCurrentItem());
        }
    }
}
