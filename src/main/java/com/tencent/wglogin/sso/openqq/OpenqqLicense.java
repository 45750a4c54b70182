/*
 * Holds an Open QQ credential as plain state. Setters store the access token, app id, expiry value
 * and expired flag, and the Credential getters return them unchanged, so the access ticket is the
 * stored token. Only code in this package can set the token and app id.
 */
package com.tencent.wglogin.sso.openqq;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.sso.Credential;

import java.util.Map;

public class OpenqqLicense extends Credential {
    private String accessToken;
    private String appId;
    private long expiresTime;
    private boolean expired;

    public OpenqqLicense(String userId) {
        super(userId);
    }

    public void setExpired(boolean expired2) {
        this.expired = expired2;
    }

    void setAppId(String appId2) {
        this.appId = appId2;
    }

    @Override
    public String getAccessTicket() {
        return this.accessToken;
    }

    @Override
    public boolean isExpired() {
        // The flag is returned exactly as set and is not computed from expiresTime, so whoever
        // updates the expiry must also update this flag.
        return this.expired;
    }

    @Override
    public AuthType getAuthType() {
        return AuthType.OPEN_QQ;
    }

    @Override
    public long getExpiresData() {
        return this.expiresTime;
    }

    @Override
    public Map<String, byte[]> getExtractTickets() {
        return null;
    }

    @Override
    public String getAppId() {
        return this.appId;
    }

    void setAccessToken(String accessToken2) {
        this.accessToken = accessToken2;
    }

    public void setExpiresTime(long expiresTime2) {
        this.expiresTime = expiresTime2;
    }
}
