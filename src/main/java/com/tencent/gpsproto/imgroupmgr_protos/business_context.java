/*
 * Maps the single business context constant to and from its protobuf wire integer, and ADAPTER
 * reads and writes the enum through the Wire library as that integer.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum business_context
    implements WireEnum {
  BUSINESS_CONTEXT_TGP_HIDE_GROUP(1);

  public static final ProtoAdapter<business_context> ADAPTER = ProtoAdapter.newEnumAdapter(business_context.class);

  private final int value;

  business_context(int value) {
    this.value = value;
  }

  /**
   * Any integer other than 1, including 0, returns null instead of throwing, so callers must check
   * the result before using it.
   */
  public static business_context fromValue(int value) {
    switch (value) {
      case 1: return BUSINESS_CONTEXT_TGP_HIDE_GROUP;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
