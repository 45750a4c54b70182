package com.tencent.wetalk.gangup;

import android.view.View;

final class GangUpRefreshClickListener implements View.OnClickListener {
    final GangUpDialogFinishBinder owner;

    GangUpRefreshClickListener(GangUpDialogFinishBinder this_) {
        owner = this_;
    }

    @Override
    public final void onClick(View view) {
        // Calls returnData() and then dismiss() on the same mode picker, reached through the binder's owner.
        GangUpCreateVoiceFragment.modePickerViewOf(owner.getOwner()).returnData();
        GangUpCreateVoiceFragment.modePickerViewOf(owner.getOwner()).dismiss();
    }
}
