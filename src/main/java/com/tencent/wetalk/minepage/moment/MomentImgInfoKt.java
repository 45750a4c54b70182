package com.tencent.wetalk.minepage.moment;

import com.tencent.wetalk.main.chat.image.ViewImageInfo;

import kotlin.jvm.internal.Intrinsics;

public final class MomentImgInfoKt {
    /**
     * Copies url, width, height and size; the format stays at its default.
     */
    public static final ViewImageInfo toViewImageInfo(MomentImgInfo receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$toViewImageInfo");
        return new ViewImageInfo(receiver.getUrl(), receiver.getW(), receiver.getH(),
                receiver.getSize(), ".jpg");
    }
}
