/*
 * Gathers device and app attributes once in init and keeps them in a shared Properties base. Each
 * static report method then turns one performance measurement into an event with a fixed id and
 * hands it to the AppConfig's onEvent callback. The measurements are launch time, image traffic or
 * failure, frame drops, main-thread blocks and background traffic. Every report runs the same
 * path: getInstance, a buildXxxProps method, then getBaseProperties, which refreshes the network
 * type and strUin, then a copy into a fresh Properties, the event-specific keys, and report. Until
 * init succeeds with a non-null config, report delivers nothing. The static getters expose the
 * values captured in init and fall back to "0" when a string is null.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.tencent.qt.apm.strategy.ApmBetaConfig;
import com.tencent.qt.apm.util.NetworkUtils;

import java.util.Properties;

public class ApmReportManager {
	
	/**
	 * Set by init. getNetworkType reads it through NetworkUtils, and every builder reaches
	 * getNetworkType through getBaseProperties.
	 */
	private static Application application;

    private int networkTypeCode = 0;
	private String extra = "0";

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * reference to a half-built instance.
     */
    private static volatile ApmReportManager instance = null;
    /**
     * Becomes true only as the last step of a successful init, so later init calls return at once
     * and keep the first config.
     */
    private boolean initialized = false;
    /**
     * These statics are filled by init and read by the static getters. Before init they keep these
     * defaults, for example getAppId returns 0.
     */
    private static int appId;
    private static String channel = "0";
    private static String versionName = "";
    private static int versionCode = 0;
    private static String model = "";
    private static String osVersion = "";
    private static String networkType = "";
	private static String deviceId = "0";
    /**
     * Stays null until init succeeds. report checks it, and getUin dereferences it directly.
     */
    private ApmManager.AppConfig config;

    /**
     * Base keys shared by every event. init writes the device and app keys, and getBaseProperties
     * rewrites strNetworkType and strUin on each build. Builders copy it into a new Properties, so
     * event keys such as vcname never leak back into the base.
     */
    private Properties baseProperties = new Properties();

    private ApmReportManager() {
    }

    /**
     * The first null check skips locking once the instance exists. The second check, made under
     * the class lock, stops two threads that raced past the first from each creating an instance.
     */
    public static ApmReportManager getInstance() {
        if (instance == null) {
            synchronized (ApmReportManager.class) {
                if (instance == null) {
                    instance = new ApmReportManager();
                }
            }
        }
        return instance;
    }
    
    private int getNetworkType() {
    	return NetworkUtils.getNetworkType(application);
    }

    /**
     * A null config returns without setting initialized, so a later call with a real config can
     * still initialize. The build number is stored under strAppVersion as text, for example 120
     * becomes "120", while app_version holds the version string.
     */
    public void init(Application app, ApmManager.AppConfig config) {
        if (initialized) {
            return;
        }
        if (config == null) {
            return;
        }
        // Must be set before any report, because getBaseProperties reads the current network type
        // from this Application.
        application = app;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;

        putProperty(baseProperties, "strModel", model);
        putProperty(baseProperties, "strSysVersion", osVersion);
        putProperty(baseProperties, "app_version", config.getAppVersion());
        putProperty(baseProperties, "strAppVersion", "" + config.getBuildNumber());
        deviceId=config.getUserId();
		appId = config.getAppId();
		channel = config.getAppKey();
		versionName = config.getAppVersion();
		versionCode = config.getBuildNumber();
        this.config = config;

        logDebug("__init__baseProperties");

        initialized = true;
    }

    /**
     * Properties is a Hashtable and throws on null values, so a null value is stored as "unKnown".
     * A null map or key is ignored.
     */
    private static void putProperty(Properties properties, String key, String value) {
        if (properties != null && key != null) {
            if (value != null) {
                properties.setProperty(key, value);
            } else {
                properties.setProperty(key, "unKnown");
            }
        }
    }

    /**
     * Mutates the shared base on every call, so each event carries the network type at the time it
     * was built rather than at init time.
     */
    private Properties getBaseProperties() {
        networkType = "" + getNetworkType();
        putProperty(baseProperties, "strNetworkType", networkType);
        putProperty(baseProperties, "strUin", "" + ApmBetaConfig.getInstance().getAppId());

        return baseProperties;
    }

    /**
     * Floats are written with String.valueOf, so 1.5f is stored as "1.5".
     */
    private Properties buildActivityProps(String activity, float time) {
        Properties properties = new Properties();
        properties.putAll(getBaseProperties());

        putProperty(properties, "vcname", activity);
        putProperty(properties, "time", String.valueOf(time));

        return properties;
    }

    /**
     * The page name comes from ActivityLifecycleTracker's current page rather than from the
     * caller.
     */
    private Properties buildImgFlowProps(String url, float datalength, float time) {
        Properties properties = new Properties();
        properties.putAll(getBaseProperties());

        putProperty(properties, "vcname", ActivityLifecycleTracker.getInstance().getCurrentPage());
        putProperty(properties, "url", url);
        putProperty(properties, "time", String.valueOf(time));
        putProperty(properties, "datalength", String.valueOf(datalength));

        return properties;
    }

    private Properties buildImgFailedProps(String url, String failReason) {
        Properties properties = new Properties();
        properties.putAll(getBaseProperties());

        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.getInstance();

        putProperty(properties, "vcname", tracker.getCurrentPage());
        putProperty(properties, "url", url);
        putProperty(properties, "failReason", failReason);

        return properties;
    }

    /**
     * type indexes the drop-count buckets. For example, 0 gives "0" and 3 gives "4-8". Any type
     * outside 0..5, such as -1 or 6, leaves fpsarea as an empty string.
     */
    private Properties buildFpsProps(String activity, int type, int count, float time) {
        String[] interval = new String[]{"0", "1", "2-4", "4-8", "8-15", ">15"};
        String fpsarea = "";
        if (type >= 0 && type < 6) {
            fpsarea = interval[type];
        }

        Properties properties = new Properties();
        properties.putAll(getBaseProperties());

        putProperty(properties, "vcname", activity);
        putProperty(properties, "fpsarea", fpsarea);
        putProperty(properties, "droptimes", String.valueOf(count));
        putProperty(properties, "totaltime", String.valueOf(time));

        return properties;
    }

    /**
     * isTrimMemory arrives already converted to "1" or "0" by reportTrafficBackground.
     */
    private Properties buildTrafficProps(String activityName, float time, float trafficSpeed,
                                         String isTrimMemory, float trafficTotal, float trafficRx, float trafficTx, String trafficDate) {
        Properties properties = new Properties();
        properties.putAll(getBaseProperties());

        putProperty(properties, "vcname", activityName);
        putProperty(properties, "time", String.valueOf(time));
        putProperty(properties, "isTrimMemory", isTrimMemory);
        putProperty(properties, "trafficSpeed", String.valueOf(trafficSpeed));
        putProperty(properties, "trafficTotal", String.valueOf(trafficTotal));
        putProperty(properties, "trafficRx", String.valueOf(trafficRx));
        putProperty(properties, "trafficTx", String.valueOf(trafficTx));
        putProperty(properties, "trafficDate", trafficDate);

        return properties;
    }

    /**
     * hasUploadStack is sent as "1" for true and "0" for false.
     */
    private Properties buildMainThreadProps(String activity, int time,
                                            boolean hasUploadStack) {
        Properties properties = new Properties();
        properties.putAll(getBaseProperties());

        putProperty(properties, "vcname", activity);
        putProperty(properties, "time", String.valueOf(time));
        putProperty(properties, "hasUploadStack", (hasUploadStack ? "1" : "0"));

        return properties;
    }

    /**
     * With no config, the built properties are dropped silently and no exception is thrown.
     */
    private static void report(String eventId, Properties properties) {
        if (getInstance().config != null) {
            getInstance().config.onEvent(eventId, properties);
        }
    }

    /**
     * The debug line labels time in seconds. The main-thread block report labels its int time in
     * milliseconds.
     */
    public static void reportActivityLaunch(String activity, float time) {
        report("APMActivityLaunch", getInstance().buildActivityProps(activity, time));
        logDebug("doReport___DisplayTime___activity=" + activity + ", time=" + time + "s");
    }

    public static void reportImgFlow(String url, float datalength, float time) {
        report("APMImgFlow", getInstance().buildImgFlowProps(url, datalength, time));
        logDebug("doReport___Img___url=" + url + ", time=" + time + "s, length=" + datalength + "KB");
    }

    public static void reportFps(String activity, int type, int count, float time) {
        report("APMActivityFPS", getInstance().buildFpsProps(activity, type, count, time));
        logDebug("doReport___FPS___activity=" + activity + ", time=" + time + "s, area=" + type + ", areaCount=" + count);
    }


    public static void reportMainThreadBlock(String activity, int time,
                                             boolean hasUploadStack) {
        report("APMMainThreadBlockReport", getInstance().buildMainThreadProps(activity, time, hasUploadStack));
        logDebug("doReport___MainLooper___activity=" + activity + ", time=" + time + "ms");
    }

    public static void reportImgFailed(String url, String failReason) {
        report("APMImgFailed", getInstance().buildImgFailedProps(url, failReason));
        logDebug("doReport___ImgFailed___url=" + url + ", failReason=" + failReason);
    }

    /**
     * The boolean is turned into "1" or "0" here, because the builder and Properties only take
     * strings.
     */
    public static void reportTrafficBackground(String activityName, float time, float trafficSpeed,
                                               boolean isTrimMemory, float trafficTotal, float trafficRx, float trafficTx, String trafficDate) {
        String isTrim = isTrimMemory ? "1" : "0";
        report("APMTrafficBGReport",
                getInstance().buildTrafficProps(activityName, time, trafficSpeed, isTrim, trafficTotal, trafficRx, trafficTx, trafficDate));
        logDebug("doReport___trafficBackGround___activityName=" + activityName + ", time=" + time + ", trafficSpeed=" + trafficSpeed);
    }

    /**
     * Logs only while ApmManager.enabled is true, so the string concatenation in callers still
     * runs even when nothing is printed.
     */
    private static void logDebug(String msg) {
        if (ApmManager.enabled) {
            Log.i("<APM>", "[<APM>_ApmReportManager] -- " + msg);
        }
    }

    /**
     * This and the other string getters below return "0" when the stored value is null, for
     * example when config.getAppKey() returned null.
     */
    public static String getChannel() {
        return channel == null ? "0" : channel;
    }

    public static int getAppId() {
        return appId;
    }

    public static String getModel() {
        return model == null ? "0" : model;
    }

    public static String getOsVersion() {
        return osVersion == null ? "0" : osVersion;
    }

	public static String getDeviceId() {
		return deviceId == null ? "0" : deviceId;
	}

	public static String getVersionName(){
        return versionName == null ? "0" : versionName;
    }

    public static int getVersionCode() {
        return versionCode;
    }

	/**
	 * Reads config directly, so call it only after a successful init. The value is the config
	 * timestamp turned into a string.
	 */
	public static String getUin(){
		String userid = getInstance().config.getTimestamp() + "";
		if (userid == null || userid.isEmpty()) {
			userid = "100000";
		}
		return userid;
	}
}
