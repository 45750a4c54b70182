/*
 * Reads the create-channel form from the activity, sends it through
 * ChannelRepository.createChannel, and hands the response to a success handler and an error
 * handler, both built around this continuation. run suspends until the repository call returns.
 */
package com.tencent.wetalk.main.menu

import android.widget.EditText

import com.tencent.wetalk.R
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.ChannelRepository

internal class CreateChannelRequestContinuation(@JvmField val activity: CreateChannelActivity) {

    suspend fun run() {
        val repository = ChannelRepository
        val list = activity.guildInfo
        val groupInfo = activity.groupInfo
        // The name is only trimmed, so an empty or blank entry reaches the repository as an empty
        // string.
        val chnName = activity.findViewById<EditText>(R.id.chnNameEdit).text.toString().trim()
        val chnType = activity.curChnType.type
        // The selected color can be null, as it is in GradientColorUpdateListener, and is passed
        // on as it is.
        val color = activity.colorListAdapter.getSelectedColor()
        val resp = repository.createChannel(list, groupInfo, chnName, chnType, color)
        resp.onSuccess(CreateChannelSuccessHandler(this))
        resp.onFailure(UpdateChannelErrorHandler(this))

    }
}
