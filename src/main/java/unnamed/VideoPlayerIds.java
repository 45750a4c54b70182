/*
 * Static table of integer view identifiers keyed by view name; the class has only constants and no
 * state.
 */
package unnamed;

/**
 * As compile-time constants, these ints are copied into callers when they are compiled, so editing
 * a value requires recompiling every user.
 */
public final class VideoPlayerIds {
    /**
     * The app_video_ entries run in one unbroken, increasing sequence from here to
     * app_video_volume_icon.
     */
    public static final int app_video_box = 0x7f090040;
    public static final int app_video_brightness = 0x7f090041;
    public static final int app_video_brightness_box = 0x7f090042;
    public static final int app_video_brightness_icon = 0x7f090043;
    public static final int app_video_center = 0x7f090044;
    public static final int app_video_center_box = 0x7f090045;
    public static final int app_video_currentTime = 0x7f090046;
    public static final int app_video_currentTime_full = 0x7f090047;
    public static final int app_video_currentTime_left = 0x7f090048;
    public static final int app_video_endTime = 0x7f090049;
    public static final int app_video_endTime_full = 0x7f09004a;
    public static final int app_video_endTime_left = 0x7f09004b;
    public static final int app_video_fastForward = 0x7f09004c;
    public static final int app_video_fastForward_all = 0x7f09004d;
    public static final int app_video_fastForward_box = 0x7f09004e;
    public static final int app_video_fastForward_target = 0x7f09004f;
    public static final int app_video_finish = 0x7f090050;
    public static final int app_video_freeTie = 0x7f090051;
    public static final int app_video_freeTie_icon = 0x7f090052;
    public static final int app_video_fullscreen = 0x7f090053;
    public static final int app_video_lift = 0x7f090054;
    public static final int app_video_loading = 0x7f090055;
    public static final int app_video_menu = 0x7f090056;
    public static final int app_video_netTie = 0x7f090057;
    public static final int app_video_netTie_icon = 0x7f090058;
    public static final int app_video_play = 0x7f090059;
    public static final int app_video_process_panl = 0x7f09005a;
    public static final int app_video_replay = 0x7f09005b;
    public static final int app_video_replay_icon = 0x7f09005c;
    public static final int app_video_seekBar = 0x7f09005d;
    public static final int app_video_speed = 0x7f09005e;
    public static final int app_video_status_text = 0x7f09005f;
    public static final int app_video_stream = 0x7f090060;
    public static final int app_video_subtitle = 0x7f090061;
    public static final int app_video_title = 0x7f090062;
    public static final int app_video_top_box = 0x7f090063;
    public static final int app_video_volume = 0x7f090064;
    public static final int app_video_volume_box = 0x7f090065;
    public static final int app_video_volume_icon = 0x7f090066;
    /**
     * From here the values are scattered with gaps, so no id can be computed from another by
     * offset; use the named constant.
     */
    public static final int ijk_iv_rotation = 0x7f0901e3;
    public static final int iv_trumb = 0x7f090216;
    public static final int ll_bg = 0x7f090242;
    public static final int ll_bottom_bar = 0x7f090243;
    public static final int operation_bg = 0x7f0902d0;
    public static final int play_icon = 0x7f0902f7;
    /**
     * The simple_player_ entries form a second consecutive run, from this constant through
     * simple_player_volume_controller_container.
     */
    public static final int simple_player_brightness_controller = 0x7f0903b1;
    public static final int simple_player_brightness_controller_container = 0x7f0903b2;
    public static final int simple_player_select_stream_container = 0x7f0903b3;
    public static final int simple_player_select_streams_list = 0x7f0903b4;
    public static final int simple_player_select_subtitles_container = 0x7f0903b5;
    public static final int simple_player_select_subtitles_list = 0x7f0903b6;
    public static final int simple_player_settings_container = 0x7f0903b7;
    public static final int simple_player_stream_name = 0x7f0903b8;
    public static final int simple_player_volume_controller = 0x7f0903b9;
    public static final int simple_player_volume_controller_container = 0x7f0903ba;
    /**
     * Highest value in the table; every value is distinct, and values increase in declaration
     * order.
     */
    public static final int video_view = 0x7f090495;
}
