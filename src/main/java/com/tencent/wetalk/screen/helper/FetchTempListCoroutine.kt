package com.tencent.wetalk.screen.helper

/**
 * Delegates to GameAppHelper.queryYybAppInfo, passing the list and index through unchanged.
 */
internal suspend fun fetchTempList(tempList: ArrayList<AppInfo>, index: Int) =
    GameAppHelper.queryYybAppInfo(tempList, index)
