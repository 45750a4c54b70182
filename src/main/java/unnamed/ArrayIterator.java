/*
 * Read-only iterator over a non-null array that walks indexes 0 to length-1; remove always throws.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
    private int index;
    private final T[] array;

    public ArrayIterator(T[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");

        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        try {
            // Post-increment returns the current element and advances in one step.
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Past the end, the index is stepped back to length, so hasNext stays false and each
            // further call throws NoSuchElementException.
            --this.index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
