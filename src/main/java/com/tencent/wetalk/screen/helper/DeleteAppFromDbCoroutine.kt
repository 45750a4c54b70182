/*
 * Removes one AppInfo row from the app database through its DAO.
 */
package com.tencent.wetalk.screen.helper

internal fun deleteAppFromDb(appInfo: AppInfo) {
    GameAppHelper.database.appInfoDao().delete(appInfo)
}
