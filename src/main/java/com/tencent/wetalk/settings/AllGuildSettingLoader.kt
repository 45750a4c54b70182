/*
 * Loads the guild settings screen by starting the guild info, member info and latest log queries
 * at once, each tied to the owner's lifecycle. It then reports progress and the outcome through
 * the optional loading callback.
 */
package com.tencent.wetalk.settings

import com.tencent.wetalk.core.coroutines.asyncLifecycle

suspend fun RoomSettingModel.loadAllGuildSetting() {
    loadingCallback?.showLoadingProgress()

    // 三个请求并行发出，再依次等待结果
    val guildInfoDeferred = asyncLifecycle(owner) { queryGuildInfo() }
    val guildMemberInfoDeferred = asyncLifecycle(owner) { fetchGuildMemberInfo() }
    val logDeferred = asyncLifecycle(owner) { fetchGuildLog() }

    // Awaiting one result at a time does not make the requests run in sequence, because all three
    // already started above.
    val guildInfoResponse = guildInfoDeferred.await()
    val guildMemberResponse = guildMemberInfoDeferred.await()
    val guildLogResponse = logDeferred.await()

    // Only guild info and member info must be non-null; the log response is passed on as it is.
    if (guildInfoResponse != null && guildMemberResponse != null) {
        loadingCallback?.hideLoadingProgress()
        loadingCallback?.showErrLayout(false)
        loadingCallback?.showGuildSettings(guildInfoResponse, guildMemberResponse, guildLogResponse)
    } else {
        loadingCallback?.hideLoadingProgress()
        loadingCallback?.showErrLayout(true)
    }
}
