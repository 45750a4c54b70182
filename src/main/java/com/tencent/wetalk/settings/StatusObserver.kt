/*
 * Maps each status of the signature update to the UserSignatureFragment. Loading shows a spinner,
 * success hides it and closes the host activity, and error hides it and alerts with a message
 * resolved from the error. A null result changes nothing.
 */
package com.tencent.wetalk.settings

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status
import com.tencent.wetalk.main.menu.ErrorViewHelper
import unnamed.UserProfile

class StatusObserver(private val owner: UserSignatureFragment) : Observer<Resource<out UserProfile>> {
    override fun onChanged(result: Resource<out UserProfile>?) {
        when (result?.status) {
            Status.LOADING -> owner.showDefaultLoading()
            Status.SUCCESS -> {
                owner.dismissLoading()
                owner.activity?.finish()
            }
            Status.ERROR -> {
                owner.dismissLoading()
                AlertHelper.show(owner.activity, ErrorViewHelper.resolveMessage(owner.activity!!, result.error!!))
            }
        }
    }
}
