/*
 * Maps the join status resource onto the channel fragment's screens: loading shows the joining
 * view, success acts on its integer result, and an error shows the load error.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status

internal class ChatStatusObserver(private val chatFragment: ChannelChatFragment): android.arch.lifecycle.Observer<Resource<Int>> {
    override fun onChanged(resource: Resource<Int>?) {
        when (resource?.status) {
            Status.LOADING -> chatFragment.showJoiningView()
            Status.SUCCESS -> {
                // A result of 0 calls onJoinSuccess and -1 shows the loading view. Any other
                // value, such as 2, is reported as an AssertionError naming that value.
                when (resource.data) {
                    0 -> {
                        chatFragment.onJoinSuccess()
                    }
                    -1 -> chatFragment.showLoadingView()
                    else -> {
                        chatFragment.onLoadError(AssertionError("Invalid result ${resource.data}"))
                    }
                }
            }
            Status.ERROR -> chatFragment.onLoadError(resource.error!!)
            else -> Unit
        }
    }
}
