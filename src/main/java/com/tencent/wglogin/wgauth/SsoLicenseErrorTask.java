package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.ResultCode;

/**
 * Ends the SSO license request in flight with an error for every queued listener.
 */
class SsoLicenseErrorTask implements Runnable {
  final WGAuthManager manager;
  final ResultCode resultCode;

  SsoLicenseErrorTask(WGAuthManager manager, ResultCode resultCode) {
    this.manager = manager;
    this.resultCode = resultCode;
  }

  @Override
  public void run() {
    manager.isRequestingSsoLicense = false;
    java.util.List<SsoLicenseListener> listeners = new java.util.ArrayList<>(manager.mOnSsoLicenseListenerList);
    manager.mOnSsoLicenseListenerList.clear();
    for (SsoLicenseListener listener : listeners) {
      listener.onError(resultCode);
    }
  }
}
