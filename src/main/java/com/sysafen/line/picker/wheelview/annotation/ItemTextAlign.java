/*
 * Three int codes for item text alignment, center 0, left 1 and right 2, checked by lint through a
 * source-only @IntDef.
 */
package com.sysafen.line.picker.wheelview.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Item Text 的对齐方式
 */
@IntDef({
        ItemTextAlign.CENTER, ItemTextAlign.LEFT, ItemTextAlign.RIGHT
})
@Retention(RetentionPolicy.SOURCE)
public @interface ItemTextAlign {
    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;
}
