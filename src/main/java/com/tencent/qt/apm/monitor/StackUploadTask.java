/*
 * Joins a copy of the sampler's buffer, newest entries first, saves it through StackReporter and
 * uploads saved reports for the app id. It returns at once when the id is not positive and
 * swallows any failure.
 */
package com.tencent.qt.apm.monitor;

import com.tencent.qt.apm.strategy.ApmBetaConfig;
import com.tencent.qt.apm.util.StackReporter;

import java.util.LinkedList;

class StackUploadTask implements Runnable {

	final ApmMainLoopMonitor.StackSampler sampler;

	StackUploadTask(ApmMainLoopMonitor.StackSampler sampler) {
		this.sampler = sampler;
	}

	@Override
	public void run() {
		if (ApmBetaConfig.getInstance().getAppId() <= 0) {
			return;
		}

		StringBuffer sb = new StringBuffer();

		try {
			if (sampler.stackBuffer != null) {
				LinkedList strings = new LinkedList(sampler.stackBuffer);
				for (Object s: strings) {
					if (s instanceof String) {
						sb.append(s);
					}
				}

				StackReporter.save(sb.toString());
				StackReporter.upload(ApmBetaConfig.getInstance().getAppId());
			}
		} catch (Exception e) {
			try {
				sb.setLength(0);
			} catch (Exception _e) {
			}
		}
	}

}
