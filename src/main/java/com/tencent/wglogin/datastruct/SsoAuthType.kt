package com.tencent.wglogin.datastruct

/** The sign-in type under the name the login screens use. */
typealias SsoAuthType = AuthType
