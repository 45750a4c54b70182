/*
 * Callback contract for an image load target. It reports its size through a SizeReadyCallback,
 * receives start, failure, clear and ready events with placeholder or error drawables, and holds
 * its current Request.
 */
package unnamed;

import com.bumptech.glide.request.Request;


import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends LifecycleListener {
  void getSize(SizeReadyCallback cb);

  void onLoadCleared(Drawable placeholder);

  void onLoadFailed(Exception e, Drawable errorDrawable);

  void onLoadStarted(Drawable placeholderDrawable);

  void onResourceReady(R resource, GlideAnimation<? super R> glideAnimation);

  Request getRequest();

  void setRequest(Request request);
}
