package com.tencent.gpframework.actionbar;

import android.view.View;
import android.widget.ImageView;

/** An action bar icon; its view is built when the item is added to a bar. */
public class ActionIconItem extends ImageActionBarItem {

    public void setIconRes(int iconRes) {
        setImageRes(iconRes);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public ImageView getContentView() {
        return getView();
    }
}
