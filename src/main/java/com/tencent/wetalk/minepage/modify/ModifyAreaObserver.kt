/*
 * Watches the result of an area update for ModifyAreaActivity and drives its progress indicator.
 * The chosen nation, province and city codes are kept from construction and copied into the
 * activity only when the update succeeds, then the area display is refreshed. On error the
 * progress is hidden and a resolved message is shown.
 */
package com.tencent.wetalk.minepage.modify

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status
import com.tencent.wetalk.main.menu.ErrorViewHelper
import unnamed.UserProfile2

internal class ModifyAreaObserver(private val activity: ModifyAreaActivity, private val nation: String?,
                         private val province: String?, private val city: String?) : Observer<Resource<UserProfile2>> {
    override fun onChanged(t: Resource<UserProfile2>?) {
        t?.apply {
            when (status) {
                Status.SUCCESS -> {
                    activity.hideProgress()
                    // The activity's fields keep their old values until the server confirms, so a
                    // failed update leaves the shown area unchanged.
                    activity.nation = nation
                    activity.province = province
                    activity.city = city
                    activity.refreshArea()
                }
                Status.LOADING -> {
                    activity.showProgress()
                }
                Status.ERROR -> {
                    activity.hideProgress()
                    // The !! assumes every ERROR resource carries a non-null error.
                    AlertHelper.showMessage(activity.activity, ErrorViewHelper.resolveMessage(activity.context, error!!))
                }
            }
        }
    }

}
