@file:JvmName("PushOptionsSource")

package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.httpservice.model.PushOptionsInfo

/** The push options of a user, as the notification code reads them (cached; fetched when stale or asked). */
fun PushOptionsRepo.getPushOptions(userId: String, refresh: Boolean = false): LiveData<PushOptionsInfo> = loadData(userId, refresh)
