/*
 * Holds one report event: an id, optional params, and an error code and message that only setError
 * can fill.
 */
package com.tencent.wetalk.eventreport

/**
 * 打点事件
 */
open class QoSEvent(
        val eventId: String,
        val params: Map<String, Any>?
) {

    var errCode: Int? = null
        private set

    var errMsg: String? = null
        private set

    override fun toString(): String {
        return "QoSEvent(eventId='$eventId', params=$params, errCode=$errCode, errMsg=$errMsg)"
    }

    /**
     * Returns this, so it can be chained onto a factory call.
     */
    fun setError(errCode: Int, errMsg: String): QoSEvent {
        this.errCode = errCode
        this.errMsg = errMsg

        return this
    }

}
