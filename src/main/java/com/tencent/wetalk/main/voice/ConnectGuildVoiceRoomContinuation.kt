/*
 * Connects to a guild voice channel, then opens the guild voice screen or shows an error toast. A
 * ConnectTrace spans the attempt and is stopped and released on both outcomes. A BeaconReporter
 * event is sent either way.
 */
package com.tencent.wetalk.main.voice

import com.tencent.ServerException
import com.tencent.wetalk.R
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.ErrorViews
import unnamed.BeaconReporter
import unnamed.CommonToast
import unnamed.ConnectTrace

suspend fun connectGuildVoiceRoom(guildInfo: GuildInfo, activity: BaseActivity, channelInfo: ChannelInfo) {
    val trace = ConnectTrace(guildInfo.guildId, isPersonal = false)
    trace.begin()
    activity.showProgress()
    val guildFragment = VoiceGuildProvider.INSTANCE.obtainGuildFragment(guildInfo, channelInfo)
    val job = guildFragment.connect()
    // Suspends until the connect job ends. The outcome is then read from getLastError, not from
    // the job.
    job.join()
    activity.hideProgress()
    val lastError = guildFragment.getLastError()
    if (lastError == null) {
        VoiceNavigator.GuildNavigator.startGuildActivity(VoiceNavigator.GuildNavigator.INSTANCE, activity, guildInfo, channelInfo)
        trace.stop()
        // Elapsed time is reported only when the trace yields one; null skips the report.
        trace.elapsed()?.also {
            BeaconReporter.report("enter_voice_channel", it)
        }
        trace.release()
    } else {
        // Server code 11 gets the member-limit string. Other errors go through ErrorViews, with
        // the connect-failed text as fallback.
        val msg = if (lastError is ServerException && lastError.code == 11) {
            CoreApplication.get().getString(R.string.voice_member_reach_maximum_limit)
        } else {
            ErrorViews.errorMessage(CoreApplication.get(), lastError, CoreApplication.get().getString(R.string.connect_voice_server_failed))
        }
        CommonToast.showToast(msg)
        trace.setError(lastError)
        trace.stop()
        trace.release()
        BeaconReporter.report("enter_voice_channel")
    }
}
