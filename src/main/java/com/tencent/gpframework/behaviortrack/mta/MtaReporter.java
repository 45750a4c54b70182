/*
 * Routes custom key-value analytics events to the StatService SDK according to how far setup has
 * gone. With no context, events are queued in pendingEvents; after initialize they go to
 * MtaService through an Intent; after initializeWithChannel they go straight to StatService with
 * user fields added. Both initialize methods set the context and then replay the queue, and the
 * queue and its replay are guarded by a lock on the class.
 */
package com.tencent.gpframework.behaviortrack.mta;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import unnamed.Logger;
import unnamed.Logger3;

public class MtaReporter {
    private static final Logger3.TaggedLogger log = new Logger3.TaggedLogger("BvrTrack", "MtaHelper");

    /**
     * These strings are also the evtType tags stored in PendingEvent and sent to MtaService;
     * dispatchPendingEvent matches them ignoring case.
     */
    public static String customKvEvent = "CustomKVEvent";
    public static String customBeginKvEvent = "CustomBeginKVEvent";
    public static String customEndKvEvent = "CustomEndKVEvent";

    private static Context appContext;
    private static String uuid;
    private static String ssoId;
    private static String loginType;
    /**
     * Set only by initializeWithChannel; with a context but this flag false, reports go through
     * MtaService instead of StatService.
     */
    private static boolean initialized = false;
    private static List<PendingEvent> pendingEvents = null;

    public static class PendingEvent {
        public String evtType;
        public String eventId;
        public Properties properties;

        public PendingEvent(String evtType, String eventId, Properties properties) {
            this.evtType = evtType;
            this.eventId = eventId;
            this.properties = properties;
        }
    }

    public static void initialize(Context context) {
        // The context is set without marking the reporter initialized, so the replayed queue and
        // later reports are sent to MtaService by Intent.
        appContext = context;
		flushPendingEvents();
    }

    public static void initializeWithChannel(Context context, String channelId) {
        appContext = context;
        initialized = true;
        if (channelId != null) {
            StatConfig.setInstallChannel(channelId);
        }
		// 关闭mta内置的异常统计
        StatConfig.setAutoExceptionCaught(false);
        // 设置mta自己重试发送次数
        StatConfig.setMaxSendRetryCount(10);
        // Replay comes last so queued events see the context and flag already set and take the
        // direct StatService path.
        flushPendingEvents();
    }

    private static Properties ensureProperties(Properties inProp) {
        if (inProp == null) {
            inProp = new Properties();
        }
        return inProp;
    }

    public static void flushPendingEvents() {
        log.debug("reportPendingEvent");
        // The initialize methods call this after appContext is set, so each replayed event takes a
        // send path instead of being queued again.
        synchronized (MtaReporter.class) {
            if (pendingEvents == null) {
                return;
            }
            for (PendingEvent event : pendingEvents) {
                dispatchPendingEvent(event);
            }
            pendingEvents.clear();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The path is picked by state: queue with no context, MtaService with a context but no channel
     * initialization, otherwise StatService with user info added, where SDK exceptions are printed
     * and dropped. The begin and end variants follow the same order.
     */
    public static void reportKvEvent(String eventId, Properties properties) {
        if (appContext == null) {
            addPendingEvent(new PendingEvent(customKvEvent, eventId, properties));
        } else if (!initialized) {
            sendToMtaService(customKvEvent, eventId, properties);
        } else {
            try {
                StatService.trackCustomKVEvent(appContext, eventId, appendUserInfo(properties));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void reportEndKvEvent(String eventId, Properties properties) {
        if (appContext == null) {
            addPendingEvent(new PendingEvent(customEndKvEvent, eventId, properties));
        } else if (!initialized) {
            sendToMtaService(customEndKvEvent, eventId, properties);
        } else {
            try {
                StatService.trackCustomEndKVEvent(appContext, eventId, appendUserInfo(properties));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void reportBeginKvEvent(String eventId, Properties properties) {
        if (appContext == null) {
            addPendingEvent(new PendingEvent(customBeginKvEvent, eventId, properties));
        } else if (!initialized) {
            sendToMtaService(customBeginKvEvent, eventId, properties);
        } else {
            try {
                StatService.trackCustomBeginKVEvent(appContext, eventId, appendUserInfo(properties));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each non-empty user field is added under its own key, and a Properties is created only when
     * a field needs one, so null input stays null when all three fields are empty. A caller's
     * Properties is changed in place.
     */
    private static Properties appendUserInfo(Properties inProp) {
        if (!TextUtils.isEmpty(uuid)) {
            inProp = ensureProperties(inProp);
            inProp.setProperty("uuid", uuid);
        }
        if (!TextUtils.isEmpty(ssoId)) {
            inProp = ensureProperties(inProp);
            inProp.setProperty("ssoId", ssoId);
        }
        if (!TextUtils.isEmpty(loginType)) {
            inProp = ensureProperties(inProp);
            inProp.setProperty("loginType", loginType);
        }
        return inProp;
    }

    /**
     * evtType is mapped back to a report method; null events and unknown types are dropped without
     * a log.
     */
    public static void dispatchPendingEvent(PendingEvent pendingEvent) {
        if (pendingEvent == null) {
            return;
        }
        if (customKvEvent.equalsIgnoreCase(pendingEvent.evtType)) {
            MtaReporter.reportKvEvent(pendingEvent.eventId, pendingEvent.properties);
        } else if (customBeginKvEvent.equalsIgnoreCase(pendingEvent.evtType)) {
            MtaReporter.reportBeginKvEvent(pendingEvent.eventId, pendingEvent.properties);
        } else if (customEndKvEvent.equalsIgnoreCase(pendingEvent.evtType)) {
            MtaReporter.reportEndKvEvent(pendingEvent.eventId, pendingEvent.properties);
        }
    }

    public static void addPendingEvent(PendingEvent pendingEvent) {
        log.debug("addPendingEvent, evtType:" + pendingEvent.evtType + ", eventId:" + pendingEvent.eventId);
        // Events are queued only while appContext is null, checked under the class lock; if a
        // context appeared meanwhile the event is dispatched instead, outside the lock.
        synchronized (MtaReporter.class) {
            if (appContext == null) {
                if (pendingEvents == null) {
                    pendingEvents = new ArrayList<>();
                }
                pendingEvents.add(pendingEvent);
                return;
            }
        }
        dispatchPendingEvent(pendingEvent);
    }

    /**
     * Properties are written with Properties.store into the prop extra, which MtaService reads
     * back with Properties.load; a failure to start the service is only logged.
     */
    private static void sendToMtaService(String evtType, String eventId, Properties properties) {
        log.debug("sendToMtaService, evtType:" + evtType + ", eventId:" + eventId);
        try {
            Intent mtaIntent = new Intent(appContext, MtaService.class);
            mtaIntent.putExtra("evtType", evtType);
            mtaIntent.putExtra("eventId", eventId);
            if (properties != null) {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                properties.store(data, null);
                mtaIntent.putExtra("prop", data.toByteArray());
            }
            ComponentName componentName = appContext.startService(mtaIntent);
            log.debug("startService, componentName:" + componentName);
        } catch (Exception e) {
            log.error("startService, exception: " + e);
        }
    }
}
