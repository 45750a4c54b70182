/*
 * Starts a voice connection from the user profile page, going through a permission check first.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

final class UserProfileClickListener implements View.OnClickListener {
    final UserProfileActivity activity;

    UserProfileClickListener(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        // The connection is not opened directly; the helper handles the permission request before
        // connecting.
        VoicePermissionHelper.connectVoiceWithPermissionCheck(this.activity);
    }
}
