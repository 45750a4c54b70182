/*
 * Holds one check-in history entry that Gson fills from score, user_name and sign_time. Every
 * field is a nullable boxed value, so readers must handle null, as the history adapter does for
 * score and sign time.
 */
package com.tencent.wetalk.main.chat.checkin;

import com.google.gson.annotations.SerializedName;

public final class CheckInRecord {

    public final Integer getScore() {
        return this.score;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final Integer getSignTime() {
        return this.signTime;
    }

    @SerializedName("score")
    private Integer score;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("sign_time")
    private Integer signTime;

}
