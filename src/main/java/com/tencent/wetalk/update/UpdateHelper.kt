/*
 * Starts an update check and hands each result to an UpdateObserver; the context must also be a
 * LifecycleOwner, or the cast throws.
 */
package com.tencent.wetalk.update

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.tencent.wetalk.repository.VersionUpdateRepository
import unnamed.AppLog

object UpdateHelper {
    private val logger = AppLog.TaggedLogger("UpdateHelper")

    fun observeVersionUpdate(context: Context) {
        VersionUpdateRepository.checkUpdate(context).observe(context as LifecycleOwner, UpdateObserver(context))
    }
}
