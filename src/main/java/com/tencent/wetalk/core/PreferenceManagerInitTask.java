/*
 * Startup task that adds a UserIdSyncListener to the AccountPreferenceManager instance, so account
 * user id changes come from auth events.
 */
package com.tencent.wetalk.core;

import unnamed.AccountPreferenceManager;
import unnamed.ContextTaskQueue;

class PreferenceManagerInitTask extends ContextTaskQueue.ContextTask<AccountPreferenceManager> {

    @Override
    public String getName() {
        return "PreferenceManager Init";
    }

    @Override
    protected void run() {
        // Passes this task as the owner of the new listener.
        getInstance().addAccountListener(new UserIdSyncListener(this));
    }
}
