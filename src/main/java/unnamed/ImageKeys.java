package unnamed;

/**
 * Each key pairs a string name with its value type.
 */
public abstract class ImageKeys {
    public static final TypedKey<String> IMAGE_DESTINATION = TypedKey.of("image-destination");
    public static final TypedKey<Boolean> IMAGE_REPLACEMENT_TEXT_IS_LINK =
        TypedKey.of("image-replacement-text-is-link");
    public static final TypedKey<ImageSize> IMAGE_SIZE = TypedKey.of("image-size");
}
