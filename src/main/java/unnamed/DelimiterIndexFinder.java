/*
 * Two-argument function that finds the next position of any of its delimiter characters. It
 * returns that index with a match length of one, or null when no delimiter remains.
 */
package unnamed;


import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
final class DelimiterIndexFinder extends Lambda implements Function2 {
    final char[] delimiters;
    final boolean ignoreCase;

    public final Pair<Integer, Integer> findNextDelimiter(CharSequence receiver, int startIndex) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Searches from startIndex onward, so for "a,b" with delimiter ',' and start 0 it returns
        // (1, 1).
        int index = StringsKt.indexOfAny(receiver, delimiters, startIndex, ignoreCase);
        return index < 0 ? null : TuplesKt.to(Integer.valueOf(index), Integer.valueOf(1));
    }

    DelimiterIndexFinder(char[] delimiters, boolean ignoreCase) {
        super(2);
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public Object invoke(Object receiver, Object startIndex) {
        // The arguments must be a CharSequence and a Number, or the casts throw.
        return findNextDelimiter((CharSequence) receiver, ((Number) startIndex).intValue());
    }
}
