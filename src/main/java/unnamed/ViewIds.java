/*
 * Holds a fixed table of named int constants and has no methods. Some fields get their value in
 * the declaration and others are blank finals set once in the static initializer. Both kinds are
 * final and keep their value once the class is initialized. The two kinds behave differently for
 * callers: only the in-place ones are compile-time constants.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed; with no explicit constructor it still gets the
 * implicit public no-argument one, though an instance adds nothing.
 */
public final class ViewIds {
	/**
	 * A blank final: the compiler requires exactly one assignment in the static block below. Since
	 * no constant expression initializes it, reads are resolved at run time, and the first read
	 * from outside triggers class initialization. It cannot be used as a switch case label.
	 */
	public static final int action_bar;
	public static final int action_bar_activity_content;
	public static final int action_bar_container;
	/**
	 * A literal initializer makes this a compile-time constant. Callers get the value copied in
	 * when they are compiled, so a change here reaches them only after recompiling; it can serve
	 * as a switch case label.
	 */
	public static final int action_bar_root = 2131296270;
	public static final int action_bar_spinner = 2131296271;
	public static final int action_bar_subtitle;
	public static final int action_bar_title;
	public static final int action_container = 2131296275;
	public static final int action_context_bar;
	public static final int action_divider = 2131296277;
	public static final int action_image = 2131296278;
	public static final int action_menu_divider = 2131296279;
	public static final int action_menu_presenter;
	public static final int action_mode_bar = 2131296281;
	public static final int action_mode_bar_stub;
	public static final int action_mode_close_button;
	public static final int action_text = 2131296284;
	public static final int actions = 2131296291;
	public static final int activity_chooser_view_content;
	public static final int add = 2131296295;
	public static final int alertTitle;
	public static final int async = 2131296324;
	public static final int blocking = 2131296361;
	public static final int bottom = 2131296372;
	public static final int buttonPanel;
	public static final int checkbox = 2131296434;
	public static final int chronometer = 2131296441;
	public static final int content;
	public static final int contentPanel;
	public static final int custom;
	public static final int customPanel;
	public static final int decor_content_parent;
	public static final int default_activity_button;
	public static final int edit_query;
	public static final int end = 2131296561;
	public static final int expand_activities_button;
	public static final int expanded_menu = 2131296573;
	public static final int forever = 2131296590;
	public static final int group_divider;
	public static final int home = 2131296651;
	public static final int icon;
	public static final int icon_group = 2131296657;
	public static final int image;
	public static final int info = 2131296674;
	public static final int italic = 2131296685;
	public static final int left = 2131296733;
	public static final int line1 = 2131296739;
	public static final int line3 = 2131296740;
	public static final int listMode = 2131296743;
	public static final int list_item;
	public static final int message;
	public static final int multiply = 2131296821;
	/**
	 * Across the whole table each value is larger than the one declared just before it, whichever
	 * way the field is set, so no two names share a value. The steps between neighbours vary, so a
	 * value cannot be worked out from its position.
	 */
	public static final int none = 2131296854;
	public static final int normal = 2131296855;
	public static final int notification_background = 2131296857;
	public static final int notification_main_column = 2131296858;
	public static final int notification_main_column_container = 2131296859;
	public static final int parentPanel;
	public static final int progress_circular = 2131296926;
	public static final int progress_horizontal = 2131296927;
	public static final int radio = 2131296936;
	public static final int right = 2131296954;
	public static final int right_icon = 2131296957;
	public static final int right_side = 2131296958;
	public static final int screen = 2131297003;
	public static final int scrollIndicatorDown;
	public static final int scrollIndicatorUp;
	public static final int scrollView;
	public static final int search_badge = 2131297018;
	public static final int search_bar = 2131297019;
	public static final int search_button;
	public static final int search_close_btn;
	public static final int search_edit_frame;
	public static final int search_go_btn;
	public static final int search_mag_icon;
	public static final int search_plate;
	public static final int search_src_text;
	public static final int search_voice_btn;
	public static final int select_dialog_listview = 2131297034;
	public static final int shortcut;
	public static final int spacer;
	public static final int split_action_bar;
	public static final int src_atop = 2131297078;
	public static final int src_in = 2131297079;
	public static final int src_over = 2131297080;
	public static final int start = 2131297082;
	public static final int submenuarrow;
	public static final int submit_area;
	public static final int tabMode = 2131297106;
	public static final int tag_transition_group = 2131297118;
	public static final int tag_unhandled_key_event_manager = 2131297119;
	public static final int tag_unhandled_key_listeners = 2131297120;
	public static final int text = 2131297123;
	public static final int text2 = 2131297124;
	public static final int textSpacerNoButtons;
	public static final int textSpacerNoTitle;
	public static final int time = 2131297141;
	public static final int title;
	public static final int titleDividerNoCustom;
	public static final int title_template;
	public static final int top = 2131297164;
	public static final int topPanel;
	public static final int uniform = 2131297222;
	public static final int up = 2131297224;
	/**
	 * This is the last declaration. Every field still without a value here must be assigned in the
	 * static block that follows, or compilation fails.
	 */
	public static final int wrap_content = 2131297282;

	static {
		// Runs once, when the class is first initialized, before code outside the class can read
		// any blank field. Each line assigns a different blank field declared above, and assigning
		// one twice or leaving one out would not compile.
		action_bar = 2131296267;
		action_bar_activity_content = 2131296268;
		action_bar_container = 2131296269;
		action_bar_subtitle = 2131296272;
		action_bar_title = 2131296273;
		action_context_bar = 2131296276;
		action_menu_presenter = 2131296280;
		action_mode_bar_stub = 2131296282;
		action_mode_close_button = 2131296283;
		activity_chooser_view_content = 2131296294;
		alertTitle = 2131296309;
		buttonPanel = 2131296403;
		content = 2131296469;
		contentPanel = 2131296472;
		custom = 2131296500;
		customPanel = 2131296501;
		decor_content_parent = 2131296506;
		default_activity_button = 2131296508;
		edit_query = 2131296553;
		expand_activities_button = 2131296572;
		group_divider = 2131296614;
		icon = 2131296654;
		image = 2131296659;
		list_item = 2131296745;
		message = 2131296796;
		parentPanel = 2131296883;
		scrollIndicatorDown = 2131297005;
		scrollIndicatorUp = 2131297006;
		scrollView = 2131297007;
		search_button = 2131297020;
		search_close_btn = 2131297021;
		search_edit_frame = 2131297022;
		search_go_btn = 2131297023;
		search_mag_icon = 2131297024;
		search_plate = 2131297025;
		search_src_text = 2131297026;
		search_voice_btn = 2131297027;
		shortcut = 2131297055;
		spacer = 2131297073;
		split_action_bar = 2131297075;
		submenuarrow = 2131297097;
		submit_area = 2131297098;
		textSpacerNoButtons = 2131297126;
		textSpacerNoTitle = 2131297127;
		title = 2131297146;
		titleDividerNoCustom = 2131297148;
		title_template = 2131297159;
		// Last blank field assigned; once the block ends, every field holds its value for the rest
		// of the run.
		topPanel = 2131297167;
	}
}
