package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.ResponsePackage;

import java.io.IOException;

/**
 * WGAccess 的回调处理接口
 */
public interface ResponseHandler {
    /**
     * 处理请求成功的方法，可在此处使用request的实例来反序列化返回的数据到具体的WGARequest实现对象中
     *
     * @param request 请求发送的对象
     * @param response 收到的回包对象
     */
    void handleResponse(WGARequest request, ResponsePackage response) throws IOException, WGAException;
}
