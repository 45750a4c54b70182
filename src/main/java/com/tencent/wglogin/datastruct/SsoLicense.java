package com.tencent.wglogin.datastruct;

import java.util.Map;

/**
 * SSO 授权凭证。
 */
public interface SsoLicense {

  /**
   * 获取access ticket
   */
  public String getAccessTicket();

  /**
   * 获取 app id
   */
  public String getAppId();

  /**
   * 获取用户 id
   */
  public String getUserId();

  /**
   * 获取授权类型
   */
  public AuthType getAuthType();

  /**
   * 获取所有提取码 ticket
   */
  public Map<String, byte[]> getExtractTickets();

  /**
   * 是否已过期
   */
  public boolean isExpired();

  /**
   * 获取当前授权过期的时间
   */
  public long getExpiresData();
}
