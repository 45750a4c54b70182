package com.tencent.wglogin.connect;

/**
 * A message the server pushes on the channel, for one business type.
 */
public class PushMessage {
  private final int businessType;
  private final byte[] body;

  public PushMessage(int businessType, byte[] body) {
    this.businessType = businessType;
    this.body = body;
  }

  public int getBusinessType() {
    return businessType;
  }

  public byte[] getBody() {
    return body;
  }
}
