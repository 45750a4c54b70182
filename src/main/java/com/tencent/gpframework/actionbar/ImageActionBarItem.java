/*
 * Keeps an image resource for an action bar item and shows it in a plain ImageView, whether it is
 * set before or after the view exists.
 */
package com.tencent.gpframework.actionbar;

import android.content.Context;
import android.widget.ImageView;

/** An action bar item that shows an image resource. */
public class ImageActionBarItem extends ActionBarItem<ImageView> {
    private int imageRes;

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
        // Before the view exists the id is only stored, and applyAttributes applies it later.
        if (getView() != null) {
            getView().setImageResource(imageRes);
        }
    }

    @Override
    protected ImageView newView(Context context) {
        return new ImageView(context);
    }

    @Override
    protected void applyAttributes(ImageView view) {
        super.applyAttributes(view);
        if (imageRes != 0) {
            view.setImageResource(imageRes);
        }
    }
}
