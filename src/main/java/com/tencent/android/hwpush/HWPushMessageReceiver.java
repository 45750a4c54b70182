/*
 * Receives push library events and turns them into broadcasts to this app's own package. A
 * notification event becomes a feedback broadcast carrying message ids, push time and custom
 * content parsed from a JSON array, and it is reported as a click first. A pass-through message
 * becomes a push-message broadcast with the raw text. Each handler picks its action name by
 * checking whether the VIP push service class can be loaded, and the token and connection-state
 * callbacks do nothing.
 */
package com.tencent.android.hwpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.tencent.android.tpush.stat.ServiceStat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HWPushMessageReceiver extends PushReceiver {

	@Override
	public void onEvent(Context context, Event event, Bundle extras) {
		String CLICK_ACTION = "com.tencent.android.tpush.action.FEEDBACK";
		// Loading the class only probes whether it is present; success switches the broadcast to
		// the VIP action.
		try {
			Class.forName("com.tencent.android.tpush.service.XGVipPushService");
			CLICK_ACTION = "com.tencent.android.xg.vip.action.FEEDBACK";
		} catch (ClassNotFoundException e) {
			// VIP service not present: keep the default action
		}
		try {
			String content = extras.getString("pushMsg");
			Log.i("XG_HWPUSH", "onEvent content : " + content);
			Intent intent = new Intent(CLICK_ACTION);
			intent.putExtra("TPUSH.FEEDBACK", 4);
			intent.putExtra("PUSH.CHANNEL", 4);
			intent.putExtra("pushChannel", 102);
			intent.putExtra("action", 0);
			intent.putExtra("type", Long.valueOf(1L));

			// With no content, custom_content is never added to the intent.
			if (content != null && !TextUtils.isEmpty(content)) {
				Map<String, Object> remark = new HashMap<String, Object>();
				JSONArray ja = new JSONArray(content);
				if (ja.length() > 0) {
					// Each object writes into the same intent, so for extras set by several
					// objects the last one wins.
					for (int i = 0; i < ja.length(); i++) {
						JSONObject j = (JSONObject) ja.opt(i);
						if (!j.isNull("msgId")) {
							intent.putExtra("msgId",
									Long.valueOf(j
											.getString("msgId")));
						}
						if (!j.isNull("busiMsgId")) {
							intent.putExtra("busiMsgId",
									Long.valueOf(j
											.getString("busiMsgId")));
						}
						// Only objects with neither id contribute their keys to the custom
						// content, and every value is read as a string.
						if (j.isNull("msgId")
								&& j.isNull("busiMsgId")) {
							for (Iterator<String> it = j.keys(); it.hasNext();) {
								String key = it.next();
								String value = j.getString(key);
								remark.put(key, value);
							}
						}
						if (!j.isNull("groupId")) {
							intent.putExtra("groupId", j.getString("groupId"));
						}
						// ts is in seconds and becomes milliseconds: "1500" gives a pushTime of
						// 1500000. Without ts, the current time in milliseconds is used.
						if (!j.isNull("ts")) {
							intent.putExtra(
									"pushTime",
									Long.valueOf(j
											.getString("ts"))
											* 1000);
						} else {
							intent.putExtra("pushTime",
									System.currentTimeMillis());
						}
					}
				}
				JSONObject custom = new JSONObject(remark);
				intent.putExtra("custom_content",
						custom.toString());
			}
			// Unlike pushTime, timestamps is in seconds.
			intent.putExtra("timestamps",
					(System.currentTimeMillis()) / 1000);

			// Setting the package limits delivery of the broadcast to this app.
			intent.setPackage(context.getPackageName());
			com.tencent.android.tpush.stat.ServiceStat
					.appReportNotificationClicked(context, intent);
			context.sendBroadcast(intent);
			// Any failure above, such as a non-object array element failing the cast or a
			// non-numeric id, is logged and skips the remaining steps, including this parent call.
			super.onEvent(context, event, extras);
		} catch (Throwable e) {
			Log.e("XG_HWPUSH", "onEvent ", e);
		}
	}

	@Override
	public void onToken(Context context, String token, Bundle extras) {
	}

	@Override
	public void onPushState(Context context, boolean connected) {
	}

	@Override
	public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
		String CUSTOM_ACTION = "com.tencent.android.tpush.action.PUSH_MESSAGE";
		try {
			Class.forName("com.tencent.android.tpush.service.XGVipPushService");
			CUSTOM_ACTION = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
		} catch (ClassNotFoundException e) {
			// VIP service not present: keep the default action
		}
		try {
			// The payload bytes are read as UTF-8 and passed on unchanged as content, and
			// custom_content is always empty here.
			String content = new String(msg, "UTF-8");
			Log.i("XG_HWPUSH", "PUSH message content :" + content);

			Intent intent = new Intent(CUSTOM_ACTION);
			intent.putExtra("PUSH.CHANNEL", 4);
			intent.putExtra("content", content);
			intent.putExtra("custom_content", "");
			intent.putExtra("type", Long.valueOf(2L));
			intent.setPackage(context.getPackageName());

			context.sendBroadcast(intent);
		} catch (Exception e) {
			e.printStackTrace();

		}
		return false;
	}
}
