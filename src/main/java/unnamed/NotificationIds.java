/*
 * Constant resource identifiers for notification layouts. Three are assigned in a static
 * initializer and three inline, and all are final, so each is fixed once the class is initialized.
 */
package unnamed;

public final class NotificationIds {
    public static final int notification_action;
    public static final int notification_action_tombstone;
    public static final int notification_template_custom_big;
    public static final int notification_template_icon_group = 2131493220;
    public static final int notification_template_part_chronometer = 2131493224;
    public static final int notification_template_part_time = 2131493225;

    static {
        notification_action = 2131493211;
        notification_action_tombstone = 2131493212;
        notification_template_custom_big = 2131493219;
    }
}
