package com.tencent.wetalk.core.appbase;

/**
 * The text item of the screens' action bars (see TextActionButton).
 */
public class CommonTextActionBarItem extends TextActionButton {
    public CommonTextActionBarItem(CharSequence text) {
        super(text);
    }
}
