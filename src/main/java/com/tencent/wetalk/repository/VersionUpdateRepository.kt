package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import android.content.Context

/** The app version check as the Kotlin screens reach it; VersionUpdateRepo asks the server and keeps the answer. */
object VersionUpdateRepository {
    fun checkUpdate(context: Context): LiveData<VersionUpdateInfo> = VersionUpdateRepo.INSTANCE.checkUpdate(context)
}
