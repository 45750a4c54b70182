package unnamed;

import android.graphics.drawable.Drawable;

import ru.noties.markwon.image.AsyncDrawable;

/**
 * Abstract hooks for creating, attaching and detaching drawables on an AsyncDrawable host; create
 * always returns a new DefaultSelectionDecorator.
 */
public abstract class SelectionDecorator {

    public static SelectionDecorator create() {
        return new DefaultSelectionDecorator();
    }

    public abstract Drawable createDrawable(AsyncDrawable host);
    public abstract void attach(AsyncDrawable host);
    public abstract void detach(AsyncDrawable host);
}
