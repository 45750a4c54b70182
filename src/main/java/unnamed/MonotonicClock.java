/*
 * Singleton time source whose readings come from System.nanoTime; these measure elapsed time, not
 * wall-clock time.
 */
package unnamed;

/**
 * Clock based on {@link System#nanoTime()}.
 */
public final class MonotonicClock extends kotlin.time.AbstractLongTimeSource {
	public static final MonotonicClock INSTANCE = new MonotonicClock();

	private MonotonicClock() {
		// Tells the base class that each reading is in nanoseconds.
		super(kotlin.time.DurationUnit.NANOSECONDS);
	}

	@Override
	public long read() {
		return System.nanoTime();
	}
}
