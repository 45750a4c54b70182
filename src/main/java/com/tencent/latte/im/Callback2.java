/*
 * Two-method asynchronous result callback; the request callbacks in this package implement it.
 */
package com.tencent.latte.im;

public interface Callback2<T> {

    public void onSuccess(T result);

    public void onError(Throwable error);

}
