/*
 * Handles a tap on a moment's video cover. It starts the player through the controller, then adds
 * one to the moment's view count and redraws the cover with the new count. It keeps the moment,
 * layout, video, controller and response captured when bindMoment built it.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.httpservice.GetMomentInfoResp;
import com.tencent.wetalk.minepage.moment.MomentInfo;
import com.tencent.wetalk.minepage.moment.MomentVideoInfo;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class VideoViewCountUpdater extends Lambda implements Function1 {
    final MomentInfo moment;
    final VideoImageLayout videoLayout;
    final MomentVideoInfo video;
    final MomentDetailController owner;
    final GetMomentInfoResp resp;

    VideoViewCountUpdater(MomentInfo momentInfo,
                          VideoImageLayout videoImageLayout,
                          MomentVideoInfo momentVideoInfo,
                          MomentDetailController momentDetailController, GetMomentInfoResp getMomentInfoResp) {
        super(1);
        this.moment = momentInfo;
        this.videoLayout = videoImageLayout;
        this.video = momentVideoInfo;
        this.owner = momentDetailController;
        this.resp = getMomentInfoResp;
    }

    /**
     * Entry point when called as a one-argument function. The argument must be a MomentVideoInfo,
     * or the cast throws.
     */
    @Override
    public Object invoke(Object obj) {
        applyVideoViewCount((MomentVideoInfo) obj);
        return Unit.INSTANCE;
    }

    public final void applyVideoViewCount(@NotNull MomentVideoInfo it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The player opens with the tapped video it, while the redraw below uses the video
        // captured at construction.
        MomentDetailController.launchVideo(owner, it, moment.getMomentId(), resp.getAuthorInfo());
        MomentInfo momentInfo = moment;
        // The count rises by one per tap before the redraw, so a cover showing 41 shows 42
        // afterwards.
        momentInfo.setVideoViewCount(momentInfo.getVideoViewCount() + 1);
        videoLayout.bindVideo(video, moment.getVideoViewCount());
    }

}
