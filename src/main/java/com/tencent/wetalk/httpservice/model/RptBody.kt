package com.tencent.wetalk.httpservice.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import kotlin.Pair

data class RptBody(@SerializedName("id") var id: Int = ReportEventId.INVALID.id,
                   @SerializedName("data") var data: JsonObject = JsonObject()) {
    companion object {
        /**
         * Int, Boolean and Long values keep their type in data; any other value is stored as its
         * toString text.
         */
        fun createEvent(eventId :ReportEventId, vararg params: Pair<String, Any>) : RptBody {
            val data : JsonObject = JsonObject()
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
