/*
 * Stat event that writes a snapshot of a StatAppMonitor into JSON under short keys. It adds the
 * app version, the operation name and the current network name. getMonitorType tags the event as
 * MONITOR_STAT.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.NetworkManager;
import com.tencent.stat.StatAppMonitor;
import com.tencent.stat.StatSpecifyReportedInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MonitorStatRecord extends BaseEvent {

	private StatAppMonitor monitor = null;

	
	public MonitorStatRecord(Context context, int version,
			StatAppMonitor monitor, StatSpecifyReportedInfo reportedInfo) {
		super(context, version, reportedInfo);
		// Cloning keeps later changes to the caller's monitor out of this record.
		this.monitor = monitor.clone();
	}

	@Override
	public boolean fillJsonFields(JSONObject jsonObject) throws JSONException {
		if(monitor == null){
			// Returning false tells the caller that no fields were written.
			return false;
		}
		jsonObject.put("na", monitor.getInterfaceName());
		jsonObject.put("rq", monitor.getReqSize());
		jsonObject.put("rp", monitor.getRespSize());
		jsonObject.put("rt", monitor.getResultType());
		jsonObject.put("tm", monitor.getMillisecondsConsume());
		jsonObject.put("rc", monitor.getReturnCode());
		jsonObject.put("sp", monitor.getSampling());
		// appVersion and operation are static, so each is looked up once per process, from
		// whichever record fills first, and reused by every later record.
		if(appVersion == null){
			appVersion = AppInfo.getAppVersion(context);
		}
		JsonUtil.put(jsonObject, "av", appVersion);
		if(operation == null){
			operation = AppInfo.getOperationName(context);
		}
		JsonUtil.put(jsonObject, "op", operation);
	    jsonObject.put("cn", NetworkManager.getInstance(context).getCurNetwrokName());
		return true;
	}

	
	@Override
	public EventType getMonitorType() {
		return EventType.MONITOR_STAT;
	}

	private static String appVersion;
	private static String operation;
}
