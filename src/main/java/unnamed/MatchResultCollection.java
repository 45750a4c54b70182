/*
 * A fixed-size collection over a matcher's groups. Index 0 and each capture group become one
 * element each, built from the group text and a computed range.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MatchResultCollection extends nH<FK> implements HK {

    final LK matcher;

    MatchResultCollection(LK matcher) {
        this.matcher = matcher;
    }

    public boolean containsMatch(FK element) {
        return super.contains(element);
    }

    @Override
    public final boolean contains(Object o) {
        // Null and FK instances are passed on; anything else returns false without a lookup.
        if (!((o instanceof FK) || (o == null))) {
            return false;
        }
        return this.containsMatch((FK) o);
    }

    public FK get(int index) {
        WJ intRange = NK.a(LK.a(this.matcher), index);
        FK item = null;
        // When d() on the computed range is negative, the result is null and the group is not
        // read.
        if (intRange.d() >= 0) {
            String _matched = LK.a(this.matcher).group(index);
            Intrinsics.checkExpressionValueIsNotNull(_matched, "matchResult.group(index)");
            item = new FK(_matched, intRange);
        }
        return item;
    }

    @Override
    public Iterator<FK> iterator() {
        return pK.a(yH.a(yH.a(this)), new JK(this)).iterator();
    }

    @Override
    public int a() {
        // Group 0 is counted along with the capture groups, so a pattern with 2 groups gives size
        // 3.
        return LK.a(matcher).groupCount() + 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
