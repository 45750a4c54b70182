package com.tencent.wetalk.gangup;

import android.view.View;

final class GangUpRetryClickListener implements View.OnClickListener {
    final GangUpSheetFinishBinder owner;

    GangUpRetryClickListener(GangUpSheetFinishBinder this_) {
        owner = this_;
    }

    @Override
    public final void onClick(View view) {
        // Same returnData() then dismiss() sequence as the refresh listener, but on the count picker.
        GangUpCreateVoiceFragment.countPickerViewOf(owner.getOwner()).returnData();
        GangUpCreateVoiceFragment.countPickerViewOf(owner.getOwner()).dismiss();
    }
}
