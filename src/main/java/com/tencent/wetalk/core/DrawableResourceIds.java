/*
 * Supplies integer ids for drawables as public static final int fields that other code reads by
 * name. The class has no methods and no other state, and being final it can't be subclassed. Most
 * fields get their value where they are declared. Twelve are declared blank and get their values
 * from the single static initializer at the end, which runs once when the class is first
 * initialized. Read in declaration order, the values rise from 2131230726 to 2131231417 in runs of
 * consecutive ids, with gaps between some runs.
 */
package com.tencent.wetalk.core;

/** Drawable resource ids. */
public final class DrawableResourceIds {
	/**
	 * The fields from here down to abc_vector_test form one unbroken run: each value is one more
	 * than the one above it, from 2131230726 to 2131230809, 84 ids in all. A field with a constant
	 * initializer like this is a compile-time constant, so Java copies its value into every class
	 * that references it, and a changed value only reaches those classes once they are recompiled.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
	public static final int abc_action_bar_item_background_material = 2131230727;
	public static final int abc_btn_borderless_material = 2131230728;
	public static final int abc_btn_check_material = 2131230729;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
	public static final int abc_btn_colored_material = 2131230732;
	public static final int abc_btn_default_mtrl_shape = 2131230733;
	public static final int abc_btn_radio_material = 2131230734;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
	public static final int abc_cab_background_internal_bg = 2131230739;
	public static final int abc_cab_background_top_material = 2131230740;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
	public static final int abc_control_background_material = 2131230742;
	public static final int abc_dialog_material_background = 2131230743;
	public static final int abc_edit_text_material = 2131230744;
	public static final int abc_ic_ab_back_material = 2131230745;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
	public static final int abc_ic_clear_material = 2131230747;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
	public static final int abc_ic_go_search_api_material = 2131230749;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
	public static final int abc_ic_menu_overflow_material = 2131230752;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
	public static final int abc_ic_search_api_material = 2131230756;
	public static final int abc_ic_star_black_16dp = 2131230757;
	public static final int abc_ic_star_black_36dp = 2131230758;
	public static final int abc_ic_star_black_48dp = 2131230759;
	public static final int abc_ic_star_half_black_16dp = 2131230760;
	public static final int abc_ic_star_half_black_36dp = 2131230761;
	public static final int abc_ic_star_half_black_48dp = 2131230762;
	public static final int abc_ic_voice_search_api_material = 2131230763;
	public static final int abc_item_background_holo_dark = 2131230764;
	public static final int abc_item_background_holo_light = 2131230765;
	public static final int abc_list_divider_material = 2131230766;
	public static final int abc_list_divider_mtrl_alpha = 2131230767;
	public static final int abc_list_focused_holo = 2131230768;
	public static final int abc_list_longpressed_holo = 2131230769;
	public static final int abc_list_pressed_holo_dark = 2131230770;
	public static final int abc_list_pressed_holo_light = 2131230771;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
	public static final int abc_list_selector_background_transition_holo_light = 2131230773;
	public static final int abc_list_selector_disabled_holo_dark = 2131230774;
	public static final int abc_list_selector_disabled_holo_light = 2131230775;
	public static final int abc_list_selector_holo_dark = 2131230776;
	public static final int abc_list_selector_holo_light = 2131230777;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
	public static final int abc_popup_background_mtrl_mult = 2131230779;
	public static final int abc_ratingbar_indicator_material = 2131230780;
	public static final int abc_ratingbar_material = 2131230781;
	public static final int abc_ratingbar_small_material = 2131230782;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
	public static final int abc_seekbar_thumb_material = 2131230788;
	public static final int abc_seekbar_tick_mark_material = 2131230789;
	public static final int abc_seekbar_track_material = 2131230790;
	public static final int abc_spinner_mtrl_am_alpha = 2131230791;
	public static final int abc_spinner_textfield_background_material = 2131230792;
	public static final int abc_switch_thumb_material = 2131230793;
	public static final int abc_switch_track_mtrl_alpha = 2131230794;
	public static final int abc_tab_indicator_material = 2131230795;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
	public static final int abc_text_cursor_material = 2131230797;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
	public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
	public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
	public static final int abc_textfield_default_mtrl_alpha = 2131230805;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
	public static final int abc_textfield_search_material = 2131230808;
	public static final int abc_vector_test = 2131230809;
	/**
	 * Declared without an initializer and assigned 2131230810 in the static block, which places it
	 * between abc_vector_test and avd_hide_password. Because it is a blank final rather than a
	 * constant variable, referencing code reads the field at run time, which first initializes
	 * this class. It also can't serve as a switch case label or an annotation value the way the
	 * inline constants can.
	 */
	public static final int action_bar_button_background;
	public static final int avd_hide_password = 2131230811;
	public static final int avd_show_password = 2131230812;
	/**
	 * Gets 2131230813 from the static block. The next id in the list, bg_bottom_card, jumps to
	 * 2131230821 and no field here holds a value in between, so ids are only consecutive within
	 * runs and adding an offset across such a gap lands on no field declared here.
	 */
	public static final int back_btn_icon_sel;
	public static final int bg_bottom_card = 2131230821;
	public static final int bg_bottom_card_indicator = 2131230823;
	public static final int bg_btn_stroke_round18 = 2131230824;
	/**
	 * Assigned 2131230833 in the static block, one below bg_common_btn_cancel, which starts a run
	 * of 26 consecutive ids ending at bg_common_round_outline with 2131230859.
	 */
	public static final int bg_common_action_sheet_list_item;
	public static final int bg_common_btn_cancel = 2131230834;
	public static final int bg_common_btn_main = 2131230835;
	public static final int bg_common_btn_main_round15 = 2131230836;
	public static final int bg_common_btn_secondary_round15 = 2131230837;
	public static final int bg_common_btn_selector_cancel = 2131230838;
	public static final int bg_common_btn_selector_main = 2131230839;
	public static final int bg_common_btn_selector_main_round15 = 2131230840;
	public static final int bg_common_btn_selector_secondary_round11 = 2131230841;
	public static final int bg_common_btn_selector_secondary_round15 = 2131230842;
	public static final int bg_common_btn_selector_unable = 2131230843;
	public static final int bg_common_btn_selector_unable_round15 = 2131230844;
	public static final int bg_common_btn_selector_unclickable = 2131230845;
	public static final int bg_common_btn_selector_unclickable_round15 = 2131230846;
	public static final int bg_common_btn_selector_warn = 2131230847;
	public static final int bg_common_btn_unclickable = 2131230848;
	public static final int bg_common_btn_unclickable_round15 = 2131230849;
	public static final int bg_common_btn_warn = 2131230850;
	public static final int bg_common_list_item = 2131230851;
	public static final int bg_common_list_item_transparent = 2131230852;
	public static final int bg_common_positive_btn = 2131230853;
	public static final int bg_common_positive_btn_normal = 2131230854;
	public static final int bg_common_positive_btn_round15 = 2131230855;
	public static final int bg_common_positive_btn_round15_normal = 2131230856;
	public static final int bg_common_positive_btn_round15_unable = 2131230857;
	public static final int bg_common_positive_btn_unable = 2131230858;
	public static final int bg_common_round_outline = 2131230859;
	public static final int bg_login_theme = 2131230914;
	public static final int bg_progressbar_video_record = 2131230945;
	public static final int bg_progressbar_webview = 2131230946;
	public static final int bg_tag = 2131230965;
	public static final int bg_tag_game_info = 2131230966;
	public static final int common_dialog_bck = 2131231040;
	/**
	 * This field and common_loading_view_frog are blank finals set to 2131231042 and 2131231043 in
	 * the static block, filling the gap between common_dialog_bck and common_toast_bck.
	 */
	public static final int common_loading_view;
	public static final int common_loading_view_frog;
	public static final int common_toast_bck = 2131231044;
	/**
	 * Starts a run of seven consecutive ids, 2131231047 through 2131231053, ending at
	 * design_snackbar_background.
	 */
	public static final int default_tab_text_color_selector = 2131231047;
	public static final int design_bottom_navigation_item_background = 2131231048;
	public static final int design_fab_background = 2131231049;
	public static final int design_ic_visibility = 2131231050;
	public static final int design_ic_visibility_off = 2131231051;
	public static final int design_password_eye = 2131231052;
	public static final int design_snackbar_background = 2131231053;
	public static final int gradient_vertical_bg = 2131231055;
	/**
	 * Together with ic_arrow_unfold_down, assigned 2131231064 and 2131231065 in the static block,
	 * between gradient_vertical_bg and ic_back.
	 */
	public static final int ic_arrow_fold_up;
	public static final int ic_arrow_unfold_down;
	public static final int ic_back = 2131231070;
	public static final int ic_back_black = 2131231071;
	public static final int ic_mtrl_chip_checked_black = 2131231181;
	public static final int ic_mtrl_chip_checked_circle = 2131231182;
	public static final int ic_mtrl_chip_close_circle = 2131231183;
	/**
	 * Set to 2131231274 in the static block, the only id between ic_mtrl_chip_close_circle at
	 * 2131231183 and icon_push at 2131231279.
	 */
	public static final int icon_arrow_right;
	public static final int icon_push = 2131231279;
	/**
	 * The leak_canary and like_btn fields share one run of six consecutive ids, 2131231284 to
	 * 2131231289.
	 */
	public static final int leak_canary_icon = 2131231284;
	public static final int leak_canary_notification = 2131231285;
	public static final int leak_canary_toast_background = 2131231286;
	public static final int like_btn_light_1 = 2131231287;
	public static final int like_btn_light_2 = 2131231288;
	public static final int like_btn_light_sel = 2131231289;
	public static final int list_divider = 2131231292;
	/**
	 * Set to 2131231293 in the static block, one below loading2, and loading2 to loading8 run from
	 * 2131231294 to 2131231300. So for n from 1 to 8 the id of loadingn equals loading1 + (n − 1);
	 * for n = 5, 2131231293 + 4 = 2131231297, the value of loading5.
	 */
	public static final int loading1;
	public static final int loading2 = 2131231294;
	public static final int loading3 = 2131231295;
	public static final int loading4 = 2131231296;
	public static final int loading5 = 2131231297;
	public static final int loading6 = 2131231298;
	public static final int loading7 = 2131231299;
	public static final int loading8 = 2131231300;
	/**
	 * Set to 2131231301 in the static block. The frog ids follow the names in text order, not
	 * numeric order. loading_frog1 + 1 is 2131231302, which is loading_frog10, and loading_frog2
	 * only comes at loading_frog1 + 8 = 2131231309. Stepping through the ids by adding to this one
	 * therefore visits frames 1, 10 to 16, then 2 to 9.
	 */
	public static final int loading_frog1;
	public static final int loading_frog10 = 2131231302;
	public static final int loading_frog11 = 2131231303;
	public static final int loading_frog12 = 2131231304;
	public static final int loading_frog13 = 2131231305;
	public static final int loading_frog14 = 2131231306;
	public static final int loading_frog15 = 2131231307;
	public static final int loading_frog16 = 2131231308;
	public static final int loading_frog2 = 2131231309;
	public static final int loading_frog3 = 2131231310;
	public static final int loading_frog4 = 2131231311;
	public static final int loading_frog5 = 2131231312;
	public static final int loading_frog6 = 2131231313;
	public static final int loading_frog7 = 2131231314;
	public static final int loading_frog8 = 2131231315;
	public static final int loading_frog9 = 2131231316;
	/**
	 * loading_icon follows loading_frog9 directly, so the frog ids fill 2131231301 to 2131231316,
	 * sixteen values with no gaps.
	 */
	public static final int loading_icon = 2131231317;
	public static final int login_theme_bck = 2131231318;
	/**
	 * Starts a run of fifteen consecutive ids, 2131231326 to 2131231340, that ends at
	 * notify_panel_notification_icon_bg.
	 */
	public static final int mtrl_snackbar_background = 2131231326;
	public static final int mtrl_tabs_default_indicator = 2131231327;
	public static final int navigation_empty_icon = 2131231328;
	public static final int notification_action_background = 2131231329;
	public static final int notification_bg = 2131231330;
	public static final int notification_bg_low = 2131231331;
	public static final int notification_bg_low_normal = 2131231332;
	public static final int notification_bg_low_pressed = 2131231333;
	public static final int notification_bg_normal = 2131231334;
	public static final int notification_bg_normal_pressed = 2131231335;
	public static final int notification_icon_background = 2131231336;
	public static final int notification_template_icon_bg = 2131231337;
	public static final int notification_template_icon_low_bg = 2131231338;
	public static final int notification_tile_bg = 2131231339;
	public static final int notify_panel_notification_icon_bg = 2131231340;
	/**
	 * This field and page_indicator_select get 2131231341 and 2131231342 from the static block,
	 * directly after notify_panel_notification_icon_bg.
	 */
	public static final int page_indicator_normal;
	public static final int page_indicator_select;
	public static final int popup_window_menu_bck = 2131231349;
	public static final int qcloud_player_icon_audio_vol = 2131231352;
	public static final int qcloud_player_icon_audio_vol_mute = 2131231353;
	public static final int qcloud_player_icon_brightness = 2131231354;
	public static final int red_point = 2131231356;
	/**
	 * The simple_player fields form one run of 27 consecutive ids, from 2131231368 to 2131231394.
	 */
	public static final int simple_player_arrow_white_24dp = 2131231368;
	public static final int simple_player_bg_normal = 2131231369;
	public static final int simple_player_bg_pressed = 2131231370;
	public static final int simple_player_brightness_6_white_36dp = 2131231371;
	public static final int simple_player_btn = 2131231372;
	public static final int simple_player_center_bg = 2131231373;
	public static final int simple_player_center_pause = 2131231374;
	public static final int simple_player_center_play = 2131231375;
	public static final int simple_player_chevron_left_white_36dp = 2131231376;
	public static final int simple_player_circle_outline_white_36dp = 2131231377;
	public static final int simple_player_control_disabled_holo = 2131231378;
	public static final int simple_player_control_focused_holo = 2131231379;
	public static final int simple_player_control_normal_holo = 2131231380;
	public static final int simple_player_control_pressed_holo = 2131231381;
	public static final int simple_player_control_selector_holo_dark = 2131231382;
	public static final int simple_player_icon_fullscreen_shrink = 2131231383;
	public static final int simple_player_icon_fullscreen_stretch = 2131231384;
	public static final int simple_player_icon_media_pause = 2131231385;
	public static final int simple_player_iv_rotation = 2131231386;
	public static final int simple_player_menu = 2131231387;
	public static final int simple_player_primary_holo = 2131231388;
	public static final int simple_player_progress_horizontal_holo_dark = 2131231389;
	public static final int simple_player_secondary_holo = 2131231390;
	public static final int simple_player_stop_white_24dp = 2131231391;
	public static final int simple_player_track_holo_dark = 2131231392;
	public static final int simple_player_volume_off_white_36dp = 2131231393;
	public static final int simple_player_volume_up_white_36dp = 2131231394;
	public static final int tooltip_frame_dark = 2131231399;
	public static final int tooltip_frame_light = 2131231400;
	public static final int top_bar_bg_gradient = 2131231401;
	/**
	 * The video_ fields take ten consecutive ids, 2131231408 to 2131231417.
	 */
	public static final int video_detail_switch_btn_1 = 2131231408;
	public static final int video_detail_switch_btn_2 = 2131231409;
	public static final int video_detail_switch_btn_sel = 2131231410;
	public static final int video_play_btn_pause = 2131231411;
	public static final int video_play_btn_resume = 2131231412;
	public static final int video_play_btn_sel = 2131231413;
	public static final int video_play_progress_bg = 2131231414;
	public static final int video_play_progress_layer = 2131231415;
	public static final int video_play_progress_primary = 2131231416;
	/**
	 * Last and largest id here. Values strictly increase down the list, including those set in the
	 * static block, so each field holds a distinct id.
	 */
	public static final int video_play_seek_thumb = 2131231417;
	static {
		// Runs once during class initialization, before any outside code can read these blank
		// finals. Java requires each of the twelve blank finals to be assigned exactly once here,
		// so removing or duplicating an assignment fails to compile.
		action_bar_button_background = 2131230810;
		back_btn_icon_sel = 2131230813;
		bg_common_action_sheet_list_item = 2131230833;
		common_loading_view = 2131231042;
		common_loading_view_frog = 2131231043;
		ic_arrow_fold_up = 2131231064;
		ic_arrow_unfold_down = 2131231065;
		icon_arrow_right = 2131231274;
		loading1 = 2131231293;
		loading_frog1 = 2131231301;
		page_indicator_normal = 2131231341;
		page_indicator_select = 2131231342;
	}
}
