package com.tencent.wetalk.core.appbase;

import android.view.View;
import android.widget.ImageView;

/**
 * The icon item of the screens' action bars (see ActionBarIconButton).
 */
public class CommonIconActionBarItem extends ActionBarIconButton {
    public CommonIconActionBarItem(int iconRes) {
        super(iconRes);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public ImageView getContentView() {
        return getView();
    }
}
