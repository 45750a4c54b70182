package com.tencent.wetalk.core.httpservice;

import android.support.annotation.Keep;

/**
 * The envelope of every WeTalk API reply: a transport code and the payload (a BaseResp).
 */
@Keep
public class DataWrap<T> {
    /**
     * Starts at -1, so a reply without "code" counts as failed.
     */
    public int code = -1;
    public T data;

    public final boolean isSuccessful() {
        return code == 0;
    }
}
