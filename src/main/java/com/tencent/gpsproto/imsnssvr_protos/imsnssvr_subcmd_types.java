/*
 * Maps the numeric sub-command codes for friend operations to named constants for Wire protobuf
 * encoding and decoding through ADAPTER. getValue and fromValue convert between a constant and its
 * wire number.
 */
package com.tencent.gpsproto.imsnssvr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum imsnssvr_subcmd_types implements WireEnum {
  /**
   * 申请加好友
   */
  SUBCMD_APPLY_ADD_FRIEND(1),

  /**
   * 单删好友
   */
  SUBCMD_DELETE_FRIEND(2),

  /**
   * 拉好友列表
   */
  SUBCMD_QUERY_FRIEND_LIST(3),

  /**
   * 检查是否好友关系
   */
  SUBCMD_CHECK_FRIENDSHIP(4),

  /**
   * 添加好友
   */
  SUBCMD_ADD_FRIEND(50);

  public static final ProtoAdapter<imsnssvr_subcmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(imsnssvr_subcmd_types.class);

  private final int value;

  private imsnssvr_subcmd_types(int value) {
    this.value = value;
  }

  public static imsnssvr_subcmd_types fromValue(int value) {
    switch (value) {
      case 1: return SUBCMD_APPLY_ADD_FRIEND;
      case 2: return SUBCMD_DELETE_FRIEND;
      case 3: return SUBCMD_QUERY_FRIEND_LIST;
      case 4: return SUBCMD_CHECK_FRIENDSHIP;
      // The codes jump from 4 to 50, so the numbers 5 through 49 have no constant.
      case 50: return SUBCMD_ADD_FRIEND;
      // Any unlisted number, such as 0 or 5, gives null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
