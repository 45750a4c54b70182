package com.tencent.gpframework.bidiswipe;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

/**
 * An image on a disc of one colour, as large as the given radius.
 */
class CircleImageView extends ImageView {
    CircleImageView(Context context, int color, float radius) {
        super(context);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(color);
        setBackgroundDrawable(circle);
        int diameter = (int) (radius * 2);
        setMinimumWidth(diameter);
        setMinimumHeight(diameter);
    }
}
