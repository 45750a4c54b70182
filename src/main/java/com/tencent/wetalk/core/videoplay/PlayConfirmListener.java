/*
 * Positive-button handler for the mobile-network dialog in VideoViewController: it dismisses the
 * dialog, then calls requestStop, which records the choice and starts playback when not already
 * playing.
 */
package com.tencent.wetalk.core.videoplay;

import android.content.DialogInterface;

class PlayConfirmListener implements DialogInterface.OnClickListener {

    final VideoViewController owner;

    PlayConfirmListener(VideoViewController vvc) {
        this.owner = vvc;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.requestStop();
    }
}
