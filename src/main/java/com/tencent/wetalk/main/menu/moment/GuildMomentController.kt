/*
 * Drives the guild moment entry in the guild menu. The base menu draws the entry from the four
 * resource getters. requestData fetches the moment summary in a coroutine bound to the activity's
 * lifecycle and passes the result to a success callback and a failure callback. A click opens the
 * moment page for this guild and then reports the click.
 */
package com.tencent.wetalk.main.menu.moment

import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GuildIdReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.main.menu.BaseGuildMenu
import com.tencent.wetalk.minepage.moment.MomentReporter
import unnamed.LogUtil

/**
 * 频道动态入口：背景、标题、数量、阴影
 */
class GuildMomentController : BaseGuildMenu() {
    override fun onControllerClick() {
        GuildMomentActivity.launch(context, GuildMomentActivity.buildUrl(guildInfo.guildId), guildInfo)
        MomentReporter.INSTANCE.reportClickGuildMoment(guildInfo.guildId)
    }

    override fun requestData() {
        (activity as BaseActivity).launchLifecycle {
            // awaitWrapped suspends until the call ends and returns a wrapped result, which
            // onSuccess and onFailure below each inspect; the activity must be a BaseActivity for
            // the cast.
            val result = HttpServices.getWeTalkService().getMomentSummary(GuildIdReq(guildInfo.guildId)).awaitWrapped()
            result.onSuccess(SummarySuccessCallback(this@GuildMomentController))
            result.onFailure(SummaryFailCallback(this@GuildMomentController))
        }
    }

    override fun getBackgroundRes(): Int = R.drawable.bg_guild_moment

    override fun getTitleRes(): Int = R.string.guild_moment

    override fun getControllerDescRes(): Int = R.string.moment_count

    override fun getShadowRes(): Int = R.drawable.ic_moment_shadow

    companion object {
        /**
         * Shared logger for the class, tagged with its name.
         */
        val logger = LogUtil.Logger("GuildMomentController")
    }
}
