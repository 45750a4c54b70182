/*
 * Kotlin Function type taking two arguments and returning R through invoke2.
 */
package unnamed;

public interface TwoArgFunction<P1, P2, R> extends kotlin.Function<R> {
  R invoke2(P1 p1, P2 p2);
}
