/*
 * Base payload type whose toString is its Gson JSON serialization.
 */
package com.tencent.wetalk.main.chat

import com.google.gson.Gson

/**
 * 所有message payload的基类
 */
open class BaseMessagePayload {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
