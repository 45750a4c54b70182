/*
 * Drives the activity's progress indicator from a profile update's status. On error it also shows
 * an alert with a message built from the resource's error.
 */
package com.tencent.wetalk.minepage.modify

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status
import com.tencent.wetalk.main.menu.ErrorViewHelper
import unnamed.UserProfile

class StatusObserver(private val activity: ModifyUserInfoActivity) : Observer<Resource<UserProfile>> {

    override fun onChanged(resource: Resource<UserProfile>?) {
        // A null resource ends up in the empty null branch and does nothing.
        when (resource?.status) {
            Status.LOADING -> {
                activity.showProgress()
            }
            Status.SUCCESS -> {
                activity.hideProgress()
            }
            Status.ERROR -> {
                activity.hideProgress()
                AlertHelper.show(
                    activity, ErrorViewHelper.resolveMessage(activity.context2, resource?.error!!)
                )
            }
            null -> {
            }
        }
    }
}
