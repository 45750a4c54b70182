package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SelectionDecorator {

    /**
     * Returns a new DefaultSelectionDecorator on every call; no instance is shared.
     */
    public static SelectionDecorator create() {
        return new DefaultSelectionDecorator();
    }

    public abstract Drawable createDrawable(DecoratorHost host);
    public abstract void attach(DecoratorHost host);
    public abstract void detach(DecoratorHost host);
}
