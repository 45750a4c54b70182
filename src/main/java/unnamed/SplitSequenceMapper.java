/*
 * Function that maps an index range to the matching substring of the captured sequence through
 * StringUtils.substring. super(1) gives it arity one, and a null range throws before any substring
 * is taken.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

final class SplitSequenceMapper extends Lambda<String> implements Function1<IntRange, String> {
    final CharSequence sequence;

    @Override
    public final String invoke(IntRange it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return StringUtils.substring(this.sequence, it);
    }

    SplitSequenceMapper(CharSequence sequence) {
        super(1);
        this.sequence = sequence;
    }
}
