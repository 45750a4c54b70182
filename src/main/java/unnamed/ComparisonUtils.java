package unnamed;

public final class ComparisonUtils extends LegacyAdapter {

    /**
     * Passes both values straight to kotlin compareValues. Handling of null follows that
     * helper.
     */
    public static <T extends Comparable<?>> int compareValues(T t1, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(t1, t2);
    }
}
