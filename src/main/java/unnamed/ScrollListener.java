/*
 * Marks the frame-drop monitor's shared scroll helper as scrolling each time the observed view
 * tree reports a scroll change.
 */
package unnamed;

import android.view.ViewTreeObserver;

class ScrollListener implements ViewTreeObserver.OnScrollChangedListener { //用于监听页面的滚动事件

	final ActivityLifecycleTracker host;

	ScrollListener(ActivityLifecycleTracker host) {
		this.host = host;
	}

	@Override
	public void onScrollChanged() {
		// 监听滚动事件
		com.tencent.qt.apm.monitor.FrameDropMonitor.ScrollResetHelper.getInstance().markScrolling();
	}
}
