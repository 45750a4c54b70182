package com.tencent.gpsproto.expressmsg_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The business types of the pushes the long connection delivers; a receiver registers for the
 * types it handles.
 */
public enum BusinessType implements WireEnum {
  BUSINESS_TYPE_IM_RECEIVED_1(1),

  BUSINESS_TYPE_IM_RECEIVED_GROUP_MESSAGE(2),

  BUSINESS_TYPE_IM_UPDATE_READED_MSG_SEQ(3),

  BUSINESS_TYPE_IM_ADD_FRIEND_NOTIFY(4),

  BUSINESS_TYPE_IM_DELETE_FRIEND_NOTIFY(5),

  BUSINESS_TYPE_IM_ADD_GROUP_MEMBER(6),

  BUSINESS_TYPE_IM_DEL_GROUP_MEMBER(7),

  BUSINESS_TYPE_WEGMAE_MSG_BOX_NEW_MSG_NOTIFY(8),

  BUSINESS_TYPE_GCHAT_JSON_COMM_NOTIFY(9),

  BUSINESS_TYPE_GCHAT_JOIN_MIC(10),

  BUSINESS_TYPE_GCHAT_QUIT_MIC(11),

  BUSINESS_TYPE_MIDDLE_JOIN_GROUP_NOTIFY(12),

  BUSINESS_TYPE_MIDDLE_QUIT_GROUP_NOTIFY(13),

  BUSINESS_TYPE_MIDDLE_ADMIN_QUIT_GROUP_NOTIFY(14),

  BUSINESS_TYPE_MIDDLE_KICK_USER_NOTIFY(15),

  BUSINESS_TYPE_MIDDLE_VOICE_STATE_CHANGE_NOTIFY(16),

  BUSINESS_TYPE_ROOM_MEMBER_CHANGE_NOTIFY(17),

  BUSINESS_TYPE_CHANNEL_INFO_CHANGE(18),

  BUSINESS_TYPE_BAN_MEMBER_NOTIFY(19),

  BUSINESS_TYPE_MUTE_MEMBER_NOTIFY(20),

  BUSINESS_TYPE_MODEFY_MEMBER_INFORMATION(21),

  BUSINESS_TYPE_MEMBER_ROLE_CHANGE(22),

  BUSINESS_TYPE_MEMBER_ROLES_NOTIFY(23),

  BUSINESS_TYPE_GUILD_ROLE_INFOCHANGE(24),

  BUSINESS_TYPE_CHANNEL_VIDEO_INFO_NOTIFY(25);

  public static final ProtoAdapter<BusinessType> ADAPTER = ProtoAdapter.newEnumAdapter(BusinessType.class);

  private final int value;

  private BusinessType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static BusinessType fromValue(int value) {
    switch (value) {
      case 1: return BUSINESS_TYPE_IM_RECEIVED_1;
      case 2: return BUSINESS_TYPE_IM_RECEIVED_GROUP_MESSAGE;
      case 3: return BUSINESS_TYPE_IM_UPDATE_READED_MSG_SEQ;
      case 4: return BUSINESS_TYPE_IM_ADD_FRIEND_NOTIFY;
      case 5: return BUSINESS_TYPE_IM_DELETE_FRIEND_NOTIFY;
      case 6: return BUSINESS_TYPE_IM_ADD_GROUP_MEMBER;
      case 7: return BUSINESS_TYPE_IM_DEL_GROUP_MEMBER;
      case 8: return BUSINESS_TYPE_WEGMAE_MSG_BOX_NEW_MSG_NOTIFY;
      case 9: return BUSINESS_TYPE_GCHAT_JSON_COMM_NOTIFY;
      case 10: return BUSINESS_TYPE_GCHAT_JOIN_MIC;
      case 11: return BUSINESS_TYPE_GCHAT_QUIT_MIC;
      case 12: return BUSINESS_TYPE_MIDDLE_JOIN_GROUP_NOTIFY;
      case 13: return BUSINESS_TYPE_MIDDLE_QUIT_GROUP_NOTIFY;
      case 14: return BUSINESS_TYPE_MIDDLE_ADMIN_QUIT_GROUP_NOTIFY;
      case 15: return BUSINESS_TYPE_MIDDLE_KICK_USER_NOTIFY;
      case 16: return BUSINESS_TYPE_MIDDLE_VOICE_STATE_CHANGE_NOTIFY;
      case 17: return BUSINESS_TYPE_ROOM_MEMBER_CHANGE_NOTIFY;
      case 18: return BUSINESS_TYPE_CHANNEL_INFO_CHANGE;
      case 19: return BUSINESS_TYPE_BAN_MEMBER_NOTIFY;
      case 20: return BUSINESS_TYPE_MUTE_MEMBER_NOTIFY;
      case 21: return BUSINESS_TYPE_MODEFY_MEMBER_INFORMATION;
      case 22: return BUSINESS_TYPE_MEMBER_ROLE_CHANGE;
      case 23: return BUSINESS_TYPE_MEMBER_ROLES_NOTIFY;
      case 24: return BUSINESS_TYPE_GUILD_ROLE_INFOCHANGE;
      case 25: return BUSINESS_TYPE_CHANNEL_VIDEO_INFO_NOTIFY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
