/*
 * Builds a report event body made of a numeric id and a JSON object of named parameters.
 */
package com.tencent.wetalk.httpservice.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import kotlin.Pair

data class RptBody(@SerializedName("id") var id: Int = ReportEventId.INVALID.id,
                   @SerializedName("data") var data: JsonObject = JsonObject()) {
    companion object {
        /**
         * Int, Boolean and Long values go in as JSON numbers or booleans. Every other value is
         * stored as its toString text, so a Double 1.5 becomes the string "1.5". If a key repeats,
         * the last value wins.
         */
        fun createEvent(eventId :ReportEventId, vararg params: Pair<String, Any>) : RptBody {
            val data : JsonObject = JsonObject()
            params.forEach {
                val key = it.first
                val value = it.second
                when(value) {
                    is Int -> data.addProperty(key, value)
                    is Boolean -> data.addProperty(key, value)
                    is Long -> data.addProperty(key, value)
                    else -> data.addProperty(key, value.toString())
                }
            }

            return RptBody(eventId.id, data)
        }

        /** The same body for an event named by its RptId. */
        fun create(eventId: RptId, vararg params: Pair<String, Any>): RptBody =
                createEvent(ReportEventId.INVALID, *params).apply { id = eventId.id }
    }
}
