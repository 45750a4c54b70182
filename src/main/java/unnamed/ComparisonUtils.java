package unnamed;

public final class ComparisonUtils extends LegacyAdapter {

    /**
     * Passes both values straight to ComparisonHelper.compare. Handling of null follows that
     * helper.
     */
    public static <T extends Comparable<?>> int compare(T t1, T t2) {
        return ComparisonHelper.compare(t1, t2);
    }
}
