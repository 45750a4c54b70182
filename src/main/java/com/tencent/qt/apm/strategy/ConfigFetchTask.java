/*
 * Background job that builds the config request from ApmBetaConfig's query template and the values
 * captured when it was created. It parses the reply into BeatConfigData and hands it to
 * saveConfig. A failure in the request or the parse is printed, and nothing is saved.
 */
package com.tencent.qt.apm.strategy;

import com.tencent.qt.apm.util.HttpUtil;
import com.tencent.qt.apm.util.JsonParser;

class ConfigFetchTask implements Runnable {

	final ApmBetaConfig owner;
	final int appId;
	final int versionCode;
	final String osVersion;
	final String deviceModel;

	ConfigFetchTask(ApmBetaConfig owner, int appId, int versionCode, String osVersion, String deviceModel) {
		this.owner = owner;
		this.appId = appId;
		this.versionCode = versionCode;
		this.osVersion = osVersion;
		this.deviceModel = deviceModel;
	}

	@Override
	public void run() {
		try {
			String url = String.format("http://apm-config.example/mainpage/Versionupinfo/uploadinfoitem" + owner.urlParams,
					appId, versionCode, owner.appIdString, osVersion, deviceModel);
			String s = HttpUtil.get(url);

			ApmBetaConfig.BeatConfigData updateJosnData = (ApmBetaConfig.BeatConfigData) new JsonParser(
					ApmBetaConfig.BeatConfigData.class).parse(s);

			owner.saveConfig(updateJosnData);
			ApmBetaConfig.log("updateConfig=" + s);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
