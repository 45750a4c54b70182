/*
 * Event of type NETWORK_DETECTOR sent with its own StatSpecifyReportedInfo, whose app key is set
 * once in the static block. appendJson adds the app key that StatConfig holds for the context
 * under actky, and always returns true.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatSpecifyReportedInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkDetectorEvent extends BaseEvent {
    public NetworkDetectorEvent(Context context) {
        // statInfo is static and initialized when the class loads, before any constructor runs, so
        // super always receives the configured object.
        super(context, 0, statInfo);
    }

    public final static StatSpecifyReportedInfo statInfo = new StatSpecifyReportedInfo();

    static {
        statInfo.setAppKey("YOUR_MTA_APP_KEY");
    }

    @Override
    public EventType getType() {
        return EventType.NETWORK_DETECTOR;
    }

    @Override
    public boolean appendJson(JSONObject json) throws JSONException {
        JsonUtil.putString(json, "actky", StatConfig.getAppKey(context));
        return true;
    }
}
