/*
 * Loads the current user's dynamic plugin list from the WeTalk service, and BaseRepository caches
 * it under the user id.
 */
package com.tencent.wetalk.main.chat.plugin.dynamic

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.repository.BaseRepository

object DynamicPluginRepo : BaseRepository<List<DynamicPlugin>>() {
    /**
     * Throws if no user id is set.
     */
    override fun cacheKey(data: List<DynamicPlugin>) = getUserId()!!

    public override suspend fun fetchFromNetwork(key: String): ApiResponse<List<DynamicPlugin>> {
        // A null plugin list in the response becomes an empty list, so callers never receive null.
        return getWeTalkService().getDynamicPlugins().awaitWrapped().map { it.pluginList ?: emptyList() }
    }
}
