/*
 * Action bar item that builds a centered TextView carrying text, color and size. Each setter
 * stores its value and, once createView has produced a view, pushes it to that view at once.
 * Values set earlier are applied by applyAttributes when the view is built.
 */
package com.tencent.gpframework.actionbar;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.ColorResolver;

public class TextActionBarItem extends ActionBarItem<TextView> {
    private CharSequence text;
    private int textColor;
    private float textSize;

    public CharSequence getText() {
        return text;
    }

    public int getTextColor() {
        // The stored value is resolved on every read, so both the view and the zero check in
        // applyAttributes see the resolved color.
        return ColorResolver.resolveColor(textColor);
    }

    public float getTextSize() {
        return textSize;
    }

    public void setText2(CharSequence text) {
        this.text = text;
        if (this.getView() != null) {
            getView().setText(getText());
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (this.getView() != null) {
            getView().setTextColor(getTextColor());
        }
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        if (this.getView() != null) {
            getView().setTextSize(getTextSize());
        }
    }

    @Override
    protected TextView newView(Context context) {
        TextView textView = new TextView(context);
        return textView;
    }

    @Override
    protected void applyAttributes(TextView view) {
        super.applyAttributes(view);

        if (getText() != null) {
            view.setText(getText());
        }
        // A size of 0 or less, or a resolved color of 0, leaves the TextView's own default in
        // place.
        if (getTextSize() > 0) {
            view.setTextSize(getTextSize());
        }
        if (getTextColor() != 0) {
            view.setTextColor(getTextColor());
        }
        view.setGravity(Gravity.CENTER);
    }
}
