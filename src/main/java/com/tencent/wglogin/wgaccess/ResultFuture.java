package com.tencent.wglogin.wgaccess;

/**
 * The handle a sent request gives back, through which its result arrives.
 */
public interface ResultFuture {
}
