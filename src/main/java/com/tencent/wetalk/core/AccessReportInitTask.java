package com.tencent.wetalk.core;

import unnamed.ClientHolder;
import unnamed.TaskRunner;

/**
 * Starts the access-report client with the task context and the channel from CoreInitializer.
 */
class AccessReportInitTask extends TaskRunner.Task<Void> {

    @Override
    protected void execute() {
        ClientHolder.getInstance().init(getContext(), CoreInitializer.getChannel());
    }

    @Override
    public String getName() {
        return "AccessReport Init";
    }
}
