// Stand-in for the maker's device-id SDK: answers a device-id request.
package com.tencent.mid.api;

public interface MidCallback {
    void onSuccess(Object mid);

    void onFail(int errCode, String msg);
}
