package com.tencent.wetalk.httpservice.model

import unnamed.Bj
import unnamed.Qj
import unnamed.cH

data class RptBody(@Qj("id") var id: Int = ReportEventId.INVALID.id,
                   @Qj("data") var data: Bj = Bj()) {
    companion object {
        /**
         * Int, Boolean and Long values keep their type in data; any other value is stored as its
         * toString text.
         */
        fun createEvent(eventId :ReportEventId, vararg params: cH<String, Any>) : RptBody {
            val data : Bj = Bj()
            params.forEach {
                val key = it.c()
                val value = it.d()
                when(value) {
                    is Int -> data.a(key, value)
                    is Boolean -> data.a(key, value)
                    is Long -> data.a(key, value)
                    else -> data.a(key, value.toString())
                }
            }

            return RptBody(eventId.id, data)
        }
    }
}
