/*
 * Action bar item that shows an image from a resource id, and when the framework styles its
 * ImageView it also applies a minimum width and height taken from dimension resources.
 */
package com.tencent.wetalk.core.appbase;

import android.widget.ImageView;

import com.tencent.wetalk.core.DimenResIds;

public class ActionBarImageButton extends com.tencent.gpframework.actionbar.ImageActionBarItem {
    public ActionBarImageButton(int resId) {
        setImageRes(resId);
    }

    @Override
    protected void applyAttributes(ImageView imageView) {
        super.applyAttributes(imageView);
        // Minimums go on top of whatever the base class applied, so a small icon still gets at
        // least this footprint.
        imageView.setMinimumWidth(imageView.getResources().getDimensionPixelSize(DimenResIds.action_button_min_width));
        imageView.setMinimumHeight(imageView.getResources().getDimensionPixelSize(DimenResIds.action_button_min_height));
    }
}
