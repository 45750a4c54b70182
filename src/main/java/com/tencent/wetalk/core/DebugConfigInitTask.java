/*
 * Startup task that loads "debug.cfg" from the PathConfig directory into the DebugConfig instance
 * it is given.
 */
package com.tencent.wetalk.core;

import unnamed.ContextTaskQueue;
import unnamed.DebugConfig;
import unnamed.PathConfig;

class DebugConfigInitTask extends ContextTaskQueue.ContextTask<DebugConfig> {

    @Override
    public String getName() {
        return "DebugConfig Init";
    }

    @Override
    protected void run() {
        // The false argument is passed through to DebugConfig.load unchanged.
        getInstance().load(false, "debug.cfg", PathConfig.getDir());
    }

}
