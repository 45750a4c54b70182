/*
 * Shared no-argument callback that logs a "notice is null" warning through CreateNoticeActivity's
 * logger. The publish success handler invokes it when the response has no data.
 */
package com.tencent.wetalk.notice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NullNoticeLogger extends Lambda implements Function0 {
  public static final NullNoticeLogger INSTANCE = new NullNoticeLogger();
  
  NullNoticeLogger() {
    super(0);
  }
  
  @Override
  public Object invoke() {
    logNullNotice();
    return Unit.INSTANCE;
  }
  
  public final void logNullNotice() {
    CreateNoticeActivity.logger.warn("notice is null");
  }
}
