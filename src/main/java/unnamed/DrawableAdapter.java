package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Binding adapter: sets an image view's drawable. */
public class DrawableAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
