/*
 * Publishes a flat table of int constants, one per named color entry, for other code to reference
 * by name rather than by number. The class has no methods or state beyond these fields: most are
 * compile-time constants initialized in place, while three are blank finals filled in by the
 * static block at the end. The numbers run in a narrow band, and within a name group they follow
 * the string order of the names, which is why some entries look out of order. Nothing here
 * resolves an id to an actual color value.
 */
package com.tencent.wetalk.core;

public final class ColorResources {
    /**
     * Declared without an initializer, so it is a blank final set once in the static block; unlike
     * the constant fields, reads of it are not inlined by javac, they load the field at run time
     * and trigger class initialization, and it cannot serve as a switch case label or annotation
     * value.
     */
    public static final int action_button_text_color;
    /**
     * Fields initialized with a literal like this are compile-time constants: javac copies the
     * number into every class that reads it, so changing a value here does not reach callers until
     * they are recompiled too.
     */
    public static final int colorAccent = 2131099719;
    public static final int colorBackground = 2131099720;
    public static final int colorCommonRipple = 2131099721;
    public static final int colorPressed = 2131099722;
    /**
     * Blank final; its value 2131099723 is assigned in the static block and fills the slot between
     * colorPressed (2131099722) and colorPrimaryDark (2131099724).
     */
    public static final int colorPrimary;
    public static final int colorPrimaryDark = 2131099724;
    /**
     * The C series is numbered in string order of the names, not numeric order: C1 is 2131099648,
     * C10 comes next at 2131099649, and C2 follows at 2131099651, so 2131099650 is not used by
     * this group; adding or renaming a member means checking the sequence rather than counting
     * from the suffix.
     */
    public static final int C1 = 2131099648;
    public static final int C10 = 2131099649;
    public static final int C2 = 2131099651;
    public static final int C3 = 2131099652;
    public static final int C4 = 2131099653;
    public static final int C5 = 2131099654;
    public static final int C6 = 2131099655;
    public static final int C7 = 2131099656;
    public static final int C8 = 2131099657;
    public static final int C9 = 2131099658;
    public static final int colorUnable = 2131099725;
    /**
     * Same string ordering in the Grey series: Grey_100 through Grey_400 take 2131099660 to
     * 2131099663, then Grey_50 lands at 2131099664 because "5" sorts after "4", just ahead of
     * Grey_500 at 2131099665.
     */
    public static final int Grey_100 = 2131099660;
    public static final int Grey_200 = 2131099661;
    public static final int Grey_300 = 2131099662;
    public static final int Grey_400 = 2131099663;
    public static final int Grey_50 = 2131099664;
    public static final int Grey_500 = 2131099665;
    public static final int Grey_600 = 2131099666;
    public static final int Grey_700 = 2131099667;
    public static final int Grey_800 = 2131099668;
    public static final int Grey_900 = 2131099669;
    /**
     * After colorUnable (2131099725) these names pick up at 2131099753; several values in between
     * appear further down, such as the design_ group at 2131099729 to 2131099741.
     */
    public static final int green_bg = 2131099753;
    public static final int green_line = 2131099754;
    public static final int green_text = 2131099755;
    public static final int guide_dialog_bg_color = 2131099756;
    public static final int lottery_window_bg = 2131099765;
    /**
     * Blank final, set in the static block to 2131099766, which sits between lottery_window_bg
     * (2131099765) and material_blue_grey_800 (2131099767).
     */
    public static final int main_text_color;
    public static final int positive_btn_text_color = 2131099825;
    public static final int secondary_text_color = 2131099842;
    public static final int simple_player_stream_name_normal = 2131099853;
    public static final int simple_player_stream_name_playing = 2131099854;
    public static final int tag_game_info_color = 2131099865;
    public static final int transparent = 2131099869;
    /**
     * From here the fields are grouped by name prefix rather than declared in value order; the
     * abc_ entries run consecutively from 2131099673 to 2131099696.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099673;

    public static final int abc_background_cache_hint_selector_material_light = 2131099674;
    public static final int abc_btn_colored_borderless_text_material = 2131099675;

    public static final int abc_btn_colored_text_material = 2131099676;
    public static final int abc_color_highlight_material = 2131099677;

    public static final int abc_hint_foreground_material_dark = 2131099678;
    public static final int abc_hint_foreground_material_light = 2131099679;

    public static final int abc_input_method_navigation_guard = 2131099680;
    public static final int abc_primary_text_disable_only_material_dark = 2131099681;

    public static final int abc_primary_text_disable_only_material_light = 2131099682;
    public static final int abc_primary_text_material_dark = 2131099683;

    public static final int abc_primary_text_material_light = 2131099684;
    public static final int abc_search_url_text = 2131099685;

    public static final int abc_search_url_text_normal = 2131099686;
    public static final int abc_search_url_text_pressed = 2131099687;

    public static final int abc_search_url_text_selected = 2131099688;
    public static final int abc_secondary_text_material_dark = 2131099689;

    public static final int abc_secondary_text_material_light = 2131099690;
    public static final int abc_tint_btn_checkable = 2131099691;

    public static final int abc_tint_default = 2131099692;
    public static final int abc_tint_edittext = 2131099693;

    public static final int abc_tint_seek_thumb = 2131099694;
    public static final int abc_tint_spinner = 2131099695;

    public static final int abc_tint_switch_track = 2131099696;
    /**
     * accent_material_light ends at 2131099698 and background_floating_material_dark starts at
     * 2131099701; 2131099699 is the value the static block gives action_button_text_color, and
     * 2131099700 is not declared in this class.
     */
    public static final int accent_material_dark = 2131099697;

    public static final int accent_material_light = 2131099698;

    public static final int background_floating_material_dark = 2131099701;
    public static final int background_floating_material_light = 2131099702;

    public static final int background_material_dark = 2131099703;
    public static final int background_material_light = 2131099704;

    public static final int bright_foreground_disabled_material_dark = 2131099707;
    public static final int bright_foreground_disabled_material_light = 2131099708;

    public static final int bright_foreground_inverse_material_dark = 2131099709;
    public static final int bright_foreground_inverse_material_light = 2131099710;

    public static final int bright_foreground_material_dark = 2131099711;
    public static final int bright_foreground_material_light = 2131099712;

    public static final int button_material_dark = 2131099713;
    public static final int button_material_light = 2131099714;

    public static final int cardview_dark_background = 2131099715;
    public static final int cardview_light_background = 2131099716;

    public static final int cardview_shadow_end_color = 2131099717;
    public static final int cardview_shadow_start_color = 2131099718;

    /**
     * The design_ group spans 2131099729 to 2131099741 without gaps, and the dim_ entries continue
     * directly from 2131099742.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099729;
    public static final int design_default_color_primary = 2131099730;
    public static final int design_default_color_primary_dark = 2131099731;
    public static final int design_error = 2131099732;
    public static final int design_fab_shadow_end_color = 2131099733;

    public static final int design_fab_shadow_mid_color = 2131099734;
    public static final int design_fab_shadow_start_color = 2131099735;

    public static final int design_fab_stroke_end_inner_color = 2131099736;
    public static final int design_fab_stroke_end_outer_color = 2131099737;

    public static final int design_fab_stroke_top_inner_color = 2131099738;
    public static final int design_fab_stroke_top_outer_color = 2131099739;

    public static final int design_snackbar_background_color = 2131099740;
    public static final int design_tint_password_toggle = 2131099741;
    public static final int dim_foreground_disabled_material_dark = 2131099742;
    public static final int dim_foreground_disabled_material_light = 2131099743;
    public static final int dim_foreground_material_dark = 2131099744;
    public static final int dim_foreground_material_light = 2131099745;

    public static final int error_color_material_dark = 2131099749;
    public static final int error_color_material_light = 2131099750;

    public static final int foreground_material_dark = 2131099751;
    public static final int foreground_material_light = 2131099752;

    public static final int highlighted_text_material_dark = 2131099757;
    public static final int highlighted_text_material_light = 2131099758;

    /**
     * Both material_ color families sit in one consecutive block, 2131099767 to 2131099778; within
     * grey, material_grey_50 again follows material_grey_300 in string order.
     */
    public static final int material_blue_grey_800 = 2131099767;
    public static final int material_blue_grey_900 = 2131099768;
    public static final int material_blue_grey_950 = 2131099769;

    public static final int material_deep_teal_200 = 2131099770;
    public static final int material_deep_teal_500 = 2131099771;

    public static final int material_grey_100 = 2131099772;
    public static final int material_grey_300 = 2131099773;
    public static final int material_grey_50 = 2131099774;
    public static final int material_grey_600 = 2131099775;
    public static final int material_grey_800 = 2131099776;
    public static final int material_grey_850 = 2131099777;
    public static final int material_grey_900 = 2131099778;

    /**
     * The mtrl_ entries cover 2131099787 to 2131099812 in one unbroken run, with the notification_
     * entries continuing at 2131099813.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099787;
    public static final int mtrl_bottom_nav_item_tint = 2131099788;
    public static final int mtrl_btn_bg_color_disabled = 2131099789;
    public static final int mtrl_btn_bg_color_selector = 2131099790;
    public static final int mtrl_btn_ripple_color = 2131099791;
    public static final int mtrl_btn_stroke_color_selector = 2131099792;

    public static final int mtrl_btn_text_btn_ripple_color = 2131099793;
    public static final int mtrl_btn_text_color_disabled = 2131099794;
    public static final int mtrl_btn_text_color_selector = 2131099795;
    public static final int mtrl_btn_transparent_bg_color = 2131099796;

    public static final int mtrl_chip_background_color = 2131099797;
    public static final int mtrl_chip_close_icon_tint = 2131099798;
    public static final int mtrl_chip_ripple_color = 2131099799;
    public static final int mtrl_chip_text_color = 2131099800;

    public static final int mtrl_fab_ripple_color = 2131099801;
    public static final int mtrl_scrim_color = 2131099802;
    public static final int mtrl_tabs_colored_ripple_color = 2131099803;
    public static final int mtrl_tabs_icon_color_selector = 2131099804;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099805;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099806;
    public static final int mtrl_tabs_ripple_color = 2131099807;
    public static final int mtrl_text_btn_text_color_selector = 2131099808;

    public static final int mtrl_textinput_default_box_stroke_color = 2131099809;
    public static final int mtrl_textinput_disabled_color = 2131099810;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099811;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099812;

    public static final int notification_action_color_filter = 2131099813;
    public static final int notification_icon_bg_color = 2131099814;

    public static final int notification_material_background_media_default_color = 2131099815;

    /**
     * The primary_ entries run from 2131099826 to 2131099833; positive_btn_text_color, declared
     * near the top, takes the value just before them at 2131099825.
     */
    public static final int primary_dark_material_dark = 2131099826;
    public static final int primary_dark_material_light = 2131099827;

    public static final int primary_material_dark = 2131099828;
    public static final int primary_material_light = 2131099829;

    public static final int primary_text_default_material_dark = 2131099830;
    public static final int primary_text_default_material_light = 2131099831;

    public static final int primary_text_disabled_material_dark = 2131099832;
    public static final int primary_text_disabled_material_light = 2131099833;

    public static final int ripple_material_dark = 2131099837;
    public static final int ripple_material_light = 2131099838;

    public static final int secondary_text_default_material_dark = 2131099843;
    public static final int secondary_text_default_material_light = 2131099844;

    public static final int secondary_text_disabled_material_dark = 2131099845;
    public static final int secondary_text_disabled_material_light = 2131099846;

    public static final int switch_thumb_disabled_material_dark = 2131099859;
    public static final int switch_thumb_disabled_material_light = 2131099860;

    public static final int switch_thumb_material_dark = 2131099861;
    public static final int switch_thumb_material_light = 2131099862;

    public static final int switch_thumb_normal_material_dark = 2131099863;
    public static final int switch_thumb_normal_material_light = 2131099864;

    public static final int tooltip_background_dark = 2131099867;
    public static final int tooltip_background_light = 2131099868;

    static {
        // Runs once, when the class is initialized; since the other fields are constants, only a
        // read of one of these three triggers that initialization, and each is assigned exactly
        // once, as a blank final requires.
        colorPrimary = 2131099723;
        action_button_text_color = 2131099699;
        main_text_color = 2131099766;
    }
}
