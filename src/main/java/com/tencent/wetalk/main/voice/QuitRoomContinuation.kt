/*
 * Leaves the current SDK room and logs out, discarding any exception.
 */
package com.tencent.wetalk.main.voice

import com.tencent.ilivesdk.core.ILiveLoginManager
import com.tencent.ilivesdk.core.ILiveRoomManager

suspend fun quitSDKRoom() {
    // If exitRoom throws, the logout is skipped too.
    runCatching {
        ILiveRoomManager.getInstance().exitRoom(null)
        ILiveLoginManager.getInstance().iLiveLogout()
    }
}
