/*
 * Drives the invite flow. A short invite link is resolved by a HEAD request through a Retrofit
 * client built for a fixed base URL, while a progress dialog is shown, and the response goes to
 * InviteUrlCallback along with that dialog. An invite id is passed to getInviteInfo, and the reply
 * goes to GuildInfoCallback. Accepting an invite calls GuildInfoRepo.acceptInvite in a coroutine
 * on the main dispatcher, logs the outcome, shows an error unless silent, and then dismisses any
 * dialog.
 */
package com.tencent.wetalk.main.menu

import android.content.Context
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.alert.ProgressDialog
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetInviteInfoReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.InviteDetailInfo
import com.tencent.wetalk.repository.GuildInfoRepo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.HEAD
import retrofit2.http.Url

/**
 * 邀请卡片处理助手
 */
object InviteHelper {

    /**
     * 短链接调用接口
     */
    interface ShortUrlApi {
        @HEAD
        fun resolveShortUrl(@Url shortUrl: String): Call<Void>
    }

    /**
     * 获取短接口的请求
     */
    private fun buildRetrofit(): Retrofit {
        // A new Retrofit instance is built on every call; this object caches nothing.
        val builder = Retrofit.Builder()
        builder.baseUrl("https://url.cn/")
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder.build()
    }

    /**
     * 显示短链接邀请卡片
     *
     * @param shortInviteUrl 邀请短链接
     */
    fun showInviteInfo(context: Context, shortInviteUrl: String) {
        // The dialog is shown before the request is queued and is handed to InviteUrlCallback
        // together with the context.
        val progressDialog = ProgressDialog(context)
        progressDialog.show()
        buildRetrofit().create(ShortUrlApi::class.java).resolveShortUrl(shortInviteUrl)
                .enqueue(InviteUrlCallback(progressDialog, context))
    }

    /**
     * 接受邀请（静默处理）
     */
    fun acceptInviteById(context: Context, guildId: String?, channelId: String?, inviteId: String?): Boolean {
        // Returns false without any request when there is no invite id; guildId and channelId are
        // not read by this method.
        if (inviteId == null) {
            return false
        }
        // Runs silently with no dialog; true only means the request was queued, not that the
        // invite was accepted.
        requestInviteInfo(context, inviteId, null, true)
        return true
    }

    fun requestInviteInfo(context: Context, inviteId: String, progressDialog: ProgressDialog?, silence: Boolean) {
        getWeTalkService().getInviteInfo(GetInviteInfoReq(inviteId)).enqueue(GuildInfoCallback(context, inviteId, progressDialog, silence))
    }

    fun acceptInvite(context: Context, inviteId: String, progressDialog: ProgressDialog?, silence: Boolean, inviteDetail: InviteDetailInfo) {
        launchAcceptInvite(context, inviteId, progressDialog, silence, inviteDetail)
    }

    private fun launchAcceptInvite(context: Context, inviteId: String, progressDialog: ProgressDialog?, silence: Boolean, inviteDetail: InviteDetailInfo) {
        // GlobalScope ties the coroutine to no lifecycle; the main dispatcher keeps the alert and
        // the dialog dismissal on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            // guildId must be non-null here, because !! throws inside the coroutine otherwise.
            val result = GuildInfoRepo.acceptInvite(inviteDetail.guildId!!, inviteId, inviteDetail.channelId)
            result.onSuccess {
                InviteDialog.logTag.info("accept invite for guild ${inviteDetail.guildId} success, inviteId = $inviteId")
            }
            result.onFailure {
                InviteDialog.logTag.error("accept invite for guild ${inviteDetail.guildId} fail, inviteId = $inviteId")
                // Silence suppresses only the user-facing message; the failure is still logged.
                if (!silence) {
                    AlertHelper.showMessage(ErrorViewHelper.resolveMessage(context, it.error))
                }
            }
            // Runs after both branches, so the dialog is dismissed on success and on failure; it
            // is null on the silent path.
            progressDialog?.dismiss()
        }
    }
}
