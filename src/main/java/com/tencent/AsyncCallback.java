package com.tencent;

/** The result of an asynchronous IM operation: its value, or the error that stopped it. */
public interface AsyncCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable error);
}
