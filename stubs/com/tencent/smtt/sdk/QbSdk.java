// Stand-in for the X5 web view SDK set-up: no X5 kernel is loaded, pages run in android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

import com.tencent.smtt.utils.TbsLogClient;

public final class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5Loaded);
    }

    private QbSdk() {
    }

    public static void setTbsLogClient(TbsLogClient client) {
    }

    public static void setTbsListener(TbsListener listener) {
    }

    public static int getTbsSdkVersion() {
        return 0;
    }

    public static int getTbsVersion(Context context) {
        return 0;
    }

    /** Answers at once: the core is the system one, the X5 view is not loaded. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
