/*
 * BaseTask whose execute step calls refreshAfterSwitch on the owning ChannelListController; it
 * keeps only that owner reference.
 */
package com.tencent.wetalk.main.menu.channellist;

import unnamed.BaseTask;

public final class ChannelListTask extends BaseTask {

    final ChannelListController owner;

    ChannelListTask(ChannelListController owner) {
        this.owner = owner;
    }

    @Override
    protected void execute() {
        owner.refreshAfterSwitch();
    }

}
