/*
 * Gives the member info query the fetch name that the settings loader runs in parallel.
 */
package com.tencent.wetalk.settings

suspend fun RoomSettingModel.fetchGuildMemberInfo() = queryGuildMemberInfo()
