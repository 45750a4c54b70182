/*
 * Relays profile resource updates to an AboutUserFragment: loading and success both bind whatever
 * data they carry, while an error is logged with the user ID and shown as an alert.
 */
package com.tencent.wetalk.minepage.aboutuser

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status
import com.tencent.wetalk.main.menu.ErrorViewHelper
import unnamed.UserProfile2

internal class UserInfoObserver(
    private val fragment: AboutUserFragment
) : Observer<Resource<UserProfile2>> {
    override fun onChanged(res: Resource<UserProfile2>?) {
        // A null resource gives a null status and falls into the empty else branch.
        when (res?.status) {
            Status.SUCCESS -> {
                res.data?.let { fragment.bindProfile(it) }
            }
            // Loading results can already carry data, so it is bound right away instead of waiting
            // for success.
            Status.LOADING -> {
                res.data?.let { fragment.bindProfile(it) }
            }
            Status.ERROR -> {
                AboutUserFragment.LOG.error("request user profile info fail. user_id=" + fragment.userId)
                // Uses activity!! and error!!, so an error update expects an attached activity and
                // a non-null error.
                AlertHelper.show(
                    ErrorViewHelper.resolveMessage(
                        fragment.activity!!, res.error!!
                    )
                )
            }
            else -> {

            }
        }
    }
}
