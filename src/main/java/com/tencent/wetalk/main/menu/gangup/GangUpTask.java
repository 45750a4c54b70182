/*
 * BaseTask whose execute step asks the owning GangUpController to enter its pending channel; it
 * keeps only that owner reference.
 */
package com.tencent.wetalk.main.menu.gangup;

import unnamed.BaseTask;

public final class GangUpTask extends BaseTask {
    final GangUpController owner;

    GangUpTask(GangUpController owner) {
        this.owner = owner;
    }

    @Override
    protected void execute() {
        owner.enterPendingChannel();
    }

}
