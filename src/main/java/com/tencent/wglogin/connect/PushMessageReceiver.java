package com.tencent.wglogin.connect;

/**
 * Channel calls it on the main thread for each push of a registered type.
 */
public interface PushMessageReceiver {
  void onPushMessage(PushMessage message);
}
