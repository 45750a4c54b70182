/*
 * Holds a flat table of named int values, one public static final field per name, for other code
 * to read as identifiers; nothing here computes or changes them. Most fields are constant
 * expressions, and the Java compiler copies those into every class that reads them. Seven blank
 * finals instead get their values in the static initializer at the end, so they are read from this
 * class at run time. The values rise strictly in declaration order, counting those seven at their
 * declared spots, so no two fields hold the same number. The class has no methods and no instance
 * state.
 */
package com.tencent.wetalk.core;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but an instance carries nothing, so fields are read through the class name.
 */
public final class DimenResIds {

    /**
     * D1 through D9 take nine consecutive values, 2131165184 up to 2131165192. D3 and D4 sit in
     * that run as 2131165186 and 2131165187 but get those values from the static block, so a
     * switch case label can use D1 or D5 and cannot use D3 or D4.
     */
    public static final int D1 = 2131165184;
    public static final int D2 = 2131165185;
    /**
     * Blank final with no value here, so the compiler demands exactly one assignment in the static
     * initializer; leaving that out or assigning twice is a compile error.
     */
    public static final int D3;
    public static final int D4;
    public static final int D5 = 2131165188;
    public static final int D6 = 2131165189;
    public static final int D7 = 2131165190;
    public static final int D8 = 2131165191;
    public static final int D9 = 2131165192;
    /**
     * T1 to T6 continue straight on from D9, covering 2131165193 to 2131165198 with no skipped
     * number; T3 and T5 are the late-assigned ones in this run.
     */
    public static final int T1 = 2131165193;
    public static final int T2 = 2131165194;
    /**
     * Like D3, this is read through this class at run time, so a change to its value in the static
     * block reaches callers without recompiling them, unlike the inline fields around it, whose
     * old values stay copied into already compiled callers.
     */
    public static final int T3;
    public static final int T4 = 2131165196;
    public static final int T5;
    public static final int T6 = 2131165198;
    /**
     * The abc_ run is 75 consecutive values, 2131165199 through 2131165273, one per line. A new
     * field placed mid-run cannot take an unused number without breaking the rising order that
     * keeps every value distinct.
     */
    public static final int abc_action_bar_content_inset_material = 2131165199;
    public static final int abc_action_bar_content_inset_with_nav = 2131165200;
    public static final int abc_action_bar_default_height_material = 2131165201;
    public static final int abc_action_bar_default_padding_end_material = 2131165202;
    public static final int abc_action_bar_default_padding_start_material = 2131165203;
    public static final int abc_action_bar_elevation_material = 2131165204;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165205;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165206;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165207;
    public static final int abc_action_bar_stacked_max_height = 2131165208;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165209;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165210;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165211;
    public static final int abc_action_button_min_height_material = 2131165212;
    public static final int abc_action_button_min_width_material = 2131165213;
    public static final int abc_action_button_min_width_overflow_material = 2131165214;
    public static final int abc_alert_dialog_button_bar_height = 2131165215;
    public static final int abc_alert_dialog_button_dimen = 2131165216;
    public static final int abc_button_inset_horizontal_material = 2131165217;
    public static final int abc_button_inset_vertical_material = 2131165218;
    public static final int abc_button_padding_horizontal_material = 2131165219;
    public static final int abc_button_padding_vertical_material = 2131165220;
    public static final int abc_cascading_menus_min_smallest_width = 2131165221;
    public static final int abc_config_prefDialogWidth = 2131165222;
    public static final int abc_control_corner_material = 2131165223;
    public static final int abc_control_inset_material = 2131165224;
    public static final int abc_control_padding_material = 2131165225;
    public static final int abc_dialog_corner_radius_material = 2131165226;
    public static final int abc_dialog_fixed_height_major = 2131165227;
    public static final int abc_dialog_fixed_height_minor = 2131165228;
    public static final int abc_dialog_fixed_width_major = 2131165229;
    public static final int abc_dialog_fixed_width_minor = 2131165230;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165231;
    public static final int abc_dialog_list_padding_top_no_title = 2131165232;
    public static final int abc_dialog_min_width_major = 2131165233;
    public static final int abc_dialog_min_width_minor = 2131165234;
    public static final int abc_dialog_padding_material = 2131165235;
    public static final int abc_dialog_padding_top_material = 2131165236;
    public static final int abc_dialog_title_divider_material = 2131165237;
    public static final int abc_disabled_alpha_material_dark = 2131165238;
    public static final int abc_disabled_alpha_material_light = 2131165239;
    public static final int abc_dropdownitem_icon_width = 2131165240;
    public static final int abc_dropdownitem_text_padding_left = 2131165241;
    public static final int abc_dropdownitem_text_padding_right = 2131165242;
    public static final int abc_edit_text_inset_bottom_material = 2131165243;
    public static final int abc_edit_text_inset_horizontal_material = 2131165244;
    public static final int abc_edit_text_inset_top_material = 2131165245;
    public static final int abc_floating_window_z = 2131165246;
    public static final int abc_list_item_padding_horizontal_material = 2131165247;
    public static final int abc_panel_menu_list_width = 2131165248;
    public static final int abc_progress_bar_height_material = 2131165249;
    public static final int abc_search_view_preferred_height = 2131165250;
    public static final int abc_search_view_preferred_width = 2131165251;
    public static final int abc_seekbar_track_background_height_material = 2131165252;
    public static final int abc_seekbar_track_progress_height_material = 2131165253;
    public static final int abc_select_dialog_padding_start_material = 2131165254;
    public static final int abc_switch_padding = 2131165255;
    public static final int abc_text_size_body_1_material = 2131165256;
    public static final int abc_text_size_body_2_material = 2131165257;
    public static final int abc_text_size_button_material = 2131165258;
    public static final int abc_text_size_caption_material = 2131165259;
    public static final int abc_text_size_display_1_material = 2131165260;
    public static final int abc_text_size_display_2_material = 2131165261;
    public static final int abc_text_size_display_3_material = 2131165262;
    public static final int abc_text_size_display_4_material = 2131165263;
    public static final int abc_text_size_headline_material = 2131165264;
    public static final int abc_text_size_large_material = 2131165265;
    public static final int abc_text_size_medium_material = 2131165266;
    public static final int abc_text_size_menu_header_material = 2131165267;
    public static final int abc_text_size_menu_material = 2131165268;
    public static final int abc_text_size_small_material = 2131165269;
    public static final int abc_text_size_subhead_material = 2131165270;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165271;
    public static final int abc_text_size_title_material = 2131165272;
    public static final int abc_text_size_title_material_toolbar = 2131165273;
    /**
     * These three take 2131165274 to 2131165276 in the static block, right after
     * abc_text_size_title_material_toolbar. Since they are not constants, reading one from another
     * class forces this class to initialize first, whereas reading an inline field does not.
     */
    public static final int action_button_min_height;
    public static final int action_button_min_width;
    public static final int action_button_text_size;
    /**
     * Numbering jumps here from 2131165276 to 2131165281; no field in this class holds 2131165277
     * through 2131165280.
     */
    public static final int cardview_compat_inset_shadow = 2131165281;
    public static final int cardview_default_elevation = 2131165282;
    public static final int cardview_default_radius = 2131165283;
    /**
     * Another skip: cardview_default_radius ends at 2131165283 and this run starts at 2131165288,
     * then goes up one by one to 2131165294.
     */
    public static final int compat_button_inset_horizontal_material = 2131165288;
    public static final int compat_button_inset_vertical_material = 2131165289;
    public static final int compat_button_padding_horizontal_material = 2131165290;
    public static final int compat_button_padding_vertical_material = 2131165291;
    public static final int compat_control_corner_material = 2131165292;
    public static final int compat_notification_large_icon_max_height = 2131165293;
    public static final int compat_notification_large_icon_max_width = 2131165294;
    /**
     * The design_ run is 44 consecutive values, 2131165296 to 2131165339, after a one-number gap
     * at 2131165295.
     */
    public static final int design_appbar_elevation = 2131165296;
    public static final int design_bottom_navigation_active_item_max_width = 2131165297;
    public static final int design_bottom_navigation_active_item_min_width = 2131165298;
    public static final int design_bottom_navigation_active_text_size = 2131165299;
    public static final int design_bottom_navigation_elevation = 2131165300;
    public static final int design_bottom_navigation_height = 2131165301;
    public static final int design_bottom_navigation_icon_size = 2131165302;
    public static final int design_bottom_navigation_item_max_width = 2131165303;
    public static final int design_bottom_navigation_item_min_width = 2131165304;
    public static final int design_bottom_navigation_margin = 2131165305;
    public static final int design_bottom_navigation_shadow_height = 2131165306;
    public static final int design_bottom_navigation_text_size = 2131165307;
    public static final int design_bottom_sheet_modal_elevation = 2131165308;
    public static final int design_bottom_sheet_peek_height_min = 2131165309;
    public static final int design_fab_border_width = 2131165310;
    public static final int design_fab_elevation = 2131165311;
    public static final int design_fab_image_size = 2131165312;
    public static final int design_fab_size_mini = 2131165313;
    public static final int design_fab_size_normal = 2131165314;
    public static final int design_fab_translation_z_hovered_focused = 2131165315;
    public static final int design_fab_translation_z_pressed = 2131165316;
    public static final int design_navigation_elevation = 2131165317;
    public static final int design_navigation_icon_padding = 2131165318;
    public static final int design_navigation_icon_size = 2131165319;
    public static final int design_navigation_item_horizontal_padding = 2131165320;
    public static final int design_navigation_item_icon_padding = 2131165321;
    public static final int design_navigation_max_width = 2131165322;
    public static final int design_navigation_padding_bottom = 2131165323;
    public static final int design_navigation_separator_vertical_padding = 2131165324;
    public static final int design_snackbar_action_inline_max_width = 2131165325;
    public static final int design_snackbar_background_corner_radius = 2131165326;
    public static final int design_snackbar_elevation = 2131165327;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165328;
    public static final int design_snackbar_max_width = 2131165329;
    public static final int design_snackbar_min_width = 2131165330;
    public static final int design_snackbar_padding_horizontal = 2131165331;
    public static final int design_snackbar_padding_vertical = 2131165332;
    public static final int design_snackbar_padding_vertical_2lines = 2131165333;
    public static final int design_snackbar_text_size = 2131165334;
    public static final int design_tab_max_width = 2131165335;
    public static final int design_tab_scrollable_min_width = 2131165336;
    public static final int design_tab_text_size = 2131165337;
    public static final int design_tab_text_size_2line = 2131165338;
    public static final int design_textinput_caption_translate_y = 2131165339;
    /**
     * These two follow design_textinput_caption_translate_y directly at 2131165340 and 2131165341.
     */
    public static final int disabled_alpha_material_dark = 2131165340;
    public static final int disabled_alpha_material_light = 2131165341;
    /**
     * The fastscroll_ values take 2131165350 to 2131165352, skipping the eight numbers 2131165342
     * to 2131165349.
     */
    public static final int fastscroll_default_thickness = 2131165350;
    public static final int fastscroll_margin = 2131165351;
    public static final int fastscroll_minimum_range = 2131165352;
    /**
     * The highlight_ and hint_ fields form one unbroken run of seven, 2131165356 to 2131165362,
     * after three skipped numbers.
     */
    public static final int highlight_alpha_material_colored = 2131165356;
    public static final int highlight_alpha_material_dark = 2131165357;
    public static final int highlight_alpha_material_light = 2131165358;
    public static final int hint_alpha_material_dark = 2131165359;
    public static final int hint_alpha_material_light = 2131165360;
    public static final int hint_pressed_alpha_material_dark = 2131165361;
    public static final int hint_pressed_alpha_material_light = 2131165362;
    /**
     * The item_touch_helper_ values run 2131165366 to 2131165368, after a three-number gap
     * starting at 2131165363.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165366;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165367;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165368;
    /**
     * The mtrl_ run is 48 consecutive values, 2131165391 to 2131165438, after the widest gap in
     * the class: 22 numbers, from 2131165369 to 2131165390.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165391;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165392;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165393;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165394;
    public static final int mtrl_bottomappbar_height = 2131165395;
    public static final int mtrl_btn_corner_radius = 2131165396;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165397;
    public static final int mtrl_btn_disabled_elevation = 2131165398;
    public static final int mtrl_btn_disabled_z = 2131165399;
    public static final int mtrl_btn_elevation = 2131165400;
    public static final int mtrl_btn_focused_z = 2131165401;
    public static final int mtrl_btn_hovered_z = 2131165402;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165403;
    public static final int mtrl_btn_icon_padding = 2131165404;
    public static final int mtrl_btn_inset = 2131165405;
    public static final int mtrl_btn_letter_spacing = 2131165406;
    public static final int mtrl_btn_padding_bottom = 2131165407;
    public static final int mtrl_btn_padding_left = 2131165408;
    public static final int mtrl_btn_padding_right = 2131165409;
    public static final int mtrl_btn_padding_top = 2131165410;
    public static final int mtrl_btn_pressed_z = 2131165411;
    public static final int mtrl_btn_stroke_size = 2131165412;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165413;
    public static final int mtrl_btn_text_btn_padding_left = 2131165414;
    public static final int mtrl_btn_text_btn_padding_right = 2131165415;
    public static final int mtrl_btn_text_size = 2131165416;
    public static final int mtrl_btn_z = 2131165417;
    public static final int mtrl_card_elevation = 2131165418;
    public static final int mtrl_card_spacing = 2131165419;
    public static final int mtrl_chip_pressed_translation_z = 2131165420;
    public static final int mtrl_chip_text_size = 2131165421;
    public static final int mtrl_fab_elevation = 2131165422;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165423;
    public static final int mtrl_fab_translation_z_pressed = 2131165424;
    public static final int mtrl_navigation_elevation = 2131165425;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165426;
    public static final int mtrl_navigation_item_icon_padding = 2131165427;
    public static final int mtrl_snackbar_background_corner_radius = 2131165428;
    public static final int mtrl_snackbar_margin = 2131165429;
    public static final int mtrl_textinput_box_bottom_offset = 2131165430;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165431;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165432;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165433;
    public static final int mtrl_textinput_box_padding_end = 2131165434;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165435;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165436;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165437;
    public static final int mtrl_toolbar_default_height = 2131165438;
    /**
     * The navigation_bar_ and notification_ fields continue straight on from
     * mtrl_toolbar_default_height, twenty values from 2131165439 to 2131165458 with no gap.
     */
    public static final int navigation_bar_button_padding = 2131165439;
    public static final int navigation_bar_horizontal_padding = 2131165440;
    public static final int navigation_bar_min_height = 2131165441;
    public static final int navigation_bar_min_width = 2131165442;
    public static final int navigation_bar_padding_icon = 2131165443;
    public static final int notification_action_icon_size = 2131165444;
    public static final int notification_action_text_size = 2131165445;
    public static final int notification_big_circle_margin = 2131165446;
    public static final int notification_content_margin_start = 2131165447;
    public static final int notification_large_icon_height = 2131165448;
    public static final int notification_large_icon_width = 2131165449;
    public static final int notification_main_column_padding_top = 2131165450;
    public static final int notification_media_narrow_margin = 2131165451;
    public static final int notification_right_icon_size = 2131165452;
    public static final int notification_right_side_padding_top = 2131165453;
    public static final int notification_small_icon_background_padding = 2131165454;
    public static final int notification_small_icon_size_as_large = 2131165455;
    public static final int notification_subtext_size = 2131165456;
    public static final int notification_top_pad = 2131165457;
    public static final int notification_top_pad_large_text = 2131165458;
    /**
     * status_bar_height stands alone at 2131165469, after ten skipped numbers. Gaps of one and two
     * numbers then come before the subtitle_ and title_ runs.
     */
    public static final int status_bar_height = 2131165469;
    public static final int subtitle_corner_radius = 2131165471;
    public static final int subtitle_outline_width = 2131165472;
    public static final int subtitle_shadow_offset = 2131165473;
    public static final int subtitle_shadow_radius = 2131165474;
    public static final int title_height = 2131165477;
    public static final int title_height_with_statusbar = 2131165478;
    /**
     * The last run, tooltip_, sits directly after title_height_with_statusbar and ends at
     * 2131165486, the largest value in the class.
     */
    public static final int tooltip_corner_radius = 2131165479;
    public static final int tooltip_horizontal_padding = 2131165480;
    public static final int tooltip_margin = 2131165481;
    public static final int tooltip_precise_anchor_extra_offset = 2131165482;
    public static final int tooltip_precise_anchor_threshold = 2131165483;
    public static final int tooltip_vertical_padding = 2131165484;
    public static final int tooltip_y_offset_non_touch = 2131165485;
    public static final int tooltip_y_offset_touch = 2131165486;

    // Assigned here rather than inline, so these are not compile-time constants
    static {
        // Each assignment gives its field the number its declared position in the sequence calls
        // for, so the rising order holds. The block runs once, when the class is first
        // initialized, and reads from other classes wait for it to finish.
        D3 = 2131165186;
        D4 = 2131165187;
        T3 = 2131165195;
        T5 = 2131165197;
        // Order inside this block does not matter, since no assignment reads another field; it
        // only has to give each blank final exactly one value.
        action_button_min_height = 2131165274;
        action_button_min_width = 2131165275;
        action_button_text_size = 2131165276;
    }
}
