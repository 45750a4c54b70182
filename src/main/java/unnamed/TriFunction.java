package unnamed;

/**
 * Three-argument function type that also counts as a Kotlin Function returning R.
 */
public interface TriFunction<P1, P2, P3, R> extends kotlin.Function<R> {
    R invoke(P1 first, P2 second, P3 third);
}
