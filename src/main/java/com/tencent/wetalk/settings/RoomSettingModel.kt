/*
 * Loads the data for the room settings screen and reports it to an optional RoomSettingView.
 * queryAllGuildSetting runs three queries at the same time in the owner's lifecycle scope: guild
 * info, the latest log description and the current user's membership. It passes all three to
 * showGuildSettings once every one has finished. queryLatestLog and queryGuildInfo wrap LiveData
 * HTTP callbacks in suspendCoroutine, so each suspends until its observer fires. exitRoom shows
 * progress and hands the exit to ExitRoomCoroutine. When loadingCallback is null, the results are
 * dropped.
 */
package com.tencent.wetalk.settings

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.coroutines.launchLifecycle
import unnamed.Logger
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.httpservice.BatchGetGuildInfoReq
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GuildLogReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.repository.GuildMemberRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RoomSettingModel(internal val guildId: String,
                       val loadingCallback: RoomSettingView?,
                       internal val owner: LifecycleOwner) {

    companion object {
        private val logTag = Logger("RoomSettingActivity")
    }

    /**
     * The Job is returned so that callers can join it. The three queries run at the same time, and
     * the awaits only gather their results.
     */
    fun queryAllGuildSetting(): Job {
        return owner.launchLifecycle {
            val guildInfoDeferred = async { queryGuildInfo() }
            val logTipsDeferred = async { queryLatestLog() }
            val memberInfoDeferred = async { queryGuildMemberInfo() }
            loadingCallback?.showGuildSettings(
                guildInfoDeferred.await(),
                memberInfoDeferred.await(),
                logTipsDeferred.await()
            )
        }
    }

    /**
     * Progress is shown before loading starts; the outer launch only waits for the inner job.
     */
    fun showProgressAndLoad() {
        loadingCallback?.showLoadingProgress()
        owner.launchLifecycle {
            val queryRes = queryAllGuildSetting()
            queryRes.join()
        }
    }

    /**
     * Resumes with the first record's description, or with "" when the request fails or the list
     * is empty.
     */
    internal suspend fun queryLatestLog(): String {
        return suspendCoroutine { cont ->
            val req = GuildLogReq(guildId, 0, 20)
            HttpServices.weTalkService.getGuildLog(req).asLiveData().observe(owner, Observer {
                logTag.info("log : $it")
                it?.onSuccess { result ->
                    cont.resume(it.getOrNull()?.dataList?.firstOrNull()?.description.orEmpty())
                }?.onFailure { error ->
                    logTag.error("fetchLatestLog failed, ${error.error}")
                    cont.resume("")
                }
            })
        }
    }

    /**
     * Resumes with the first GuildInfo, or with null when the response is null, failed or empty.
     */
    internal suspend fun queryGuildInfo(): GuildInfo? {
        return suspendCoroutine { cont ->
            owner.launchLifecycle {
                val req = BatchGetGuildInfoReq(listOf(guildId))
                val pageObserver = object : Observer<ApiResponse<ListDataResponse<GuildInfo>>> {
                    override fun onChanged(t: ApiResponse<ListDataResponse<GuildInfo>>?) {
                        logTag.debug("query guild ${t?.getOrNull()}")
                        cont.resume(t?.getOrNull()?.dataList?.firstOrNull())
                    }
                }
                HttpServices.weTalkService.batchGetGuildInfo(req).asLiveData().observe(owner, pageObserver)
            }
        }
    }

    suspend fun queryGuildMemberInfo(): GuildMemberInfo? {
        // The !! throws if getUserId returns null.
        val guildMemberKey = GuildMemberRepository.makeKey(guildId, getUserId()!!)
        // getOrNull turns a failed response into null.
        return GuildMemberRepository.awaitDataResponse(guildMemberKey).getOrNull()
    }

    /**
     * Leaves the guild through GuildInfoRepository.leaveGuild; the view hears the outcome through onExitRoom.
     */
    fun exitRoom() {
        loadingCallback?.showLoadingProgress()
        // The model is passed in so the coroutine can use its guildId, owner and callback.
        owner.launchLifecycle { ExitRoomCoroutine(this@RoomSettingModel).run() }
    }
}
