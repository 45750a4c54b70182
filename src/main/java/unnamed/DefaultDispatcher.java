/*
 * Process-wide singleton WorkerPoolDispatcher that refuses close() and offers a second dispatcher
 * for blocking IO, derived from it with limited parallelism.
 */
package unnamed;

public final class DefaultDispatcher extends WorkerPoolDispatcher {
  public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

  @Override
  public void close() {
    // Always throws, so the shared INSTANCE cannot be shut down through this method.
    throw new UnsupportedOperationException("DefaultDispatcher cannot be closed");
  }

  // Dispatcher for blocking IO; parallelism is read from a system property
  private static final kotlinx.coroutines.E ioDispatcher =
      INSTANCE.withParallelism(kotlinx.coroutines.internal.D.a(
          "kotlinx.coroutines.io.parallelism",
          IntRanges.atLeast(64, kotlinx.coroutines.internal.D.a()), 0, 0, 12, null));


  public final kotlinx.coroutines.E getIoDispatcher() {
    return ioDispatcher;
  }

  @Override
  public String toString() {
    return "DefaultDispatcher";
  }

  private DefaultDispatcher() {
    super(0, 0, null, 7, null);
  }
}
