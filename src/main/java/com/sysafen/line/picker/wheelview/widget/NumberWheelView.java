package com.sysafen.line.picker.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {
    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 必须通过{@link #setRange}方法设为数据。
     * @see #setRange(int min, int max, int step)
     * @see #setRange(float min, float max, float step)
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    @Override
    public void setData(List<?> list) {
        if (isInEditMode()) {
            //此处用于预览
            super.setData(generatePreviewData());
        } else {
            throw new UnsupportedOperationException("Use setRange instead");
        }
    }

    @Override
    public List<?> generatePreviewData() {
        List<Integer> data = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            data.add(i);
        }
        return data;
    }

    /**
     * 生成上下限范围数据
     * 包含上下限
     *
     * @param min 下限
     * @param max 上限
     */
    public void setRange(int min, int max, int step) {
        // The bounds may be given in either order, and both ends are included. For example,
        // setRange(5, 1, 2) yields 1, 3, 5. The step is expected to be positive.
        int tempMin = Math.min(min, max);
        int tempMax = Math.max(min, max);
        // This is only an initial capacity. Here it is (5 - 1) / 2 = 2, and the list grows to hold
        // the third value.
        List<Integer> data = new ArrayList<>((tempMax - tempMin) / step);
        for (int i = tempMin; i <= tempMax; i += step) {
            data.add(i);
        }
        super.setData(data);
    }

    /**
     * 生成上下限范围数据
     * 包含上下限
     *
     * @param min 下限
     * @param max 上限
     */
    public void setRange(float min, float max, float step) {
        // The bounds may be given in either order. Each value is computed from the lower bound and
        // its index, so rounding does not build up and the upper bound is kept when a step lands on it.
        float tempMin = Math.min(min, max);
        float tempMax = Math.max(min, max);
        List<Float> data = new ArrayList<>((int) ((tempMax - tempMin) / step));
        for (int i = 0; tempMin + i * step <= tempMax; i++) {
            data.add(tempMin + i * step);
        }
        super.setData(data);
    }
}
