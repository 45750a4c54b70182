/*
 * Static entry point to a game-overlay plugin that keeps one fallback Context and a default start
 * position, and forwards each request to the SDKApiHelper or QmiCorePluginManager singleton.
 * initContext should run first: initQMi, showQMi and stopQMi use the stored Context whenever they
 * are passed null, and that value stays null until initContext sets it. Version code and name are
 * fixed constants.
 */
package com.tencent.qqgamemi;

import android.content.Context;
import android.content.Intent;

import com.tencent.component.UtilitiesInitial;
import com.tencent.qqgamemi.log.ALog;

public class QmiSdkApi {

    public static final String TAG = "QmiSdkApi(SDK)";
    private static final ALog.ALogger logger = new ALog.ALogger(TAG, "QmiSdkApi");

    private static Context sContext = null;

    /**
     * Start position used by the public showQMi; it stays -1.0f until setDefaultStartPosition
     * runs, and is forwarded unchanged either way.
     */
    private static float pluginX = -1.0f;
    private static float pluginY = -1.0f;

    /**
     * A null context falls back to the one saved by initContext; if that was never set, null is
     * passed on.
     */
    public static void initQMi(Context context) {
        if (context == null) {
            context = sContext;
        }
        SDKApiHelper.getInstance().init(context);
    }

    public static void setDefaultStartPosition(float x, float y) {
        pluginX = x;
        pluginY = y;
    }

    // 设置游戏名称和游戏包名
    public static void setGameName(String pkgName, String gameName) {
        SDKApiHelper.getInstance().setGameName(pkgName, gameName);
    }

    /**
     * Uses the stored default position, so setDefaultStartPosition must be called beforehand for a
     * custom position to apply.
     */
    public static void showQMi(Context context, String extraData) {
        logger.i("showQMi");
        if (context == null) {
            context = sContext;
        }
        showQMi(context, extraData, pluginX, pluginY);
    }

    public static void stopQMi(Context context) {
        if(context == null) {
        	context = sContext;
        }
        
        SDKApiHelper.getInstance().stopPlugin(context);
    }
    
    /**
     * Initialises the shared utilities with this context before keeping it as the fallback for
     * later null-context calls.
     */
    public static void initContext(Context context) {
        UtilitiesInitial.init(context);
        sContext = context;
    }
    
    /**
     * Queues the plugin described by extraData for installation with the flag true and an empty
     * string; it returns 0 no matter what the queueing does.
     */
    public static int updatePlugin(String extraData) {
        QmiCorePluginManager.getInstance().addPendingInstallPlugin(extraData, true, "");
        return 0;
    }

    public static void setRecordAudioType(int type) {
        SDKApiHelper.getInstance().setRecordAudioType(type);
    }

    public static void setRecordGameVoice(boolean recordGameVoice) {
        SDKApiHelper.getInstance().setRecordGameVoice(recordGameVoice);
    }

    public static void setRecordQualityType(int type) {
        SDKApiHelper.getInstance().setRecordQualityType(type);
    }

    private static void showQMi(Context context, String extraData, float x, float y) {
        SDKApiHelper.getInstance().showPlugin(context, extraData, x, y);
    }

    public static void setScreenCaptureIntent(int resultCode, Intent data) {
        SDKApiHelper.getInstance().setScreenCaptureIntent(resultCode, data);
    }

    public static boolean checkRootPermission() {
        return SDKApiHelper.getInstance().checkRootPermission();
    }

    public static boolean checkNeedUsageStatsPrivilege() {
        return SDKApiHelper.getInstance().checkNeedUsageStatsPrivilege();
    }
    
    public static String getRecordPluginNativeLibDir() {
    	return QmiCorePluginManager.getInstance().getRecorderPluginNativeLibDir();
    }

    public static String getRecordPluginVerCode() {
        return QmiCorePluginManager.getInstance().getRecorderPluginVerCode();
    }

    /**
     * Hard-coded rather than read from the package, and kept separately from the name returned by
     * getVersionName.
     */
    public static int getVersionCode() {
        return 600;
    }

    public static String getVersionName() {
        return "1.7.0.0";
    }
}
