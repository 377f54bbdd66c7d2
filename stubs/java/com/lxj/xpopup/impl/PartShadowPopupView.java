// Stand-in for XPopup 2.x (com.lxj.xpopup.impl.PartShadowPopupView): a BasePopupView that shades
// the part of the screen on its side of the anchor, with the custom view next to the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
        shadowBgColor = 0x7F000000;
    }
}
