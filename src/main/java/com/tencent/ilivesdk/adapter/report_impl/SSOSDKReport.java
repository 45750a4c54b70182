/*
 * Sends logs and events to TXDRApi, and filters logs by a per-category level map that comes from a
 * remote config. init must run first: it starts TXDRApi, opens the shared-preferences store and
 * rebuilds the level map from the cached config string. syncConfig fetches the config again on a
 * background thread when the id changes or the interval has passed, then saves the result and
 * swaps in a new map. reportLog and customReportLog read the map to decide whether to send each
 * message.
 */
package com.tencent.ilivesdk.adapter.report_impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.ilivesdk.ILiveFunc;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.adapter.ReportEngine;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.ilivesdk.core.ILiveLog.TILVBLogLevel;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.qcloud.dr.TXDRApi;
import com.tencent.qcloud.dr.TXDREventData;
import com.tencent.qcloud.dr.TXDRLogConfig;

import java.util.HashMap;
import java.util.Map;

public class SSOSDKReport implements ReportEngine {
    private static final String TAG = "SSOSDKReport";

    private final static String REPORT_SAVE_KEY = "ilivesdk_report";


    private SharedPreferences sharePre;


    private long syncTime;
    private int sync_interval = 43200;      // 每12小时同步一次配置（秒）
    private String id = "";
    private String userSig;
    /**
     * Maps a major category to the highest level that still gets reported; a major with no entry
     * is treated as OFF. The sync thread replaces the whole map and does not change it in place.
     */
    private HashMap<String, TILVBLogLevel> logCfg = new HashMap<>();

    /**
     * Replaces null sdkVersion, errInfo, ext and uid with empty strings and returns the same event
     * object.
     */
    private TXDREventData checkEvent(TXDREventData event) {
        if (event.getSdkVersion() == null) {
            event.sdkVersion("");
        }
        if (event.getErrInfo() == null) {
            event.errInfo("");
        }
        if (event.getExt() == null) {
            event.ext("");
        }
        if (event.getUid() == null) {
            event.uid("");
        }
        return event;
    }

    /**
     * Used only as a Runnable, so each syncConfig call wraps it in a new Thread. It reads the id
     * and userSig fields, not the syncConfig arguments.
     */
    private Runnable syncRunable = new Thread() {
        @Override
        public void run() {
            // Copies the id before the fetch so that a syncConfig call with a different id, made
            // while the fetch runs, causes this result to be dropped.
            String reqId = new String(id);
            TXDRLogConfig cfg = TXDRApi.getLogConfig(reqId, new String(userSig));

            if (!reqId.equals(id)) {
                //请求期间id已变化，丢弃本次拉取结果
                ILiveLog.kw(TAG, "getLogConfig->ignore", new ILiveLog.LogExts().put("reqId", reqId).put("id", id));
                return;
            }

            HashMap<String, TILVBLogLevel> tmpMap = new HashMap<>();
            String bufStr = "";
            if (null != cfg && null != cfg.configs) {
                for (Map.Entry<String, String> node : cfg.configs.entrySet()) {
                    tmpMap.put(node.getKey(), getLevelFromStr(node.getValue()));
                    // Builds "key:value-" pairs, so {room: warn} becomes "room:warn-", which init
                    // later splits on '-' and ':'.
                    bufStr += node.getKey() + ":" + node.getValue() + "-";
                }

                //更新缓存
                SharedPreferences.Editor editor = sharePre.edit();
                // Saves the fetch time, so a later init restores syncTime from it.
                editor.putLong("update", ILiveFunc.getCurrentSec());
                editor.putString("id", reqId);
                editor.putString("config", bufStr);
                editor.commit();
            }
            // If cfg or cfg.configs is null, tmpMap stays empty and every major falls back to OFF.
            logCfg = tmpMap;
            ILiveLog.ki(TAG, "getLogConfig", new ILiveLog.LogExts().put("data", bufStr));
        }
    };


    /**
     * Matches case-insensitively; any other string, including an empty one, gives OFF.
     */
    private TILVBLogLevel getLevelFromStr(String levelStr) {
        if (levelStr.equalsIgnoreCase("debug")) {
            return TILVBLogLevel.DEBUG;
        } else if (levelStr.equalsIgnoreCase("info")) {
            return TILVBLogLevel.INFO;
        } else if (levelStr.equalsIgnoreCase("warn")) {
            return TILVBLogLevel.WARN;
        } else if (levelStr.equalsIgnoreCase("error")) {
            return TILVBLogLevel.ERROR;
        }
        return TILVBLogLevel.OFF;
    }
    @Override
    public void init() {
        ILiveLog.kd(TAG, "init->enter");
        TXDRApi.init(ILiveSDK.getInstance().getAppContext(), ILiveSDK.getInstance().getAppId());
        sharePre = ILiveSDK.getInstance().getAppContext().getSharedPreferences(REPORT_SAVE_KEY, Context.MODE_PRIVATE);

        syncTime = sharePre.getLong("update", 0);
        id = sharePre.getString("id", "");
        String logStr = sharePre.getString("config", "");
        if (! TextUtils.isEmpty(logStr)) {
            String[] array = logStr.split("-");
            for (int i = 0; i < array.length; i++) {
                String[] node = array[i].split(":");
                // Skips pieces that have no colon; for a piece with more than one colon, only the
                // first two parts are used.
                if (node.length < 2) {
                    continue;
                }
                logCfg.put(node[0], getLevelFromStr(node[1]));
            }
        }
    }

    @Override
    public void syncConfig(final String id, String userSig) {
        long t = ILiveFunc.getCurrentSec();
        // Skips the fetch only when the id is the same and the interval has not passed. For
        // example, last sync at 1000 s and now 40000 s gives 39000 < 43200, so the call is
        // ignored; a new id always causes a fetch.
        if (this.id.equals(id) && t - syncTime < sync_interval) {
            ILiveLog.ki(TAG, "syncConfig->ignore", new ILiveLog.LogExts().put("cur", t).put("last", syncTime));
            return;
        }
        // Fields are set before the thread starts because the runnable reads these fields.
        this.id = id;
        this.userSig= userSig;

        new Thread(syncRunable).start();
    }


    @Override
    public void reportLog(String major, String minor, TILVBLogLevel level, String info) {
        TILVBLogLevel runLevel = TILVBLogLevel.OFF;
        if (logCfg.containsKey(major)) {
            runLevel = logCfg.get(major);
        }
        // The check comes after the map lookup, so a null major is looked up before this return.
        if (major == null && minor == null && info == null) {
            return;
        }

        // Sends only when the message level's ordinal is not above the configured one, so the
        // result depends on the declared order of TILVBLogLevel.
        if (level.ordinal() <= runLevel.ordinal()) {  // 当前日志级别没达到就不上报
            TXDRApi.reportLog(major, minor, ILiveLoginManager.getInstance().getMyUserId(), info);
        }
    }

    @Override
    public void customReportLog(String major, String minor, TILVBLogLevel level, Map<String, String> param) {
        TILVBLogLevel runLevel = TILVBLogLevel.OFF;
        if (logCfg.containsKey(major)) {
            runLevel = logCfg.get(major);
        }

        if (level.ordinal() <= runLevel.ordinal()) {  // 当前日志级别没达到就不上报
            // Unlike reportLog, it has no all-null guard and sends an empty info string with the
            // param map.
            TXDRApi.reportLog(major, minor, ILiveLoginManager.getInstance().getMyUserId(), "", param);
        }
    }


    @Override
    public void reportEvent(TXDREventData data) {
        // Always overwrites uid with the current user id; sdkVersion is filled from the SDK only
        // when it is empty or null.
        data.uid(ILiveLoginManager.getInstance().getMyUserId());

        if (TextUtils.isEmpty(data.getSdkVersion())) {
            data.sdkVersion(ILiveSDK.getInstance().getVersion());
        }

        if(data.getExt() == null){
            data.ext("");
        }

        if(data.getErrInfo() == null){
            data.errInfo("");
        }

        Log.v(TAG, "reportEvent->enter eventid:" + data.getEventId() + ", version: " + data.getSdkVersion());

        // checkEvent also turns a null uid into an empty string when no user id is available.
        data = checkEvent(data);
        TXDRApi.reportEvent(data);
    }

}
