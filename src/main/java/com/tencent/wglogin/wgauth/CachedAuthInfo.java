/*
 * Persists an AuthInfo2 license in the MMKV store named wg_license_cache. load reads MMKV first
 * and, when no user id is found there, falls back to the SharedPreferences file of the same name,
 * moving any license it finds into MMKV. save writes the current fields back, and clear empties
 * them and saves. Only userId, openId, authType, ticket, ssoOpenId and isNewUser are stored; the
 * tokens and SsoLicense stay in memory.
 */
package com.tencent.wglogin.wgauth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.tencent.wglogin.datastruct.AuthType;

public class CachedAuthInfo extends AuthInfo2 {
    private Context context;

    public CachedAuthInfo(Context context) {
        super();
        this.context = context;
    }

    private void loadFromMmkv() {
        MMKV instance = MMKV.mmkvWithID("wg_license_cache", 2);

        String userId = instance.decodeString("userId", null);
        setUserId(userId);
        setOpenId(instance.decodeString("openId", null));
        // A missing authType reads as -1, the same value save writes for a null type.
        setAuthType(AuthType.fromValue(instance.decodeInt("authType", -1)));
        String token = instance.decodeString("token", null);
        // The ticket is stored under the key token, not in the token field.
        setTicket(token);

        setSsoOpenId(instance.decodeString("ssoOpenId", null));
        setNewUser(instance.decodeBool("isNewUser", false));
    }

    // migrates a license cached in the old SharedPreferences store into MMKV
    private void loadFromPreferences() {
        SharedPreferences preferences = this.context.getSharedPreferences("wg_license_cache", 0);
        setUserId(preferences.getString("userId", null));
        setOpenId(preferences.getString("openId", null));
        setAuthType(AuthType.fromValue(preferences.getInt("authType", -1)));
        setTicket(preferences.getString("token", null));
        setSsoOpenId(preferences.getString("ssoOpenId", null));
        setNewUser(preferences.getBoolean("isNewUser", false));
        // Migration happens only when a user id was found; the preferences file is then cleared
        // with a synchronous commit, so a later load finds nothing left there.
        if (getUserId() != null) {
            save();
            preferences.edit().clear().commit();
        }
    }

    public void clear() {
        setUserId(null);
        setOpenId((String) null);
        setAuthType((AuthType) null);
        setTicket(null);
        setSsoOpenId((String) null);
        save();
    }

    public void load() {
        loadFromMmkv();

        if (getUserId() == null) {
            loadFromPreferences();
        }
    }

    public void save() {
        MMKV instance = MMKV.mmkvWithID("wg_license_cache", 2);
        // Empty strings are removed rather than stored, so they load back as null.
        if (TextUtils.isEmpty(getUserId())) {
            instance.remove("userId");
        } else {
            instance.encode("userId", getUserId());
        }
        if (TextUtils.isEmpty(getOpenId())) {
            instance.remove("openId");
        } else {
            instance.encode("openId", getOpenId());
        }
        if (TextUtils.isEmpty(getTicket())) {
            instance.remove("token");
        } else {
            instance.encode("token", getTicket());
        }
        if (TextUtils.isEmpty(getSsoOpenId())) {
            instance.remove("ssoOpenId");
        } else {
            instance.encode("ssoOpenId", getSsoOpenId());
        }
        instance.encode("authType", getAuthType() == null ? -1 : getAuthType().getValue());
        instance.encode("isNewUser", isNewUser());
    }

    public boolean hasLicense() {
        return isValid();
    }

    public void setLicense(AuthInfo2 license) {
        copyFrom(license);
    }
}
