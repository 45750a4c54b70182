/*
 * Callback receiving a color change described as a String.
 */
package com.tencent.wetalk.main;

public interface OnMainColorChangeListener {
    void onColorChange(String colorInfo);
}
