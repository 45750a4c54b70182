package com.tencent.av.screen;

import java.nio.ByteBuffer;

/** Receives each recorded frame; the buffer is valid only during the call. */
public interface ScreenRecordCallback {

  void onImageRecorded(ByteBuffer buffer, ImageFormat format);
}
