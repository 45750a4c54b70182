/*
 * Adds no members; exposes ResponseHandler<T> under a public type here.
 */
package com.tencent.imsdk;

import com.tencent.ResponseHandler;

public abstract interface TIMValueCallBack<T> extends ResponseHandler<T>
{
}
