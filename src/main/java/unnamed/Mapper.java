/*
 * Kotlin Function1 from P1 to R, restated as a named interface that declares invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Mapper<P1, R> extends Function1<P1, R> {
    public R invoke(P1 input);
}
