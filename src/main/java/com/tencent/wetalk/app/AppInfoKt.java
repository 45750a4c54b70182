/*
 * Static accessors for app-wide identifiers. They return the IM app id chosen by the current
 * environment and two integers read from the metadata bundle returned by MetaDataUtils. They also
 * return the signed-in user id and auth type from the shared auth manager, each with a guest
 * fallback when the manager has none.
 */
package com.tencent.wetalk.app;

import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.core.httpservice.EnvironmentManager;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.WGAuthManager;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MetaDataUtils;

public final class AppInfoKt {
    // IM service app ids
    private static final int RELEASE_IM_APP_ID = 1400156362;
    private static final int TEST_IM_APP_ID = 1400122100;

    public static final int getAppId() {
        // Test and dev environments share the test id; any other environment gets the release id.
        return !EnvironmentManager.instance.isTestOrDev() ? RELEASE_IM_APP_ID : TEST_IM_APP_ID;
    }

    public static final int getWgAppId() {
        return MetaDataUtils.getMetaData(CoreApplication.get()).getInt("wg_appid");
    }

    public static final int getClientType() {
        return MetaDataUtils.getMetaData(CoreApplication.get()).getInt("client_type");
    }

    public static final String getUserId() {
        WGAuthManager manager = CoreContext.getWGAuthManager();
        Intrinsics.checkExpressionValueIsNotNull(manager, "CoreContext.getWGAuthManager()");
        String userId = manager.getUserId();
        // A null user id becomes the literal "tourist", and MessageNotifier compares message
        // sender ids against this value.
        return userId == null ? "tourist" : userId;
    }

    public static final AuthType getAuthType() {
        WGAuthManager manager = CoreContext.getWGAuthManager();
        Intrinsics.checkExpressionValueIsNotNull(manager, "CoreContext.getWGAuthManager()");
        AuthType authType = manager.getAuthType();
        // Mirrors getUserId: a missing auth type is reported as AuthType.TOURIST.
        return authType == null ? AuthType.TOURIST : authType;
    }
}
