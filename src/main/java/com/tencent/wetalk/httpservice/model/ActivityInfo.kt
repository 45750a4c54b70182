/*
 * Holds an activity that Gson parses from activity_id, activity_name and topic_info. The setters
 * are private, so the values come only from deserialization, and equality and hashing cover all
 * three fields.
 */
package com.tencent.wetalk.httpservice.model

import com.google.gson.annotations.SerializedName

class ActivityInfo {

    @SerializedName("activity_id")
    var activityId: String? = null
        private set

    @SerializedName("activity_name")
    var activityName: String? = null
        private set

    @SerializedName("topic_info")
    var topicInfo: TopicInfo? = null
        private set

    /**
     * Equal only to an object of exactly this class with the same id, name and topic; topics are
     * compared by TopicInfo.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other.javaClass != ActivityInfo::class.java) return false

        if (activityId != (other as ActivityInfo).activityId) return false

        return if (activityName != other.activityName) {
            false
        } else topicInfo == other.topicInfo
    }

    override fun hashCode(): Int {
        var result = activityId?.hashCode() ?: 0
        result = 31 * result + (activityName?.hashCode() ?: 0)
        result = 31 * result + (topicInfo?.hashCode() ?: 0)
        return result
    }
}
