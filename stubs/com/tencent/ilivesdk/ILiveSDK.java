// Stand-in for the maker's live audio/video SDK (not rebuilt): holds the app's set-up and event handlers; the audio context exists while a room is joined (ILiveRoomManager), and no audio flows.
package com.tencent.ilivesdk;

import android.content.Context;

import com.tencent.av.sdk.AVContext;
import com.tencent.ilivesdk.listener.ILiveEventHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ILiveSDK {
    private static final ILiveSDK INSTANCE = new ILiveSDK();

    private final List<ILiveEventHandler> handlers = new CopyOnWriteArrayList<>();
    private Context appContext;
    private int appId;
    private AVContext avContext;

    public static ILiveSDK getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, int appId) {
        this.appContext = context.getApplicationContext();
        this.appId = appId;
    }

    public Context getAppContext() {
        return appContext;
    }

    public int getAppId() {
        return appId;
    }

    public String getVersion() {
        return "0";
    }

    public AVContext getAVContext() {
        return avContext;
    }

    /** Set by the room manager when a room is joined or left. */
    public void setAVContext(AVContext context) {
        avContext = context;
    }

    public void addEventHandler(ILiveEventHandler handler) {
        handlers.add(handler);
    }

    public void removeEventHandler(ILiveEventHandler handler) {
        handlers.remove(handler);
    }
}
