/*
 * A single method that turns a non-null item object into its shown text.
 */
package com.sysafen.line.picker.wheelview.contract;

import androidx.annotation.NonNull;

public interface WheelFormatter {

    /**
     * 格式化各个Item的展示文字
     */
    String formatItem(@NonNull Object t);
}
