/*
 * When an image is tapped, opens ImageViewerDialog for the notice image this listener was built
 * with. The dialog is shown through the activity's support fragment manager under the tag "image".
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.main.chat.image.ImageViewerDialog;
import com.tencent.wetalk.main.chat.image.ViewImageInfo;
import com.tencent.wetalk.minepage.moment.MomentImgInfo;
import com.tencent.wetalk.minepage.moment.MomentImgInfoKt;
import com.tencent.wetalk.minepage.moment.detail.ImageClickListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NoticeImageViewerListener implements ImageClickListener {
    final NoticeDetailActivity activity;
    final NoticeImgInfo info;

    NoticeImageViewerListener(NoticeImgInfo noticeImgInfo, NoticeDetailActivity noticeDetailActivity) {
        this.info = noticeImgInfo;
        this.activity = noticeDetailActivity;
    }

    @Override
    public void onImageClick(List<? extends MomentImgInfo> list, int i) {
        // The tapped list must be non-null, but its contents are not used. The viewer always gets
        // a one-item list built from info, with index i passed on unchanged and true as the third
        // argument.
        Intrinsics.checkParameterIsNotNull(list, "list");
        ImageViewerDialog.Companion.create(
                CollectionsKt.arrayListOf(new ViewImageInfo[]{MomentImgInfoKt.toViewImageInfo(this.info)}), i, true)
                .show(this.activity.getSupportFragmentManager(), "image");
    }
}
