/*
 * Lists the message-type codes as enum constants, each carrying a fixed integer that getValue
 * returns and the Wire enum adapter writes. The codes are not contiguous: 1 to 9, 23 and 25 to 34
 * form one run, and 101 to 103 form another. Values such as 10 to 22 and 24 are unassigned, and
 * fromValue returns null for them.
 */
package com.tencent.gpsproto.immsgsvr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum IM_MSG_TYPE implements WireEnum {
  IM_MSG_TYPE_COMMAND_REVOKE_MSG(101),

  IM_MSG_TYPE_COMMAND_DEL_MSG(102),

  IM_MSG_TYPE_COMMAND_EDIT_MSG(103),

  /**
   * 文本
   */
  IM_MSG_SHAHE_TYPE_TEXT(1),

  /**
   * 位置
   */
  IM_MSG_SHAHE_TYPE_LOCATION(2),

  /**
   * 表情
   */
  IM_MSG_SHAHE_TYPE_FACE(3),

  IM_MSG_SHAHE_TYPE_CUSTOM(4),

  /**
   * 语音
   */
  IM_MSG_SHAHE_TYPE_SOUND(5),

  /**
   * 图片
   */
  IM_MSG_SHAHE_TYPE_IMAGE(6),

  /**
   * 文件
   */
  IM_MSG_SHAHE_TYPE_FILE(7),

  IM_MSG_SHAHE_TYPE_WELCOME(8),

  /**
   * 外链消息
   */
  IM_MSG_SHAHE_TYPE_OUTERURL(9),

  IM_MSG_SHAHE_TYPE_MARKDOWN(23),

  IM_MSG_SHAHE_TYPE_ITEM(25),

  IM_MSG_SHAHE_TYPE_MP(26),

  IM_MSG_SHAHE_TYPE_WEIBO(27),

  IM_MSG_SHAHE_TYPE_GAME(28),

  IM_MSG_SHAHE_TYPE_LEGOMAP(29),

  IM_MSG_SHAHE_TYPE_VIDEO_NEWS(30),

  IM_MSG_SHAHE_TYPE_PIC_NEWS(31),

  IM_MSG_SHAHE_TYPE_VIDEO(32),

  IM_MSG_TYPE_LOTTERY(33),

  IM_MSG_TYPE_KAIHEI(34);

  public static final ProtoAdapter<IM_MSG_TYPE> ADAPTER = ProtoAdapter.newEnumAdapter(IM_MSG_TYPE.class);

  /**
   * Wire number for each constant, independent of ordinal(), so reordering the constants does not
   * change encoded values.
   */
  private final int value;

  IM_MSG_TYPE(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static IM_MSG_TYPE fromValue(int value) {
    // Must list every constant: a constant added above but left out here would still report its
    // value through getValue, yet fromValue would not find it. For example, 24 has no case and
    // yields null.
    switch (value) {
      case 101: return IM_MSG_TYPE_COMMAND_REVOKE_MSG;
      case 102: return IM_MSG_TYPE_COMMAND_DEL_MSG;
      case 103: return IM_MSG_TYPE_COMMAND_EDIT_MSG;
      case 1: return IM_MSG_SHAHE_TYPE_TEXT;
      case 2: return IM_MSG_SHAHE_TYPE_LOCATION;
      case 3: return IM_MSG_SHAHE_TYPE_FACE;
      case 4: return IM_MSG_SHAHE_TYPE_CUSTOM;
      case 5: return IM_MSG_SHAHE_TYPE_SOUND;
      case 6: return IM_MSG_SHAHE_TYPE_IMAGE;
      case 7: return IM_MSG_SHAHE_TYPE_FILE;
      case 8: return IM_MSG_SHAHE_TYPE_WELCOME;
      case 9: return IM_MSG_SHAHE_TYPE_OUTERURL;
      case 23: return IM_MSG_SHAHE_TYPE_MARKDOWN;
      case 25: return IM_MSG_SHAHE_TYPE_ITEM;
      case 26: return IM_MSG_SHAHE_TYPE_MP;
      case 27: return IM_MSG_SHAHE_TYPE_WEIBO;
      case 28: return IM_MSG_SHAHE_TYPE_GAME;
      case 29: return IM_MSG_SHAHE_TYPE_LEGOMAP;
      case 30: return IM_MSG_SHAHE_TYPE_VIDEO_NEWS;
      case 31: return IM_MSG_SHAHE_TYPE_PIC_NEWS;
      case 32: return IM_MSG_SHAHE_TYPE_VIDEO;
      case 33: return IM_MSG_TYPE_LOTTERY;
      case 34: return IM_MSG_TYPE_KAIHEI;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
