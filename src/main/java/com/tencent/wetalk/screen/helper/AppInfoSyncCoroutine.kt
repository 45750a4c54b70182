/*
 * Sends newly installed apps to GameAppHelper.INSTANCE.queryYybAppInfo in batches of up to 50 on
 * the IO dispatcher and merges the returned maps by package name. Apps whose category is listed in
 * categoryNames are then enabled, and every enabled app gets its icon saved. All new apps are
 * appended to the shared cache, and the given continuation is resumed with the filtered cache.
 */
package com.tencent.wetalk.screen.helper

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncAppInfo(newInstallApp: List<AppInfo>, context: Context, continuation: Continuation<List<AppInfo>>) {
    val yybAppsMap = hashMapOf<String, YYBAppInfo>()
    val tmpAppList = mutableListOf<AppInfo>()
    newInstallApp.forEachIndexed { i, appInfo ->
        tmpAppList.add(appInfo)
        // A batch is sent when it reaches 50 apps or at the last index, so 120 apps go out at
        // indexes 49, 99 and 119 as 50, 50 and 20.
        if (tmpAppList.size >= 50 || i == newInstallApp.size - 1) {
            runCatching {
                val result = withContext(Dispatchers.IO) {
                    // The block's return value is either the map itself or the suspension marker,
                    // and the current index i goes along with the batch.
                    suspendCoroutineUninterceptedOrReturn<Map<String, YYBAppInfo>?> { GameAppHelper.INSTANCE.queryYybAppInfo(tmpAppList, i, it) }
                }
                result?.let { yybAppsMap.putAll(it) }
            }.exceptionOrNull()?.let {
                // a failed batch ends the sync with that error
                continuation.resumeWithException(it)
                // This return leaves syncAppInfo itself, so neither the icon loop nor the cache
                // update runs after a failure.
                return
            }
            // The one list is reused, so it is emptied only after a successful batch.
            tmpAppList.clear()
        }
    }
    newInstallApp.forEach { appInfo ->
        if (yybAppsMap.containsKey(appInfo.packageName)
            && GameAppHelper.categoryNames.contains(yybAppsMap[appInfo.packageName]?.categoryName)
        ) {
            appInfo.label = yybAppsMap[appInfo.packageName]?.iconUrl
            appInfo.enabled = true
        }

        if (appInfo.enabled) {
            GameAppHelper.logger.d("isGame srcAppInfo.packageName ${appInfo.packageName}")
            // When a remote icon URL is known the icon is saved asynchronously, otherwise
            // synchronously.
            if (yybAppsMap[appInfo.packageName]?.iconUrl != null) {
                GameAppHelper.INSTANCE.saveAppIconAsync(context, appInfo.packageName)
            } else {
                GameAppHelper.INSTANCE.saveAppIcon(context, appInfo.packageName)
            }
        }
    }

    // Every new app is cached, games or not; filterGameApps picks the games from the whole cache.
    GameAppHelper.cachedGameApps.addAll(newInstallApp)
    GameAppHelper.INSTANCE.cacheAppsAsync(newInstallApp)
    continuation.resume(GameAppHelper.INSTANCE.filterGameApps(GameAppHelper.cachedGameApps))
}
