package unnamed;

import android.os.MessageQueue;

import com.tencent.qt.apm.monitor.ActivityDisplayMonitor;

/**
 * Runs once when the main thread first goes idle after a page resumed: the page counts as
 * displayed then.
 */
class PageIdleHandler implements MessageQueue.IdleHandler {

	final ActivityLifecycleTracker host;
	final String pageName;

	PageIdleHandler(ActivityLifecycleTracker host, String pageName) {
		this.host = host;
		this.pageName = pageName;
	}

	@Override
	public boolean queueIdle() {
		ActivityDisplayMonitor.getInstance().reportDisplayTime(pageName);
		return false;
	}
}
