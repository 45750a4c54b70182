package com.tencent.wetalk.app

import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.httpservice.EnvironmentManager
import com.tencent.wglogin.datastruct.SsoAuthType
import unnamed.PreferencesFactory

val appId: Int
    get() = if (EnvironmentManager.isNonProduction()) 1400122100 else 1400156362

val wgAppId: Int
    get() = PreferencesFactory.create(CoreApplication.get()).getInt("wg_appid")

val clientType: Int
    get() = PreferencesFactory.create(CoreApplication.get()).getInt("client_type")

val authType: SsoAuthType?
    get() = CoreContext.getWGAuthManager().authType

val userId: String?
    get() = CoreContext.getWGAuthManager().userId
