package com.tencent;

/** Result of an IM action that returns no value. */
public interface ActionCallBack {
    void onSuccess();

    void onError(int code, String desc);
}
