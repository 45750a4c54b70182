/*
 * Replaces the shared cached app list with every row of the app-info table, then logs the count
 * and elapsed milliseconds.
 */
package com.tencent.wetalk.screen.helper

fun readAppListFromDb() {
    val time = System.currentTimeMillis()
    GameAppHelper.cachedGameApps.clear()
    GameAppHelper.cachedGameApps.addAll(GameAppHelper.database.appInfoDao().getAll())
    GameAppHelper.logger.i("cache size = ${GameAppHelper.cachedGameApps.size}, cost = ${System.currentTimeMillis() - time}")
}
