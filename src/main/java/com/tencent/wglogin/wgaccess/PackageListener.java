/*
 * Observes a request package's life: when it is sent, the response it gets, or the error code it
 * failed with.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.RequestPackage;
import com.tencent.wglogin.connect.ResponsePackage;

public interface PackageListener {

    public void onSend( RequestPackage request);

    public void onReceive( RequestPackage request,  ResponsePackage response);

    public void onFailure( RequestPackage request,  WGAError.ErrorCode error);



}
