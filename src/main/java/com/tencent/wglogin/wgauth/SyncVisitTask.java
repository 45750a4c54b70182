package com.tencent.wglogin.wgauth;

import java.util.concurrent.Semaphore;

/**
 * Runs the call on the main thread, keeps its result and releases the waiting thread.
 */
class SyncVisitTask<T> implements Runnable {
  final WGAuthManager manager;
  final WGAuthManager.SyncResult<T> result;
  final WGAuthManager.SyncCall<T> call;
  final Semaphore semaphore;

  SyncVisitTask(WGAuthManager manager, WGAuthManager.SyncResult<T> result, WGAuthManager.SyncCall<T> call, Semaphore semaphore) {
    this.manager = manager;
    this.result = result;
    this.call = call;
    this.semaphore = semaphore;
  }

  @Override
  public void run() {
    try {
      result.value = call.call();
    } finally {
      semaphore.release();
    }
  }
}
