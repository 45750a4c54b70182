/*
 * Names the outcome codes of a chatroom request, from 0 for success up to 4. getValue and
 * fromValue convert between these constants and their integer wire values.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum middle_chatroommgr_result implements WireEnum {
  RESULT_OK(0),

  RESULT_ERROR(1),

  /**
   * 房间已经关闭
   */
  RESULT_CHAT_ROOM_CLOSED(2),

  /**
   * 房间被禁用
   */
  RESULT_ROOM_FORBIDDEN(3),

  /**
   * 聊天文字包含敏感词
   */
  RESULT_DIRTY_WORDS_IN_MSG(4);

  public static final ProtoAdapter<middle_chatroommgr_result> ADAPTER = ProtoAdapter.newEnumAdapter(middle_chatroommgr_result.class);

  private final int value;

  private middle_chatroommgr_result(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static middle_chatroommgr_result fromValue(int value) {
    // The codes run from 0 to 4 with no gaps, so any value outside that range returns null, for
    // example fromValue(5).
    switch(value) {
      case 0: return RESULT_OK;
      case 1: return RESULT_ERROR;
      case 2: return RESULT_CHAT_ROOM_CLOSED;
      case 3: return RESULT_ROOM_FORBIDDEN;
      case 4: return RESULT_DIRTY_WORDS_IN_MSG;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
