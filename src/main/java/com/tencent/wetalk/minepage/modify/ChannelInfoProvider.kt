/*
 * Lazily supplies the ChannelInfo parcelable from ModifyChannelActivity's intent; the cast throws
 * when the extra is missing.
 */
package com.tencent.wetalk.minepage.modify

import android.os.Parcelable
import com.tencent.wetalk.httpservice.model.ChannelInfo

class ChannelInfoProvider(private val activity: ModifyChannelActivity) : Function0<ChannelInfo> {

    override fun invoke(): ChannelInfo = activity.intent.getParcelableExtra<Parcelable>(ModifyChannelActivity.KEY_CHANNEL_INFO) as ChannelInfo
}
