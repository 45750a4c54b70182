/*
 * Keeps one cached plugin list per signed-in user: each list is stored under the current user id,
 * and a remote fetch loads the plugin list endpoint and maps it with PluginListMapper.
 */
package com.tencent.wetalk.main.chat.plugin.dynamic

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.repository.CachedRepository

object DynamicPluginLoader : CachedRepository<List<DynamicPlugin>>() {

    override fun keyOf(data: List<DynamicPlugin>): String {
        // The !! throws when no user id is set, so caching only works while a user is signed in.
        return getUserId()!!
    }

    override suspend fun fetchRemote(key: String): ApiResponse<List<DynamicPlugin>> {
        return HttpServices.getWeTalkService().pluginList().awaitWrapped().map(PluginListMapper.INSTANCE)
    }
}
