/*
 * Refreshes the user profile page's unread count when a matching broadcast arrives.
 */
package com.tencent.wetalk.minepage;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.immsgsvr_protos.New1v1MsgNotify;

final class UserProfileMessageNotifyListener implements BroadcastCenter.BroadcastListener {
    final UserProfileActivity activity;

    UserProfileMessageNotifyListener(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public final void onBroadcast(int i, Object obj) {
        // Only broadcast id 4 carrying a New1v1MsgNotify triggers a refresh; every other id or
        // payload type is ignored.
        if (i == 4 && (obj instanceof New1v1MsgNotify)) {
            this.activity.refreshUnreadCount();
        }
    }
}
