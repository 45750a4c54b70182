/*
 * Stores the moment new-message count on the navigation menu, then refreshes its red dot.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.minepage.moment.MomentNewMsgStatus;

final class MomentObserver<T> implements Observer<MomentNewMsgStatus> {
    final NavigateController menu;

    MomentObserver(NavigateController menu) {
        this.menu = menu;
    }

    @Override
    public final void onChanged(MomentNewMsgStatus momentNewMsgStatus) {
        // A null status counts as 0 unread, so the red dot is still recomputed.
        NavigateController.setMomentMsgUnRead(this.menu, momentNewMsgStatus != null ? momentNewMsgStatus.getNewMsgCount() : 0);
        NavigateController.callUpdateRedDot(this.menu);
    }
}
