package unnamed;

import java.util.concurrent.Future;

/**
 * A single type for results needed both as a Future and as a ListenableResult.
 */
public interface ResultFuture<R> extends Future<R>, ListenableResult<R> {}
