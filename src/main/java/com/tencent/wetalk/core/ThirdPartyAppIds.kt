package com.tencent.wetalk.core

/** The WeChat and QQ app ids that CoreInitTask reads from the manifest meta-data. */
object ThirdPartyAppIds {
    var wxAppId: String? = null
    var qqAppId: Int = 0
}
