package com.tencent.gpsproto.immsgboxsvr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The type of a message-box message (MsgBody.msgtype). The recovered sources do not hold this file or
 * its number: the value here is this project's own (0 stays the unset default of MsgBody), and the
 * server replacement must use the same.
 */
public enum msgtype implements WireEnum {
  MSG_TYPE_NORMAL(1);

  public static final ProtoAdapter<msgtype> ADAPTER = ProtoAdapter.newEnumAdapter(msgtype.class);

  private final int value;

  msgtype(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static msgtype fromValue(int value) {
    switch (value) {
      case 1: return MSG_TYPE_NORMAL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
