/*
 * Reports channel state changes as enum constants whose integer codes are grouped by tens: 0 to 3
 * for channel status, 10 to 12 for license fetching, 20 to 22 for the socket connection and 30 to
 * 32 for authorization.
 */
package com.tencent.wglogin.connect;

public interface StateListener {

  enum ChannelState {
    /**
     * channel状态监听
     */
    ChannelState_Open(0), ChannelState_Close(1), ChannelState_Disconnected(
        2), ChannelState_KickUser(3),

    /**
     * 拉 license 状态
     */
    ChannelState_FetchingLicense(10), ChannelState_FetchLicenseSucceed(
        11), ChannelState_FetchLicenseFailed(12),

    /**
     * socket 连接状态
     */
    ChannelState_Connecting(20), ChannelState_Connected(21), ChannelState_ConnectFailed(
        22),

    /**
     * 鉴权的状态
     */
    ChannelState_Authorizing(30), ChannelState_AuthorizeSucceed(
        31), ChannelState_AuthorizeFailed(32);

    private int code;

    ChannelState(int c) {
      this.code = c;
    }

    public int getCode() {
      return code;
    }

    /**
     * Codes outside the thirteen listed values, for example 4 or 23, fall back to
     * ChannelState_Close, so listeners see an unrecognised state as a closed channel.
     */
    public static ChannelState fromCode(int code) {
      switch (code) {
        case 0:
          return ChannelState_Open;
        case 1:
          return ChannelState_Close;
        case 2:
          return ChannelState_Disconnected;
        case 3:
          return ChannelState_KickUser;
        case 10:
          return ChannelState_FetchingLicense;
        case 11:
          return ChannelState_FetchLicenseSucceed;
        case 12:
          return ChannelState_FetchLicenseFailed;
        case 20:
          return ChannelState_Connecting;
        case 21:
          return ChannelState_Connected;
        case 22:
          return ChannelState_ConnectFailed;
        case 30:
          return ChannelState_Authorizing;
        case 31:
          return ChannelState_AuthorizeSucceed;
        case 32:
          return ChannelState_AuthorizeFailed;
      }
      return ChannelState_Close;
    }
  }

  void onChannelState(ChannelState state);
}
