/*
 * Enumerates the sub-commands under the account-proxy command: account info, payment, refund and
 * app-info lookups. Each is paired with a wire number from 1 to 4 so Wire's ADAPTER can encode and
 * decode it.
 */
package com.tencent.gpsproto.liveacct;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum acct_proxy_subcmd implements WireEnum {
  SUBCMD_GET_ACCT_INFO(1),

  SUBCMD_PAY_REQ(2),

  SUBCMD_REFUND_PAY(3),

  SUBCMD_GET_ANDROID_APP_INFO(4);

  public static final ProtoAdapter<acct_proxy_subcmd> ADAPTER = ProtoAdapter.newEnumAdapter(acct_proxy_subcmd.class);

  private final int value;

  acct_proxy_subcmd(int value) {
    this.value = value;
  }

  public static acct_proxy_subcmd fromValue(int value) {
    switch (value) {
      case 1: return SUBCMD_GET_ACCT_INFO;
      case 2: return SUBCMD_PAY_REQ;
      case 3: return SUBCMD_REFUND_PAY;
      case 4: return SUBCMD_GET_ANDROID_APP_INFO;
      // Zero, negative numbers and anything above 4 return null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
