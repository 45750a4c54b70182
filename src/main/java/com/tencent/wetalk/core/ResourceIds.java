/*
 * Table of int resource ID constants, one per named resource. NotificationHelper.ChannelType
 * passes default_push_channel_name and default_push_channel_description to Context.getString for
 * the channel's label and description.
 */
package com.tencent.wetalk.core;

public final class ResourceIds {
    /**
     * Values are distinct and strictly ascending in declaration order, which is also the ASCII
     * order of the names, so no two names share an ID.
     */
    public static final int N_A = 2131689472;
    public static final int TrackType_audio = 2131689473;
    public static final int TrackType_metadata = 2131689474;
    public static final int TrackType_subtitle = 2131689475;
    public static final int TrackType_timedtext = 2131689476;
    public static final int TrackType_unknown = 2131689477;
    public static final int TrackType_video = 2131689478;
    public static final int VideoView_ar_16_9_fit_parent = 2131689479;
    public static final int VideoView_ar_4_3_fit_parent = 2131689480;
    public static final int VideoView_ar_aspect_fill_parent = 2131689481;
    public static final int VideoView_ar_aspect_fit_parent = 2131689482;
    public static final int VideoView_ar_aspect_wrap_content = 2131689483;
    public static final int VideoView_ar_match_parent = 2131689484;
    public static final int VideoView_error_button = 2131689485;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131689486;
    public static final int VideoView_error_text_unknown = 2131689487;
    public static final int VideoView_player_AndroidMediaPlayer = 2131689488;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131689489;
    public static final int VideoView_player_IjkMediaPlayer = 2131689490;
    public static final int VideoView_player_none = 2131689491;
    public static final int VideoView_render_none = 2131689492;
    public static final int VideoView_render_surface_view = 2131689493;
    public static final int VideoView_render_texture_view = 2131689494;
    public static final int a_cache = 2131689495;
    public static final int abc_action_bar_home_description = 2131689496;
    public static final int abc_action_bar_up_description = 2131689497;
    public static final int abc_action_menu_overflow_description = 2131689498;
    public static final int abc_action_mode_done = 2131689499;
    public static final int abc_activity_chooser_view_see_all = 2131689500;
    public static final int abc_activitychooserview_choose_application = 2131689501;
    public static final int abc_capital_off = 2131689502;
    public static final int abc_capital_on = 2131689503;
    public static final int abc_font_family_body_1_material = 2131689504;
    public static final int abc_font_family_body_2_material = 2131689505;
    public static final int abc_font_family_button_material = 2131689506;
    public static final int abc_font_family_caption_material = 2131689507;
    public static final int abc_font_family_display_1_material = 2131689508;
    public static final int abc_font_family_display_2_material = 2131689509;
    public static final int abc_font_family_display_3_material = 2131689510;
    public static final int abc_font_family_display_4_material = 2131689511;
    public static final int abc_font_family_headline_material = 2131689512;
    public static final int abc_font_family_menu_material = 2131689513;
    public static final int abc_font_family_subhead_material = 2131689514;
    public static final int abc_font_family_title_material = 2131689515;
    public static final int abc_menu_alt_shortcut_label = 2131689516;
    public static final int abc_menu_ctrl_shortcut_label = 2131689517;
    public static final int abc_menu_delete_shortcut_label = 2131689518;
    public static final int abc_menu_enter_shortcut_label = 2131689519;
    public static final int abc_menu_function_shortcut_label = 2131689520;
    public static final int abc_menu_meta_shortcut_label = 2131689521;
    public static final int abc_menu_shift_shortcut_label = 2131689522;
    public static final int abc_menu_space_shortcut_label = 2131689523;
    public static final int abc_menu_sym_shortcut_label = 2131689524;
    public static final int abc_prepend_shortcut_label = 2131689525;
    public static final int abc_search_hint = 2131689526;
    public static final int abc_searchview_description_clear = 2131689527;
    public static final int abc_searchview_description_query = 2131689528;
    public static final int abc_searchview_description_search = 2131689529;
    public static final int abc_searchview_description_submit = 2131689530;
    public static final int abc_searchview_description_voice = 2131689531;
    public static final int abc_shareactionprovider_share_with = 2131689532;
    public static final int abc_shareactionprovider_share_with_application = 2131689533;
    public static final int abc_toolbar_collapse_description = 2131689534;
    /**
     * Numbers between neighbouring entries, such as the range between
     * abc_toolbar_collapse_description and app_name, belong to no constant in this class.
     */
    public static final int app_name = 2131689566;
    public static final int appbar_scrolling_view_behavior = 2131689568;
    public static final int bit_rate = 2131689588;
    public static final int bottom_sheet_behavior = 2131689599;
    public static final int can_not_play = 2131689600;
    /**
     * cancel, default_push_channel_description, default_push_channel_name and expand are blank
     * finals set in the static block below. Unlike the rest, they are not compile-time constants:
     * other classes read them at run time, which loads and initializes this class, and they cannot
     * be used as switch case labels.
     */
    public static final int cancel;
    public static final int character_counter_content_description = 2131689637;
    public static final int character_counter_pattern = 2131689638;
    public static final int close = 2131689658;
    public static final int complete = 2131689660;
    /**
     * NotificationHelper reads this and the next field when it creates the default channel, so
     * both must be set before that call; the static block ensures this.
     */
    public static final int default_push_channel_description;
    public static final int default_push_channel_name;
    public static final int exit = 2131689724;
    public static final int expand;
    public static final int fab_transformation_scrim_behavior = 2131689730;
    public static final int fab_transformation_sheet_behavior = 2131689731;
    public static final int fps = 2131689748;
    public static final int giraffe_player_url_empty = 2131689791;
    public static final int got_it = 2131689794;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689808;
    public static final int leak_canary_analysis_failed = 2131689835;
    public static final int leak_canary_class_has_leaked = 2131689836;
    public static final int leak_canary_could_not_save_text = 2131689837;
    public static final int leak_canary_could_not_save_title = 2131689838;
    public static final int leak_canary_delete = 2131689839;
    public static final int leak_canary_delete_all = 2131689840;
    public static final int leak_canary_delete_all_leaks_title = 2131689841;
    public static final int leak_canary_display_activity_label = 2131689842;
    public static final int leak_canary_excluded_row = 2131689843;
    public static final int leak_canary_failure_report = 2131689844;
    public static final int leak_canary_leak_excluded = 2131689845;
    public static final int leak_canary_leak_list_title = 2131689846;
    public static final int leak_canary_no_leak_text = 2131689847;
    public static final int leak_canary_no_leak_title = 2131689848;
    public static final int leak_canary_notification_channel = 2131689849;
    public static final int leak_canary_notification_message = 2131689850;
    public static final int leak_canary_permission_not_granted = 2131689851;
    public static final int leak_canary_permission_notification_text = 2131689852;
    public static final int leak_canary_permission_notification_title = 2131689853;
    public static final int leak_canary_share_heap_dump = 2131689854;
    public static final int leak_canary_share_leak = 2131689855;
    public static final int leak_canary_share_with = 2131689856;
    public static final int leak_canary_storage_permission_activity_label = 2131689857;
    public static final int leak_canary_toast_heap_dump = 2131689858;
    public static final int load_cost = 2131689860;
    public static final int media_information = 2131689910;
    public static final int mi__selected_audio_track = 2131689917;
    public static final int mi__selected_subtitle_track = 2131689918;
    public static final int mi__selected_video_track = 2131689919;
    public static final int mi_bit_rate = 2131689920;
    public static final int mi_channels = 2131689921;
    public static final int mi_codec = 2131689922;
    public static final int mi_frame_rate = 2131689923;
    public static final int mi_language = 2131689924;
    public static final int mi_length = 2131689925;
    public static final int mi_media = 2131689926;
    public static final int mi_pixel_format = 2131689927;
    public static final int mi_player = 2131689928;
    public static final int mi_profile_level = 2131689929;
    public static final int mi_resolution = 2131689930;
    public static final int mi_sample_rate = 2131689931;
    public static final int mi_stream_fmt1 = 2131689932;
    public static final int mi_type = 2131689933;
    public static final int mtrl_chip_close_icon_content_description = 2131689978;
    public static final int not_support = 2131690018;
    public static final int ok = 2131690023;
    public static final int password_toggle_content_description = 2131690039;
    public static final int path_password_eye = 2131690040;
    public static final int path_password_eye_mask_strike_through = 2131690041;
    public static final int path_password_eye_mask_visible = 2131690042;
    public static final int path_password_strike_through = 2131690043;
    public static final int pref_key_enable_background_play = 2131690072;
    public static final int pref_key_enable_detached_surface_texture = 2131690073;
    public static final int pref_key_enable_no_view = 2131690074;
    public static final int pref_key_enable_surface_view = 2131690075;
    public static final int pref_key_enable_texture_view = 2131690076;
    public static final int pref_key_last_directory = 2131690077;
    public static final int pref_key_media_codec_handle_resolution_change = 2131690078;
    public static final int pref_key_pixel_format = 2131690079;
    public static final int pref_key_player = 2131690080;
    public static final int pref_key_using_android_player = 2131690081;
    public static final int pref_key_using_media_codec = 2131690082;
    public static final int pref_key_using_media_codec_auto_rotate = 2131690083;
    public static final int pref_key_using_mediadatasource = 2131690084;
    public static final int pref_key_using_opensl_es = 2131690085;
    public static final int pref_summary_enable_background_play = 2131690086;
    public static final int pref_summary_enable_detached_surface_texture = 2131690087;
    public static final int pref_summary_enable_no_view = 2131690088;
    public static final int pref_summary_enable_surface_view = 2131690089;
    public static final int pref_summary_enable_texture_view = 2131690090;
    public static final int pref_summary_media_codec_handle_resolution_change = 2131690091;
    public static final int pref_summary_using_android_player = 2131690092;
    public static final int pref_summary_using_media_codec = 2131690093;
    public static final int pref_summary_using_media_codec_auto_rotate = 2131690094;
    public static final int pref_summary_using_mediadatasource = 2131690095;
    public static final int pref_summary_using_opensl_es = 2131690096;
    public static final int pref_title_enable_background_play = 2131690097;
    public static final int pref_title_enable_detached_surface_texture = 2131690098;
    public static final int pref_title_enable_no_view = 2131690099;
    public static final int pref_title_enable_surface_view = 2131690100;
    public static final int pref_title_enable_texture_view = 2131690101;
    public static final int pref_title_general = 2131690102;
    public static final int pref_title_ijkplayer_audio = 2131690103;
    public static final int pref_title_ijkplayer_video = 2131690104;
    public static final int pref_title_media_codec_handle_resolution_change = 2131690105;
    public static final int pref_title_misc = 2131690106;
    public static final int pref_title_pixel_format = 2131690107;
    public static final int pref_title_player = 2131690108;
    public static final int pref_title_render_view = 2131690109;
    public static final int pref_title_using_android_player = 2131690110;
    public static final int pref_title_using_media_codec = 2131690111;
    public static final int pref_title_using_media_codec_auto_rotate = 2131690112;
    public static final int pref_title_using_mediadatasource = 2131690113;
    public static final int pref_title_using_opensl_es = 2131690114;
    public static final int recent = 2131690135;
    public static final int sample = 2131690202;
    public static final int search_menu_title = 2131690229;
    public static final int seek_cost = 2131690234;
    public static final int seek_load_cost = 2131690235;
    public static final int settings = 2131690261;
    public static final int show_info = 2131690285;
    public static final int small_problem = 2131690288;
    public static final int status_bar_notification_info_overflow = 2131690290;
    public static final int tcp_speed = 2131690302;
    public static final int toggle_player = 2131690304;
    public static final int toggle_ratio = 2131690305;
    public static final int toggle_render = 2131690306;
    public static final int tracks = 2131690309;
    public static final int v_cache = 2131690352;
    public static final int vdec = 2131690353;

    static {
        // Each blank final must be assigned exactly once here. Moving the values onto the
        // declarations would turn them into constants that javac copies into every class that uses
        // them.
        cancel = 2131689602;
        default_push_channel_description = 2131689692;
        default_push_channel_name = 2131689693;
        expand = 2131689729;
    }
}
