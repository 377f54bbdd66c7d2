// Stand-in for XPopup 2.x (com.lxj.xpopup.enums.PopupPosition), which no registry here serves: the
// side of the anchor view that a popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
