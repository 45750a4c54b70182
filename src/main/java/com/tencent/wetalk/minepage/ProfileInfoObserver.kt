/*
 * Feeds profile resources into the personal info fragment. Loading and success both forward any
 * profile data present, so data carried during loading appears before the request finishes. An
 * error is logged and shown as a resolved toast message.
 */
package com.tencent.wetalk.minepage

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status
import com.tencent.wetalk.main.menu.ErrorViewHelper
import unnamed.UserProfile2

internal class ProfileInfoObserver
(val profileFragment: PersonalInfoFragment) : Observer<Resource<UserProfile2>> {
    override fun onChanged(profileResource: Resource<UserProfile2>?) {
        // A null emission is ignored.
        profileResource?.let {
            when (profileResource.status) {
                Status.SUCCESS -> {
                    profileResource.data?.let { profileFragment.onUserProfileChanged(it) }
                }
                Status.LOADING -> {
                    profileResource.data?.let { profileFragment.onUserProfileChanged(it) }
                }
                // Assumes an error resource always carries an error and the fragment is still
                // attached to an activity.
                Status.ERROR -> {
                    PersonalActivity.logger.error("request user profile info fail")
                    AlertHelper.showToast(
                        ErrorViewHelper.resolveMessage(
                            profileFragment.activity!!,
                            profileResource.error!!
                        ))
                }
            }
        }
    }
}
