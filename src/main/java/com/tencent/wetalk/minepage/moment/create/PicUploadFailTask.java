/*
 * Runnable that hides the progress indicator on the activity reached through the publish callback
 * chain. It then shows the picture-upload failure message as an alert.
 */
package com.tencent.wetalk.minepage.moment.create;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.alert.AlertHelper;

final class PicUploadFailTask implements Runnable {
    final CreateMomentActivity$publishMoment$1$2 outer;

    @Override
    public final void run() {
        this.outer.this$0.this$0.hideProgress();
        AlertHelper.show(this.outer.this$0.this$0.getString(R.string.upload_pic_fail));
    }

    PicUploadFailTask(CreateMomentActivity$publishMoment$1$2 outer) {
        this.outer = outer;
    }
}
