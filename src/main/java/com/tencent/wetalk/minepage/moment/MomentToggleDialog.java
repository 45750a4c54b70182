/*
 * RoomController subclass whose result hook asks MomentBadgeManager to refresh the badge when
 * success is true. The extra flag is ignored, and failure does nothing.
 */
package com.tencent.wetalk.minepage.moment;

import android.content.Context;

import unnamed.RoomController;

public final class MomentToggleDialog extends RoomController {
    MomentToggleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onResult(boolean success, boolean extra) {
        if (success) {
            MomentBadgeManager.Companion.refreshBadge();
        }
    }
}
