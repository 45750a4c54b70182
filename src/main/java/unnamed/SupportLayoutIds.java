/*
 * Static table of integer identifiers keyed by layout name, meant to be read as constants; the
 * class holds no state and has no methods.
 */
package unnamed;

public final class SupportLayoutIds {
    /**
     * Each value is a compile-time int constant, so code that uses it inlines the number; changing
     * a value here does not update callers that are already compiled.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0000;
    public static final int abc_action_bar_up_container = 0x7f0c0001;
    public static final int abc_action_menu_item_layout = 0x7f0c0002;
    public static final int abc_action_menu_layout = 0x7f0c0003;
    public static final int abc_action_mode_bar = 0x7f0c0004;
    public static final int abc_action_mode_close_item_material = 0x7f0c0005;
    public static final int abc_activity_chooser_view = 0x7f0c0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;
    public static final int abc_alert_dialog_material = 0x7f0c0009;
    public static final int abc_alert_dialog_title_material = 0x7f0c000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0c000b;
    public static final int abc_dialog_title_material = 0x7f0c000c;
    public static final int abc_expanded_menu_layout = 0x7f0c000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0c000e;
    public static final int abc_list_menu_item_icon = 0x7f0c000f;
    public static final int abc_list_menu_item_layout = 0x7f0c0010;
    public static final int abc_list_menu_item_radio = 0x7f0c0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0012;
    public static final int abc_popup_menu_item_layout = 0x7f0c0013;
    public static final int abc_screen_content_include = 0x7f0c0014;
    public static final int abc_screen_simple = 0x7f0c0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0016;
    public static final int abc_screen_toolbar = 0x7f0c0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0018;
    public static final int abc_search_view = 0x7f0c0019;
    public static final int abc_select_dialog_material = 0x7f0c001a;
    public static final int abc_tooltip = 0x7f0c001b;
    /**
     * The numbering jumps between groups, so ids must be looked up by name and never derived from
     * a neighbour by adding an offset.
     */
    public static final int notification_action = 0x7f0c015b;
    public static final int notification_action_tombstone = 0x7f0c015c;
    public static final int notification_template_custom_big = 0x7f0c0163;
    public static final int notification_template_icon_group = 0x7f0c0164;
    public static final int notification_template_part_chronometer = 0x7f0c0168;
    public static final int notification_template_part_time = 0x7f0c0169;
    public static final int select_dialog_item_material = 0x7f0c0170;
    public static final int select_dialog_multichoice_material = 0x7f0c0171;
    public static final int select_dialog_singlechoice_material = 0x7f0c0172;
    /**
     * Last entry; values increase in declaration order but are not contiguous.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0c017e;
}
