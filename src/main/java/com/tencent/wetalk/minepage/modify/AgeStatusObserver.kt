/*
 * Maps each status of the age-update resource to the progress indicator on ModifyAgeActivity, and
 * on failure also shows an alert. A null resource is ignored, and only the ERROR branch shows
 * anything beyond the progress indicator.
 */
package com.tencent.wetalk.minepage.modify

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status
import com.tencent.wetalk.main.menu.ErrorViewHelper
import unnamed.UserProfile2

internal class AgeStatusObserver(
    private val activity: ModifyAgeActivity
) : Observer<Resource<UserProfile2>> {
    override fun onChanged(resource: Resource<UserProfile2>?) {
        resource ?: return
        when (resource.status) {
            Status.SUCCESS -> {
                activity.hideProgress()
            }
            Status.LOADING -> {
                activity.showProgress()
            }
            Status.ERROR -> {
                // The indicator is hidden before the alert so it does not stay up behind it; the
                // error is taken as non-null whenever the status is ERROR.
                activity.hideProgress()
                AlertHelper.show(
                    activity.getActivity(),
                    ErrorViewHelper.resolveMessage(activity.getContext(), resource.error!!)
                )
            }
        }
    }
}
