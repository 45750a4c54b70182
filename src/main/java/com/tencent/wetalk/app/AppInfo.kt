/*
 * Exposes app-wide identifiers as top-level read-only properties, each recomputed on every access.
 * The ids come from the environment manager or the application's manifest metadata, and the auth
 * type and user id come from the WG auth manager.
 */
package com.tencent.wetalk.app

import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.httpservice.EnvironmentManager
import com.tencent.wglogin.datastruct.AuthType
import unnamed.MetaDataUtils

/**
 * One of two fixed ids, chosen by whether the environment manager reports a test or dev
 * environment.
 */
val appId: Int
    get() = if (EnvironmentManager.instance.isTestOrDev) 1400122100 else 1400156362

val wgAppId: Int
    get() = MetaDataUtils.getMetaData(CoreApplication.get()).getInt("wg_appid")

val clientType: Int
    get() = MetaDataUtils.getMetaData(CoreApplication.get()).getInt("client_type")

val authType: AuthType?
    get() = CoreContext.getWGAuthManager().authType

val userId: String?
    get() = CoreContext.getWGAuthManager().userId

// Function forms of the values above, as the Kotlin callers name them.
@JvmName("userIdValue")
fun getUserId(): String? = userId

@JvmName("clientTypeValue")
fun getClientType(): Int = clientType
