/*
 * Lets several callers share one license request. The first addCallback starts requestLicense and
 * later calls only join the queue. A subclass ends the round by calling dispatchLicense or
 * dispatchError, which notifies every queued non-null callback.
 */
package com.tencent.wglogin.datastruct;

import java.util.ArrayList;
import java.util.List;

public abstract class LicenseCallbackQueue<License> {
    private List<AuthCallback<License>> callbacks = new ArrayList<>();
    private boolean requesting;

    protected void dispatchLicense(License license) {
        for (AuthCallback<License> callback : callbacks) {
            if (callback != null) {
                callback.onLicense(license);
            }
        }
        // Resetting the flag and clearing the list lets the next addCallback start a fresh
        // request.
        requesting = false;
        callbacks.clear();
    }

    protected void dispatchError(AuthError error) {
        for (AuthCallback<License> callback : callbacks) {
            if (callback != null) {
                callback.onError(error);
            }
        }
        requesting = false;
        callbacks.clear();
    }

    public final void addCallback(AuthCallback<License> callback) {
        callbacks.add(callback);

        if (!requesting) {
            requestLicense();
            requesting = true;
        }
    }

    protected abstract void requestLicense();
}
