/*
 * Response holding a page key and a bot URL, read from page_key and bot_url; either getter returns
 * null when its key is missing.
 */
package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;

import com.google.gson.annotations.SerializedName;

public final class GetPageKeyResp extends BaseResp {
    @SerializedName("bot_url")
    private String botUrl;
    @SerializedName("page_key")
    private String pageKey;

    public final String getBotUrl() {
        return this.botUrl;
    }

    public final String getPageKey() {
        return this.pageKey;
    }
}
