/*
 * Passes each non-null profile emitted by the observed data to the activity for binding, and
 * ignores null emissions.
 */
package com.tencent.wetalk.minepage.modify

import android.arch.lifecycle.Observer
import unnamed.UserProfile

class UserProfileObserver(private val activity: ModifyUserInfoActivity) : Observer<UserProfile> {
    override fun onChanged(userProfile: UserProfile?) {
        userProfile?.let {
            activity.updateUserProfiles(it)
        }
    }
}
