/*
 * Holds int identifiers for color resources as static final constants, one per name, with no
 * methods and no run-time logic. Most fields take an inline constant initializer, so they are
 * compile-time constants that the compiler copies into any class reading them. The rest are blank
 * finals assigned in the static initializer at the end, which makes them ordinary fields read at
 * run time after this class is initialized. Every value shares the high half 0x7f06, and down the
 * listing the low half rises as the names go in character-by-character string order, whichever of
 * the two ways a field is set.
 */
package com.lanlevan.lanlevan;

/* Color resource identifiers. */
public final class ColorResources {
    /**
     * Each field written with an inline literal is a constant variable, so other classes get the
     * number copied into their own bytecode at compile time; if a value here changes, those
     * classes keep the old number until they are recompiled. The action_chip trio runs 0x7f06001b
     * to 0x7f06001d in the string order of its suffixes: background, decline, stroke.
     */
    public static final int action_chip_background_color = 0x7f06001b;
    public static final int action_chip_decline_button_stroke_color = 0x7f06001c;
    public static final int action_chip_stroke_color = 0x7f06001d;
    public static final int amber100 = 0x7f06001e;
    public static final int amber200 = 0x7f06001f;
    public static final int amber300 = 0x7f060020;
    public static final int amber400 = 0x7f060021;
    /**
     * Shades sort as strings, not as numbers: amber400 is 0x7f060021, then amber50 is 0x7f060022
     * because '5' sorts after '4' at the sixth character, and amber500 follows at 0x7f060023.
     * Arithmetic on a shade number therefore does not find its identifier; each constant has to be
     * named directly.
     */
    public static final int amber50 = 0x7f060022;
    public static final int amber500 = 0x7f060023;
    public static final int amber600 = 0x7f060024;
    public static final int amber700 = 0x7f060025;
    public static final int amber800 = 0x7f060026;
    public static final int amber900 = 0x7f060027;
    /**
     * The A shades come after every plain shade because 'A' (0x41) sorts after all digits (0x30 to
     * 0x39), giving this family 14 entries in all, 0x7f06001e through 0x7f06002b. The blue, cyan,
     * deepOrange and other full families below keep the same 14-entry layout.
     */
    public static final int amberA100 = 0x7f060028;
    public static final int amberA200 = 0x7f060029;
    public static final int amberA400 = 0x7f06002a;
    public static final int amberA700 = 0x7f06002b;
    /**
     * Declared with no initializer, so it is a blank final that the static block must assign
     * exactly once; the compiler rejects the class if that assignment is dropped or repeated. It
     * is not a constant expression, so it can't be a switch case label, and reading it from
     * another class is a real field access that first initializes this class.
     */
    public static final int black;
    /**
     * black gets 0x7f060039 in the static block, so black12 at 0x7f06003a continues the same run;
     * setting a value there leaves its place in the numbering unchanged and only stops it from
     * being inlined.
     */
    public static final int black12 = 0x7f06003a;
    public static final int black26 = 0x7f06003b;
    public static final int black38 = 0x7f06003c;
    public static final int black45 = 0x7f06003d;
    public static final int black50 = 0x7f06003e;
    public static final int black54 = 0x7f06003f;
    public static final int black87 = 0x7f060040;
    /**
     * Set below to 0x7f060041, between black87 (0x7f060040) and blue100 (0x7f060042); the
     * underscore, 0x5F, sorts after every digit, so this name follows all the blackNN names.
     */
    public static final int black_overlay;
    public static final int blue100 = 0x7f060042;
    public static final int blue200 = 0x7f060043;
    public static final int blue300 = 0x7f060044;
    public static final int blue400 = 0x7f060045;
    public static final int blue50 = 0x7f060046;
    public static final int blue500 = 0x7f060047;
    public static final int blue600 = 0x7f060048;
    public static final int blue700 = 0x7f060049;
    public static final int blue800 = 0x7f06004a;
    public static final int blue900 = 0x7f06004b;
    public static final int blueA100 = 0x7f06004c;
    public static final int blueA200 = 0x7f06004d;
    public static final int blueA400 = 0x7f06004e;
    public static final int blueA700 = 0x7f06004f;
    /**
     * blueGray has ten entries, 0x7f060050 to 0x7f060059, and no A shades, while blue just above
     * has the full 14, 0x7f060042 to 0x7f06004f.
     */
    public static final int blueGray100 = 0x7f060050;
    public static final int blueGray200 = 0x7f060051;
    public static final int blueGray300 = 0x7f060052;
    public static final int blueGray400 = 0x7f060053;
    public static final int blueGray50 = 0x7f060054;
    public static final int blueGray500 = 0x7f060055;
    public static final int blueGray600 = 0x7f060056;
    public static final int blueGray700 = 0x7f060057;
    public static final int blueGray800 = 0x7f060058;
    public static final int blueGray900 = 0x7f060059;
    /**
     * The bones_ group spans 0x7f06005a to 0x7f060082 with no gap, 41 names for 41 values, and 10
     * of them are blank finals assigned in the static block rather than inline.
     */
    public static final int bones_amber = 0x7f06005a;
    public static final int bones_blue100 = 0x7f06005b;
    public static final int bones_blue300 = 0x7f06005c;
    public static final int bones_blue900 = 0x7f06005d;
    public static final int bones_brown500 = 0x7f06005e;
    public static final int bones_buy_content = 0x7f06005f;
    public static final int bones_deepOrange = 0x7f060060;
    /**
     * Its value 0x7f060061 is set in the static block and falls between bones_deepOrange
     * (0x7f060060) and bones_gray100 (0x7f060062), so the values stay in name order across inline
     * and blank-final fields alike.
     */
    public static final int bones_default;
    public static final int bones_gray100 = 0x7f060062;
    public static final int bones_gray200 = 0x7f060063;
    public static final int bones_gray250 = 0x7f060064;
    public static final int bones_gray300;
    public static final int bones_gray400;
    public static final int bones_gray600 = 0x7f060067;
    public static final int bones_gray700 = 0x7f060068;
    public static final int bones_gray800 = 0x7f060069;
    public static final int bones_gray900 = 0x7f06006a;
    public static final int bones_green100;
    public static final int bones_green400 = 0x7f06006c;
    public static final int bones_green500 = 0x7f06006d;
    public static final int bones_green600 = 0x7f06006e;
    public static final int bones_green700 = 0x7f06006f;
    public static final int bones_hotPink;
    public static final int bones_lightBlue = 0x7f060071;
    public static final int bones_orange = 0x7f060072;
    public static final int bones_pink = 0x7f060073;
    public static final int bones_primaryGray = 0x7f060074;
    public static final int bones_purple = 0x7f060075;
    /**
     * Digit suffixes sort as strings: bones_purple1 (0x7f060076) comes before bones_purple100
     * (0x7f060077, set below), which comes before bones_purple2 (0x7f060078); a number inside a
     * name does not give its position.
     */
    public static final int bones_purple1 = 0x7f060076;
    public static final int bones_purple100;
    public static final int bones_purple2 = 0x7f060078;
    public static final int bones_purple3;
    public static final int bones_purpureus;
    public static final int bones_red100;
    public static final int bones_red400 = 0x7f06007c;
    public static final int bones_red700 = 0x7f06007d;
    public static final int bones_red900;
    public static final int bones_spend_content = 0x7f06007f;
    public static final int bones_teal = 0x7f060080;
    public static final int bones_yellow100 = 0x7f060081;
    public static final int bones_yellow200 = 0x7f060082;
    public static final int bonusNotificationTransparentBlack = 0x7f060083;
    public static final int boost_background = 0x7f060084;
    /**
     * After boost_background at 0x7f060084 the next value is 0x7f06008b, and similar jumps appear
     * before coach_mark_background and cyan100, so values are not contiguous across the class and
     * no identifier can be found by adding an offset to another.
     */
    public static final int brown100 = 0x7f06008b;
    public static final int brown200 = 0x7f06008c;
    public static final int brown300 = 0x7f06008d;
    public static final int brown400 = 0x7f06008e;
    public static final int brown50 = 0x7f06008f;
    public static final int brown500 = 0x7f060090;
    public static final int brown600 = 0x7f060091;
    public static final int brown700 = 0x7f060092;
    public static final int brown800 = 0x7f060093;
    public static final int brown900 = 0x7f060094;
    public static final int coach_mark_background = 0x7f0600b9;
    /**
     * The five color names take 0x7f0600ba to 0x7f0600be; colorPrimary precedes colorPrimaryDark
     * because a string sorts before any longer string that starts with it.
     */
    public static final int colorAccent = 0x7f0600ba;
    public static final int colorLightGray = 0x7f0600bb;
    public static final int colorPrimary = 0x7f0600bc;
    public static final int colorPrimaryDark = 0x7f0600bd;
    public static final int colorWhite = 0x7f0600be;
    public static final int cyan100 = 0x7f0600d7;
    public static final int cyan200 = 0x7f0600d8;
    public static final int cyan300 = 0x7f0600d9;
    public static final int cyan400 = 0x7f0600da;
    public static final int cyan50 = 0x7f0600db;
    public static final int cyan500 = 0x7f0600dc;
    public static final int cyan600 = 0x7f0600dd;
    public static final int cyan700 = 0x7f0600de;
    public static final int cyan800 = 0x7f0600df;
    public static final int cyan900 = 0x7f0600e0;
    public static final int cyanA100 = 0x7f0600e1;
    public static final int cyanA200 = 0x7f0600e2;
    public static final int cyanA400 = 0x7f0600e3;
    public static final int cyanA700 = 0x7f0600e4;
    /**
     * These four frame fields are blank finals set to 0x7f0600e5 through 0x7f0600e8 in the static
     * block, while the progress bar and text entries after them, 0x7f0600e9 through 0x7f0600ed,
     * are inline constants; only the inline ones may appear as switch case labels.
     */
    public static final int daily_reward_frame_inner;
    public static final int daily_reward_frame_outer;
    public static final int daily_reward_offer_frame_inner;
    public static final int daily_reward_offer_frame_outer;
    public static final int daily_reward_progress_bar_bg = 0x7f0600e9;
    public static final int daily_reward_progress_bar_green = 0x7f0600ea;
    public static final int daily_reward_progress_bar_pink = 0x7f0600eb;
    public static final int daily_reward_progress_bar_yellow = 0x7f0600ec;
    public static final int daily_reward_text_color = 0x7f0600ed;
    public static final int dark_grey_sg = 0x7f0600ee;
    public static final int deepOrange100 = 0x7f0600ef;
    public static final int deepOrange200 = 0x7f0600f0;
    public static final int deepOrange300 = 0x7f0600f1;
    public static final int deepOrange400 = 0x7f0600f2;
    public static final int deepOrange50 = 0x7f0600f3;
    public static final int deepOrange500 = 0x7f0600f4;
    public static final int deepOrange600 = 0x7f0600f5;
    public static final int deepOrange700 = 0x7f0600f6;
    public static final int deepOrange800 = 0x7f0600f7;
    public static final int deepOrange900 = 0x7f0600f8;
    public static final int deepOrangeA100 = 0x7f0600f9;
    public static final int deepOrangeA200 = 0x7f0600fa;
    public static final int deepOrangeA400 = 0x7f0600fb;
    public static final int deepOrangeA700 = 0x7f0600fc;
    public static final int deepPurple100 = 0x7f0600fd;
    public static final int deepPurple200 = 0x7f0600fe;
    public static final int deepPurple300 = 0x7f0600ff;
    public static final int deepPurple400 = 0x7f060100;
    public static final int deepPurple50 = 0x7f060101;
    public static final int deepPurple500 = 0x7f060102;
    public static final int deepPurple600 = 0x7f060103;
    public static final int deepPurple700 = 0x7f060104;
    public static final int deepPurple800 = 0x7f060105;
    public static final int deepPurple900 = 0x7f060106;
    public static final int deepPurpleA100 = 0x7f060107;
    public static final int deepPurpleA200 = 0x7f060108;
    public static final int deepPurpleA400 = 0x7f060109;
    public static final int deepPurpleA700 = 0x7f06010a;
    /**
     * Placed by value, not by name: 0x7f060135 lies between deepPurpleA700 (0x7f06010a) and the
     * next entry (0x7f060154), although its name would sort after the orange family; this is the
     * one field whose listing position differs from string order.
     */
    public static final int pelmedor_blue = 0x7f060135;
    public static final int fetch_green_sg = 0x7f060154;
    public static final int fetch_orange_sg = 0x7f060155;
    public static final int fetch_red_sg = 0x7f060156;
    public static final int first_scan_success_card_background = 0x7f060157;
    public static final int fo_blue = 0x7f060158;
    public static final int fo_gender_item_background = 0x7f060159;
    public static final int fo_gender_item_border = 0x7f06015a;
    public static final int fo_mint_green;
    public static final int fo_phone_verification_underline = 0x7f06015c;
    public static final int fo_purple_dark = 0x7f06015d;
    public static final int fo_purple_darker = 0x7f06015e;
    public static final int fo_purple_default = 0x7f06015f;
    public static final int fo_purple_header_decoration = 0x7f060160;
    public static final int fo_purple_light = 0x7f060161;
    public static final int fo_purple_lightest = 0x7f060162;
    public static final int glance_outlined_button_stroke_color = 0x7f060184;
    public static final int good_rx_background_card_yellow = 0x7f06018e;
    public static final int gray100 = 0x7f06018f;
    public static final int gray200 = 0x7f060190;
    public static final int gray300;
    public static final int gray400 = 0x7f060192;
    public static final int gray50 = 0x7f060193;
    public static final int gray500 = 0x7f060194;
    public static final int gray600 = 0x7f060195;
    public static final int gray700 = 0x7f060196;
    public static final int gray800 = 0x7f060197;
    public static final int gray900 = 0x7f060198;
    public static final int green100 = 0x7f060199;
    public static final int green200 = 0x7f06019a;
    public static final int green300 = 0x7f06019b;
    public static final int green400 = 0x7f06019c;
    public static final int green50 = 0x7f06019d;
    public static final int green500 = 0x7f06019e;
    public static final int green600 = 0x7f06019f;
    public static final int green700 = 0x7f0601a0;
    public static final int green800 = 0x7f0601a1;
    public static final int green900 = 0x7f0601a2;
    public static final int greenA100 = 0x7f0601a3;
    public static final int greenA200 = 0x7f0601a4;
    public static final int greenA400 = 0x7f0601a5;
    public static final int greenA700 = 0x7f0601a6;
    /**
     * grey and gray are separate spellings with separate values: gray300 is 0x7f060191, and
     * grey200 through grey800 are blank finals set below to 0x7f0601a7 through 0x7f0601aa, so one
     * spelling can't stand in for the other.
     */
    public static final int grey200;
    public static final int grey400;
    public static final int grey700;
    public static final int grey800;
    public static final int huggies_pink = 0x7f0601ad;
    public static final int huggies_red = 0x7f0601ae;
    public static final int ic_launcher_background = 0x7f0601af;
    public static final int indigo100 = 0x7f0601b0;
    public static final int indigo200 = 0x7f0601b1;
    public static final int indigo300 = 0x7f0601b2;
    public static final int indigo400 = 0x7f0601b3;
    public static final int indigo50 = 0x7f0601b4;
    public static final int indigo500 = 0x7f0601b5;
    public static final int indigo600 = 0x7f0601b6;
    public static final int indigo700 = 0x7f0601b7;
    public static final int indigo800 = 0x7f0601b8;
    public static final int indigo900 = 0x7f0601b9;
    public static final int indigoA100 = 0x7f0601ba;
    public static final int indigoA200 = 0x7f0601bb;
    public static final int indigoA400 = 0x7f0601bc;
    public static final int indigoA700 = 0x7f0601bd;
    /**
     * Three of the six leaderboard fields are blank finals (0x7f0601be, 0x7f0601bf and 0x7f0601c1)
     * interleaved with inline ones (0x7f0601c0, 0x7f0601c2 and 0x7f0601c3); the values still
     * follow name order from current through third.
     */
    public static final int leaderboard_current_user_place_background_color;
    public static final int leaderboard_current_user_place_border_color;
    public static final int leaderboard_first_place_border_color = 0x7f0601c0;
    public static final int leaderboard_member_default_background;
    public static final int leaderboard_second_place_border_color = 0x7f0601c2;
    public static final int leaderboard_third_place_border_color = 0x7f0601c3;
    public static final int lib_dark_grey = 0x7f0601c4;
    public static final int lib_fetch_orange;
    public static final int lib_light_grey = 0x7f0601c6;
    public static final int lightBlue100 = 0x7f0601c7;
    public static final int lightBlue200 = 0x7f0601c8;
    public static final int lightBlue300 = 0x7f0601c9;
    public static final int lightBlue400 = 0x7f0601ca;
    /**
     * lightBlue50 is set below to 0x7f0601cb, between lightBlue400 (0x7f0601ca) and lightBlue500
     * (0x7f0601cc), the same string-order slot that amber50 takes in its family.
     */
    public static final int lightBlue50;
    public static final int lightBlue500 = 0x7f0601cc;
    public static final int lightBlue600 = 0x7f0601cd;
    public static final int lightBlue700 = 0x7f0601ce;
    public static final int lightBlue800 = 0x7f0601cf;
    public static final int lightBlue900 = 0x7f0601d0;
    public static final int lightBlueA100 = 0x7f0601d1;
    public static final int lightBlueA200 = 0x7f0601d2;
    public static final int lightBlueA400 = 0x7f0601d3;
    public static final int lightBlueA700 = 0x7f0601d4;
    public static final int lightGreen100 = 0x7f0601d5;
    public static final int lightGreen200 = 0x7f0601d6;
    public static final int lightGreen300 = 0x7f0601d7;
    public static final int lightGreen400 = 0x7f0601d8;
    public static final int lightGreen50 = 0x7f0601d9;
    public static final int lightGreen500 = 0x7f0601da;
    public static final int lightGreen600 = 0x7f0601db;
    public static final int lightGreen700 = 0x7f0601dc;
    public static final int lightGreen800 = 0x7f0601dd;
    public static final int lightGreen900 = 0x7f0601de;
    public static final int lightGreenA100 = 0x7f0601df;
    public static final int lightGreenA200 = 0x7f0601e0;
    public static final int lightGreenA400 = 0x7f0601e1;
    public static final int lightGreenA700 = 0x7f0601e2;
    /**
     * Set below to 0x7f0601e3, right after lightGreenA700 (0x7f0601e2), because the underscore
     * sorts after the letters B and G that begin the lightBlue and lightGreen suffixes.
     */
    public static final int light_grey_sg;
    public static final int lime100 = 0x7f0601e4;
    public static final int lime200 = 0x7f0601e5;
    public static final int lime300 = 0x7f0601e6;
    public static final int lime400 = 0x7f0601e7;
    public static final int lime50 = 0x7f0601e8;
    public static final int lime500 = 0x7f0601e9;
    public static final int lime600 = 0x7f0601ea;
    public static final int lime700 = 0x7f0601eb;
    public static final int lime800 = 0x7f0601ec;
    public static final int lime900 = 0x7f0601ed;
    public static final int limeA100 = 0x7f0601ee;
    public static final int limeA200 = 0x7f0601ef;
    public static final int limeA400 = 0x7f0601f0;
    public static final int limeA700 = 0x7f0601f1;
    /**
     * The values jump from 0x7f0601f1 to 0x7f0603c3 here, the widest step in the class.
     */
    public static final int max_boost_background = 0x7f0603c3;
    public static final int med_grey_sg = 0x7f0603c4;
    /**
     * med_grey_sg (0x7f0603c4) and medium_grey_sg (0x7f0603c5, set below) are distinct fields;
     * med_ sorts first because the underscore, 0x5F, sorts before 'i'.
     */
    public static final int medium_grey_sg;
    public static final int navigation_bar_scrim_light;
    /**
     * The nd_ group has 23 names on 23 consecutive values, 0x7f060402 to 0x7f060418; 15 of them
     * are blank finals set in the static block and only 8 are inline constants usable in case
     * labels.
     */
    public static final int nd_accent;
    public static final int nd_background_input;
    public static final int nd_blue_300 = 0x7f060404;
    public static final int nd_border;
    public static final int nd_brand;
    /**
     * Sits at 0x7f060407, between nd_brand (0x7f060406) and nd_brand_alt (0x7f060408), since the
     * digit '1' sorts before the letter 'a'.
     */
    public static final int nd_brand_10_opacity = 0x7f060407;
    public static final int nd_brand_alt;
    public static final int nd_chart_border;
    public static final int nd_default;
    public static final int nd_default_alt_100;
    public static final int nd_default_alt_400;
    public static final int nd_default_alt_600;
    public static final int nd_default_dark = 0x7f06040e;
    public static final int nd_dialog_background = 0x7f06040f;
    public static final int nd_edit_field_selected = 0x7f060410;
    public static final int nd_error;
    public static final int nd_green_600;
    public static final int nd_grey_dark = 0x7f060413;
    public static final int nd_purple;
    public static final int nd_purple_alt = 0x7f060415;
    public static final int nd_red400 = 0x7f060416;
    public static final int nd_secondary_default;
    public static final int nd_yellow_100;
    public static final int neutral_default_alt;
    public static final int offer_spend_badge_content_color = 0x7f06041d;
    public static final int offer_widget_progress_bar_color = 0x7f06041e;
    public static final int offer_widget_progress_bar_color_dark = 0x7f06041f;
    public static final int offer_widget_segmented_progress_bar_dark = 0x7f060420;
    public static final int orange100 = 0x7f060421;
    public static final int orange200 = 0x7f060422;
    public static final int orange300 = 0x7f060423;
    public static final int orange400 = 0x7f060424;
    public static final int orange50 = 0x7f060425;
    public static final int orange500 = 0x7f060426;
    public static final int orange600 = 0x7f060427;
    public static final int orange700 = 0x7f060428;
    public static final int orange800 = 0x7f060429;
    public static final int orange900 = 0x7f06042a;
    public static final int orangeA100 = 0x7f06042b;
    public static final int orangeA200 = 0x7f06042c;
    public static final int orangeA400 = 0x7f06042d;
    public static final int orangeA700 = 0x7f06042e;
    public static final int pepsi_blue = 0x7f06042f;
    public static final int pink100 = 0x7f060430;
    public static final int pink200 = 0x7f060431;
    public static final int pink300 = 0x7f060432;
    public static final int pink400 = 0x7f060433;
    public static final int pink50 = 0x7f060434;
    public static final int pink500 = 0x7f060435;
    public static final int pink600 = 0x7f060436;
    public static final int pink700 = 0x7f060437;
    public static final int pink800 = 0x7f060438;
    public static final int pink900 = 0x7f060439;
    public static final int pinkA100 = 0x7f06043a;
    public static final int pinkA200 = 0x7f06043b;
    public static final int pinkA400 = 0x7f06043c;
    public static final int pinkA700 = 0x7f06043d;
    public static final int primary_button_background_color = 0x7f06043f;
    public static final int primary_button_text_color = 0x7f060440;
    public static final int purple100 = 0x7f060449;
    public static final int purple200 = 0x7f06044a;
    public static final int purple300 = 0x7f06044b;
    public static final int purple400 = 0x7f06044c;
    public static final int purple50 = 0x7f06044d;
    public static final int purple500 = 0x7f06044e;
    public static final int purple600 = 0x7f06044f;
    public static final int purple700 = 0x7f060450;
    public static final int purple800 = 0x7f060451;
    public static final int purple900 = 0x7f060452;
    public static final int purpleA100 = 0x7f060453;
    public static final int purpleA200 = 0x7f060454;
    public static final int purpleA400 = 0x7f060455;
    public static final int purpleA700 = 0x7f060456;
    public static final int purple_background;
    public static final int purpureus;
    public static final int receiptTransparentBlack = 0x7f060459;
    public static final int receipt_detail_item_quantity_text = 0x7f06045a;
    public static final int red100 = 0x7f06045b;
    public static final int red200 = 0x7f06045c;
    /**
     * The extra red204 (0x7f06045d) gives the red family 15 entries instead of 14, and red700, set
     * below to 0x7f060463, is that family's one blank final.
     */
    public static final int red204 = 0x7f06045d;
    public static final int red300 = 0x7f06045e;
    public static final int red400 = 0x7f06045f;
    public static final int red50 = 0x7f060460;
    public static final int red500 = 0x7f060461;
    public static final int red600 = 0x7f060462;
    public static final int red700;
    public static final int red800 = 0x7f060464;
    public static final int red900 = 0x7f060465;
    public static final int redA100 = 0x7f060466;
    public static final int redA200 = 0x7f060467;
    public static final int redA400 = 0x7f060468;
    public static final int redA700 = 0x7f060469;
    /**
     * red_100 and red_400 are separate from red100 and red400, with different values (0x7f06046a
     * against 0x7f06045b), and come after redA700 because the underscore sorts after 'A'.
     */
    public static final int red_100 = 0x7f06046a;
    public static final int red_400 = 0x7f06046b;
    public static final int referral_base_shimmer;
    public static final int reward_purple = 0x7f06046d;
    public static final int scan_field_found = 0x7f060470;
    public static final int scan_tab_fragment_bg = 0x7f060471;
    public static final int secondary_button_stroke_color = 0x7f060472;
    public static final int secondary_button_text_color = 0x7f060473;
    public static final int security_button_background_color = 0x7f060478;
    public static final int security_button_primary_color = 0x7f060479;
    public static final int social_fab_background = 0x7f06047a;
    public static final int social_inactive_circle_indicator = 0x7f06047b;
    public static final int social_sort_chip_text_color = 0x7f06047c;
    public static final int sort_chip_text_color = 0x7f06047d;
    public static final int sort_chip_text_color_select = 0x7f06047e;
    public static final int statusBarColor = 0x7f06047f;
    public static final int super_boost_background = 0x7f060480;
    public static final int teal100 = 0x7f060487;
    public static final int teal200 = 0x7f060488;
    public static final int teal300 = 0x7f060489;
    public static final int teal400 = 0x7f06048a;
    public static final int teal50 = 0x7f06048b;
    public static final int teal500 = 0x7f06048c;
    public static final int teal600 = 0x7f06048d;
    public static final int teal700 = 0x7f06048e;
    public static final int teal800 = 0x7f06048f;
    public static final int teal900 = 0x7f060490;
    public static final int tealA100 = 0x7f060491;
    public static final int tealA200 = 0x7f060492;
    public static final int tealA400 = 0x7f060493;
    public static final int tealA700 = 0x7f060494;
    public static final int tertiary_button_text_color = 0x7f060495;
    public static final int tertiary_button_text_color_blue_300 = 0x7f060496;
    public static final int text_button_text_color = 0x7f060497;
    public static final int text_default = 0x7f060498;
    /**
     * Set below to 0x7f06049b; transparentMuteButtonGray follows at 0x7f06049c because a name
     * sorts before any longer name that extends it.
     */
    public static final int transparent;
    public static final int transparentMuteButtonGray = 0x7f06049c;
    /**
     * white (0x7f06049f) and white24 (0x7f0604a2) are the blank finals of the run 0x7f06049f to
     * 0x7f0604a7; white10 through white70 are otherwise inline.
     */
    public static final int white;
    public static final int white10 = 0x7f0604a0;
    public static final int white12 = 0x7f0604a1;
    public static final int white24;
    public static final int white30 = 0x7f0604a3;
    public static final int white38 = 0x7f0604a4;
    public static final int white54 = 0x7f0604a5;
    public static final int white60 = 0x7f0604a6;
    public static final int white70 = 0x7f0604a7;
    public static final int yellow100 = 0x7f0604a8;
    public static final int yellow200 = 0x7f0604a9;
    public static final int yellow300 = 0x7f0604aa;
    public static final int yellow400 = 0x7f0604ab;
    public static final int yellow50 = 0x7f0604ac;
    public static final int yellow500 = 0x7f0604ad;
    public static final int yellow600 = 0x7f0604ae;
    public static final int yellow700 = 0x7f0604af;
    public static final int yellow800 = 0x7f0604b0;
    public static final int yellow900 = 0x7f0604b1;
    public static final int yellowA100 = 0x7f0604b2;
    public static final int yellowA200 = 0x7f0604b3;
    public static final int yellowA400 = 0x7f0604b4;
    /**
     * 0x7f0604b5 is the highest identifier in the class, closing the yellow family that starts at
     * 0x7f0604a8.
     */
    public static final int yellowA700 = 0x7f0604b5;

    static {
        // Runs once, when the class is initialized, for example on the first read of one of these
        // blank finals; reads of inline constants from other classes are resolved at compile time
        // and do not start it. Each blank final declared above is assigned here exactly once, in
        // the same order as the declarations.
        black = 0x7f060039;
        black_overlay = 0x7f060041;
        bones_default = 0x7f060061;
        bones_gray300 = 0x7f060065;
        bones_gray400 = 0x7f060066;
        bones_green100 = 0x7f06006b;
        bones_hotPink = 0x7f060070;
        bones_purple100 = 0x7f060077;
        bones_purple3 = 0x7f060079;
        bones_purpureus = 0x7f06007a;
        bones_red100 = 0x7f06007b;
        bones_red900 = 0x7f06007e;
        daily_reward_frame_inner = 0x7f0600e5;
        daily_reward_frame_outer = 0x7f0600e6;
        daily_reward_offer_frame_inner = 0x7f0600e7;
        daily_reward_offer_frame_outer = 0x7f0600e8;
        fo_mint_green = 0x7f06015b;
        gray300 = 0x7f060191;
        grey200 = 0x7f0601a7;
        grey400 = 0x7f0601a8;
        grey700 = 0x7f0601a9;
        grey800 = 0x7f0601aa;
        leaderboard_current_user_place_background_color = 0x7f0601be;
        leaderboard_current_user_place_border_color = 0x7f0601bf;
        leaderboard_member_default_background = 0x7f0601c1;
        lib_fetch_orange = 0x7f0601c5;
        // 0x7f0601cb fills the single slot left between lightBlue400 and lightBlue500, matching
        // the place string order gives to 50 after 400.
        lightBlue50 = 0x7f0601cb;
        light_grey_sg = 0x7f0601e3;
        // 0x7f0603c5 follows med_grey_sg's inline 0x7f0603c4 directly.
        medium_grey_sg = 0x7f0603c5;
        navigation_bar_scrim_light = 0x7f060401;
        nd_accent = 0x7f060402;
        nd_background_input = 0x7f060403;
        nd_border = 0x7f060405;
        nd_brand = 0x7f060406;
        nd_brand_alt = 0x7f060408;
        nd_chart_border = 0x7f060409;
        nd_default = 0x7f06040a;
        nd_default_alt_100 = 0x7f06040b;
        nd_default_alt_400 = 0x7f06040c;
        nd_default_alt_600 = 0x7f06040d;
        nd_error = 0x7f060411;
        nd_green_600 = 0x7f060412;
        nd_purple = 0x7f060414;
        nd_secondary_default = 0x7f060417;
        nd_yellow_100 = 0x7f060418;
        neutral_default_alt = 0x7f060419;
        purple_background = 0x7f060457;
        purpureus = 0x7f060458;
        red700 = 0x7f060463;
        referral_base_shimmer = 0x7f06046c;
        transparent = 0x7f06049b;
        white = 0x7f06049f;
        // white24 gets 0x7f0604a2, between white12 (0x7f0604a1) and white30 (0x7f0604a3), the last
        // blank final this block assigns.
        white24 = 0x7f0604a2;
    }
}
