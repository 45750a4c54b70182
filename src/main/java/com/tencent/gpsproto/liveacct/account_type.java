/*
 * Maps the account kinds carried in protobuf messages to their wire numbers 0 to 2 and back, so
 * Wire's ADAPTER can encode and decode them.
 */
package com.tencent.gpsproto.liveacct;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum account_type implements WireEnum {
  QQ_ACCT(0),

  WX_ACCT(1),

  GUEST_ACCT(2);

  public static final ProtoAdapter<account_type> ADAPTER = ProtoAdapter.newEnumAdapter(account_type.class);

  private final int value;

  account_type(int value) {
    this.value = value;
  }

  public static account_type fromValue(int value) {
    switch (value) {
      case 0: return QQ_ACCT;
      case 1: return WX_ACCT;
      case 2: return GUEST_ACCT;
      // Any number outside 0 to 2 yields null, so callers must check the result.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
