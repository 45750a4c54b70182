/*
 * Captures one main-thread stack per run on the save thread, prepends it to the sampler's buffer
 * under a timestamp header, and reschedules itself every reportPeriod ms while the monitor is
 * running, up to 15 samples after each restart.
 */
package com.tencent.qt.apm.monitor;

import java.text.SimpleDateFormat;
import java.util.Date;

class StackSampleTask implements Runnable {

	final ApmMainLoopMonitor.StackSampler sampler;

	StackSampleTask(ApmMainLoopMonitor.StackSampler sampler) {
		this.sampler = sampler;
	}

	@Override
	public void run() {
		// at most 15 samples per dispatched message
		if (ApmMainLoopMonitor.StackSampler.sampleCount >= 15) {
			return;
		}

		String stack = sampler.captureMainStack();
		if (stack != null) {
			String curTime = "\r\n++++++++++++++-"
					+ new SimpleDateFormat("yyyy_MM_dd HH:mm:ss:SSS").format(new Date()) + "-++++++++++++++\r\n";
			sampler.stackBuffer.addFirst(curTime + stack);
			ApmMainLoopMonitor.StackSampler.sampleCount++;
			ApmMainLoopMonitor.log("curTime=" + curTime + "; stack=" + stack);
		}

		if (ApmMainLoopMonitor.getInstance().running.get()) {
			sampler.saveHandler.postDelayed(sampler.sampleTask, ApmMainLoopMonitor.reportPeriod);
		}
	}
}
