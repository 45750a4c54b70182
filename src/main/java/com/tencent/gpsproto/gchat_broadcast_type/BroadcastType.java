/*
 * Protobuf enum of broadcast message kinds, each constant carrying its wire number (1 and 1001);
 * getValue gives that number for encoding, and fromValue maps a received number back to a
 * constant.
 */
package com.tencent.gpsproto.gchat_broadcast_type;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 *
 *广播协议类型
 *
 */
public enum BroadcastType implements WireEnum {
  /**
   * <pre>
   *红点通知
   * </pre>
   */
  RED_DOT_MSG_NOTIFY(1),

  /**
   * <pre>
   *红点通知
   * </pre>
   */
  RED_MOMENT_MSG_NOTIFY(1001);

  public static final ProtoAdapter<BroadcastType> ADAPTER = ProtoAdapter.newEnumAdapter(BroadcastType.class);

  private final int value;

  private BroadcastType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static BroadcastType fromValue(int value) {
    switch (value) {
      case 1: return RED_DOT_MSG_NOTIFY;
      case 1001: return RED_MOMENT_MSG_NOTIFY;
      // Numbers other than 1 and 1001 give null, so callers must check for it.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
