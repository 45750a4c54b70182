/*
 * Runs after an image upload fails, reaching the activity through the publish coroutine's holder.
 */
package com.tencent.wetalk.minepage.moment.create;

import com.tencent.wetalk.R;

import unnamed.CommonToast;

final class UploadPicFailRunnable implements Runnable {
	final PublishImageMomentCoroutine parent;

	@Override
	public final void run() {
		// The progress indicator is hidden before the failure toast, so the toast is not shown
		// over a spinner.
		this.parent.activity.activity.hideProgress();
		CommonToast.showToast(this.parent.activity.activity.getString(R.string.upload_pic_fail));
	}

	UploadPicFailRunnable(PublishImageMomentCoroutine publishImageMomentCoroutine) {
		this.parent = publishImageMomentCoroutine;
	}
}
