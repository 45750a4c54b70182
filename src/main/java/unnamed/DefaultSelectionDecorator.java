package unnamed;

import android.graphics.drawable.Drawable;

import ru.noties.markwon.image.AsyncDrawable;

/**
 * Loads no image: no placeholder, and attaching or detaching a drawable does nothing.
 */
class DefaultSelectionDecorator extends SelectionDecorator {
    @Override
    public Drawable createDrawable(AsyncDrawable host) {
        return null;
    }

    @Override
    public void attach(AsyncDrawable host) {
    }

    @Override
    public void detach(AsyncDrawable host) {
    }
}
