package com.tencent.wetalk.core.appbase;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;

/**
 * The text item of the screens' action bars (see TextActionButton).
 */
public class CommonTextActionBarItem extends TextActionButton {
    public CommonTextActionBarItem() {
    }

    public CommonTextActionBarItem(CharSequence text) {
        super(text);
    }

    public CommonTextActionBarItem(Context context, int textRes) {
        super(context.getString(textRes));
    }

    /** With its own text colours for the enabled and the disabled state. */
    public CommonTextActionBarItem(Context context, int textRes, int enabledColorRes, int disabledColorRes) {
        this(context, textRes);
        setTextColor(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {}},
                new int[]{ContextCompat.getColor(context, disabledColorRes), ContextCompat.getColor(context, enabledColorRes)}));
    }
}
