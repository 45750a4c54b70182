/*
 * Runnable that asks a Drawable.Callback to invalidate one drawable, so the invalidation can be
 * queued and run later, for example through a handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class DrawableInvalidator implements Runnable {
    final Drawable.Callback callback;
    final Drawable drawable;

    DrawableInvalidator(Drawable.Callback callback, Drawable drawable) {
        this.callback = callback;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        this.callback.invalidateDrawable(this.drawable);
    }
}
