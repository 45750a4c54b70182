/*
 * Zero-argument function object that builds a GuildListAdapter for the owning SearchActivity.
 */
package com.tencent.wetalk.main.discovery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildListAdapterFactory extends Lambda<GuildListAdapter> implements Function0<GuildListAdapter> {
    final SearchActivity activity;

    @Override
    public final GuildListAdapter invoke() {
        GuildListAdapter guildListAdapter = new GuildListAdapter(this.activity);
        // The same activity is registered as load-more listener, so the adapter's load-more
        // requests go back to it.
        guildListAdapter.setLoadMoreListener(this.activity);
        return guildListAdapter;
    }

    GuildListAdapterFactory(SearchActivity searchActivity) {
        super(0);
        this.activity = searchActivity;
    }
}
