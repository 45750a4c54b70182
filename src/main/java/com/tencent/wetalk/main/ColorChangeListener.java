package com.tencent.wetalk.main;

/**
 * Notified with the new color, which is passed as a string.
 */
public interface ColorChangeListener {
    void onColorChange(String colorInfo);
}
