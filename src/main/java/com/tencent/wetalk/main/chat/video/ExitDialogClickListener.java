/*
 * Handles the negative button of the playback error dialog: it dismisses the dialog, then finishes
 * the activity that hosts the owning controller.
 */
package com.tencent.wetalk.main.chat.video;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final VideoPlayViewController owner;

    ExitDialogClickListener(VideoPlayViewController videoPlayViewController) {
        owner = videoPlayViewController;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        owner.getActivity().finish();
    }
}
