/*
 * Handles the back key for the web dialog: it steps the bottom web view back through its page
 * history while there is any, and lets the dialog handle back otherwise.
 */
package com.tencent.wetalk.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.tencent.wetalk.ViewIds;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    final WebDialogFragment dialog;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Back is consumed only while the page has history, otherwise false lets the dialog
        // handle back.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((NestedScrollWebView) this.dialog.findCachedView(ViewIds.bottomWebView)).canGoBack()) {
            // Both the down and the up events are consumed, but goBack runs only on the up event,
            // so one press moves back exactly one page.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                ((NestedScrollWebView) this.dialog.findCachedView(ViewIds.bottomWebView)).goBack();
            }
            return true;
        }
        return false;
    }

    BackKeyListener(WebDialogFragment webDialogFragment) {
        this.dialog = webDialogFragment;
    }
}
