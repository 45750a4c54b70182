/*
 * Wraps a non-null array in an ArrayIterator. A null array fails the Kotlin parameter check.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class ArrayIteratorKt {
    public static final <T> Iterator<T> a(T[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        return new ArrayIterator<T>(array);
    }
}
