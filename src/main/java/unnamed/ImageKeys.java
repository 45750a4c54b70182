/*
 * Typed keys, each named by a fixed string, for an image's destination, its size and whether its
 * replacement text is a link.
 */
package unnamed;

import ru.noties.markwon.Prop;
import ru.noties.markwon.image.ImageSize;

public abstract class ImageKeys {
    public static final Prop<String> IMAGE_DESTINATION = Prop.of("image-destination");
    public static final Prop<Boolean> IMAGE_REPLACEMENT_TEXT_IS_LINK =
        Prop.of("image-replacement-text-is-link");
    public static final Prop<ImageSize> IMAGE_SIZE = Prop.of("image-size");
}
