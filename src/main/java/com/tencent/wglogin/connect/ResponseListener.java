/*
 * Receives a request's error or its response, each paired with the request that produced it.
 */
package com.tencent.wglogin.connect;

public interface ResponseListener {

  /**
   * 请求出错
   */
  void onError(RequestPackage requestPackage, RequestError errorType);

  /**
   * 投递应答包
   */
  void onResponse(RequestPackage requestPackage, ResponsePackage responsePackage);
}
