/*
 * Watches the result of a nickname update for ModifyNickNameActivity. On success it logs, hides
 * progress, shows a confirmation and passes the nickname given at construction to updateNickName.
 * On error it logs, hides progress and shows a resolved error message.
 */
package com.tencent.wetalk.minepage.modify

import android.arch.lifecycle.Observer
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status
import com.tencent.wetalk.main.menu.ErrorViewHelper
import unnamed.UserProfile2

internal class ModifyNickNameObserver(private val activity: ModifyNickNameActivity, private val nickName: String)
    : Observer<Resource<UserProfile2>> {
    override fun onChanged(t: Resource<UserProfile2>?) {
        t?.apply {
            when (status) {
                Status.SUCCESS -> {
                    BaseModifyActivity.logger.info("modify userInfo success")
                    activity.hideProgress()
                    AlertHelper.showMessage(activity.activity, activity.getString(R.string.modify_nick_name_success))
                    // Uses the nickname captured at construction, not a value from the returned
                    // profile.
                    activity.updateNickName(nickName)
                }
                // LOADING leaves the screen as it is; this observer never calls showProgress.
                Status.LOADING -> {

                }
                Status.ERROR -> {
                    BaseModifyActivity.logger.error("modify userInfo fail, error = $error")
                    activity.hideProgress()
                    AlertHelper.showMessage(activity.activity, ErrorViewHelper.resolveMessage(activity, error!!))
                }
            }
        }
    }

}
