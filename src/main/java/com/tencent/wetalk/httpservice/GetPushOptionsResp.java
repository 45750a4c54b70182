/*
 * Holds a push-options reply: Gson binds the push_options object and the user_id string, and the
 * getters return them unchanged. Either one may be null when its key is missing.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.PushOptionsInfo;

@Keep
public final class GetPushOptionsResp extends BaseResp {
    @SerializedName("push_options")
    private PushOptionsInfo pushOptions;

    /**
     * Kept exactly as the server sent it; this class does no format check.
     */
    @SerializedName("user_id")
    private String userId;

    public final PushOptionsInfo getPushOptions() {
        return pushOptions;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setPushOptions(PushOptionsInfo pushOptions) {
        this.pushOptions = pushOptions;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
