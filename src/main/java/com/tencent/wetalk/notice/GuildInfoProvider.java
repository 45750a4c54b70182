/*
 * Zero-argument function that reads the GuildInfo parcelable stored under the "guild_info" extra
 * of the list activity's launching intent; it yields null when that extra is absent.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildInfoProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final NoticeListActivity activity;

    @Override
    public final GuildInfo invoke() {
        return (GuildInfo) this.activity.getIntent().getParcelableExtra("guild_info");
    }

    GuildInfoProvider(NoticeListActivity noticeListActivity) {
        super(0);
        this.activity = noticeListActivity;
    }
}
