/*
 * Holds four color resource identifiers as compile-time int constants.
 */
package unnamed;

public final class ColorRes {
    public static final int notification_action_color_filter = 2131099813;
    public static final int notification_icon_bg_color = 2131099814;
    public static final int ripple_material_light = 2131099838;
    public static final int secondary_text_default_material_light = 2131099844;
}
