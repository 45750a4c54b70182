/*
 * Holds int constants. Most get their values at declaration and a subset is assigned in the static
 * block. All are final, but only the ones initialised at declaration are compile-time constants.
 */
package unnamed;

public final class ResourceIds {
    /**
     * N_A is a blank final assigned in the static block, so it is not a constant expression:
     * callers read it at run time, and it cannot be a switch case label.
     */
    public static final int N_A;
    /**
     * Fields initialised here are compile-time constants, so the compiler copies their values into
     * every class that uses them, and changing one means recompiling those classes. The TrackType_
     * run covers 2131689473 to 2131689478, directly after N_A.
     */
    public static final int TrackType_audio = 2131689473;
    public static final int TrackType_metadata = 2131689474;
    public static final int TrackType_subtitle = 2131689475;
    public static final int TrackType_timedtext = 2131689476;
    public static final int TrackType_unknown = 2131689477;
    public static final int TrackType_video = 2131689478;
    /**
     * The VideoView_ar_ fields are assigned in the static block, where they take six consecutive
     * values, from 2131689479 for 16_9 up to 2131689484 for match_parent.
     */
    public static final int VideoView_ar_16_9_fit_parent;
    public static final int VideoView_ar_4_3_fit_parent;
    public static final int VideoView_ar_aspect_fill_parent;
    public static final int VideoView_ar_aspect_fit_parent;
    public static final int VideoView_ar_aspect_wrap_content;
    public static final int VideoView_ar_match_parent;
    public static final int VideoView_error_button = 2131689485;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131689486;
    public static final int VideoView_error_text_unknown = 2131689487;
    /**
     * AndroidMediaPlayer and IjkMediaPlayer get their values in the static block, while
     * IjkExoMediaPlayer and none are declared with values. The four still form one run, 2131689488
     * to 2131689491, split between the two styles.
     */
    public static final int VideoView_player_AndroidMediaPlayer;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131689489;
    public static final int VideoView_player_IjkMediaPlayer;
    public static final int VideoView_player_none = 2131689491;
    /**
     * The three render fields are also assigned in the static block, as 2131689492 to 2131689494.
     */
    public static final int VideoView_render_none;
    public static final int VideoView_render_surface_view;
    public static final int VideoView_render_texture_view;
    public static final int a_cache = 2131689495;
    public static final int app_name = 2131689566;
    public static final int bit_rate = 2131689588;
    public static final int can_not_play = 2131689600;
    public static final int close = 2131689658;
    public static final int exit = 2131689724;
    public static final int fps = 2131689748;
    public static final int giraffe_player_url_empty = 2131689791;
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
    public static final int not_support = 2131690018;
    /**
     * Every pref_key_ field except pref_key_using_android_player is assigned in the static block.
     * Together with that one they fill 2131690072 to 2131690085 in declaration order.
     */
    public static final int pref_key_enable_background_play;
    public static final int pref_key_enable_detached_surface_texture;
    public static final int pref_key_enable_no_view;
    public static final int pref_key_enable_surface_view;
    public static final int pref_key_enable_texture_view;
    public static final int pref_key_last_directory;
    public static final int pref_key_media_codec_handle_resolution_change;
    public static final int pref_key_pixel_format;
    public static final int pref_key_player;
    /**
     * Unlike the pref_key_ fields around it, this one is a compile-time constant, so it alone
     * among them is inlined into callers.
     */
    public static final int pref_key_using_android_player = 2131690081;
    public static final int pref_key_using_media_codec;
    public static final int pref_key_using_media_codec_auto_rotate;
    public static final int pref_key_using_mediadatasource;
    public static final int pref_key_using_opensl_es;
    /**
     * The pref_summary_ and pref_title_ fields each form one run without gaps: summaries
     * 2131690086 to 2131690096, titles 2131690097 to 2131690114.
     */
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
    public static final int seek_cost = 2131690234;
    public static final int seek_load_cost = 2131690235;
    public static final int settings = 2131690261;
    public static final int show_info = 2131690285;
    public static final int small_problem = 2131690288;
    public static final int tcp_speed = 2131690302;
    public static final int toggle_player = 2131690304;
    public static final int toggle_ratio = 2131690305;
    public static final int toggle_render = 2131690306;
    public static final int tracks = 2131690309;
    public static final int v_cache = 2131690352;
    public static final int vdec = 2131690353;

    static {
        // Assigns each blank final exactly once when the class initialises. The first read of any
        // of these fields triggers that initialisation, whereas reading an inlined constant does
        // not.
        N_A = 2131689472;
        VideoView_ar_16_9_fit_parent = 2131689479;
        VideoView_ar_4_3_fit_parent = 2131689480;
        VideoView_ar_aspect_fill_parent = 2131689481;
        VideoView_ar_aspect_fit_parent = 2131689482;
        VideoView_ar_aspect_wrap_content = 2131689483;
        VideoView_ar_match_parent = 2131689484;
        VideoView_player_AndroidMediaPlayer = 2131689488;
        VideoView_player_IjkMediaPlayer = 2131689490;
        VideoView_render_none = 2131689492;
        VideoView_render_surface_view = 2131689493;
        VideoView_render_texture_view = 2131689494;
        pref_key_enable_background_play = 2131690072;
        pref_key_enable_detached_surface_texture = 2131690073;
        pref_key_enable_no_view = 2131690074;
        pref_key_enable_surface_view = 2131690075;
        pref_key_enable_texture_view = 2131690076;
        pref_key_last_directory = 2131690077;
        pref_key_media_codec_handle_resolution_change = 2131690078;
        pref_key_pixel_format = 2131690079;
        pref_key_player = 2131690080;
        pref_key_using_media_codec = 2131690082;
        pref_key_using_media_codec_auto_rotate = 2131690083;
        pref_key_using_mediadatasource = 2131690084;
        pref_key_using_opensl_es = 2131690085;
    }
}
