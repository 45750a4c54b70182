/*
 * Refresh task for the discovery guild list. It sets the start index to 0 and then calls
 * loadMoreGuilds, so the refresh goes through the same paging call from the first page.
 */
package com.tencent.wetalk.main.discovery;

import unnamed.FlagTask;

public final class RefreshCallback extends FlagTask {
    final GuildListController owner;

    RefreshCallback(GuildListController owner) {
        super();
        this.owner = owner;
        return;
    }

    @java.lang.Override
    protected void execute() {
        GuildListController.setStartIndex(this.owner, 0);
        GuildListController.loadMoreGuilds(this.owner);
    }
}
