/*
 * Handles profile-request results for the navigation menu. It logs error or success, then for any
 * non-null profile data stores the user id, applies the profile to the menu, and identifies the
 * clock sync manager by the profile's show id.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ClockSyncManager;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;
import unnamed.UserProfile;

final class RequestProfilesObserver<T> implements Observer<Resource<? extends UserProfile>> {
    final NavigateController menu;

    RequestProfilesObserver(NavigateController $receiver) {
        this.menu = $receiver;
    }

    @Override
    public final void onChanged(Resource<? extends UserProfile> resource) {
        // Only the ERROR status is logged as an error; a null resource or a loading status is
        // logged as success.
        if ((resource != null ? resource.getStatus() : null) == ResultState.ERROR) {
            NavigateController.Companion.getLogger().error("requestProfiles failed: " + resource);
        } else {
            NavigateController.Companion.getLogger().info("requestProfiles success: " + resource);
        }
        // The profile is applied whenever data is present, even if the status is ERROR.
        if (resource != null) {
            UserProfile profile = resource.getData();
            if (profile != null) {
                NavigateController.setUserId(this.menu, profile.getUserId());
                NavigateController.callApplyProfile(this.menu, profile);
                ClockSyncManager clockSyncManager = ClockSyncManager.instance;
                String showId = profile.getShowId();
                Intrinsics.checkExpressionValueIsNotNull(showId, "profile.showId");
                // A null show id fails the check above and throws before identify is called.
                clockSyncManager.identify(showId);
            }
        }
    }
}
