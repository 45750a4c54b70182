/*
 * Request base class that decodes its own response: handleResponse compares by identity, not
 * equals, so it only accepts the response paired with this same object. Any other request throws
 * IllegalStateException; otherwise the raw body bytes go to the subclass's handleBody.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.ResponsePackage;

import java.io.IOException;

/**
 * WGAccess 请求对象基类，其子类请实现handleBody方法
 */
public abstract class WGASerializer extends WGARequest implements ResponseHandler {

    @Override
    public void handleResponse(WGARequest req, ResponsePackage resp) throws IOException {
        if (this != req) {
            throw new IllegalStateException("can't use WGASerializer for non-paired response");
        }
        byte[] body = resp.getBody();
        handleBody(body);
    }

    /**
     * 处理请求成功的方法，可在此处使用request的实例来反序列化返回的数据到具体的WGARequest实现对象中
     */
    protected abstract void handleBody(byte[] body) throws IOException;
}
