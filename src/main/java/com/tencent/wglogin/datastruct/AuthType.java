package com.tencent.wglogin.datastruct;

/**
 * The account systems a user can sign in with. The value is what the license cache stores and
 * what the auth server is told.
 */
public enum AuthType {
  TOURIST(0, "tourist"),
  WT(1, "wt"),
  OPEN_QQ(2, "qq"),
  WX(3, "wx"),
  WEIBO(4, "weibo"),
  TELEPHONE(5, "phone");

  private final int value;
  private final String appName;

  AuthType(int value, String appName) {
    this.value = value;
    this.appName = appName;
  }

  public int getValue() {
    return value;
  }

  public int getCode() {
    return value;
  }

  public String appName() {
    return appName;
  }

  /**
   * Null for a value no type has, e.g. the -1 an empty cache holds.
   */
  public static AuthType fromValue(int value) {
    for (AuthType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }
}
