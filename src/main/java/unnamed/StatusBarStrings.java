/*
 * Holds one int constant, assigned once in the static initializer.
 */
package unnamed;

public final class StatusBarStrings {
    public static final int status_bar_notification_info_overflow;

    static {
        status_bar_notification_info_overflow = 2131690290;
    }
}
