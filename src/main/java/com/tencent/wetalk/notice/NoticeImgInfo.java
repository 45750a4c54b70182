/*
 * A notice image's URL, width, height and size, read from JSON through the MomentImgInfo fields.
 */
package com.tencent.wetalk.notice;

import android.support.annotation.Keep;

import com.tencent.wetalk.minepage.moment.MomentImgInfo;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NoticeImgInfo extends MomentImgInfo {
    public NoticeImgInfo(String url, int w, int h, long size) {
        super(url, w, h, size);
        Intrinsics.checkParameterIsNotNull(url, "url");
    }
}
