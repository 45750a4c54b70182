package com.tencent.wetalk.systemsettings

import kotlinx.coroutines.delay
import unnamed.CacheManager

internal suspend fun cleanCacheTask() {
    CacheManager.clearCache()

    // Keeps the task running one more second after clearing, so anyone awaiting it resumes no
    // sooner.
    delay(1000)
}
