/*
 * Sets up native crash reporting on an AsyncTask thread. It initializes CrashReportHelper with the
 * app's external "nativeCrash" directory and starts an auth listener that follows logins. When
 * getExternalFilesDir returns null, as with unavailable external storage, nothing is initialized.
 */
package com.tencent.wetalk.core;

import android.os.AsyncTask;

import java.io.File;
import java.util.Objects;

import unnamed.CrashReportHelper;

class CrashReportInitTask
  extends AsyncTask<Void, Void, Void>
{
  final CrashReportInitializer initializer;
  
  CrashReportInitTask(CrashReportInitializer paramCrashReportInitializer)
  {
    this.initializer = paramCrashReportInitializer;
  }
  
  @Override
  protected Void doInBackground(Void... paramVarArgs)
  {
    File localFile = this.initializer.getContext().getExternalFilesDir("nativeCrash");
    if (localFile != null)
    {
      String localPath = localFile.getAbsolutePath();
      CrashReportHelper.init(this.initializer.getContext(), localPath, false);
      // The user id is attached here if a login already exists; a later login attaches it through the listener below.
      if (AppCore.getAuthManager().isAuthorized()) {
        CrashReportHelper.setUserId(this.initializer.getContext(), AppCore.getAuthManager().getUserId());
      }
      // Started only when the directory exists, so the user id is tracked only after
      // CrashReportHelper.init has run.
      new AuthCreatedListener(this, Objects.requireNonNull(AppCore.getAuthManager())).start();
    }
    return null;
  }
}
