/*
 * Inserts every given AppInfo into the app database with a single DAO insert call.
 */
package com.tencent.wetalk.screen.helper

internal fun addAppListToDb(appList: List<AppInfo>) {
    GameAppHelper.database.appInfoDao().insert(*appList.toTypedArray())
}
