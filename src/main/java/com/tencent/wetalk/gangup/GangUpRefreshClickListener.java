package com.tencent.wetalk.gangup;

import android.view.View;

final class GangUpRefreshClickListener implements View.OnClickListener {
    final GangUpDialogFinishBinder owner;

    GangUpRefreshClickListener(GangUpDialogFinishBinder this_) {
        owner = this_;
    }

    @Override
    public final void onClick(View view) {
        // Calls k() and then b() on the same mode picker, reached through owner.owner.this$0.
        GangUpCreateVoiceFragment.modePickerViewOf(owner.owner.this$0).k();
        GangUpCreateVoiceFragment.modePickerViewOf(owner.owner.this$0).b();
    }
}
