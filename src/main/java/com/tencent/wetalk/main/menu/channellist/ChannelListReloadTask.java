/*
 * A FlagTask whose execute step asks the owning channel-list controller to enter its pending
 * channel. FlagTask decides when execute runs.
 */
package com.tencent.wetalk.main.menu.channellist;

import unnamed.FlagTask;

public final class ChannelListReloadTask extends FlagTask {

    @Override
    protected void execute() {
        owner.enterPendingChannel();
    }

    final ChannelListController owner;

    ChannelListReloadTask(ChannelListController owner) {
        super();
        this.owner = owner;
    }

}
