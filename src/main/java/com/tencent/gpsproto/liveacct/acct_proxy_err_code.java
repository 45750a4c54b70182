/*
 * Lists the result codes an account-proxy reply can carry, from success (0) to parameter, balance
 * and login failures, and maps each one to and from its wire number for Wire encoding.
 */
package com.tencent.gpsproto.liveacct;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum acct_proxy_err_code implements WireEnum {
  ERR_OK(0),

  PARAM_ERROR(1001),

  BLANCE_NOT_ENOUGH(1004),

  LOGIN_INVALID(1018);

  public static final ProtoAdapter<acct_proxy_err_code> ADAPTER = ProtoAdapter.newEnumAdapter(acct_proxy_err_code.class);

  private final int value;

  acct_proxy_err_code(int value) {
    this.value = value;
  }

  public static acct_proxy_err_code fromValue(int value) {
    switch (value) {
      case 0: return ERR_OK;
      case 1001: return PARAM_ERROR;
      case 1004: return BLANCE_NOT_ENOUGH;
      case 1018: return LOGIN_INVALID;
      // The codes are sparse (0, 1001, 1004, 1018), so an unlisted code such as 1002 returns null
      // rather than a nearby constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
