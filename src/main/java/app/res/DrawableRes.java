/*
 * Declares a fixed table of named int ids for drawable resources, one public field per name, with
 * nothing computed or changed at run time. Every field but one is a compile-time constant, so
 * javac copies its value into each class that reads it, and such reads never load or initialize
 * this class. The exception, btn_back_arrow, gets its value from the static initializer at the
 * bottom, so reading it goes through the field and runs that initializer once on first use. Values
 * rise strictly in declaration order, which also follows the sort order of the names, so no two
 * fields share a value.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed. With no constructor shown, Java supplies a public
 * no-argument one, but an instance holds no state because every field is static.
 */
public final class DrawableRes {

	/**
	 * Compile-time constant: callers compiled against it embed 2131230755 directly. Changing this
	 * value, or any other one set on its own line, reaches another class only after that class is
	 * recompiled. Constants like this one may also serve as switch case labels.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230755;

	public static final int abc_action_bar_item_background_material = 2131230756;

	public static final int abc_btn_borderless_material = 2131230757;

	public static final int abc_btn_check_material = 2131230758;

	public static final int abc_btn_check_material_anim = 2131230759;

	public static final int abc_btn_check_to_on_mtrl_000 = 2131230760;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230761;

	public static final int abc_btn_colored_material = 2131230762;

	public static final int abc_btn_default_mtrl_shape = 2131230763;

	public static final int abc_btn_radio_material = 2131230764;

	public static final int abc_btn_radio_material_anim = 2131230765;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230766;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230767;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230768;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230769;

	public static final int abc_cab_background_internal_bg = 2131230770;

	public static final int abc_cab_background_top_material = 2131230771;

	public static final int abc_cab_background_top_mtrl_alpha = 2131230772;

	public static final int abc_control_background_material = 2131230773;

	public static final int abc_dialog_material_background = 2131230774;

	public static final int abc_edit_text_material = 2131230775;

	public static final int abc_ic_ab_back_material = 2131230776;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230777;

	public static final int abc_ic_clear_material = 2131230778;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230779;

	public static final int abc_ic_go_search_api_material = 2131230780;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230781;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230782;

	public static final int abc_ic_menu_overflow_material = 2131230783;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230784;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230785;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131230786;

	public static final int abc_ic_search_api_material = 2131230787;

	public static final int abc_ic_star_black_16dp = 2131230788;

	public static final int abc_ic_star_black_36dp = 2131230789;

	public static final int abc_ic_star_black_48dp = 2131230790;

	public static final int abc_ic_star_half_black_16dp = 2131230791;

	public static final int abc_ic_star_half_black_36dp = 2131230792;

	public static final int abc_ic_star_half_black_48dp = 2131230793;

	public static final int abc_ic_voice_search_api_material = 2131230794;

	public static final int abc_item_background_holo_dark = 2131230795;

	public static final int abc_item_background_holo_light = 2131230796;

	public static final int abc_list_divider_material = 2131230797;

	public static final int abc_list_divider_mtrl_alpha = 2131230798;

	public static final int abc_list_focused_holo = 2131230799;

	public static final int abc_list_longpressed_holo = 2131230800;

	public static final int abc_list_pressed_holo_dark = 2131230801;

	public static final int abc_list_pressed_holo_light = 2131230802;

	public static final int abc_list_selector_background_transition_holo_dark = 2131230803;

	public static final int abc_list_selector_background_transition_holo_light = 2131230804;

	public static final int abc_list_selector_disabled_holo_dark = 2131230805;

	public static final int abc_list_selector_disabled_holo_light = 2131230806;

	public static final int abc_list_selector_holo_dark = 2131230807;

	public static final int abc_list_selector_holo_light = 2131230808;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;

	public static final int abc_popup_background_mtrl_mult = 2131230810;

	public static final int abc_ratingbar_indicator_material = 2131230811;

	public static final int abc_ratingbar_material = 2131230812;

	public static final int abc_ratingbar_small_material = 2131230813;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;

	public static final int abc_scrubber_track_mtrl_alpha = 2131230818;

	public static final int abc_seekbar_thumb_material = 2131230819;

	public static final int abc_seekbar_tick_mark_material = 2131230820;

	public static final int abc_seekbar_track_material = 2131230821;

	public static final int abc_spinner_mtrl_am_alpha = 2131230822;

	public static final int abc_spinner_textfield_background_material = 2131230823;

	public static final int abc_switch_thumb_material = 2131230824;

	public static final int abc_switch_track_mtrl_alpha = 2131230825;

	public static final int abc_tab_indicator_material = 2131230826;

	public static final int abc_tab_indicator_mtrl_alpha = 2131230827;

	public static final int abc_text_cursor_material = 2131230828;

	public static final int abc_text_select_handle_left_mtrl_dark = 2131230829;

	public static final int abc_text_select_handle_left_mtrl_light = 2131230830;

	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230831;

	public static final int abc_text_select_handle_middle_mtrl_light = 2131230832;

	public static final int abc_text_select_handle_right_mtrl_dark = 2131230833;

	public static final int abc_text_select_handle_right_mtrl_light = 2131230834;

	public static final int abc_textfield_activated_mtrl_alpha = 2131230835;

	public static final int abc_textfield_default_mtrl_alpha = 2131230836;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230837;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230838;

	public static final int abc_textfield_search_material = 2131230839;

	public static final int abc_vector_test = 2131230840;

	public static final int actionsheet_bottom_selector = 2131230841;

	public static final int actionsheet_middle_selector = 2131230842;

	public static final int actionsheet_single_selector = 2131230843;

	public static final int actionsheet_top_selector = 2131230844;

	/**
	 * Last of an unbroken run that starts at 2131230755 on the first field and rises by one per
	 * field: 91 fields, ending at 2131230845.
	 */
	public static final int anim_connecting = 2131230845;

	/**
	 * The sequence jumps here from 2131230845 to 2131230885, a gap of 40. Code must name each
	 * field rather than reach one id by adding an offset to another, since such sums can land on
	 * values no field in this table holds.
	 */
	public static final int avd_hide_password = 2131230885;

	public static final int avd_show_password = 2131230886;

	/**
	 * "final static" and "static final" are the same modifiers in a different order. Either one
	 * declares a compile-time constant when the field is set from a literal, as here.
	 */
	public final static int bg_common_dialog = 2131230897;

	public static final int bg_rectangle_bg_grey = 2131230907;

	public final static int bg_toast = 2131230914;

	// assigned in the static initializer below, so it is not a compile-time constant
	public final static int btn_back_arrow;

	/**
	 * The value 2131230916 that the static block gives btn_back_arrow still keeps the ascending
	 * order, between bg_toast (2131230914) and this field (2131230917).
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230917;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230918;

	public static final int btn_checkbox_unchecked_mtrl = 2131230919;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230920;

	public static final int btn_radio_off_mtrl = 2131230924;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131230925;

	public static final int btn_radio_on_mtrl = 2131230926;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131230927;

	public final static int defaultShadowBg = 2131230944;

	public static final int design_bottom_navigation_item_background = 2131230945;

	public static final int design_fab_background = 2131230946;

	public static final int design_ic_visibility = 2131230947;

	public static final int design_ic_visibility_off = 2131230948;

	public static final int design_password_eye = 2131230949;

	public static final int design_snackbar_background = 2131230950;

	public final static int dialog_confirm_bg_shape = 2131230951;

	public final static int dialog_shape_btn = 2131230954;

	/**
	 * Another gap, from 2131230954 to 2131231228. The ordering holds across the whole table but
	 * adjacency does not, so a new name's position in the list says nothing about its value.
	 */
	public static final int ic_mtrl_chip_checked_black = 2131231228;

	public static final int ic_mtrl_chip_checked_circle = 2131231229;

	public static final int ic_mtrl_chip_close_circle = 2131231230;

	public final static int left_btn_confirm_shape = 2131231259;

	public final static int left_btn_confirm_shape_disabled = 2131231260;

	public final static int loading_dialog_bg_shape = 2131231262;

	public static final int mtrl_snackbar_background = 2131231267;

	public static final int mtrl_tabs_default_indicator = 2131231268;

	public static final int navigation_empty_icon = 2131231270;

	/**
	 * Starts a run of notification-named ids, 2131231272 through 2131231283, with no gaps.
	 */
	public static final int notification_action_background = 2131231272;

	public static final int notification_bg = 2131231273;

	public static final int notification_bg_low = 2131231274;

	public static final int notification_bg_low_normal = 2131231275;

	public static final int notification_bg_low_pressed = 2131231276;

	public static final int notification_bg_normal = 2131231277;

	public static final int notification_bg_normal_pressed = 2131231278;

	public static final int notification_icon_background = 2131231279;

	public static final int notification_template_icon_bg = 2131231280;

	public static final int notification_template_icon_low_bg = 2131231281;

	public static final int notification_tile_bg = 2131231282;

	public static final int notify_panel_notification_icon_bg = 2131231283;

	public final static int right_btn_confirm_shape = 2131231323;

	public final static int right_btn_confirm_shape_disabled = 2131231324;

	public final static int sdl_background_dark = 2131231327;

	public final static int sdl_background_light = 2131231328;

	public final static int selector_btn_white = 2131231332;

	public final static int selector_left_btn_confirm = 2131231333;

	public final static int selector_right_btn_confirm = 2131231339;

	public final static int shape_add_content = 2131231344;

	public final static int shape_alertdialog = 2131231345;

	public final static int shape_cancel = 2131231347;

	public final static int shape_gray_border = 2131231363;

	public final static int shape_toast_action_sheet_top = 2131231373;

	public final static int shape_toast_actionsheet_single_normal = 2131231374;

	public final static int shape_toast_actionsheet_single_pressed = 2131231375;

	public final static int shape_white_corner = 2131231377;

	public final static int toast_actionsheet_bottom_normal = 2131231390;

	public final static int toast_actionsheet_bottom_pressed = 2131231391;

	public final static int toast_actionsheet_middle_normal = 2131231392;

	public final static int toast_actionsheet_middle_pressed = 2131231393;

	public final static int toast_actionsheet_single_normal = 2131231394;

	public final static int toast_actionsheet_single_pressed = 2131231395;

	public final static int toast_actionsheet_top_normal = 2131231396;

	public final static int toast_actionsheet_top_pressed = 2131231397;

	public static final int tooltip_frame_dark = 2131231398;

	/**
	 * Largest value in the table. Integer.MAX_VALUE (2147483647) minus 2131231399 leaves 16252248,
	 * so adding more than that to any id here overflows int and wraps to a negative number.
	 */
	public static final int tooltip_frame_light = 2131231399;

	static {
		// Runs once, when the class is first initialized. Reading btn_back_arrow from another
		// class triggers that initialization, while reading any literal-initialized constant does
		// not. Because btn_back_arrow is not a constant expression, it cannot be a switch case
		// label, and a change to its value here reaches callers without recompiling them.
		btn_back_arrow = 2131230916;
	}

}
