/*
 * A screen with no action bar that hands an APK file to the system installer. onCreate reads the
 * path from apkPathLazy and passes it to startInstall, which saves it in pendingApkPath. On API 26
 * and above, the app's right to request package installs is checked first. If it is missing, the
 * permission is requested, and a refusal opens the unknown-sources settings page. Every route that
 * reaches launchInstallIntent starts the install intent, clears the pending path and finishes; any
 * activity result also finishes the screen.
 */
package com.tencent.wetalk.systemsettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import java.io.File;
import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;
import unnamed.ApkInstallIntents;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Lazy;
import kotlin.LazyKt;
import unnamed.Logger3;
import unnamed.Pair2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

public final class InstallApkActivity extends ActionBarBaseActivity {

    /**
     * ApkPathProvider computes the path on the first read in onCreate, and later reads reuse it.
     */
    private final Lazy apkPathLazy = LazyKt.lazy(new ApkPathProvider(this));
    private HashMap viewCache;
    /**
     * Set by startInstall and cleared once the install intent starts; while it is null,
     * launchInstallIntent does nothing.
     */
    private String pendingApkPath;

    private final void startInstall(String filePath) {
        this.pendingApkPath = filePath;
        // From API 26, installing an APK needs the per-app install-unknown-apps permission. Below
        // that level the intent launches directly.
        if (Build.VERSION.SDK_INT >= 26) {
            Activity activity = this.getActivity2();
            if (activity.getPackageManager().canRequestPackageInstalls()) {
                this.launchInstallIntent();
            } else {
                logger16.info("no permission to install apk");
                // Request code 10002 is answered in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"}, 10002);
            }
        } else {
            this.launchInstallIntent();
        }

    }

    private final void launchInstallIntent() {
        String it = this.pendingApkPath;
        if (it != null) {
            logger16.info("install apk, filePath = " + it + ", provider = " + fileProviderAuthority);
            Context context = this.getContext2();
            // The file is passed to ApkInstallIntents.create together with the provider authority
            // built from the package name plus ".provider".
            Intent inst = ApkInstallIntents.create(context, this.fileProviderAuthority, new File(it));
            this.startActivityForResult(inst, 10001);
            // The path is cleared before finishing, so a later call, for example from
            // onActivityResult, cannot launch a second install.
            this.pendingApkPath = null;
            this.finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger16.info("onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Code 10003 is the return from the unknown-sources settings page. The permission is
        // checked again because the user may have left it off.
        if (requestCode == 10003 && Build.VERSION.SDK_INT >= 26) {
            Activity activity = this.getActivity2();
            if (activity.getPackageManager().canRequestPackageInstalls()) {
                this.launchInstallIntent();
            } else {
                logger16.info("get up to grant install apk permission");
            }
        }

        // Every result ends the screen, whether or not the install was launched.
        this.finish();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SimpleActionBarView actionBarView = this.getActionBarView();
        // The action bar is hidden because this screen only forwards to the installer.
        ViewProfileExtensionsKt.setVisibleOrGone(actionBarView, false);
        // This first read triggers ApkPathProvider.
        String filePath = this.getApkPath2();
        this.startInstall(filePath);
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10002) {
            // An empty grant array, which Android returns when the request is interrupted, counts
            // as a denial.
            if (grantResults.length != 0) {
                boolean ok = false;
                // 0 is PackageManager.PERMISSION_GRANTED. Only the first entry matters, since just
                // one permission was requested.
                if (grantResults[0] == 0) {
                    ok = true;
                }

                if (ok) {
                    logger16.info("grant to install apk");
                    this.launchInstallIntent();
                    return;
                }
            }

            logger16.info("deny to install apk");
            // The URI is "package:" followed by this app's package name, so the settings page can
            // open on this app's entry.
            StringBuilder builder = (new StringBuilder()).append("package:");
            Activity activity = this.getActivity2();
            Uri uri = Uri.parse(builder.append(activity.getPackageName()).toString());
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri);
            intent.addFlags(131072);
            // Answered in onActivityResult under request code 10003.
            this.startActivityForResult(intent, 10003);
        }

    }

    private final String getApkPath2() {
        Lazy lazy = this.apkPathLazy;
        KProperty property = delegatedProperties[0];
        return (String) lazy.getValue();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * The map is created on first use. A miss calls findViewById and stores the result; a stored
     * null is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    private final String fileProviderAuthority = "com.tencent.wetalk" + ".provider";

    public static final InstallApkCompanion Companion;


    private static final Logger3.TaggedLogger logger16;
    static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        // Describes the apkPath property backed by apkPathLazy; getApkPath2 reads it from slot 0
        // of delegatedProperties.
        PropertyReference1Impl apkPathProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InstallApkActivity.class), "apkPath", "getApkPath()Ljava/lang/String;");
        Reflection.property1(apkPathProperty);
        properties[0] = apkPathProperty;
        delegatedProperties = properties;

        Companion = new InstallApkCompanion(null);
        logger16 = new Logger3.TaggedLogger("InstallApkActivity");
    }

    public static final class InstallApkCompanion {
        public final void start(Context context, String apkPath) {
            // The path travels as the "extra.path" string extra, and starting the activity begins
            // the install flow straight away.
            AnkoInternals.internalStartActivity(context, InstallApkActivity.class, new Pair2[]{TuplesKt.to("extra.path", apkPath)});
        }

        public InstallApkCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private InstallApkCompanion() {
        }
    }
}
