/*
 * Lists the sub-command numbers for the message server as a Wire protobuf enum, with each constant
 * carrying its own numeric wire value. ADAPTER encodes a constant as that number, and fromValue
 * maps a number back to its constant.
 */
package com.tencent.gpsproto.immsgsvr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum immsgsvr_subcmd_types implements WireEnum {
  /**
   * The values are not contiguous: they jump from 4 to 49, from 50 to 101 and from 102 to 150, so
   * the numbers in between map to no constant.
   */
  SUBCMD_SEND_1v1_SESSION_MESSAGE(1),

  SUBCMD_SEND_GROUP_SESSION_MESSAGE(2),

  SUBCMD_SEND_1v1_SESSION_MESSAGE_BY_SERVER(3),

  SUBCMD_SEND_COMMAND_MESSAGE(4),

  SUBCMD_QUERY_USER_UN_GOTED_MESSAGE(49),

  /**
   * 实现聊天记录漫游
   */
  SUBCMD_QUERY_USER_HISTORY_MESSAGE(50),

  SUBCMD_UPDATE_USER_READED_MESSAGE_SEQ(101),

  SUBCMD_UPDATE_USER_GOTED_MESSAGE_SEQ(102),

  SUBMCD_QUERY_1v1_SESSION_LIST(150),

  SUBMCD_QUERY_SESSION_LIST(151),

  /**
   * 支持公众号的推送
   */
  SUBCMD_SEND_OFFICIAL_MSG(152),

  SUBCMD_SEND_OFFICIAL_MSG_BY_USERID(153),

  SUBMCD_QUERY_GROUP_USER_LIST(154),

  SUBCMD_FORBID_USER_SEND_MSG(155),

  SUBCMD_UNFORBID_USER_SEND_MSG(156),

  /**
   * 检查是否有新消息
   */
  SUBCMD_BT_CHECK_IF_NEW_MSG(157),

  SUBCMD_DELETE_USER_GROUPS(158),

  /**
   * 获取用户的禁言情况
   */
  SUBCMD_GET_USER_FORBID_STATE(159),

  /**
   * 敏感词查询
   */
  SUBCMD_CHECK_WORDS(160);

  /**
   * This is a generic Wire enum adapter built from the class, and it writes getValue() for each
   * constant.
   */
  public static final ProtoAdapter<immsgsvr_subcmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(immsgsvr_subcmd_types.class);

  private final int value;

  private immsgsvr_subcmd_types(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static immsgsvr_subcmd_types fromValue(int value) {
    // Every constant needs a case here with the same number as its constructor argument. A number
    // that is not listed, such as 5 or 100, returns null, so callers must check for null.
    switch (value) {
      case 1: return SUBCMD_SEND_1v1_SESSION_MESSAGE;
      case 2: return SUBCMD_SEND_GROUP_SESSION_MESSAGE;
      case 3: return SUBCMD_SEND_1v1_SESSION_MESSAGE_BY_SERVER;
      case 4: return SUBCMD_SEND_COMMAND_MESSAGE;
      case 49: return SUBCMD_QUERY_USER_UN_GOTED_MESSAGE;
      case 50: return SUBCMD_QUERY_USER_HISTORY_MESSAGE;
      case 101: return SUBCMD_UPDATE_USER_READED_MESSAGE_SEQ;
      case 102: return SUBCMD_UPDATE_USER_GOTED_MESSAGE_SEQ;
      case 150: return SUBMCD_QUERY_1v1_SESSION_LIST;
      case 151: return SUBMCD_QUERY_SESSION_LIST;
      case 152: return SUBCMD_SEND_OFFICIAL_MSG;
      case 153: return SUBCMD_SEND_OFFICIAL_MSG_BY_USERID;
      case 154: return SUBMCD_QUERY_GROUP_USER_LIST;
      case 155: return SUBCMD_FORBID_USER_SEND_MSG;
      case 156: return SUBCMD_UNFORBID_USER_SEND_MSG;
      case 157: return SUBCMD_BT_CHECK_IF_NEW_MSG;
      case 158: return SUBCMD_DELETE_USER_GROUPS;
      case 159: return SUBCMD_GET_USER_FORBID_STATE;
      case 160: return SUBCMD_CHECK_WORDS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // This returns the number given in the constructor, which is what goes on the wire, not the
    // ordinal: SUBCMD_CHECK_WORDS gives 160 although its ordinal is 18.
    return value;
  }
}
