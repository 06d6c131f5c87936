// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums): the stand-in shows no animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, ScaleAlphaFromLeftTop, TranslateAlphaFromLeft, TranslateAlphaFromRight,
    TranslateFromBottom
}
