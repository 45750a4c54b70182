package com.tencent.av.screen;

import android.content.Context;
import android.os.Handler;

/**
 * Screen capture: open() asks for the projection permission, startRecord() delivers frames,
 * stopRecord() and close() release them.
 */
public interface ScreenRecordInterface {

  void open(Context context, OnOpenResultListener listener);

  void startRecord(RecordParam param, Handler handler, ScreenRecordCallback callback);

  void stopRecord();

  void close();
}
