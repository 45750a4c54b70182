/*
 * Runnable that calls onSizeChanged on the layout with all four size arguments set to zero.
 */
package com.tencent.wetalk.main.chat;

final
class KeyboardSizeRunnable implements Runnable {
    final EmoticonsKeyboardSwitchLayout layout;

    @Override
    public final void run() {
        this.layout.onSizeChanged(0,0,0, 0);
    }

    KeyboardSizeRunnable(EmoticonsKeyboardSwitchLayout layout) {
        this.layout = layout;
    }
}
