/*
 * Wraps one GangUpMapInfo, and as a data class, equal infos give equal events.
 */
package com.tencent.wetalk.gangup

data class GangUpMapEvent(val mapInfo: GangUpMapInfo)
