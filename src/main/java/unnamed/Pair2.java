/*
 * Immutable, serializable pair of two values with value equality. Each item has two getters that
 * return the same field. equals compares both items through Intrinsics.areEqual. hashCode is 31
 * times the first item's hash plus the second's, with null hashing to 0.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair2<A, B> implements Serializable {
    private final A first;
    private final B second;

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }

    public final A getFirstItem() {
        return this.first;
    }

    public final B getSecondItem() {
        return this.second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public Pair2(A a, B b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Any Pair2 passes this check whatever its type arguments.
        if (!(object instanceof Pair2)) return false;
        Pair2 other = (Pair2)object;
        // Both items are compared through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.first, other.first)) return false;
        if (Intrinsics.areEqual(this.second, other.second)) return true;
        return false;
    }


    @Override
    public int hashCode() {
        A a2 = this.first;
        // Example: items hashing to 2 and 5 give 2 * 31 + 5 = 67, and a null first item with a
        // second hashing to 5 gives 5.
        int n = (a2 != null ? a2.hashCode() : 0) * 31;
        B b = this.second;
        int n2 = n;
        if (b == null) return n2 + 0;
        return n2 + b.hashCode();
    }
}
