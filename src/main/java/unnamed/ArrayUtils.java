/*
 * Static array helper whose isEmpty treats a null array the same as a zero-length one.
 */
package unnamed;

/** Array checks. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
