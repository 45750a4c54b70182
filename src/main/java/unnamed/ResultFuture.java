package unnamed;

import java.util.concurrent.Future;

/**
 * A single type for results needed both as a Future and as a Target.
 */
public interface ResultFuture<R> extends Future<R>, com.bumptech.glide.request.target.Target<R> {}
