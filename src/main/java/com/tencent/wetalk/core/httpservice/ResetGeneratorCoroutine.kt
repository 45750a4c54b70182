/*
 * Rebuilds ClockSyncManager's shared identity: device id, current epoch seconds, a user id joined
 * from both, and a zero offset.
 */
package com.tencent.wetalk.core.httpservice

import com.tencent.wetalk.core.CoreApplication
import unnamed.DeviceUtils

internal fun resetGenerator() {
    ClockSyncManager.identifyId = DeviceUtils.getDeviceIdRequired(CoreApplication.get())
    ClockSyncManager.lastSyncElapsed = System.currentTimeMillis() / 1000
    // Must come after the two assignments above, since it reads both.
    ClockSyncManager.userIdentifyId = "${ClockSyncManager.identifyId}-0-${ClockSyncManager.lastSyncElapsed}"
    ClockSyncManager.offsetMillis = 0
}
