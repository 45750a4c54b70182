// Stand-in for the zyyoona7 picker library: a one-level options wheel (the platform NumberPicker) for layouts.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends LinearLayout {
    private final NumberPicker wheel;

    public OptionsPickerView(Context context) {
        this(context, null);
    }

    public OptionsPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<T> items) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
    }

    /**
     * smoothScroll is ignored and the wheel jumps straight to the row. A position outside the
     * wheel's range selects row 0 instead.
     */
    public void setOpt1SelectedPosition(int position, boolean smoothScroll) {
        wheel.setValue(position < 0 || position > wheel.getMaxValue() ? 0 : position);
    }

    public int getOpt1SelectedPosition() {
        return wheel.getValue();
    }

    /** -1: there is no second level. */
    public int getOpt2SelectedPosition() {
        return -1;
    }

    /** -1: there is no third level. */
    public int getOpt3SelectedPosition() {
        return -1;
    }

    public void setSelectedItemTextColor(int color) {
        wheel.setTextColor(color);
    }

    public void setTextSize(float size, boolean isSp) {
        wheel.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
    }

    public void setDividerHeight(float height, boolean isDp) {
        wheel.setSelectionDividerHeight((int) (isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics()) : height));
    }

    public void setShowDivider(boolean show) {
        if (!show) {
            wheel.setSelectionDividerHeight(0);
        }
    }

    /** The platform wheel shows three rows and draws the others, and its divider, in its own colours and spacing. */
    public void setVisibleItems(int count) {
    }

    /**
     * setNormalItemTextColor, setDividerColor, setLineSpacing and setCurved do nothing here. The
     * library's own wheel applies each of them.
     */
    public void setNormalItemTextColor(int color) {
    }

    public void setDividerColor(int color) {
    }

    public void setLineSpacing(float spacing, boolean isDp) {
    }

    public void setCurved(boolean curved) {
    }
}
