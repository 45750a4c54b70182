/*
 * Response model that adds to BaseResp a single sticker_id string filled by Gson; the field is
 * null when the key is absent.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import com.google.gson.annotations.SerializedName;

@Keep
public final class AddStickerResp extends BaseResp {

    @SerializedName("sticker_id")
    private String stickerId;

    public final String getStickerId() {
        return this.stickerId;
    }

    public final void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }
}
