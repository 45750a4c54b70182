/*
 * There are two outcomes: success with no data, or failure with a text reason.
 */
package com.tencent.av.screen;

/** Result of ScreenRecordInterface.open. */
public interface OnOpenResultListener {

  void onOpenSuccess();

  void onOpenFailure(String reason);
}
