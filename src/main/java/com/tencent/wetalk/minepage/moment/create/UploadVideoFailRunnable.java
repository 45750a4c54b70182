/*
 * Runs after a video upload fails: shows the upload-failed toast and hides the activity's progress
 * indicator.
 */
package com.tencent.wetalk.minepage.moment.create;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.chat.video.PhoneMedia;

import unnamed.CommonToast;

final class UploadVideoFailRunnable implements Runnable {
	final long time;
	final PhoneMedia media;
	final PublishVideoMomentCoroutine parent;

	@Override
	public final void run() {
		CommonToast.showToast(parent.activity.activity.getString(R.string.upload_video_fail));
		parent.activity.activity.hideProgress();
	}

	/**
	 * The media and time passed here are only stored; run reads neither, and uses only the
	 * coroutine to reach the activity.
	 */
	UploadVideoFailRunnable(PublishVideoMomentCoroutine publishVideoMomentCoroutine, PhoneMedia phoneMedia, long j) {
		this.parent = publishVideoMomentCoroutine;
		this.media = phoneMedia;
		this.time = j;
	}
}
