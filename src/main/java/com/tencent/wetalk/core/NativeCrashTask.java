/*
 * AsyncTask that installs the native crash handler off the main thread. It writes logs under the
 * "nativeCrash" external files directory of the owning task's context.
 */
package com.tencent.wetalk.core;

import android.os.AsyncTask;

import java.io.File;

import unnamed.NativeCrashHandler;

class NativeCrashTask extends AsyncTask<Void, Void, Void> {

    final CrashReportInitTask owner;

    NativeCrashTask(CrashReportInitTask owner) {
        this.owner = owner;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        File nativeCrashDir = owner.getContext().getExternalFilesDir("nativeCrash");
        // getExternalFilesDir returns null when shared storage is not available, and in that case
        // the handler is not initialised.
        if(nativeCrashDir != null) {
            String logFilePath = nativeCrashDir.getAbsolutePath();
            NativeCrashHandler.init(owner.getContext(), logFilePath, false);
        }
        return null;
    }
}
