package com.tencent.wetalk.main.chat.bot;

import android.content.DialogInterface;

import kotlinx.coroutines.T;
import kotlinx.coroutines.Job;

/**
 * On dismissal, the stored job is passed to Job.a.a with default arguments. The dialog argument is
 * ignored.
 */
final class JobCancelOnDismissListener implements DialogInterface.OnDismissListener {
   final T job;

   @Override
   public final void onDismiss(DialogInterface dialog) {
      Job.a.a(this.job, null, 1, null);
   }

   JobCancelOnDismissListener(T job) {
      this.job = job;
   }
}
