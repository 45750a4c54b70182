/*
 * Startup task that reads third-party app ids from the manifest metadata, sets the base storage
 * folder name from the package name, then configures logging and writes one device and build
 * summary to the log. Logging is set up before the summary, so the summary, written through
 * Logger3, goes to the appenders and the async delegate just installed.
 */
package com.tencent.wetalk.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import unnamed.AppLog;
import unnamed.LogAppender;
import unnamed.Logger3;
import unnamed.MetaDataUtils;
import unnamed.ProcessUtils;
import unnamed.StopWatch;
import unnamed.StoragePaths;
import unnamed.BaseInitializer;

class CoreInitTask extends BaseInitializer<Void> {

    @Override
    public String getTaskName() {
        return "Core Init";
    }

    @Override
    protected void onInit() {

        Bundle metaData = MetaDataUtils.getMetaData(getContext());
        if (metaData != null) {
            ThirdPartyAppIds.INSTANCE.setWxAppId(metaData.getString("WxAppid"));
            // getInt yields 0 when the key is missing, while getString above yields null.
            ThirdPartyAppIds.INSTANCE.setQqAppId(metaData.getInt("QQAppid"));
        }

        String packageName = getContext().getPackageName();
        // substring(12) drops the first twelve characters of the package name, so
        // "com.example.app" leaves "app", which is appended under the fixed top folder; a package
        // name shorter than twelve characters throws StringIndexOutOfBoundsException.
        StoragePaths.PathSetter.setBaseDirName("tencent" + File.separator + packageName.substring(12));
        initLogging();
    }

    private void initLogging() {
        File logDir = getContext().getExternalFilesDir("log");
        String processName = ProcessUtils.getProcessName(getContext());
        Log.i("AppCore", "processName: " + processName);
        // Non-main processes log one line holding their process name, or the pid when the name is
        // empty.
        if (!ProcessUtils.isMainProcess(getContext())) {
            AppLog.logMessage(TextUtils.isEmpty(processName) ? ("" + android.os.Process.myPid()) : processName);
        }
        // File logging is only enabled when external storage gives a directory; the default
        // appender is added either way.
        if (logDir != null) {
            AppLog.enableFileLog(logDir.getAbsolutePath(), 3, 3);
        }
        AppLog.addAppender(LogAppender.DEFAULT);
        Logger3.LogDelegateHolder.setDelegate(new AsyncLogger());
        // The stopwatch times only the device summary.
        StopWatch stopWatch = new StopWatch();
        logDeviceInfo();
        Logger3.debug("AppCore", "logPackageInfo spend time(ms): " + stopWatch.elapsedMillis());
    }

    private void logDeviceInfo() {
        StringBuilder sb = new StringBuilder();

        sb.append("MODEL: ").append(Build.MODEL).append('\n');
        sb.append("BOARD: ").append(Build.BOARD).append('\n');
        sb.append("DEVICE: ").append(Build.DEVICE).append('\n');
        sb.append("PRODUCT: ").append(Build.PRODUCT).append('\n');
        sb.append("CPU_ABI: ").append(Build.CPU_ABI).append('\n');

        // If the package lookup fails, the version and metadata lines are skipped, but the channel
        // line is still appended.
        try {
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            String appVersion = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;

            sb.append("AppVersion: ").append(appVersion).append('(')
                    .append(versionCode).append(')').append('\n');

            Bundle bundle = MetaDataUtils.getMetaData(getContext());
            if (bundle != null) {
                Object buildNumber = bundle.get("build_number");
                if (buildNumber != null) {
                    sb.append("BuildNumber: ").append(buildNumber).append('\n');
                }
                String code_identifier = bundle.getString("code_identifier");
                if (code_identifier != null) {
                    sb.append("CodeIdentifier: ").append(code_identifier).append('\n');
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        sb.append("ChannelId: ").append(CoreInitializer.getChannel());
        Logger3.info("AppCore", sb.toString());
    }
}
