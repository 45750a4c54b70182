package com.tencent;

/** Result of an IM request that returns a value. */
public interface ResponseHandler<T> {
    void onError(int code, String desc);

    void onSuccess(T response);
}
