/*
 * Action bar image item made from one drawable resource; on top of the base styling, it gives its
 * ImageView a minimum width and height read from dimension resources, so the view asks for at
 * least those sizes however small the icon is.
 */
package com.tencent.wetalk.core.appbase;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.tencent.gpframework.actionbar.ImageActionBarItem;
import com.tencent.wetalk.core.DimenResIds;

public class ActionBarIconButton extends ImageActionBarItem {
    public ActionBarIconButton(@DrawableRes int drawableResId) {
        this.setImageRes(drawableResId);
    }

    @Override
    protected void applyAttributes(ImageView imageView) {
        super.applyAttributes(imageView);
        imageView.setMinimumWidth(imageView.getResources().getDimensionPixelSize(DimenResIds.action_button_min_width));
        imageView.setMinimumHeight(imageView.getResources().getDimensionPixelSize(DimenResIds.action_button_min_height));
    }
}
