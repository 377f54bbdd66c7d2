/*
 * Six int codes, 0 through 5, for the corner the curtain is fixed to; @IntDef with SOURCE
 * retention lets lint check int arguments against them and is dropped after compilation.
 */
package com.sysafen.line.picker.wheelview.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 幕布固定在哪个 corner
 */
@IntDef({
        CurtainCorner.NONE, CurtainCorner.ALL, CurtainCorner.TOP,
        CurtainCorner.BOTTOM, CurtainCorner.LEFT, CurtainCorner.RIGHT
})
@Retention(RetentionPolicy.SOURCE)
public @interface CurtainCorner {
    int NONE = 0;
    int ALL = 1;
    int TOP = 2;
    int BOTTOM = 3;
    int LEFT = 4;
    int RIGHT = 5;
}
