/*
 * Holds named int id constants, one static final per name, for code that looks items up by these
 * ids. Most ids are given directly in their declarations. Four actionbar ids are assigned in the
 * static block instead.
 */
package unnamed;

public final class ResourceIds2 {
    /**
     * Fields with a constant initializer are compile-time constants, so their values are copied
     * into every class that reads them, and a changed value takes effect there only after those
     * classes are rebuilt.
     */
    public static final int action0 = 2131296265;
    public static final int action_bar = 2131296269;
    public static final int action_container = 2131296277;
    public static final int action_divider = 2131296279;
    public static final int action_image = 2131296280;
    public static final int action_text = 2131296286;
    /**
     * Declared without an initializer, so this and the next three fields are set in the static
     * block.
     */
    public static final int actionbar_divider;
    public static final int actionbar_left_container;
    public static final int actionbar_middle_container;
    public static final int actionbar_right_container;
    public static final int actions = 2131296293;
    public static final int async = 2131296364;
    public static final int blocking = 2131296400;
    public static final int bottom = 2131296416;
    public static final int cancel_action = 2131296452;
    public static final int chronometer = 2131296486;
    public static final int end = 2131296615;
    public static final int end_padder = 2131296617;
    public static final int forever = 2131296659;
    public static final int gone = 2131296680;
    public static final int icon = 2131296728;
    public static final int icon_group = 2131296731;
    public static final int info = 2131296760;
    public static final int invisible = 2131296767;
    public static final int italic = 2131296771;
    public static final int left = 2131296820;
    public static final int line1 = 2131296826;
    public static final int line3 = 2131296827;
    public static final int media_actions = 2131296869;
    public static final int none = 2131296956;
    public static final int normal = 2131296957;
    public static final int notification_background = 2131296962;
    public static final int notification_main_column = 2131296963;
    public static final int notification_main_column_container = 2131296964;
    public static final int packed = 2131296991;
    public static final int parent = 2131296994;
    public static final int percent = 2131297003;
    public static final int right = 2131297083;
    public static final int right_icon = 2131297085;
    public static final int right_side = 2131297086;
    public static final int spread = 2131297227;
    public static final int spread_inside = 2131297228;
    public static final int start = 2131297233;
    public static final int status_bar_latest_event_content = 2131297238;
    public static final int tag_transition_group = 2131297272;
    public static final int tag_unhandled_key_event_manager = 2131297273;
    public static final int tag_unhandled_key_listeners = 2131297274;
    public static final int text = 2131297277;
    public static final int text2 = 2131297278;
    public static final int time = 2131297295;
    public static final int title = 2131297301;
    public static final int top = 2131297320;
    public static final int wrap = 2131297454;

    static {
        // Values assigned here are not compile-time constants, so they are read at run time and
        // cannot serve as switch case labels.
        actionbar_divider = 2131296289;
        actionbar_left_container = 2131296290;
        actionbar_middle_container = 2131296291;
        actionbar_right_container = 2131296292;
    }
}
