/*
 * Exposes one shared instance; the private constructor prevents any other instance from being
 * created.
 */
package unnamed;

public final class PlaceholderObject {
    public static final PlaceholderObject INSTANCE = new PlaceholderObject();

    private PlaceholderObject() {
    }
}
