/*
 * Holds a picture id and a URL that must be non-null; only the URL has a getter.
 */
package com.tencent.wetalk.gangup;

import kotlin.jvm.internal.Intrinsics;

public final class GangUpPicture {
    private final int picId;
    private final String picUrl;

    public GangUpPicture(int picId, String picUrl) {
        Intrinsics.checkParameterIsNotNull(picUrl, "picUrl");
        this.picId = picId;
        this.picUrl = picUrl;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }
}
