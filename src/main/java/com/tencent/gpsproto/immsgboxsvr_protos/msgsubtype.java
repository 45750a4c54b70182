package com.tencent.gpsproto.immsgboxsvr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The subtype of a message-box message (MsgBody.msgsubtype): a friend request or an activity notice.
 * The recovered sources do not hold this file or its numbers: the values here are this project's own
 * (0 stays the unset default of MsgBody), and the server replacement must use the same.
 */
public enum msgsubtype implements WireEnum {
  MSG_SUBTYPE_ADD_FRIEND(1),

  MSG_SUBTYPE_ACTIVE_NOTIFY(2);

  public static final ProtoAdapter<msgsubtype> ADAPTER = ProtoAdapter.newEnumAdapter(msgsubtype.class);

  private final int value;

  msgsubtype(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static msgsubtype fromValue(int value) {
    switch (value) {
      case 1: return MSG_SUBTYPE_ADD_FRIEND;
      case 2: return MSG_SUBTYPE_ACTIVE_NOTIFY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
