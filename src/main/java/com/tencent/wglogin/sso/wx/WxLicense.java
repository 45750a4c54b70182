/*
 * WeChat credential holding the app id and the authorization code as its access ticket; both are
 * set through package-private setters when WxAuthHelper builds a successful result.
 */
package com.tencent.wglogin.sso.wx;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.sso.Credential;

import java.util.Map;

/**
 * 微信授权凭证
 */
public class WxLicense extends Credential {
    private String appId;
    private String accessTicket;

    public WxLicense(String uin) {
        super(uin);
    }

    @Override
    public AuthType getAuthType() {
        return AuthType.WX;
    }

    @Override
    public Map<String, byte[]> getExtractTickets() {
        // No extra tickets; returns null rather than an empty map.
        return null;
    }

    void setAppId(String appId) {
        this.appId = appId;
    }

    void setAccessTicket(String ticket) {
        accessTicket = ticket;
    }

    @Override
    public String getAccessTicket() {
        return accessTicket;
    }

    @Override
    public String getAppId() {
        return appId;
    }


    @Override
    public boolean isExpired() {
        // Never reports expiry, whatever the ticket's age.
        return false;
    }
}
