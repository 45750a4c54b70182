/*
 * Confirm action of the dialog built in VoiceListDeleteListener2. It closes the dialog, and then
 * calls loadVideoAt with the stored row position, but only if that position still indexes the
 * current list.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.DialogInterface;

final class VoiceListDeleteConfirmListener implements DialogInterface.OnClickListener {
    final VoiceListDeleteListener2 owner;
    final int position;

    VoiceListDeleteConfirmListener(VoiceListDeleteListener2 listener, int pos) {
        this.owner = listener;
        this.position = pos;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        int i = position;
        // The bound is checked again because the list can change while the dialog is open. A null
        // list counts as size 0, so no position passes; with 3 items, only 0 to 2 do.
        if (i < (owner.voiceListView.getVideoList() != null ? owner.voiceListView.getVideoList().size() : 0)) {
            if (position >= 0) {
                owner.voiceListView.loadVideoAt(position);
            }
        }
    }

}
