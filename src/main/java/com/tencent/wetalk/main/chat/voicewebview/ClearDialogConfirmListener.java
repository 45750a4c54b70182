/*
 * Confirm button of a dialog: it dismisses the dialog, resumes playback on the web view, and then
 * releases the web view, in that order.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.DialogInterface;

final class ClearDialogConfirmListener implements DialogInterface.OnClickListener {
    final VoiceWebView owner;

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.owner.resumePlayback();
        this.owner.release();
    }

    ClearDialogConfirmListener(VoiceWebView voiceWebView) {
        this.owner = voiceWebView;
    }
}
