/*
 * Holds the monitoring switches and thresholds delivered by a remote config and turns on the
 * matching monitors. init reads the switches that an earlier fetch saved in preferences, once per
 * instance, and starts frame, stack, page-speed and traffic monitoring as enabled. tryFetchBeat
 * then fetches fresh config on a new thread, and saveConfig writes it to preferences. Most new
 * values are therefore read only by a later instance. A ValidTimes counter limits how many loads
 * one saved config serves, and reportFloatStat and reportStat filter network stats by the loaded
 * thresholds.
 */
package com.tencent.qt.apm.strategy;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.tencent.qt.apm.monitor.ActivityDisplayMonitor;
import com.tencent.qt.apm.monitor.ActivitySpeedMonitor;
import com.tencent.qt.apm.monitor.ApmMainLoopMonitor;
import com.tencent.qt.apm.monitor.ForegroundTrafficMonitor;
import com.tencent.qt.apm.monitor.FrameDropMonitor;
import com.tencent.qt.apm.util.NonProguard;
import com.tencent.qt.apm.util.PreferenceHelper;

import java.io.Serializable;

import unnamed.ApmManager;
import unnamed.ApmReportManager;

public class ApmBetaConfig {
	private static final String logTag = "ApmBetaConfig";

	private boolean cached = false;
	private boolean canBeReport = false;
	private boolean developerDebug = false;
	private boolean openFps = false;
	private boolean openData = false;
	private boolean openVcSpeed = false;
	private boolean openVcLive = false;
	private boolean openStackUpload = false;
	/**
	 * Passed to the stack monitor as reportEvery.
	 */
	private int maxTimes = 100;
	/**
	 * Passed as maxBlockCount; 0 leaves the monitor's default of 100.
	 */
	private int maxReportTimes = 0;
	private int blockMillis = 300;
	private int maxRequestTime = 30;
	private int maxImageDataLength = 100;
	private int validTimes = 3;
	private boolean configLoaded = false;
	private boolean initialized = false;
	private boolean uploadLog = false;
	private int bgFlowThreshold = 1000;
	private boolean started = false;

	private boolean beatSent = false;
	private int textReportCount = 0;

	String appIdString = "";
	private Application application;
	private ApmManager.AppConfig appInfo;
	/**
	 * Cached from appInfo.getTimestamp(); 0 means not yet known and is retried on the next call.
	 */
	private long appId = 0L;

	private boolean debugMode = false;
	private boolean http3Enabled = false;
	private boolean onDestroyEnabled = false;

	private static volatile ApmBetaConfig instance;

	/**
	 * Format order: int app id, int version code, then strings for the userid, OS version and
	 * device name, matching ConfigFetchTask's arguments.
	 */
	String urlParams = "?appid=%d&versioncode=%d&account_type=1&userid=%s&" +
			"sys_type=1&sysversion=%s&sysname=android&memsize=1000&cputype=1&devicename=%s";

	private ApmBetaConfig() {
	}

	/**
	 * Shape of the config reply parsed by JsonParser; saveConfig copies data.upitem into
	 * preferences.
	 */
	public class BeatConfigData implements Serializable, NonProguard {

		int status;
		String message;
		DataType data;

		private class UpitemType implements NonProguard {
			private boolean DeveloperDebug;
			private boolean OpenFPS; // fps开关
			private boolean OpenData; // 流量监控开关
			private boolean OpenVCSpeed;
			private boolean OpenVCLive;
			private boolean OpenStackUpload; // 堆栈上传开关
			private int MaxTimes;
			private int MaxReportTimes;
			private int MSec; // 堆栈上传卡顿判断阙值
			private int MaxRequestTime; // 数据流监控，请求时长阈值
			private int MaxImageDataLength; // 数据流监控，图片大小阈值
			private int bgFlowThreshold;
			private boolean uploadLog;
			private boolean http3;
			private boolean onDestroy;
		}

		public class DataType implements NonProguard {
			String name;
			UpitemType upitem;
		}
	}

	public static ApmBetaConfig getInstance() {
		if (instance == null) {
			synchronized (ApmBetaConfig.class) {
				if (instance == null) {
					instance = new ApmBetaConfig();
				}
			}
		}

		return instance;
	}

	/**
	 * read config from preference file
	 * */
	private void readConfigFromPrefs() {
		try {
			PreferenceHelper prefs = new PreferenceHelper(application, "android_performance_monitor");

			canBeReport = prefs.getBoolean("CanBeReport_KEY", false);
			// Without a saved config, http3 and onDestroy are also cleared and every other field
			// keeps its default.
			if (!canBeReport) {
				prefs.putBoolean("http3", false);
				prefs.putBoolean("onDestroy", false);
				return;
			}

			validTimes = prefs.getInt("ValidTimes", 0);
			// Each load spends one validity: after a fetch stores 3, loads read 3, 2, 1, 0. The
			// load that reads 0 still applies the config but clears CanBeReport, so the next load
			// turns reporting off unless a fetch saved again.
			if (validTimes < 1) {
				prefs.putBoolean("CanBeReport_KEY", false);
			}

			// save valid times
			prefs.putInt("ValidTimes", validTimes - 1);
			developerDebug = prefs.getBoolean("DeveloperDebug", false);
			openFps = prefs.getBoolean("OpenFPS", false);
			openData = prefs.getBoolean("OpenData", false);
			openVcSpeed = prefs.getBoolean("OpenVCSpeed", false);
			openVcLive = prefs.getBoolean("OpenVCLive", false);
			openStackUpload = prefs.getBoolean("OpenStackUpload", false);
			maxTimes = prefs.getInt("MaxTimes", 100);
			maxReportTimes = prefs.getInt("MaxReportTimes", 0);
			blockMillis = prefs.getInt("MSec", 300);
			maxRequestTime = prefs.getInt("MaxRequestTime", 30);
			maxImageDataLength = prefs.getInt("MaxImageDataLength", 100);
			uploadLog = prefs.getBoolean("uploadLog", false);
			bgFlowThreshold = prefs.getInt("bgFlowThreshold", 1000);

			log("__loadConfig__" + "canbeReport=" + canBeReport
					+ ", validTimes=" + validTimes
					+ ", openFPS=" + openFps
					+ ", openData=" + openData
					+ ", openVCSpeed=" + openVcSpeed
					+ ", openVCLive=" + openVcLive
					+ ", mainLooper=" + openStackUpload
					+ ", maxBlockTime=" + blockMillis
					+ ", blockReportPeriod=" + maxTimes
					+ ", maxRequestTime=" + maxRequestTime
					+ ", maxDataLength=" + maxImageDataLength
			);
		} catch (Exception e) {
		}
	}

	/**
	 * load the saved config once
	 * */
	private void loadConfig() {
		// Repeated init calls reuse the first read.
		if (configLoaded) {
			return;
		}

		configLoaded = true;
		readConfigFromPrefs();
		log("__loadConfig__...");
	}

	/**
	 * fetch config from remote
	 */
	private void fetchBeatConfig() {
		if (!isNetworkAvailable()) {
			return;
		}

		log("__updateAPM__");

		// RELEASE holds the OS version and MODEL the device model; they fill the sysversion and
		// devicename values.
		String model = Build.VERSION.RELEASE;
		String vendor = Build.MODEL;
		vendor = vendor.trim();

		final int bn = appInfo.getBuildNumber();
		// This int id fills the appid slot, while appIdString fills the userid slot.
		final int appId = appInfo.getAppId();
		final String released = model;
		final String madeBy = vendor;

		new Thread(
				new ConfigFetchTask(this, appId, bn, released, madeBy)
		).start();
	}

	public long getAppId() {
		if (appId != 0) {
			return appId;
		}

		if (appInfo == null) {
			return 0;
		}

		appId = appInfo.getTimestamp();

		return appId;
	}

	public boolean isNetworkAvailable() {
		if (application == null) {
			return false;
		}

		ConnectivityManager cm = (ConnectivityManager)application.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			log("couldn't get connectivity manager");
		} else {
			// Any connected network counts.
			NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
			if (networkInfo != null) {
				for (NetworkInfo info : networkInfo) {
					if (null != info && info.isConnected()) {
						log("network is available");
						return true;
					}
				}
			}
		}

		log("network is not available");
		return false;
	}

	public void flush() {
		if (appInfo != null) {
			appInfo.start();
		}
	}

	/**
	 * Runs on ConfigFetchTask's thread and writes nothing for a null reply. Of the saved values,
	 * only http3 and onDestroy also update this instance.
	 */
	void saveConfig(BeatConfigData configData) {
		if (application == null) {
			return;
		}

		if (configData != null && configData.data != null && configData.data.upitem != null) {
			try {
				PreferenceHelper prefs = new PreferenceHelper(application, "android_performance_monitor");

				prefs.putBoolean("CanBeReport_KEY", true);
				prefs.putBoolean("DeveloperDebug", configData.data.upitem.DeveloperDebug);
				prefs.putBoolean("OpenFPS", configData.data.upitem.OpenFPS);
				prefs.putBoolean("OpenData", configData.data.upitem.OpenData);
				prefs.putBoolean("OpenVCSpeed", configData.data.upitem.OpenVCSpeed);
				prefs.putBoolean("OpenVCLive", configData.data.upitem.OpenVCLive);
				prefs.putBoolean("OpenStackUpload", configData.data.upitem.OpenStackUpload);
				prefs.putInt("MaxTimes", configData.data.upitem.MaxTimes);
				prefs.putInt("MaxReportTimes", configData.data.upitem.MaxReportTimes);
				prefs.putInt("MSec", configData.data.upitem.MSec);
				prefs.putInt("MaxRequestTime", configData.data.upitem.MaxRequestTime);
				prefs.putInt("MaxImageDataLength", configData.data.upitem.MaxImageDataLength);
				// ValidTimes is stored as 3 on every save.
				prefs.putInt("ValidTimes", 3); // set 3 as default, means config will valid at least 3 times until fetch a new config
				prefs.putInt("bgFlowThreshold", configData.data.upitem.bgFlowThreshold);
				prefs.putBoolean("uploadLog", configData.data.upitem.uploadLog);
				prefs.putBoolean("http3", configData.data.upitem.http3);
				prefs.putBoolean("onDestroy", configData.data.upitem.onDestroy);
				http3Enabled = configData.data.upitem.http3;
				onDestroyEnabled = configData.data.upitem.onDestroy;

				log("__saveConfig__"
						+ "canbeReport=true" + ", openFPS="
						+ configData.data.upitem.OpenFPS + ", openDate="
						+ configData.data.upitem.OpenData + ", activitySpeed="
						+ configData.data.upitem.OpenVCSpeed + ", mainLooper="
						+ configData.data.upitem.OpenStackUpload + ",  maxBlockTime="
						+ configData.data.upitem.MSec + ",  blockReportPeriod="
						+ configData.data.upitem.MaxTimes + ", maxRequestTime="
						+ configData.data.upitem.MaxRequestTime + ", maxImgLength="
						+ configData.data.upitem.MaxImageDataLength);
			} catch (Exception e) {
				log("saveConfig----异常啦");
			}
		}

	}

	static void log(String msg) {
		if(ApmManager.enabled)
			Log.i("<APM>", "[" + logTag + "] -- " + msg);
	}

	public void setAppInfo(ApmManager.AppConfig appInfo) {
		this.appInfo = appInfo;
	}

	/**
	 * Fetches at most once per instance and only after init; an unknown app id leaves beatSent
	 * false, so a later call can try again. beatSent is still set when no network was found.
	 */
	public void tryFetchBeat() {
		if ( beatSent
				|| !initialized) {
			return;
		}

		if (appInfo == null) {
			return;
		}

		appId = getAppId();
		if (appId == 0) {
			return;
		}

		appIdString = "" + appId;

		fetchBeatConfig();

		beatSent = true;
	}

	/**
	 * Ignored without an application or appInfo, or after a completed start; started is set only
	 * when reporting is allowed.
	 */
	public void init(Application application, ApmManager.AppConfig appInfo) {
		if (application == null) {
			return;
		}

		if (started) {
			return;
		}

		if (appInfo == null) {
			return;
		}

		initialized = true;
		this.application = application;
		setAppInfo(appInfo);
		loadConfig();

		if (!canBeReport) {
			return;
		}

		if (openFps) {
			FrameDropMonitor.getInstance().enableUpload();
		}

		if (openStackUpload) {
			if (appInfo != null) {
				String qua2 = appInfo.getUserId();
				// developerDebug takes effect only when the user id is non-empty, and it switches the
				// monitor to always sampling.
				if (qua2 != null && !qua2.isEmpty()) {
					this.debugMode = this.developerDebug;
				}
			}
			// A true debugMode selects always-sampling with FpsMonitor instead of the Looper hook.
			ApmMainLoopMonitor.getInstance().startWithSampling(blockMillis, maxTimes, maxReportTimes, debugMode);
		}

		if (openVcSpeed) {
			ActivityDisplayMonitor.getInstance().enableReport();
			ActivitySpeedMonitor.getInstance().setDebug(developerDebug);
		}

		if (openData) {
			ForegroundTrafficMonitor.getInstance().configureThreshold(uploadLog, bgFlowThreshold);
		}

		started = true;

	}

	public void reportFloatStat(String url, float rtt, float bytes) {
		if (!openData) {
			return;
		}

		// Both thresholds must be met: with the defaults 30 and 100, an rtt of 45 with 80 bytes is
		// dropped.
		if (rtt < this.maxRequestTime || bytes < this.maxImageDataLength) {
			return;
		}

		ApmReportManager.getInstance().reportImgFlow(url, bytes, rtt);
	}

	public void reportStat(String url, String errorMessage) {
		if (!openData) {
			return;
		}

		// Counts 0 to 30 pass, so there are at most 31 failure reports per instance.
		if (this.textReportCount > 30) { // maximum text report count
			return;
		}

		this.textReportCount++;

		ApmReportManager.getInstance().reportImgFailed(url, errorMessage);
	}

}
