package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

/** The IM core's link to the app: callbacks are delivered on its main-thread handler. */
public class IMMsfCoreProxy {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
