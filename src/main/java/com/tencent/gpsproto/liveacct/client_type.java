/*
 * Tags which client platform sent a request, mapping its two constants to wire numbers 2 and 3 for
 * Wire encoding.
 */
package com.tencent.gpsproto.liveacct;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum client_type implements WireEnum {
  ANDROID_CLI(2),

  IOS_CLI(3);

  public static final ProtoAdapter<client_type> ADAPTER = ProtoAdapter.newEnumAdapter(client_type.class);

  private final int value;

  client_type(int value) {
    this.value = value;
  }

  public static client_type fromValue(int value) {
    switch (value) {
      case 2: return ANDROID_CLI;
      case 3: return IOS_CLI;
      // Numbering starts at 2, so 0 and 1 are not valid here and return null, like any other
      // unlisted value.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
