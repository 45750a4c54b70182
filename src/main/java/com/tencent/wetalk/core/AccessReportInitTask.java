/*
 * Startup task that, when run, initializes the shared ClientHolder with the app context and the
 * channel from CoreInitializer.
 */
package com.tencent.wetalk.core;

import unnamed.ClientHolder;
import unnamed.BaseInitializer;

class AccessReportInitTask extends BaseInitializer<Void> {

    @Override
    protected void onInit() {
        ClientHolder.getInstance().init(getContext(), CoreInitializer.getChannel());
    }

    @Override
    public String getTaskName() {
        return "AccessReport Init";
    }
}
