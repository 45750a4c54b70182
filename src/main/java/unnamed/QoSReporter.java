/*
 * Singleton that assembles quality-of-service events into JSON and posts them to the report
 * service. report checks that the event is ready, then combines the event's own fields with device
 * and app info read from two lazy delegates and with user info built on each call. It sends the
 * result as text prefixed by the event id. The static block sets up the property references,
 * logger, Gson instance and both delegates before any report can run.
 */
package unnamed;


import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.core.DeviceInfo;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.ReportApi;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.util.Map;

public final class QoSReporter {
    /**
     * Property references for deviceInfo and appInfo, at index 0 and 1, in the order the two
     * getters read them.
     */
    static final KProperty[] $$delegatedProperties;
    public static final QoSReporter INSTANCE;

    private static final Logging.Logger LOG;

    private static final Gson jsonConverter;
    private static final Lazy deviceInfo$delegate;
    private static final Lazy appInfo$delegate;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl deviceInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QoSReporter.class), "deviceInfo", "getDeviceInfo()Lcom/google/gson/JsonElement;");
        Reflection.property1(deviceInfoProperty);
        properties[0] = deviceInfoProperty;
        PropertyReference1Impl appInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QoSReporter.class), "appInfo", "getAppInfo()Lcom/google/gson/JsonElement;");
        Reflection.property1(appInfoProperty);
        properties[1] = appInfoProperty;
        $$delegatedProperties = properties;
        // INSTANCE is created before LOG, jsonConverter and the delegates are assigned, so the
        // constructor must not touch those fields.
        INSTANCE = new QoSReporter();
        LOG = new Logging.Logger("QoSReportAgent");
        jsonConverter = new Gson();
        deviceInfo$delegate = LazyKt.lazy(DeviceInfoInitializer.INSTANCE);
        appInfo$delegate = LazyKt.lazy(AppInfoInitializer.INSTANCE);
    }

    private QoSReporter() {
    }

    /**
     * Static accessors that let code outside the class reach the private builders and the shared
     * Gson through the instance.
     */
    public static final Map access$buildAppInfo(QoSReporter qoSReporter) {
        return qoSReporter.buildAppInfo();
    }

    public static final Map access$buildDeviceInfo(QoSReporter qoSReporter) {
        return qoSReporter.buildDeviceInfo();
    }

    public static final Gson access$getJsonConverter$p(QoSReporter qoSReporter) {
        return jsonConverter;
    }

    /**
     * Builds an eleven-entry map of device and system facts. Each lookup that needs the
     * application fetches it again and throws if it is null, and the timestamp is the moment this
     * method runs.
     */
    private final Map<String, Object> buildDeviceInfo() {
        Pair[] pairs = new Pair[11];
        DeviceInfo deviceInfo = DeviceInfo.instance;
        CoreApplication coreApplication = CoreApplication.get();
        Intrinsics.checkExpressionValueIsNotNull(coreApplication, "CoreApplication.get()");
        pairs[0] = TuplesKt.to("device_id", deviceInfo.getDeviceId(coreApplication));
        pairs[1] = TuplesKt.to("system", "android");
        pairs[2] = TuplesKt.to("system_version_code", DeviceInfo.instance.getSdkInt());
        pairs[3] = TuplesKt.to("system_version_name", DeviceInfo.instance.getRelease());
        pairs[4] = TuplesKt.to("system_time_mills", System.currentTimeMillis());
        DeviceInfo deviceInfo2 = DeviceInfo.instance;
        CoreApplication coreApplication2 = CoreApplication.get();
        Intrinsics.checkExpressionValueIsNotNull(coreApplication2, "CoreApplication.get()");
        pairs[5] = TuplesKt.to("screen_width", deviceInfo2.getScreenWidth(coreApplication2));
        DeviceInfo deviceInfo3 = DeviceInfo.instance;
        CoreApplication coreApplication3 = CoreApplication.get();
        Intrinsics.checkExpressionValueIsNotNull(coreApplication3, "CoreApplication.get()");
        pairs[6] = TuplesKt.to("screen_height", deviceInfo3.getScreenHeight(coreApplication3));
        pairs[7] = TuplesKt.to("model", DeviceInfo.instance.getModel());
        pairs[8] = TuplesKt.to("manufacturer", DeviceInfo.instance.getManufacturer());
        DeviceInfo deviceInfo4 = DeviceInfo.instance;
        CoreApplication coreApplication4 = CoreApplication.get();
        Intrinsics.checkExpressionValueIsNotNull(coreApplication4, "CoreApplication.get()");
        pairs[9] = TuplesKt.to("is_wifi_enabled", deviceInfo4.isWifiEnabled(coreApplication4));
        DeviceInfo deviceInfo5 = DeviceInfo.instance;
        CoreApplication coreApplication5 = CoreApplication.get();
        Intrinsics.checkExpressionValueIsNotNull(coreApplication5, "CoreApplication.get()");
        pairs[10] = TuplesKt.to("network_operator", deviceInfo5.getNetworkOperatorName(coreApplication5));
        return MapsKt.mapOf(pairs);
    }

    /**
     * Returns null when the auth manager reports no authorized user; report then sends an empty
     * object for user_info.
     */
    private final Map<String, Object> buildUserInfo() {
        WGAuthManager wGAuthManager = AppCore.getAuthManager();
        Intrinsics.checkExpressionValueIsNotNull(wGAuthManager, "CoreContext.getWGAuthManager()");
        if (!wGAuthManager.isAuthorized()) {
            return null;
        }
        return MapsKt.mapOf(TuplesKt.to("user_id", AppInfoKt.getUserId()),
                TuplesKt.to("sso_type", AppInfoKt.getAuthType().toString()));
    }

    /**
     * Drops an event that is not ready, with only an error log. Missing params or user info become
     * empty JSON objects, a null exception becomes an empty string and a null elapsed time becomes
     * -1, so every key is always present in the payload.
     */
    public final void report(BaseCommand event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (!event.isReady()) {
            LOG.e("Event is not ready. " + event);
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("event_id", event.getEventId());
        Map<String, Object> jsonMap = event.getParams();
        JsonElement paramsJson;
        if (jsonMap == null || (paramsJson = jsonConverter.toJsonTree(jsonMap)) == null) {
            paramsJson = new JsonObject();
        }
        jsonObject.add("params", paramsJson);
        jsonObject.addProperty("err_code", Integer.valueOf(event.getErrCode()));
        jsonObject.addProperty("err_msg", event.getErrMsg());
        String exception = event.getException();
        jsonObject.addProperty("exception", exception == null ? "" : exception);
        Number elapsedTime = event.getElapsedTime();
        jsonObject.addProperty("elapsed_time", elapsedTime == null ? Integer.valueOf(-1) : elapsedTime);
        jsonObject.add("device_info", this.getDeviceInfo2());
        jsonObject.add("app_info", this.getAppInfo2());
        Map<String, Object> userInfoMap = this.buildUserInfo();
        JsonElement userInfoJson;
        if (userInfoMap == null || (userInfoJson = jsonConverter.toJsonTree(userInfoMap)) == null) {
            userInfoJson = new JsonObject();
        }
        jsonObject.add("user_info", userInfoJson);

        LOG.d("report event: " + jsonObject);

        // The body is the event id, a bar, then the JSON text; event id 7 gives
        // "7|{"event_id":7,...}".
        RequestBody requestBody = RequestBody.create(null, event.getEventId() + "|" + jsonObject);
        ReportApi reportApi = HttpServices.getReportService();
        Intrinsics.checkExpressionValueIsNotNull(requestBody, "requestBody");
        reportApi.reportClientMonitor(requestBody)
                .enqueue(null);
    }

    /**
     * The app fields are fixed values except the two WeGame ids, which are read from AppInfoKt on
     * each call.
     */
    private final Map<String, Object> buildAppInfo() {
        return MapsKt.mapOf(TuplesKt.to("app_version_code", Integer.valueOf(10015)),
                TuplesKt.to("app_version_name", "0.1.10.1-beta"),
                TuplesKt.to("app_build_type", "release"),
                TuplesKt.to("app_flavor", "publish"),
                TuplesKt.to("wegame_app_id", Integer.valueOf(AppInfoKt.getWgAppId())),
                TuplesKt.to("wegame_client_type", Integer.valueOf(AppInfoKt.getClientType())));
    }

    /**
     * Reads the app-info delegate set in the static block and casts its value to JsonElement, so a
     * delegate that yields another type throws ClassCastException.
     */
    private final JsonElement getAppInfo2() {
        Lazy lazy = appInfo$delegate;
        KProperty propertyMetadata = $$delegatedProperties[1];
        return (JsonElement) lazy.getValue();
    }

    /**
     * Does the same as getAppInfo2 for the device-info delegate at index 0.
     */
    private final JsonElement getDeviceInfo2() {
        Lazy lazy = deviceInfo$delegate;
        KProperty propertyMetadata = $$delegatedProperties[0];
        return (JsonElement) lazy.getValue();
    }
}
