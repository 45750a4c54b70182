/*
 * Protobuf enum for a group-controller outcome, where 0 means success and 1 means error; getValue
 * supplies the number written to the wire and fromValue turns a read number back into a constant.
 */
package com.tencent.gpsproto.gchat_groupcontroller;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * <pre>
 *处理结果
 * </pre>
 */
public enum ChatGroupControllerResult implements WireEnum {
  RESULT_OK(0),

  RESULT_ERROR(1);

  public static final ProtoAdapter<ChatGroupControllerResult> ADAPTER = ProtoAdapter.newEnumAdapter(ChatGroupControllerResult.class);

  private final int value;

  private ChatGroupControllerResult(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ChatGroupControllerResult fromValue(int value) {
    switch (value) {
      case 0: return RESULT_OK;
      case 1: return RESULT_ERROR;
      // Any other number, such as 2, gives null rather than an error.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
