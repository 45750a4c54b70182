/*
 * Handles the action bar back button on the private-message settings screen. If the activity
 * reports unsaved changes, it reads the follow and stranger checkboxes and asks the activity to
 * commit them; otherwise it finishes the screen directly.
 */
package com.tencent.wetalk.systemsettings;

import android.view.View;
import android.widget.CheckBox;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;

import kotlin.jvm.internal.Intrinsics;

final class PrivateMessageBackListener implements SimpleActionBarView.OnBackClickListener {
    @Override
    public final void onBackClicked() {
        // On the changed path the screen is not finished here, only the commit is requested.
        if (this.activity.hasChanges()) {
            PrivateMessageSettingActivity activity = this.activity;
            View acceptFollowing = activity.getContentView().findViewById(ViewIds.acceptFollowing);
            Intrinsics.checkExpressionValueIsNotNull(acceptFollowing, "contentView.acceptFollowing");
            // Each row is an included layout that reuses the switchValue id, so the lookup must go
            // through the row view to reach that row's checkbox.
            boolean allowMsgFromFollow = ((CheckBox)acceptFollowing.findViewById(ViewIds.switchValue)).isChecked();
            View acceptStranger = this.activity.getContentView().findViewById(ViewIds.acceptStranger);
            Intrinsics.checkExpressionValueIsNotNull(acceptStranger, "contentView.acceptStranger");
            boolean allowMsgFromStranger = ((CheckBox)acceptStranger.findViewById(ViewIds.switchValue)).isChecked();
            PrivateMessageSettingActivity.access$requestCommitAttr(activity, allowMsgFromFollow, allowMsgFromStranger);
        } else {
            this.activity.finish();
        }

    }

    PrivateMessageBackListener(PrivateMessageSettingActivity activity) {
        this.activity = activity;
    }

    final PrivateMessageSettingActivity activity;
}
