/*
 * Holds the single command number used for account-proxy messages and converts between that
 * constant and its wire value for Wire's ADAPTER.
 */
package com.tencent.gpsproto.liveacct;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum acct_proxy_cmd implements WireEnum {
  /**
   * The number 13895 is what gets written to the wire; the constant's ordinal is not used.
   */
  CMD_FOR_ACCT_PROXY(13895);

  public static final ProtoAdapter<acct_proxy_cmd> ADAPTER = ProtoAdapter.newEnumAdapter(acct_proxy_cmd.class);

  private final int value;

  acct_proxy_cmd(int value) {
    this.value = value;
  }

  public static acct_proxy_cmd fromValue(int value) {
    switch (value) {
      case 13895: return CMD_FOR_ACCT_PROXY;
      // Only 13895 maps back; every other number returns null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
