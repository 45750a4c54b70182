package com.tencent.wetalk.core.httpservice

import com.tencent.wetalk.core.CoreApplication
import unnamed.DeviceUtils

internal fun resetGenerator() {
    with(SessionGenerator) {
        identifyId = DeviceUtils.obtainDeviceId(CoreApplication.get())
        lastSyncElapsed = System.currentTimeMillis() / 1000
        // Seconds, not milliseconds: device id "abc" at 1000 s gives "abc-0-1000".
        userIdentifyId = "${identifyId}-0-${lastSyncElapsed}"
        offsetMillis = 0
    }
}
