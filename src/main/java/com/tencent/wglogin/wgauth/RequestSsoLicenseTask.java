package com.tencent.wglogin.wgauth;

/**
 * Runs an SSO license request on the main thread.
 */
class RequestSsoLicenseTask implements Runnable {
  final WGAuthManager manager;
  final SsoLicenseListener listener;

  RequestSsoLicenseTask(WGAuthManager manager, SsoLicenseListener listener) {
    this.manager = manager;
    this.listener = listener;
  }

  @Override
  public void run() {
    manager.doRequestFetchSsoLicense(listener);
  }
}
