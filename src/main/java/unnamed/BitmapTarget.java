/*
 * Bridges image loading to an optional ImageLoader.Listener. Each callback is forwarded along with
 * the model that the owning request reports through ImageLoadRequest.getModel.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

public final class BitmapTarget extends pi<BitmapFactory.Options> {
    final ImageLoadRequest owner;
    final ImageLoader.Listener listener;

    BitmapTarget(ImageLoadRequest owner, ImageLoader.Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void a(BitmapFactory.Options resource, ei<? super BitmapFactory.Options> transition) {
        ImageLoader.Listener listener = this.listener;
        // The listener may be null; the result is then dropped without notice.
        if (listener != null) {
            listener.onResourceReady(ImageLoadRequest.getModel(owner), resource);
        }

    }

    @Override
    public void a(Exception e, Drawable errorDrawable) {
        // The base class handles the error first, and only then is the listener told, with the
        // exception and the model.
        super.a(e, errorDrawable);
        ImageLoader.Listener imageFetchListener = this.listener;
        if (imageFetchListener != null) {
            imageFetchListener.onLoadFailed(e, ImageLoadRequest.getModel(this.owner));
        }

    }
}
