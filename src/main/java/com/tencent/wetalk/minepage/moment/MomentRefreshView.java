/*
 * Page state observer that requests a fresh new-message count each time the page reports itself
 * open; closing and scroll idleness are ignored.
 */
package com.tencent.wetalk.minepage.moment;

import android.content.Context;

import unnamed.PageStateObserver;

public final class MomentRefreshView extends PageStateObserver {

    MomentRefreshView(Context context) {
        super(context);
    }

    @Override
    protected void onStateChanged(boolean open, boolean scrollIdle) {
        if (open) {
            MomentNewMsgManager.INSTANCE.refreshNewMsgCount();
        }
    }
}
