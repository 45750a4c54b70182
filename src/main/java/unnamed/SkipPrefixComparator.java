/*
 * Compares strings by their characters from index 4 on, then by length.
 */
package unnamed;

import java.util.Comparator;

/**
 * An ordering that ignores the first four characters of the items being compared.
 */
final class SkipPrefixComparator implements Comparator<String> {
    private static final int SKIP_PREFIX_LENGTH = 4;

    @Override
    public int compare(String o1, String o2) {
        int lastIndex = Math.min(o1.length(), o2.length());
        // Characters before index 4 are never read, so "abcd" and "wxyz" compare equal. "xxxxab"
        // and "yyyyabc" tie in the loop, and the shorter one sorts first, giving -1.
        for (int i = SKIP_PREFIX_LENGTH; i < lastIndex; i++) {
            char c1 = o1.charAt(i);
            char c2 = o2.charAt(i);
            if (c1 != c2) {
                return c1 >= c2 ? 1 : -1;
            }
        }

        int lastIndex1 = o1.length();
        int lastIndex2 = o2.length();
        return lastIndex1 != lastIndex2 ?
            (lastIndex1 >= lastIndex2 ? 1 : -1) : 0;
    }
}
