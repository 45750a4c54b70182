/*
 * Negative-button handler for the mobile-network confirmation dialog that VideoViewController
 * shows; it only dismisses the dialog and leaves playback state as it was.
 */
package com.tencent.wetalk.core.videoplay;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final VideoViewController owner;

    CancelClickListener(VideoViewController vvc) {
        this.owner = vvc;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
