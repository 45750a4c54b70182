package com.tencent.wglogin.wgauth;

/**
 * Ends the SSO license request in flight with the license for every queued listener.
 */
class SsoLicenseSuccessTask implements Runnable {
  final WGAuthManager manager;
  final String license;

  SsoLicenseSuccessTask(WGAuthManager manager, String license) {
    this.manager = manager;
    this.license = license;
  }

  @Override
  public void run() {
    manager.isRequestingSsoLicense = false;
    java.util.List<SsoLicenseListener> listeners = new java.util.ArrayList<>(manager.mOnSsoLicenseListenerList);
    manager.mOnSsoLicenseListenerList.clear();
    for (SsoLicenseListener listener : listeners) {
      listener.onLicense(license);
    }
  }
}
