package com.tencent.wglogin.connect;

/**
 * Asked by the channel, off the main thread, for what it needs to connect and log in.
 */
public interface LicenseProvider {
  ConnectLicense provideLicense();

  ServerInfo provideServerInfo();
}
