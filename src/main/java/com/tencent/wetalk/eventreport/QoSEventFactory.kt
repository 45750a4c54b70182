/*
 * Builds QoSEvent instances from an event id and key-value pairs, with helpers for fixed event
 * ids.
 */
package com.tencent.wetalk.eventreport

import com.tencent.wglogin.datastruct.SsoAuthType

object QoSEventFactory {

    fun create(eventId: String, vararg params: Pair<String, Any>): QoSEvent {
        // When a key appears twice, mapOf keeps the value of the last pair.
        return QoSEvent(eventId, mapOf(*params))
    }

    /**
     * 快速登录事件
     * sso登录事件
     */
    fun createSsoLoginEvent(type: SsoAuthType): QoSEvent {
        return create("sso_login", "sso_type" to type.toString())
    }

    /**
     * 发送好友请求事件
     */
    fun createSendFriendRequestEvent(friendId: String, sourcePage: String): QoSEvent {
        return create("send_friend_request", "friend_id" to friendId, "source_page" to sourcePage)
    }

}
