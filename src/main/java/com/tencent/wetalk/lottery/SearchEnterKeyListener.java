package com.tencent.wetalk.lottery;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEnterKeyListener implements TextView.OnEditorActionListener {
    public static final SearchEnterKeyListener INSTANCE = new SearchEnterKeyListener();

    /**
     * Consumes the action only when a KeyEvent is present with KEYCODE_ENTER. IME actions delivered
     * with a null event are not consumed.
     */
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Consume the enter key
        return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    SearchEnterKeyListener() {
    }
}
