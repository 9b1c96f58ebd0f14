/*
 * Holds integer ids under fixed names as public static final int fields of one holder type that
 * has no methods, so other code reads them directly, for example ResIds.ALT. Read in declaration
 * order, the values climb from 0x7f090000 at ALT to 0x7f0907f0 at zxingview, one step per name,
 * which gives 0x7f0 + 1 = 2033 names. Of these, 1982 carry their value in the declaration and are
 * compile-time constants that javac copies into the bytecode of each class that reads them. The
 * other 51 are blank finals. The closing static block fills them with the values the declared
 * sequence steps over, so they are read from this class at run time, after ResIds has been
 * initialized.
 */
package app.ui.ids;

/**
 * Being final, the type cannot be extended, so the set of names reachable through ResIds is
 * exactly what this body declares. Every field is final, so no value changes once class
 * initialization ends. Java names are case-sensitive, and several pairs here differ only in letter
 * case, such as BOTTOM and bottom. Each member of such a pair has its own value, so picking the
 * wrong spelling compiles cleanly but yields a different id.
 */
public final class ResIds {

    /**
     * This is the base of the sequence: a later field's value is this base plus its zero-based
     * position in declaration order. BOTTOM, declared next, is 0x7f090001, and zxingview, the
     * 2033rd name, is 0x7f090000 + 2032 = 0x7f0907f0. Every value lies between those two bounds.
     * So each one is a positive int well below Integer.MAX_VALUE, and none equals 0 or a negative
     * number.
     */
    public static final int ALT = 0x7f090000;
    /**
     * This id is separate from lowercase bottom, which is 0x7f090079. The two are 0x78 = 120
     * positions apart in the sequence, so code that compares ids must use the same spelling the
     * value was taken from.
     */
    public static final int BOTTOM = 0x7f090001;
    /**
     * These four names sort after BOTTOM and before CENTER because names are ordered by character
     * code, and uppercase letters come before lowercase ones. At the second character, 'O' (0x4F)
     * precedes 'a' (0x61), and 'a' precedes 'E' in CENTER only after the first letters tie at 'B'.
     * They take 0x7f090002 through 0x7f090005.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f090002;
    public static final int BaseQuickAdapter_dragging_support = 0x7f090003;
    public static final int BaseQuickAdapter_swiping_support = 0x7f090004;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090005;
    /**
     * This id differs from lowercase center at 0x7f09009d, 151 positions later. The four
     * underscore names center_crop through center_vertical follow the lowercase one, not this one.
     */
    public static final int CENTER = 0x7f090006;
    public static final int CTRL = 0x7f090007;
    public static final int FUNCTION = 0x7f090008;
    /**
     * This name comes after FUNCTION because the comparison is decided at the second character:
     * 'U' (0x55) precedes 'i' (0x69). Order is by raw character code, not by a case-insensitive
     * alphabet. FixedFront follows at 0x7f09000a because 'B' precedes 'F'.
     */
    public static final int FixedBehind = 0x7f090009;
    public static final int FixedFront = 0x7f09000a;
    /**
     * This id is distinct from frameLayout at 0x7f090134. The names differ only in the case of the
     * first letter, and that single character moves the lowercase one 297 positions later.
     */
    public static final int FrameLayout = 0x7f09000b;
    /**
     * This id is distinct from lowercase left, which is 0x7f09025c.
     */
    public static final int LEFT = 0x7f09000c;
    public static final int META = 0x7f09000d;
    public static final int MatchLayout = 0x7f09000e;
    /**
     * This id is distinct from lowercase right, which is 0x7f09040d.
     */
    public static final int RIGHT = 0x7f09000f;
    public static final int SHIFT = 0x7f090010;
    public static final int SYM = 0x7f090011;
    public static final int Scale = 0x7f090012;
    /**
     * This id is distinct from lowercase top, which is 0x7f09056f.
     */
    public static final int TOP = 0x7f090013;
    public static final int Translate = 0x7f090014;
    /**
     * This is the first name that starts with a lowercase letter. The 21 names before it, ALT
     * through Translate, all start with an uppercase letter and use 0x7f090000 to 0x7f090014, so
     * this one is 0x7f090015.
     */
    public static final int accept = 0x7f090015;
    public static final int acceptArrow = 0x7f090016;
    public static final int acceptUnlock = 0x7f090017;
    public static final int accessibility_action_clickable_span = 0x7f090018;
    /**
     * This starts a family of 32 names, suffixed _0 to _31, that span 0x7f090019 to 0x7f090038.
     * Because the suffix is compared as text and not as a number, the id cannot be computed as
     * 0x7f090019 + n. For example, _2 is 0x7f090025, not 0x7f09001b.
     */
    public static final int accessibility_custom_action_0 = 0x7f090019;
    public static final int accessibility_custom_action_1 = 0x7f09001a;
    /**
     * The name _10 sits right after _1 because "_1" is a prefix of "_10" and the shorter string
     * sorts first. All of _10 through _19 then come before _2, since '1' precedes '2'. So _10 gets
     * 0x7f090019 + 2 = 0x7f09001b.
     */
    public static final int accessibility_custom_action_10 = 0x7f09001b;
    public static final int accessibility_custom_action_11 = 0x7f09001c;
    public static final int accessibility_custom_action_12 = 0x7f09001d;
    public static final int accessibility_custom_action_13 = 0x7f09001e;
    public static final int accessibility_custom_action_14 = 0x7f09001f;
    public static final int accessibility_custom_action_15 = 0x7f090020;
    public static final int accessibility_custom_action_16 = 0x7f090021;
    public static final int accessibility_custom_action_17 = 0x7f090022;
    public static final int accessibility_custom_action_18 = 0x7f090023;
    public static final int accessibility_custom_action_19 = 0x7f090024;
    /**
     * The id for _2 follows from counting the names ahead of it: _0, _1 and the ten names _10 to
     * _19 make 12. That gives 0x7f090019 + 12 = 0x7f090025.
     */
    public static final int accessibility_custom_action_2 = 0x7f090025;
    public static final int accessibility_custom_action_20 = 0x7f090026;
    public static final int accessibility_custom_action_21 = 0x7f090027;
    public static final int accessibility_custom_action_22 = 0x7f090028;
    public static final int accessibility_custom_action_23 = 0x7f090029;
    public static final int accessibility_custom_action_24 = 0x7f09002a;
    public static final int accessibility_custom_action_25 = 0x7f09002b;
    public static final int accessibility_custom_action_26 = 0x7f09002c;
    public static final int accessibility_custom_action_27 = 0x7f09002d;
    public static final int accessibility_custom_action_28 = 0x7f09002e;
    public static final int accessibility_custom_action_29 = 0x7f09002f;
    public static final int accessibility_custom_action_3 = 0x7f090030;
    /**
     * After _3 at 0x7f090030 come _30 and _31 at 0x31 and 0x32. Only then does _4 appear at
     * 0x7f090033, so the gap between _3 and _4 is three ids, not one.
     */
    public static final int accessibility_custom_action_30 = 0x7f090031;
    public static final int accessibility_custom_action_31 = 0x7f090032;
    public static final int accessibility_custom_action_4 = 0x7f090033;
    public static final int accessibility_custom_action_5 = 0x7f090034;
    public static final int accessibility_custom_action_6 = 0x7f090035;
    public static final int accessibility_custom_action_7 = 0x7f090036;
    public static final int accessibility_custom_action_8 = 0x7f090037;
    /**
     * The largest single-digit suffix is the last of the family, at 0x7f090038. The next name,
     * account_number_tv, continues at 0x7f090039.
     */
    public static final int accessibility_custom_action_9 = 0x7f090038;
    /**
     * The bare name precedes account_number_tv1 because it is a prefix of it. The pair takes
     * adjacent ids, 0x7f090039 and 0x7f09003a.
     */
    public static final int account_number_tv = 0x7f090039;
    public static final int account_number_tv1 = 0x7f09003a;
    /**
     * The name action0 comes before action_bar because '0' (0x30) precedes '_' (0x5F). For the
     * same reason, a digit suffix in this file always lands ahead of underscore suffixes that
     * share the stem.
     */
    public static final int action0 = 0x7f09003b;
    public static final int action_bar = 0x7f09003c;
    public static final int action_bar_activity_content = 0x7f09003d;
    public static final int action_bar_container = 0x7f09003e;
    public static final int action_bar_root = 0x7f09003f;
    public static final int action_bar_spinner = 0x7f090040;
    public static final int action_bar_subtitle = 0x7f090041;
    public static final int action_bar_title = 0x7f090042;
    public static final int action_container = 0x7f090043;
    public static final int action_context_bar = 0x7f090044;
    public static final int action_divider = 0x7f090045;
    public static final int action_image = 0x7f090046;
    public static final int action_menu_divider = 0x7f090047;
    public static final int action_menu_presenter = 0x7f090048;
    public static final int action_mode_bar = 0x7f090049;
    public static final int action_mode_bar_stub = 0x7f09004a;
    public static final int action_mode_close_button = 0x7f09004b;
    public static final int action_text = 0x7f09004c;
    /**
     * The name actionbarLayoutId comes after every action_ name because '_' (0x5F) precedes 'b'
     * (0x62). So it is 0x7f09004d, right after action_text at 0x7f09004c, and actions follows at
     * 0x7f09004e.
     */
    public static final int actionbarLayoutId = 0x7f09004d;
    public static final int actions = 0x7f09004e;
    public static final int active_call = 0x7f09004f;
    public static final int active_call_info = 0x7f090050;
    public static final int activity_chooser_view_content = 0x7f090051;
    public static final int activity_image = 0x7f090052;
    public static final int activity_main = 0x7f090053;
    public static final int activity_rootview = 0x7f090054;
    /**
     * The names add, addTime and add_call show the three-way ordering used throughout: bare stem
     * first, then a camelCase continuation ('T' is 0x54), then an underscore continuation ('_' is
     * 0x5F). That yields 0x7f090055, 0x7f090056 and 0x7f090057.
     */
    public static final int add = 0x7f090055;
    public static final int addTime = 0x7f090056;
    public static final int add_call = 0x7f090057;
    public static final int add_car_btn = 0x7f090058;
    public static final int add_cars = 0x7f090059;
    public static final int add_member_btn = 0x7f09005a;
    public static final int address = 0x7f09005b;
    public static final int alertTitle = 0x7f09005c;
    public static final int all = 0x7f09005d;
    public static final int always = 0x7f09005e;
    public static final int arrow_hangup = 0x7f09005f;
    public static final int async = 0x7f090060;
    public static final int auto = 0x7f090061;
    public static final int avatar_layout = 0x7f090062;
    public static final int back_iv = 0x7f090063;
    /**
     * In this group the bare name is 0x7f090064 and the digit names banner1 to banner3 are 0x65 to
     * 0x67. The camelCase names bannerContainer through bannerViewPager are 0x68 to 0x6b, and
     * banner_body begins the underscore names at 0x7f09006c.
     */
    public static final int banner = 0x7f090064;
    public static final int banner1 = 0x7f090065;
    public static final int banner2 = 0x7f090066;
    public static final int banner3 = 0x7f090067;
    public static final int bannerContainer = 0x7f090068;
    public static final int bannerDefaultImage = 0x7f090069;
    public static final int bannerTitle = 0x7f09006a;
    public static final int bannerViewPager = 0x7f09006b;
    public static final int banner_body = 0x7f09006c;
    public static final int banner_content_root = 0x7f09006d;
    public static final int banner_image = 0x7f09006e;
    public static final int banner_image_only = 0x7f09006f;
    public static final int banner_root = 0x7f090070;
    public static final int banner_text_container = 0x7f090071;
    public static final int banner_title = 0x7f090072;
    public static final int bar = 0x7f090073;
    public static final int barrier = 0x7f090074;
    public static final int beginning = 0x7f090075;
    public static final int bgaqrcode_camera_preview = 0x7f090076;
    public static final int big_pic = 0x7f090077;
    public static final int blocking = 0x7f090078;
    /**
     * This lowercase id is separate from uppercase BOTTOM at 0x7f090001.
     */
    public static final int bottom = 0x7f090079;
    /**
     * Here btn is 0x7f09007a, followed by btnCancel and btnSubmit at 0x7b and 0x7c. The underscore
     * names start with btn_add_info at 0x7f09007d, the same stem, camelCase, then underscore
     * pattern.
     */
    public static final int btn = 0x7f09007a;
    public static final int btnCancel = 0x7f09007b;
    public static final int btnSubmit = 0x7f09007c;
    public static final int btn_add_info = 0x7f09007d;
    public static final int btn_back = 0x7f09007e;
    public static final int btn_cancel = 0x7f09007f;
    public static final int btn_commit = 0x7f090080;
    public static final int btn_more = 0x7f090081;
    public static final int btn_neg = 0x7f090082;
    public static final int btn_next_info = 0x7f090083;
    public static final int btn_ok = 0x7f090084;
    public static final int btn_photo = 0x7f090085;
    public static final int btn_pos = 0x7f090086;
    public static final int btn_pre_info = 0x7f090087;
    public static final int btn_release_cancel = 0x7f090088;
    public static final int building_item = 0x7f090089;
    public static final int buttonPanel = 0x7f09008a;
    public static final int callStats = 0x7f09008b;
    public static final int callTimer = 0x7f09008c;
    public static final int call_pause = 0x7f09008d;
    public static final int call_stats_title = 0x7f09008e;
    public static final int call_timer = 0x7f09008f;
    public static final int calls_list = 0x7f090090;
    public static final int camera = 0x7f090091;
    public static final int cancel = 0x7f090092;
    public static final int cancel_action = 0x7f090093;
    public static final int cancel_tv = 0x7f090094;
    public static final int car_delete = 0x7f090095;
    public static final int car_stall_delete = 0x7f090096;
    /**
     * The names cardView and cardview differ only in the case of 'v'. They still get adjacent but
     * different ids, 0x7f090097 and 0x7f090098, with the uppercase form first because 'V' (0x56)
     * precedes 'v' (0x76).
     */
    public static final int cardView = 0x7f090097;
    public static final int cardview = 0x7f090098;
    public static final int catalog = 0x7f090099;
    public static final int cb_Bill = 0x7f09009a;
    public static final int cb_agreement = 0x7f09009b;
    public static final int cd_pic = 0x7f09009c;
    /**
     * This lowercase id is separate from CENTER at 0x7f090006. Its four underscore extensions
     * follow it in the order crop, horizontal, inside, vertical, at 0x7f09009e through 0x7f0900a1.
     */
    public static final int center = 0x7f09009d;
    public static final int center_crop = 0x7f09009e;
    public static final int center_horizontal = 0x7f09009f;
    public static final int center_inside = 0x7f0900a0;
    public static final int center_vertical = 0x7f0900a1;
    public static final int chains = 0x7f0900a2;
    public static final int check = 0x7f0900a3;
    public static final int check_save_talker = 0x7f0900a4;
    public static final int checkbox = 0x7f0900a5;
    public static final int checked = 0x7f0900a6;
    public static final int chronometer = 0x7f0900a7;
    /**
     * This is 0x7f0900a8 and circleView is 0x7f0900a9. The next value in the sequence, 0x7f0900aa,
     * is left for cl_community, which is declared without an initializer.
     */
    public static final int circleIndicator = 0x7f0900a8;
    public static final int circleView = 0x7f0900a9;
    /**
     * This blank final gets 0x7f0900aa in the static block, the value between circleView (0xa9)
     * and cl_data (0xab). Because its value is not a constant expression, it cannot appear as a
     * case label in a switch statement or as an annotation element value. Any read of it from
     * another class is a real field access, which first triggers initialization of ResIds.
     */
    public static final int cl_community;
    /**
     * This field is a compile-time constant, unlike cl_community just before it. A class that
     * reads it gets the literal 0x7f0900ab baked into its own bytecode, and that read does not
     * initialize ResIds. If this value changes, such readers keep the old number until they are
     * recompiled.
     */
    public static final int cl_data = 0x7f0900ab;
    /**
     * This field and the three cl_fee_ names that follow are blank finals. The static block
     * assigns them 0x7f0900ac to 0x7f0900af, in the same order they are declared here.
     */
    public static final int cl_day_health;
    public static final int cl_fee_1;
    public static final int cl_fee_2;
    public static final int cl_fee_3;
    /**
     * Declared values resume here at 0x7f0900b0, immediately after cl_fee_3's statically assigned
     * 0x7f0900af.
     */
    public static final int cl_pay_fee = 0x7f0900b0;
    public static final int cl_phone = 0x7f0900b1;
    public static final int clean_phone = 0x7f0900b2;
    public static final int clip_horizontal = 0x7f0900b3;
    public static final int clip_vertical = 0x7f0900b4;
    public static final int codec = 0x7f0900b5;
    public static final int collapseActionView = 0x7f0900b6;
    public static final int conference = 0x7f0900b7;
    public static final int conferenceStatus = 0x7f0900b8;
    public static final int conference_list = 0x7f0900b9;
    public static final int contact_detail = 0x7f0900ba;
    public static final int contact_name = 0x7f0900bb;
    public static final int contact_number = 0x7f0900bc;
    public static final int contact_picture = 0x7f0900bd;
    public static final int contain = 0x7f0900be;
    public static final int container = 0x7f0900bf;
    public static final int content = 0x7f0900c0;
    public static final int contentPanel = 0x7f0900c1;
    public static final int content_container = 0x7f0900c2;
    public static final int coordinator = 0x7f0900c3;
    public static final int cricleView = 0x7f0900c4;
    public static final int current_call_timer = 0x7f0900c5;
    public static final int custom = 0x7f0900c6;
    public static final int customPanel = 0x7f0900c7;
    public static final int customText = 0x7f0900c8;
    public static final int day = 0x7f0900c9;
    public static final int decline = 0x7f0900ca;
    public static final int declineUnlock = 0x7f0900cb;
    public static final int decode = 0x7f0900cc;
    public static final int decode_failed = 0x7f0900cd;
    public static final int decode_succeeded = 0x7f0900ce;
    public static final int decor_content_parent = 0x7f0900cf;
    public static final int default_activity_button = 0x7f0900d0;
    public static final int delete = 0x7f0900d1;
    public static final int delete_iv = 0x7f0900d2;
    public static final int design_bottom_sheet = 0x7f0900d3;
    public static final int design_menu_item_action_area = 0x7f0900d4;
    public static final int design_menu_item_action_area_stub = 0x7f0900d5;
    public static final int design_menu_item_text = 0x7f0900d6;
    public static final int design_navigation_view = 0x7f0900d7;
    public static final int designer_more = 0x7f0900d8;
    public static final int designer_recommond = 0x7f0900d9;
    /**
     * The name dialog_Group comes before dialog_button because 'G' (0x47) precedes 'b' (0x62). So
     * it is 0x7f0900da and dialog_button is 0x7f0900db.
     */
    public static final int dialog_Group = 0x7f0900da;
    public static final int dialog_button = 0x7f0900db;
    public static final int dialog_button_panel = 0x7f0900dc;
    public static final int dialog_button_separator = 0x7f0900dd;
    public static final int dialog_comment_count = 0x7f0900de;
    public static final int dialog_horizontal_separator = 0x7f0900df;
    public static final int dialog_marBottom = 0x7f0900e0;
    public static final int dialog_title_tv = 0x7f0900e1;
    public static final int dimensions = 0x7f0900e2;
    public static final int direct = 0x7f0900e3;
    public static final int disableHome = 0x7f0900e4;
    public static final int discover = 0x7f0900e5;
    public static final int discover_iv = 0x7f0900e6;
    public static final int discover_tv = 0x7f0900e7;
    public static final int downloadBandwith = 0x7f0900e8;
    public static final int edit_query = 0x7f0900e9;
    public static final int edittxt_result = 0x7f0900ea;
    public static final int empty = 0x7f0900eb;
    public static final int empty_addCar = 0x7f0900ec;
    /**
     * In this run, end is 0x7f0900ed and end_padder is 0x7f0900ee. The name enterAlways comes
     * after both because the third characters compare 'd' before 't', giving it 0x7f0900ef.
     */
    public static final int end = 0x7f0900ed;
    public static final int end_padder = 0x7f0900ee;
    public static final int enterAlways = 0x7f0900ef;
    public static final int enterAlwaysCollapsed = 0x7f0900f0;
    /**
     * This begins the et_ names, 30 of them from 0x7f0900f1 to 0x7f09010e. Two of them,
     * et_phone_num and et_search, are blank finals filled in the static block, so only 28 of the
     * 30 are compile-time constants.
     */
    public static final int et_area_selector = 0x7f0900f1;
    public static final int et_car_number = 0x7f0900f2;
    public static final int et_certificate_num = 0x7f0900f3;
    public static final int et_code = 0x7f0900f4;
    public static final int et_code2 = 0x7f0900f5;
    public static final int et_comment = 0x7f0900f6;
    public static final int et_community = 0x7f0900f7;
    public static final int et_company_name = 0x7f0900f8;
    public static final int et_content = 0x7f0900f9;
    public static final int et_location = 0x7f0900fa;
    public static final int et_loupaihao = 0x7f0900fb;
    public static final int et_nickName = 0x7f0900fc;
    public static final int et_owner_id_number = 0x7f0900fd;
    public static final int et_owner_name = 0x7f0900fe;
    public static final int et_pass_things = 0x7f0900ff;
    public static final int et_password = 0x7f090100;
    public static final int et_phone = 0x7f090101;
    /**
     * This blank final receives 0x7f090102 in the static block, between et_phone (0x101) and
     * et_problem (0x103).
     */
    public static final int et_phone_num;
    public static final int et_problem = 0x7f090103;
    public static final int et_problem_description = 0x7f090104;
    public static final int et_pwd = 0x7f090105;
    public static final int et_register_id_number = 0x7f090106;
    public static final int et_register_name = 0x7f090107;
    /**
     * This blank final receives 0x7f090108 in the static block, between et_register_name (0x107)
     * and et_user_name (0x109).
     */
    public static final int et_search;
    public static final int et_user_name = 0x7f090109;
    public static final int et_user_phone = 0x7f09010a;
    public static final int et_verification_code = 0x7f09010b;
    public static final int et_verifyCode = 0x7f09010c;
    public static final int et_visitor_name = 0x7f09010d;
    public static final int et_visitor_phone = 0x7f09010e;
    public static final int exitUntilCollapsed = 0x7f09010f;
    public static final int expand_activities_button = 0x7f090110;
    public static final int expanded_menu = 0x7f090111;
    /**
     * The name fill_vertical precedes filled because '_' (0x5F) sorts before 'e' (0x65). So fill
     * is 0x7f090112, the two underscore names are 0x113 and 0x114, and filled is 0x7f090115.
     */
    public static final int fill = 0x7f090112;
    public static final int fill_horizontal = 0x7f090113;
    public static final int fill_vertical = 0x7f090114;
    public static final int filled = 0x7f090115;
    public static final int finish_btn = 0x7f090116;
    public static final int first_image = 0x7f090117;
    /**
     * The four fit_ names run center, end, start, xy at 0x7f090118 to 0x7f09011b, ordered by the
     * first character after the underscore.
     */
    public static final int fit_center = 0x7f090118;
    public static final int fit_end = 0x7f090119;
    public static final int fit_start = 0x7f09011a;
    public static final int fit_xy = 0x7f09011b;
    public static final int fiv = 0x7f09011c;
    public static final int fixed = 0x7f09011d;
    public static final int fl = 0x7f09011e;
    public static final int fl_content = 0x7f09011f;
    /**
     * This blank final gets 0x7f090120 in the static block, while its neighbour fl_search_content1
     * holds the constant 0x7f090121. Although the names differ by one character, only the second
     * of the two can serve as a switch case label.
     */
    public static final int fl_search_content;
    public static final int fl_search_content1 = 0x7f090121;
    public static final int fl_timer = 0x7f090122;
    public static final int fl_title = 0x7f090123;
    public static final int fl_top = 0x7f090124;
    public static final int fl_video = 0x7f090125;
    public static final int floor = 0x7f090126;
    public static final int folder_list = 0x7f090127;
    /**
     * The bare name is 0x7f090128, and the numbered forms iv1 and iv2 take 0x129 and 0x12a.
     */
    public static final int for_password_iv = 0x7f090128;
    public static final int for_password_iv1 = 0x7f090129;
    public static final int for_password_iv2 = 0x7f09012a;
    public static final int forever = 0x7f09012b;
    public static final int forget_clean_phone = 0x7f09012c;
    public static final int forget_et_passwords = 0x7f09012d;
    public static final int forget_et_user_phone = 0x7f09012e;
    public static final int forget_et_verification_code = 0x7f09012f;
    public static final int forget_password_tv = 0x7f090130;
    public static final int forget_verification_tv = 0x7f090131;
    public static final int formerly_password = 0x7f090132;
    public static final int fragmentContainer = 0x7f090133;
    public static final int frameLayout = 0x7f090134;
    public static final int fullWebView = 0x7f090135;
    /**
     * This starts 52 names with the getui_ prefix, from 0x7f090136 to 0x7f090169. Their positions
     * follow the same character-code ordering as everywhere else, so capital-letter segments such
     * as _L sort ahead of lowercase ones.
     */
    public static final int getui_big_bigtext_defaultView = 0x7f090136;
    public static final int getui_big_bigview_defaultView = 0x7f090137;
    public static final int getui_big_defaultView = 0x7f090138;
    public static final int getui_big_default_Content = 0x7f090139;
    public static final int getui_big_imageView_headsup = 0x7f09013a;
    public static final int getui_big_imageView_headsup2 = 0x7f09013b;
    public static final int getui_big_notification = 0x7f09013c;
    public static final int getui_big_notification_content = 0x7f09013d;
    public static final int getui_big_notification_date = 0x7f09013e;
    public static final int getui_big_notification_icon = 0x7f09013f;
    public static final int getui_big_notification_icon2 = 0x7f090140;
    public static final int getui_big_notification_title = 0x7f090141;
    public static final int getui_big_notification_title_center = 0x7f090142;
    public static final int getui_big_text_headsup = 0x7f090143;
    public static final int getui_bigview_banner = 0x7f090144;
    public static final int getui_bigview_expanded = 0x7f090145;
    public static final int getui_headsup_banner = 0x7f090146;
    public static final int getui_icon_headsup = 0x7f090147;
    public static final int getui_message_headsup = 0x7f090148;
    public static final int getui_notification_L = 0x7f090149;
    public static final int getui_notification_L_context = 0x7f09014a;
    public static final int getui_notification_L_icon = 0x7f09014b;
    public static final int getui_notification_L_line1 = 0x7f09014c;
    public static final int getui_notification_L_line2 = 0x7f09014d;
    public static final int getui_notification_L_line3 = 0x7f09014e;
    public static final int getui_notification_L_right_icon = 0x7f09014f;
    public static final int getui_notification_L_time = 0x7f090150;
    /**
     * The double underscore puts this name between getui_notification_L_time (0x150) and
     * getui_notification_bg (0x152). That is because 'L' (0x4C) precedes '_' (0x5F), which
     * precedes 'b' (0x62), giving it 0x7f090151.
     */
    public static final int getui_notification__style2_title = 0x7f090151;
    public static final int getui_notification_bg = 0x7f090152;
    public static final int getui_notification_date = 0x7f090153;
    public static final int getui_notification_download_L = 0x7f090154;
    public static final int getui_notification_download_content = 0x7f090155;
    public static final int getui_notification_download_content_L = 0x7f090156;
    public static final int getui_notification_download_info_L = 0x7f090157;
    public static final int getui_notification_download_progressBar_L = 0x7f090158;
    public static final int getui_notification_download_progressbar = 0x7f090159;
    public static final int getui_notification_download_title_L = 0x7f09015a;
    public static final int getui_notification_headsup = 0x7f09015b;
    public static final int getui_notification_icon = 0x7f09015c;
    public static final int getui_notification_icon2 = 0x7f09015d;
    public static final int getui_notification_l_layout = 0x7f09015e;
    public static final int getui_notification_style1 = 0x7f09015f;
    public static final int getui_notification_style1_content = 0x7f090160;
    public static final int getui_notification_style1_title = 0x7f090161;
    public static final int getui_notification_style2 = 0x7f090162;
    public static final int getui_notification_style3 = 0x7f090163;
    public static final int getui_notification_style3_content = 0x7f090164;
    public static final int getui_notification_style4 = 0x7f090165;
    public static final int getui_notification_title_L = 0x7f090166;
    public static final int getui_root_view = 0x7f090167;
    public static final int getui_time_headsup = 0x7f090168;
    public static final int getui_title_headsup = 0x7f090169;
    public static final int ghost_view = 0x7f09016a;
    public static final int glide_custom_view_target_tag = 0x7f09016b;
    public static final int gone = 0x7f09016c;
    public static final int goto_share = 0x7f09016d;
    public static final int group_divider = 0x7f09016e;
    public static final int groups = 0x7f09016f;
    public static final int guide_recommond = 0x7f090170;
    public static final int hang_up = 0x7f090171;
    public static final int home = 0x7f090172;
    public static final int homeAsUp = 0x7f090173;
    public static final int homeCenterView = 0x7f090174;
    public static final int homeLifeView = 0x7f090175;
    public static final int hour = 0x7f090176;
    public static final int house_name = 0x7f090177;
    public static final int huxing_more = 0x7f090178;
    public static final int huxing_recommond = 0x7f090179;
    /**
     * This starts 38 names with the hwpush_ prefix, covering 0x7f09017a to 0x7f09019f. The first
     * after the run, ice, is 0x7f0901a0.
     */
    public static final int hwpush_bottom_bar = 0x7f09017a;
    public static final int hwpush_bottombar_backward_layout = 0x7f09017b;
    public static final int hwpush_bottombar_collect_layout = 0x7f09017c;
    public static final int hwpush_bottombar_delete_layout = 0x7f09017d;
    public static final int hwpush_bottombar_forward_layout = 0x7f09017e;
    public static final int hwpush_bottombar_refresh_layout = 0x7f09017f;
    public static final int hwpush_bottombar_selectall_layout = 0x7f090180;
    public static final int hwpush_bt_back_img = 0x7f090181;
    public static final int hwpush_bt_back_txt = 0x7f090182;
    public static final int hwpush_bt_collect_img = 0x7f090183;
    public static final int hwpush_bt_collect_tip_img = 0x7f090184;
    public static final int hwpush_bt_collect_txt = 0x7f090185;
    public static final int hwpush_bt_delete = 0x7f090186;
    public static final int hwpush_bt_delete_img = 0x7f090187;
    public static final int hwpush_bt_delete_txt = 0x7f090188;
    public static final int hwpush_bt_forward_img = 0x7f090189;
    public static final int hwpush_bt_forward_txt = 0x7f09018a;
    public static final int hwpush_bt_refresh_img = 0x7f09018b;
    public static final int hwpush_bt_refresh_txt = 0x7f09018c;
    public static final int hwpush_bt_selectall_img = 0x7f09018d;
    public static final int hwpush_bt_selectall_txt = 0x7f09018e;
    public static final int hwpush_collect_tip_layout = 0x7f09018f;
    public static final int hwpush_collection_list = 0x7f090190;
    public static final int hwpush_delCheck = 0x7f090191;
    public static final int hwpush_favicon = 0x7f090192;
    public static final int hwpush_msg_show_view = 0x7f090193;
    public static final int hwpush_msg_title = 0x7f090194;
    public static final int hwpush_no_collection_icon = 0x7f090195;
    public static final int hwpush_no_collection_text = 0x7f090196;
    public static final int hwpush_no_collection_view = 0x7f090197;
    public static final int hwpush_progressbar = 0x7f090198;
    public static final int hwpush_selfshowmsg_content = 0x7f090199;
    public static final int hwpush_selfshowmsg_layout = 0x7f09019a;
    public static final int hwpush_selfshowmsg_title = 0x7f09019b;
    public static final int hwpush_title_bar_bottom_line = 0x7f09019c;
    public static final int hwpush_titlebar = 0x7f09019d;
    public static final int hwpush_txt_delitem = 0x7f09019e;
    public static final int hwpush_txt_delnum = 0x7f09019f;
    public static final int ice = 0x7f0901a0;
    public static final int icon = 0x7f0901a1;
    public static final int icon_group = 0x7f0901a2;
    public static final int id_ll_ok = 0x7f0901a3;
    public static final int id_ll_root = 0x7f0901a4;
    public static final int id_titleBar = 0x7f0901a5;
    public static final int identity_card = 0x7f0901a6;
    public static final int ifRoom = 0x7f0901a7;
    /**
     * This starts 36 im_ names, 0x7f0901a8 to 0x7f0901cb. The name im_ali precedes
     * im_aliPay_select because it is a prefix of it.
     */
    public static final int im_ali = 0x7f0901a8;
    public static final int im_aliPay_select = 0x7f0901a9;
    public static final int im_arrow = 0x7f0901aa;
    public static final int im_arrow_right = 0x7f0901ab;
    public static final int im_back = 0x7f0901ac;
    public static final int im_banner = 0x7f0901ad;
    public static final int im_bottom = 0x7f0901ae;
    public static final int im_cancel = 0x7f0901af;
    public static final int im_cancel_account = 0x7f0901b0;
    public static final int im_close = 0x7f0901b1;
    public static final int im_commodity = 0x7f0901b2;
    public static final int im_community_service = 0x7f0901b3;
    public static final int im_confirm = 0x7f0901b4;
    public static final int im_content = 0x7f0901b5;
    public static final int im_cover = 0x7f0901b6;
    public static final int im_dismiss = 0x7f0901b7;
    public static final int im_examine = 0x7f0901b8;
    public static final int im_goto_see = 0x7f0901b9;
    public static final int im_home_moreFunction = 0x7f0901ba;
    public static final int im_idcard_back = 0x7f0901bb;
    public static final int im_idcard_front = 0x7f0901bc;
    public static final int im_live = 0x7f0901bd;
    public static final int im_location = 0x7f0901be;
    public static final int im_logo = 0x7f0901bf;
    public static final int im_menu_logo = 0x7f0901c0;
    public static final int im_my_coupon = 0x7f0901c1;
    public static final int im_owner = 0x7f0901c2;
    public static final int im_play = 0x7f0901c3;
    public static final int im_rent = 0x7f0901c4;
    public static final int im_room = 0x7f0901c5;
    public static final int im_share = 0x7f0901c6;
    public static final int im_status = 0x7f0901c7;
    public static final int im_video = 0x7f0901c8;
    public static final int im_wx = 0x7f0901c9;
    public static final int im_wxLogin = 0x7f0901ca;
    public static final int im_wxpay_select = 0x7f0901cb;
    public static final int image = 0x7f0901cc;
    public static final int image_logo = 0x7f0901cd;
    public static final int image_num = 0x7f0901ce;
    public static final int image_view_crop = 0x7f0901cf;
    public static final int image_view_state_aspect_ratio = 0x7f0901d0;
    public static final int image_view_state_rotate = 0x7f0901d1;
    public static final int image_view_state_scale = 0x7f0901d2;
    public static final int imageview_head_big = 0x7f0901d3;
    /**
     * The four img names are ordered img, imgRichpushBtnBack, imgView, img_cancel, because 'R'
     * precedes 'V', which precedes '_'. They take 0x7f0901d4 through 0x7f0901d7.
     */
    public static final int img = 0x7f0901d4;
    public static final int imgRichpushBtnBack = 0x7f0901d5;
    public static final int imgView = 0x7f0901d6;
    public static final int img_cancel = 0x7f0901d7;
    public static final int img_close = 0x7f0901d8;
    public static final int img_guanbi = 0x7f0901d9;
    public static final int img_iv = 0x7f0901da;
    public static final int img_line = 0x7f0901db;
    public static final int img_logo = 0x7f0901dc;
    public static final int indicatorInside = 0x7f0901dd;
    public static final int indicator_container = 0x7f0901de;
    public static final int info = 0x7f0901df;
    public static final int input_manager_password = 0x7f0901e0;
    public static final int input_password = 0x7f0901e1;
    public static final int inside = 0x7f0901e2;
    public static final int invisible = 0x7f0901e3;
    public static final int italic = 0x7f0901e4;
    /**
     * For these eight names the single-digit suffix happens to match declaration order, so
     * item_code_ivN is 0x7f0901e4 + N for N from 1 to 8. For example, iv5 is 0x7f0901e9.
     */
    public static final int item_code_iv1 = 0x7f0901e5;
    public static final int item_code_iv2 = 0x7f0901e6;
    public static final int item_code_iv3 = 0x7f0901e7;
    public static final int item_code_iv4 = 0x7f0901e8;
    public static final int item_code_iv5 = 0x7f0901e9;
    public static final int item_code_iv6 = 0x7f0901ea;
    public static final int item_code_iv7 = 0x7f0901eb;
    public static final int item_code_iv8 = 0x7f0901ec;
    public static final int item_parent = 0x7f0901ed;
    public static final int item_touch_helper_previous_elevation = 0x7f0901ee;
    /**
     * The bare iv is 0x7f0901ef. The 95 iv_ names follow from 0x7f0901f0 to 0x7f09024e, two of
     * which, iv_choose_or_delete and iv_icon, are assigned in the static block.
     */
    public static final int iv = 0x7f0901ef;
    public static final int iv_about = 0x7f0901f0;
    public static final int iv_above = 0x7f0901f1;
    public static final int iv_accept = 0x7f0901f2;
    public static final int iv_activity_image = 0x7f0901f3;
    public static final int iv_add_time = 0x7f0901f4;
    public static final int iv_adv = 0x7f0901f5;
    public static final int iv_aiui = 0x7f0901f6;
    public static final int iv_anim = 0x7f0901f7;
    public static final int iv_audit_state = 0x7f0901f8;
    public static final int iv_avatar = 0x7f0901f9;
    public static final int iv_back = 0x7f0901fa;
    public static final int iv_below = 0x7f0901fb;
    public static final int iv_bg = 0x7f0901fc;
    public static final int iv_cache = 0x7f0901fd;
    public static final int iv_cancel = 0x7f0901fe;
    /**
     * The names iv_cancel and iv_cancle are separate fields with separate ids, 0x7f0901fe and
     * 0x7f0901ff. They are ordered by their fifth letters, 'e' before 'l'.
     */
    public static final int iv_cancle = 0x7f0901ff;
    public static final int iv_check_in = 0x7f090200;
    /**
     * This blank final is assigned 0x7f090201 in the static block, between iv_check_in (0x200) and
     * iv_close (0x202).
     */
    public static final int iv_choose_or_delete;
    public static final int iv_close = 0x7f090202;
    public static final int iv_date = 0x7f090203;
    public static final int iv_decline = 0x7f090204;
    public static final int iv_default = 0x7f090205;
    public static final int iv_del = 0x7f090206;
    public static final int iv_delete = 0x7f090207;
    public static final int iv_delete_message = 0x7f090208;
    public static final int iv_divider = 0x7f090209;
    public static final int iv_document_num = 0x7f09020a;
    public static final int iv_document_type = 0x7f09020b;
    public static final int iv_dot = 0x7f09020c;
    public static final int iv_end = 0x7f09020d;
    public static final int iv_face_arrow = 0x7f09020e;
    public static final int iv_finish = 0x7f09020f;
    public static final int iv_hetong = 0x7f090210;
    /**
     * This blank final is assigned 0x7f090211 in the static block, between iv_hetong (0x210) and
     * iv_imag (0x212).
     */
    public static final int iv_icon;
    public static final int iv_imag = 0x7f090212;
    public static final int iv_image = 0x7f090213;
    public static final int iv_item_image = 0x7f090214;
    public static final int iv_jiantou = 0x7f090215;
    public static final int iv_less_time = 0x7f090216;
    public static final int iv_like = 0x7f090217;
    public static final int iv_logo = 0x7f090218;
    public static final int iv_meng = 0x7f090219;
    public static final int iv_more_notice = 0x7f09021a;
    public static final int iv_move_arrow = 0x7f09021b;
    public static final int iv_move_date = 0x7f09021c;
    public static final int iv_multi = 0x7f09021d;
    public static final int iv_my_name = 0x7f09021e;
    public static final int iv_next_room = 0x7f09021f;
    public static final int iv_nick = 0x7f090220;
    public static final int iv_no_data = 0x7f090221;
    public static final int iv_notice = 0x7f090222;
    public static final int iv_num_close = 0x7f090223;
    public static final int iv_ok = 0x7f090224;
    /**
     * The names iv_open_door and iv_opendoor are distinct ids, 0x7f090225 and 0x7f090226. The
     * underscore spelling comes first because '_' precedes 'd'.
     */
    public static final int iv_open_door = 0x7f090225;
    public static final int iv_opendoor = 0x7f090226;
    public static final int iv_over = 0x7f090227;
    public static final int iv_particulars = 0x7f090228;
    public static final int iv_pay_money = 0x7f090229;
    public static final int iv_personal_image = 0x7f09022a;
    public static final int iv_photo = 0x7f09022b;
    public static final int iv_pic = 0x7f09022c;
    public static final int iv_picture = 0x7f09022d;
    public static final int iv_play = 0x7f09022e;
    public static final int iv_pre_camera = 0x7f09022f;
    public static final int iv_preview = 0x7f090230;
    public static final int iv_qrcode = 0x7f090231;
    public static final int iv_refresh = 0x7f090232;
    public static final int iv_renxiang = 0x7f090233;
    public static final int iv_right = 0x7f090234;
    public static final int iv_right2 = 0x7f090235;
    public static final int iv_rule = 0x7f090236;
    public static final int iv_select_room = 0x7f090237;
    public static final int iv_selected = 0x7f090238;
    public static final int iv_service = 0x7f090239;
    public static final int iv_sex = 0x7f09023a;
    public static final int iv_share = 0x7f09023b;
    public static final int iv_sign_in_close = 0x7f09023c;
    public static final int iv_sign_in_item_done = 0x7f09023d;
    public static final int iv_sign_in_logo = 0x7f09023e;
    public static final int iv_snapPhoto = 0x7f09023f;
    public static final int iv_speak = 0x7f090240;
    public static final int iv_speak_continue = 0x7f090241;
    public static final int iv_speak_result = 0x7f090242;
    public static final int iv_speaker = 0x7f090243;
    public static final int iv_title = 0x7f090244;
    public static final int iv_top = 0x7f090245;
    public static final int iv_top_pic = 0x7f090246;
    public static final int iv_tou = 0x7f090247;
    public static final int iv_touxiang = 0x7f090248;
    public static final int iv_update_close = 0x7f090249;
    public static final int iv_vedio = 0x7f09024a;
    public static final int iv_vedio_close = 0x7f09024b;
    public static final int iv_visitor_image = 0x7f09024c;
    public static final int iv_wave = 0x7f09024d;
    public static final int iv_yj_ad = 0x7f09024e;
    public static final int keyboard_layout = 0x7f09024f;
    public static final int keyboard_wrapper_id = 0x7f090250;
    /**
     * This name sorts before labeled because its second character 'L' (0x4C) precedes 'a'. So
     * lLayout_bg and lLayout_content are 0x7f090251 and 0x7f090252, and labeled is 0x7f090253.
     */
    public static final int lLayout_bg = 0x7f090251;
    public static final int lLayout_content = 0x7f090252;
    public static final int labeled = 0x7f090253;
    public static final int largeImageView = 0x7f090254;
    public static final int largeLabel = 0x7f090255;
    public static final int launch_product_query = 0x7f090256;
    public static final int layout_aspect_ratio = 0x7f090257;
    public static final int layout_locate = 0x7f090258;
    public static final int layout_rotate_wheel = 0x7f090259;
    public static final int layout_scale_wheel = 0x7f09025a;
    public static final int layout_version_2 = 0x7f09025b;
    /**
     * This lowercase id is separate from LEFT at 0x7f09000c.
     */
    public static final int left = 0x7f09025c;
    public static final int left_back = 0x7f09025d;
    public static final int life = 0x7f09025e;
    public static final int life_iv = 0x7f09025f;
    public static final int life_tv = 0x7f090260;
    /**
     * The bare line is 0x7f090261, and line1 to line4 follow as 0x7f090261 + N.
     */
    public static final int line = 0x7f090261;
    public static final int line1 = 0x7f090262;
    public static final int line2 = 0x7f090263;
    public static final int line3 = 0x7f090264;
    public static final int line4 = 0x7f090265;
    public static final int linear_buttons = 0x7f090266;
    public static final int linear_icons = 0x7f090267;
    public static final int list = 0x7f090268;
    public static final int listMode = 0x7f090269;
    public static final int list_item = 0x7f09026a;
    public static final int list_phone = 0x7f09026b;
    public static final int listview_all_city = 0x7f09026c;
    public static final int listview_layout = 0x7f09026d;
    /**
     * These two, ll and ll1, take 0x7f09026e and 0x7f09026f. The ll_ names begin after them.
     */
    public static final int ll = 0x7f09026e;
    public static final int ll1 = 0x7f09026f;
    /**
     * This begins 181 ll_ names, 0x7f090270 to 0x7f090324. Within them, ll_search and ll_state are
     * the only blank finals, and both are set in the static block.
     */
    public static final int ll_add_car = 0x7f090270;
    public static final int ll_add_parking = 0x7f090271;
    public static final int ll_address = 0x7f090272;
    public static final int ll_aiui = 0x7f090273;
    public static final int ll_and_btn = 0x7f090274;
    public static final int ll_answer = 0x7f090275;
    public static final int ll_apply = 0x7f090276;
    public static final int ll_appointmentTime = 0x7f090277;
    public static final int ll_big = 0x7f090278;
    public static final int ll_birth_control_status = 0x7f090279;
    public static final int ll_bottom = 0x7f09027a;
    public static final int ll_bottom_tip = 0x7f09027b;
    public static final int ll_btn = 0x7f09027c;
    public static final int ll_cancel = 0x7f09027d;
    public static final int ll_cancel_account = 0x7f09027e;
    public static final int ll_carNo = 0x7f09027f;
    public static final int ll_car_number = 0x7f090280;
    public static final int ll_cardbag = 0x7f090281;
    public static final int ll_center_order = 0x7f090282;
    public static final int ll_change_password = 0x7f090283;
    public static final int ll_check = 0x7f090284;
    public static final int ll_children = 0x7f090285;
    public static final int ll_chips = 0x7f090286;
    public static final int ll_chose_car_position = 0x7f090287;
    public static final int ll_chose_id_type = 0x7f090288;
    public static final int ll_code = 0x7f090289;
    public static final int ll_collect = 0x7f09028a;
    public static final int ll_comments_layout = 0x7f09028b;
    public static final int ll_communityLife = 0x7f09028c;
    public static final int ll_community_service = 0x7f09028d;
    public static final int ll_company_name = 0x7f09028e;
    public static final int ll_contact_housekeeper = 0x7f09028f;
    public static final int ll_contain = 0x7f090290;
    public static final int ll_content = 0x7f090291;
    public static final int ll_contraceptive_methods = 0x7f090292;
    public static final int ll_cost = 0x7f090293;
    public static final int ll_cost_rule = 0x7f090294;
    public static final int ll_coupon = 0x7f090295;
    public static final int ll_data = 0x7f090296;
    public static final int ll_del = 0x7f090297;
    public static final int ll_delete = 0x7f090298;
    public static final int ll_dismiss = 0x7f090299;
    public static final int ll_document_num = 0x7f09029a;
    public static final int ll_document_type = 0x7f09029b;
    public static final int ll_during = 0x7f09029c;
    public static final int ll_edutation = 0x7f09029d;
    public static final int ll_employment_retirement = 0x7f09029e;
    public static final int ll_empty = 0x7f09029f;
    public static final int ll_endTime = 0x7f0902a0;
    public static final int ll_entryTime = 0x7f0902a1;
    public static final int ll_event_type = 0x7f0902a2;
    public static final int ll_expand = 0x7f0902a3;
    public static final int ll_expireTime = 0x7f0902a4;
    public static final int ll_face = 0x7f0902a5;
    public static final int ll_father = 0x7f0902a6;
    public static final int ll_fav_commodity = 0x7f0902a7;
    public static final int ll_fee_choose = 0x7f0902a8;
    public static final int ll_feedback = 0x7f0902a9;
    public static final int ll_fertility_status = 0x7f0902aa;
    public static final int ll_font = 0x7f0902ab;
    public static final int ll_hander_result = 0x7f0902ac;
    public static final int ll_handfree = 0x7f0902ad;
    public static final int ll_handset = 0x7f0902ae;
    public static final int ll_hang_up = 0x7f0902af;
    public static final int ll_house = 0x7f0902b0;
    public static final int ll_houseDetail = 0x7f0902b1;
    public static final int ll_house_register = 0x7f0902b2;
    public static final int ll_idCard = 0x7f0902b3;
    public static final int ll_idCard_back = 0x7f0902b4;
    public static final int ll_idCard_front = 0x7f0902b5;
    public static final int ll_idType = 0x7f0902b6;
    public static final int ll_ignore = 0x7f0902b7;
    public static final int ll_imageVideo = 0x7f0902b8;
    public static final int ll_interest_circle = 0x7f0902b9;
    public static final int ll_invite_type = 0x7f0902ba;
    public static final int ll_judge = 0x7f0902bb;
    public static final int ll_keyboard = 0x7f0902bc;
    public static final int ll_label = 0x7f0902bd;
    public static final int ll_last_menstruation = 0x7f0902be;
    public static final int ll_leaveTime = 0x7f0902bf;
    public static final int ll_left = 0x7f0902c0;
    public static final int ll_life_service = 0x7f0902c1;
    public static final int ll_location = 0x7f0902c2;
    public static final int ll_logs = 0x7f0902c3;
    public static final int ll_main = 0x7f0902c4;
    public static final int ll_manager_password = 0x7f0902c5;
    public static final int ll_marital_status = 0x7f0902c6;
    public static final int ll_marriage_change = 0x7f0902c7;
    public static final int ll_menu = 0x7f0902c8;
    public static final int ll_move_date = 0x7f0902c9;
    public static final int ll_my_bill = 0x7f0902ca;
    public static final int ll_my_community = 0x7f0902cb;
    public static final int ll_my_distribution = 0x7f0902cc;
    public static final int ll_my_involved = 0x7f0902cd;
    public static final int ll_my_matter = 0x7f0902ce;
    public static final int ll_my_profit = 0x7f0902cf;
    public static final int ll_name = 0x7f0902d0;
    public static final int ll_nation = 0x7f0902d1;
    public static final int ll_nationality = 0x7f0902d2;
    /**
     * The names ll_noData and ll_no_data are different fields, 0x7f0902d3 and 0x7f0902d4. 'D'
     * (0x44) precedes '_' (0x5F), so the camelCase one is first.
     */
    public static final int ll_noData = 0x7f0902d3;
    public static final int ll_no_data = 0x7f0902d4;
    public static final int ll_no_record = 0x7f0902d5;
    public static final int ll_notice1 = 0x7f0902d6;
    public static final int ll_notice2 = 0x7f0902d7;
    public static final int ll_opendoor = 0x7f0902d8;
    public static final int ll_order = 0x7f0902d9;
    public static final int ll_other_city = 0x7f0902da;
    public static final int ll_other_community = 0x7f0902db;
    public static final int ll_other_service = 0x7f0902dc;
    public static final int ll_outside = 0x7f0902dd;
    public static final int ll_owner = 0x7f0902de;
    public static final int ll_owner_id_number = 0x7f0902df;
    public static final int ll_owner_name = 0x7f0902e0;
    public static final int ll_owner_type = 0x7f0902e1;
    public static final int ll_parkTime = 0x7f0902e2;
    public static final int ll_park_location = 0x7f0902e3;
    public static final int ll_parking_pic = 0x7f0902e4;
    public static final int ll_particulars = 0x7f0902e5;
    public static final int ll_phone = 0x7f0902e6;
    public static final int ll_point = 0x7f0902e7;
    public static final int ll_pointFunny = 0x7f0902e8;
    public static final int ll_pointLife = 0x7f0902e9;
    public static final int ll_political_outlook = 0x7f0902ea;
    public static final int ll_politics_status = 0x7f0902eb;
    public static final int ll_pregnancy_status = 0x7f0902ec;
    public static final int ll_privacy_agreement = 0x7f0902ed;
    public static final int ll_progress = 0x7f0902ee;
    public static final int ll_promotion = 0x7f0902ef;
    public static final int ll_pwd = 0x7f0902f0;
    public static final int ll_reason_plan_content = 0x7f0902f1;
    public static final int ll_refuse_desc = 0x7f0902f2;
    public static final int ll_refuse_reson = 0x7f0902f3;
    public static final int ll_register_id_number = 0x7f0902f4;
    public static final int ll_register_name = 0x7f0902f5;
    public static final int ll_register_type = 0x7f0902f6;
    public static final int ll_relationship = 0x7f0902f7;
    public static final int ll_renlian = 0x7f0902f8;
    public static final int ll_rent = 0x7f0902f9;
    public static final int ll_residential_address = 0x7f0902fa;
    public static final int ll_result = 0x7f0902fb;
    public static final int ll_returned_overseas = 0x7f0902fc;
    public static final int ll_revoke_layout = 0x7f0902fd;
    public static final int ll_right = 0x7f0902fe;
    public static final int ll_room = 0x7f0902ff;
    public static final int ll_room_number = 0x7f090300;
    public static final int ll_root = 0x7f090301;
    public static final int ll_save_to_album = 0x7f090302;
    public static final int ll_scan = 0x7f090303;
    /**
     * This blank final is given 0x7f090304 by the static block, between ll_scan (0x303) and
     * ll_select_room (0x305).
     */
    public static final int ll_search;
    public static final int ll_select_room = 0x7f090305;
    public static final int ll_service_agreement = 0x7f090306;
    public static final int ll_sex = 0x7f090307;
    public static final int ll_share = 0x7f090308;
    public static final int ll_share_friend = 0x7f090309;
    public static final int ll_share_friend_circle = 0x7f09030a;
    public static final int ll_sign_content = 0x7f09030b;
    public static final int ll_speak = 0x7f09030c;
    public static final int ll_speak_result = 0x7f09030d;
    public static final int ll_stall_delete = 0x7f09030e;
    public static final int ll_startTime = 0x7f09030f;
    /**
     * This blank final is given 0x7f090310 by the static block. That value falls between
     * ll_startTime (0x30f) and ll_submit (0x311), since "ll_star" precedes "ll_stat" at the sixth
     * character.
     */
    public static final int ll_state;
    public static final int ll_submit = 0x7f090311;
    public static final int ll_summary = 0x7f090312;
    public static final int ll_synopsis = 0x7f090313;
    public static final int ll_tab = 0x7f090314;
    public static final int ll_tab_bg = 0x7f090315;
    public static final int ll_takePic = 0x7f090316;
    public static final int ll_tel = 0x7f090317;
    public static final int ll_time = 0x7f090318;
    public static final int ll_time_joining = 0x7f090319;
    public static final int ll_time_setting = 0x7f09031a;
    public static final int ll_title = 0x7f09031b;
    public static final int ll_top = 0x7f09031c;
    public static final int ll_user_name = 0x7f09031d;
    public static final int ll_veterans = 0x7f09031e;
    public static final int ll_vip_center = 0x7f09031f;
    public static final int ll_visibility = 0x7f090320;
    public static final int ll_visit_time = 0x7f090321;
    public static final int ll_web = 0x7f090322;
    public static final int ll_yes = 0x7f090323;
    public static final int ll_zuhu = 0x7f090324;
    public static final int load_more_load_end_view = 0x7f090325;
    public static final int load_more_load_fail_view = 0x7f090326;
    public static final int load_more_loading_view = 0x7f090327;
    public static final int loading = 0x7f090328;
    public static final int loading_progress = 0x7f090329;
    public static final int loading_text = 0x7f09032a;
    public static final int login = 0x7f09032b;
    public static final int login_name_ll = 0x7f09032c;
    public static final int login_no_password_tv = 0x7f09032d;
    public static final int longImg = 0x7f09032e;
    public static final int mTv_history_title = 0x7f09032f;
    public static final int mViewPager = 0x7f090330;
    public static final int mask = 0x7f090331;
    public static final int masked = 0x7f090332;
    public static final int matrix = 0x7f090333;
    public static final int matterProgress = 0x7f090334;
    public static final int matter_history_view = 0x7f090335;
    public static final int media_actions = 0x7f090336;
    public static final int member_et_name = 0x7f090337;
    public static final int member_et_phone = 0x7f090338;
    public static final int member_face = 0x7f090339;
    public static final int member_guest = 0x7f09033a;
    public static final int member_home = 0x7f09033b;
    public static final int member_iv = 0x7f09033c;
    public static final int mengceng = 0x7f09033d;
    public static final int menu = 0x7f09033e;
    public static final int menu_bottom = 0x7f09033f;
    public static final int menu_crop = 0x7f090340;
    public static final int menu_loader = 0x7f090341;
    public static final int menu_middle = 0x7f090342;
    public static final int message = 0x7f090343;
    public static final int micro = 0x7f090344;
    public static final int middle = 0x7f090345;
    public static final int min = 0x7f090346;
    public static final int mini = 0x7f090347;
    public static final int mlayout = 0x7f090348;
    public static final int month = 0x7f090349;
    public static final int more_rule = 0x7f09034a;
    public static final int move_house_pass_view = 0x7f09034b;
    public static final int movieRecorderView = 0x7f09034c;
    public static final int mtrl_child_content_container = 0x7f09034d;
    public static final int mtrl_internal_children_alpha_tag = 0x7f09034e;
    public static final int multiply = 0x7f09034f;
    public static final int musicSeekBar = 0x7f090350;
    public static final int my = 0x7f090351;
    public static final int my_car = 0x7f090352;
    public static final int my_house = 0x7f090353;
    public static final int my_iv = 0x7f090354;
    public static final int my_new = 0x7f090355;
    public static final int my_tv = 0x7f090356;
    public static final int navigation_header_container = 0x7f090357;
    public static final int never = 0x7f090358;
    public static final int new_password = 0x7f090359;
    public static final int new_password_tv = 0x7f09035a;
    public static final int news = 0x7f09035b;
    public static final int nlp_create = 0x7f09035c;
    public static final int nlp_destroy = 0x7f09035d;
    public static final int nlp_start = 0x7f09035e;
    public static final int nlp_stop_rec = 0x7f09035f;
    public static final int nlp_text = 0x7f090360;
    public static final int no_current_call = 0x7f090361;
    public static final int no_pay_layout = 0x7f090362;
    public static final int none = 0x7f090363;
    public static final int normal = 0x7f090364;
    public static final int noticeView = 0x7f090365;
    public static final int notification_background = 0x7f090366;
    public static final int notification_main_column = 0x7f090367;
    public static final int notification_main_column_container = 0x7f090368;
    public static final int numIndicator = 0x7f090369;
    public static final int numIndicatorInside = 0x7f09036a;
    /**
     * These eight names have ids that can be computed: number_N is 0x7f09036b + N for N from 0 to
     * 7. For example, number_5 is 0x7f090370.
     */
    public static final int number_0 = 0x7f09036b;
    public static final int number_1 = 0x7f09036c;
    public static final int number_2 = 0x7f09036d;
    public static final int number_3 = 0x7f09036e;
    public static final int number_4 = 0x7f09036f;
    public static final int number_5 = 0x7f090370;
    public static final int number_6 = 0x7f090371;
    public static final int number_7 = 0x7f090372;
    /**
     * In this run, off, ok_tv and on are ordered by their second letter ('f' before 'k' before
     * 'n'), giving 0x7f090373, 0x7f090374 and 0x7f090375.
     */
    public static final int off = 0x7f090373;
    public static final int ok_tv = 0x7f090374;
    public static final int on = 0x7f090375;
    /**
     * The digit names options1 to options3 are 0x7f090376 to 0x7f090378, and optionspicker follows
     * at 0x7f090379 because digits precede letters.
     */
    public static final int options1 = 0x7f090376;
    public static final int options2 = 0x7f090377;
    public static final int options3 = 0x7f090378;
    public static final int optionspicker = 0x7f090379;
    public static final int outline = 0x7f09037a;
    public static final int outmost_container = 0x7f09037b;
    public static final int packed = 0x7f09037c;
    public static final int parallax = 0x7f09037d;
    public static final int parent = 0x7f09037e;
    public static final int parentPanel = 0x7f09037f;
    public static final int parent_matrix = 0x7f090380;
    public static final int parkRantDetailView = 0x7f090381;
    public static final int parkTableView = 0x7f090382;
    public static final int password_iv = 0x7f090383;
    public static final int password_key_board = 0x7f090384;
    public static final int payType = 0x7f090385;
    /**
     * This blank final is set to 0x7f090386 in the static block. payType (0x385) sits before it
     * because 'T' precedes '_', and pb_load (0x387) follows. It is a different field from
     * tv_pay_state, a constant at 0x7f0906d3.
     */
    public static final int pay_state;
    public static final int pb_load = 0x7f090387;
    public static final int pb_progress = 0x7f090388;
    public static final int percent = 0x7f090389;
    public static final int pic_iv = 0x7f09038a;
    public static final int pic_title = 0x7f09038b;
    /**
     * The ten picture_ names run from 0x7f09038c to 0x7f090395.
     */
    public static final int picture_id_preview = 0x7f09038c;
    public static final int picture_left_back = 0x7f09038d;
    public static final int picture_recycler = 0x7f09038e;
    public static final int picture_right = 0x7f09038f;
    public static final int picture_title = 0x7f090390;
    public static final int picture_tv_cancel = 0x7f090391;
    public static final int picture_tv_img_num = 0x7f090392;
    public static final int picture_tv_ok = 0x7f090393;
    public static final int picture_tv_photo = 0x7f090394;
    public static final int picture_tv_video = 0x7f090395;
    public static final int pin = 0x7f090396;
    public static final int plate_number_layout = 0x7f090397;
    public static final int pointFunnyView = 0x7f090398;
    public static final int pointLifeView = 0x7f090399;
    public static final int pointView = 0x7f09039a;
    public static final int popLayoutId = 0x7f09039b;
    public static final int position_tv = 0x7f09039c;
    public static final int preview_image = 0x7f09039d;
    public static final int preview_pager = 0x7f09039e;
    public static final int preview_view = 0x7f09039f;
    public static final int priceView = 0x7f0903a0;
    public static final int progress = 0x7f0903a1;
    public static final int progressBar = 0x7f0903a2;
    public static final int progress_circular = 0x7f0903a3;
    public static final int progress_horizontal = 0x7f0903a4;
    public static final int pullToReflushView = 0x7f0903a5;
    /**
     * This name precedes every push_ name because 'P' (0x50) sorts before '_' (0x5F), which puts
     * it at 0x7f0903a6.
     */
    public static final int pushPrograssBar = 0x7f0903a6;
    /**
     * This begins the 45 push_ names, 0x7f0903a7 to 0x7f0903d3. The last of them is immediately
     * followed by quit at 0x7f0903d4.
     */
    public static final int push_big_bigtext_defaultView = 0x7f0903a7;
    public static final int push_big_bigview_defaultView = 0x7f0903a8;
    public static final int push_big_defaultView = 0x7f0903a9;
    public static final int push_big_notification = 0x7f0903aa;
    public static final int push_big_notification_content = 0x7f0903ab;
    public static final int push_big_notification_date = 0x7f0903ac;
    public static final int push_big_notification_icon = 0x7f0903ad;
    public static final int push_big_notification_icon2 = 0x7f0903ae;
    public static final int push_big_notification_title = 0x7f0903af;
    public static final int push_big_pic_default_Content = 0x7f0903b0;
    public static final int push_big_text_notification_area = 0x7f0903b1;
    public static final int push_notification_banner_icon = 0x7f0903b2;
    public static final int push_notification_banner_img = 0x7f0903b3;
    public static final int push_notification_banner_layout = 0x7f0903b4;
    public static final int push_notification_big_icon = 0x7f0903b5;
    public static final int push_notification_content = 0x7f0903b6;
    public static final int push_notification_content_one_line = 0x7f0903b7;
    public static final int push_notification_date = 0x7f0903b8;
    public static final int push_notification_dot = 0x7f0903b9;
    public static final int push_notification_fb_content = 0x7f0903ba;
    public static final int push_notification_fb_content_no_like1 = 0x7f0903bb;
    public static final int push_notification_fb_content_no_like2 = 0x7f0903bc;
    public static final int push_notification_fb_content_no_like3 = 0x7f0903bd;
    public static final int push_notification_fb_content_no_like4 = 0x7f0903be;
    public static final int push_notification_for_bottom_margin = 0x7f0903bf;
    public static final int push_notification_header_expand = 0x7f0903c0;
    public static final int push_notification_header_neg_fb = 0x7f0903c1;
    public static final int push_notification_layout_lefttop = 0x7f0903c2;
    public static final int push_notification_layout_time = 0x7f0903c3;
    public static final int push_notification_main_layout = 0x7f0903c4;
    public static final int push_notification_null = 0x7f0903c5;
    public static final int push_notification_small_icon = 0x7f0903c6;
    public static final int push_notification_style_1 = 0x7f0903c7;
    public static final int push_notification_style_1_banner_icon = 0x7f0903c8;
    public static final int push_notification_style_1_big_icon = 0x7f0903c9;
    public static final int push_notification_style_1_content = 0x7f0903ca;
    public static final int push_notification_style_1_date = 0x7f0903cb;
    public static final int push_notification_style_1_main_layout = 0x7f0903cc;
    public static final int push_notification_style_1_title = 0x7f0903cd;
    public static final int push_notification_style_default = 0x7f0903ce;
    public static final int push_notification_sub_title = 0x7f0903cf;
    public static final int push_notification_title = 0x7f0903d0;
    public static final int push_pure_bigview_banner = 0x7f0903d1;
    public static final int push_pure_bigview_expanded = 0x7f0903d2;
    public static final int push_root_view = 0x7f0903d3;
    public static final int quit = 0x7f0903d4;
    /**
     * The three r_ names come before radio at 0x7f0903d8 because '_' (0x5F) precedes 'a' (0x61).
     * They take 0x7f0903d5 to 0x7f0903d7.
     */
    public static final int r_layout = 0x7f0903d5;
    public static final int r_no = 0x7f0903d6;
    public static final int r_yes = 0x7f0903d7;
    public static final int radio = 0x7f0903d8;
    public static final int rating_bar = 0x7f0903d9;
    /**
     * The names rbNo (0x7f0903da), rb_no (0x7f0903e1) and r_no (0x7f0903d6) are three unrelated
     * ids. The same holds for rbYes, rb_yes and r_yes, so each use site must match the exact
     * spelling.
     */
    public static final int rbNo = 0x7f0903da;
    public static final int rbYes = 0x7f0903db;
    public static final int rb_else = 0x7f0903dc;
    public static final int rb_family = 0x7f0903dd;
    public static final int rb_have_fever = 0x7f0903de;
    public static final int rb_health = 0x7f0903df;
    public static final int rb_jifen = 0x7f0903e0;
    public static final int rb_no = 0x7f0903e1;
    public static final int rb_suspected = 0x7f0903e2;
    /**
     * This blank final is filled with 0x7f0903e3 by the static block, between rb_suspected (0x3e2)
     * and rb_yes (0x3e4).
     */
    public static final int rb_wechat;
    public static final int rb_yes = 0x7f0903e4;
    /**
     * This blank final is filled with 0x7f0903e5 by the static block, between rb_yes (0x3e4) and
     * rb_zuhu (0x3e6).
     */
    public static final int rb_zfb;
    public static final int rb_zuhu = 0x7f0903e6;
    /**
     * The bare rcv and its rcv_ extensions form 20 names from 0x7f0903e7 to 0x7f0903fa. All of
     * them carry their value in the declaration.
     */
    public static final int rcv = 0x7f0903e7;
    public static final int rcv_carNo = 0x7f0903e8;
    public static final int rcv_community_service = 0x7f0903e9;
    public static final int rcv_coupon = 0x7f0903ea;
    public static final int rcv_fav_commodity = 0x7f0903eb;
    public static final int rcv_function = 0x7f0903ec;
    public static final int rcv_handler = 0x7f0903ed;
    public static final int rcv_health = 0x7f0903ee;
    public static final int rcv_houseDetail = 0x7f0903ef;
    public static final int rcv_image = 0x7f0903f0;
    public static final int rcv_life_service = 0x7f0903f1;
    public static final int rcv_menu = 0x7f0903f2;
    public static final int rcv_notice = 0x7f0903f3;
    public static final int rcv_other_city = 0x7f0903f4;
    public static final int rcv_other_community = 0x7f0903f5;
    public static final int rcv_owner = 0x7f0903f6;
    public static final int rcv_park_share = 0x7f0903f7;
    public static final int rcv_parking_pic = 0x7f0903f8;
    public static final int rcv_push = 0x7f0903f9;
    public static final int rcv_table = 0x7f0903fa;
    public static final int recordProgressView = 0x7f0903fb;
    /**
     * This field and the next two, recyclerView_my and recyclerView_search, are blank finals. The
     * static block gives them the consecutive values 0x7f0903fc, 0x7f0903fd and 0x7f0903fe,
     * between recordProgressView (0x3fb) and reduceTime (0x3ff).
     */
    public static final int recyclerView;
    public static final int recyclerView_my;
    public static final int recyclerView_search;
    public static final int reduceTime = 0x7f0903ff;
    public static final int register = 0x7f090400;
    public static final int register_tv = 0x7f090401;
    public static final int remote_pause = 0x7f090402;
    public static final int repetition_passwords = 0x7f090403;
    public static final int restart_preview = 0x7f090404;
    public static final int result_btn = 0x7f090405;
    public static final int result_btn_show = 0x7f090406;
    public static final int return_scan_result = 0x7f090407;
    public static final int rg_health_condition = 0x7f090408;
    public static final int rg_id = 0x7f090409;
    public static final int rg_pay = 0x7f09040a;
    public static final int rg_yes_not = 0x7f09040b;
    public static final int rg_yes_or_not = 0x7f09040c;
    public static final int right = 0x7f09040d;
    public static final int right_btn = 0x7f09040e;
    public static final int right_icon = 0x7f09040f;
    public static final int right_side = 0x7f090410;
    /**
     * Here rl is 0x7f090411 and rlRichpushTitleBar is 0x7f090412, ahead of every rl_ name because
     * 'R' precedes '_'.
     */
    public static final int rl = 0x7f090411;
    public static final int rlRichpushTitleBar = 0x7f090412;
    /**
     * The numbered rl_ names interleave birth and child for each N from 1 to 5. So rl_N_birth is
     * 0x7f090413 + 2(N-1) and rl_N_child is one more. For example, rl_3_birth is 0x7f090417 and
     * rl_3_child is 0x7f090418.
     */
    public static final int rl_1_birth = 0x7f090413;
    public static final int rl_1_child = 0x7f090414;
    public static final int rl_2_birth = 0x7f090415;
    public static final int rl_2_child = 0x7f090416;
    public static final int rl_3_birth = 0x7f090417;
    public static final int rl_3_child = 0x7f090418;
    public static final int rl_4_birth = 0x7f090419;
    public static final int rl_4_child = 0x7f09041a;
    public static final int rl_5_birth = 0x7f09041b;
    public static final int rl_5_child = 0x7f09041c;
    public static final int rl_afterSales_order = 0x7f09041d;
    public static final int rl_ali = 0x7f09041e;
    public static final int rl_big = 0x7f09041f;
    public static final int rl_bill = 0x7f090420;
    public static final int rl_bottom = 0x7f090421;
    public static final int rl_btn = 0x7f090422;
    public static final int rl_button = 0x7f090423;
    public static final int rl_cancel = 0x7f090424;
    public static final int rl_cancle = 0x7f090425;
    public static final int rl_car_number = 0x7f090426;
    public static final int rl_card_no = 0x7f090427;
    public static final int rl_card_type = 0x7f090428;
    public static final int rl_chanquan_type = 0x7f090429;
    public static final int rl_click_open = 0x7f09042a;
    public static final int rl_community = 0x7f09042b;
    public static final int rl_confirm_cancel = 0x7f09042c;
    public static final int rl_contain = 0x7f09042d;
    public static final int rl_content = 0x7f09042e;
    public static final int rl_coupon = 0x7f09042f;
    public static final int rl_customer = 0x7f090430;
    public static final int rl_customer_result = 0x7f090431;
    public static final int rl_customer_time = 0x7f090432;
    public static final int rl_daily_btn = 0x7f090433;
    public static final int rl_dead_date = 0x7f090434;
    public static final int rl_delivered_order = 0x7f090435;
    public static final int rl_detail = 0x7f090436;
    public static final int rl_dialog = 0x7f090437;
    public static final int rl_dinwei = 0x7f090438;
    public static final int rl_earn_points = 0x7f090439;
    public static final int rl_edit = 0x7f09043a;
    public static final int rl_end_time = 0x7f09043b;
    public static final int rl_face_msg = 0x7f09043c;
    /**
     * The names rl_fen and rl_fen_ are distinct fields, one character apart. The shorter name,
     * being a prefix, gets the lower id: 0x7f09043d versus 0x7f09043e.
     */
    public static final int rl_fen = 0x7f09043d;
    public static final int rl_fen_ = 0x7f09043e;
    public static final int rl_first_image = 0x7f09043f;
    public static final int rl_fix = 0x7f090440;
    public static final int rl_gone = 0x7f090441;
    public static final int rl_hetong = 0x7f090442;
    public static final int rl_hetong_father = 0x7f090443;
    public static final int rl_house = 0x7f090444;
    public static final int rl_item = 0x7f090445;
    public static final int rl_jump = 0x7f090446;
    public static final int rl_left_icon = 0x7f090447;
    public static final int rl_like = 0x7f090448;
    public static final int rl_location_no = 0x7f090449;
    public static final int rl_logo = 0x7f09044a;
    public static final int rl_main = 0x7f09044b;
    public static final int rl_menth_income = 0x7f09044c;
    public static final int rl_move_date = 0x7f09044d;
    public static final int rl_move_detail = 0x7f09044e;
    public static final int rl_move_in = 0x7f09044f;
    public static final int rl_move_out = 0x7f090450;
    public static final int rl_move_single = 0x7f090451;
    public static final int rl_move_type = 0x7f090452;
    public static final int rl_notice = 0x7f090453;
    public static final int rl_outside = 0x7f090454;
    public static final int rl_owner_id_number = 0x7f090455;
    public static final int rl_owner_name = 0x7f090456;
    public static final int rl_owner_result = 0x7f090457;
    public static final int rl_owner_time = 0x7f090458;
    public static final int rl_ownership = 0x7f090459;
    public static final int rl_parent = 0x7f09045a;
    public static final int rl_park_type = 0x7f09045b;
    public static final int rl_parking_pic = 0x7f09045c;
    public static final int rl_pass_things = 0x7f09045d;
    public static final int rl_personal_center = 0x7f09045e;
    public static final int rl_photo = 0x7f09045f;
    public static final int rl_picture_title = 0x7f090460;
    public static final int rl_refuse = 0x7f090461;
    public static final int rl_register_id_number = 0x7f090462;
    public static final int rl_register_name = 0x7f090463;
    public static final int rl_result = 0x7f090464;
    public static final int rl_room = 0x7f090465;
    public static final int rl_room_number = 0x7f090466;
    public static final int rl_served_order = 0x7f090467;
    public static final int rl_setting = 0x7f090468;
    public static final int rl_shenfenzheng = 0x7f090469;
    public static final int rl_sign_in = 0x7f09046a;
    public static final int rl_sign_in_item_parent_bg = 0x7f09046b;
    public static final int rl_sign_in_item_score_bg = 0x7f09046c;
    public static final int rl_splash = 0x7f09046d;
    public static final int rl_start_time = 0x7f09046e;
    public static final int rl_tel = 0x7f09046f;
    public static final int rl_time = 0x7f090470;
    public static final int rl_title = 0x7f090471;
    public static final int rl_top = 0x7f090472;
    public static final int rl_total = 0x7f090473;
    public static final int rl_wx = 0x7f090474;
    public static final int rl_xiaoqu = 0x7f090475;
    public static final int rootView = 0x7f090476;
    public static final int rotate_scroll_wheel = 0x7f090477;
    public static final int roundIndicator = 0x7f090478;
    /**
     * The three route_ names are ordered bluetooth, earpiece, speaker, at 0x7f090479 to
     * 0x7f09047b.
     */
    public static final int route_bluetooth = 0x7f090479;
    public static final int route_earpiece = 0x7f09047a;
    public static final int route_speaker = 0x7f09047b;
    /**
     * This blank final is assigned 0x7f09047c in the static block, after route_speaker (0x47b) and
     * before the rv_ names that start at 0x7f09047d.
     */
    public static final int rv;
    /**
     * This starts 25 rv_ names, 0x7f09047d to 0x7f090495. Among them only rv_data is set in the
     * static block.
     */
    public static final int rv_announcement = 0x7f09047d;
    public static final int rv_bg = 0x7f09047e;
    public static final int rv_bill = 0x7f09047f;
    public static final int rv_bill_item_detail = 0x7f090480;
    public static final int rv_comments = 0x7f090481;
    /**
     * This blank final is assigned 0x7f090482 in the static block, between rv_comments (0x481) and
     * rv_designer_list (0x483).
     */
    public static final int rv_data;
    public static final int rv_designer_list = 0x7f090483;
    public static final int rv_detil = 0x7f090484;
    public static final int rv_estate = 0x7f090485;
    public static final int rv_favorite = 0x7f090486;
    public static final int rv_guide_list = 0x7f090487;
    public static final int rv_hetong = 0x7f090488;
    public static final int rv_his = 0x7f090489;
    public static final int rv_history = 0x7f09048a;
    public static final int rv_info = 0x7f09048b;
    public static final int rv_iv = 0x7f09048c;
    public static final int rv_list = 0x7f09048d;
    public static final int rv_menu = 0x7f09048e;
    public static final int rv_notice = 0x7f09048f;
    public static final int rv_open_door = 0x7f090490;
    public static final int rv_pay_detail = 0x7f090491;
    public static final int rv_pay_history = 0x7f090492;
    public static final int rv_style_list = 0x7f090493;
    public static final int rv_topbar = 0x7f090494;
    public static final int rv_video = 0x7f090495;
    public static final int sLayout_content = 0x7f090496;
    public static final int save = 0x7f090497;
    public static final int save_image_matrix = 0x7f090498;
    public static final int save_non_transition_alpha = 0x7f090499;
    public static final int save_scale_type = 0x7f09049a;
    public static final int sb_progress = 0x7f09049b;
    public static final int sc_bg = 0x7f09049c;
    public static final int scale_scroll_wheel = 0x7f09049d;
    public static final int screen = 0x7f09049e;
    public static final int scroll = 0x7f09049f;
    public static final int scrollIndicatorDown = 0x7f0904a0;
    public static final int scrollIndicatorUp = 0x7f0904a1;
    public static final int scrollView = 0x7f0904a2;
    public static final int scroll_view = 0x7f0904a3;
    public static final int scrollable = 0x7f0904a4;
    /**
     * This starts 15 names with the sdl__ prefix, from 0x7f0904a5 to 0x7f0904b3.
     */
    public static final int sdl__button_panel = 0x7f0904a5;
    public static final int sdl__content = 0x7f0904a6;
    public static final int sdl__contentPanel = 0x7f0904a7;
    public static final int sdl__custom = 0x7f0904a8;
    public static final int sdl__customPanel = 0x7f0904a9;
    public static final int sdl__datepicker = 0x7f0904aa;
    public static final int sdl__listview = 0x7f0904ab;
    public static final int sdl__message = 0x7f0904ac;
    public static final int sdl__negative_button = 0x7f0904ad;
    public static final int sdl__neutral_button = 0x7f0904ae;
    public static final int sdl__positive_button = 0x7f0904af;
    public static final int sdl__progress = 0x7f0904b0;
    public static final int sdl__progressPanel = 0x7f0904b1;
    public static final int sdl__title = 0x7f0904b2;
    public static final int sdl__titleDivider = 0x7f0904b3;
    /**
     * The ten search_ names span 0x7f0904b4 to 0x7f0904bd.
     */
    public static final int search_badge = 0x7f0904b4;
    public static final int search_bar = 0x7f0904b5;
    public static final int search_button = 0x7f0904b6;
    public static final int search_close_btn = 0x7f0904b7;
    public static final int search_edit_frame = 0x7f0904b8;
    public static final int search_go_btn = 0x7f0904b9;
    public static final int search_mag_icon = 0x7f0904ba;
    public static final int search_plate = 0x7f0904bb;
    public static final int search_src_text = 0x7f0904bc;
    public static final int search_voice_btn = 0x7f0904bd;
    public static final int second = 0x7f0904be;
    public static final int seekBar = 0x7f0904bf;
    public static final int select_bar_layout = 0x7f0904c0;
    public static final int select_dialog_listview = 0x7f0904c1;
    /**
     * For suffixes 100 to 109, 200 to 209 and 300 to 309, the id is 0x7f0904c2 + 10(H-1) + K,
     * where H is the hundreds digit and K the last digit. For example, select_num_205_tv is
     * 0x7f0904c2 + 10 + 5 = 0x7f0904d1. The 400 series stops at 406, which is 0x7f0904c2 + 30 + 6
     * = 0x7f0904e6.
     */
    public static final int select_num_100_tv = 0x7f0904c2;
    public static final int select_num_101_tv = 0x7f0904c3;
    public static final int select_num_102_tv = 0x7f0904c4;
    public static final int select_num_103_tv = 0x7f0904c5;
    public static final int select_num_104_tv = 0x7f0904c6;
    public static final int select_num_105_tv = 0x7f0904c7;
    public static final int select_num_106_tv = 0x7f0904c8;
    public static final int select_num_107_tv = 0x7f0904c9;
    public static final int select_num_108_tv = 0x7f0904ca;
    public static final int select_num_109_tv = 0x7f0904cb;
    public static final int select_num_200_tv = 0x7f0904cc;
    public static final int select_num_201_tv = 0x7f0904cd;
    public static final int select_num_202_tv = 0x7f0904ce;
    public static final int select_num_203_tv = 0x7f0904cf;
    public static final int select_num_204_tv = 0x7f0904d0;
    public static final int select_num_205_tv = 0x7f0904d1;
    public static final int select_num_206_tv = 0x7f0904d2;
    public static final int select_num_207_tv = 0x7f0904d3;
    public static final int select_num_208_tv = 0x7f0904d4;
    public static final int select_num_209_tv = 0x7f0904d5;
    public static final int select_num_300_tv = 0x7f0904d6;
    public static final int select_num_301_tv = 0x7f0904d7;
    public static final int select_num_302_tv = 0x7f0904d8;
    public static final int select_num_303_tv = 0x7f0904d9;
    public static final int select_num_304_tv = 0x7f0904da;
    public static final int select_num_305_tv = 0x7f0904db;
    public static final int select_num_306_tv = 0x7f0904dc;
    public static final int select_num_307_tv = 0x7f0904dd;
    public static final int select_num_308_tv = 0x7f0904de;
    public static final int select_num_309_tv = 0x7f0904df;
    public static final int select_num_400_tv = 0x7f0904e0;
    public static final int select_num_401_tv = 0x7f0904e1;
    public static final int select_num_402_tv = 0x7f0904e2;
    public static final int select_num_403_tv = 0x7f0904e3;
    public static final int select_num_404_tv = 0x7f0904e4;
    public static final int select_num_405_tv = 0x7f0904e5;
    public static final int select_num_406_tv = 0x7f0904e6;
    /**
     * This comes right after select_num_406_tv at 0x7f0904e7, since a digit sorts before 'd'. The
     * province names start at 0x7f0904e8 because 'n' precedes 'p'.
     */
    public static final int select_num_delete_tv = 0x7f0904e7;
    /**
     * This name, suffix 110, precedes the one with suffix 11 because at the character after "11",
     * '0' (0x30) sorts before '_' (0x5F). So select_province_110_tv is 0x7f0904e8 and
     * select_province_11_tv is 0x7f0904e9.
     */
    public static final int select_province_110_tv = 0x7f0904e8;
    public static final int select_province_11_tv = 0x7f0904e9;
    public static final int select_province_12_tv = 0x7f0904ea;
    public static final int select_province_13_tv = 0x7f0904eb;
    public static final int select_province_14_tv = 0x7f0904ec;
    public static final int select_province_15_tv = 0x7f0904ed;
    public static final int select_province_16_tv = 0x7f0904ee;
    public static final int select_province_17_tv = 0x7f0904ef;
    public static final int select_province_18_tv = 0x7f0904f0;
    public static final int select_province_19_tv = 0x7f0904f1;
    public static final int select_province_20_tv = 0x7f0904f2;
    /**
     * This is the same effect as with 110 and 11: suffix 210 is 0x7f0904f3, just ahead of suffix
     * 21 at 0x7f0904f4, and both follow suffix 20 at 0x7f0904f2.
     */
    public static final int select_province_210_tv = 0x7f0904f3;
    public static final int select_province_21_tv = 0x7f0904f4;
    public static final int select_province_22_tv = 0x7f0904f5;
    public static final int select_province_23_tv = 0x7f0904f6;
    public static final int select_province_24_tv = 0x7f0904f7;
    public static final int select_province_25_tv = 0x7f0904f8;
    public static final int select_province_26_tv = 0x7f0904f9;
    public static final int select_province_27_tv = 0x7f0904fa;
    public static final int select_province_28_tv = 0x7f0904fb;
    public static final int select_province_29_tv = 0x7f0904fc;
    /**
     * The suffix names jump from 29 to 31 while the ids stay consecutive, 0x7f0904fc then
     * 0x7f0904fd. So a suffix cannot be turned into an id by arithmetic.
     */
    public static final int select_province_31_tv = 0x7f0904fd;
    public static final int select_province_32_tv = 0x7f0904fe;
    public static final int select_province_33_tv = 0x7f0904ff;
    public static final int select_province_34_tv = 0x7f090500;
    public static final int select_province_35_tv = 0x7f090501;
    public static final int select_province_36_tv = 0x7f090502;
    public static final int select_province_37_tv = 0x7f090503;
    public static final int select_province_38_tv = 0x7f090504;
    /**
     * The names jump again from suffix 38 to 41 with no id skipped: 0x7f090504 is followed by
     * 0x7f090505.
     */
    public static final int select_province_41_tv = 0x7f090505;
    public static final int select_province_42_tv = 0x7f090506;
    public static final int select_province_43_tv = 0x7f090507;
    /**
     * This closes the province names at 0x7f090508, after suffix 43 at 0x7f090507, since 'd' sorts
     * after every digit.
     */
    public static final int select_province_delete_tv = 0x7f090508;
    public static final int selected = 0x7f090509;
    public static final int server_search = 0x7f09050a;
    public static final int shadowLayout = 0x7f09050b;
    public static final int shen_fen_zheng = 0x7f09050c;
    public static final int shengshiqu = 0x7f09050d;
    public static final int shortcut = 0x7f09050e;
    public static final int show = 0x7f09050f;
    public static final int showCustom = 0x7f090510;
    public static final int showHome = 0x7f090511;
    public static final int showTitle = 0x7f090512;
    public static final int show_iv = 0x7f090513;
    public static final int show_tv = 0x7f090514;
    public static final int side_letter_bar = 0x7f090515;
    public static final int sign_in_view = 0x7f090516;
    public static final int sl_parent = 0x7f090517;
    public static final int smallLabel = 0x7f090518;
    public static final int small_btn = 0x7f090519;
    public static final int smallicon = 0x7f09051a;
    public static final int smart_refresh_layout = 0x7f09051b;
    public static final int sn_num = 0x7f09051c;
    public static final int snackbar_action = 0x7f09051d;
    public static final int snackbar_text = 0x7f09051e;
    public static final int snap = 0x7f09051f;
    public static final int snapMargins = 0x7f090520;
    public static final int space_recommond = 0x7f090521;
    public static final int spacer = 0x7f090522;
    public static final int speaker = 0x7f090523;
    public static final int split_action_bar = 0x7f090524;
    public static final int spread = 0x7f090525;
    public static final int spread_inside = 0x7f090526;
    public static final int src_atop = 0x7f090527;
    public static final int src_in = 0x7f090528;
    public static final int src_over = 0x7f090529;
    public static final int srl_bill = 0x7f09052a;
    /**
     * This blank final gets 0x7f09052b from the static block, between srl_bill (0x52a) and
     * srl_pay_history (0x52c).
     */
    public static final int srl_house;
    public static final int srl_pay_history = 0x7f09052c;
    /**
     * This blank final gets 0x7f09052d from the static block, after srl_pay_history (0x52c) and
     * before standard (0x52e).
     */
    public static final int srl_search;
    public static final int standard = 0x7f09052e;
    public static final int start = 0x7f09052f;
    public static final int state_aspect_ratio = 0x7f090530;
    public static final int state_rotate = 0x7f090531;
    public static final int state_scale = 0x7f090532;
    public static final int status_bar_latest_event_content = 0x7f090533;
    public static final int statusbarutil_fake_status_bar_view = 0x7f090534;
    public static final int statusbarutil_translucent_view = 0x7f090535;
    public static final int stretch = 0x7f090536;
    /**
     * The names strut, strut2 and strut3 are 0x7f090537 to 0x7f090539. No strut1 exists, so strutN
     * is not 0x7f090536 + N.
     */
    public static final int strut = 0x7f090537;
    public static final int strut2 = 0x7f090538;
    public static final int strut3 = 0x7f090539;
    public static final int style_recommond = 0x7f09053a;
    public static final int submenuarrow = 0x7f09053b;
    public static final int submit = 0x7f09053c;
    public static final int submit_area = 0x7f09053d;
    public static final int surfaceview = 0x7f09053e;
    public static final int sv_content = 0x7f09053f;
    public static final int sv_move_pass = 0x7f090540;
    public static final int switchView = 0x7f090541;
    public static final int sync_contacts = 0x7f090542;
    public static final int sync_query = 0x7f090543;
    public static final int t_name = 0x7f090544;
    public static final int tab = 0x7f090545;
    public static final int tabMode = 0x7f090546;
    public static final int tab_favorite = 0x7f090547;
    public static final int tab_favorite_top = 0x7f090548;
    public static final int tablelayout = 0x7f090549;
    /**
     * The eight tag_ names occupy 0x7f09054a to 0x7f090551.
     */
    public static final int tag_accessibility_actions = 0x7f09054a;
    public static final int tag_accessibility_clickable_spans = 0x7f09054b;
    public static final int tag_accessibility_heading = 0x7f09054c;
    public static final int tag_accessibility_pane_title = 0x7f09054d;
    public static final int tag_screen_reader_focusable = 0x7f09054e;
    public static final int tag_transition_group = 0x7f09054f;
    public static final int tag_unhandled_key_event_manager = 0x7f090550;
    public static final int tag_unhandled_key_listeners = 0x7f090551;
    public static final int text = 0x7f090552;
    public static final int text2 = 0x7f090553;
    public static final int textSpacerNoButtons = 0x7f090554;
    public static final int textSpacerNoTitle = 0x7f090555;
    public static final int textStart = 0x7f090556;
    public static final int text_input_password_toggle = 0x7f090557;
    public static final int text_nlp_start = 0x7f090558;
    public static final int text_view_rotate = 0x7f090559;
    public static final int text_view_scale = 0x7f09055a;
    public static final int textinput_counter = 0x7f09055b;
    public static final int textinput_error = 0x7f09055c;
    public static final int textinput_helper_text = 0x7f09055d;
    public static final int texture_view = 0x7f09055e;
    /**
     * Here time is 0x7f09055f, and time_tv (0x560) sorts before timepicker (0x561) because '_'
     * precedes 'p'.
     */
    public static final int time = 0x7f09055f;
    public static final int time_tv = 0x7f090560;
    public static final int timepicker = 0x7f090561;
    /**
     * Six names share the title stem, ordered title, title1, title2, titleDividerNoCustom,
     * titleView, title_container. That is digits, then uppercase 'D' before 'V', then underscore,
     * giving 0x7f090562 to 0x7f090567.
     */
    public static final int title = 0x7f090562;
    public static final int title1 = 0x7f090563;
    public static final int title2 = 0x7f090564;
    public static final int titleDividerNoCustom = 0x7f090565;
    public static final int titleView = 0x7f090566;
    public static final int title_container = 0x7f090567;
    public static final int title_layout = 0x7f090568;
    public static final int title_template = 0x7f090569;
    public static final int toggle_open_close = 0x7f09056a;
    public static final int toolbar = 0x7f09056b;
    public static final int toolbar_bluetooth = 0x7f09056c;
    public static final int toolbar_bluetooth_setting = 0x7f09056d;
    public static final int toolbar_title = 0x7f09056e;
    /**
     * This lowercase id is separate from TOP at 0x7f090013.
     */
    public static final int top = 0x7f09056f;
    public static final int topLayout = 0x7f090570;
    public static final int topPanel = 0x7f090571;
    public static final int top_bar = 0x7f090572;
    public static final int top_bg = 0x7f090573;
    public static final int touch_outside = 0x7f090574;
    public static final int tr_audit_charge = 0x7f090575;
    public static final int tr_audit_director = 0x7f090576;
    public static final int tr_audit_manager = 0x7f090577;
    public static final int transfer = 0x7f090578;
    public static final int transition_current_scene = 0x7f090579;
    public static final int transition_layout_save = 0x7f09057a;
    public static final int transition_position = 0x7f09057b;
    public static final int transition_scene_layoutid_cache = 0x7f09057c;
    public static final int transition_transform = 0x7f09057d;
    public static final int ts_notice = 0x7f09057e;
    /**
     * The four names before the tv_ block are tv, tv1, tvRichpushTitle and tvTitle, at 0x7f09057f
     * to 0x7f090582. Digits precede uppercase, 'R' precedes 'T', and '_' comes after all of them.
     */
    public static final int tv = 0x7f09057f;
    public static final int tv1 = 0x7f090580;
    public static final int tvRichpushTitle = 0x7f090581;
    public static final int tvTitle = 0x7f090582;
    /**
     * This starts 505 tv_ names, 0x7f090583 to 0x7f09077b. It is the longest run here. 26 of its
     * fields are blank finals set in the static block, so each tv_ use in a switch must be checked
     * against that list.
     */
    public static final int tv_1 = 0x7f090583;
    public static final int tv_1_birth = 0x7f090584;
    public static final int tv_2 = 0x7f090585;
    public static final int tv_2_act = 0x7f090586;
    /**
     * The names with the tv_2 stem are ordered tv_2, tv_2_act, tv_2_birth, tv_2delete, at
     * 0x7f090585 to 0x7f090588. The underscore forms come before 'd', and tv_3 resumes at
     * 0x7f090589.
     */
    public static final int tv_2_birth = 0x7f090587;
    public static final int tv_2delete = 0x7f090588;
    public static final int tv_3 = 0x7f090589;
    public static final int tv_3_birth = 0x7f09058a;
    public static final int tv_3delete = 0x7f09058b;
    public static final int tv_4_birth = 0x7f09058c;
    public static final int tv_4delete = 0x7f09058d;
    public static final int tv_5_birth = 0x7f09058e;
    public static final int tv_5delete = 0x7f09058f;
    public static final int tv_PlayPause = 0x7f090590;
    public static final int tv_Quit = 0x7f090591;
    public static final int tv_Stop = 0x7f090592;
    public static final int tv_about_us = 0x7f090593;
    public static final int tv_activity_particulars = 0x7f090594;
    public static final int tv_activity_title = 0x7f090595;
    public static final int tv_add = 0x7f090596;
    public static final int tv_addMatter = 0x7f090597;
    public static final int tv_add_car = 0x7f090598;
    public static final int tv_add_child = 0x7f090599;
    public static final int tv_add_parking = 0x7f09059a;
    public static final int tv_address_select = 0x7f09059b;
    public static final int tv_afterSales_orderNum = 0x7f09059c;
    public static final int tv_agree = 0x7f09059d;
    public static final int tv_agreement_agree = 0x7f09059e;
    public static final int tv_agreement_refuse = 0x7f09059f;
    public static final int tv_album = 0x7f0905a0;
    public static final int tv_animal_heat = 0x7f0905a1;
    public static final int tv_announcement_content = 0x7f0905a2;
    public static final int tv_announcement_time = 0x7f0905a3;
    public static final int tv_announcement_title = 0x7f0905a4;
    public static final int tv_app_name = 0x7f0905a5;
    public static final int tv_apply_go = 0x7f0905a6;
    public static final int tv_appointmentTime = 0x7f0905a7;
    public static final int tv_area = 0x7f0905a8;
    public static final int tv_arrow = 0x7f0905a9;
    public static final int tv_ask = 0x7f0905aa;
    public static final int tv_association = 0x7f0905ab;
    public static final int tv_audit_Time = 0x7f0905ac;
    public static final int tv_audit_charge = 0x7f0905ad;
    public static final int tv_audit_director = 0x7f0905ae;
    public static final int tv_audit_manager = 0x7f0905af;
    public static final int tv_audit_member = 0x7f0905b0;
    public static final int tv_audit_name = 0x7f0905b1;
    public static final int tv_audit_reason = 0x7f0905b2;
    public static final int tv_audit_stage = 0x7f0905b3;
    public static final int tv_audit_start = 0x7f0905b4;
    public static final int tv_audit_state = 0x7f0905b5;
    public static final int tv_audit_status = 0x7f0905b6;
    public static final int tv_audit_time = 0x7f0905b7;
    /**
     * This field and tv_back_home are blank finals that the static block sets to 0x7f0905b8 and
     * 0x7f0905b9. They fall between tv_audit_time (0x5b7) and the constant tv_back_main (0x5ba).
     */
    public static final int tv_back_addfee;
    public static final int tv_back_home;
    public static final int tv_back_main = 0x7f0905ba;
    public static final int tv_birth_control_status_select = 0x7f0905bb;
    public static final int tv_buildNo = 0x7f0905bc;
    public static final int tv_cache = 0x7f0905bd;
    /**
     * This blank final receives 0x7f0905be in the static block. Its extension tv_cancel_Audit
     * (0x5bf) and the separate tv_cancle (0x5c0) are constants.
     */
    public static final int tv_cancel;
    public static final int tv_cancel_Audit = 0x7f0905bf;
    public static final int tv_cancle = 0x7f0905c0;
    public static final int tv_carNo = 0x7f0905c1;
    public static final int tv_car_apply = 0x7f0905c2;
    public static final int tv_car_in_or_out = 0x7f0905c3;
    public static final int tv_car_num = 0x7f0905c4;
    public static final int tv_car_number = 0x7f0905c5;
    public static final int tv_car_owner_state = 0x7f0905c6;
    public static final int tv_car_parkingId = 0x7f0905c7;
    public static final int tv_car_position = 0x7f0905c8;
    public static final int tv_card_no = 0x7f0905c9;
    public static final int tv_card_type = 0x7f0905ca;
    public static final int tv_cardbag = 0x7f0905cb;
    public static final int tv_census_name = 0x7f0905cc;
    public static final int tv_center = 0x7f0905cd;
    public static final int tv_certificate_number = 0x7f0905ce;
    public static final int tv_certify_type = 0x7f0905cf;
    public static final int tv_change = 0x7f0905d0;
    public static final int tv_change_carNo = 0x7f0905d1;
    public static final int tv_channel_address = 0x7f0905d2;
    public static final int tv_chanquan_type = 0x7f0905d3;
    public static final int tv_char_count = 0x7f0905d4;
    public static final int tv_charge_rule = 0x7f0905d5;
    public static final int tv_check_record = 0x7f0905d6;
    public static final int tv_chips1 = 0x7f0905d7;
    public static final int tv_chips2 = 0x7f0905d8;
    public static final int tv_chips3 = 0x7f0905d9;
    public static final int tv_city_name = 0x7f0905da;
    public static final int tv_click_open = 0x7f0905db;
    /**
     * The four tv_codeN names are 0x7f0905db + N for N from 1 to 4.
     */
    public static final int tv_code1 = 0x7f0905dc;
    public static final int tv_code2 = 0x7f0905dd;
    public static final int tv_code3 = 0x7f0905de;
    public static final int tv_code4 = 0x7f0905df;
    public static final int tv_collect = 0x7f0905e0;
    public static final int tv_comment = 0x7f0905e1;
    public static final int tv_comment_cancel = 0x7f0905e2;
    public static final int tv_comment_content = 0x7f0905e3;
    public static final int tv_comment_name = 0x7f0905e4;
    public static final int tv_comment_submit = 0x7f0905e5;
    public static final int tv_comment_time = 0x7f0905e6;
    public static final int tv_commondity_more = 0x7f0905e7;
    public static final int tv_communityFunny_more = 0x7f0905e8;
    public static final int tv_communityLife_more = 0x7f0905e9;
    public static final int tv_communityName = 0x7f0905ea;
    public static final int tv_community_name = 0x7f0905eb;
    public static final int tv_community_service_more = 0x7f0905ec;
    public static final int tv_concessional_price = 0x7f0905ed;
    public static final int tv_confirm = 0x7f0905ee;
    public static final int tv_confirmPay = 0x7f0905ef;
    public static final int tv_confirmShare = 0x7f0905f0;
    /**
     * This blank final gets 0x7f0905f1 from the static block, while tv_confirmPay is the constant
     * 0x7f0905ef. The two names are separate ids, and only tv_confirmPay qualifies as a switch
     * case label.
     */
    public static final int tv_confirm_pay;
    public static final int tv_contact_information = 0x7f0905f2;
    public static final int tv_content = 0x7f0905f3;
    public static final int tv_content_more = 0x7f0905f4;
    public static final int tv_continue_chips1 = 0x7f0905f5;
    public static final int tv_continue_chips2 = 0x7f0905f6;
    public static final int tv_contiune = 0x7f0905f7;
    public static final int tv_contraceptive_methods_select = 0x7f0905f8;
    public static final int tv_cost = 0x7f0905f9;
    public static final int tv_count = 0x7f0905fa;
    public static final int tv_count_down = 0x7f0905fb;
    public static final int tv_coupon = 0x7f0905fc;
    public static final int tv_create_time = 0x7f0905fd;
    public static final int tv_currentTime = 0x7f0905fe;
    public static final int tv_current_point = 0x7f0905ff;
    public static final int tv_current_room = 0x7f090600;
    public static final int tv_customer = 0x7f090601;
    public static final int tv_customer_result = 0x7f090602;
    public static final int tv_customer_time = 0x7f090603;
    public static final int tv_daily_head = 0x7f090604;
    public static final int tv_daily_politics = 0x7f090605;
    public static final int tv_daily_time = 0x7f090606;
    public static final int tv_daily_type = 0x7f090607;
    public static final int tv_date = 0x7f090608;
    public static final int tv_dead_date = 0x7f090609;
    public static final int tv_default_plot = 0x7f09060a;
    public static final int tv_del = 0x7f09060b;
    public static final int tv_delete = 0x7f09060c;
    public static final int tv_delivered_orderNum = 0x7f09060d;
    public static final int tv_desc = 0x7f09060e;
    public static final int tv_designer_title = 0x7f09060f;
    public static final int tv_detail = 0x7f090610;
    public static final int tv_detail_month = 0x7f090611;
    public static final int tv_detail_name = 0x7f090612;
    public static final int tv_detail_price = 0x7f090613;
    public static final int tv_dinwei = 0x7f090614;
    public static final int tv_dinwei_title = 0x7f090615;
    public static final int tv_dispalay_name = 0x7f090616;
    public static final int tv_distance = 0x7f090617;
    public static final int tv_distribution = 0x7f090618;
    public static final int tv_distributionAmount = 0x7f090619;
    public static final int tv_document_num = 0x7f09061a;
    public static final int tv_document_type = 0x7f09061b;
    public static final int tv_door_bear_name = 0x7f09061c;
    public static final int tv_duration = 0x7f09061d;
    public static final int tv_during = 0x7f09061e;
    public static final int tv_earn_points = 0x7f09061f;
    public static final int tv_edit = 0x7f090620;
    public static final int tv_edutation_select = 0x7f090621;
    public static final int tv_employment_retirement_selector = 0x7f090622;
    public static final int tv_empty = 0x7f090623;
    public static final int tv_endTime = 0x7f090624;
    public static final int tv_end_time = 0x7f090625;
    public static final int tv_enrollCount = 0x7f090626;
    public static final int tv_entryTime = 0x7f090627;
    public static final int tv_event_type = 0x7f090628;
    public static final int tv_expireTime = 0x7f090629;
    public static final int tv_face_state = 0x7f09062a;
    public static final int tv_face_tip = 0x7f09062b;
    public static final int tv_false = 0x7f09062c;
    public static final int tv_familyCar = 0x7f09062d;
    public static final int tv_familyPark = 0x7f09062e;
    public static final int tv_fanli = 0x7f09062f;
    public static final int tv_fav_content_title = 0x7f090630;
    public static final int tv_fee_date = 0x7f090631;
    public static final int tv_fee_tip = 0x7f090632;
    public static final int tv_fertility_status_selector = 0x7f090633;
    public static final int tv_finish = 0x7f090634;
    public static final int tv_fix = 0x7f090635;
    public static final int tv_folder_name = 0x7f090636;
    public static final int tv_foot = 0x7f090637;
    public static final int tv_getCode = 0x7f090638;
    public static final int tv_goWeixin = 0x7f090639;
    /**
     * This blank final gets 0x7f09063a from the static block, between tv_goWeixin (0x639) and
     * tv_goto_agreement (0x63b), since 'W' precedes '_' and '_' precedes 't'.
     */
    public static final int tv_go_payment;
    public static final int tv_goto_agreement = 0x7f09063b;
    public static final int tv_goto_main = 0x7f09063c;
    public static final int tv_goto_parkMain = 0x7f09063d;
    public static final int tv_guide_more = 0x7f09063e;
    public static final int tv_guide_title = 0x7f09063f;
    public static final int tv_handler = 0x7f090640;
    public static final int tv_handlerTime = 0x7f090641;
    public static final int tv_handler_result = 0x7f090642;
    public static final int tv_handler_result_title = 0x7f090643;
    public static final int tv_health_more = 0x7f090644;
    public static final int tv_hot_city_name = 0x7f090645;
    public static final int tv_houseName = 0x7f090646;
    public static final int tv_house_device_type = 0x7f090647;
    public static final int tv_house_name = 0x7f090648;
    public static final int tv_house_name_tip = 0x7f090649;
    public static final int tv_house_register_select = 0x7f09064a;
    public static final int tv_idType = 0x7f09064b;
    public static final int tv_id_type = 0x7f09064c;
    public static final int tv_id_type_tip = 0x7f09064d;
    public static final int tv_img_num = 0x7f09064e;
    public static final int tv_in_out_his = 0x7f09064f;
    public static final int tv_in_time = 0x7f090650;
    public static final int tv_info = 0x7f090651;
    public static final int tv_invite_tip = 0x7f090652;
    public static final int tv_invite_type = 0x7f090653;
    public static final int tv_invoice = 0x7f090654;
    public static final int tv_isGif = 0x7f090655;
    public static final int tv_isSelf = 0x7f090656;
    public static final int tv_isShare = 0x7f090657;
    public static final int tv_isTalker = 0x7f090658;
    public static final int tv_is_name = 0x7f090659;
    public static final int tv_item_city_listview_letter = 0x7f09065a;
    public static final int tv_item_city_listview_name = 0x7f09065b;
    public static final int tv_item_result_listview_name = 0x7f09065c;
    public static final int tv_item_sign_in = 0x7f09065d;
    public static final int tv_key = 0x7f09065e;
    public static final int tv_last_menstruation_selctor = 0x7f09065f;
    public static final int tv_law = 0x7f090660;
    public static final int tv_letter_overlay = 0x7f090661;
    public static final int tv_limit_num = 0x7f090662;
    public static final int tv_limit_time = 0x7f090663;
    public static final int tv_load_dialog = 0x7f090664;
    public static final int tv_located_city = 0x7f090665;
    public static final int tv_location = 0x7f090666;
    public static final int tv_log_out = 0x7f090667;
    public static final int tv_login_name = 0x7f090668;
    public static final int tv_long_chart = 0x7f090669;
    /**
     * The names tv_man_N_child are 0x7f09066a + N for N from 1 to 5, with the bare tv_man at
     * 0x7f09066a.
     */
    public static final int tv_man = 0x7f09066a;
    public static final int tv_man_1_child = 0x7f09066b;
    public static final int tv_man_2_child = 0x7f09066c;
    public static final int tv_man_3_child = 0x7f09066d;
    public static final int tv_man_4_child = 0x7f09066e;
    public static final int tv_man_5_child = 0x7f09066f;
    public static final int tv_marital_status_select = 0x7f090670;
    public static final int tv_marriage_change_select = 0x7f090671;
    public static final int tv_matter_desc = 0x7f090672;
    public static final int tv_matter_time = 0x7f090673;
    public static final int tv_memberType = 0x7f090674;
    public static final int tv_member_manager = 0x7f090675;
    public static final int tv_menth_income = 0x7f090676;
    public static final int tv_menu_title = 0x7f090677;
    public static final int tv_message = 0x7f090678;
    public static final int tv_message_content = 0x7f090679;
    public static final int tv_message_go = 0x7f09067a;
    public static final int tv_message_title = 0x7f09067b;
    public static final int tv_mobile = 0x7f09067c;
    public static final int tv_money = 0x7f09067d;
    public static final int tv_money_label = 0x7f09067e;
    public static final int tv_month = 0x7f09067f;
    public static final int tv_more = 0x7f090680;
    public static final int tv_move_date = 0x7f090681;
    public static final int tv_move_in = 0x7f090682;
    public static final int tv_move_name = 0x7f090683;
    public static final int tv_move_out = 0x7f090684;
    public static final int tv_move_type = 0x7f090685;
    public static final int tv_msg = 0x7f090686;
    public static final int tv_musicStatus = 0x7f090687;
    public static final int tv_musicTime = 0x7f090688;
    public static final int tv_musicTotal = 0x7f090689;
    public static final int tv_myCar = 0x7f09068a;
    public static final int tv_myCarNo = 0x7f09068b;
    public static final int tv_my_name = 0x7f09068c;
    public static final int tv_my_phone = 0x7f09068d;
    public static final int tv_my_profit = 0x7f09068e;
    /**
     * This blank final gets 0x7f09068f from the static block. It lies between tv_my_profit (0x68e)
     * and tv_myself (0x690) because '_' precedes 's'.
     */
    public static final int tv_my_tip;
    public static final int tv_myself = 0x7f090690;
    public static final int tv_name = 0x7f090691;
    public static final int tv_name1 = 0x7f090692;
    public static final int tv_nation_select = 0x7f090693;
    public static final int tv_nationality = 0x7f090694;
    public static final int tv_nationality_select = 0x7f090695;
    public static final int tv_nearest = 0x7f090696;
    /**
     * This field and its _2 and _3 forms are blank finals that the static block sets to
     * 0x7f090697, 0x7f090698 and 0x7f090699, in that order.
     */
    public static final int tv_need_pay;
    public static final int tv_need_pay_2;
    public static final int tv_need_pay_3;
    public static final int tv_new_version_name = 0x7f09069a;
    public static final int tv_new_version_tip = 0x7f09069b;
    public static final int tv_next_info = 0x7f09069c;
    public static final int tv_nick_name = 0x7f09069d;
    public static final int tv_no_data = 0x7f09069e;
    /**
     * This blank final gets 0x7f09069f from the static block, between tv_no_data (0x69e) and
     * tv_notice (0x6a0).
     */
    public static final int tv_not_pay;
    public static final int tv_notice = 0x7f0906a0;
    public static final int tv_notice_content1 = 0x7f0906a1;
    public static final int tv_notice_content2 = 0x7f0906a2;
    public static final int tv_notice_pass = 0x7f0906a3;
    /**
     * With the tv_num stem, the bare name is 0x7f0906a4 and tv_num2 to tv_num4 are 0x6a5 to 0x6a7.
     * After them come tv_num__ at 0x6a8 and the ten tv_num_N names.
     */
    public static final int tv_num = 0x7f0906a4;
    public static final int tv_num2 = 0x7f0906a5;
    public static final int tv_num3 = 0x7f0906a6;
    public static final int tv_num4 = 0x7f0906a7;
    public static final int tv_num__ = 0x7f0906a8;
    /**
     * The names tv_num_N are 0x7f0906a9 + N for N from 0 to 9. For example, tv_num_7 is
     * 0x7f0906b0.
     */
    public static final int tv_num_0 = 0x7f0906a9;
    public static final int tv_num_1 = 0x7f0906aa;
    public static final int tv_num_2 = 0x7f0906ab;
    public static final int tv_num_3 = 0x7f0906ac;
    public static final int tv_num_4 = 0x7f0906ad;
    public static final int tv_num_5 = 0x7f0906ae;
    public static final int tv_num_6 = 0x7f0906af;
    public static final int tv_num_7 = 0x7f0906b0;
    public static final int tv_num_8 = 0x7f0906b1;
    public static final int tv_num_9 = 0x7f0906b2;
    public static final int tv_number = 0x7f0906b3;
    public static final int tv_ok = 0x7f0906b4;
    /**
     * This blank final gets 0x7f0906b5 from the static block. Its counterpart tv_two is set to
     * 0x7f090755, 160 positions away, so the two are not adjacent ids.
     */
    public static final int tv_one;
    public static final int tv_open_door = 0x7f0906b6;
    public static final int tv_order_no = 0x7f0906b7;
    public static final int tv_other_city = 0x7f0906b8;
    public static final int tv_other_community = 0x7f0906b9;
    public static final int tv_other_service = 0x7f0906ba;
    public static final int tv_out_time = 0x7f0906bb;
    public static final int tv_owner = 0x7f0906bc;
    public static final int tv_owner_id_number = 0x7f0906bd;
    public static final int tv_owner_name = 0x7f0906be;
    public static final int tv_owner_result = 0x7f0906bf;
    public static final int tv_owner_time = 0x7f0906c0;
    public static final int tv_owner_type = 0x7f0906c1;
    public static final int tv_ownership = 0x7f0906c2;
    public static final int tv_park_location = 0x7f0906c3;
    public static final int tv_park_location_no = 0x7f0906c4;
    public static final int tv_park_location_title = 0x7f0906c5;
    public static final int tv_park_name = 0x7f0906c6;
    public static final int tv_park_no = 0x7f0906c7;
    public static final int tv_park_no_name = 0x7f0906c8;
    public static final int tv_park_state = 0x7f0906c9;
    public static final int tv_park_time = 0x7f0906ca;
    public static final int tv_park_type = 0x7f0906cb;
    public static final int tv_parking_floot = 0x7f0906cc;
    public static final int tv_parking_num = 0x7f0906cd;
    public static final int tv_parking_pic = 0x7f0906ce;
    public static final int tv_pass_things = 0x7f0906cf;
    public static final int tv_password = 0x7f0906d0;
    /**
     * This blank final is set to 0x7f0906d1 in the static block, as are tv_pay_success (0x6d4) and
     * tv_pay_tab (0x6d5). The two names between them, tv_pay_face_fee and tv_pay_state, are
     * constants.
     */
    public static final int tv_pay;
    public static final int tv_pay_face_fee = 0x7f0906d2;
    public static final int tv_pay_state = 0x7f0906d3;
    public static final int tv_pay_success;
    public static final int tv_pay_tab;
    public static final int tv_phone = 0x7f0906d6;
    /**
     * This blank final gets 0x7f0906d7 from the static block. It is unrelated to et_phone_num,
     * which is 0x7f090102.
     */
    public static final int tv_phone_num;
    public static final int tv_pic_title = 0x7f0906d8;
    /**
     * This blank final gets 0x7f0906d9 from the static block, between tv_pic_title (0x6d8) and
     * tv_point (0x6da).
     */
    public static final int tv_plateNumber;
    public static final int tv_point = 0x7f0906da;
    public static final int tv_points_exchange = 0x7f0906db;
    public static final int tv_political_outlook_selector = 0x7f0906dc;
    public static final int tv_politics = 0x7f0906dd;
    public static final int tv_pregnancy_status_select = 0x7f0906de;
    public static final int tv_present = 0x7f0906df;
    public static final int tv_price = 0x7f0906e0;
    public static final int tv_price_ = 0x7f0906e1;
    public static final int tv_problem_description = 0x7f0906e2;
    public static final int tv_profit_detail = 0x7f0906e3;
    public static final int tv_progress = 0x7f0906e4;
    public static final int tv_prompt = 0x7f0906e5;
    public static final int tv_pushMsg = 0x7f0906e6;
    public static final int tv_pushType = 0x7f0906e7;
    public static final int tv_reapply = 0x7f0906e8;
    public static final int tv_reason = 0x7f0906e9;
    public static final int tv_reason_plan_content = 0x7f0906ea;
    public static final int tv_reason_plan_title = 0x7f0906eb;
    public static final int tv_red = 0x7f0906ec;
    public static final int tv_refresh_dinwei = 0x7f0906ed;
    public static final int tv_refuse = 0x7f0906ee;
    public static final int tv_refuse_desc = 0x7f0906ef;
    public static final int tv_refuse_reson = 0x7f0906f0;
    public static final int tv_refuse_title = 0x7f0906f1;
    public static final int tv_register = 0x7f0906f2;
    public static final int tv_register_id_number = 0x7f0906f3;
    public static final int tv_register_name = 0x7f0906f4;
    public static final int tv_register_type = 0x7f0906f5;
    public static final int tv_relationship_selector = 0x7f0906f6;
    public static final int tv_rent = 0x7f0906f7;
    public static final int tv_rent_confirm = 0x7f0906f8;
    public static final int tv_rent_during = 0x7f0906f9;
    public static final int tv_rent_entryTime = 0x7f0906fa;
    public static final int tv_rent_leaveTime = 0x7f0906fb;
    public static final int tv_rent_location = 0x7f0906fc;
    public static final int tv_rent_parkTime = 0x7f0906fd;
    public static final int tv_rent_time = 0x7f0906fe;
    public static final int tv_residential_address_select = 0x7f0906ff;
    public static final int tv_result = 0x7f090700;
    public static final int tv_returned_overseas_select = 0x7f090701;
    public static final int tv_revoke_time = 0x7f090702;
    public static final int tv_right_btn = 0x7f090703;
    public static final int tv_right_unit = 0x7f090704;
    public static final int tv_role = 0x7f090705;
    public static final int tv_roof = 0x7f090706;
    /**
     * This blank final gets 0x7f090707 from the static block, while tv_room1, next, is the
     * constant 0x7f090708.
     */
    public static final int tv_room;
    public static final int tv_room1 = 0x7f090708;
    public static final int tv_room_name = 0x7f090709;
    public static final int tv_room_no = 0x7f09070a;
    public static final int tv_room_no_name = 0x7f09070b;
    public static final int tv_room_number = 0x7f09070c;
    public static final int tv_room_owner = 0x7f09070d;
    public static final int tv_room_owner_name = 0x7f09070e;
    public static final int tv_room_select = 0x7f09070f;
    public static final int tv_saleNum = 0x7f090710;
    public static final int tv_score = 0x7f090711;
    public static final int tv_selectCommunity = 0x7f090712;
    public static final int tv_select_room = 0x7f090713;
    public static final int tv_serve_btn = 0x7f090714;
    public static final int tv_served_orderNum = 0x7f090715;
    public static final int tv_service = 0x7f090716;
    public static final int tv_set_open_door = 0x7f090717;
    public static final int tv_sex = 0x7f090718;
    public static final int tv_share = 0x7f090719;
    public static final int tv_shareTime = 0x7f09071a;
    public static final int tv_share_location = 0x7f09071b;
    public static final int tv_shenfen = 0x7f09071c;
    public static final int tv_show_phone = 0x7f09071d;
    public static final int tv_sign = 0x7f09071e;
    public static final int tv_sign_in_item_score = 0x7f09071f;
    public static final int tv_sign_in_item_score_add = 0x7f090720;
    public static final int tv_sign_in_item_title = 0x7f090721;
    public static final int tv_sign_in_title = 0x7f090722;
    public static final int tv_space_ = 0x7f090723;
    public static final int tv_space_title = 0x7f090724;
    public static final int tv_speak_content = 0x7f090725;
    public static final int tv_speak_content_result = 0x7f090726;
    public static final int tv_stall_owner_state = 0x7f090727;
    public static final int tv_stall_text = 0x7f090728;
    public static final int tv_star = 0x7f090729;
    public static final int tv_star2 = 0x7f09072a;
    public static final int tv_startTime = 0x7f09072b;
    public static final int tv_start_time = 0x7f09072c;
    public static final int tv_start_update = 0x7f09072d;
    public static final int tv_state = 0x7f09072e;
    public static final int tv_state_desc = 0x7f09072f;
    public static final int tv_status = 0x7f090730;
    public static final int tv_status_title = 0x7f090731;
    public static final int tv_stay = 0x7f090732;
    public static final int tv_style_title = 0x7f090733;
    public static final int tv_submit = 0x7f090734;
    public static final int tv_succeed = 0x7f090735;
    public static final int tv_tag = 0x7f090736;
    public static final int tv_takePic_subTitle = 0x7f090737;
    public static final int tv_take_photo = 0x7f090738;
    public static final int tv_take_pic = 0x7f090739;
    public static final int tv_tel = 0x7f09073a;
    public static final int tv_tel_selector = 0x7f09073b;
    public static final int tv_temperature = 0x7f09073c;
    public static final int tv_tenant = 0x7f09073d;
    public static final int tv_text = 0x7f09073e;
    public static final int tv_tijiao = 0x7f09073f;
    public static final int tv_time = 0x7f090740;
    public static final int tv_time1 = 0x7f090741;
    public static final int tv_time_joining_selector = 0x7f090742;
    /**
     * This field and its _2 and _3 forms are blank finals set to 0x7f090743 to 0x7f090745. The
     * plural tv_tips that follows is a constant at 0x7f090746.
     */
    public static final int tv_tip;
    public static final int tv_tip_2;
    public static final int tv_tip_3;
    public static final int tv_tips = 0x7f090746;
    public static final int tv_title = 0x7f090747;
    public static final int tv_title1 = 0x7f090748;
    public static final int tv_title2 = 0x7f090749;
    public static final int tv_title_camera = 0x7f09074a;
    public static final int tv_title_hetong = 0x7f09074b;
    public static final int tv_title_icon = 0x7f09074c;
    public static final int tv_to_house = 0x7f09074d;
    public static final int tv_to_main = 0x7f09074e;
    /**
     * This field and its _2 and _3 forms are blank finals set to 0x7f09074f to 0x7f090751.
     * tv_total_jifen continues the declared constants at 0x7f090752.
     */
    public static final int tv_total_fee;
    public static final int tv_total_fee_2;
    public static final int tv_total_fee_3;
    public static final int tv_total_jifen = 0x7f090752;
    public static final int tv_total_price = 0x7f090753;
    public static final int tv_true = 0x7f090754;
    /**
     * This blank final gets 0x7f090755 from the static block, between tv_true (0x754) and tv_type
     * (0x756).
     */
    public static final int tv_two;
    public static final int tv_type = 0x7f090756;
    public static final int tv_typeName = 0x7f090757;
    public static final int tv_type_name = 0x7f090758;
    public static final int tv_unable = 0x7f090759;
    public static final int tv_unit_left = 0x7f09075a;
    public static final int tv_unit_name = 0x7f09075b;
    public static final int tv_urging = 0x7f09075c;
    public static final int tv_user_name = 0x7f09075d;
    public static final int tv_value = 0x7f09075e;
    public static final int tv_verifyCode = 0x7f09075f;
    public static final int tv_version = 0x7f090760;
    public static final int tv_version_name = 0x7f090761;
    public static final int tv_version_number = 0x7f090762;
    public static final int tv_veterans_select = 0x7f090763;
    public static final int tv_videoTime = 0x7f090764;
    public static final int tv_village = 0x7f090765;
    public static final int tv_village_item = 0x7f090766;
    public static final int tv_vip_distribution = 0x7f090767;
    public static final int tv_vip_level = 0x7f090768;
    public static final int tv_vip_score = 0x7f090769;
    public static final int tv_visit_date = 0x7f09076a;
    /**
     * This field and tv_visit_state_tip are blank finals given 0x7f09076b and 0x7f09076c. They are
     * bracketed by the constants tv_visit_date (0x76a) and tv_visit_time (0x76d).
     */
    public static final int tv_visit_state;
    public static final int tv_visit_state_tip;
    public static final int tv_visit_time = 0x7f09076d;
    public static final int tv_visitor = 0x7f09076e;
    public static final int tv_visitor_car = 0x7f09076f;
    public static final int tv_women = 0x7f090770;
    /**
     * The names tv_women_N_child are 0x7f090770 + N for N from 1 to 5, where the bare tv_women is
     * 0x7f090770.
     */
    public static final int tv_women_1_child = 0x7f090771;
    public static final int tv_women_2_child = 0x7f090772;
    public static final int tv_women_3_child = 0x7f090773;
    public static final int tv_women_4_child = 0x7f090774;
    public static final int tv_women_5_child = 0x7f090775;
    public static final int tv_wrong = 0x7f090776;
    public static final int tv_xiaoqu = 0x7f090777;
    public static final int tv_xing = 0x7f090778;
    public static final int tv_yes = 0x7f090779;
    public static final int tv_yip = 0x7f09077a;
    public static final int tv_yuan = 0x7f09077b;
    public static final int txt_cancel = 0x7f09077c;
    public static final int txt_msg = 0x7f09077d;
    public static final int txt_time_spent = 0x7f09077e;
    public static final int txt_title = 0x7f09077f;
    public static final int ucrop = 0x7f090780;
    public static final int ucrop_frame = 0x7f090781;
    public static final int ucrop_mulit_photobox = 0x7f090782;
    public static final int ucrop_photobox = 0x7f090783;
    public static final int unchecked = 0x7f090784;
    /**
     * This name precedes every underline_ name because at the sixth character '_' (0x5F) sorts
     * before 'l' (0x6C). So it is 0x7f090785 and underline_1_birth is 0x7f090786.
     */
    public static final int under_line = 0x7f090785;
    /**
     * This begins 40 underline_ names, 0x7f090786 to 0x7f0907ad. The numbered ones are
     * interleaved: number 1 has only birth and child, while numbers 2 to 5 each add a delete
     * entry.
     */
    public static final int underline_1_birth = 0x7f090786;
    public static final int underline_1_child = 0x7f090787;
    public static final int underline_2_birth = 0x7f090788;
    public static final int underline_2_child = 0x7f090789;
    /**
     * For N from 2 to 5, the names underline_N_birth, _child and _delete are three consecutive ids
     * starting at 0x7f090788 + 3(N-2). For example, underline_5_birth is 0x7f090791 and
     * underline_5_delete is 0x7f090793.
     */
    public static final int underline_2_delete = 0x7f09078a;
    public static final int underline_3_birth = 0x7f09078b;
    public static final int underline_3_child = 0x7f09078c;
    public static final int underline_3_delete = 0x7f09078d;
    public static final int underline_4_birth = 0x7f09078e;
    public static final int underline_4_child = 0x7f09078f;
    public static final int underline_4_delete = 0x7f090790;
    public static final int underline_5_birth = 0x7f090791;
    public static final int underline_5_child = 0x7f090792;
    public static final int underline_5_delete = 0x7f090793;
    public static final int underline_address = 0x7f090794;
    public static final int underline_birth_control_status = 0x7f090795;
    public static final int underline_contraceptive_methods = 0x7f090796;
    public static final int underline_edutation = 0x7f090797;
    public static final int underline_employer_name = 0x7f090798;
    public static final int underline_employment_retirement = 0x7f090799;
    public static final int underline_fertility_status = 0x7f09079a;
    public static final int underline_id_type = 0x7f09079b;
    public static final int underline_last_menstruation = 0x7f09079c;
    public static final int underline_location = 0x7f09079d;
    public static final int underline_marriage_change = 0x7f09079e;
    public static final int underline_name = 0x7f09079f;
    public static final int underline_names = 0x7f0907a0;
    public static final int underline_nationality = 0x7f0907a1;
    public static final int underline_only = 0x7f0907a2;
    public static final int underline_only_child = 0x7f0907a3;
    public static final int underline_phone = 0x7f0907a4;
    public static final int underline_political_outlook = 0x7f0907a5;
    public static final int underline_pregnancy_status = 0x7f0907a6;
    public static final int underline_relationship = 0x7f0907a7;
    public static final int underline_returned_overseas = 0x7f0907a8;
    public static final int underline_sex = 0x7f0907a9;
    public static final int underline_tel = 0x7f0907aa;
    public static final int underline_time_joining = 0x7f0907ab;
    public static final int underline_tv_nation = 0x7f0907ac;
    public static final int underline_veterans = 0x7f0907ad;
    public static final int uniform = 0x7f0907ae;
    public static final int unlabeled = 0x7f0907af;
    public static final int up = 0x7f0907b0;
    public static final int uploadBandwith = 0x7f0907b1;
    public static final int useLogo = 0x7f0907b2;
    /**
     * The name v21 sits between v2 and v3 because text comparison sees "v2" as its prefix. So v1,
     * v2, v21, v3 and v4 are 0x7f0907b3 to 0x7f0907b7.
     */
    public static final int v1 = 0x7f0907b3;
    public static final int v2 = 0x7f0907b4;
    public static final int v21 = 0x7f0907b5;
    public static final int v3 = 0x7f0907b6;
    public static final int v4 = 0x7f0907b7;
    public static final int v_audit_split = 0x7f0907b8;
    public static final int v_line = 0x7f0907b9;
    public static final int v_move = 0x7f0907ba;
    public static final int v_view = 0x7f0907bb;
    public static final int verification_tv = 0x7f0907bc;
    public static final int videoCaptureSurface = 0x7f0907bd;
    public static final int videoShowView = 0x7f0907be;
    public static final int videoSurface = 0x7f0907bf;
    public static final int video_frame = 0x7f0907c0;
    public static final int video_resolution = 0x7f0907c1;
    public static final int video_resolution_layout = 0x7f0907c2;
    public static final int video_view = 0x7f0907c3;
    public static final int view = 0x7f0907c4;
    public static final int viewPager = 0x7f0907c5;
    public static final int view_bottom = 0x7f0907c6;
    public static final int view_line = 0x7f0907c7;
    public static final int view_offset_helper = 0x7f0907c8;
    public static final int view_overlay = 0x7f0907c9;
    public static final int view_owner_type = 0x7f0907ca;
    public static final int view_pager = 0x7f0907cb;
    public static final int view_tree_lifecycle_owner = 0x7f0907cc;
    public static final int view_tree_saved_state_registry_owner = 0x7f0907cd;
    public static final int view_tree_view_model_store_owner = 0x7f0907ce;
    public static final int viewfinder_view = 0x7f0907cf;
    public static final int visibility = 0x7f0907d0;
    public static final int visible = 0x7f0907d1;
    public static final int visitor_car = 0x7f0907d2;
    public static final int visitor_ll = 0x7f0907d3;
    public static final int vp_communityFunny = 0x7f0907d4;
    public static final int vs_no_data = 0x7f0907d5;
    /**
     * This field and vs_visit_auth are blank finals set to 0x7f0907d6 and 0x7f0907d7. The constant
     * vs_no_data before them is 0x7f0907d5.
     */
    public static final int vs_qrCode;
    public static final int vs_visit_auth;
    public static final int weChat = 0x7f0907d8;
    /**
     * This blank final gets 0x7f0907d9 from the static block, between weChat (0x7d8) and wheelView
     * (0x7da).
     */
    public static final int webview;
    public static final int wheelView = 0x7f0907da;
    /**
     * The six wheel_ names are ordered by spelling, not by unit size (day, hour, min, month,
     * second, year), at 0x7f0907db to 0x7f0907e0.
     */
    public static final int wheel_day = 0x7f0907db;
    public static final int wheel_hour = 0x7f0907dc;
    public static final int wheel_min = 0x7f0907dd;
    public static final int wheel_month = 0x7f0907de;
    public static final int wheel_second = 0x7f0907df;
    public static final int wheel_year = 0x7f0907e0;
    public static final int withText = 0x7f0907e1;
    public static final int wrap = 0x7f0907e2;
    public static final int wrap_content = 0x7f0907e3;
    public static final int wrapper_controls = 0x7f0907e4;
    public static final int wrapper_reset_rotate = 0x7f0907e5;
    public static final int wrapper_rotate_by_angle = 0x7f0907e6;
    public static final int wrapper_states = 0x7f0907e7;
    public static final int wvPopwin = 0x7f0907e8;
    public static final int xbanner = 0x7f0907e9;
    public static final int xbanner_pointId = 0x7f0907ea;
    public static final int year = 0x7f0907eb;
    public static final int yes_btn = 0x7f0907ec;
    public static final int yes_submit = 0x7f0907ed;
    public static final int yes_update = 0x7f0907ee;
    public static final int yoho_menu = 0x7f0907ef;
    /**
     * This is the highest value in the class, 0x7f0907f0, at offset 2032 from ALT. Any id above
     * it, or below 0x7f090000, is not one of these fields.
     */
    public static final int zxingview = 0x7f0907f0;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // The block runs once, during initialization of ResIds, and assigns the 51 blank finals in
        // textual order. The JVM completes that initialization before any thread can read these
        // fields. Java requires each blank final to be assigned exactly once here: deleting a line
        // or assigning a field twice is a compile error.
        cl_community = 0x7f0900aa;
        cl_day_health = 0x7f0900ac;
        cl_fee_1 = 0x7f0900ad;
        cl_fee_2 = 0x7f0900ae;
        cl_fee_3 = 0x7f0900af;
        // This assignment only sets et_phone_num. The similarly named tv_phone_num receives its
        // own, different value further down the block.
        et_phone_num = 0x7f090102;
        et_search = 0x7f090108;
        fl_search_content = 0x7f090120;
        iv_choose_or_delete = 0x7f090201;
        iv_icon = 0x7f090211;
        ll_search = 0x7f090304;
        ll_state = 0x7f090310;
        pay_state = 0x7f090386;
        rb_wechat = 0x7f0903e3;
        rb_zfb = 0x7f0903e5;
        // These three assignments give consecutive values to recyclerView, recyclerView_my and
        // recyclerView_search, matching their declaration order.
        recyclerView = 0x7f0903fc;
        recyclerView_my = 0x7f0903fd;
        recyclerView_search = 0x7f0903fe;
        rv = 0x7f09047c;
        rv_data = 0x7f090482;
        srl_house = 0x7f09052b;
        srl_search = 0x7f09052d;
        // From here down to tv_visit_state_tip, the block assigns the 26 tv_ blank finals, from
        // 0x7f0905b8 up to 0x7f09076c.
        tv_back_addfee = 0x7f0905b8;
        tv_back_home = 0x7f0905b9;
        tv_cancel = 0x7f0905be;
        tv_confirm_pay = 0x7f0905f1;
        tv_go_payment = 0x7f09063a;
        tv_my_tip = 0x7f09068f;
        // The three need_pay values are consecutive, 0x697 to 0x699, so the suffixed forms are one
        // and two more than tv_need_pay.
        tv_need_pay = 0x7f090697;
        tv_need_pay_2 = 0x7f090698;
        tv_need_pay_3 = 0x7f090699;
        tv_not_pay = 0x7f09069f;
        tv_one = 0x7f0906b5;
        tv_pay = 0x7f0906d1;
        tv_pay_success = 0x7f0906d4;
        tv_pay_tab = 0x7f0906d5;
        tv_phone_num = 0x7f0906d7;
        tv_plateNumber = 0x7f0906d9;
        tv_room = 0x7f090707;
        tv_tip = 0x7f090743;
        tv_tip_2 = 0x7f090744;
        tv_tip_3 = 0x7f090745;
        // The three total_fee values are consecutive, 0x74f to 0x751, ending just before the
        // constant tv_total_jifen.
        tv_total_fee = 0x7f09074f;
        tv_total_fee_2 = 0x7f090750;
        tv_total_fee_3 = 0x7f090751;
        tv_two = 0x7f090755;
        tv_visit_state = 0x7f09076b;
        tv_visit_state_tip = 0x7f09076c;
        // These two vs_ assignments take the values between the constant vs_no_data (0x7d5) and
        // weChat (0x7d8).
        vs_qrCode = 0x7f0907d6;
        vs_visit_auth = 0x7f0907d7;
        // This is the last and largest value assigned in the block. It stays below zxingview's
        // 0x7f0907f0, so the declared constant remains the top of the whole range.
        webview = 0x7f0907d9;
    }
}
