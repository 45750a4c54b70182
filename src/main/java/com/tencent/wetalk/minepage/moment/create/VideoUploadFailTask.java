/*
 * Runnable that shows the video-upload failure alert, then hides the progress indicator on the
 * activity reached through the publish callback chain.
 */
package com.tencent.wetalk.minepage.moment.create;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.alert.AlertHelper;
import com.tencent.wetalk.main.chat.video.PhoneMedia;

final class VideoUploadFailTask implements Runnable {
    final CreateMomentActivity$publishMoment$1$1 outer;
    final PhoneMedia media;
    final long timestamp;

    @Override
    public final void run() {
        // The alert is shown before progress is hidden, the opposite order from the
        // picture-failure task.
        AlertHelper.show(this.outer.this$0.this$0.getString(R.string.upload_video_fail));
        this.outer.this$0.this$0.hideProgress();
    }

    VideoUploadFailTask(CreateMomentActivity$publishMoment$1$1 outer, PhoneMedia phoneMedia, long timestamp) {
        this.outer = outer;
        this.media = phoneMedia;
        this.timestamp = timestamp;
    }
}
