package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.Qj;

/**
 * Both strings stay null until assigned. Check them before use.
 */
public final class GetPageKeyResp extends BaseResp {
    @Qj("bot_url")
    private String botUrl;
    @Qj("page_key")
    private String pageKey;

    public final String getBotUrl() {
        return this.botUrl;
    }

    public final String getPageKey() {
        return this.pageKey;
    }
}
