/*
 * Forwards each non-null UserProfile from the observed data to ModifyUserInfoActivity through
 * access$updateUserProfiles. No update call is made for null values.
 */
package com.tencent.wetalk.minepage.modify;

import android.arch.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.UserProfile;

final class UserProfileObserver<T> implements Observer<UserProfile> {
    final ModifyUserInfoActivity activity;

    @Override
    public final void onChanged(UserProfile userProfile) {
        if (userProfile != null) {
            ModifyUserInfoActivity modifyUserInfoActivity = this.activity;
            Intrinsics.checkExpressionValueIsNotNull(userProfile, "userProfile");
            ModifyUserInfoActivity.access$updateUserProfiles(modifyUserInfoActivity, userProfile);
        }
    }

    UserProfileObserver(ModifyUserInfoActivity modifyUserInfoActivity) {
        this.activity = modifyUserInfoActivity;
    }
}
