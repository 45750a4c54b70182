/*
 * Holds one signed-in account's license: user and open ids, auth type, ticket, tokens, SSO data
 * and a new-user flag. isValid decides whether the license is usable. copyFrom, copy and copyOf
 * duplicate all ten fields shallowly into another instance, and fromCache turns a CachedAuthInfo
 * into a detached plain copy. CachedAuthInfo extends this class to add persistence.
 */
package com.tencent.wglogin.wgauth;

import android.text.TextUtils;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.SsoLicense;

public class AuthInfo2 {
    private String userId;
    private String openId;
    private SsoLicense ssoLicense;
    private AuthType authType;
    private String ticket;
    private boolean isNewUser;
    private String webToken;
    private String thirdToken;
    /**
     * ssoOpenId and token start as empty strings rather than null, unlike the other string fields.
     */
    private String ssoOpenId = "";
    private String token = "";

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public AuthType getAuthType() {
        return this.authType;
    }

    public boolean isNewUser() {
        return this.isNewUser;
    }

    public String getOpenId() {
        return this.openId;
    }

    /**
     * Package-private, like setSsoLicense, so only classes in the wgauth package, such as
     * BaseAuthorizer, read or attach the SSO license.
     */
    SsoLicense getSsoLicense() {
        return this.ssoLicense;
    }

    public String getSsoOpenId() {
        return this.ssoOpenId;
    }

    public String getToken() {
        return this.token;
    }

    public String getTicket() {
        return this.ticket;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getWebToken() {
        return this.webToken;
    }

    /**
     * Valid only when userId, openId and ticket are non-empty and authType is set; ssoOpenId, the
     * tokens and ssoLicense are not checked. For example, a license with all four filled but
     * ticket "" is invalid.
     */
    public boolean isValid() {
        return (TextUtils.isEmpty(this.userId) || TextUtils.isEmpty(this.openId) || this.ticket == null || TextUtils.isEmpty(this.ticket) || this.authType == null) ? false : true;
    }

    @Override
    public String toString() {
        // Includes every field except token and thirdToken.
        return "userId:" + this.userId + " openId:" + this.openId + " ssoLicense:" + this.ssoLicense + " authType:" + this.authType + " ssoOpenId:" + this.ssoOpenId + " ticket:" + this.ticket + " webToken:" + this.webToken + " isNewUser:" + this.isNewUser;
    }

    void setSsoLicense(SsoLicense ssoLicense) {
        this.ssoLicense = ssoLicense;
    }

    public void setSsoOpenId(String ssoOpenId) {
        this.ssoOpenId = ssoOpenId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public void setAuthType(AuthType authType) {
        this.authType = authType;
    }

    /**
     * Shallow copy: the same SsoLicense object is shared by source and target, not duplicated.
     */
    public void copyFrom(AuthInfo2 from) {
        this.userId = from.userId;
        this.openId = from.openId;
        this.authType = from.authType;
        this.ticket = from.ticket;
        this.ssoLicense = from.ssoLicense;
        this.isNewUser = from.isNewUser;
        this.webToken = from.webToken;
        this.ssoOpenId = from.ssoOpenId;
        this.token = from.token;
        this.thirdToken = from.thirdToken;
    }

    public void setNewUser(boolean newUser) {
        this.isNewUser = newUser;
    }

    /**
     * Static form of copy(); passing null throws NullPointerException inside copyFrom.
     */
    public static AuthInfo2 copyOf(AuthInfo2 from) {
        AuthInfo2 to = new AuthInfo2();
        to.copyFrom(from);
        return to;
    }

    public AuthInfo2 copy() {
        AuthInfo2 to = new AuthInfo2();
        to.copyFrom(this);
        return to;
    }

    public String getThirdToken() {
        return this.thirdToken;
    }

    public void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

    /**
     * A copy of the cached license, or null when the cache holds none that is valid.
     */
    public static AuthInfo2 fromCache(CachedAuthInfo cache) {
        // Because CachedAuthInfo is an AuthInfo2, copyOf returns a plain license without the
        // Context.
        return cache.isValid() ? copyOf(cache) : null;
    }
}
