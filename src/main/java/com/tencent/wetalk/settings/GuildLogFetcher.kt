/*
 * Gives the latest log query the name that the settings loader awaits.
 */
package com.tencent.wetalk.settings

suspend fun RoomSettingModel.fetchGuildLog() = queryLatestLog()
