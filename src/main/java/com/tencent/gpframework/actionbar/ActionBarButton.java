package com.tencent.gpframework.actionbar;

/** An action bar icon button (see IconActionBarItem). */
public class ActionBarButton extends IconActionBarItem {

    public void setIcon(int iconRes) {
        setIconRes(iconRes);
    }
}
