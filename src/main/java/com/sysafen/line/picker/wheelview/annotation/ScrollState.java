/*
 * Three scroll state codes, idle 0, dragging 1 and scrolling 2, kept as a source-only @IntDef so
 * lint can check int arguments.
 */
package com.sysafen.line.picker.wheelview.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        ScrollState.IDLE, ScrollState.DRAGGING, ScrollState.SCROLLING
})
@Retention(RetentionPolicy.SOURCE)
public @interface ScrollState {
    int IDLE = 0;
    int DRAGGING = 1;
    int SCROLLING = 2;
}
