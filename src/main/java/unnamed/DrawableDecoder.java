/*
 * Abstract decoder that turns a source string and its input stream into a Drawable, and reports
 * its keys.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.util.Collection;

public abstract class DrawableDecoder {
    public abstract Drawable decode(String source, InputStream inputStream);
    public abstract Collection<String> getKeys();
}
