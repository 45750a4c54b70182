/*
 * Lists the sub-command numbers that select which chatroom or voice-room operation a request
 * performs, from entering and leaving rooms to microphone control and member paging. Each constant
 * keeps its number. getValue supplies it when a message is encoded and fromValue maps a received
 * number back. ADAPTER lets protobuf messages carry the enum directly.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Numbers come in groups with gaps between them: 1 to 9 for basic room actions, 16 to 25 for
 * further room, user and message actions, 32 to 37 for microphone handling, and 48 to 50 for
 * signatures, member ranges and voice state.
 */
public enum middle_chatroommgr_subcmd_types implements WireEnum {
  /**
   * 进入房间
   */
  SUBCMD_ENTER_CHAT_ROOM(1),

  /**
   * 用户进入房间，房间已存在
   */
  SUBCMD_JOIN_CHAT_ROOM(2),

  /**
   * 用户退出房间
   */
  SUBCMD_QUIT_CHAT_ROOM(3),

  /**
   * 房间心跳
   */
  SUBCMD_CHAT_ROOM_HELLO(4),

  /**
   * 获取房间成员信息
   */
  SUBCMD_GET_ROOM_MEMBERS(5),

  /**
   * 踢人
   */
  SUBCMD_KICK_USER(6),

  /**
   * 解散
   */
  SUBCMD_DISSOLVE_ROOM(7),

  /**
   * 批量拉取房间信息
   */
  SUBCMD_BATCH_GET_ROOM_INFOS(8),

  /**
   * 设置房间管理员
   */
  SUBCMD_SET_ROOM_ADMIN(9),

  /**
   * 批量拉取用户在线信息
   */
  SUBCMD_BATCH_GET_USER_ONLINEINFO(16),

  /**
   * 进入语音房间
   */
  SUBCMD_JOIN_VOICE_ROOM(17),

  /**
   * 退出语音房间
   */
  SUBCMD_QUIT_VOICE_ROOM(18),

  /**
   * 房间广播
   */
  SUBCMD_ROOM_BROADCAST(19),

  /**
   * 解封房间
   */
  SUBCMD_UNSEAL_ROOM(20),

  /**
   * 设置用户扩展信息
   */
  SUBCMD_SET_USER_EXT_INFO(21),

  /**
   * 发送消息给指定用户列表
   */
  SUBCMD_SEND_MSG_SPECIAL_USER(22),

  /**
   * 获取房间历史消息
   */
  SUBCMD_GET_ROOM_HISTORY_MSG(23),

  /**
   * 根据userid获取用户所在房间信息
   */
  SUBCMD_GET_USER_ROOM_INFO(24),

  /**
   * 删除历史消息
   */
  SUBCMD_DEL_HIS_MSG_INFO(25),

  /**
   * 申请语音房间token
   */
  SUBCMD_APPLY_VOICE_TOKEN(32),

  /**
   * 设置语音房间麦克风状态
   */
  SUBCMD_SET_MICROPHONE_STATUS(33),

  /**
   * 语音房间收发用户终端心跳
   */
  SUBCMD_USER_MICROPHONE_HELLO(34),

  /**
   * 批量拉取语音房间麦克风信息
   */
  SUBCMD_BATCH_GET_MIC_INFOS(35),

  /**
   * 加入语音房间麦克风
   */
  SUBCMD_JOIN_MIC(36),

  /**
   * 退出语音房间麦克风
   */
  SUBCMD_EXIT_MIC(37),

  /**
   * 获得sdkappid userid等signature信息
   */
  SUBCMD_GET_TCLOUD_USERSIG(48),

  /**
   * 房间成员分页获取
   */
  SUBCMD_GET_MEMBERS_BY_RANGE(49),

  /**
   * 设置用户语音状态
   */
  SUBCMD_SET_USER_VOICE_STATE(50);

  /**
   * Adapter derived from this enum class for reading and writing these constants as protobuf
   * integer values.
   */
  public static final ProtoAdapter<middle_chatroommgr_subcmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(middle_chatroommgr_subcmd_types.class);

  /**
   * The number sent on the wire, fixed for each constant at construction and never changed
   * afterward.
   */
  private final int value;

  private middle_chatroommgr_subcmd_types(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static middle_chatroommgr_subcmd_types fromValue(int value) {
    // Any number in a gap, such as 10 or 26, and any number outside 1 to 50 returns null. A caller
    // must check for null before using the result.
    switch(value) {
      case 1: return SUBCMD_ENTER_CHAT_ROOM;
      case 2: return SUBCMD_JOIN_CHAT_ROOM;
      case 3: return SUBCMD_QUIT_CHAT_ROOM;
      case 4: return SUBCMD_CHAT_ROOM_HELLO;
      case 5: return SUBCMD_GET_ROOM_MEMBERS;
      case 6: return SUBCMD_KICK_USER;
      case 7: return SUBCMD_DISSOLVE_ROOM;
      case 8: return SUBCMD_BATCH_GET_ROOM_INFOS;
      case 9: return SUBCMD_SET_ROOM_ADMIN;
      case 16: return SUBCMD_BATCH_GET_USER_ONLINEINFO;
      case 17: return SUBCMD_JOIN_VOICE_ROOM;
      case 18: return SUBCMD_QUIT_VOICE_ROOM;
      case 19: return SUBCMD_ROOM_BROADCAST;
      case 20: return SUBCMD_UNSEAL_ROOM;
      case 21: return SUBCMD_SET_USER_EXT_INFO;
      case 22: return SUBCMD_SEND_MSG_SPECIAL_USER;
      case 23: return SUBCMD_GET_ROOM_HISTORY_MSG;
      case 24: return SUBCMD_GET_USER_ROOM_INFO;
      case 25: return SUBCMD_DEL_HIS_MSG_INFO;
      case 32: return SUBCMD_APPLY_VOICE_TOKEN;
      case 33: return SUBCMD_SET_MICROPHONE_STATUS;
      case 34: return SUBCMD_USER_MICROPHONE_HELLO;
      case 35: return SUBCMD_BATCH_GET_MIC_INFOS;
      case 36: return SUBCMD_JOIN_MIC;
      case 37: return SUBCMD_EXIT_MIC;
      case 48: return SUBCMD_GET_TCLOUD_USERSIG;
      case 49: return SUBCMD_GET_MEMBERS_BY_RANGE;
      case 50: return SUBCMD_SET_USER_VOICE_STATE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
