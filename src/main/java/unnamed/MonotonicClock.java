package unnamed;

/**
 * Clock based on {@link System#nanoTime()}.
 */
public final class MonotonicClock extends ClockBase {
	public static final MonotonicClock INSTANCE = new MonotonicClock();

	private MonotonicClock() {
	}

	@Override
	public long nowNanos() {
		// Only differences between readings mean anything; the origin is arbitrary, not wall-clock
		// time.
		return System.nanoTime();
	}
}
