/*
 * Calls requestCreateVoice() on the owning GangUpCreateVoiceFragment each time the view is
 * clicked.
 */
package com.tencent.wetalk.gangup;

import android.view.View;

final class GangUpStartClickListener implements View.OnClickListener {
    final GangUpCreateVoiceFragment owner;

    GangUpStartClickListener(GangUpCreateVoiceFragment this_) {
        owner = this_;
    }

    @Override
    public final void onClick(View view) {
        owner.requestCreateVoice();
    }
}
