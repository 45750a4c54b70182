/*
 * An immutable pair of two values, built only through of(). Equality compares both parts by value
 * and treats null parts as equal only to null, and the hash combines both parts the same way. Only
 * the first value has a getter.
 */
package unnamed;

/**
 * This class is to provide APIs of Pair
 *
 */
final class Pair3<A, B> {

    private final A first;
    private final B second;

    private Pair3(final A first, final B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair3<A, B> of(A a, B b) {
        return new Pair3<A, B>(a, b);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (Pair3.class != o.getClass()) {
            return false;
        } else {
            final Pair3<?, ?> pair3 = (Pair3<?, ?>)o;
            if (this.first == null ? pair3.first != null : !this.first.equals(pair3.first)) {
                return false;
            } else {
                if (this.second == null ? pair3.second != null : !this.second.equals(pair3.second)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: with first null and a second whose hash is 5, result becomes 31*1+0 = 31 and
        // then 31*31+5 = 966.
        result = prime * result + (this.first == null ? 0 : this.first.hashCode());
        result = prime * result + (this.second == null ? 0 : this.second.hashCode());
        return result;

    }

    public A getFirst() {
        return first;
    }
}
