/*
 * Lists request failure kinds with negative integer codes, and turns integer errors from native
 * code back into constants through fromCode.
 */
package com.tencent.wglogin.connect;

public enum RequestError {
  UNKNOWN(-1),

  RECEIVE_TIMEOUT(-10001),

  SEND_FAILED(-10002),

  CONNECT_BROKEN(-10003),

  CHANNEL_CLOSED(-10004),

  TICKET_EXPIRED(-10005), CHANNEL_DESTROYED(-10006), SEND_TIMEOUT(-10007);

  private int code;

  RequestError(int c) {
    this.code = c;
  }

  public int getCode() {
    return code;
  }

  /**
   * Any code without a case, including -1 and positive values, falls to UNKNOWN; for example
   * -10003 gives CONNECT_BROKEN and -9999 gives UNKNOWN.
   */
  static RequestError fromCode(int code) {
    switch (code) {
      case -10001:
        return RequestError.RECEIVE_TIMEOUT;
      case -10002:
        return RequestError.SEND_FAILED;
      case -10003:
        return RequestError.CONNECT_BROKEN;
      case -10004:
        return RequestError.CHANNEL_CLOSED;
      case -10005:
        return RequestError.TICKET_EXPIRED;

      case -10006:
        return RequestError.CHANNEL_DESTROYED;

      case -10007:
        return RequestError.SEND_TIMEOUT;
      default:
        return RequestError.UNKNOWN;
    }
  }
}
