package com.tencent.gpframework.actionbar;

import android.view.View;

/** An action bar icon (see ActionIconItem), in the form the profile screens set it up. */
public class IconActionBarItem extends ActionIconItem {

    public void setIconResources(int iconRes) {
        setIconRes(iconRes);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }
}
