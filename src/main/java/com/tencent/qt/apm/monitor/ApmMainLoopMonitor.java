/*
 * Detects long main-thread message dispatches and reports them together with sampled stack traces.
 * A LooperPrinter installed as the main Looper's logger sees the start and finish line of each
 * dispatch. On a start line it may reset StackSampler's buffer and begin periodic stack captures
 * on a background "save" thread. On a finish line the measured time goes to reportBlock, which
 * sends the buffer through the "upload" thread when the threshold and quotas allow. configure must
 * run first, and onAppStateChanged pauses measurement while the app is in the background.
 */
package com.tencent.qt.apm.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.Printer;

import com.tencent.qt.apm.strategy.ApmBetaConfig;
import com.tencent.qt.apm.util.StackReporter;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityLifecycleTracker;
import unnamed.ApmManager;
import unnamed.ApmReportManager;

public class ApmMainLoopMonitor implements ActivityLifecycleTracker.AppStateCallback {
	private ApmMainLoopMonitor() { }

	private static volatile ApmMainLoopMonitor instance = null;

	private static final int randomOffset = new Random().nextInt(20) + 1;

	/**
	 * Minimum dispatch time in ms for a block to count; configure replaces it only with values of
	 * 80 or more.
	 */
	private int blockThreshold = 1000;

	/**
	 * Quota of uploaded reports: with reportEvery 10 and this 100, uploads stop after counted
	 * block 1000.
	 */
	private int maxBlockCount = 100;

	private int reportEvery = 10;

	/**
	 * Blocks counted by reportBlock while reportEnabled is set; shouldSample also reads it.
	 */
	private long blockCount = 0;

	private long dispatchStartTime = 0L;

	private long dispatchEndTime = 0L;

	private boolean started = false;

	/**
	 * sampling tracks whether FpsMonitor is running; forceSampling records that always-sampling
	 * was requested, so returning to the foreground can restart it.
	 */
	private boolean sampling = false;

	private boolean forceSampling = false;

	/**
	 * android stack sample period
	 * */
	static int reportPeriod = 90;

	/**
	 * The main Looper's previous logger, kept so LooperPrinter can keep forwarding to it; null if
	 * none was set or the reflection failed.
	 */
	private Printer cachedPrinter = null;

	private boolean monitoring = true;

	/**
	 * reportEnabled (startWithSampling) turns on counted, quota-limited uploads; alwaysReport
	 * (startMonitor) uploads every block over the threshold and samples every dispatch.
	 */
	private boolean reportEnabled = false;

	private boolean alwaysReport = false;

	/**
	 * Read by StackSampleTask on the save thread to decide whether to schedule another sample.
	 */
	AtomicBoolean running = new AtomicBoolean(false);

	/**
	 * decide whether to report stack info
	 * */
	private boolean shouldSample() {
		if (alwaysReport) {
			return true;
		}

		// Arms sampling for the dispatch that would become the next uploaded block: with
		// reportEvery 10 and blockCount 9, (9+1)%10 is 0, so stacks are sampled, and if that
		// dispatch blocks, reportBlock raises the count to 10 and uploads them.
		if ((blockCount + 1) % reportEvery != 0) {
			return false;
		}

		// With quota 100 × 10, sampling still runs at blockCount 999 and stops from 1009 on.
		return blockCount < (maxBlockCount * reportEvery);
	}

	public static ApmMainLoopMonitor getInstance() {
		if (instance == null) {
			synchronized (ApmMainLoopMonitor.class) {
				if (instance == null) {
					instance = new ApmMainLoopMonitor();
				}
			}
		}

		return instance;
	}

	private void fetchMainPrinter() {
		try {
			// Reading the private logger field keeps an existing logger from being lost; any
			// failure leaves cachedPrinter null and the hook is still installed.
			Field mLoggingField = Looper.class.getDeclaredField("mLogging");
			mLoggingField.setAccessible(true);
			cachedPrinter = (Printer) mLoggingField.get(Looper.getMainLooper());
		} catch (Exception e) {
			e.printStackTrace();
		}

		log("cachePrinter=" + cachedPrinter);
	}

	private void hookMessageLogging() {
		fetchMainPrinter();
		Looper.getMainLooper().setMessageLogging(new LooperPrinter(cachedPrinter));
	}

	static void log(String string) {
		if(ApmManager.enabled)
			Log.i("<APM>", "[" + "ApmMainLoopMonitor" + "] -- " + string);
	}

	/**
	 * Real-time mode: zero counts keep the default quotas, and realtime sets alwaysReport.
	 */
	public void startMonitor(int blockThreshold, int reportPeriod) {
		configure(blockThreshold, 0, 0, reportPeriod, false, true, false);
	}

	/**
	 * Returns true only for a finish line, after stamping the end time; a start line stamps the
	 * start time and may restart sampling, and null or other lines are ignored.
	 */
	private boolean checkDispatchMessage(String msg) {
		if (msg != null && msg.startsWith(">>>>> Dispatching")) {
			dispatchStartTime = SystemClock.uptimeMillis();

			if (shouldSample()) {
				StackSampler.getInstance().recordAndUpload(true, msg);
			}

			return false;
		} else if (msg != null && msg.startsWith("<<<<< Finished")) {
			dispatchEndTime = SystemClock.uptimeMillis();
			return true;
		}

		return false;
	}

	public void startWithSampling(int blockThreshold, int reportEvery, int maxBlockCount, boolean alwaysSampling) {
		configure(blockThreshold, reportEvery, maxBlockCount, 0, true, false, alwaysSampling);
	}

	public void configure(int blockThreshold, int reportEvery, int maxBlockCount, int reportPeriod, boolean enableReport, boolean realtime, boolean alwaysSampling) {
		// The mode flags apply on every call, but thresholds and the hook are set up only on the
		// first call.
		if (enableReport) {
			this.reportEnabled = true;
		}

		if (realtime) {
			this.alwaysReport = true;
		}

		if (started) {
			return;
		}

		started = true;
		running.set(true);

		if (blockThreshold >= 80) {
			this.blockThreshold = blockThreshold;
		}

		if (maxBlockCount > 0) {
			this.maxBlockCount = maxBlockCount;
		}



		if (reportEvery > 0) {
			this.reportEvery = reportEvery;
		}

		if (reportPeriod >= 50) {
			// Writes the static period that StackSampleTask uses; values under 50 ms keep 90.
			this.reportPeriod = reportPeriod;
		}

		if (alwaysSampling) {
			sampling = true;
			forceSampling = true;
			FpsMonitor.getInstance().start(this.maxBlockCount);
		} else {
			// Without an app id the hook is not installed, yet started stays true, so later calls
			// do not retry.
			if (ApmReportManager.getAppId() == 0) {
				log("stackAppId未设置，堆栈上传无效，因此不开启ApmMainloopMonitor");
				return;
			}

			ActivityLifecycleTracker.getInstance().registerAppStateCallback(this);
			hookMessageLogging();
			log("__start__mainLooperMonitor__");
		}
	}

	/**
	 * report cpu block stack
	 * */
	private void reportBlock(int blockTime, String stack) {
		if (blockTime < blockThreshold) {
			return;
		}

		String curActivity = ActivityLifecycleTracker.getInstance().getCurrentPage();
		if (alwaysReport) {
			// Copies the sample buffer with this header first and hands it to the upload thread;
			// the stack argument is the finish log line that LooperPrinter passed in.
			StackSampler.getInstance().recordAndUpload(false,
					"+++++++curActivity=" + curActivity + ", block_time=" + blockTime + "ms\r\n" + stack, true, curActivity,
					blockTime, false);
		}

		if (reportEnabled) {
			blockCount++;

			// Uploads only every reportEvery-th counted block within the quota: with 10 and 100,
			// blocks 10, 20 … 1000 are uploaded and 1010 is not.
			if (blockCount % reportEvery == 0) {
				if (blockCount > (maxBlockCount * reportEvery)) {
					return;
				}

				// Small intervals take the preview path, which posts buffer copies and on every
				// seventh call uploads saved reports instead.
				if (reportEvery < 5) {
					StackSampler.getInstance().recordAndUpload(false, buildBlockInfo(curActivity, blockTime) + stack,
							false, curActivity, blockTime, true);
				} else {
					StackSampler.getInstance().recordAndUpload(false, buildBlockInfo(curActivity, blockTime) + stack);
				}

				// The block summary is reported only when the current page name is non-empty.
				if (curActivity != null && curActivity.length() >= 1) {
					ApmReportManager.reportMainThreadBlock(curActivity, blockTime, false);
					log("doReport___mta___blockTime= " + blockTime + "ms");
				}
			}
		}



	}

	private String buildBlockInfo(String activity, int blockTime) {
		return "+++++++curActivity=" + activity + "; block_time=" + blockTime + ";"
				+ " version_name=" + ApmReportManager.getVersionName() +
				"; version_code=" + ApmReportManager.getVersionCode() +
				"\r\n";
	}

	/**
	 * callback for app state change
	 * */
	@Override
	public void onAppStateChanged(boolean foreground) {
		if (foreground) {
			monitoring = true;
			running.set(true);

			if (forceSampling) {
				if (!sampling) {
					sampling = true;
					FpsMonitor.getInstance().start(maxBlockCount);
				}
			}

		} else {
			// Clearing running ends the sample chain at its next run.
			monitoring = false;
			running.set(false);

			if (sampling) {
				sampling = false;
				FpsMonitor.getInstance().stop();
			}
		}
	}

	/**
	 * Works on its own copy of the buffer, so main-thread resets of the live buffer do not change
	 * what it writes.
	 */
	private static class BlockReportTask implements Runnable {

		LinkedList messages;
		String activityName;
		int blockTime;

		public BlockReportTask(LinkedList messages, String activityName, int blockTime) {
			this.messages = messages;
			this.activityName = activityName;
			this.blockTime = blockTime;
		}

		@Override
		public void run() {
			StringBuffer sb = new StringBuffer();

			try {
				// Joined in list order: header first, then samples newest first.
				for (Object msg: messages) {
					if (msg instanceof String) {
						sb.append(msg);
					}
				}

				ApmManager.recordString(activityName, blockTime, sb.toString());
				StackReporter.save(sb.toString());
			} catch (Exception e) {
				try {
					sb.setLength(0);
				} catch (Exception _e) {
				}
			}
		}
	}

	/**
	 * Owns the sample buffer, which is shared by the main, save and upload threads.
	 */
	static class StackSampler {
		private HandlerThread saveThread = new HandlerThread("save");
		private HandlerThread uploadThread = new HandlerThread("upload");
		Handler saveHandler;
		private Handler uploadHandler;
		/**
		 * using a linked list, put the前方 for latest, and back方 for old 
		 */
		final LinkedList<String> stackBuffer = new LinkedList<String>();

		

		/**
		 * Samples taken since the last restart; StackSampleTask stops at 15.
		 */
		static int sampleCount = 0;

		private static int sendCount = 0;

		Timer timer = null;

		TimerTask timerTask  = null;

		private static volatile StackSampler instance = null;

		private StackSampler() {
			saveThread.start();
			uploadThread.start();
			saveHandler = new Handler(saveThread.getLooper());
			uploadHandler = new Handler(uploadThread.getLooper());
		}

		Runnable sampleTask = new StackSampleTask(this);

		private Runnable uploadTask = new StackUploadTask(this);

		private void scheduleSample() {
			// Removing any pending run first keeps a single sampling chain; the first capture
			// comes 30 ms after the dispatch starts.
			saveHandler.removeCallbacks(sampleTask);
			saveHandler.postDelayed(sampleTask, 30);
		}

		public static StackSampler getInstance() {
			if (instance == null) {
				synchronized (StackSampler.class) {
					if (instance == null) {
						instance = new StackSampler();
					}
				}
			}

			return instance;
		}

		/**
		 * Frames go one per CRLF line plus a blank line; an exception gives null, which
		 * StackSampleTask skips.
		 */
		final String captureMainStack() {
			StringBuffer sb = new StringBuffer();

			try {
				StackTraceElement[] ste = Looper.getMainLooper().getThread().getStackTrace();

				if (ste != null && ste.length > 0) {
					for (StackTraceElement aSte : ste) {
						sb.append(aSte.toString() + "\r\n");
					}

					sb.append("\r\n");
				}
			} catch (Exception e) {
				sb.setLength(0);
				return null;
			}

			return sb.toString();
		}

		public void recordAndUpload(boolean restart, String dispatchLog) {
			recordAndUpload(restart, dispatchLog, false, null, 0, false);
		}

		/**
		 * record and save stack,upload to server if necessary
		 * */
		public void recordAndUpload(boolean restart, String dispatchLog, boolean flush, String activityName, int blockTime, boolean preview) {
			if (restart) {
				sampleCount = 0;
				stackBuffer.clear();
				stackBuffer.add(dispatchLog + "\r\n");
				scheduleSample();
			} else if (flush) {
				if (stackBuffer != null) {
					LinkedList msgList = new LinkedList(stackBuffer);
					msgList.addFirst(dispatchLog + "\r\n");
					uploadHandler.post(new BlockReportTask(msgList, activityName, blockTime));
				}
			} else if (preview) {
				// Calls with sendCount 0 to 5 post copies; the seventh call finds 6, resets it and
				// uploads instead.
				if (sendCount > 5) {
					sendCount = 0;
					StackReporter.upload(ApmBetaConfig.getInstance().getAppId());
				} else {
					sendCount++;

					if (stackBuffer != null) {
						LinkedList msgList = new LinkedList(stackBuffer);
						if (msgList.size() > 0) {
							msgList.addFirst(dispatchLog + "\r\n");
							uploadHandler.post(new BlockReportTask(msgList, activityName, blockTime));
						}
					}
				}
			} else {
				// The header goes onto the live buffer and StackUploadTask reads it later, so
				// samples added in between are included.
				stackBuffer.addFirst(dispatchLog + "\r\n");
				uploadHandler.post(uploadTask);
			}
		}


	}

	class LooperPrinter implements Printer {

		Printer delegate;

		LooperPrinter(Printer printer) {
			this.delegate = printer;
		}

		@Override
		public void println(String x) {
			// Forwards first so a logger installed before the hook keeps working.
			if (delegate != null) {
				delegate.println(x);
			}

			if (monitoring) {
				if (checkDispatchMessage(x)) {
					// A zero start stamp means the start was not seen, such as a dispatch that
					// began in the background.
					if (dispatchStartTime == 0 || dispatchEndTime == 0) {
						return;
					}

					int blockTime = (int)(dispatchEndTime - dispatchStartTime);
					// Uptime milliseconds: a start of 5000 and an end of 6200 give 1200, which
					// passes the default 1000 threshold.
					if (blockTime > 0) {
						reportBlock(blockTime, x);
					}
				}
			} else {
				dispatchStartTime = 0;
			}
		}
	}
}
