/*
 * Click listener bound to one video. On click it gets the owning layout's video click callback and
 * calls it with this video's info. Nothing happens when no callback is set.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import com.tencent.wetalk.minepage.moment.MomentVideoInfo;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class VideoClickListener implements View.OnClickListener {
    final VideoImageLayout owner;
    final MomentVideoInfo info;

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one assigned after binding still takes effect.
        Function1<MomentVideoInfo, Unit> videoClickListener = this.owner.getVideoClickListener();
        if (videoClickListener != null) {
            videoClickListener.invoke(this.info);
        }
    }

    VideoClickListener(VideoImageLayout videoImageLayout, MomentVideoInfo momentVideoInfo) {
        this.owner = videoImageLayout;
        this.info = momentVideoInfo;
    }
}
