/*
 * Holds one int set in a static block, so callers read it at runtime rather than inlining it.
 */
package unnamed;

public final class NotificationResIds {
    public static final int status_bar_notification_info_maxnum;

    static {
        status_bar_notification_info_maxnum = 2131361817;
    }
}
