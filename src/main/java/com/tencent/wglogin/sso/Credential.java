/*
 * Base for sign-in credentials: it holds the user id and leaves the access ticket and app id to
 * subclasses. Equality and hashing combine the auth type, user id, ticket and app id, so
 * credentials can be compared or kept in hashed collections.
 */
package com.tencent.wglogin.sso;

import com.tencent.wglogin.datastruct.SsoLicense;

public abstract class Credential implements SsoLicense {
    /**
     * Protected, so subclasses can change the user id after construction.
     */
    protected String userId;

    public Credential(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public abstract String getAccessTicket();

    @Override
    public abstract String getAppId();

    @Override
    public long getExpiresData() {
        // 0 unless a subclass overrides it.
        return 0;
    }

    /**
     * Equality covers auth type, user id, access ticket and app id. Expiry and extract tickets are
     * ignored. Instances of different classes are never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing exact classes means the cast below only ever sees an instance of this same
        // class.
        if (obj == null || getClass() != obj.getClass()) return false;

        SsoLicense license = (SsoLicense) obj;

        if (getAuthType() != license.getAuthType()) return false;
        // Null-safe comparison: two null user ids count as equal.
        if (userId != null ? !userId.equals(license.getUserId()) : license.getUserId() != null)
            return false;
        if (getAccessTicket() != null ? !getAccessTicket().equals(license.getAccessTicket()) : license.getAccessTicket() != null)
            return false;
        return !(getAppId() != null ? !getAppId().equals(license.getAppId()) : license.getAppId() != null);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal credentials always get equal hash codes.
        // Each field folds in with factor 31, and a null field counts as 0.
        int result = getAuthType() != null ? getAuthType().hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (getAccessTicket() != null ? getAccessTicket().hashCode() : 0);
        result = 31 * result + (getAppId() != null ? getAppId().hashCode() : 0);

        return result;
    }
}
