/*
 * Base logger that checks an enabled flag and a minimum level before passing a message to the
 * subclass's doLog. Level and enabled are volatile, so a change made on one thread is seen by
 * threads calling log. The filter is only stored and returned; log does not use it.
 */
package unnamed;

public abstract class Logger4 {
	
	private volatile int level = LogLevel.DEFAULT;
	
	private volatile boolean enabled = true;
	
	private LogFormatter filter = LogFormatter.DEFAULT;
	
	public void setLevel(int level) {
		this.level = level;
	}
	
	public void log(int priority, Thread thread, long timestamp, String tag,
			String message, Throwable error) {
		// A disabled logger drops everything; otherwise LevelCheck decides whether priority passes
		// the configured level.
		if (!isEnabled() 
				|| !LevelCheck.isLoggable(level, priority)) {
			return ;
		}
		
		doLog(priority, thread, timestamp, tag, message, error);
	}
	
	protected abstract void doLog(int priority, Thread thread, long timestamp, String tag,
			String message, Throwable error) ;
	
	public Logger4() {
		// The no-argument constructor uses the default level and filter and starts enabled.
		this(LogLevel.DEFAULT, true, LogFormatter.DEFAULT);
	}
	
	public Logger4(int level, boolean enabled, LogFormatter filter) {
		super();
		setLevel(level);
		setEnabled(enabled);
		setFilter(filter);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public void setFilter(LogFormatter format) {
		this.filter = format;
	}

	public LogFormatter getFilter() {
		return this.filter;
	}
}
