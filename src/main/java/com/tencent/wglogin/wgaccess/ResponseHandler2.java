/*
 * Receives the WGAError built when a request fails.
 */
package com.tencent.wglogin.wgaccess;

public interface ResponseHandler2 {

    void onResult( WGAError error);
}
