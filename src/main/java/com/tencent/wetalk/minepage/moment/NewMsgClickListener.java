/*
 * Opens the moment message list when the new-message text is tapped, passing the got stamp and
 * insert time from the current status held in MomentNewMsgManager's LiveData.
 */
package com.tencent.wetalk.minepage.moment;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.minepage.moment.newMsg.MomentMsgActivity;

import kotlin.jvm.internal.Intrinsics;

final class NewMsgClickListener implements View.OnClickListener {
    final MomentFragment fragment;

    @Override
    public final void onClick(View view) {
        MomentNewMsgStatus momentNewMsgStatus = MomentNewMsgManager.INSTANCE.getNewMsgLiveData().getValue();
        // A tap before any status has been posted does nothing.
        if (momentNewMsgStatus != null) {
            MomentMsgActivity.Launcher launcher = MomentMsgActivity.Companion;
            Context context = this.fragment.getContext();
            // If the fragment has no context at tap time, this throws NullPointerException instead
            // of launching the list.
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            launcher.start(context, momentNewMsgStatus.getGotStamp(), momentNewMsgStatus.getInsertTime());
        }
    }

    NewMsgClickListener(MomentFragment momentFragment) {
        this.fragment = momentFragment;
    }
}
