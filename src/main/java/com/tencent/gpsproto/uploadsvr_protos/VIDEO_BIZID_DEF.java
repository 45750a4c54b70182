/*
 * Defines video business ids as a Wire protobuf enum, pairing each constant with its wire integer
 * and mapping integers back to constants.
 */
package com.tencent.gpsproto.uploadsvr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VIDEO_BIZID_DEF implements WireEnum {
  VIDEO_BIZID_WEGAMEAPP_TOPIC(1);

  public static final ProtoAdapter<VIDEO_BIZID_DEF> ADAPTER = ProtoAdapter.newEnumAdapter(VIDEO_BIZID_DEF.class);

  private final int value;

  private VIDEO_BIZID_DEF(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static VIDEO_BIZID_DEF fromValue(int value) {
    // Unknown numbers such as 2 give null rather than an exception, so callers must check the
    // result.
    switch (value) {
      case 1: return VIDEO_BIZID_WEGAMEAPP_TOPIC;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
