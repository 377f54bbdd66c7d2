/*
 * Holds one price option as a text, a float minimum and maximum, and a select flag, with no logic
 * beyond storing them.
 */
package com.sysafen.line.model.hotel;

public class OptionPriceModel {
    private float min;
    private float max;
    private String content;
    private boolean select;

    /**
     * Arguments come in the order content, min, max. Nothing checks that min is at most max, so
     * ("a", 300f, 100f) is stored as given, and select starts false.
     */
    public OptionPriceModel(String content, float min, float max) {
        this.content = content;
        this.min = min;
        this.max = max;
    }

    /**
     * Leaves min and max at 0.0f, content null and select false.
     */
    public OptionPriceModel() {
    }

    public String getContent() {
        return content;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public boolean isSelect() {
        return select;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
