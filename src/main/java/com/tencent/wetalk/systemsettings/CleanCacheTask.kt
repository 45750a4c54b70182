/*
 * Clears every cache through the cache manager, then suspends for one second.
 */
package com.tencent.wetalk.systemsettings

import kotlinx.coroutines.delay
import com.tencent.wetalk.minepage.cache.CacheManager

internal suspend fun cleanCacheTask() {
    CacheManager.INSTANCE.clearAll()

    delay(1000)
}
