/*
 * Receives the request object itself, typed by P, once it succeeds.
 */
package com.tencent.wglogin.wgaccess;

public interface ResultCallback<P extends ResponseHandler> {

    void onResult( P result);
}
