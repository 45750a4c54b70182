/*
 * Exposes one shared instance that forwards SDK calls as named read and write commands through the
 * inherited invokeQmiReadCmd and invokeQmiWriteCmd helpers, turning read results into booleans or
 * plugin-info lists. init stores an application context once and initializes QmiCorePluginManager,
 * and the other methods do not check that it ran. A Handler on the main looper, used through
 * runOnMainThread, lets callers such as showUIToast reach the UI from any thread. Plugin lists
 * come back both as a return value and through an optional callback.
 */
package com.tencent.qqgamemi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.component.plugin.PluginCommander;
import com.tencent.component.plugin.PluginInfo;
import com.tencent.qqgamemi.log.ALog;

import java.util.ArrayList;
import java.util.List;

public class SDKApiHelper extends BaseSDKApi {

    private static final ALog.ALogger logger = new ALog.ALogger("QmiSdkApi(SDK)", "SDKApiHelper");

    /**
     * Created eagerly when the class loads, so getInstance returns the same object on every call
     * without locking.
     */
    private static SDKApiHelper instance = new SDKApiHelper();

    private Context globalContext;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread built
     * this object.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static SDKApiHelper getInstance() {
        return instance;
    }

    /**
     * Returns null rather than an empty list for null input, and skips null entries, so [a, null,
     * b] becomes a two-element list.
     */
    private ArrayList<SimplePluginInfo> convertSimplePluginInfo(List<PluginInfo> pluginInfoList) {
        ArrayList<SimplePluginInfo> arrayList = null;
        if (pluginInfoList != null) {
            arrayList = new ArrayList();
            for (PluginInfo pluginInfo : pluginInfoList) {
                if (pluginInfo != null) {
                    arrayList.add(new SimplePluginInfo(pluginInfo));
                }
            }
        }
        return arrayList;
    }

    public boolean checkNeedUsageStatsPrivilege() {
        Object objCheckPrivilege = invokeQmiReadCmd("qmi.checkNeedUsageStatsPrivilege", new Object[0]);
        logger.i("checkNeedUsageStatsPrivilege, ret:" + objCheckPrivilege);
        // Only a Boolean true counts as true; a null result or any other type yields false.
        if (objCheckPrivilege != null && (objCheckPrivilege instanceof Boolean) && ((Boolean) objCheckPrivilege).booleanValue()) {
            return true;
        }
        return false;
    }

    public boolean checkRootPermission() {
        Object objCheckRootPermission = invokeQmiReadCmd("qmi.CMD_GET_ROOT_PERMISSION", new Object[0]);
        logger.i("checkRootPermission, ret:" + objCheckRootPermission);
        if (objCheckRootPermission != null && (objCheckRootPermission instanceof Boolean) && ((Boolean) objCheckRootPermission).booleanValue()) {
            return true;
        }
        return false;
    }

    /**
     * The synchronous result of the read is converted for the return value, while the callback
     * gets its own conversion when the read reports completion; a null synchronous result gives a
     * null return.
     */
    public ArrayList<SimplePluginInfo> getPluginList(final GetPluginListCallback callback) {
        Object objPluginList = invokeQmiReadCmd("qmi.getPluginList", null, new PluginCommander.ReadDataCallback() {

            @Override
            public void onReadDataFinish(String str, Object obj) {
                if (callback != null) {
                    // Unchecked cast: a result that is not a List throws ClassCastException here.
                    List<PluginInfo> pluginInfoList = (List) obj;
                    callback.onGetPluginListFinish(convertSimplePluginInfo(pluginInfoList));
                }
            }

        });
        return convertSimplePluginInfo((List<PluginInfo>) objPluginList);
    }

    public void init(Context context) {
        try {
            logger.i("QmiSdkApi init --> context:" + context);
            // Only the first non-null context is kept, and its application context is stored
            // rather than the one passed in.
            if (globalContext == null && context != null) {
                globalContext = context.getApplicationContext();
            }
            // Runs on every call with a non-null context, not only the first one.
            if (context != null) {
                QmiCorePluginManager.init(context);
            }
        } catch (Throwable e) {
            logger.e("QmiSdkApi init error! " + e.getMessage());
        }
    }

    /**
     * Runs inline on the main thread and is otherwise queued, so the runnable may run after this
     * method returns.
     */
    public void runOnMainThread(Runnable runnable) {
        Looper loopMyLooper = Looper.myLooper();
        // Looper equality is identity, so this checks for the main thread
        if (loopMyLooper != null && loopMyLooper.equals(Looper.getMainLooper())) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    public void setGameName(String gameName, String zoneName) {
        invokeQmiWriteCmd("qmi.setRecordGameName", new Object[]{gameName, zoneName});
    }

    public void setRecordAudioType(int recordAudioType) {
        invokeQmiWriteCmd("qmi.setRecordAudioType", new Object[]{recordAudioType});
    }

    public void setRecordGameVoice(boolean IsVoiceOnly) {
        invokeQmiWriteCmd("qmi.CMD_SET_RECORD_GAME_VOICE_ONLY", new Object[]{IsVoiceOnly});
    }

    public void setRecordQualityType(int recordQualityType) {
        invokeQmiWriteCmd("qmi.setRecordQualityType", new Object[]{recordQualityType});
    }

    public void setScreenCaptureIntent(int resultCode, Intent data) {
        invokeQmiWriteCmd("qmi.setScreenCaptureIntent", new Object[]{resultCode, data});
    }

    public void showPlugin(Context context, String pluginName, float posX, float posY) {
        invokeQmiWriteCmd("qmi.startQmi", new Object[]{context, pluginName, posX, posY, 0});
    }

    public void showUIToast(final Context context, final String msg) {
        runOnMainThread(new Runnable() {
            public void run() {
                // The context is read when the runnable runs, so a null context fails on the main
                // thread rather than at the call.
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void stopPlugin(Context context) {
        invokeQmiWriteCmd("qmi.stopQmi", context);
    }

    public interface GetPluginListCallback {
        void onGetPluginListFinish(ArrayList<SimplePluginInfo> arrayList);
    }
}
