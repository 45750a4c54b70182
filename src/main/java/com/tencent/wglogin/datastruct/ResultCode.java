/*
 * Lists operation results with integer codes, mostly negative, and carries a mutable reason and
 * message on each constant. fromCategory maps a numeric error category to a constant and writes
 * the reason and message onto it.
 */
package com.tencent.wglogin.datastruct;

public enum ResultCode {
  SUCCESS(0), UNKNOWN(-1), TIME_OUT(-2), REENTER(-3), SDK_ERROR(-4), 
  EXPIRED(-5), UNINSTALL(-6), CANCELED(-7), NET_ERROR(-8), 
  SESSION_ERROR(-9), BUSINESS_ERROR(-10), RESPONSE_FORMAT_INVALID(-11),
  REQUEST_CANCEL(-12),
  /**
   * 不能建立可信通道
   */
  HTTP_CHANNEL_ERROR(6),
  /**
   * 上层不匹配的userId
   */
  USER_NOT_MATCH(-13),
  /**
   * token校验错误
   */
  SSO_TOKEN_INVALID(-14),

  /**
   * token校验错误
   */
  WG_TOKEN_INVALID(-15),
  /**
   * 在授权之前就调用
   */
  CALL_BEFORE_AUTH(-16),

  /**
   * 调用原生函数失败
   */
  CALL_NATIVE_FAIL(-17),

  /**
   * license字符串不合法
   **/
  LICENSE_INVALID(-18),

  /**
   * ticket 不存在
   **/
  NO_WT_EXTRACT_TICKET(-19),;

  /**
   * Enum constants are single shared instances, so a reason or message set on one is seen by every
   * holder of that constant and is replaced by the next setter call.
   */
  private int reason;
  private int code;
  private String message;

  ResultCode(int c) {
    this.code = c;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public int getReason() {
    return reason;
  }

  public void setReason(int reason) {
    this.reason = reason;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * 根据错误类别获取ResultCode，并设置原因和消息
   */
  public static ResultCode fromCategory(int category, int reason, String message) {
    ResultCode resultData = ResultCode.UNKNOWN;
    // Categories 1 to 6 map in order to NET_ERROR through HTTP_CHANNEL_ERROR, and anything else
    // stays UNKNOWN; for example category 3 with reason 7 returns BUSINESS_ERROR, whose getReason
    // then gives 7.
    switch (category) {
      case 1:
        resultData = ResultCode.NET_ERROR;
        break;
      case 2:
        resultData = ResultCode.SESSION_ERROR;
        break;
      case 3:
        resultData = ResultCode.BUSINESS_ERROR;
        break;
      case 4:
        resultData = ResultCode.RESPONSE_FORMAT_INVALID;
        break;
      case 5:
        resultData = ResultCode.REQUEST_CANCEL;
        break;
      case 6:
        resultData = ResultCode.HTTP_CHANNEL_ERROR;
        break;
    }
    resultData.setReason(reason);
    resultData.setMessage(message);

    return resultData;
  }
}
