/*
 * Applies a loaded drawable only if its target was still in the loader's pending map. Removing the
 * entry claims it, so a target that is no longer pending is left untouched.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class DrawableSetTask implements Runnable {
    final DrawableLoadTask owner;
    final Drawable drawable;

    DrawableSetTask(DrawableLoadTask layout, Drawable result) {
        this.owner = layout;
        this.drawable = result;
    }

    @Override
    public void run() {
        if (owner.loader.pendingLoads.remove(owner.target) != null) {
            // A null drawable or an invalid target still has its pending entry removed but gets no
            // drawable.
            if (drawable != null && owner.target.isValid()) {
                owner.target.setDrawable(drawable);
            }
        }
    }
}
