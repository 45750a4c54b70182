/*
 * Mutable set of wheel settings with defaults, filled through OptionsPickerDialog's setters and
 * read once when that dialog applies its style. None of the setters check their input, so any
 * value, such as a negative item count, is passed to the picker unchanged.
 */
package com.tencent.wetalk.minepage.modify;

public final class PickerStyle {
    /**
     * Defaults to 0, the first item of the wheel.
     */
    private int defaultPosition;
    /**
     * Colors are packed color ints, the form the picker view's color setters take.
     */
    private int dividerColor = -16777216;
    private boolean curved = true;
    private float lineSpacing = 2.0f;
    /**
     * The defaults give a curved wheel with dividers, five visible rows and a text size of 14,
     * with normal and selected items in the same color.
     */
    private float lineSpacingMultiplier = 0.5f;
    private int normalColor = -12303292;
    private int selectedColor = -12303292;
    private boolean showDivider = true;
    private float textSize = 14.0f;
    private int visibleItems = 5;

    public final int getDefaultPosition() {
        return this.defaultPosition;
    }

    public final int getDividerColor() {
        return this.dividerColor;
    }

    public final float getLineSpacing() {
        return this.lineSpacing;
    }

    public final float getLineSpacingMultiplier() {
        return this.lineSpacingMultiplier;
    }

    public final int getNormalColor() {
        return this.normalColor;
    }

    public final int getSelectedColor() {
        return this.selectedColor;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final int getVisibleItems() {
        return this.visibleItems;
    }

    public final boolean isCurved() {
        return this.curved;
    }

    public final boolean isShowDivider() {
        return this.showDivider;
    }

    public final void setCurved(boolean z) {
        this.curved = z;
    }

    public final void setDefaultPosition(int i) {
        this.defaultPosition = i;
    }

    public final void setDividerColor(int i) {
        this.dividerColor = i;
    }

    public final void setLineSpacing(float f) {
        this.lineSpacing = f;
    }

    public final void setLineSpacingMultiplier(float f) {
        this.lineSpacingMultiplier = f;
    }

    public final void setNormalColor(int i) {
        this.normalColor = i;
    }

    public final void setSelectedColor(int i) {
        this.selectedColor = i;
    }

    public final void setShowDivider(boolean z) {
        this.showDivider = z;
    }

    public final void setTextSize(float f) {
        this.textSize = f;
    }

    public final void setVisibleItems(int i) {
        this.visibleItems = i;
    }
}
