/*
 * Startup task that initialises MTA behaviour tracking with the task's context and the channel id
 * from ChannelConfig.
 */
package com.tencent.wetalk.core;

import com.tencent.gpframework.behaviortrack.mta.MtaHelper;

import unnamed.ContextTaskQueue;

class MtaInitTask extends ContextTaskQueue.ContextTask<Void> {

    @Override
    public String getName() {
        return "MTA Init";
    }

    @Override
    protected void run() {
        MtaHelper.init(getContext(), ChannelConfig.getChannelId());
    }
}
