package unnamed;

/**
 * Numbers as the app shows them: member and online counts, and durations in whole seconds.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(int number) {
        return String.valueOf(number);
    }

    public static String format(long number) {
        return String.valueOf(number);
    }

    public static String formatCount(int count) {
        return format(count);
    }

    public static String formatSeconds(long seconds) {
        return format(seconds);
    }
}
