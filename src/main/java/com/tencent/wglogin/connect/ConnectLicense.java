package com.tencent.wglogin.connect;

/**
 * What the channel logs in with: the CTT ticket and session key of a user of an app.
 */
public class ConnectLicense {
  public String cttTicket;
  public String sessionKey;
  public String appId;
  public String userId;
}
