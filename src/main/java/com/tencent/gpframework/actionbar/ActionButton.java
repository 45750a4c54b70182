package com.tencent.gpframework.actionbar;

/** An action bar icon button with its own background (see ActionIconItem). */
public class ActionButton extends ActionIconItem {

    public void setBackgroundRes(int backgroundRes) {
        setBackgroundResId(backgroundRes);
    }
}
