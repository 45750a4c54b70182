/*
 * Runs on a given thread to hide the progress indicator of the activity reached through the
 * publish coroutine's activity holder.
 */
package com.tencent.wetalk.minepage.moment.create;

final class HideProgressRunnable implements Runnable {
	final PublishImageMomentCoroutine parent;

	@Override
	public final void run() {
		this.parent.activity.activity.hideProgress();
	}

	HideProgressRunnable(PublishImageMomentCoroutine publishImageMomentCoroutine) {
		this.parent = publishImageMomentCoroutine;
	}
}
