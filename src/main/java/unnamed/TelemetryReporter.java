/*
 * Adds a header of device and client details to outgoing JSON report bodies. The constructor sets
 * up one shared DeviceInfoCollector and caches the tenant id and client name. report builds an
 * "ev" object from the collector's output plus those cached values. It also adds "eva" when the
 * static extraInfo is non-empty. Failures in either the constructor or report are logged, not
 * thrown.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 向上报的JSON中添加设备信息和客户端信息。
 *
 */
public class TelemetryReporter {

    static DeviceInfoCollector analytics;

    private static Logger logger = JsonUtil2.getLogger();

    private static JSONObject extraInfo = null;

    Integer tenantId = null;

    String clientName = null;

    public TelemetryReporter(Context context)
    {
        try {
            getAnalytics(context);

            Context appContext = context.getApplicationContext();

            this.tenantId = DeviceUtil.getTenantId(appContext);

            clientName = DeviceUtil.getClientName(context);

        } catch (Throwable t) {
            logger.error(t);
        }

    }

    /**
     * Synchronized lazy creation, so constructors running on several threads still create only one
     * collector.
     */
    static synchronized DeviceInfoCollector getAnalytics(Context context){

        if (analytics == null) {
            analytics = new DeviceInfoCollector(context.getApplicationContext());
        }

        return analytics;
    }


    public void report(JSONObject body) {

        JSONObject head = new JSONObject();
        try {
            // analytics is still null if the constructor failed inside getAnalytics; the header is
            // then sent without device fields.
            if (analytics != null) {
                analytics.collect(head);
            }
            JsonUtil2.put(head, "cn", clientName);
            // Key "tn" is left out entirely when no tenant id was found.
            if (tenantId != null)
                head.put("tn", tenantId);
            body.put("ev", head);
            if (extraInfo != null && extraInfo.length()>0)
                body.put("eva", extraInfo);
        } catch (Throwable e) {
            logger.error(e);
        }
    }

}
