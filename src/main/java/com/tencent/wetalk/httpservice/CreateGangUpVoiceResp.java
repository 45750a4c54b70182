/*
 * Response model whose info object is parsed into CreateGangUpVoiceResult. The channel id is
 * reached through getVoiceResult().getChannelId(), and the first step returns null when info is
 * absent.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CreateGangUpVoiceResp extends BaseResp {

    @SerializedName("info")
    private CreateGangUpVoiceResult voiceResult;

    /**
     * 获取创建结果信息。
     */
    public final CreateGangUpVoiceResult getVoiceResult() {
        return this.voiceResult;
    }

    public final void setVoiceResult(CreateGangUpVoiceResult result) {
        this.voiceResult = result;
    }
}
