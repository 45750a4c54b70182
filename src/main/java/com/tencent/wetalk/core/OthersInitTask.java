/*
 * Named startup task whose run step does nothing.
 */
package com.tencent.wetalk.core;

import unnamed.ContextTaskQueue;

class OthersInitTask extends ContextTaskQueue.ContextTask<Void> {

    @Override
    public String getName() {
        return "Others Init";
    }

    @Override
    protected void run() {
    }
}
