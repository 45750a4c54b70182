// Stand-in for the maker's live audio/video SDK: answers callbacks that may be null, and the time in seconds.
package com.tencent.ilivesdk;

public final class ILiveFunc {
    private ILiveFunc() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void notifySuccess(ILiveCallBack<T> callBack, Object data) {
        if (callBack != null) {
            callBack.onSuccess((T) data);
        }
    }

    public static void notifyError(ILiveCallBack<?> callBack, String module, int errCode, String errMsg) {
        if (callBack != null) {
            callBack.onError(module, errCode, errMsg);
        }
    }

    public static long getCurrentSec() {
        return System.currentTimeMillis() / 1000;
    }
}
