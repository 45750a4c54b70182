/*
 * Text action bar item that stores its text color, typeface and enabled flag so applyAttributes
 * can apply them when the TextView is created; each setter also pushes its value to a view that
 * already exists. applyAttributes adds 16dp horizontal padding and a text size from a dimension
 * resource.
 */
package com.tencent.wetalk.core.appbase;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.tencent.gpframework.actionbar.TextActionBarItem;
import com.tencent.wetalk.core.ColorResources;
import com.tencent.wetalk.core.DimenResIds;

import unnamed.DisplayUtils;

public class TextActionButton extends TextActionBarItem {
    private ColorStateList textColor;
    private Typeface typeface;
    /**
     * Starts true, so a button is enabled unless setEnabledFlag(false) is called.
     */
    private boolean enabledFlag = true;

    public boolean isEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        TextView view = getView();
        if (view != null) {
            view.setEnabled(enabledFlag);
        }
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
        if (getView() != null) {
            getView().setTextColor(textColor);
        }
    }

    /**
     * A null typeface reaches an existing view directly, but applyAttributes skips null, so a view
     * created later keeps its default typeface.
     */
    public void setTypeface(@Nullable Typeface typeface) {
        this.typeface = typeface;
        if (getView() != null) {
            getView().setTypeface(typeface);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Besides the base call, the listener is set directly on a view that already exists.
        super.setClickListener(clickListener);
        if (getView() != null) {
            getView().setOnClickListener(clickListener);
        }
    }

    public TextActionButton(CharSequence text) {
        setText2(text);
    }

    public TextActionButton() {
    }

    @Override
    protected void applyAttributes(TextView textView) {
        super.applyAttributes(textView);
        textView.setPadding(DisplayUtils.dpToPxSystem(16.0F), 0, DisplayUtils.dpToPxSystem(16.0F), 0);
        if (textColor == null) {
            // Falls back to action_button_text_color once and keeps it; a later setTextColor
            // replaces it.
            textColor = ContextCompat.getColorStateList(textView.getContext(), ColorResources.action_button_text_color);
        }
        textView.setTextColor(textColor);

        if (typeface != null) {
            textView.setTypeface(typeface);
        }

        int textSize = textView.getContext().getResources().getDimensionPixelSize(DimenResIds.action_button_text_size);
        // COMPLEX_UNIT_PX takes the value as pixels, so the size already converted by
        // getDimensionPixelSize is not scaled again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        textView.setEnabled(enabledFlag);
    }
}
