/*
 * Holds one QQ login snapshot: openid as user id, access token, app id, the SDK's expires value,
 * and an expired flag set when it was built. isExpired returns that flag without checking again,
 * and getExtractTickets returns null.
 */
package com.tencent.wglogin.sso.openqq;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.sso.Credential;

import java.util.Map;

public class OpenqqCredential extends Credential {
    private String accessTicket;
    private boolean expired;
    /**
     * Holds the getExpiresIn value as given; getExpiresData returns it unchanged.
     */
    private long expiresDate;
    private String appId;


    public OpenqqCredential(String uid) {
        super(uid);
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    void setAppId(String appId) {
        this.appId = appId;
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
    public AuthType getAuthType() {
        return AuthType.OPEN_QQ;
    }

    @Override
    public long getExpiresData() {
        return expiresDate;
    }

    @Override
    public boolean isExpired() {
        return expired;
    }

    @Override
    public Map<String, byte[]> getExtractTickets() {
        return null;
    }

    void setAccessTicket(String accessTicket) {
        this.accessTicket = accessTicket;
    }

    public void setExpiresDate(long expiresDate) {
        this.expiresDate = expiresDate;
    }
}
