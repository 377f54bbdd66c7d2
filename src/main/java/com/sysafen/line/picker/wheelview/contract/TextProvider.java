/*
 * A single no-argument method through which an object supplies its display text.
 */
package com.sysafen.line.picker.wheelview.contract;

public interface TextProvider {
    String provideText();
}
