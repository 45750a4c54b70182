/*
 * Singleton that starts an app-update check and exposes its outcome through one shared LiveData.
 * checkUpdate sends the package name and version code as an UpgradeInfoRequest and returns that
 * LiveData immediately. VersionCheckCallback fills it in later, reaching the private logger and
 * LiveData through the static accessors.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.tencent.wetalk.core.CoreInitializer;
import com.tencent.wetalk.update.UpgradeInfoRequest;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;
import unnamed.PackageInfoUtils;

public final class VersionUpdateRepo {
    public static final VersionUpdateRepo INSTANCE = new VersionUpdateRepo();
    private static final Logger3.TaggedLogger logger = new Logger3.TaggedLogger("VersionUpdateRepo");
    /**
     * A single instance is shared by every caller; each completed check overwrites it for all
     * observers.
     */
    private static final MutableLiveData<VersionUpdateInfo> versionInfo = new MutableLiveData<>();

    private VersionUpdateRepo() {
    }

    public final LiveData<VersionUpdateInfo> getVersionInfo() {
        return VersionUpdateRepo.versionInfo;
    }

    public final LiveData<VersionUpdateInfo> checkUpdate(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String s = context.getPackageName();
        // The version code is sent as its decimal string form.
        String s1 = String.valueOf(CoreInitializer.getVersionCode());
        Logger3.TaggedLogger taggedLogger = VersionUpdateRepo.logger;
        taggedLogger.info(new StringBuilder().append("checkUpdate packageName = ").append(s).append(", versionCode = ").append(s1).append(", versionName = ").append(PackageInfoUtils.getVersionName(context)).toString());
        Intrinsics.checkExpressionValueIsNotNull((Object) s, "packageName");
        // The request runs asynchronously. The LiveData returned below may still hold an earlier
        // result, or no value, until the callback publishes.
        WGAccessInstance.getInstance().request(new UpgradeInfoRequest(s, s1), new VersionCheckCallback());
        return VersionUpdateRepo.versionInfo;
    }

    /**
     * The instance argument is ignored; both static accessors simply return the shared static
     * fields.
     */
    public static final Logger3.TaggedLogger getLogger(VersionUpdateRepo instance) {
        return VersionUpdateRepo.logger;
    }

    public static final MutableLiveData getVersionInfoLiveData(VersionUpdateRepo instance) {
        return VersionUpdateRepo.versionInfo;
    }
}
