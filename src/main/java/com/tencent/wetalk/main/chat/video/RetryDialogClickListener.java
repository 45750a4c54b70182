package com.tencent.wetalk.main.chat.video;

import android.content.DialogInterface;

class RetryDialogClickListener implements DialogInterface.OnClickListener {
    final VideoPlayViewController owner;

    RetryDialogClickListener(VideoPlayViewController videoPlayViewController) {
        owner = videoPlayViewController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Positive button of the error dialog: dismisses it and calls resumePlayback.
        dialogInterface.dismiss();
        owner.resumePlayback();
    }
}
