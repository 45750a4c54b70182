package com.tencent.wetalk.notice;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Shared, stateless callback that logs a warning when the publish response holds no notice.
 */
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
