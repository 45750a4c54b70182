/*
 * Text button for the action bar, with the same flow behind each setter. The setter writes a
 * field, then pushes the value to the view straight away only if getView() already returns one.
 * applyAttributes runs when the framework styles the TextView, calls the base styling first, then
 * replays every stored field plus fixed padding and text size. Setter calls and view creation can
 * therefore happen in any order.
 */
package com.tencent.wetalk.core.appbase;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.tencent.gpframework.actionbar.TextActionBarItem;
import com.tencent.wetalk.core.ColorResources;
import com.tencent.wetalk.core.DimenResIds;

import unnamed.DensityUtil;

/**
 * Text action bar button. Enabled state, color and typeface are stored so values set before the
 * view exists are applied in applyAttributes.
 */
public class ActionBarTextButton extends TextActionBarItem {
    /**
     * Defaults to true, so a view styled before any setButtonEnabled call starts enabled.
     */
    private boolean buttonEnabled = true;
    private ColorStateList textColorList;
    private Typeface typeface;

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    public void setButtonEnabled(boolean buttonEnabled) {
        this.buttonEnabled = buttonEnabled;
        TextView actionView = getView();
        if (actionView != null) {
            actionView.setEnabled(buttonEnabled);
        }
    }

    public ActionBarTextButton() {

    }

    public ActionBarTextButton(CharSequence charSequence) {
        setText(charSequence);
    }

    public void setText(CharSequence text) {
        setText2(text);
    }

    public void setTextColorList(ColorStateList colorList) {
        this.textColorList = colorList;
        if (getView() != null) {
            getView().setTextColor(colorList);
        }
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (getView() != null) {
            getView().setTypeface(typeface);
        }
    }

    @Override
    protected void applyAttributes(TextView actionView) {
        super.applyAttributes(actionView);
        // 16dp on the left and right only; vertical padding is forced to zero.
        int hPadding = DensityUtil.dp2px(16.0F);
        actionView.setPadding(hPadding, 0, hPadding, 0);
        // The theme default is resolved only when no list was set, and it is stored back into the
        // field, so later applyAttributes calls reuse the same instance.
        if (textColorList == null) {
            textColorList = ContextCompat.getColorStateList(actionView.getContext(), ColorResources.action_button_text_color);
        }
        actionView.setTextColor(textColorList);
        if (this.typeface != null) {
            actionView.setTypeface(this.typeface);
        }
        // getDimensionPixelSize already returns pixels, so the size is passed as COMPLEX_UNIT_PX;
        // the default SP unit would scale it a second time.
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) actionView.getContext().getResources().getDimensionPixelSize(DimenResIds.action_button_text_size));
        actionView.setEnabled(buttonEnabled);
    }

    /**
     * Goes to the base item through setClickListener, and is also attached directly when the view
     * already exists, since it may have been styled earlier.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setClickListener(onClickListener);
        if (getView() != null) {
            getView().setOnClickListener(onClickListener);
        }
    }
}
