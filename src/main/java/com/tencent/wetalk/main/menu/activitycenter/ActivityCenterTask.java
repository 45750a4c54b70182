/*
 * Runs as a BaseTask whose execute step asks the owning ActivityCenterController to refresh; the
 * task holds no other state.
 */
package com.tencent.wetalk.main.menu.activitycenter;

import unnamed.BaseTask;

public final class ActivityCenterTask extends BaseTask {

    final ActivityCenterController owner;

    ActivityCenterTask(ActivityCenterController owner) {
        this.owner = owner;
    }

    @Override
    protected void execute() {
        owner.refresh();
    }

}
