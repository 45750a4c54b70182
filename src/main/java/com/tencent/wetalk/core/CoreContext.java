/*
 * Static access to what AppCore holds: the auth manager, the account store and storage, plus a
 * factory for auth holders. Each getter returns AppCore's object as it is, with no caching here.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.wgauth.WGAuthManager;

import unnamed.AccountPreferences;
import unnamed.UserProfileManager;

/**
 * The app-wide objects that AppCore sets up, as the screens reach them.
 */
public final class CoreContext {
    private CoreContext() {
    }

    public static WGAuthManager getWGAuthManager() {
        return AppCore.getAuthManager();
    }

    /**
     * Returns AppCore's account store under this name.
     */
    public static UserProfileManager getUserProfileManager() {
        return AppCore.getAccountStore();
    }

    public static AccountPreferences getPreferenceManager() {
        return AppCore.getStorage();
    }

    public static AuthHolder newAuthHolder() {
        return AppCore.newAuthHolder();
    }

    /**
     * Unlike newAuthHolder, this builds a fresh AuthMonitor here instead of asking AppCore.
     */
    public static AuthMonitor createAuthMonitor() {
        return new AuthMonitor();
    }
}
