package com.tencent;

/**
 * Log levels. The severity ranks them from {@link #OFF} (1) to {@link #DEBUG} (5);
 * an unrecognised description counts as {@link #INFO} (4).
 */
public enum LogLevel2 {

    OFF("OFF"), ERROR("ERROR"), WARN("WARN"),

    INFO("INFO"), DEBUG("DEBUG");

    /**
     * Every constant passes its description, so the constructor always replaces this initial
     * value.
     */
    private String descr = "INFO";

    LogLevel2(String logLevel) {
        this.descr = logLevel;
    }

    public final String getDescription() {
        return descr;
    }

    /**
     * Derived from the description string, not the ordinal. It still equals ordinal plus one, e.g.
     * WARN has ordinal 2 and severity 3. INFO has no branch of its own and gets 4 from the
     * fallback.
     */
    final int getSeverity() {
        if (descr.equals("OFF")) {
            return 1;
        } else if (descr.equals("ERROR")) {
            return 2;
        } else if (descr.equals("WARN")) {
            return 3;
        } else if (descr.equals("DEBUG")) {
            return 5;
        }

        return 4;
    }
}
