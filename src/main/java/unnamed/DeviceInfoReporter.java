/*
 * Builds an event of type 2 by filling a JSON object with device identifiers (IMEI, IMSI, MAC), a
 * timestamp in seconds, and old and new mid values, then passes the filled object to a
 * TelemetryReporter. Identifiers that JsonUtil2 judges empty are written as "-", and both mid
 * fields fall back to "0".
 */
package unnamed;

import android.content.Context;

import com.tencent.mid.api.MidEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoReporter extends JsonEventBuilder {

	protected DeviceInfoReporter(Context context) {
		super(context);
	}
	
	private String re(String v) {
		return JsonUtil2.isEmpty(v) ? "-" : v;
	}

	@Override
	protected int getEventType() {
		return 2;
	}


	@Override
	protected void fillEventFields(JSONObject obj) throws JSONException {
		// The placeholder "0" is overwritten below only when a valid MidEntity exists.
		obj.put("mid", "0");
		String imei = JsonUtil2.getImei(context);
		obj.put("imei", re(imei));
		String imsi = JsonUtil2.getImsi(context);
		obj.put("imsi", re(imsi));
		String mac = JsonUtil2.getMacAddress(context);
		obj.put("mac", re(mac));
		// Integer division drops milliseconds, e.g. 1700000000123 becomes 1700000000.
		obj.put("ts", System.currentTimeMillis()/1000);
		MidEntity mid = Logger5.getMidEntity(context);
		if(mid != null && mid.isMidValid()) {
			obj.put("mid", mid.getMid());
		}

		String guid = MidManager.getInstance(context).getNewMid();
		if (JsonUtil2.isValidMid(guid)) {
			obj.put("mid_new", guid);
		} else {
			obj.put("mid_new", "0");
		}
		// Reporting errors are printed and swallowed, so fillEventFields still returns with every
		// field already on obj.
		try {
			TelemetryReporter reporter = new TelemetryReporter(context);
			reporter.report(obj);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	
}
