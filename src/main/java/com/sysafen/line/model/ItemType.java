/*
 * Annotation type used here as a holder of three int view-type constants.
 */
package com.sysafen.line.model;

public @interface ItemType {
    int BIG_SORT = 0;
    int SMALL_SORT = 1;
    int SMALL_SLIDE = 2;
}
