/*
 * Shared editor-action listener that reports an action as handled only when a key event comes with
 * it and that key is Enter.
 */
package com.tencent.wetalk.lottery;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchSubmitKeyFilter implements TextView.OnEditorActionListener {

	public static final SearchSubmitKeyFilter instance = new SearchSubmitKeyFilter();

	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
		// A null key event, as soft-keyboard IME actions usually send, yields false, so the
		// editor's default action handling still runs.
		return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
	}
}
