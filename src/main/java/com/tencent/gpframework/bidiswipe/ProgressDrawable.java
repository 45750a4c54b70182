package com.tencent.gpframework.bidiswipe;

import android.content.Context;
import android.support.v4.widget.CircularProgressDrawable;
import android.view.View;

/**
 * The spinning arc with an arrow that a circle progress widget shows; setColor colours the disc
 * behind it.
 */
class ProgressDrawable extends CircularProgressDrawable {
    ProgressDrawable(Context context, View parent) {
        super(context);
        setStyle(DEFAULT);
    }

    void setColor(int color) {
        setBackgroundColor(color);
    }
}
