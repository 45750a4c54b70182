/*
 * BaseTask whose execute step asks the owning GuildMomentController to refresh; it keeps only that
 * owner reference.
 */
package com.tencent.wetalk.main.menu.moment;

import unnamed.BaseTask;

public final class MomentTask extends BaseTask {

    final GuildMomentController owner;

    MomentTask(GuildMomentController owner) {
        this.owner = owner;
    }

    @Override
    protected void execute() {
        owner.refresh();
    }

}
