/*
 * Back key handler for the web bottom card dialog. While the web view has history, back presses
 * navigate the page instead of reaching the dialog.
 */
package com.tencent.wetalk.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.tencent.wetalk.ViewIds;

final class WebViewBackKeyListener implements DialogInterface.OnKeyListener {
    final WebBottomCardFragment dialog;

    WebViewBackKeyListener(WebBottomCardFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        // Both the down and the up event are consumed, but only the up event calls goBack, so one
        // press steps back one page.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((NestedScrollWebView) dialog.requireView().findViewById(ViewIds.bottomWebView)).canGoBack()) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                ((NestedScrollWebView) dialog.requireView().findViewById(ViewIds.bottomWebView)).goBack();
            }
            handled = true;
        }
        // Returns false for other keys or when there is no history, so the dialog handles the key
        // itself.
        return handled;
    }
}
